/*
 * Shows a product's top-level comments in a RecyclerView, each row with author, text, relative
 * time, avatar, like icon, an owner-only delete button and a nested list of replies. No rows
 * appear until the caller calls addItemNum, because getItemCount caps the list at itemCount, which
 * starts at 0. onBindViewHolder wires each click: a like goes to setFabulous, which redraws the
 * icon; a reply goes to insertComment, which posts an RxBus refresh event; a delete goes to
 * DeleteCommentUtils, whose success callback removes the row. Each row's reply expansion is stored
 * in commentStates, keyed by adapter position, so a rebound row keeps its expanded or collapsed
 * state.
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
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.ProductDetailDataBean;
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

public class ProductCommentDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Full comment list; only the first itemCount entries are shown.
     */
    private List<ProductDetailDataBean.DataBean.CommentBean> mDataBean;
    /**
     * Display cap set by addItemNum; it stays 0 until then, so an adapter that is never given a
     * number shows no rows.
     */
    private int itemCount;
    /**
     * Number of replies a row shows while collapsed; e.g. a comment with 7 replies shows 3 and
     * offers to expand the other 4.
     */
    private int tempNum = 3; // 默认展示 的条数

    private DeleteSuccess mDeleteSuccess;

    /**
     * Token read from DataManager once, when the adapter is built, and never re-read; it is the
     * first argument of both network calls below.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();

    public DeleteSuccess getDeleteSuccess() {
        return mDeleteSuccess;
    }

    public void setDeleteSuccess(DeleteSuccess success) {

        mDeleteSuccess = success;
    }
    /**
     * Holds the row's views, looked up once per inflated item so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView   mArticleHeadImg; // 头像
        TextView    mArticleName; // 名字
        TextView    mArticleContent; // 内容
        TextView    mArticleTime; // 时间
        ImageView   mArticleZan; // 点赞
        TextView    mArticleDelete; // 删除
        LinearLayout mContentLayout;
        RecyclerView rl_comment;
        TextView see_more_text; // 点击查看更多
        ImageView img_comment; // 评论图标

        ViewHolder(View view) {
            super(view);
            mArticleHeadImg = view.findViewById(R.id.article_head_img);
            mArticleName = view.findViewById(R.id.article_name);
            mArticleContent = view.findViewById(R.id.article_content);
            mArticleTime = view.findViewById(R.id.article_time);
            mArticleZan = view.findViewById(R.id.article_zan);
            mArticleDelete = view.findViewById(R.id.article_delete);
            mContentLayout = view.findViewById(R.id.content_layout);
            rl_comment = view.findViewById(R.id.rl_comment);
            see_more_text = view.findViewById(R.id.see_more_text); // 展开更多
            img_comment = view.findViewById(R.id.img_comment);
        }
    }

    public ProductCommentDetailsAdapter(Activity ctx, List<ProductDetailDataBean.DataBean.CommentBean> mDataBean) {
        this.mContext = ctx;
        this.mDataBean = mDataBean;
        mLayoutInflater = LayoutInflater.from(ctx);
        // TextUtils.isEmpty is also true for null, so a missing token becomes "" and the requests
        // never send null.
        if (TextUtils.isEmpty(Authorization)){
            Authorization = "";
        }
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder for the position it was first built for.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        final View view = mLayoutInflater.inflate(R.layout.view_article_details_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        // The cast holds because onCreateViewHolder only ever builds this ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder1;

        /*主体*/
        // 用户名
        if (null != mDataBean.get(position).getUsername() && !TextUtils.isEmpty(mDataBean.get(position).getUsername())) {
            viewHolder.mArticleName.setText(mDataBean.get(position).getUsername());
        }
        // 评论内容
        if (null != mDataBean.get(position).getText() && !TextUtils.isEmpty(mDataBean.get(position).getText())) {
            viewHolder.mArticleContent.setText(mDataBean.get(position).getText());
        }
        // 评论时间
        if (null != String.valueOf(mDataBean.get(position).getCommenttime()) && !TextUtils.isEmpty(String.valueOf(mDataBean.get(position).getCommenttime()))) {
            // The comment time, as text, goes to TimeUtiles.getTimePrompt for display.
            viewHolder.mArticleTime.setText(TimeUtiles.getTimePrompt(String.valueOf(mDataBean.get(position).getCommenttime())));
        }
        // 头像
        GlideUtil.getInstance().loadCircleIma(mContext, viewHolder.mArticleHeadImg, mDataBean.get(position).getImg());

        // 点赞
        if (mDataBean.get(position).getIsclick() == 0) {
            viewHolder.mArticleZan.setImageResource(R.mipmap.icon_zan_normal);
        } else {
            viewHolder.mArticleZan.setImageResource(R.mipmap.icon_zan);
        }

        // 删除按钮的显示和隐藏
        if (mDataBean.get(position).getUser_id().equals(DataManager.getUserInfo().getUserId())) {
            viewHolder.mArticleDelete.setVisibility(View.VISIBLE);
            // 删除自己评论的回复
            viewHolder.mArticleDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // DeleteCommentsView is a popup opened at the bottom of the row; it reports
                    // the user's choice through mResult.
                    DeleteCommentsView deleteCommentsView = new DeleteCommentsView(mContext);
                    deleteCommentsView.setDeleteResult(new DeleteCommentsView.mDeleteResult() {
                        @Override
                        public void mResult(int result) {
                            // 0 为确认删除评论
                            if (result == 0) {
                                // The comment is captured as an object, not an index, so onSuccess
                                // can find its current row with indexOf even if rows moved while
                                // the request ran.
                                final ProductDetailDataBean.DataBean.CommentBean bean = mDataBean.get(position);
                                // "3" is sent with the comment's commentator id and id; the row is
                                // only removed inside onSuccess, when DeleteCommentUtils reports
                                // success.
                                DeleteCommentUtils.deleteComment(mContext,
                                        "3",
                                        bean.getCommentator_id(),
                                        bean.getId(),
                                        new DeleteSuccess() {
                                            @Override
                                            public void onSuccess() {
                                                // The adapter holds the caller's list itself, not a
                                                // copy, so this removal also changes the caller's
                                                // list. notifyItemRemoved lets the row animate out;
                                                // under the cap the next comment moves up into it.
                                                int index = mDataBean.indexOf(bean);
                                                if (index >= 0) {
                                                    mDataBean.remove(index);
                                                    notifyItemRemoved(index);
                                                    // With itemCount 3 and 5 comments, deleting index 1
                                                    // leaves 4, and since 4 >= 3 the row at index 2 is
                                                    // reported inserted; with 3 comments, a delete
                                                    // leaves 2, so nothing is inserted.
                                                    if (mDataBean.size() >= itemCount) notifyItemInserted(itemCount - 1);
                                                }
                                                ToastUtils.showShort("删除成功");
                                            }
                                        });
                            }
                        }
                    });
                    deleteCommentsView.showAtLocation(holder1.itemView, Gravity.BOTTOM, 0, 0);
                }
            });
        } else {
            viewHolder.mArticleDelete.setVisibility(View.GONE);
        }

        // 点赞
        viewHolder.mArticleZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking needs a signed-in user whose type is not 2; type 2 users get no response,
                // and signed-out users are sent to LoginActivity.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        // 点赞评论
                        setFabulous(
                                mDataBean.get(position).getId(),
                                DataManager.getUserInfo().getUserId(),
                                DataManager.getUserInfo().getLoginName(),
                                "4",
                                viewHolder.mArticleZan);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        /*查看用户*/
        viewHolder.mArticleHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SeeOtherUserActivity receives the id and name inside a nested Bundle under the
                // "bundle" extra.
                Bundle bundle = new Bundle();
                bundle.putString("user_id", mDataBean.get(position).getUser_id()); // 查看他人id
                bundle.putString("user_name", mDataBean.get(position).getUsername()); // 查看他人name
                mContext.startActivity(new Intent(mContext, SeeOtherUserActivity.class).putExtra("bundle", bundle));
            }
        });

        /*评论的回复*/
        viewHolder.img_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replying is checked in order: signed in, type not 2, getIsActual equal to "1",
                // and not one's own comment; the failures lead, in turn, to LoginActivity, a
                // permission toast, the verification dialog, or the "不能给自己回复" toast.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                            final ProductDetailDataBean.DataBean.CommentBean data = mDataBean.get(position);
                            if (!data.getUser_id().equals(DataManager.getUserInfo().getUserId())) {

                                final SendCommentsView sendCommentsView = new SendCommentsView(mContext);
                                sendCommentsView.showAtLocation(viewHolder.img_comment, Gravity.BOTTOM, 0, 0);
                                sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                    @Override
                                    public void mResult(String content) {
                                        // "3" is the comment type; the replied-to comment's id
                                        // fills both of the last two arguments, and the time is
                                        // now, formatted with DateUtil's "common_time" pattern.
                                        insertComment(
                                                "3",
                                                DataManager.getUserInfo().getLoginName(), // 评论人的名字
                                                DataManager.getUserInfo().getUserId(), // 评论人的id
                                                content, // 评论内容
                                                DateUtil.getDate(new Date(), "common_time"), // 评论时间
                                                data.getCommentator_id(),
                                                data.getUser_id(),
                                                data.getId(),
                                                data.getId()
                                        );

                                        // The input popup closes as soon as the request is
                                        // started, not when it finishes.
                                        if (null != sendCommentsView && sendCommentsView.isShowing()) {
                                            sendCommentsView.dismiss();
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShort("不能给自己回复");
                            }
                        } else {
                            // The dialog's confirm button opens AuthenticationStateActivity.
                            new SweetsAlertDialog.Builder(mContext)
                                    .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                    .setMessage("（跳过后可以在个人中心重新认证)")
                                    .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int which) {
                                            Intent i = new Intent(mContext, AuthenticationStateActivity.class);
                                            mContext.startActivity(i);
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        /*显示评论的回复*/
        if (null != mDataBean.get(position).getChildrenList() && mDataBean.get(position).getChildrenList().size() > 0) {
            viewHolder.rl_comment.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // 设置布局管理器
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rl_comment.setLayoutManager(manager);

            // A new ReplyCommentAdapter is built on every bind and starts limited to tempNum
            // replies.
            final ReplyCommentAdapter replyCommentAdapter = new ReplyCommentAdapter(mContext, mDataBean.get(position).getChildrenList(), 3);

            viewHolder.rl_comment.setAdapter(replyCommentAdapter);
            replyCommentAdapter.addItemNum(tempNum);

            final int num = mDataBean.get(position).getChildrenList().size();
            // Only rows with more than tempNum replies get the toggle; e.g. 5 replies give the
            // label "展开其他2条回复".
            if (num > tempNum) { // 大数据量按照默认展示
                viewHolder.see_more_text.setVisibility(View.VISIBLE); // 显示添加条数

                // 判断是否已展开，展开的话就全部显示
                if (commentStates.containsKey(position) && commentStates.get(position)) {
                    viewHolder.see_more_text.setText("点击收起");
                    replyCommentAdapter.addItemNum(num);
                    replyCommentAdapter.notifyDataSetChanged();
                } else {
                    int showMoreNum = mDataBean.get(position).getChildrenList().size() - tempNum;
                    viewHolder.see_more_text.setText("展开其他" + showMoreNum + "条回复");
                }

                viewHolder.see_more_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle tells its two states apart by its own label, so this string
                        // must match the one set when expanding.
                        if ("点击收起".equals(viewHolder.see_more_text.getText().toString())) {
                            commentStates.put(position, false);
                            replyCommentAdapter.addItemNum(tempNum);
                            int shoMoreNum = mDataBean.get(position).getChildrenList().size() - tempNum;
                            viewHolder.see_more_text.setText("展开其他" + shoMoreNum + "条回复");
                            replyCommentAdapter.notifyDataSetChanged();
                        } else {
                            commentStates.put(position, true);
                            replyCommentAdapter.addItemNum(num);
                            viewHolder.see_more_text.setText("点击收起");
                            replyCommentAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                viewHolder.see_more_text.setVisibility(View.GONE); // 隐藏添加条数
                commentStates.put(position, false);
            }
        } else {
            viewHolder.rl_comment.setVisibility(View.GONE);
            viewHolder.see_more_text.setVisibility(View.GONE);
            commentStates.put(position, false);
        }
    }

    /**
     * Expanded flag per adapter position; a missing key counts as collapsed.
     */
    private Map<Integer, Boolean> commentStates = new HashMap<>();

    @Override
    public int getItemCount() {

        // Shows the smaller of list size and itemCount; e.g. 10 comments with itemCount 3 show 3
        // rows, and 2 comments show 2.
        return mDataBean.size() > itemCount ? itemCount : mDataBean.size();
    }

    /**
     * Only stores the cap; the caller must refresh the adapter for a new count to be drawn.
     */
    public void addItemNum(int num) {
        itemCount = num;
    }


    /**
     * 点赞评论
     * commentId 评论id
     * userId 当前用户
     * userName 当前用户名
     * type 点赞类型
     */
    private void setFabulous(String commentId, String userId, String userName, final String type, final ImageView imageView) {
        // The loading dialog opens on subscribe and is closed in both the result and the error
        // callback.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        // Results and errors are tied to mContext's lifecycle through RxUtils.bindToLifecycle.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setFabulous(Authorization, commentId, userId, userName, type)
                .compose(RxUtils.<CommonDataBean>bindToLifecycle(mContext))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean mBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // The icon follows the isclick value the server returns rather than
                        // toggling locally; a response whose code is not 200 leaves the icon
                        // unchanged.
                        if (mBean.getCode() == 200) {
                            if (mBean.getData().getIsclick() == 0) {
                                imageView.setImageResource(R.mipmap.icon_zan_normal);
                            } else {
                                imageView.setImageResource(R.mipmap.icon_zan);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Any error is shown as a timeout toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 发布评论
     *
     * @param type     评论类型
     * @param username 评论人的用户名
     * @param userId   评论人的id
     * @param content  评论内容
     * @param time     评论时间
     */
    private void insertComment(
            String type,
            String username,
            String userId,
            String content,
            String time,
            String commentatorId,
            String activityId,
            String contentUserId,
            String activitUserId
    ) {
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .insertComment(
                        Authorization,
                        type,
                        username,
                        userId,
                        content,
                        time,
                        commentatorId,
                        activityId,
                        contentUserId,
                        activitUserId
                )
                .compose(RxUtils.<CommentsResultDataBean>bindToLifecycle(mContext))
                .compose(RxUtils.<CommentsResultDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<CommentsResultDataBean>() {
                    @Override
                    public void call(CommentsResultDataBean mBean) {
                        // The new reply is not added to this list; on code 200 the adapter only
                        // posts "product_comment_refresh" on RxBus, and a listener must reload the
                        // comments for it to appear, while any other code shows nothing.
                        if (mBean.getCode() == 200) {
                            RxBus.getDefault().post("product_comment_refresh");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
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
