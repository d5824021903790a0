/*
 * Shows one paged message list in a single RecyclerView inside a pull-to-refresh layout. The list
 * is one of four kinds, chosen by COMMENT_MESSAGE, ZAN_MESSAGE, REWARD_MESSAGE or SYSTEM_MESSA.
 * initData reads the kind from the launching intent, builds the matching adapter over its backing
 * list, wires the refresh and load-more listeners, and then triggers an automatic refresh. Each of
 * the four fetch methods requests the page held in the shared pageIndex with a page size of 15.
 * Page 1 clears the list, a non-empty page is appended and advances pageIndex, and an empty page
 * turns load-more off. A MESSAGE_REFRESH string on the RxBus restarts the list from page 1, and
 * that bus subscription lasts from initData until onDestroy.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MessageContentAdapter;
import com.velmevan.myz.adapter.MessagePraiseAdapter;
import com.velmevan.myz.adapter.MessageRewardAdapter;
import com.velmevan.myz.adapter.MessageSystemAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommentsBean;
import com.velmevan.myz.bean.MessagePraiseBean;
import com.velmevan.myz.bean.MessageRewardBean;
import com.velmevan.myz.bean.SystemMessageBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityMessageContentBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.MessageContentViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * All paging state, the four backing lists and the requests live in this activity's own fields and
 * methods.
 */
public class MessageContentActivity extends BaseActivity<ActivityMessageContentBinding,MessageContentViewModel> {

    /**
     * MESSAGE_KEY is the bundle key read in initData, and its value must equal one of the four
     * kind constants that follow, excluding MESSAGE_REFRESH.
     */
    public static final String MESSAGE_KEY = "message_key";
    public static final String COMMENT_MESSAGE = "comment_message";
    public static final String ZAN_MESSAGE = "zan_message";
    public static final String REWARD_MESSAGE = "reward_message";
    /**
     * MESSAGE_REFRESH is not a list kind: initBus compares it against strings posted on the RxBus.
     */
    public static final String MESSAGE_REFRESH = "refresh";
    public static final String SYSTEM_MESSA = "system_messa";
    /**
     * mState is the raw bundle value. type is assigned only when mState matches a known kind, and
     * every listener switches on type.
     */
    private String      mState;
    private MessageContentAdapter adapter;
    private MessagePraiseAdapter mPraiseAdapter;
    private MessageRewardAdapter mRewardAdapter;
    private MessageSystemAdapter mSystemAdapter;
    /**
     * There is one backing list per kind. Only the list for the current type gets an adapter and
     * is ever filled or cleared.
     */
    private List<CommentsBean.DataBean.ReturnCommentBean> data = new ArrayList<>();
    private List<MessagePraiseBean.DataBean>  mPraiseData = new ArrayList<>();
    private List<SystemMessageBean.DataBean>  mSystemData = new ArrayList<>();
    private List<MessageRewardBean.DataBean.MusangMeListBean>  mRewardData = new ArrayList<>();
    /**
     * This is the 1-based page to request next. Refresh and the bus refresh reset it to 1, and it
     * advances only after a successful, non-empty page.
     */
    private int pageIndex = 1;
    private String      type;
    private Subscription mSubscription;
    /**
     * Gates the loading dialog in doOnSubscribe. Refresh, load-more and the bus refresh all set it
     * to false before they fetch.
     */
    private boolean isPush = true;

