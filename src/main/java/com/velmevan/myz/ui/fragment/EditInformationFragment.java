/*
 * Hosts the edit-information screen, passing the "type" argument to EditFragmentViewModel and
 * setting a back-and-finish title bar. initParam reads type from the arguments; initViewModel
 * passes whatever type holds when it runs, so it is null if initParam has not read it yet or there
 * were no arguments.
 */
package com.velmevan.myz.ui.fragment;

import android.os.Bundle;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.databinding.FragmentEditInformationBinding;
import com.velmevan.myz.ui.viewmodel.EditFragmentViewModel;

public class EditInformationFragment extends BaseFragment<FragmentEditInformationBinding, EditFragmentViewModel> {
    /**
     * Argument key for the kind of information being edited.
     */
    public static final String TYPE = "type";
    private String type;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Back on the title bar finishes the hosting activity.
        binding.titleView.setBackFinish(getActivity());
        binding.titleView.setTitleContent("修改信息");
    }

    @Override
    public EditFragmentViewModel initViewModel() {
        return new EditFragmentViewModel(getContext(), type);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_edit_information;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void loadData() {

    }
}
