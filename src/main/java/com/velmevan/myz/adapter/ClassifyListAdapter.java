/*
 * Binds one second-level category per row: its name as the title and its third-level names as tags
 * in a TagContainerLayout, with selected tags in blue on white text and the rest in tag-gray. A
 * tag tap is passed to the OnClassifyTagClickListener as "category-tag". The last row is stretched
 * to fill the parent's height.
 */
package com.velmevan.myz.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.interfaces.OnClassifyTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListAdapter extends BaseQuickAdapter<ClassifyDataBean.DataBean.ArrBeanX, BaseViewHolder> {

    /**
     * Receives tag taps; the tag click handler calls it without a null check, so it must be set
     * before any tag is tapped.
     */
    private OnClassifyTagClickListener mOnTagClickListener;

    public void setOnTagClickListener(OnClassifyTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public ClassifyListAdapter(int layoutResId, List<ClassifyDataBean.DataBean.ArrBeanX> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyDataBean.DataBean.ArrBeanX item) {
        LinearLayout mExpandLayout = helper.getView(R.id.expand_parent);
        helper.setText(R.id.expand_child_title, item.getName());
        TagContainerLayout mContainerLayout = helper.getView(R.id.expand_child_tag);
        // A fresh list is built on every bind and captured by the click listener below, so a tag
        // index always maps to this row's names.
        final List<String> titleList = new ArrayList<>();
        if (item.getArr() == null || item.getArr().isEmpty()) {
            mContainerLayout.setTags(titleList);
        } else {
            // A null or empty sub-list clears the container above, so no old tags remain.
            if (item.getArr().size() > 0) {
                for (int i = 0; i < item.getArr().size(); i++) {
                    titleList.add(item.getArr().get(i).getName());
                }
                mContainerLayout.setTags(titleList);
                // The loop runs over the container's tag count after setTags, and index i is used
                // in item.getArr(), so the tags have to follow the sub-list's order.
                int titleListSize = mContainerLayout.getTags().size();
                for (int i = 0; i < titleListSize; i++) {
                    if (item.getArr().get(i).isSelect()) {
                        mContainerLayout.getTagView(i).setTagBackgroundColor(mContext.getResources().getColor(R.color.common_text_background_blue));
                        mContainerLayout.getTagView(i).setTagTextColor(mContext.getResources().getColor(R.color.common_text_background_white));
                    } else {
                        mContainerLayout.getTagView(i).setTagBackgroundColor(mContext.getResources().getColor(R.color.color_tag_bg));
                        mContainerLayout.getTagView(i).setTagTextColor(mContext.getResources().getColor(R.color.common_text_background_gray_6));
                    }
                }
            }

        }

        // The listener is replaced on every bind. For a row named "A" whose tapped tag is "B", the
        // string sent is "A-B".
        mContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(final int position, String text) {
                mOnTagClickListener.OnTagClickListener(item.getName() + "-" + titleList.get(position));
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
        // Height is set on every bind because reused rows would otherwise keep the last row's
        // MATCH_PARENT height.
        ViewGroup.LayoutParams params = mExpandLayout.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Only the final row, at position getItemCount() - 1, fills the parent; every other row
        // wraps its content.
        if (helper.getAdapterPosition() == (getItemCount() - 1)) {
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mExpandLayout.setLayoutParams(params);
        } else {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mExpandLayout.setLayoutParams(params);
        }

    }
}
