/*
 * A fragment built on BaseRxFragment whose view creation defers entirely to the base class, adding
 * no layout or behaviour of its own.
 */
package com.velmevan.myz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.base.BaseRxFragment;

public class EnlargeImgeFragment extends BaseRxFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
