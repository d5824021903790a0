/*
 * Supplies a fixed list of fragments and matching titles to a ViewPager, and answers scroll
 * requests by passing them to whichever page is currently shown. The pager is held only through a
 * WeakReference, so once it is collected requestScroll returns false. Titles and fragments are
 * looked up by the same position, so the two lists must line up index for index.
 */
package com.velmevan.myz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.velmevan.myz.utils.IsChildRequestScrollListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeViewPagerAdapter extends FragmentPagerAdapter implements IsChildRequestScrollListener {

    private List<Fragment> fragmentContainter;
    private List<String> mColumns;
    private WeakReference<ViewPager> mViewPager;

    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentContainter, List<String> mColumns, ViewPager mViewPager) {
        super(fm);
        this.mViewPager = new WeakReference<>(mViewPager);
        this.fragmentContainter = fragmentContainter;
        this.mColumns = mColumns;
    }

    @Override
    public Fragment getItem(int item) {
        return fragmentContainter.get(item);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages, so the pager shows nothing instead of failing
        // on size().
        return fragmentContainter == null ? 0 : fragmentContainter.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mColumns.get(position);
    }


    //判断当前页面的子页面是否可滑动
    @Override
    public boolean requestScroll(boolean readyGoRequestRefresh, boolean readyGoRequestMore) {
        // Both the reference and what it points to are checked, because the pager can be garbage
        // collected while this adapter still exists.
        if (mViewPager!=null && mViewPager.get()!=null) {
            //如果当前页面可知
            int currentPosition = mViewPager.get().getCurrentItem();
                Fragment item = getItem(currentPosition);
                //如果当前子页面实现了接口 交给它判断能否滑动布局    上拉加载更多   下拉刷新
                if(item instanceof IsChildRequestScrollListener){
                    IsChildRequestScrollListener mChild= (IsChildRequestScrollListener) item;
                    return  mChild.requestScroll(readyGoRequestRefresh,readyGoRequestMore);
                }
        }
        return false;
    }
}