    @Override
    public int initContentView() {
        return R.layout.activity_message_content;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // initBus must run before RxSubscriptions.add, because it is what assigns mSubscription.
        // Registering the subscription lets onDestroy remove it later.
        initBus();
        RxSubscriptions.add(mSubscription);
        // The lists are replaced before the adapters are built, so each adapter holds the same
        // list instance that the fetch methods later clear and append to.
        mSystemData = new ArrayList<>();
        data = new ArrayList<>();
        mPraiseData = new ArrayList<>();
        mRewardData = new ArrayList<>();
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // Precondition: the intent must carry a Bundle under "bundle" with MESSAGE_KEY set. A
        // missing bundle throws a NullPointerException here, and a null value throws one at the
        // switch, because Java cannot switch on a null String.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        mState = bundleExtra.getString(MESSAGE_KEY);
        // Each case sets the title, records type and attaches its adapter. For any other value,
        // type stays null and no adapter is attached, so the later switches on type throw a
        // NullPointerException.
        switch (mState) {
            case COMMENT_MESSAGE:
                binding.titleView.setTitleContent("评论回复");
                type = COMMENT_MESSAGE;
                // Only the comment adapter also receives mState. The other three adapters get just
                // a layout and their list.
                adapter = new MessageContentAdapter(R.layout.view_message_content_item,mState,data);
                binding.recycle.setAdapter(adapter);
                break;
            case ZAN_MESSAGE:
                binding.titleView.setTitleContent("收到的赞");
                type = ZAN_MESSAGE;
                mPraiseAdapter = new MessagePraiseAdapter(R.layout.view_message_content_item2,mPraiseData);
                binding.recycle.setAdapter(mPraiseAdapter);
                break;
            case REWARD_MESSAGE:
                binding.titleView.setTitleContent("收到的打赏");
                type = REWARD_MESSAGE;
                mRewardAdapter = new MessageRewardAdapter(R.layout.view_message_content_item2,mRewardData);
                binding.recycle.setAdapter(mRewardAdapter);
                break;
            case SYSTEM_MESSA:
                binding.titleView.setTitleContent("系统消息");
                type = SYSTEM_MESSA;
                mSystemAdapter = new MessageSystemAdapter(R.layout.view_system_message,mSystemData);
                binding.recycle.setAdapter(mSystemAdapter);
                break;
            default:
                break;
        }
        binding.titleView.setLeftBackFinish(this);
        // Load-more starts enabled. A successful empty page turns it off, and pull-to-refresh
        // and the bus refresh turn it back on.
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh restarts at page 1 and re-enables load-more, so a list whose end was
        // reached by an empty page can page again after a refresh.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isPush = false;
                binding.refreshLayout.setEnableLoadMore(true);
                pageIndex = 1;
                switch (type){
                    case COMMENT_MESSAGE:
                        getComments();
                        break;
                    case ZAN_MESSAGE:
                        getPraise();
                        break;
                    case REWARD_MESSAGE:
                        getReward();
                        break;
                    case SYSTEM_MESSA:
                        getSystemMess();
                        break;
                    default:
                        break;
                }
            }
        });
        // Load-more does not touch pageIndex; it requests whatever the last successful non-empty
        // page left there. For example, after page 1 returns items, pageIndex is 2, so this
        // fetches page 2.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isPush = false;
                switch (type){
                    case COMMENT_MESSAGE:
                        getComments();
                        break;
                    case ZAN_MESSAGE:
                        getPraise();
                        break;
                    case REWARD_MESSAGE:
                        getReward();
                        break;
                    case SYSTEM_MESSA:
                        getSystemMess();
                        break;
                    default:
                        break;
                }
            }
        });
        // autoRefresh fires the onRefresh listener above, so the first load takes the same path as
        // a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Fetches the REWARD_MESSAGE list through mineMessageFabulous. The items are read from
     * data.musangMeList.
     */
    private void getReward() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // TextUtils.isEmpty treats both null and "" as empty, so the token sent is never null.
        String   token         = TextUtils.isEmpty(authorization) ? "" : authorization;
        final LSDLoadDialog lsdLoadDialog= new LSDLoadDialog(this);
        // The arguments are the token, the page size "15" passed as a string, the current
        // pageIndex and the user id.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .mineMessageFabulous(token,"15",pageIndex,DataManager
                        .getUserInfo()
                        .getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The dialog is shown only if isPush is still true at the moment of
                        // subscription.
                        if(isPush){
                            lsdLoadDialog.show();
                        }
                    }
                })
                .subscribe(new Action1<MessageRewardBean>() {
                    @Override
                    public void call(MessageRewardBean messageRewardBean) {
                        if(lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        // Finishes whichever indicator is enabled, after a 1000 ms delay. Once an
                        // empty page has turned load-more off, only the refresh indicator is
                        // finished here.
                        if(binding.refreshLayout.isEnableLoadMore()){
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if(binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        // Only code 200 counts as success. Any other code toasts the server
                        // message and leaves both the list and pageIndex unchanged, so the next
                        // load-more asks for the same page again.
                        if (messageRewardBean.getCode() == 200) {
                            // Page 1 means a refresh. The old items are cleared and the adapter
                            // notified before any new items are appended, so the list is replaced
                            // rather than extended.
                            if(1 == pageIndex){
                                mRewardData.clear();
                                mRewardAdapter.notifyDataSetChanged();
                            }
                            // Trace: page 1 returns 15 items, giving a list of 15 and pageIndex 2.
                            // Page 2 then returns null or an empty list, so load-more is disabled
                            // and pageIndex stays at 2.
                            if(messageRewardBean.getData()!=null&&messageRewardBean.getData().getMusangMeList()!=null && messageRewardBean.getData().getMusangMeList().size() >0){
                                pageIndex++;
                                mRewardData.addAll(messageRewardBean.getData().getMusangMeList());
                                mRewardAdapter.notifyDataSetChanged();
                            }else{
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }else {
                            ToastUtil.showShort(messageRewardBean.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a failed request, the same indicators are finished and the dialog is
                        // dismissed. A fixed timeout toast is shown whatever the cause, and
                        // pageIndex is not changed.
                        if(binding.refreshLayout.isEnableLoadMore()){
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if(binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        if(lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the ZAN_MESSAGE list through mineMessageReward, using the same token, page size and
     * paging rules as getReward. The items are data itself, a plain list.
     */
    private void getPraise() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String   token         = TextUtils.isEmpty(authorization) ? "" : authorization;
        LSDLoadDialog lsdLoadDialog= new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .mineMessageReward(token,"15",pageIndex,DataManager
                        .getUserInfo()
                        .getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<MessagePraiseBean>() {
                    @Override
                    public void call(MessagePraiseBean messagePraiseBean) {
                        if(binding.refreshLayout.isEnableLoadMore()){
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if(binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        // Success handling matches getReward: on page 1 clear first, append a
                        // non-empty page and advance pageIndex, or disable load-more when the page
                        // is empty.
                        if (messagePraiseBean.getCode() == 200) {

                           if(1 == pageIndex){
                             mPraiseData.clear();
                             mPraiseAdapter.notifyDataSetChanged();
                           }
                            if(messagePraiseBean.getData()!=null&&messagePraiseBean.getData().size() >0){
                                pageIndex++;
                                mPraiseData.addAll(messagePraiseBean.getData());
                                mPraiseAdapter.notifyDataSetChanged();
                            }else{
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }else {
                            ToastUtil.showShort(messagePraiseBean.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // There is no dialog handling here. The error path only finishes the
                        // indicators and shows the timeout toast.
                        if(binding.refreshLayout.isEnableLoadMore()){
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if(binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the COMMENT_MESSAGE list through mineMessageComments. The items are read from
     * data.returnComment and go into data, which the comment adapter displays.
     */
    private void getComments() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String   token         = TextUtils.isEmpty(authorization) ? "" : authorization;
        final LSDLoadDialog lsdLoadDialog= new LSDLoadDialog(this);
         RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                 .mineMessageComments(token,"15",pageIndex,DataManager
                         .getUserInfo()
                         .getUserId())
                 .compose(RxUtils.bindToLifecycle(this))
                 .compose(RxUtils.schedulersTransformer())
                 .doOnSubscribe(new Action0() {
                     @Override
                     public void call() {
                         // As in getReward, the dialog appears only while isPush is true at the
                         // moment of subscription.
                         if(isPush){
                             lsdLoadDialog.show();
                         }

                     }
                 })
                 .subscribe(new Action1<CommentsBean>() {
                     @Override
                     public void call(CommentsBean commentsBean) {
                         if(lsdLoadDialog.isShowing()){
                             lsdLoadDialog.dismiss();
                         }
                         if(binding.refreshLayout.isEnableLoadMore()){
                             binding.refreshLayout.finishLoadMore(1000);
                         }
                         if(binding.refreshLayout.isEnableRefresh()){
                             binding.refreshLayout.finishRefresh(1000);
                         }
                         if (commentsBean.getCode() == 200) {

                             // A refresh empties data before appending, so a first page that comes
                             // back empty leaves an empty list with load-more switched off.
                             if(1 == pageIndex){
                                data.clear();
                                adapter.notifyDataSetChanged();
                             }
                             // All three levels are null-checked: data, returnComment and its
                             // size. Any of them missing counts as the end of the list.
                             if(commentsBean.getData()!=null&&commentsBean.getData().getReturnComment()!=null&&commentsBean.getData().getReturnComment().size() >0){
                                 pageIndex++;
                                 data.addAll(commentsBean.getData().getReturnComment());
                                 adapter.notifyDataSetChanged();
                             }else{
                                 binding.refreshLayout.setEnableLoadMore(false);
                             }
                         }else {
                             ToastUtil.showShort(commentsBean.getMessage());
                         }

                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         if(lsdLoadDialog.isShowing()){
                             lsdLoadDialog.dismiss();
                         }
                         if(binding.refreshLayout.isEnableLoadMore()){
                             binding.refreshLayout.finishLoadMore(1000);
                         }
                         if(binding.refreshLayout.isEnableRefresh()){
                             binding.refreshLayout.finishRefresh(1000);
                         }
                         ToastUtils.showShort("请求超时，请重新加载");
                         throwable.printStackTrace();
                     }
                 });
    }

    /**
     * Fetches the SYSTEM_MESSA list through systemMessageCount. Unlike the other three calls, it
     * takes the user id before the page size and the page.
     */
    private void getSystemMess() {
        String authorization       = DataManager.getUserInfo().getAuthorization();
        String   token             = TextUtils.isEmpty(authorization) ? "" : authorization;
        final LSDLoadDialog  lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .systemMessageCount(token,DataManager.
                        getUserInfo()
                        .getUserId(),"15",pageIndex)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(isPush){
                            lsdLoadDialog.show();
                        }

                    }
                })
                .subscribe(new Action1<SystemMessageBean>() {
                    @Override
                    public void call(SystemMessageBean systemMessageBean) {
                        if(lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        if(binding.refreshLayout.isEnableLoadMore()){
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if(binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        if (systemMessageBean.getCode() == 200) {
                            if(1 == pageIndex){
                                mSystemData.clear();
                                mSystemAdapter.notifyDataSetChanged();
                            }
                            // data is a plain list here. A non-empty page is appended to
                            // mSystemData and advances pageIndex by one.
                            if(systemMessageBean.getData()!=null&&systemMessageBean.getData().size() >0){
                                pageIndex++;
                                mSystemData.addAll(systemMessageBean.getData());
                                mSystemAdapter.notifyDataSetChanged();
                            }else{
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }else {
                            ToastUtil.showShort(systemMessageBean.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same failure handling as getReward: finish the enabled indicators,
                        // dismiss the dialog, then show the timeout toast.
                        if(binding.refreshLayout.isEnableLoadMore()){
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if(binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        if(lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Subscribes to String events on the default RxBus and keeps the Subscription, so initData can
     * register it and onDestroy can remove it.
     */
    private void initBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String message) {
                        // Only a message equal to MESSAGE_REFRESH does anything; all other strings
                        // posted on the bus are ignored.
                        switch (message){
                            case MESSAGE_REFRESH:
                                // Performs the same reset as onRefresh (isPush off, load-more on,
                                // page 1), but calls the fetch method directly instead of going
                                // through the refresh layout.
                                isPush = false;
                                binding.refreshLayout.setEnableLoadMore(true);
                                pageIndex = 1;
                                switch (type){
                                    case COMMENT_MESSAGE:
                                        getComments();
                                        break;
                                    case ZAN_MESSAGE:
                                        getPraise();
                                        break;
                                    case REWARD_MESSAGE:
                                        getReward();
                                        break;
                                    case SYSTEM_MESSA:
                                        getSystemMess();
                                        break;
                                    default:
                                        break;
                                }

                                break;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    @Override
    public MessageContentViewModel initViewModel() {
        return new MessageContentViewModel(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription that initData added, so refresh messages stop reaching this
        // activity after it is destroyed.
        RxSubscriptions.remove(mSubscription);
    }
}
