/*
 * Shows reply comments in a RecyclerView and lets the viewer delete their own replies or answer
 * someone else's. Each bound row wires three click paths: the delete popup for the owner, the
 * avatar to the other user's page, and a row tap that opens a reply box whose text goes to
 * insertComment over Retrofit. After a delete or insert succeeds, the adapter posts a refresh
 * string on RxBus, chosen by mCommentType (1, 2, 3 or 111), so the owning screen can reload its
 * list. The number of visible rows is capped by itemCount, which has to be set through addItemNum.
 */
package com.velmevan.myz.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.ReplyCommentBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;
import com.velmevan.myz.ui.activity.AuthenticationStateActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.SeeOtherUserActivity;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.DeleteCommentUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.TimeUtiles;
import com.velmevan.myz.weight.DeleteCommentsView;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SendCommentsView;
import com.velmevan.myz.weight.SweetsAlertDialog;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class ReplyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<ReplyCommentBean> mDataBean;
    private LayoutInflater mLayoutInflater;
    /**
     * Upper bound on visible rows. It starts at 0, so getItemCount returns 0 until addItemNum is
     * called.
     */
    private int itemCount;
    /**
     * The authorization header is read once, when the adapter is constructed, and reused for every
     * insertComment request.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    public static final String COMMENT_REFRESH_ADAPTER = "comment_refresh_adapter";
    /**
     * Comment category given to the constructor. It picks the RxBus refresh event and is sent to
     * the server as the comment type, except that 111 is sent as "1".
     */
    private int mCommentType;

    /**
     * Held only for callers through the getter and setter. The delete flow in onBindViewHolder
     * builds its own DeleteSuccess and does not read this field.
     */
    private DeleteSuccess mDeleteSuccess;

    public DeleteSuccess getDeleteSuccess() {
        return mDeleteSuccess;
    }

    public void setDeleteSuccess(DeleteSuccess deleteSuccess) {
        mDeleteSuccess = deleteSuccess;
    }

    public ReplyCommentAdapter(Activity context, List<ReplyCommentBean> bean, int commentType) {
        mContext = context;
        mDataBean = bean;
        mLayoutInflater = LayoutInflater.from(context);
        mCommentType = commentType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_comment_item, parent, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;

        //评论人
        if (!TextUtils.isEmpty(mDataBean.get(position).getUsername())) {
            viewHolder.tv_name1.setText(mDataBean.get(position).getUsername());
        }

        //回复人
        if (!TextUtils.isEmpty(mDataBean.get(position).getSecondName())) {
            viewHolder.tv_name2.setText(mDataBean.get(position).getSecondName());
        }

        //评论内容
        if (!TextUtils.isEmpty(mDataBean.get(position).getText())) {
            viewHolder.tv_comment.setText(mDataBean.get(position).getText());
        }

        //评论时间
        if (!TextUtils.isEmpty(String.valueOf(mDataBean.get(position).getCommenttime()))) {
            // The comment time is turned into a string and passed to TimeUtiles.getTimePrompt,
            // whose result is shown.
            viewHolder.tv_time.setText(TimeUtiles.getTimePrompt(String.valueOf(mDataBean.get(position).getCommenttime())));
        }

        //头像
        GlideUtil.getInstance().loadCircleIma(mContext, viewHolder.img_user, mDataBean.get(position).getImg());

        // When the row's user_id matches the logged-in user, the row shows "删除" and gets the
        // delete handler. Other rows show "回复", with no listener on tv_operation; replying goes
        // through the row tap set further down.
        if (mDataBean.get(position).getUser_id().equals(DataManager.getUserInfo().getUserId())) {
            viewHolder.tv_operation.setText("删除");
            viewHolder.tv_operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //删除评论
                    DeleteCommentsView deleteCommentsView = new DeleteCommentsView(mContext);

                    deleteCommentsView.setDeleteResult(new DeleteCommentsView.mDeleteResult() {

                        @Override
                        public void mResult(int index) {
                            // Only choice 0 from DeleteCommentsView starts the deletion; any other
                            // index does nothing.
                            if(index == 0){
                                // Sends the comment type as a string together with the commentator
                                // id and the comment id. All of these are read at the position
                                // captured when the row was bound.
                                DeleteCommentUtils.deleteComment(mContext, String.valueOf(mCommentType), mDataBean.get(position).getCommentator_id(), mDataBean.get(position).getId(), new DeleteSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Maps the type to a refresh event; for example, type 2
                                        // posts "article_comment_refresh". A type outside 1, 2, 3
                                        // and 111 posts nothing but still shows the success toast.
                                        switch (mCommentType){
                                            case 1:
                                                RxBus.getDefault().post("video_comment_refresh");
                                                break;
                                            case 2:
                                                RxBus.getDefault().post("article_comment_refresh");//刷新文章评论列表
                                                break;
                                            case 3:
                                                RxBus.getDefault().post("product_comment_refresh");//刷新视频作品评论列表
                                                break;
                                            case 111:
                                                RxBus.getDefault().post("class_comment_refresh");
                                                break;
                                        }
                                        ToastUtils.showShort("删除成功");
                                    }
                                });


                            }
                        }
                    });

                    // The delete popup is anchored to the bottom of this row's item view.
                    deleteCommentsView.showAtLocation(holder.itemView, Gravity.BOTTOM, 0, 0);
                }
            });

        } else {
            viewHolder.tv_operation.setText("回复");
        }
        //点击头像进入他人个人中心
        viewHolder.img_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The commenter's id and name travel to SeeOtherUserActivity inside a Bundle
                // stored under the "bundle" extra.
                bundle.putString("user_id", mDataBean.get(position).getUser_id());
                bundle.putString("user_name", mDataBean.get(position).getUsername());
                mContext.startActivity(new Intent(mContext, SeeOtherUserActivity.class).putExtra("bundle", bundle));
            }
        });

        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply checks run in a fixed order: logged in, account type not 2, isActual
                // equal to "1", and not replying to one's own comment. Failing them in turn opens
                // the login screen, shows the permission toast, shows the verification dialog, or
                // shows the "不能给自己回复" toast.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        if("1".equals(DataManager.getUserInfo().getIsActual())){
                            final ReplyCommentBean data = mDataBean.get(position);
                            if (!data.getUser_id().equals(DataManager.getUserInfo().getUserId())) {
                                final SendCommentsView sendCommentsView = new SendCommentsView(mContext);
                                sendCommentsView.showAtLocation(viewHolder.img_user, Gravity.BOTTOM, 0, 0);
                                sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                    @Override
                                    public void mResult(String result) {
                                                // The reply carries the poster's login name and id,
                                                // the typed text, and the current time formatted
                                                // with "common_time". It also carries the tapped
                                                // comment's commentator_id, user_id, above_id and
                                                // id, which tie it to that comment.
                                                insertComment(String.valueOf(mCommentType), DataManager.getUserInfo().getLoginName(), DataManager.getUserInfo().getUserId(), result,
                                                        DateUtil.getDate(new Date(), "common_time"), data.getCommentator_id(), data.getUser_id(), data.getAbove_id(),  data.getId());
                                        // The box closes as soon as insertComment has started,
                                        // without waiting for the server's answer.
                                        if (sendCommentsView != null && sendCommentsView.isShowing()) {
                                            sendCommentsView.dismiss();
                                        }
                                    }
                                });

                            } else {
                                ToastUtils.showShort("不能给自己回复");
                            }
                        }else {
                            // Users who are not verified get a dialog whose confirm button opens
                            // AuthenticationStateActivity.
                            new SweetsAlertDialog.Builder(mContext)
                                    .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                    .setMessage("（跳过后可以在个人中心重新认证)")
                                    .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {

                                        @Override
                                        public void onClick(Dialog dialog, int which) {

                                            Intent intent = new Intent(mContext, AuthenticationStateActivity.class);
                                            mContext.startActivity(intent);
                                        }
                                    }).show();
                        }


                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        TextView tv_name1;
        TextView tv_name2;
        TextView tv_comment;
        TextView tv_time;
        TextView tv_operation;
        LinearLayout item_layout;

        ViewHolder(View view) {
            super(view);
            img_user = view.findViewById(R.id.img_user);
            tv_name1 = view.findViewById(R.id.tv_name1);
            tv_name2 = view.findViewById(R.id.tv_name2);
            tv_comment = view.findViewById(R.id.tv_comment);
            tv_time = view.findViewById(R.id.tv_time);
            tv_operation = view.findViewById(R.id.tv_operation);
            item_layout = view.findViewById(R.id.item_layout);

        }
    }

    @Override
    public int getItemCount(){
        // Returns the smaller of the list size and itemCount. For example, 10 items with itemCount
        // 3 show 3 rows, and 2 items with itemCount 3 show 2.
        if (mDataBean.size() > itemCount) {
            return itemCount;
        }else {
            return mDataBean.size();
        }
    }

    /**
     * Only stores the cap. This method does not notify the adapter, so the list redraws only when
     * the caller triggers a refresh.
     */
    public void addItemNum(int num) {
        itemCount = num;
    }

    /**
     * 插入评论到服务器
     */
    private void insertComment(final String commentType, String loginName, String userID, String result, String date, String commentator_id,
                               String user_id, String above_id, String id) {
        // This local copy shadows the field. Type "111" is sent to the server as "1", while the
        // int field keeps 111 so the success path can still post "class_comment_refresh".
        String mCommentType = commentType;
        if(commentType.equals(String.valueOf(111))){
            mCommentType = "1";
        }
        final LSDLoadDialog dialog = new LSDLoadDialog(mContext);

        // The request is bound to the activity's lifecycle through RxUtils, moved onto worker and
        // main threads by schedulersTransformer, and then subscribed.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).insertComment(Authorization, mCommentType,
                loginName, userID, result, date, commentator_id, user_id, above_id, id)
                .compose(RxUtils.<CommentsResultDataBean>bindToLifecycle(mContext))
                .compose(RxUtils.<CommentsResultDataBean>schedulersTransformer())  //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<CommentsResultDataBean>() {
                    @Override
                    public void call(CommentsResultDataBean bean) {
                        // Only response code 200 posts a refresh; any other code is ignored
                        // without a message.
                        if (bean.getCode() == 200) {
                            // Written as ReplyCommentAdapter.this because the local string
                            // mCommentType shadows the int field.
                            switch (ReplyCommentAdapter.this.mCommentType){
                                case 1:
                                    RxBus.getDefault().post("video_comment_refresh");
                                    break;
                                case 2:
                                    RxBus.getDefault().post("article_comment_refresh");//刷新文章评论列表
                                    break;
                                case 3:
                                    RxBus.getDefault().post("product_comment_refresh");//刷新视频作品评论列表
                                    break;
                                case 111:
                                    RxBus.getDefault().post("class_comment_refresh");
                                    break;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On failure, the loading dialog is dismissed if it is showing, a timeout
                        // toast appears, and the error is logged.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        LogUtils.e(e.getMessage());
                        e.printStackTrace();
                    }
                });
    }


    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView never reuses a holder from one
        // position for another.
        return position;
    }


}
