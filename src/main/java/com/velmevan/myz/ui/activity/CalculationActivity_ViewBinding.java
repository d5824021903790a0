/*
 * Binds the calculation screen's views into the fields of a CalculationActivity and sends taps on
 * eight of them to one click handler. The constructor looks up every id under a single root view,
 * casts each to its declared type and stores it on the target. Views that get a click listener are
 * also kept in this object's own fields. unbind() reverses all of this once: it clears the
 * target's fields and detaches the listeners, so the activity stops holding views after its screen
 * is gone.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

/**
 * Holds the activity between binding and unbind(), plus the views that carry listeners. A null
 * target marks the binding as already cleared.
 */
public class CalculationActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and nulled by unbind(); a second unbind() call sees null and
     * throws.
     */
    private CalculationActivity target;

    /**
     * This and the seven fields below keep only the views that got a click listener, so unbind()
     * can detach those listeners without searching the layout again.
     */
    private View view7f0904d4;

    private View view7f090278;

    private View view7f090279;

    private View view7f09050b;

    private View view7f09027a;

    private View view7f09027b;

    private View view7f09027c;

    private View view7f09027d;

    /**
     * Searches the activity's whole window from the decor view down, so the activity must have set
     * its content view before this runs, or every lookup below fails.
     */
    public CalculationActivity_ViewBinding(CalculationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup uses the same source, so the order of assignments does not matter. A required
     * id that is missing throws, and so does a view of the wrong class. The quoted description
     * names the field in the error message, which helps find a layout that lost an id.
     */
    public CalculationActivity_ViewBinding(final CalculationActivity target, View source) {
        this.target = target;

        View view;
        // The title view is both stored in a field and clickable, so it takes the two-step
        // find-then-cast path instead of findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.title_view, "field 'mTitleView' and method 'onViewClicked'");
        target.mTitleView = Utils.castView(view, R.id.title_view, "field 'mTitleView'", TitleView.class);
        view7f0904d4 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap gives only one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onViewClicked with the tapped view, so the
                // activity must tell the sources apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handling use the one-call lookup that finds and casts together.
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        target.mImgDown1 = Utils.findRequiredViewAsType(source, R.id.img_down1, "field 'mImgDown1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.line_title1, "field 'mLineTitle1' and method 'onViewClicked'");
        target.mLineTitle1 = Utils.castView(view, R.id.line_title1, "field 'mLineTitle1'", LinearLayout.class);
        view7f090278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTv1Item1 = Utils.findRequiredViewAsType(source, R.id.tv1_item1, "field 'mTv1Item1'", TextView.class);
        target.mTv1Item2 = Utils.findRequiredViewAsType(source, R.id.tv1_item2, "field 'mTv1Item2'", TextView.class);
        // The wheel pickers are only stored here; any listeners for picked values have to be set
        // up by the activity itself.
        target.mOptions1Item1 = Utils.findRequiredViewAsType(source, R.id.options1_item1, "field 'mOptions1Item1'", WheelView.class);
        target.mOptions1Item2 = Utils.findRequiredViewAsType(source, R.id.options1_item2, "field 'mOptions1Item2'", WheelView.class);
        target.mLineItem1 = Utils.findRequiredViewAsType(source, R.id.line_item1, "field 'mLineItem1'", LinearLayout.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        target.mImgDown2 = Utils.findRequiredViewAsType(source, R.id.img_down2, "field 'mImgDown2'", ImageView.class);
        // The second section's header row is clickable like the first; headers 3 to 6 get their
        // listeners further down, after all the section contents are bound.
        view = Utils.findRequiredView(source, R.id.line_title2, "field 'mLineTitle2' and method 'onViewClicked'");
        target.mLineTitle2 = Utils.castView(view, R.id.line_title2, "field 'mLineTitle2'", LinearLayout.class);
        view7f090279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTv2Item1 = Utils.findRequiredViewAsType(source, R.id.tv2_item1, "field 'mTv2Item1'", TextView.class);
        target.mTv2Item2 = Utils.findRequiredViewAsType(source, R.id.tv2_item2, "field 'mTv2Item2'", TextView.class);
        target.mOptions2Item1 = Utils.findRequiredViewAsType(source, R.id.options2_item1, "field 'mOptions2Item1'", WheelView.class);
        target.mOptions2Item2 = Utils.findRequiredViewAsType(source, R.id.options2_item2, "field 'mOptions2Item2'", WheelView.class);
        target.mLineItem2 = Utils.findRequiredViewAsType(source, R.id.line_item2, "field 'mLineItem2'", LinearLayout.class);
        target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
        target.mImgDown3 = Utils.findRequiredViewAsType(source, R.id.img_down3, "field 'mImgDown3'", ImageView.class);
        // Section three's header row is not bound here; it is bound with headers 4 to 6 after
        // section six, which is harmless because every lookup searches the same root.
        target.mTv3Item1 = Utils.findRequiredViewAsType(source, R.id.tv3_item1, "field 'mTv3Item1'", TextView.class);
        target.mTv3Item2 = Utils.findRequiredViewAsType(source, R.id.tv3_item2, "field 'mTv3Item2'", TextView.class);
        target.mOptions3Item1 = Utils.findRequiredViewAsType(source, R.id.options3_item1, "field 'mOptions3Item1'", WheelView.class);
        target.mOptions3Item2 = Utils.findRequiredViewAsType(source, R.id.options3_item2, "field 'mOptions3Item2'", WheelView.class);
        // The calculation button takes the same shared handler as the header rows and the title
        // view.
        view = Utils.findRequiredView(source, R.id.tv_calculation, "field 'mTvCalculation' and method 'onViewClicked'");
        target.mTvCalculation = Utils.castView(view, R.id.tv_calculation, "field 'mTvCalculation'", TextView.class);
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The result-count text and the third section's row sit between the button and section
        // four in this list of lookups.
        target.mTvCalculationCound = Utils.findRequiredViewAsType(source, R.id.tv_calculation_cound, "field 'mTvCalculationCound'", TextView.class);
        target.mLineItem3 = Utils.findRequiredViewAsType(source, R.id.line_item3, "field 'mLineItem3'", LinearLayout.class);
        target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
        target.mImgDown4 = Utils.findRequiredViewAsType(source, R.id.img_down4, "field 'mImgDown4'", ImageView.class);
        target.mTv4Item1 = Utils.findRequiredViewAsType(source, R.id.tv4_item1, "field 'mTv4Item1'", TextView.class);
        target.mTv4Item2 = Utils.findRequiredViewAsType(source, R.id.tv4_item2, "field 'mTv4Item2'", TextView.class);
        // Section four has five text/wheel pairs, section five has three, and the other sections
        // have two each.
        target.mTv4Item3 = Utils.findRequiredViewAsType(source, R.id.tv4_item3, "field 'mTv4Item3'", TextView.class);
        target.mTv4Item4 = Utils.findRequiredViewAsType(source, R.id.tv4_item4, "field 'mTv4Item4'", TextView.class);
        target.mTv4Item5 = Utils.findRequiredViewAsType(source, R.id.tv4_item5, "field 'mTv4Item5'", TextView.class);
        target.mOptions4Item1 = Utils.findRequiredViewAsType(source, R.id.options4_item1, "field 'mOptions4Item1'", WheelView.class);
        target.mOptions4Item2 = Utils.findRequiredViewAsType(source, R.id.options4_item2, "field 'mOptions4Item2'", WheelView.class);
        target.mOptions4Item3 = Utils.findRequiredViewAsType(source, R.id.options4_item3, "field 'mOptions4Item3'", WheelView.class);
        target.mOptions4Item4 = Utils.findRequiredViewAsType(source, R.id.options4_item4, "field 'mOptions4Item4'", WheelView.class);
        target.mOptions4Item5 = Utils.findRequiredViewAsType(source, R.id.options4_item5, "field 'mOptions4Item5'", WheelView.class);
        target.mLineItem4 = Utils.findRequiredViewAsType(source, R.id.line_item4, "field 'mLineItem4'", LinearLayout.class);
        target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'mTvTitle5'", TextView.class);
        target.mImgDown5 = Utils.findRequiredViewAsType(source, R.id.img_down5, "field 'mImgDown5'", ImageView.class);
        target.mTv5Item1 = Utils.findRequiredViewAsType(source, R.id.tv5_item1, "field 'mTv5Item1'", TextView.class);
        target.mTv5Item2 = Utils.findRequiredViewAsType(source, R.id.tv5_item2, "field 'mTv5Item2'", TextView.class);
        target.mTv5Item3 = Utils.findRequiredViewAsType(source, R.id.tv5_item3, "field 'mTv5Item3'", TextView.class);
        target.mOptions5Item1 = Utils.findRequiredViewAsType(source, R.id.options5_item1, "field 'mOptions5Item1'", WheelView.class);
        target.mOptions5Item2 = Utils.findRequiredViewAsType(source, R.id.options5_item2, "field 'mOptions5Item2'", WheelView.class);
        target.mOptions5Item3 = Utils.findRequiredViewAsType(source, R.id.options5_item3, "field 'mOptions5Item3'", WheelView.class);
        target.mLineItem5 = Utils.findRequiredViewAsType(source, R.id.line_item5, "field 'mLineItem5'", LinearLayout.class);
        target.mTvTitle6 = Utils.findRequiredViewAsType(source, R.id.tv_title6, "field 'mTvTitle6'", TextView.class);
        target.mImgDown6 = Utils.findRequiredViewAsType(source, R.id.img_down6, "field 'mImgDown6'", ImageView.class);
        target.mTv6Item1 = Utils.findRequiredViewAsType(source, R.id.tv6_item1, "field 'mTv6Item1'", TextView.class);
        target.mTv6Item2 = Utils.findRequiredViewAsType(source, R.id.tv6_item2, "field 'mTv6Item2'", TextView.class);
        target.mOptions6Item1 = Utils.findRequiredViewAsType(source, R.id.options6_item1, "field 'mOptions6Item1'", WheelView.class);
        target.mOptions6Item2 = Utils.findRequiredViewAsType(source, R.id.options6_item2, "field 'mOptions6Item2'", WheelView.class);
        target.mLineItem6 = Utils.findRequiredViewAsType(source, R.id.line_item6, "field 'mLineItem6'", LinearLayout.class);
        // Header rows 3 to 6 are wired last, each with its own debounced listener and stored in
        // its own field for unbind().
        view = Utils.findRequiredView(source, R.id.line_title3, "field 'mLineTitle3' and method 'onViewClicked'");
        target.mLineTitle3 = Utils.castView(view, R.id.line_title3, "field 'mLineTitle3'", LinearLayout.class);
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_title4, "field 'mLineTitle4' and method 'onViewClicked'");
        target.mLineTitle4 = Utils.castView(view, R.id.line_title4, "field 'mLineTitle4'", LinearLayout.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_title5, "field 'mLineTitle5' and method 'onViewClicked'");
        target.mLineTitle5 = Utils.castView(view, R.id.line_title5, "field 'mLineTitle5'", LinearLayout.class);
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_title6, "field 'mLineTitle6' and method 'onViewClicked'");
        target.mLineTitle6 = Utils.castView(view, R.id.line_title6, "field 'mLineTitle6'", LinearLayout.class);
        view7f09027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This wheel stands alone, with no matching header, row or text views bound here.
        target.mOptions7Item1 = Utils.findRequiredViewAsType(source, R.id.options7_item1, "field 'mOptions7Item1'", WheelView.class);
        // The scroll container and the last text view are stored only, without listeners.
        target.layout_sl = Utils.findRequiredViewAsType(source, R.id.layout_sl, "field 'layout_sl'", ScrollView.class);
        target.tv_yan = Utils.findRequiredViewAsType(source, R.id.tv_yan, "field 'tv_yan'", TextView.class);
    }

    /**
     * Must be called at most once per binding: the second call throws IllegalStateException
     * instead of quietly doing nothing.
     */
    @Override
    public void unbind() {
        CalculationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the field resets makes any later unbind() fail at the
        // null check.
        this.target = null;

        // Every field set by the constructor is reset to null, so the activity no longer refers to
        // any view from this layout.
        target.mTitleView = null;
        target.mTvTitle1 = null;
        target.mImgDown1 = null;
        target.mLineTitle1 = null;
        target.mTv1Item1 = null;
        target.mTv1Item2 = null;
        target.mOptions1Item1 = null;
        target.mOptions1Item2 = null;
        target.mLineItem1 = null;
        target.mTvTitle2 = null;
        target.mImgDown2 = null;
        target.mLineTitle2 = null;
        target.mTv2Item1 = null;
        target.mTv2Item2 = null;
        target.mOptions2Item1 = null;
        target.mOptions2Item2 = null;
        target.mLineItem2 = null;
        target.mTvTitle3 = null;
        target.mImgDown3 = null;
        target.mTv3Item1 = null;
        target.mTv3Item2 = null;
        target.mOptions3Item1 = null;
        target.mOptions3Item2 = null;
        target.mTvCalculation = null;
        target.mTvCalculationCound = null;
        target.mLineItem3 = null;
        target.mTvTitle4 = null;
        target.mImgDown4 = null;
        target.mTv4Item1 = null;
        target.mTv4Item2 = null;
        target.mTv4Item3 = null;
        target.mTv4Item4 = null;
        target.mTv4Item5 = null;
        target.mOptions4Item1 = null;
        target.mOptions4Item2 = null;
        target.mOptions4Item3 = null;
        target.mOptions4Item4 = null;
        target.mOptions4Item5 = null;
        target.mLineItem4 = null;
        target.mTvTitle5 = null;
        target.mImgDown5 = null;
        target.mTv5Item1 = null;
        target.mTv5Item2 = null;
        target.mTv5Item3 = null;
        target.mOptions5Item1 = null;
        target.mOptions5Item2 = null;
        target.mOptions5Item3 = null;
        target.mLineItem5 = null;
        target.mTvTitle6 = null;
        target.mImgDown6 = null;
        target.mTv6Item1 = null;
        target.mTv6Item2 = null;
        target.mOptions6Item1 = null;
        target.mOptions6Item2 = null;
        target.mLineItem6 = null;
        target.mLineTitle3 = null;
        target.mLineTitle4 = null;
        target.mLineTitle5 = null;
        target.mLineTitle6 = null;
        target.mOptions7Item1 = null;
        target.layout_sl = null;
        target.tv_yan = null;

        // Each anonymous listener holds the activity, so removing it from the still-living view
        // drops that reference; the stored view is then released too.
        view7f0904d4.setOnClickListener(null);
        view7f0904d4 = null;
        view7f090278.setOnClickListener(null);
        view7f090278 = null;
        view7f090279.setOnClickListener(null);
        view7f090279 = null;
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
    }
}
