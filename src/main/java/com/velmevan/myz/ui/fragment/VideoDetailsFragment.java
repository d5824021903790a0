/*
 * Shows the details of one video item from values passed in the fragment arguments: its text, the
 * uploader name with a flag from the enclosing data, and an optional organisation row. Tapping the
 * uploader opens SeeOtherUserActivity with the user id and name in a nested bundle, and tapping
 * the organisation row opens MechanismHomeActivity with its id and name. Arguments are read before
 * ButterKnife binds the views, and every view is filled once in onCreateView.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.VideoDetailsDataBean;
import com.velmevan.myz.ui.activity.MechanismHomeActivity;
import com.velmevan.myz.ui.activity.SeeOtherUserActivity;

public class VideoDetailsFragment extends BaseRxFragment {

    Unbinder unbinder;
    @BindView(R.id.video_details_title)
    TextView mVideoDetailsTitle;
    @BindView(R.id.video_details_content)
    TextView mVideoDetailsContent;
    @BindView(R.id.video_details_author)
    TextView mVideoDetailsAuthor;
    @BindView(R.id.tv_flag)
    TextView mTvFlag;
    @BindView(R.id.jigou_name_layout)
    LinearLayout jigou_name_layout;
    @BindView(R.id.jigou_name)
    TextView jigou_name;

    private String mJigouName;
    private String mJigouId;
    private VideoDetailsDataBean.DataBean.VideoBean videoBean;
    private VideoDetailsDataBean.DataBean dataBean;
    /**
     * Argument key for the VideoBean; the enclosing DataBean, the organisation name and its id use
     * the literal keys "data2", "jigouname" and "jigouid".
     */
    public static final String DATA = "data";

    public VideoDetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_details_present, container, false);
        // Callers must supply the video under DATA, since the code below reads videoBean without a
        // null check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoBean = (VideoDetailsDataBean.DataBean.VideoBean) bundle.getSerializable(DATA);
            dataBean= (VideoDetailsDataBean.DataBean) bundle.getSerializable("data2");
            mJigouName=bundle.getString("jigouname");
            mJigouId=bundle.getString("jigouid");
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Empty or null text leaves the content view as the layout defines it.
        if (!TextUtils.isEmpty(videoBean.getText())) {
            mVideoDetailsContent.setText(videoBean.getText());
        }
        // The author row, flag and click are set only when both the user id and the uploader name
        // are non-empty; those same two values go to SeeOtherUserActivity.
        if (!TextUtils.isEmpty(videoBean.getUserid()) && !TextUtils.isEmpty(videoBean.getUploads())) {
            mVideoDetailsAuthor.setText(videoBean.getUploads());
            mTvFlag.setText(dataBean.getFlag());
            mVideoDetailsAuthor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), SeeOtherUserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id",videoBean.getUserid());
                    bundle.putString("user_name",videoBean.getUploads());
                    // The values travel inside a nested Bundle under the extra "bundle", not as
                    // top-level intent extras.
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                }
            });
        }
        // The organisation row is shown only when it has a non-empty name; mJigouId is passed on
        // as it is, even when null.
        if (!TextUtils.isEmpty(mJigouName)){
            jigou_name_layout.setVisibility(View.VISIBLE);
            jigou_name.setText(mJigouName);
            jigou_name_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), MechanismHomeActivity.class);
                    intent.putExtra("mechanId", mJigouId);
                    intent.putExtra("hospital",mJigouName);
                    getContext().startActivity(intent);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
