/*
 * Binds paid live-course entries to rows that show a cover, name, teacher and status label, and
 * opens a page when the row is tapped. convert colors the status according to the start code. On
 * each bind it attaches its own click listener to video_one, replacing the one a reused holder
 * had. That listener chooses the streaming screen or the on-demand detail page depending on
 * whether the entry has a live code.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class PayLivesAdapter extends BaseQuickAdapter<PayEssayBean.DataBean.PublishTopBean, BaseViewHolder> {

    private int type;
    private List<PayEssayBean.DataBean.PublishTopBean> mData;

    public PayLivesAdapter(int layoutResId, List<PayEssayBean.DataBean.PublishTopBean> data, int type) {
        super(layoutResId,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayEssayBean.DataBean.PublishTopBean item) {
        // A null item leaves the row unbound and without a fresh click listener.
        if (item != null) {
            // 封面
            ImageView imageView = helper.getView(R.id.video_player_one);
            GlideUtil.getInstance().loadImage(mContext, imageView, item.getStuurl(), false);
            // 介绍
            helper.setText(R.id.introduce, item.getName());
            // 名师
            helper.setText(R.id.tv_content, item.getStuname() + "");

            // Start codes other than 0, 1 or 2 leave tv_type with the text and color from the
            // holder's previous row; not-started and live share the blue color, while ended is
            // gray.
            switch (item.getStart()) {
                case 0:  // 未开始
                    helper.setText(R.id.tv_type, "未开始");
                    helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.FF0084FF));
                    break;

                case 1:  // 直播中
                    helper.setText(R.id.tv_type, "直播中");
                    helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.FF0084FF));
                    break;

                case 2:  // 已结束
                    helper.setText(R.id.tv_type, "已结束");
                    helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.line_gray));
                    break;
            }

            helper.getView(R.id.video_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直播跳转
                    if (item.getLivecode()!=null){
                        // Entries with a live code open the streaming screen with the item id
                        // under "live_id", a different key from the detail page's "liveId".
                        mContext.startActivity(new Intent(mContext, StreamingBaseActivity.class)
                                .putExtra("live_id", item.getId()));
                    }else { //点播跳转
                        // Otherwise the detail page gets the item id under "liveId".
                        Intent intent = new Intent(mContext, LiveDetailActivity.class);
                        System.out.println("id    " + item.getId());
                        intent.putExtra("liveId",  item.getId());
                        mContext.startActivity(intent);
                    }
                }
            });


        }
    }

    public void setData(List<PayEssayBean.DataBean.PublishTopBean> data) {
        mData = data;
    }
    }
