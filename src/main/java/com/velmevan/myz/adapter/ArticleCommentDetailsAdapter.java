/*
 * Shows an article's top-level comments, each row with author, text, time, avatar, like icon and a
 * nested reply list. getItemCount caps the rows at the limit set by addItemNum. Each row builds a
 * ReplyCommentAdapter that starts at three replies and can switch to all of them, and
 * commentStates keeps that choice per position. Tapping a row can delete one's own comment through
 * DeleteCommentUtils, like through setFabulous, reply through SendCommentsView and insertComment,
 * or open the author's profile, after login and user type are checked.
 */
package com.velmevan.myz.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.velmevan.myz.bean.ArticleCommentDataBean;
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.CommonDataBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 文章详情评论
 */

public class ArticleCommentDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and not copied, so the removal after a delete also changes the caller's
     * list.
     */
    private List<ArticleCommentDataBean.DataBean.CommentBean> mDataBean;
    private LayoutInflater mLayoutInflater;
    private Activity mContext;
    //设置初始化字子类显示条数
    private int tempNum = 3;
    /**
     * Maximum rows that getItemCount reports; it starts at 0, so nothing shows until addItemNum is
     * called.
     */
    private int itemCount;
    /**
     * Token read once in the constructor and sent by insertComment; setFabulous reads the current
     * token on each call instead.
     */
    private String Authorization;
    private DeleteSuccess mDeleteSuccess;
    /**
     * Expanded state of each row's reply list, keyed by bind-time position: true means all replies
     * show, while false or absent means only tempNum show.
     */
    private Map<Integer, Boolean> commentStates=new HashMap<>();
    public ArticleCommentDetailsAdapter(Activity context, List<ArticleCommentDataBean.DataBean.CommentBean> dataBean) {
        mContext = context;
        this.mDataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(mContext);
        Authorization = DataManager.getUserInfo().getAuthorization();
    }

    public DeleteSuccess getDeleteSuccess() {
        return mDeleteSuccess;
    }

    public void setDeleteSuccess(DeleteSuccess deleteSuccess) {
        mDeleteSuccess = deleteSuccess;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.view_article_details_comment_item, parent, false);
        ViewHolder itemHolder = new ViewHolder(itemView);
        return itemHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so pooled holders are only
        // reused for rows at the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Name and text are set only when non-empty, so an empty value leaves whatever the view
        // already holds.
        if (!TextUtils.isEmpty(mDataBean.get(position).getUsername())) {
            viewHolder.mArticleName.setText(mDataBean.get(position).getUsername());
        }
        if (!TextUtils.isEmpty(mDataBean.get(position).getText())) {
            viewHolder.mArticleContent.setText(mDataBean.get(position).getText());
        }
        if (!TextUtils.isEmpty(String.valueOf(mDataBean.get(position).getCommenttime()))) {
            viewHolder.mArticleTime.setText(TimeUtiles.getTimePrompt(String.valueOf(mDataBean.get(position).getCommenttime())));
        }
        GlideUtil.getInstance().loadCircleIma(mContext, viewHolder.mArticleHeadImg, mDataBean.get(position).getImg());
        // An isclick of 0 shows the plain icon; any other value shows the filled one.
        if (mDataBean.get(position).getIsclick() == 0) {
            viewHolder.mArticleZan.setImageResource(R.mipmap.icon_zan_normal);
        } else {
            viewHolder.mArticleZan.setImageResource(R.mipmap.icon_zan);
        }
        // The delete button shows only when the comment's user_id matches the logged-in user's id.
        if (mDataBean.get(position).getUser_id().equals(DataManager.getUserInfo().getUserId())) {
            viewHolder.mArticleDelete.setVisibility(View.VISIBLE);
            viewHolder.mArticleDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a bottom popup; a result of 0 confirms the delete, and any other
                    // result does nothing.
                    DeleteCommentsView view = new DeleteCommentsView(mContext);
                    view.setDeleteResult(new DeleteCommentsView.mDeleteResult() {
                        @Override
                        public void mResult(int res) {
                            if (res == 0) {
                                // The position is read again when the popup answers, because rows
                                // may have moved since binding; NO_POSITION means the row is no
                                // longer laid out, so nothing is deleted.
                                final int pos = holder.getAdapterPosition();
                                if (pos == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                // The bean, not pos, is kept for the callback, because the list
                                // can change while the request is in flight.
                                final ArticleCommentDataBean.DataBean.CommentBean bean = mDataBean.get(pos);
                                DeleteCommentUtils.deleteComment(mContext, "2", bean.getCommentator_id(),
                                        bean.getId(), new DeleteSuccess() {
                                            @Override
                                            public void onSuccess() {
                                                //成功
                                                int index = mDataBean.indexOf(bean);
                                                // indexOf finds the bean's current index once the
                                                // request succeeds; -1 means it is already gone, and
                                                // then only the toast runs.
                                                if (index >= 0) {
                                                    mDataBean.remove(index);
                                                    ArticleCommentDetailsAdapter.this.notifyItemRemoved(index);
                                                    // getItemCount is capped at itemCount, so when
                                                    // enough comments remain, the entry that slides into
                                                    // the last visible slot is announced as inserted.
                                                    // Example: itemCount 5, 7 comments, delete index 1:
                                                    // 6 remain, and notifyItemRemoved(1) then
                                                    // notifyItemInserted(4) keep 5 rows visible; with
                                                    // only 5 comments, 4 remain and nothing is inserted.
                                                    if (mDataBean.size() >= itemCount) ArticleCommentDetailsAdapter.this.notifyItemInserted(itemCount - 1);
                                                }
                                                ToastUtils.showShort("删除成功");
                                            }
                                        });
                            }
                        }
                    });
                    view.showAtLocation(holder.itemView, Gravity.BOTTOM, 0, 0);
                }
            });
        } else {
            viewHolder.mArticleDelete.setVisibility(View.GONE);
        }

        viewHolder.mArticleZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking needs a logged-in user whose type is not 2; type 2 gets a permission
                // toast, and a guest is sent to LoginActivity.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if(DataManager.getUserInfo().getType()!=2) {
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            // The ImageView is passed along so its icon can change once the server
                            // replies; 4 is the only type this adapter sends to setFabulous.
                            setFabulous(mDataBean.get(pos).getId(), DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "4", viewHolder.mArticleZan);
                        }
                    }else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        //点击头像进入到其他用户页面
        viewHolder.mArticleHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position read at click time; the author's id and name go to SeeOtherUserActivity
                // in a Bundle stored under the extra key bundle.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("user_id",mDataBean.get(pos).getUser_id());
                bundle.putString("user_name",mDataBean.get(pos).getUsername());
                mContext.startActivity(new Intent(mContext,SeeOtherUserActivity.class).putExtra("bundle",bundle));
            }
        });
        viewHolder.img_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying passes three checks in order: logged in, a type other than 2, and
                // isActual equal to 1; failing the last one shows a dialog whose confirm button
                // opens AuthenticationStateActivity.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if(DataManager.getUserInfo().getType()!=2) {
                        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                            final int pos = holder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            final ArticleCommentDataBean.DataBean.CommentBean data = mDataBean.get(pos);
                            // Replying to one's own comment is refused with a toast.
                            if (!data.getUser_id().equals(DataManager.getUserInfo().getUserId())) {
                                final SendCommentsView sendCommentsView = new SendCommentsView(mContext);
                                sendCommentsView.showAtLocation(viewHolder.img_comment, Gravity.BOTTOM, 0, 0);
                                sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                    @Override
                                    public void mResult(String res) {
                                        // The reply is sent with type 2, the current time
                                        // formatted by DateUtil, and the tapped comment's id as
                                        // both comment_id and parent_id; the popup closes right
                                        // away, before the request finishes.
                                        insertComment("2", DataManager.getUserInfo().getLoginName(), DataManager.getUserInfo().getUserId(), res, DateUtil.getDate(new Date(), "common_time"), data.getCommentator_id(), data.getUser_id(), data.getId(), data.getId());
                                        if (sendCommentsView != null && sendCommentsView.isShowing()) {
                                            sendCommentsView.dismiss();
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShort("不能给自己回复");
                            }
                        } else {
                            new SweetsAlertDialog.Builder(mContext).setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                    .setMessage("（跳过后可以在个人中心重新认证)")
                                    .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int which) {
                                            Intent intent = new Intent(mContext, AuthenticationStateActivity.class);
                                            mContext.startActivity(intent);
                                        }
                                    }).show();
                        }

                    }else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        // A reply list is built only when childrenList is non-null and non-empty; otherwise the
        // list and the expand button are hidden and the row is recorded as collapsed.
        if (mDataBean.get(position).getChildrenList() != null && mDataBean.get(position).getChildrenList().size() > 0) {
            viewHolder.rl_comment.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rl_comment.setLayoutManager(layoutManager);
            // A new ReplyCommentAdapter is created on every bind over the same childrenList, with
            // 2 as its third argument, and addItemNum then limits it to tempNum replies.
            final ReplyCommentAdapter commentAdapter = new ReplyCommentAdapter(mContext, mDataBean.get(position).getChildrenList(), 2);
            viewHolder.rl_comment.setAdapter(commentAdapter);
            commentAdapter.addItemNum(tempNum);
            final int listSize = mDataBean.get(position).getChildrenList().size();
            // The expand button appears only when there are more replies than tempNum. Example: 5
            // replies with tempNum 3 show 3 rows and the text 展开其他2条回复, while 3 replies hide the
            // button.
            if(listSize>tempNum)
            {
                viewHolder.see_more_text.setVisibility(View.VISIBLE);
                // A row saved as expanded is restored on rebind by raising the limit to all
                // replies and refreshing the nested adapter.
                if(commentStates.containsKey(position)&&commentStates.get(position)){
                    //true说明已展开，false说明已收起
                    viewHolder.see_more_text.setText("点击收起");
                    commentAdapter.addItemNum(listSize);
                    commentAdapter.notifyDataSetChanged();
                }else{
                    int tempCount =  mDataBean.get(position).getChildrenList().size()-tempNum;
                    viewHolder.see_more_text.setText("展开其他"+tempCount+"条回复");
                }
                viewHolder.see_more_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current button text decides which way to toggle, so the text and
                        // commentStates are always changed together; the map key is the bind-time
                        // position captured by this listener.
                        if("点击收起".equals(viewHolder.see_more_text.getText().toString())){
                            commentStates.put(position,false);
                            commentAdapter.addItemNum(tempNum);
                            int tempCount =  listSize-tempNum;
                            viewHolder.see_more_text.setText("展开其他"+tempCount+"条回复");
                            commentAdapter.notifyDataSetChanged();
                        }else{
                            commentStates.put(position,true);
                            commentAdapter.addItemNum(listSize);
                            viewHolder.see_more_text.setText("点击收起");
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }else{
                viewHolder.see_more_text.setVisibility(View.GONE);
                commentStates.put(position,false);
            }

        } else {
            viewHolder.rl_comment.setVisibility(View.GONE);
            viewHolder.see_more_text.setVisibility(View.GONE);
            commentStates.put(position,false);
        }
    }

    @Override
    public int getItemCount() {
        // Reports the smaller of the list size and itemCount. Example: 10 comments with itemCount
        // 3 show 3, 2 comments show 2, and itemCount 0 shows none.
        if (mDataBean.size() > itemCount) {
            return itemCount;
        } else {
            return mDataBean.size();
        }
    }

    /**
     * Only stores the cap; the caller must call a notify method before the list redraws with it.
     */
    public void addItemNum(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mArticleHeadImg;
        TextView mArticleName;
        TextView mArticleContent;
        TextView mArticleTime;
        TextView mArticleDelete;
        ImageView mArticleZan;
        LinearLayout mContentLayout;
        RecyclerView rl_comment;
        TextView see_more_text;
        ImageView img_comment;

        ViewHolder(View itemView) {
            super(itemView);
            mArticleHeadImg = itemView.findViewById(R.id.article_head_img);
            mArticleName = itemView.findViewById(R.id.article_name);
            mArticleContent = itemView.findViewById(R.id.article_content);
            mArticleTime = itemView.findViewById(R.id.article_time);
            mArticleDelete = itemView.findViewById(R.id.article_delete);
            mArticleZan = itemView.findViewById(R.id.article_zan);
            mContentLayout = itemView.findViewById(R.id.content_layout);
            rl_comment = itemView.findViewById(R.id.rl_comment);
            see_more_text = itemView.findViewById(R.id.see_more_text);
            img_comment = itemView.findViewById(R.id.img_comment);
        }
    }

    //点赞/取消
    private void setFabulous(String id, String user_id, String loginName, String type, final ImageView imageView) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // TextUtils.isEmpty also catches null, so a missing token is sent as an empty string.
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        // The loading dialog is shown when the request is subscribed and is dismissed in both the
        // success and the error handler; bindToLifecycle ties the request to the activity.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setFabulous(authorization, id, loginName, user_id, type)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (lsdLoadDialog != null) {
                            lsdLoadDialog.show();
                        }
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean commonDataBean) {
                        if (lsdLoadDialog != null && lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Only code 200 updates the icon, and it follows the isclick value the
                        // server returns rather than flipping locally; any other code leaves the
                        // icon as it was.
                        if (commonDataBean.getCode() == 200) {
                            if (commonDataBean.getData().getIsclick() == 0) {
                                imageView.setImageResource(R.mipmap.icon_zan_normal);
                            } else {
                                imageView.setImageResource(R.mipmap.icon_zan);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog != null && lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every failure shows the same retry toast, whatever its cause.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /*添加评论*/
    private void insertComment(String type, String loginName, String userId, String text, String commenttime,
                              String commentator_id, String target_user_id, String comment_id, String parent_id) {
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .insertComment(Authorization, type, loginName, userId, text, commenttime, commentator_id, target_user_id, comment_id, parent_id)
                .compose(RxUtils.<CommentsResultDataBean>bindToLifecycle(mContext))
                .compose(RxUtils.<CommentsResultDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Action1<CommentsResultDataBean>() {
            @Override
            public void call(CommentsResultDataBean commentsResultDataBean) {
                // Nothing in this list changes here; on code 200 the string
                // article_comment_refresh is posted on the default RxBus for any subscriber to act
                // on, and other codes are ignored.
                if (commentsResultDataBean.getCode() == 200) {
                    RxBus.getDefault().post("article_comment_refresh");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Besides the same retry toast as setFabulous, the error path logs the message
                // through LogUtils.
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                LogUtils.e(throwable.getMessage());
                throwable.printStackTrace();
            }
        });

    }

}
