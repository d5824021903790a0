/*
 * A full-screen image browser. It reads a selected URL and a URL list from the arguments and shows
 * the list in a horizontally paging RecyclerView that starts at the selected image. A counter of
 * the form "n/total" follows the current page, and tapping an image closes the host activity. The
 * save button asks for storage permission and then downloads the current image, moving each
 * download callback onto the UI thread. reallyIndex is the state shared between paging and saving.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ViewPagerLayoutManager;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.databinding.FragmentBrowserImageBinding;
import com.velmevan.myz.interfaces.DownloadListener;
import com.velmevan.myz.interfaces.OnViewPagerListener;
import com.velmevan.myz.interfaces.RequestPermissionSuccess;
import com.velmevan.myz.ui.viewmodel.BrowserImageFragmentViewModel;
import com.velmevan.myz.utils.DownLoadUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.PermissionUtils;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrowserImageFragment extends BaseFragment<FragmentBrowserImageBinding, BrowserImageFragmentViewModel>  {
    /**
     * Argument keys: one for the URL to open first and one for the string array of all URLs.
     */
    public static final String IMG = "img";
    public static final String IMG_LIST ="img_list";
    String img;
    /**
     * The index of the image on screen. It starts at the position of img in the list, page changes
     * update it, and the save action reads it.
     */
    private int reallyIndex;
    String[] strings;
    List<String>imgList = new ArrayList();
    private com.chad.library.adapter.base.BaseQuickAdapter mBaseQuickAdapter;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            img = bundle.getString(IMG);
            strings = bundle.getStringArray(IMG_LIST);
        }
        // Without a list argument imgList stays empty, so the counter reads "1/0".
        if(strings!=null){
            imgList.addAll( Arrays.asList(strings));
        }
    }

    @Override
    public void initData() {
        super.initData();
        init();
    }

    private void init() {
        if(imgList.size()>0) {
            int size = imgList.size();
            for (int i = 0; i < size; i++) {
                // The loop does not stop at the first match, so a duplicated URL resolves to its
                // last index. For example, with [a, b, a] and img a, reallyIndex becomes 2.
                if (img.equals(imgList.get(i))) {
                    reallyIndex = i;
                }
            }
        }
        // reallyIndex + 1 is added as a number before the string concatenation starts. For
        // example, index 2 in 5 images shows "3/5".
        binding.browserNum.setText(reallyIndex + 1 + "/" + imgList.size());
        // A horizontal paging layout manager whose listener reports the selected page.
        final ViewPagerLayoutManager mLayoutManager = new ViewPagerLayoutManager(getContext(), LinearLayout.HORIZONTAL);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Keeping reallyIndex in step here makes the save button download the page that is
                // visible.
                reallyIndex = position;
                binding.browserNum.setText(position + 1 + "/" + imgList.size());
            }
        });

        binding.browserImageRecycle.setLayoutManager(mLayoutManager);
        // Binding is done wholly in the overridden onBindViewHolder, which does not call super.
        // The empty convert is left only to satisfy the abstract base.
        mBaseQuickAdapter = new BaseQuickAdapter(R.layout.view_borwser_imge_item, imgList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PhotoView photoView = holder.itemView.findViewById(R.id.browser_img);
                // Loads the URL for this position into the zoomable PhotoView through GlideUtil.
                GlideUtil.getInstance().browserLoadImage(mContext, photoView, imgList.get(position));
                photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView imageView, float x, float y) {
                        // A single tap on the photo closes the whole host activity, not just this
                        // fragment.
                        getActivity().finish();
                    }
                });
            }
        };
        binding.browserImageRecycle.setAdapter(mBaseQuickAdapter);
        // Starts the list at the selected image instead of the first one.
        moveToPosition(mLayoutManager, reallyIndex);

        //Save方法
        binding.browserSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download starts only inside the permission success callback. If permission
                // is denied, nothing is saved.
                PermissionUtils.requestPermission(getContext(), true, new RequestPermissionSuccess() {
                    @Override
                    public void requestPermissionSuccess() {


                    final Activity activity = getActivity();
                    // The URL is taken from reallyIndex at the moment permission is granted, and
                    // the activity is captured for the callbacks below.
                    new DownLoadUtils(activity, imgList.get(reallyIndex), false, new DownloadListener() {
                        @Override
                        public void onStart() {
                            // Each download callback posts its work with runOnUiThread, so the
                            // toasts and logs run on the main thread wherever the callback is
                            // invoked.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("开始下载");
                                }
                            });
                        }

                        @Override
                        public void onProgress(final int currentLength) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only logs the reported length. The screen shows no progress.
                                    LogUtils.e(currentLength);
                                }
                            });
                        }

                        @Override
                        public void onFinish(final String localPath) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The success toast includes the local path passed to
                                    // onFinish.
                                    ToastUtils.showShort("保存成功，保存在" + localPath + "目录下");
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("下载失败");
                                }
                            });
                        }}); }
                },new String[][]{Permission.Group.STORAGE});
            }
        });

    }

    /**
     * Scrolls so page n sits at the start edge with zero offset, then turns on stack-from-end on
     * the same manager.
     */
    private void moveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public BrowserImageFragmentViewModel initViewModel() {
        return new BrowserImageFragmentViewModel(getContext());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_browser_image;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
