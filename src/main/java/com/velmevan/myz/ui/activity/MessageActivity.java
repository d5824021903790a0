/*
 * Shows the message center. On setup and on every resume it fetches the current user's unread
 * counts and shows them as badges beside the system, comment, praise and reward entries. Users of
 * type 2 see only the system entry, so their comment, praise and reward rows and badges are
 * hidden. Counts arrive as strings, and a badge is hidden exactly when its count equals "0".
 */
package com.velmevan.myz.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.MessageCountDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityMessageBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.MessageViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import q.rorbin.badgeview.QBadgeView;

import rx.functions.Action0;
import rx.functions.Action1;

public class MessageActivity extends BaseMiniActivity<ActivityMessageBinding, MessageViewModel> {
    private QBadgeView mQBadgeView;
    private QBadgeView mQBadgeView1;
    private QBadgeView mQBadgeView2;
    private QBadgeView mQBadgeView3;

    /**
     * Last counts returned by the server, kept as the strings it sent.
     */
    private String commentCount;
    private String praiseCount;
    private String systemCount;
    private String rewardCount;

    @Override
    public void initData() {
        super.initData();

        requestNetWork();

        binding.title.setTitleContent("消息中心");
        binding.title.setLeftBackFinish(this);

        // Type 2 hides the three rows here; setMessage applies the same check to their badges.
        if (DataManager.getUserInfo().getType() == 2) {
            binding.messageCommentLayout.setVisibility(View.GONE);
            binding.messagePraiseLayout.setVisibility(View.GONE);
            binding.messageRewardsLayout.setVisibility(View.GONE);
        } else {
            binding.messageCommentLayout.setVisibility(View.VISIBLE);
            binding.messagePraiseLayout.setVisibility(View.VISIBLE);
            binding.messageRewardsLayout.setVisibility(View.VISIBLE);

        }


    }


    private void requestNetWork() {

        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }

       // Counts are requested for the current user id and bound to the activity lifecycle.
       RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .newMessageCount(authorization,DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<MessageCountDataBean>() {
                    @Override
                    public void call(MessageCountDataBean commitCommentBean) {
                        // Any code other than 200 shows the server message and leaves the badges
                        // as they were.
                        if (commitCommentBean.getCode() == 200) {

                            commentCount = commitCommentBean.getData().getCommentCount();
                            praiseCount = commitCommentBean.getData().getPraiseCount();
                            systemCount = commitCommentBean.getData().getSystemCount();
                            rewardCount = commitCommentBean.getData().getRewardCount();

                            setMessage(commentCount,praiseCount,systemCount,rewardCount);

                        } else {
                            ToastUtil.showShort(commitCommentBean.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, so the badges keep their previous values.
                        throwable.printStackTrace();
                    }
                });
    }

    private void setMessage(String commentCount,String praiseCount,String systemCount,String rewardCount){

        // Each badge follows the same rule: a count other than "0" is shown as text, so "3" shows
        // a badge reading 3, while "0" hides the badge.
        if(!"0".equals(systemCount)){
            binding.systemMessageTips.setVisibility(View.VISIBLE);
            binding.systemMessageTips.setText(systemCount);
        }else{
            binding.systemMessageTips.setVisibility(View.GONE);
        }

        // Type 2 users never see the comment, praise or reward badges, whatever their counts are.
        if (DataManager.getUserInfo().getType() == 2) {
            binding.systemMessageTips1.setVisibility(View.GONE);
            binding.systemMessageTips2.setVisibility(View.GONE);
            binding.systemMessageTips3.setVisibility(View.GONE);

        }else{
            //评论

            if(!"0".equals(commentCount)){
                binding.systemMessageTips1.setVisibility(View.VISIBLE);
                binding.systemMessageTips1.setText(commentCount);
            }else{
                binding.systemMessageTips1.setVisibility(View.GONE);
            }

            //点赞

            if(!"0".equals(praiseCount)){
                binding.systemMessageTips2.setVisibility(View.VISIBLE);
                binding.systemMessageTips2.setText(praiseCount);
            }else{
                binding.systemMessageTips2.setVisibility(View.GONE);
            }

            //打赏

            if(!"0".equals(rewardCount)){
                binding.systemMessageTips3.setVisibility(View.VISIBLE);
                binding.systemMessageTips3.setText(rewardCount);
            }else{
                binding.systemMessageTips3.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("111","恢复");
        // Refetched on every resume, so the counts are current each time the screen returns to the
        // foreground.
        requestNetWork();
    }


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message;
    }

    @Override
    public MessageViewModel initViewModel() {
        return new MessageViewModel(this);

    }
}
