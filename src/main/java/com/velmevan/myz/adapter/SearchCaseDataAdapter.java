/*
 * Binds one row of published case posts: author name, job, relative post time, praise and comment
 * counts, title and circular avatar. Taps are not handled here. parent_layout is registered as a
 * child-click view, so the OnItemChildClickListener set by the owner of the list receives them.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchCaseDataBean;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class SearchCaseDataAdapter extends BaseQuickAdapter<SearchCaseDataBean.DataBean.PublishListBean, BaseViewHolder> {

    public SearchCaseDataAdapter(int layoutResId, List<SearchCaseDataBean.DataBean.PublishListBean> data) {
        super(layoutResId, data);

    }

    /**
     * The post time is passed to DateUtil.getTimePromp as the Date's epoch milliseconds written as
     * a string. The counts get " 赞" and " 评论" suffixes, so a praise count of 12 shows as "12 赞".
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchCaseDataBean.DataBean.PublishListBean item) {
        //用户名称
        helper.setText(R.id.theme_head_name, item.getUserName());
        //用户职位
        helper.setText(R.id.theme_head_occupation, item.getJob());
        //发布时间
        helper.setText(R.id.theme_head_time, DateUtil.getTimePromp(String.valueOf(item.getCreateTime().getTime())));
        //点赞
        helper.setText(R.id.theme_head_zan, item.getPraiseCount() + " 赞");
        //评论
        helper.setText(R.id.theme_head_comment, item.getCommentCount() + " 评论");
        //内容
        helper.setText(R.id.theme_head_title, item.getTitle());
        ImageView img = helper.getView(R.id.theme_head_img);
        GlideUtil.getInstance().loadCircleIma(mContext, img, item.getImg());
        //条目点击
        helper.addOnClickListener(R.id.parent_layout);
    }
}
