/*
 * Declares a purchased-list screen that only supplies its layout and view model to BaseFragment
 * and loads no data itself.
 */
package com.velmevan.myz.ui.fragment;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.databinding.FragmentPurchasedListBinding;
import com.velmevan.myz.ui.viewmodel.PurchasedListViewModel;

public class PurChasedListFragment extends BaseFragment<FragmentPurchasedListBinding, PurchasedListViewModel> {

    @Override
    public PurchasedListViewModel initViewModel() {
        return new PurchasedListViewModel(getContext());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_purchased_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Empty, so nothing is requested or bound beyond what the layout and view model provide.
     */
    @Override
    protected void loadData() {
    }
}
