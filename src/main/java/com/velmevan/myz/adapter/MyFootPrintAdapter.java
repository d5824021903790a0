/*
 * Feeds an expandable list from a FootPrintBean whose footprint data is a list of lists. Each
 * inner list becomes one group, headed by the time of its first entry, and each entry in it
 * becomes a child row. A child row shows the entry's change value and a coloured line built from
 * its sub-time, heads and title. Tapping a row opens a screen chosen by the entry's type string,
 * passing the entry id, or for type "6" a doctor audio bean. The bean is kept by reference and
 * read afresh on every count and bind call.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.bean.FootPrintBean;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.MingYiShuoActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

public class MyFootPrintAdapter extends BaseExpandableListAdapter {

    private LayoutInflater father_Inflater;
    private Context context;
    /**
     * Holds the whole response. Counts and rows are read through data.getData().getUserFootprint()
     * at call time, so a null data or a null getData() makes the count and view methods throw.
     */
    private FootPrintBean data;
    private LayoutInflater son_Inflater;

    public MyFootPrintAdapter(Context context, FootPrintBean data) {
        this.context = context;
        this.data = data;
        // Both inflaters come from the same system service. One is used for group headers and the
        // other for child rows.
        father_Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        son_Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * There is one group per inner list, so an empty outer list shows no rows at all.
     */
    @Override
    public int getGroupCount() {
        return data.getData().getUserFootprint().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the inner list at this group, so a group whose list is
        // empty has no rows under it.
        return data.getData().getUserFootprint().get(groupPosition).size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Father_ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params of footacti_farther are
            // not applied.
            convertView = father_Inflater.inflate(R.layout.footacti_farther, null);
            holder = new Father_ViewHolder();

            holder.tv_title = convertView.findViewById(R.id.tv_title);

            convertView.setTag(holder);
        } else {
            holder = (Father_ViewHolder) convertView.getTag();
        }
        // The size check guards get(0) on an empty inner list. When the list is empty, tv_title
        // keeps whatever text the view already held.
        if (data.getData().getUserFootprint().get(groupPosition).size() > 0) {
            holder.tv_title.setText(data.getData().getUserFootprint().get(groupPosition).get(0).getTime());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Son_ViewHolder holder;
        // This is declared final so the click listener below can capture it. Each bind sets a new
        // listener on foot_print_layout, replacing the one a recycled row had.
        final FootPrintBean.DataBean.UserFootprintBean userFootprintBean = data.getData().getUserFootprint().get(groupPosition).get(childPosition);
        if (convertView == null) {
            convertView = son_Inflater.inflate(R.layout.footacti_son, null);
            holder = new Son_ViewHolder();

            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_integral = convertView.findViewById(R.id.integral);
            holder.foot_print_layout = convertView.findViewById(R.id.foot_print_layout);

            convertView.setTag(holder);
        } else {
            holder = (Son_ViewHolder) convertView.getTag();
        }
        holder.tv_integral.setText(userFootprintBean.getChangeValue());
        // Builds one spanned line: the sub-time and heads in black and the title in blue,
        // separated by gaps from appendSpace(30).
        holder.tv_time.setText(new SpanUtils().append(userFootprintBean.getSubTime())
                .setForegroundColor(ContextCompat.getColor(context, R.color.common_text_background_black)).appendSpace(30)
                .append(userFootprintBean.getHeads()).setForegroundColor(ContextCompat.getColor(context, R.color.common_text_background_black)).appendSpace(30)
                .append(userFootprintBean.getTitle()).setForegroundColor(ContextCompat.getColor(context, R.color.common_text_background_blue)).create());

        // startActivity is called on the adapter's context without a new-task flag, so that
        // context needs to be Activity-backed.
        holder.foot_print_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = userFootprintBean.getId();
                // The type is a string. Values not listed here, such as "2", do nothing on tap,
                // and a null type throws NullPointerException at the switch.
                switch (userFootprintBean.getType()) {

                    case "6":
                        // Copies the famous-doctor fields into a DoctorFamousBean.DataBean, which
                        // MingYiShuoActivity reads under the key "doctorFamousBean".
                        IndexDataBean.DataBean.FamousDoctorBean famousDoctor = userFootprintBean.getFamousDoctor();
                        DoctorFamousBean.DataBean musicDate = new DoctorFamousBean.DataBean();
                        musicDate.setAudioId(famousDoctor.getId());
                        musicDate.setAudioDataTitle(famousDoctor.getTitle());
                        musicDate.setAudioDataPath(famousDoctor.getLinkurl());
                        musicDate.setAudioDataImage(famousDoctor.getUrl());
                        musicDate.setAudioDataCreatetime(famousDoctor.getDatanum());
                        musicDate.setAudioDatapageviews(famousDoctor.getPageviews());
                        musicDate.setAudioDataShareUrl(famousDoctor.getShareurl());
                        //传递数据到播放页
                        Intent intent = new Intent(context, MingYiShuoActivity.class);
                        intent.putExtra("doctorFamousBean", musicDate);
                        context.startActivity(intent);
                        break;

                    case "1":
                    case "11":
                    case "24":
                    case "25":
                    case "22":
                    case "23":
                        // Theme types wrap the id under "theme_id" inside a Bundle, then pass that
                        // Bundle under "bundle". ThemeActivity therefore has to read it two levels
                        // deep.
                        Bundle bundles = new Bundle();
                        bundles.putString("theme_id", id);
                        context.startActivity(new Intent(context, ThemeActivity.class).putExtra("bundle", bundles));
                        break;

                    case "5":
                    case "17":
                    case "20":
                    case "14":
                        // Article types pass only the entry id, under "details_id".
                        context.startActivity(new Intent(context, ArticleDetailsActivity.class).putExtra("details_id", id));
                        break;

                    case "10":
                    case "13":
                    case "21":
                        // Product types use the same "details_id" key but open
                        // ProductDetailsActivity.
                        context.startActivity(new Intent(context, ProductDetailsActivity.class).putExtra("details_id", id));
                        break;

                    case "4":
                    case "16":
                    case "19":
                    case "15":
                    case "18":
                        // Video types also send "order_by" set to -1 alongside "details_id".
                        context.startActivity(new Intent(context, VideoDetailActivity.class).putExtra("details_id", id).putExtra("order_by", -1));
                        break;

                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached in the header view's tag, so findViewById runs only when the header is first
     * inflated.
     */
    public final class Father_ViewHolder {

        private TextView tv_title;

    }

    /**
     * Cached in the child view's tag. The three views are looked up once per inflation and reused
     * on every later bind.
     */
    public final class Son_ViewHolder {
        private TextView tv_time;
        private TextView tv_integral;
        private LinearLayout foot_print_layout;
    }


}
