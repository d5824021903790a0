/*
 * Lists a video's comments and lets an eligible user post a new one. The list starts collapsed at
 * num rows, and a see-more toggle rebuilds the adapter with Commentnum rows or back to num. Every
 * adapter built here shares mCommentBeans, and the toggle's label text serves as the
 * expanded/collapsed state. After a successful insert or delete, a refresh string is posted on
 * RxBus, and new data enters through setCommentBeans. setCommentBeans relies on binding, adapter
 * and dataBean, which initData sets up first.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.VideoDetailsCommentAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.VideoDetailsDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentVideoDetailsCommentsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;
import com.velmevan.myz.ui.activity.AuthenticationStateActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.viewmodel.FragmentVideoCommentsViewModel;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SendCommentsView;
import com.velmevan.myz.weight.SweetsAlertDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class VideoDetailsCommentsFragment extends BaseFragment<FragmentVideoDetailsCommentsBinding, FragmentVideoCommentsViewModel> {

    /**
     * Argument keys: DATA holds a Serializable VideoDetailsDataBean.DataBean, and FROMWHERE holds
     * an int. That int is passed to every adapter and picks the refresh event after an insert.
     */
    public static final String FROMWHERE = "fromwhere";
    public static final String DATA = "data";

    private VideoDetailsCommentAdapter adapter;

    /**
     * Row count shown when collapsed. Commentnum is the video's total comment count, used as the
     * row count when expanded.
     */
    private int num = 3;
    private int Commentnum;

    /**
     * A single list instance handed to every adapter. setCommentBeans clears and refills it in
     * place, so the adapter in use sees the new contents.
     */
    private List<VideoDetailsDataBean.DataBean.CommentBean> mCommentBeans = new ArrayList<>();

    private int mFromWhere;

    /**
     * Captured when the fragment object is constructed. initData only turns a null or empty value
     * into "".
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    private VideoDetailsDataBean.DataBean dataBean;

    /**
     * Takes fresh comments and video data, typically after a refresh event. The see-more
     * visibility chosen at the top is overwritten by setView below.
     */
    public void setCommentBeans(List<VideoDetailsDataBean.DataBean.CommentBean> commentBeans, VideoDetailsDataBean.DataBean dataBean) {
        if (mCommentBeans != null && mCommentBeans.size() > 3) {
            binding.seeMore.setVisibility(View.GONE);
        } else {
            binding.seeMore.setVisibility(View.VISIBLE);
        }
        if (mCommentBeans != null) {
            mCommentBeans.clear();
        }
        mCommentBeans.addAll(commentBeans);
        this.dataBean = dataBean;
        // The label contains the collapse text only while expanded. In that case all new comments
        // are shown (e.g. 10 rows for 10 comments); otherwise num rows, i.e. 3.
        if (binding.seeMoreText.getText().toString().contains("点击")) {
            adapter.addItemNum(mCommentBeans.size());
        } else {
            adapter.addItemNum(num);
        }
        // Recomputes Commentnum from the new dataBean, then the header count and the toggle
        // visibility.
        setView();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // Precondition: the arguments must carry DATA, and its comment list must be non-null,
        // because ArrayList.addAll throws on null.
        dataBean = (VideoDetailsDataBean.DataBean) getArguments().getSerializable(DATA);
        mFromWhere = getArguments().getInt(FROMWHERE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.videoRecycle.setLayoutManager(layoutManager);
        binding.videoRecycle.setNestedScrollingEnabled(false);
        if (dataBean.getComment() != null && dataBean.getComment().size() > 3) {
            binding.seeMore.setVisibility(View.GONE);
        } else {
            binding.seeMore.setVisibility(View.VISIBLE);
        }
        mCommentBeans.addAll(dataBean.getComment());
        adapter = new VideoDetailsCommentAdapter(getActivity(), mCommentBeans, mFromWhere);
        // Starts collapsed, showing num rows.
        adapter.addItemNum(num);
        adapter.setDeleteSuccess(new DeleteSuccess() {
            @Override
            public void onSuccess() {
                // Deletion always posts the video refresh event, whatever mFromWhere is.
                RxBus.getDefault().post("video_comment_refresh");
            }
        });
        binding.videoRecycle.setAdapter(adapter);
        setListener();
        setView();
    }

    private void setView() {
        // A negative count is ignored and the previous Commentnum is kept, which is 0 on the first
        // call. Example: 5 shows the toggle and "(5)"; 2 hides it.
        if (dataBean.getVideo().getCommentnum() >= 0) {
            Commentnum = dataBean.getVideo().getCommentnum();
        }
        if (Commentnum > 3) {
            binding.seeMore.setVisibility(View.VISIBLE);
        } else {
            binding.seeMore.setVisibility(View.GONE);
        }
        binding.allConmentNum.setText("全部热评数  (" + Commentnum + ")");
    }

    private void setListener() {
        binding.seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String seeMoreStr = binding.seeMoreText.getText().toString();
                // Expanding or collapsing replaces the adapter rather than updating it. Both new
                // adapters reuse mCommentBeans; expanding shows Commentnum rows and collapsing
                // shows num rows.
                if ("查看更多评论".equals(seeMoreStr)) {
                    binding.seeMoreText.setText("点击收起");
                    binding.seeMoreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dow));
                    adapter = new VideoDetailsCommentAdapter(getActivity(), mCommentBeans, mFromWhere);
                    adapter.addItemNum(Commentnum);
                    binding.videoRecycle.setAdapter(adapter);
                } else if ("点击收起".equals(seeMoreStr)){
                    binding.seeMoreText.setText("查看更多评论");
                    binding.seeMoreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dow));
                    adapter = new VideoDetailsCommentAdapter(getActivity(), mCommentBeans, mFromWhere);
                    adapter.addItemNum(num);
                    binding.videoRecycle.setAdapter(adapter);
                }
            }
        });


        // Replaces the ViewModel's send command. Users who are not logged in are sent to
        // LoginActivity. Type 2 gets a permission toast. Anyone whose isActual is not "1" gets a
        // dialog leading to AuthenticationStateActivity. Only the remaining users see the input
        // popup.
        binding.getViewModel().sendComments = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                            final SendCommentsView sendCommentsView = new SendCommentsView(getActivity());
                            sendCommentsView.showAtLocation(binding.parentLayout, Gravity.BOTTOM, 0, 0);

                            // 关闭PopWindows获取结果
                            sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                @Override
                                public void mResult(String result) {
                                    // Posts as type "1" with the current user and a
                                    // "common_time"-formatted timestamp for this video. The popup
                                    // is then dismissed.
                                    insertComment("1", DataManager.getUserInfo().getLoginName(),
                                            DataManager.getUserInfo().getUserId(),result,
                                            DateUtil.getDate(new Date(), "common_time"), dataBean.getVideo().getId());
                                    if (sendCommentsView.isShowing()) {
                                        sendCommentsView.dismiss();
                                    }
                                }
                            });
                        } else {
                            new SweetsAlertDialog.Builder(getActivity())
                                    .setTitle("通过认证后才可以参与社区讨论，请尽快认证").setMessage("（跳过后可以在个人中心重新认证)")
                                    .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int which) {
                                            Intent intent = new Intent(getActivity(), AuthenticationStateActivity.class);
                                            startActivity(intent);
                                        }
                                    }).show();
                        }
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

    }

    @Override
    public FragmentVideoCommentsViewModel initViewModel() {
        return new FragmentVideoCommentsViewModel(getContext());
    }

    /**
     * 评价
     */
    private void insertComment(String type, String loginName, String userId, String commentContent, String commentTime, String videoId) {
        // Created here and dismissed in the error handler if it is showing.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getActivity());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .insertComment(Authorization, type, loginName, userId, commentContent,
                        commentTime, videoId, "", "", "")
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<CommentsResultDataBean>() {
            @Override
            public void call(CommentsResultDataBean bean) {
                if (bean.getCode() == 200) {
                    // 111 selects the class refresh event. Any other mFromWhere selects the video
                    // event. A reply with a non-200 code produces no feedback.
                    if (mFromWhere == 111) {
                        RxBus.getDefault().post("class_comment_refresh");
                    } else {
                        RxBus.getDefault().post("video_comment_refresh");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // The same timeout toast is shown for any failure, then the error is logged.
                ToastUtils.showShort("请求超时，请重新加载");
                LogUtils.e(throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Left empty: data comes from the arguments and from setCommentBeans.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_video_details_comments;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
