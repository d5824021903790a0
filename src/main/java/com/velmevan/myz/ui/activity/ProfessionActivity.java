/*
 * Lets the user pick several secondary majors from a list and saves the choice. onCreate reads the
 * primary major id and the previously picked ids from the intent, then builds an adapter that
 * binds each row by hand. init loads the list from DataManager and pre-checks every row whose id
 * is among the picked ids. Row taps and checkbox presses flip the check flag stored on each bean
 * in mPlateListBeans, and each bind reads the row's state back from there. The save button, wired
 * in the binding class, writes that list back to DataManager, posts an event and closes the
 * screen.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.TitleView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择副专业
 */
public class ProfessionActivity extends RxAppCompatActivity {

    /**
     * These three views are filled in by ProfessionActivity_ViewBinding during ButterKnife.bind,
     * so they cannot be private.
     */
    TitleView mTitleView;
    RecyclerView mDeputyRecycle;
    LinearLayout mDeputySave;
    private BaseQuickAdapter mBaseQuickAdapter;
    /**
     * This list backs the adapter, and each bean's check flag is the selection that gets saved.
     */
    private List<CaseTitleDataBean.DataBean.PlateListBean> mPlateListBeans = new ArrayList<>();
    /**
     * Ids chosen earlier, passed in under CHILD_ID; they are read only by init to pre-check rows.
     */
    private List<String> childId = new ArrayList<>();
    /**
     * Id of the primary major; its row cannot be toggled and shows a state label instead of a
     * checkbox.
     */
    private String id;
    public static final String ID = "id";
    public static final String CHILD_ID = "child_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deputyprofessiona);
        // Binding must run before mTitleView and mDeputyRecycle are used, or those fields are
        // still null.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra(ID);
        childId = getIntent().getStringArrayListExtra(CHILD_ID);

        mTitleView.setTitleContent("选择副专业(多选)");
        mTitleView.setBackFinish(this);

        // onBindViewHolder is overridden in full, so convert is never reached and the row views
        // are looked up on every bind.
        mBaseQuickAdapter = new BaseQuickAdapter(R.layout.view_specialty_item, mPlateListBeans) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RelativeLayout mSpecialty_parent = holder.itemView.findViewById(R.id.specialty_parent);
                TextView mSpecialty_name = holder.itemView.findViewById(R.id.specialty_name);
                CheckBox mSpecialty_check = holder.itemView.findViewById(R.id.specialty_check);
                TextView mSpecialty_check_state = holder.itemView.findViewById(R.id.specialty_check_state);
                View mSpecialty_line = holder.itemView.findViewById(R.id.specialty_line);

                // On a recycled row the previous bind's listener is still attached when this runs;
                // the isPressed check below makes it ignore this call.
                mSpecialty_check.setChecked(mPlateListBeans.get(position).isCheck());
                mSpecialty_name.setText(mPlateListBeans.get(position).getName());

                // When id is empty, the visibility of the checkbox and the state label is left
                // unchanged.
                if (!TextUtils.isEmpty(id)) {
                    if (id.equals(mPlateListBeans.get(position).getId())) {
                        // The primary major's row is forced unchecked, so it is saved as not
                        // selected even if it was passed in CHILD_ID.
                        mPlateListBeans.get(position).setCheck(false);
                        mSpecialty_check.setVisibility(View.GONE);
                        mSpecialty_check_state.setVisibility(View.VISIBLE);
                    } else {
                        mSpecialty_check.setVisibility(View.VISIBLE);
                        mSpecialty_check_state.setVisibility(View.GONE);
                    }
                }

                // Only the last row hides its divider; with 5 items, position 4 hides it and
                // positions 0 to 3 show it.
                if (position == getItemCount() - 1) {
                    mSpecialty_line.setVisibility(View.GONE);
                } else {
                    mSpecialty_line.setVisibility(View.VISIBLE);
                }

                mSpecialty_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // setChecked calls made during binding also fire this listener; only a
                        // real press gets past here.
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        //不是自身
                        if (!id.equals(mPlateListBeans.get(position).getId())) {
                            // The bean's own flag is flipped instead of using isChecked, and the
                            // rebind that follows redraws the checkbox from the bean.
                            mPlateListBeans.get(position).setCheck(!mPlateListBeans.get(position).isCheck());
                        }
                        notifyDataSetChanged();
                    }
                });

                // A tap anywhere on the row toggles it the same way as pressing the checkbox.
                mSpecialty_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //不是自身
                        if (!id.equals(mPlateListBeans.get(position).getId())) {
                            mPlateListBeans.get(position).setCheck(!mPlateListBeans.get(position).isCheck());
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }
        };
        mDeputyRecycle.setAdapter(mBaseQuickAdapter);

        init();

    }

    /**
     * Example: if the list holds ids A, B, C and childId is [C], only C is checked; duplicate ids
     * in childId just set the flag again.
     */
    private void init() {
        mPlateListBeans.addAll(DataManager.getSubMajorDetails());
        int size0 = mPlateListBeans.size();
        for (int i = 0; i < size0; i++) {
            int size1 = childId.size();
            for (int j = 0; j < size1; j++) {
                if (childId.get(j).equals(mPlateListBeans.get(i).getId())) {
                    mPlateListBeans.get(i).setCheck(true);
                }
            }
        }
        // Needed because the list is filled after the adapter has been attached to the
        // RecyclerView.
        mBaseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on a save-button click, through the binding class; the whole list is stored, unchecked
     * rows included, and event 1017 is posted before the screen closes.
     */
    public void onViewClicked() {
        DataManager.saveSubMajorDetails(mPlateListBeans);
        EventBus.getDefault().post(new MessageEvent<>(1017));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
