/*
 * Same fixed-list fragment paging as FragmentAdapter, under the emotion package.
 */
package com.velmevan.myz.adapter.emotion;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.velmevan.myz.adapter.FragmentAdapter;

import java.util.List;

public class NoHorizontalScrollerVPAdapter extends FragmentAdapter {

    public NoHorizontalScrollerVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
