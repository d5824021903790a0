/*
 * Shows another user's profile: it reads user_id and user_name from the intent's "bundle" extra,
 * fetches that user's detail record once, and fills a header and two lists from it. initData sets
 * the title, then initView builds adapters over the two backing lists, then getData requests the
 * data. The response callback appends into those same lists and notifies the adapters, so initView
 * has to run before getData. Taps on related items are routed by a type string to video, article,
 * product or theme screens, and most routes require login. Two "see more" commands open the full
 * lists for the same user_id.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.OtherUserAboutAdapter;
import com.velmevan.myz.adapter.OtherUserCaseAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.OtherUserDetailDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySeeOtherUserBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.SeeOtherUserViewModel;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class SeeOtherUserActivity extends BaseActivity<ActivitySeeOtherUserBinding, SeeOtherUserViewModel> {

    /**
     * Stays null when the intent carries no bundle, and getData is still called with that null id.
     */
    private String user_id;
    private String user_name;

    /**
     * Both lists are handed to the adapters in initView and later filled in place, so they must be
     * mutated rather than reassigned or the adapters would keep showing the old list.
     */
    private List<OtherUserDetailDataBean.DataBean.DoctorListBean> mDoctorListBeans = new ArrayList<>();
    private List<OtherUserDetailDataBean.DataBean.PublishListBean> mPublishListBeans = new ArrayList<>();

    private OtherUserCaseAdapter otherUserCaseAdapter;
    private OtherUserAboutAdapter otherUserAboutAdapter;

    /**
     * Assigned only when the response code is 200; setData skips the whole header while it is
     * null.
     */
    private OtherUserDetailDataBean.DataBean.DoctorBean mDoctorBean;

    @Override
    public void initData() {
        super.initData();

        // The key "bundle" must match what the launching screen used; the theme routes below send
        // their ids the same way.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            user_id = bundle.getString("user_id");
            user_name = bundle.getString("user_name");
        }

        // If the bundle was missing, user_name is null at this point.
        binding.titleView.setTitleContent(user_name);

        binding.titleView.setBackFinish(this);

        initView();

        // Runs after initView so the adapters already exist when the response callback notifies
        // them.
        getData(user_id);
    }

    private void initView() {
        // Cases use a vertical list; related content uses a two-column grid, which fits the cap of
        // two items applied in getData.
        binding.otherUserCaseRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.otherUserAboutRecycle.setLayoutManager(new GridLayoutManager(this, 2));

        otherUserAboutAdapter = new OtherUserAboutAdapter(R.layout.view_common_video_item, mDoctorListBeans);
        otherUserAboutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who is not logged in is sent to login before any routing by view id or
                // item type.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    switch (view.getId()) {
                        case R.id.video_one: //平台内容通用自动进入详情页
                            // The type is compared as a string; a type other than "1", "5", "6" or
                            // "7" does nothing.
                            switch (mDoctorListBeans.get(position).getType()) {
                                case "1":   //平台专区视频
                                    // Money is parsed as a number, so "9.9" takes the order-lookup
                                    // path, and "0" with isread "0" opens the video directly. A
                                    // non-numeric money string throws NumberFormatException here.
                                    if (Float.valueOf(mDoctorListBeans.get(position).getMoney()) > 0 || mDoctorListBeans.get(position).getIsread().equals("1")) {
                                        if (DataManager.getUserInfo().isLoginSuc()) {
                                            // "1" is the kind sent for videos. The callback's
                                            // order_by and isfree values are forwarded unchanged
                                            // as extras to the detail screen.
                                            GetUserOrderByUtils.getUserOrder(SeeOtherUserActivity.this, mDoctorListBeans.get(position).getId(), "1", new GetUserOrderBy() {
                                                @Override
                                                public void isOrderBy(int order_by, int isfree) {
                                                    startActivity(new Intent(SeeOtherUserActivity.this, VideoDetailActivity.class).putExtra("details_id", mDoctorListBeans.get(position).getId())
                                                            .putExtra("order_by", order_by)
                                                            .putExtra("isfree", isfree));
                                                }
                                            });
                                        } else {
                                            startActivity(new Intent(SeeOtherUserActivity.this, LoginActivity.class));
                                        }
                                    } else {
                                        if (DataManager.getUserInfo().isLoginSuc()) {
                                            // order_by -1 tells the detail screen that no order
                                            // lookup was made for this free item.
                                            startActivity(new Intent(SeeOtherUserActivity.this, VideoDetailActivity.class).putExtra("details_id", mDoctorListBeans.get(position).getId()).putExtra("order_by", -1));
                                        } else {
                                            startActivity(new Intent(SeeOtherUserActivity.this, LoginActivity.class));
                                        }
                                    }
                                    break;
                                case "5":   //文章详情
                                    // Unlike the video branch, money is compared as text, so
                                    // "0.00" counts as priced here while only the exact string "0"
                                    // counts as free.
                                    if (!mDoctorListBeans.get(position).getMoney().equals("0") || mDoctorListBeans.get(position).getIsread().equals("1")) {
                                        if (DataManager.getUserInfo().isLoginSuc()) {
                                            // Users whose type is 2 get a permission toast instead
                                            // of the order lookup.
                                            if (DataManager.getUserInfo().getType() != 2) {
                                                GetUserOrderByUtils.getUserOrder(SeeOtherUserActivity.this, mDoctorListBeans.get(position).getId(), "2", new GetUserOrderBy() {
                                                    @Override
                                                    public void isOrderBy(int order_by, int isfree) {
                                                        // Only order_by 0 together with isfree 0 leads to
                                                        // the purchase screen. Any other pair counts a view
                                                        // and opens the article.
                                                        if (order_by == 0 && isfree == 0) {
                                                            startActivity(new Intent(SeeOtherUserActivity.this, BuyLiteraryWorksActivity.class)
                                                                    .putExtra("sort_title", "article")
                                                                    .putExtra("details_id", mDoctorListBeans.get(position).getId()));
                                                        } else {
                                                            // The view count is raised locally, for example "41"
                                                            // becomes "42", so the list shows the new number
                                                            // without a refetch; parseInt throws on a
                                                            // non-numeric count.
                                                            int page_views = Integer.parseInt(mDoctorListBeans.get(position).getPageviews());
                                                            int num = page_views + 1;
                                                            mDoctorListBeans.get(position).setPageviews(String.valueOf(num));
                                                            otherUserAboutAdapter.notifyDataSetChanged();
                                                            startActivity(new Intent(SeeOtherUserActivity.this, ArticleDetailsActivity.class).putExtra("details_id", mDoctorListBeans.get(position).getId()));
                                                        }
                                                    }
                                                });
                                            } else {
                                                ToastUtils.showShort(R.string.permission);
                                            }
                                        } else {
                                            startActivity(new Intent(SeeOtherUserActivity.this, LoginActivity.class));
                                        }
                                    } else {
                                        int page_views = Integer.parseInt(mDoctorListBeans.get(position).getPageviews());
                                        int num = page_views + 1;
                                        mDoctorListBeans.get(position).setPageviews(String.valueOf(num));
                                        otherUserAboutAdapter.notifyDataSetChanged();
                                        startActivity(new Intent(SeeOtherUserActivity.this, ArticleDetailsActivity.class).putExtra("details_id", mDoctorListBeans.get(position).getId()));
                                    }
                                    break;
                                case "6":   //门店商品
                                    // Products count a view and open directly, with no price or
                                    // user-type check beyond the login gate above.
                                    int page_views = Integer.parseInt(mDoctorListBeans.get(position).getPageviews());
                                    int nums = page_views + 1;
                                    mDoctorListBeans.get(position).setPageviews(String.valueOf(nums));
                                    otherUserAboutAdapter.notifyDataSetChanged();
                                    startActivity(new Intent(SeeOtherUserActivity.this, ProductDetailsActivity.class)
                                            .putExtra("details_id", mDoctorListBeans.get(position).getId()));
                                    break;
                                case "7":   //案例跳转主题
                                    // The theme id is wrapped in a Bundle under "bundle", the same
                                    // convention initData reads.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("theme_id", mDoctorListBeans.get(position).getId());
                                    startActivity(new Intent(SeeOtherUserActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                                    break;
                            }
                            break;
                    }
                } else {
                    startActivity(new Intent(SeeOtherUserActivity.this, LoginActivity.class));
                }
            }
        });

        otherUserCaseAdapter = new OtherUserCaseAdapter(R.layout.view_other_user_case_list_item, mPublishListBeans);
        otherUserCaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the parent_layout id is handled, and unlike the related-content list this
                // one has no login check.
                switch (view.getId()) {
                    case R.id.parent_layout:
                        Bundle bundle = new Bundle();
                        bundle.putString("theme_id", mPublishListBeans.get(position).getPublishId());
                        startActivity(new Intent(SeeOtherUserActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                        break;
                }
            }
        });
        // Adapters are attached after their listeners are set, and the grid and list keep using
        // these same adapter instances for the screen's lifetime.
        binding.otherUserCaseRecycle.setAdapter(otherUserCaseAdapter);
        binding.otherUserAboutRecycle.setAdapter(otherUserAboutAdapter);

        // Both commands pass the current user_id to the next screen and send users who are not
        // logged in to login instead.
        viewModel.seeMoreOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    startActivity(new Intent(SeeOtherUserActivity.this, HisCaseActivity.class).putExtra("user_id", user_id));
                } else {
                    startActivity(new Intent(SeeOtherUserActivity.this, LoginActivity.class));
                }
            }
        });

        viewModel.seeMoreRelatedContentOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    startActivity(new Intent(SeeOtherUserActivity.this, RelatedContentActivity.class).putExtra("user_id", user_id));
                } else {
                    startActivity(new Intent(SeeOtherUserActivity.this, LoginActivity.class));
                }
            }
        });
    }

    private void setData() {
        // The response can succeed without a doctor object, so every field below is guarded by
        // this single check.
        if (mDoctorBean != null) {
            binding.caseDetailsName.setText(mDoctorBean.getExpertName());

            binding.themeHeadJob.setText(mDoctorBean.getJob());

            // The grade row is hidden when the level is null or empty, and otherwise shows the
            // fixed prefix followed by the level.
            if (!TextUtils.isEmpty(mDoctorBean.getLevel())) {
                binding.otherUserGrade.setVisibility(View.VISIBLE);
                binding.otherUserGrade.setText("平台等级 " + mDoctorBean.getLevel());
            } else {
                binding.otherUserGrade.setVisibility(View.GONE);
            }

            binding.themeHeadHospital.setText(mDoctorBean.getHospitalName());

            // The avatar is loaded through the shared Glide helper as a circular image.
            GlideUtil.getInstance().loadCircleIma(this, binding.otherUserHeadImg, mDoctorBean.getImg());

            binding.themeHeadSubmajor.setText(mDoctorBean.getSpeciality());

            binding.themeHeadMain.setText(mDoctorBean.getMain());

            binding.themeHeadLocation.setText(mDoctorBean.getLocation());

            binding.themeHeadProfessional.setText(mDoctorBean.getProfessional());
        }
    }


    private void getData(String id) {
        // A null or empty token becomes "", so the request always sends a string.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // A new dialog is created per call, shown on subscribe, and dismissed in both the success
        // and error callbacks.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // The lifecycle binding ties the request to this activity, and the library's scheduler
        // transformer is applied before the callbacks touch any views.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getOtherUserData(token, id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<OtherUserDetailDataBean>() {
            @Override
            public void call(OtherUserDetailDataBean otherUserDetailDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }

                // Any code other than 200 only toasts the server message and leaves both lists and
                // the header unfilled.
                if (otherUserDetailDataBean.getCode() == 200) {
                    mDoctorBean = otherUserDetailDataBean.getData().getDoctor();
                    if (otherUserDetailDataBean.getData().getDoctorList() != null && otherUserDetailDataBean.getData().getDoctorList().size() > 0) {
                        binding.otherUserAboutContent.setVisibility(View.VISIBLE);
                        // At most two related items are kept: with 5 items only the first 2 are
                        // added, and with 2 items both are added. Items are appended, not
                        // replaced.
                        if (otherUserDetailDataBean.getData().getDoctorList().size() > 2) {
                            for (int i = 0; i < 2; i++) {
                                mDoctorListBeans.add(otherUserDetailDataBean.getData().getDoctorList().get(i));
                            }
                        } else if (otherUserDetailDataBean.getData().getDoctorList().size() <= 2) {
                            mDoctorListBeans.addAll(otherUserDetailDataBean.getData().getDoctorList());
                        }
                        otherUserAboutAdapter.notifyDataSetChanged();
                    } else {
                        binding.otherUserAboutContent.setVisibility(View.GONE);
                    }

                    // Unlike related content, all published cases are added with no cap.
                    if (otherUserDetailDataBean.getData().getPublishList() != null && otherUserDetailDataBean.getData().getPublishList().size() > 0) {
                        binding.otherUserAboutTheme.setVisibility(View.VISIBLE);
                        mPublishListBeans.addAll(otherUserDetailDataBean.getData().getPublishList());
                        otherUserCaseAdapter.notifyDataSetChanged();
                    } else {
                        binding.otherUserAboutTheme.setVisibility(View.GONE);
                    }

                    // The header is filled last, from the mDoctorBean assigned above.
                    setData();
                } else {
                    ToastUtil.showShort(otherUserDetailDataBean.getMessage());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any failure shows the same timeout toast, whatever the cause, and the message is
                // logged.
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                LogUtils.e(throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public SeeOtherUserViewModel initViewModel() {
        // The view model gets this activity when it is constructed.
        return new SeeOtherUserViewModel(this);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        // The layout whose binding supplies every view used above, including both recycler views
        // and the title bar.
        return R.layout.activity_see_other_user;
    }
}
