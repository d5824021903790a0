/*
 * Full-screen image pager: the Intent supplies a list of image strings, a start page and a title,
 * and a PhotoView page is built for each position as the pager asks for it. A "current/total"
 * counter is set at creation and updated on every page change. Tapping any image finishes the
 * activity. onDestroy releases the view bindings and the immersion bar.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.view.HackyViewPager;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;

public class ImageViewPagerActivity extends AppCompatActivity {
    /**
     * Intent extra key whose string becomes the title bar text.
     */
    public static final String TAG_TOP_TITLE = "ImageViewPagerActivity.tag_top_title";
    HackyViewPager mViewPager;
    TitleView mToolTitle;
    TextView mTvViewpager;
    /**
     * From the "img" extra; its size drives both getCount and the counter text.
     */
    private ArrayList<String> img;
    private Unbinder unbinder;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_view_pager);
        unbinder = ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
        img = getIntent().getStringArrayListExtra("img");
        // Zero-based start page, defaulting to the first image.
        int page = getIntent().getIntExtra("page", 0);
        mToolTitle.setBackFinish(this);
        mToolTitle.setTitleContent(getIntent().getStringExtra(ImageViewPagerActivity.TAG_TOP_TITLE));
        // Starts at "1/N", e.g. "1/5" for five images, before the start page is applied.
        mTvViewpager.setText("1/" + img.size());
        mViewPager.setAdapter(new SamplePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so the first page reads "1/N".
                mTvViewpager.setText((i + 1) + "/" + img.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener is added first, so a nonzero start page updates the counter; e.g. page 2 of
        // 5 shows "3/5".
        mViewPager.setCurrentItem(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return img.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is created per position and removed again in destroyItem.
            final PhotoView photoView = new PhotoView(container.getContext());
            GlideUtil.getInstance().loadImage(ImageViewPagerActivity.this, photoView, img.get(position), false);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();

                }
            });
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return view == object;
        }

    }
}
