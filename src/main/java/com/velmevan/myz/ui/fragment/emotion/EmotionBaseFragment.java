/*
 * Base for emotion fragments. newInstance builds any Fragment subclass by reflection and attaches
 * the arguments, and onCreate copies them into args for subclasses.
 */
package com.velmevan.myz.ui.fragment.emotion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Emotion基类
 */

public class EmotionBaseFragment extends Fragment {
    protected Bundle args;

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T newInstance(Class clazz, Bundle args) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // If reflection fails, fragment is still null here and this call throws a
        // NullPointerException.
        fragment.setArguments(args);
        return (T) fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }
}
