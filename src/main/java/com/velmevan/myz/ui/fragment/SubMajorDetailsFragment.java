/*
 * Shows one sub-major's video sections and a side drawer for switching to another sub-major.
 * initParam reads the id and title, and initData uses them to build both lists. The refresh
 * layout's listener is the only caller of requestNetWork. Picking a drawer row replaces id, saves
 * the choice, changes the title and starts a refresh, so the next request loads the new sub-major.
 * Drawer open, close and drag events are posted on RxBus as the ON_STOP and ON_START strings.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.RecycleItemDecoration.RecycleViewDivider;
import com.velmevan.myz.adapter.SubMajorVideoAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.SubMajorDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentSubmajorDetailsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.SubMajorDetailsViewModel;
import com.velmevan.myz.utils.GlideUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class SubMajorDetailsFragment extends BaseFragment<FragmentSubmajorDetailsBinding, SubMajorDetailsViewModel> {

    /**
     * Bundle keys read in initParam: callers put the sub-major id and the display title under them
     * as strings.
     */
    public static final String SUB_MAJOR_ID = "id";
    public static final String SUB_MAJOR_TITLE = "title";

    /**
     * Plain strings posted on the default RxBus. Subscribers must compare against these exact
     * values.
     */
    public static final String ON_STOP = "stop";
    public static final String ON_START = "start";

    /**
     * Current sub-major sent with every request. A drawer click reassigns it before triggering a
     * refresh.
     */
    private String id;
    private String title;

    /**
     * Payload of the most recent response with code 200. It is assigned only inside the success
     * callback of requestNetWork.
     */
    private SubMajorDataBean.DataBean mDataBean;
    private SubMajorVideoAdapter sectionAdapter;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            id =  bundle.getString(SUB_MAJOR_ID);
            title = bundle.getString(SUB_MAJOR_TITLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.contentTitle.setText(title);
        init();
        setListener();
    }

    private void init() {
        binding.subMajorRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only pull-to-refresh is enabled. Each refresh, whether pulled or started by autoRefresh,
        // calls requestNetWork.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestNetWork();
            }
        });
        // The adapter receives the argument title and id now, with no data yet. Later responses
        // reach it through setSubMajorDataBean.
        sectionAdapter = new SubMajorVideoAdapter(getContext(),title ,id , mDataBean);
        binding.subMajorRecycle.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_index_item_divider));
        binding.subMajorRecycle.setAdapter(sectionAdapter);
        // Starts the first load: autoRefresh fires the onRefresh listener set above, which issues
        // the request.
        binding.refreshLayout.autoRefresh();

        binding.drawerRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The plate list is read once, and positions in the bind and click code index into this
        // same list.
        final List<CaseTitleDataBean.DataBean.PlateListBean> plateListBeans = DataManager.getSubMajorDetails();
        // convert is left empty because rows are bound directly in the onBindViewHolder override
        // below.
        binding.drawerRecycle.setAdapter(new BaseQuickAdapter(R.layout.view_sub_major_item,plateListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                LinearLayout parentLayout = holder.itemView.findViewById(R.id.sub_major_parent);
                ImageView imageView = holder.itemView.findViewById(R.id.sub_major_img);
                TextView titleView = holder.itemView.findViewById(R.id.sub_major_title);
                TextView nameView = holder.itemView.findViewById(R.id.sub_major_name);
                GlideUtil.getInstance().loadImage(mContext,imageView,plateListBeans.get(position).getUrl(),false);
                titleView.setText(plateListBeans.get(position).getName());
                nameView.setText(plateListBeans.get(position).getText());

                // A new listener is attached on every bind so it captures the position being
                // bound.
                parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                            binding.drawerLayout.closeDrawer(Gravity.START);
                        }
                        // Stores the chosen plate name against the logged-in user's id.
                        DataManager.saveSubMajor(DataManager.getUserInfo().getUserId(),plateListBeans.get(position).getName());
                        binding.contentTitle.setText(plateListBeans.get(position).getName());
                        // id must be replaced before autoRefresh, because requestNetWork reads the
                        // field when the refresh fires.
                        id = plateListBeans.get(position).getId();
                        binding.refreshLayout.autoRefresh();
                    }
                });
            }
        });
    }

    @Override
    public SubMajorDetailsViewModel initViewModel() {
        return new SubMajorDetailsViewModel(getContext());
    }


    /**
     * 网络请求
     */
    private void requestNetWork() {
        // TextUtils.isEmpty is true for both null and "", so a missing token is sent as an empty
        // string instead of null.
        String Authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getSubMajorData(Authorization, id)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<SubMajorDataBean>() {
                    @Override
                    public void call(SubMajorDataBean bean) {
                        // Both the success and the error path finish the refresh with a 1000 ms
                        // delay, so the header does not stay spinning after a reply or a failure.
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        // Only code 200 replaces the adapter's data. Any other code shows the
                        // server message, and the previously loaded list stays visible.
                        if (bean.getCode() == 200) {
                            mDataBean = bean.getData();
                            if (sectionAdapter != null) {
                                sectionAdapter.setSubMajorDataBean(bean.getData());
                                sectionAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        // Network errors are only logged, and the list keeps its previous
                        // contents.
                        LogUtils.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    private void setListener(){
        // 打开侧边抽屉
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        // 关闭页面功能实现
        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // 抽屉状态监听
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Moves the main content so its left edge follows the drawer's right edge, keeping
                // the full display size. For example, with the nav view's right at 300 on a
                // 1080×1920 display, coordinatorLayout is laid out at (300, 0, 1380, 1920),
                // pushing the content to the side instead of covering it.
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int left = binding.navView.getRight();
                binding.coordinatorLayout.layout(left,0,left + display.getWidth(),
                                display.getHeight());
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                RxBus.getDefault().post(ON_STOP);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                RxBus.getDefault().post(ON_START);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // 1 is DrawerLayout.STATE_DRAGGING, so ON_STOP goes out as soon as a drag starts,
                // before the drawer is fully open.
                if (newState == 1) {
                    RxBus.getDefault().post(ON_STOP);
                }
            }
        });
    }

    /**
     * Left empty: loading is driven by autoRefresh in init and by drawer selections.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_submajor_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
