/*
 * Hosts the app's bottom-tab shell. Three tabs (home, sub-specialty, mine) swap fragments inside
 * one container, and setBtnState restyles the tab icons and label colors after each switch. Tab
 * clicks arrive as property-change callbacks from the view model. Other screens can also switch
 * tabs by posting string keys on RxBus or a MessageEvent with code 1000 on EventBus. Every switch
 * goes through showFragment, which keeps one instance per tag in fragmentMap and hides the
 * previous fragment instead of replacing it, so each tab's state survives tab changes. The RxBus
 * and EventBus subscriptions are opened during setup and released in onDestroy.
 */
package com.velmevan.myz.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityMainBinding;
import com.velmevan.myz.interfaces.FragmentChangeComplete;
import com.velmevan.myz.mediaplayer.PlayService;
import com.velmevan.myz.ui.fragment.ClassifyFragment;
import com.velmevan.myz.ui.fragment.ClassifyFragmentChild.ClassifyContainerFragment;
import com.velmevan.myz.ui.fragment.IndexFragment;
import com.velmevan.myz.ui.fragment.MineFragment;
import com.velmevan.myz.ui.fragment.PatientFragment;
import com.velmevan.myz.ui.fragment.SubMajorDetailsFragment;
import com.velmevan.myz.ui.viewmodel.MainViewModel;
import com.velmevan.myz.utils.CheckInstructionUtil;
import com.velmevan.myz.utils.CheckSubMajorDetailsUtils;
import com.velmevan.myz.utils.CheckUpDateUtil;
import com.velmevan.myz.utils.MessageEvent;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * String keys carried on RxBus. The subscriber in initData acts on the sub-specialty and
     * classify keys, and setBtnState posts INDEX_REFRESH whenever the home tab is selected.
     */
    public static final String SHOW_SUB_MAJOR_FRAGMENT = "show_sub_major_fragment";//专科
    public static final String SHOW_MINI_AUDIO = "show_mini_audio";
    public static final String SHOW_CLASSIFY_FRAGMENT = "show_classify_fragment";
    public static final String INDEX_REFRESH = "index_refresh";
    public static final String SHOW_CASE_FRAGMENT = "show_case_fragment";
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast.
     */
    private long mExitTime = 0;
    /**
     * Each tab fragment is created once with the activity and reused; showFragment adds it only on
     * its first display.
     */
    private IndexFragment mIndexFragment = new IndexFragment();
    private PatientFragment mPatientFragment = new PatientFragment();
    private ClassifyContainerFragment mClassifyContainerFragment = new ClassifyContainerFragment();
    private ClassifyFragment mClassifyFragment = new ClassifyFragment();
    private SubMajorDetailsFragment mSubMajorDetailsFragment = new SubMajorDetailsFragment();
    private RemoteInquiryActivity mCaseFragment = new RemoteInquiryActivity();
    private MineFragment mMineFragment = new MineFragment();
    /**
     * Fragment currently visible in the container, or null before the first showFragment call.
     */
    private Fragment mCurrent;
    private  String classifyDetails = "";
    private Subscription mMainSubscription;

    /**
     * Fragments already added to the container, keyed by the class name used as their tag. A key
     * present here means show instead of add.
     */
    private HashMap<String, Fragment> fragmentMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessage receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        new CheckUpDateUtil(this).onCheckUp();
        new CheckInstructionUtil().onCheckUp(this);
        new CheckSubMajorDetailsUtils().onCheck();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//键盘在此界面不弹出
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only code 1000 is handled, and it returns to the home tab. Other codes, including the
        // 8888 this activity posts itself, are ignored.
        if (event.getCode() == 1000) {
            showFragment(mIndexFragment, IndexFragment.class.getName());
            setBtnState(0);
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

        showFragment(mIndexFragment, IndexFragment.class.getName());
        binding.indexTab.setVisibility(View.VISIBLE);
        setBtnState(0);
        // Listens for every String posted on RxBus. The subscription is tracked by RxSubscriptions
        // and removed again in onDestroy.
        mMainSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String key) {


                        // Both keys select button state 1 but show different fragments. Any other
                        // key, such as INDEX_REFRESH, falls through without effect.
                        switch (key) {
                            case SHOW_SUB_MAJOR_FRAGMENT:
                                showFragment(mSubMajorDetailsFragment, SubMajorDetailsFragment.class.getName());
                                setBtnState(1);
                                break;
                            case SHOW_CLASSIFY_FRAGMENT:
                                showFragment(mClassifyContainerFragment, ClassifyContainerFragment.class.getName());
                                setBtnState(1);
                                break;
                        }

                    }
                }, new Action1<Throwable>() {
                    // Supplying an error action means an error ends the subscription quietly
                    // instead of being raised as an unhandled RxJava error.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        //rxbus订阅生命周期绑定，
        RxSubscriptions.add(mMainSubscription);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.IndexOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showFragment(mIndexFragment, IndexFragment.class.getName());
                setBtnState(0);
            }
        });
        viewModel.uc.SubMajorOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The stored classify name for the current user decides the screen. A non-empty
                // name goes straight to the container fragment, while an empty or null one goes to
                // ClassifyFragment.
                classifyDetails =DataManager.getClassifyName( DataManager.getUserInfo().getUserId());
                if(!TextUtils.isEmpty(classifyDetails)){
                    showFragment(mClassifyContainerFragment, ClassifyContainerFragment.class.getName());
                }else{
                    showFragment(mClassifyFragment, ClassifyFragment.class.getName());
                }
                setBtnState(1);
                // Broadcast on every sub-specialty tab click; this activity's own onMessage does
                // not handle code 8888.
                EventBus.getDefault().post(new MessageEvent(8888));
            }
        });
        viewModel.uc.MineOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Users of type 2 get PatientFragment under the mine tab and all others get
                // MineFragment; both use button state 3.
                if(DataManager.getUserInfo().getType()==2){
                    showFragment(mPatientFragment, PatientFragment.class.getName());
                }else{
                    showFragment(mMineFragment, MineFragment.class.getName());
                }
                setBtnState(3);
            }
        });
    }


    public void showFragment(Fragment show, String key) {
        // No transaction is started once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        //弹出其他Fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On the first call nothing is tracked yet. Any fragment already in the container, for
        // example one the fragment manager restored after recreation, is removed in the same
        // transaction so two fragments do not overlap.
        if (mCurrent == null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.fragment_container) {
                    fragmentTransaction.remove(f);
                }
            }
        }
        //将当前Fragment隐藏
        if (mCurrent != null) {
            // The current fragment is hidden rather than removed so its views and state are kept.
            // Fragments implementing FragmentChangeComplete are also told directly through hide().
            fragmentTransaction.hide(mCurrent);
            if (mCurrent instanceof FragmentChangeComplete) {
                ((FragmentChangeComplete) mCurrent).hide();
            }
        }
        //如果show加入过，则显示,没有则add
        if (null == fragmentMap.get(key)) {
            // On first display the fragment is added with the key as its tag and remembered, so
            // later calls take the show branch.
            fragmentTransaction.add(R.id.fragment_container, show, key);
            fragmentMap.put(key, show);
        } else {
            fragmentTransaction.show(show);
            if (show instanceof FragmentChangeComplete) {
                ((FragmentChangeComplete) show).show();
            }
        }
        // Set before the commit so the next call hides this fragment, even though the commit runs
        // asynchronously.
        mCurrent = show;
        //添加
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets switches triggered by bus events after onSaveInstanceState
        // go through instead of throwing. Every switch adds a back-stack entry, but onBackPressed
        // never calls super, so the back key does not pop these entries.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * 设置btn图片状态
     *
     * @param index
     */
    private void setBtnState(int index) {
        // Indices 0 (home), 1 (sub-specialty) and 3 (mine) are handled. Each one highlights its
        // own tab with the pre icon and blue text and resets the other two to nor icons and gray
        // text; any other index changes nothing.
        switch (index) {
            case 0://首页
                binding.indexBtn.setImageResource(R.mipmap.icon_tab_btn_home_pre);
                binding.indexText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
                binding.subMajorBtn.setImageResource(R.mipmap.icon_tab_btn_yazhuanye_nor);
                binding.subMajorText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_gray_9));
                binding.mineBtn.setImageResource(R.mipmap.icon_tab_btn_wode_nor);
                binding.mineText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_gray_9));

                // Selecting home also broadcasts INDEX_REFRESH, including during initial setup and
                // on the code 1000 event.
                RxBus.getDefault().post(INDEX_REFRESH);
                break;
            case 1://亚专科
                binding.indexBtn.setImageResource(R.mipmap.icon_tab_btn_home_nor);
                binding.indexText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_gray_9));
                binding.subMajorBtn.setImageResource(R.mipmap.icon_tab_btn_yazhuanye_pre);
                binding.subMajorText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
                binding.mineBtn.setImageResource(R.mipmap.icon_tab_btn_wode_nor);
                binding.mineText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_gray_9));
                break;
            case 3://我的
                binding.indexBtn.setImageResource(R.mipmap.icon_tab_btn_home_nor);
                binding.indexText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_gray_9));
                binding.subMajorBtn.setImageResource(R.mipmap.icon_tab_btn_yazhuanye_nor);
                binding.subMajorText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_gray_9));
                binding.mineBtn.setImageResource(R.mipmap.icon_tab_btn_wode_pre);
                binding.mineText.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at t=10000 with no recent press shows the toast
        // and stores 10000. A press at 11500 is 1500 ms later and finishes the activity, while one
        // at 12500 would show the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("再按一次返回键退出");

                }
            });
            mExitTime = System.currentTimeMillis();

        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends PlayService a stop command before the bus subscriptions are released.
        PlayService.startCommand(this, "me.wcy.music.ACTION_STOP");
        //rxbus订阅生命周期绑定，取消订阅
        RxSubscriptions.remove(mMainSubscription);
        EventBus.getDefault().unregister(this);
    }
}
