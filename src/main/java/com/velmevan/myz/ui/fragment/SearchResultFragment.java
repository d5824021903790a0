/*
 * Hosts six search-result tabs in a ViewPager linked to a TabLayout, and forwards the search box
 * text to whichever tab is currently shown. initData fills list with the six child fragments,
 * installs the pager adapter and wires three listeners: page selection, the keyboard search action
 * and text changes. Each listener reads the current page index through getPager and calls
 * setMessage on the child field for that index, so the index order in list, titles and every
 * switch must agree. The adapter's instantiateItem keeps list and those fields pointing at the
 * fragment instances the pager actually attached.
 */
package com.velmevan.myz.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.databinding.FragmentSerchResultBinding;
import com.velmevan.myz.ui.fragment.SearchResultFragmentChild.SearchResultArticleFragment;
import com.velmevan.myz.ui.fragment.SearchResultFragmentChild.SearchResultCaseFragment;
import com.velmevan.myz.ui.fragment.SearchResultFragmentChild.SearchResultDoctorFragment;
import com.velmevan.myz.ui.fragment.SearchResultFragmentChild.SearchResultMechanismFragment;
import com.velmevan.myz.ui.fragment.SearchResultFragmentChild.SearchResultProductFragment;
import com.velmevan.myz.ui.fragment.SearchResultFragmentChild.SearchResultVideoFragment;
import com.velmevan.myz.ui.viewmodel.SearchResultFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment<FragmentSerchResultBinding, SearchResultFragmentViewModel> {



    /**
     * Pager pages by index. It is filled in initData in the same order as titles, and a slot is
     * replaced in instantiateItem by whatever instance the adapter attaches.
     */
    List<Fragment> list = new ArrayList<>();
    /**
     * One tab label per page. getCount uses this length while getItem reads list, so both must
     * hold six entries in the same order.
     */
    private String[] titles = new String[]{"视频", "医生", "文章", "产品", "机构", "病例"};


    /**
     * Each child field is the setMessage target for its index. It starts as a fresh instance but
     * may be swapped in instantiateItem for a fragment restored by the child FragmentManager.
     */
    private SearchResultMechanismFragment mSearchResultMechanisFragment = new SearchResultMechanismFragment();

    private SearchResultVideoFragment mSearchResultVideoFragment = new SearchResultVideoFragment();


    private SearchResultDoctorFragment mSearchResultDoctorFragment = new SearchResultDoctorFragment();

    private SearchResultArticleFragment mSearchResultArticleFragment = new SearchResultArticleFragment();

    private SearchResultProductFragment mSearchResultProductFragment = new SearchResultProductFragment();

    private SearchResultCaseFragment mSearchResultCaseFragment = new SearchResultCaseFragment();

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_serch_result;
    }


    @Override
    public SearchResultFragmentViewModel initViewModel() {
        return new SearchResultFragmentViewModel(getContext());
    }

    @Override
    public void initData() {
        super.initData();
        // This order fixes the page indices used by every switch below: 0 video, 1 doctor, 2
        // article, 3 product, 4 mechanism, 5 case.
        list.add(mSearchResultVideoFragment);
        list.add(mSearchResultDoctorFragment);
        list.add(mSearchResultArticleFragment);
        list.add(mSearchResultProductFragment);
        list.add(mSearchResultMechanisFragment);
        list.add(mSearchResultCaseFragment);
        // The child fragment manager nests the pages inside this fragment's lifecycle.
        binding.viewPager.setAdapter(new fragmentPagerAdapter(getChildFragmentManager()));
        // Tab labels come from the adapter's getPageTitle, so the adapter must be set before the
        // tabs are linked.
        binding.tablayout.setupWithViewPager(binding.viewPager);
        // The limit equals the page count (6), so every page stays alive once created and
        // setMessage on a tab that is not visible still reaches a live fragment.
        binding.viewPager.setOffscreenPageLimit(list.size());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs re-sends the current box text to the newly shown page; at this
                // point getCurrentItem already equals position.
                String mSearthKey = binding.titleSearchText.getText().toString();
                if(!TextUtils.isEmpty(mSearthKey)) {
                    int page = getPager();
                    switch (page){
                        case 0:
                            mSearchResultVideoFragment.setMessage(mSearthKey);
                            break;
                        case 1:
                            mSearchResultDoctorFragment.setMessage(mSearthKey);
                            break;
                        case 2:
                            mSearchResultArticleFragment.setMessage(mSearthKey);

                            break;
                        case 3:
                            mSearchResultProductFragment.setMessage(mSearthKey);
                            break;
                        case 4:
                            mSearchResultMechanisFragment.setMessage(mSearthKey);

                            break;
                        case 5:
                            mSearchResultCaseFragment.setMessage(mSearthKey);
                            break;
                        default:
                            break;
                    }
                } else {
                    // An empty box on a tab switch only shows a short toast and forwards nothing.
                    ToastUtils.showShort("请输入搜索内容");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.titleSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action sends the text; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String mSearchText = binding.titleSearchText.getText().toString();
                    if(!TextUtils.isEmpty(mSearchText)) {
                        int page = getPager();
                        switch (page){
                            case 0:
                                mSearchResultVideoFragment.setMessage(mSearchText);
                                break;
                            case 1:
                                mSearchResultDoctorFragment.setMessage(mSearchText);
                                break;
                            case 2:
                                mSearchResultArticleFragment.setMessage(mSearchText);

                                break;
                            case 3:
                                mSearchResultProductFragment.setMessage(mSearchText);
                                break;
                            case 4:
                                mSearchResultMechanisFragment.setMessage(mSearchText);

                                break;
                            case 5:
                                mSearchResultCaseFragment.setMessage(mSearchText);
                                break;
                            default:
                                break;
                        }
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        binding.titleSearchText.addTextChangedListener(mTextWatcher);
    }

    /**
     * Sends on every edit: each non-empty change pushes the whole text to the current tab. Unlike
     * the other two paths, clearing the box shows no toast and sends nothing.
     */
    TextWatcher mTextWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String newText = editable.toString();

            if(!TextUtils.isEmpty(newText)){
                int page = getPager();
                switch (page){
                    case 0:
                        mSearchResultVideoFragment.setMessage(newText);
                        break;
                    case 1:
                        mSearchResultDoctorFragment.setMessage(newText);
                        break;
                    case 2:
                        mSearchResultArticleFragment.setMessage(newText);

                        break;
                    case 3:
                        mSearchResultProductFragment.setMessage(newText);
                        break;
                    case 4:
                        mSearchResultMechanisFragment.setMessage(newText);

                        break;
                    case 5:
                        mSearchResultCaseFragment.setMessage(newText);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Returns the index of the visible page, 0 to 5. All three listeners use it to pick the child.
     */
    private int getPager() {
        return binding.viewPager.getCurrentItem();
    }

    /**
     * Reads pages from the outer list and labels from titles.
     */
    private class fragmentPagerAdapter extends FragmentPagerAdapter {


        fragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns a fragment already held by the FragmentManager when one
            // exists, for example after recreation, and calls getItem only otherwise. Storing it
            // back keeps list and the typed fields pointing at that live instance, so setMessage
            // does not go to a detached copy.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            list.set(position, fragment);
            // The casts rely on the index order set in initData; reordering list without this
            // switch would throw ClassCastException.
            switch (position) {
                case 0:
                    mSearchResultVideoFragment = (SearchResultVideoFragment) fragment;
                    break;
                case 1:
                    mSearchResultDoctorFragment = (SearchResultDoctorFragment) fragment;
                    break;
                case 2:
                    mSearchResultArticleFragment = (SearchResultArticleFragment) fragment;
                    break;
                case 3:
                    mSearchResultProductFragment = (SearchResultProductFragment) fragment;
                    break;
                case 4:
                    mSearchResultMechanisFragment = (SearchResultMechanismFragment) fragment;
                    break;
                case 5:
                    mSearchResultCaseFragment = (SearchResultCaseFragment) fragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position lies in 0..titles.length-1, as bounded by getCount.
            return titles[position];
        }
    }

    /**
     * Left empty because searching is driven by the listeners set up in initData.
     */
    @Override
    protected void loadData() {

    }

}
