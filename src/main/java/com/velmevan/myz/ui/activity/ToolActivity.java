/*
 * Menu screen for the common tools: onViewClicked routes a click by view id, so the title closes
 * the screen and each of the four rows opens its own activity. initData sets the title text and
 * sends title clicks to onViewClicked. ToolActivity_ViewBinding, when built for this activity,
 * fills the five view fields and sends clicks from all five views to the same method.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.databinding.ActivityToolBinding;
import com.velmevan.myz.ui.viewmodel.ToolViewModel;
import com.velmevan.myz.weight.TitleView;

public class ToolActivity extends BaseActivity<ActivityToolBinding, ToolViewModel> {
    /**
     * The fields are package-private so that ToolActivity_ViewBinding, in the same package, can
     * assign them directly.
     */
    TitleView mToolTitle;
    LinearLayout mLineNormalValue;
    LinearLayout mLineAbbreviation;
    LinearLayout mLineInspect;
    LinearLayout mLineCalculation;


    @Override
    public ToolViewModel initViewModel() {
        return new ToolViewModel(this);
    }

    @Override
    public void initData() {
        binding.toolTitle.setTitleContent("常用工具");
        // This listener replaces any listener set before it on the title view, and it routes to
        // the tool_title case, which calls finish().
        binding.toolTitle.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // An id not listed here falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tool_title:
                finish();
                break;
            case R.id.line_normal_value:
                startActivity(new Intent(this, NormalValueActivity.class));
                break;
            case R.id.line_abbreviation:
                startActivity(new Intent(this, ConceptActivity.class));
                break;
            case R.id.line_inspect:
                startActivity(new Intent(this, InspectActivity.class));
                break;
            case R.id.line_calculation:
                startActivity(new Intent(this, CalculationActivity.class));
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_tool;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 1;
    }
}
