/*
 * Connects a ToolActivity to its layout. The constructor finds five required views by id inside
 * source, casts each into the matching target field, and gives each one a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Each view is also kept in its
 * own field so that unbind can later remove its listener. unbind then clears the target's fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class ToolActivity_ViewBinding implements Unbinder {
  private ToolActivity target;

  /**
   * tool_title view, kept so unbind can detach its listener.
   */
  private View view2131297496;

  /**
   * line_normal_value view, kept for unbind.
   */
  private View view2131296886;

  /**
   * line_calculation view, kept for unbind.
   */
  private View view2131296875;

  /**
   * line_inspect view, kept for unbind.
   */
  private View view2131296879;

  /**
   * line_abbreviation view, kept for unbind.
   */
  private View view2131296874;

  public ToolActivity_ViewBinding(ToolActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ToolActivity_ViewBinding(final ToolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the id is absent;
    // castView on the next line checks the type in the same way.
    view = Utils.findRequiredView(source, R.id.tool_title, "field 'mToolTitle' and method 'onViewClicked'");
    target.mToolTitle = Utils.castView(view, R.id.tool_title, "field 'mToolTitle'", TitleView.class);
    view2131297496 = view;
    // The debouncing listener ignores further clicks until its reset has run after the previous
    // click, so a rapid double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each row repeats the same pattern: find, cast into the field, remember the view, and forward
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_normal_value, "field 'mLineNormalValue' and method 'onViewClicked'");
    target.mLineNormalValue = Utils.castView(view, R.id.line_normal_value, "field 'mLineNormalValue'", LinearLayout.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_abbreviation, "field 'mLineAbbreviation' and method 'onViewClicked'");
    target.mLineAbbreviation = Utils.castView(view, R.id.line_abbreviation, "field 'mLineAbbreviation'", LinearLayout.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_inspect, "field 'mLineInspect' and method 'onViewClicked'");
    target.mLineInspect = Utils.castView(view, R.id.line_inspect, "field 'mLineInspect'", LinearLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_calculation, "field 'mLineCalculation' and method 'onViewClicked'");
    target.mLineCalculation = Utils.castView(view, R.id.line_calculation, "field 'mLineCalculation'", LinearLayout.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToolActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call hits the check above.
    this.target = null;

    target.mToolTitle = null;
    target.mLineNormalValue = null;
    target.mLineAbbreviation = null;
    target.mLineInspect = null;
    target.mLineCalculation = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
