/*
 * Binds one live-session row with its title, a circular avatar from stuurl loaded through
 * GlideUtil.loadCircleImage, the presenter name and a time line. A start value of 1 puts a fixed
 * label in the time view. Any other value builds a start-to-end range from the two time strings.
 * The DateUtil helpers used for it depend on the day difference that DateUtil reports between
 * them.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class IndexLiveAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.FamousDoctorliveBean, BaseViewHolder> {

    public IndexLiveAdapter(int layoutResId, List<IndexDataBean.DataBean.FamousDoctorliveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexDataBean.DataBean.FamousDoctorliveBean onlineDataBean) {
        baseViewHolder.setText(R.id.online_title,onlineDataBean.getName());
        ImageView online_img = baseViewHolder.getView(R.id.online_img);
        GlideUtil.getInstance().loadCircleImage(mContext,online_img,onlineDataBean.getStuurl());
        baseViewHolder.setText(R.id.online_name,onlineDataBean.getStuname());

        if (onlineDataBean.getStart() == 1) {
            baseViewHolder.setText(R.id.online_time,"直播中");

        } else {
            String startTimePrompt;
            String endTimePrompt;
            // When the day difference is positive, both ends are formatted with
            // getOnlineStartTimePrompt. Otherwise only the end uses getOnlineEndTimePrompt. In
            // both cases the two halves are joined with a tilde after a fixed prefix.
            if (DateUtil.differentDaysByMillisecond(onlineDataBean.getStarttimeStr(), onlineDataBean.getEndtimeStr()) > 0) {
                startTimePrompt = DateUtil.getOnlineStartTimePrompt(String.valueOf(onlineDataBean.getStarttimeStr()));
                endTimePrompt = DateUtil.getOnlineStartTimePrompt(String.valueOf(onlineDataBean.getEndtimeStr()));
            } else {
                startTimePrompt = DateUtil.getOnlineStartTimePrompt(String.valueOf(onlineDataBean.getStarttimeStr()));
                endTimePrompt = DateUtil.getOnlineEndTimePrompt(String.valueOf(onlineDataBean.getEndtimeStr()));
            }
            baseViewHolder.setText(R.id.online_time,"直播时间:  " + startTimePrompt + "~" + endTimePrompt);
        }
    }
}
