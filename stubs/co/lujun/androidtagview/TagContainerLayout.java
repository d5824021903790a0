// Stand-in for AndroidTagView TagContainerLayout (co.lujun:androidtagview), not served: lays its tags out in wrapping rows.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends FlexboxLayout {
    private final List<String> mTags = new ArrayList<>();
    private TagView.OnTagClickListener mListener;

    /**
     * Styling attributes in attrs are not read for the tags in this stub, unlike AndroidTagView,
     * which takes tag colours, sizes and spacing from them.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTags(List<String> tags) {
        mTags.clear();
        mTags.addAll(tags);
        removeAllViews();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final TagView tag = new TagView(getContext(), tags.get(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onTagClick(position, mTags.get(position));
                    }
                }
            });
            tag.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onTagLongClick(position, mTags.get(position));
                    }
                    return true;
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(tag, lp);
        }
    }

    /**
     * Returns the stub's own mTags list, which the click listeners also read, unlike
     * AndroidTagView, which builds a new list from its tag views.
     */
    public List<String> getTags() {
        return mTags;
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mListener = listener;
    }
}
