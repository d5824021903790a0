package com.velmevan.myz.ui.fragment.emotion;

import android.support.v4.app.Fragment;

/**
 * Makes the emotion pages by number: 1 is the classic emotion page.
 */
public class FragmentFactory {

    private static final FragmentFactory INSTANCE = new FragmentFactory();

    public static FragmentFactory getSingleFactoryInstance() {
        return INSTANCE;
    }

    public Fragment getFragment(int type) {
        return type == 1 ? EmotionBaseFragment.newInstance(EmotiomComplateFragmentEmotion.class, null) : null;
    }
}
