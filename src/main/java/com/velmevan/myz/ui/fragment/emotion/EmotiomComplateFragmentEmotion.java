/*
 * Inflates a grid whose cells show the EMOTIONS strings as text. Every click goes to the shared
 * listener that GlobalOnItemClickManagerUtils builds for the hosting activity.
 */
package com.velmevan.myz.ui.fragment.emotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.velmevan.myz.R;
import com.velmevan.myz.utils.emotion.GlobalOnItemClickManagerUtils;

/**
 * The classic emotion page: a grid of emoji and a delete key, handled by
 * GlobalOnItemClickManagerUtils.
 */
public class EmotiomComplateFragmentEmotion extends EmotionBaseFragment {

    /**
     * Twenty entries in grid order. The last one is GlobalOnItemClickManagerUtils.DELETE, so the
     * delete key is always the final cell.
     */
    private static final String[] EMOTIONS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764", "\uD83C\uDF39",
            "\uD83C\uDF89", GlobalOnItemClickManagerUtils.DELETE};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        GridView gridView = view.findViewById(R.id.gv_emotion);
        // simple_list_item_1 puts each string into one TextView, in array order.
        gridView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, EMOTIONS));
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
        return view;
    }
}
