// Stand-in for AndroidTagView TagView (co.lujun:androidtagview), not served: one rounded tag label.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setGravity(Gravity.CENTER);
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        mBackground.setCornerRadius(15 * density);
        setTagBackgroundColor(0xFFEEEEEE);
        setBackground(mBackground);
    }

    public void setTagBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Nothing in this stub calls onTagCrossClick, since its tags draw no cross; AndroidTagView
         * calls it when a tag's cross is tapped.
         */
        void onTagCrossClick(int position);
    }
}
