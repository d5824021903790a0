/*
 * Binds user search results to list rows through BaseQuickAdapter, which calls convert once per
 * item with a holder for the layout given to the constructor. Each row shows the image, name and
 * sex. The type string fixed at construction decides whether the second line, with hospital and
 * job, is shown.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchDoctorBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class CommonSearchDoctorAdapter extends BaseQuickAdapter<SearchDoctorBean.DataBean.UserListBean, BaseViewHolder> {

    /**
     * Expected values are "0", "1" or "2", and the value does not change for the adapter's
     * lifetime.
     */
    private String type;

    public CommonSearchDoctorAdapter(int layoutResId, List<SearchDoctorBean.DataBean.UserListBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDoctorBean.DataBean.UserListBean item) {
        if (item != null) {
            ImageView imageView = helper.getView(R.id.search_user_img);
            GlideUtil.getInstance().loadImage(mContext, imageView, item.getImg(), false);
            helper.setText(R.id.search_user_name, item.getName());
            // A sex code of 1 maps to the first label; any other value, including 0, maps to the
            // second.
            helper.setText(R.id.search_user_sex, item.getUserSex() == 1 ? "男" : "女");
            // Types "0" and "1" show layout2 and fill in hospital name and job. Type "2" hides
            // layout2. Any other value leaves layout2 and those texts as they were.
            switch (type) {
                case "0":
                case "1":
                    helper.setVisible(R.id.layout2, true);
                    helper.setText(R.id.search_user_position, item.getHospitalName());
                    helper.setText(R.id.search_user_title, item.getJob());
                    break;
                case "2":
                    helper.setVisible(R.id.layout2, false);
                    break;
            }
        }
    }
}
