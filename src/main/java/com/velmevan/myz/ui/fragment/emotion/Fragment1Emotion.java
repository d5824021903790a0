/*
 * Shows a placeholder emoji page whose only content is a TextView holding the "Interge" argument
 * string, such as Fragment-3 from replaceFragment.
 */
package com.velmevan.myz.ui.fragment.emotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevan.myz.R;

public class Fragment1Emotion extends EmotionBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the container's layout params are not applied.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment1, null);

        TextView textview = inflate.findViewById(R.id.tv);
        String aInteger =  args.getString("Interge");
        textview.setText(aInteger);
        return inflate;
    }
}
