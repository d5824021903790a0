/*
 * Shows the top-level comments of a video or course-consolidation page in a RecyclerView: each row
 * has an avatar, name, text, relative time, a like icon, a delete action for the user's own
 * comments and a nested list of replies. getItemCount caps the rows at itemCount, which starts at
 * 0, so nothing appears until addItemNum is called. Click handlers in onBindViewHolder start the
 * like request (setFabulous), the reply request (insertComment) or a deletion through
 * DeleteCommentUtils that edits the shared data list in place. A successful reply only posts an
 * RxBus refresh event chosen by mFromWhere. commentStates carries each row's expanded or collapsed
 * reply state across rebinds.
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
import com.velmevan.myz.bean.VideoDetailsDataBean;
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
 * 文章评论适配器
 */
public class VideoDetailsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 上下文
     */
    private Activity mContext;
    /**
     * 数据源
     */
    private List<VideoDetailsDataBean.DataBean.CommentBean> mDataBean;

    /**
     * Created once from the activity in the constructor and reused by every onCreateViewHolder
     * call.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Passed as the first argument of both API calls; the constructor turns a null or empty token
     * into an empty string.
     */
    private String Authorization;
    /**
     * Only stored and returned through the getter and setter; the delete flow in onBindViewHolder
     * builds its own DeleteSuccess callback.
     */
    private DeleteSuccess mDeleteSuccess;

    /**
     * Upper bound on the rows shown; getItemCount returns min(list size, itemCount). For example,
     * with 10 comments and addItemNum(5), five rows are shown.
     */
    private int itemCount;//评论条数
    /**
     * A value of 111 marks course-consolidation use: it goes through unchanged to
     * ReplyCommentAdapter and picks the "class_comment_refresh" event. Any other value is treated
     * as video and becomes 1 for the reply adapter.
     */
    private int mFromWhere;//来自哪里  视频  111 课程巩固
    /**
     * Number of replies shown while collapsed, and also the count a reply list must exceed before
     * the expand toggle appears.
     */
    private int tempNum = 3;

    /**
     * Keys are adapter positions and true means expanded, so the state belongs to a row slot
     * rather than to a specific comment.
     */
    private Map<Integer, Boolean> commentStates;//存放子项收起展开的集合

    /**
     * The list is kept by reference, so removals made on delete also change the caller's list.
     */
    public VideoDetailsCommentAdapter(Activity context, List<VideoDetailsDataBean.DataBean.CommentBean> data, int where) {
        commentStates = new HashMap<Integer, Boolean>();
        Authorization = DataManager.getUserInfo().getAuthorization();
        mContext = context;
        mDataBean = data;
        mLayoutInflater = LayoutInflater.from(context);
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        mFromWhere = where;
    }

    public DeleteSuccess getDeleteSuccess() {
        return mDeleteSuccess;
    }

    public void setDeleteSuccess(DeleteSuccess deleteSuccess) {
        mDeleteSuccess = deleteSuccess;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; the per-position view types from getItemViewType do not
        // change which layout is inflated.
        View view = mLayoutInflater.inflate(R.layout.view_article_details_comment_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (!TextUtils.isEmpty(mDataBean.get(position).getUsername())) {
            viewHolder.mArticleName.setText(mDataBean.get(position).getUsername());
        }
        if (!TextUtils.isEmpty(mDataBean.get(position).getText())) {
            viewHolder.mArticleContent.setText(mDataBean.get(position).getText());
        }
        // The comment time is turned into a string and passed to TimeUtiles.getTimePrompt, which
        // produces the displayed relative time.
        if (!TextUtils.isEmpty(String.valueOf(mDataBean.get(position).getCommenttime()))) {
            viewHolder.mArticleTime.setText(TimeUtiles.getTimePrompt(String.valueOf(mDataBean.get(position).getCommenttime())));
        }
        // The avatar is loaded as a circular image from the comment's image URL.
        GlideUtil.getInstance().loadCircleIma(mContext, viewHolder.mArticleHeadImg, mDataBean.get(position).getImg());
        //判断评论是否被点赞了
        if (mDataBean.get(position).getIsclick() == 0) {
            //未被点赞
            viewHolder.mArticleZan.setImageResource(R.mipmap.icon_zan_normal);
        } else {
            //被点赞
            viewHolder.mArticleZan.setImageResource(R.mipmap.icon_zan);
        }
        //如果评论的人是自己   那么可以删除
        if (mDataBean.get(position).getUser_id().equals(DataManager.getUserInfo().getUserId())) {
            // The delete action is visible only when the comment's user_id equals the logged-in
            // user's id; getUser_id must not be null, because equals is called on it.
            viewHolder.mArticleDelete.setVisibility(View.VISIBLE);
            //删除
            viewHolder.mArticleDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup reports 0 for delete; any other result, such as 1 for cancel,
                    // leaves the list untouched.
                    DeleteCommentsView deleteView = new DeleteCommentsView(mContext);
                    deleteView.setDeleteResult(new DeleteCommentsView.mDeleteResult() {
                        @Override
                        public void mResult(int result) {
                            if (result == 0) {
                                //0 删除
                                final VideoDetailsDataBean.DataBean.CommentBean bean = mDataBean.get(position);
                                // Sends type "1" with the commentator id and comment id; the
                                // anonymous DeleteSuccess runs only when the deletion succeeds.
                                DeleteCommentUtils.deleteComment(mContext, "1", bean.getCommentator_id(), bean.getId(), new DeleteSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // The row is found again by object with indexOf instead of
                                        // using the bound position, which may no longer match the
                                        // list after earlier removals. If the bean is already
                                        // gone, index is -1 and only the toast runs.
                                        int index = mDataBean.indexOf(bean);
                                        if (index >= 0) {
                                            mDataBean.remove(index);
                                            notifyItemRemoved(index);
                                            // This keeps the visible count steady when hidden
                                            // comments exist. With itemCount 5 and 8 comments,
                                            // deleting index 2 leaves 7 (at least 5), so slot 4 is
                                            // reported inserted and the next hidden comment fills
                                            // it. With 5 comments, 4 remain, so nothing is
                                            // inserted and the list shrinks.
                                            if (mDataBean.size() >= itemCount) notifyItemInserted(itemCount - 1);
                                            //后面各项的位置已变，重新绑定
                                            notifyItemRangeChanged(index, mDataBean.size() - index);
                                        }
                                        ToastUtils.showShort("删除成功");
                                    }
                                });
                            }
                            //1 取消
                        }
                    });
                    // The confirmation popup is anchored to this row and shown at the bottom of
                    // the screen.
                    deleteView.showAtLocation(holder.itemView, Gravity.BOTTOM, 0, 0);
                }
            });
        } else {
            viewHolder.mArticleDelete.setVisibility(View.GONE);
        }

        //点赞
        viewHolder.mArticleZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking needs a logged-in user whose type is not 2; a logged-out user is sent to
                // LoginActivity.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        //被点赞的id    点赞人名字
                        setFabulous(mDataBean.get(position).getId(), DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "4", viewHolder.mArticleZan);
                    } else {
                        ToastUtils.showShort("");
                    }
                } else {
                    //跳转登录页面
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        //点击头像跳转到别人信息页面
        viewHolder.mArticleHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user's id and name travel inside one Bundle stored under the "bundle" extra.
                Bundle bundle = new Bundle();
                bundle.putString("user_id", mDataBean.get(position).getUser_id());
                bundle.putString("user_name", mDataBean.get(position).getUsername());
                mContext.startActivity(new Intent(mContext, SeeOtherUserActivity.class).putExtra("bundle", bundle));
            }
        });

        //评论
        viewHolder.img_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        // Replying has three gates: logged in, type not 2, and isActual equal to
                        // "1". Failing the third opens a dialog that leads to
                        // AuthenticationStateActivity.
                        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                            final VideoDetailsDataBean.DataBean.CommentBean data = mDataBean.get(position);
                            //不能给自己回复
                            if (!data.getUser_id().equals(DataManager.getUserInfo().getUserId())) {
                                final SendCommentsView sendCommentsView = new SendCommentsView(mContext);
                                // The popup is shown first and its text callback is attached right
                                // after; the callback runs once the user submits a reply.
                                sendCommentsView.showAtLocation(viewHolder.img_comment, Gravity.BOTTOM, 0, 0);
                                // In insertComment, art_id gets data.getId() and parent_id gets
                                // mDataBean.get(position).getId(), which is the same comment.
                                // be_commentator_id is the comment's commentator id, and the time
                                // is the current date in the "common_time" format.
                                sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                    @Override
                                    public void mResult(String comment) {
                                        //类型   回复人名字  回复人id 回复内容   回复时间   被回复人id  文章id  评论id
                                        insertComment("1", DataManager.getUserInfo().getLoginName()
                                                , DataManager.getUserInfo().getUserId(), comment,
                                                DateUtil.getDate(new Date(), "common_time"), data.getCommentator_id(),
                                                data.getUser_id(), data.getId(), mDataBean.get(position).getId());
                                        // The popup is closed right after the request starts; this
                                        // adapter adds nothing to the list itself, and any update
                                        // comes from whatever handles the RxBus event.
                                        if (sendCommentsView.isShowing()) {
                                            sendCommentsView.dismiss();
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShort("不能给自己回复");
                            }
                        } else {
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
                        // Type 2 users get the permission message instead of the reply popup.
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    //跳转登录页面
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        // The nested reply list appears only for a non-null, non-empty children list; otherwise
        // both the list and the toggle are hidden.
        if (mDataBean.get(position).getChildrenList() != null && mDataBean.get(position).getChildrenList().size() > 0) {
            viewHolder.rl_comment.setVisibility(View.VISIBLE);

            //设置子评论列表显示内容
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rl_comment.setLayoutManager(linearLayoutManager);
            int mWhere = 0;
            //111 代表是巩固笔记
            if (mFromWhere == 111) {
                mWhere = mFromWhere;
            } else {
                mWhere = 1;
            }
            // A new ReplyCommentAdapter is built on every bind, wrapping the comment's own
            // children list.
            final ReplyCommentAdapter commentAdapter = new ReplyCommentAdapter(mContext, mDataBean.get(position).getChildrenList(), mWhere);
            viewHolder.rl_comment.setAdapter(commentAdapter);
            // The reply list starts capped at tempNum; the expanded branch below raises the cap to
            // the full size.
            commentAdapter.addItemNum(tempNum);
            final int listSize = mDataBean.get(position).getChildrenList().size();
            // Example: with 5 replies and tempNum 3, the toggle is shown; when collapsed, leave =
            // 5 − 3 = 2 and the label reads "展开其他2条回复".
            if (listSize > tempNum) {//大于3条
                viewHolder.see_more_text.setVisibility(View.VISIBLE);
                // containsKey is checked first because get on a missing key returns null, and
                // unboxing that null would throw.
                if (commentStates.containsKey(position) && commentStates.get(position)) {
                    viewHolder.see_more_text.setText("点击收起");
                    //展开
                    commentAdapter.addItemNum(listSize);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    //如果没有展开   就设置文本显示剩余未显示的条数
                    int leave = mDataBean.get(position).getChildrenList().size() - tempNum;
                    viewHolder.see_more_text.setText("展开其他" + leave + "条回复");
                }
                viewHolder.see_more_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果按钮显示的是 点击收起
                        if ("点击收起".equals(viewHolder.see_more_text.getText().toString())) {
                            //收起
                            commentStates.put(position, false);
                            //只显示前三条数据
                            commentAdapter.addItemNum(tempNum);
                            //减去已显示的条数
                            int leave = mDataBean.get(position).getChildrenList().size() - tempNum;
                            viewHolder.see_more_text.setText("展开其他" + leave + "条回复");
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            //大于3条数据显示展开
                            commentStates.put(position, true);
                            // listSize was captured at bind time, so expanding shows the reply
                            // count from the last bind.
                            commentAdapter.addItemNum(listSize);
                            viewHolder.see_more_text.setText("点击收起");
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                viewHolder.see_more_text.setVisibility(View.GONE);
                // Rows with tempNum replies or fewer have no toggle and are recorded as collapsed.
                commentStates.put(position, false);
            }
        } else {
            viewHolder.rl_comment.setVisibility(View.GONE);
            viewHolder.see_more_text.setVisibility(View.GONE);
            commentStates.put(position, false);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and itemCount.
        if (mDataBean.size() > itemCount) {
            return itemCount;
        } else {
            return mDataBean.size();
        }
    }

    /**
     * Holds each row's child views, looked up once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mArticleHeadImg;
        TextView mArticleName;
        TextView mArticleContent;
        TextView mArticleTime;
        ImageView mArticleZan;
        TextView mArticleDelete;
        LinearLayout mContentLayout;
        ImageView img_comment;
        RecyclerView rl_comment;
        TextView see_more_text;

        ViewHolder(View itemView) {
            super(itemView);
            mArticleHeadImg = itemView.findViewById(R.id.article_head_img);
            mArticleName = itemView.findViewById(R.id.article_name);
            mArticleContent = itemView.findViewById(R.id.article_content);
            mArticleTime = itemView.findViewById(R.id.article_time);
            mArticleZan = itemView.findViewById(R.id.article_zan);
            mArticleDelete = itemView.findViewById(R.id.article_delete);
            mContentLayout = itemView.findViewById(R.id.content_layout);
            img_comment = itemView.findViewById(R.id.img_comment);
            rl_comment = itemView.findViewById(R.id.rl_comment);
            see_more_text = itemView.findViewById(R.id.see_more_text);
        }
    }

    /**
     * 设置显示多少条评论
     *
     * @param num 条数
     */
    public void addItemNum(int num) {
        // Only stores the cap; this method sends no change notification, so the caller has to
        // refresh the adapter for the new count to show.
        itemCount = num;
    }

    //回复评论
    private void insertComment(String type, String commentator_name, String commentator_id, String content, String commenttime, String be_commentator_id, String user_id, String art_id, String parent_id) {
        //创建等待框
        LSDLoadDialog loadDialog = new LSDLoadDialog(mContext);
        // Builds the reply request with the stored token; it is tied to the activity's lifecycle,
        // and schedulersTransformer sets the threads it runs on.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .insertComment(
                        Authorization,
                        type,
                        commentator_name,
                        commentator_id,
                        content,
                        commenttime,
                        be_commentator_id,
                        user_id,
                        art_id,
                        parent_id
                )
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                //请求开始前
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<CommentsResultDataBean>() {
                    @Override
                    public
                    void call(CommentsResultDataBean commentsDataBean) {
                        //等于200代表请求成功  回复成功
                        if (commentsDataBean.getCode() == 200) {
                            //刷新视频详情文章评论
                            if (mFromWhere == 111) {//来自课程巩固笔记
                                RxBus.getDefault().post("class_comment_refresh");
                            } else {//来自视频点播
                                RxBus.getDefault().post("video_comment_refresh");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the dialog is closed if it is showing, then a timeout toast
                        // is shown and the error is logged.
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        LogUtils.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 点赞
     */
    private void setFabulous(String comment_id, String user_id, String user_name, String type, final ImageView imageView) {
        //创建等待框
        LSDLoadDialog loadDialog = new LSDLoadDialog(mContext);
        // Sends the like request for one comment; the loading dialog opens when it subscribes and
        // closes on success or error.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .setFabulous(Authorization, comment_id, user_id, user_name, type)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                //请求开始前
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        //获取数据前展示加载框
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean commonDataBean) {
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        if (commonDataBean.getCode() == 200) {
                            // The icon follows the server's isclick value rather than flipping
                            // locally: 0 shows the normal icon and anything else shows the liked
                            // icon.
                            if (commonDataBean.getData().getIsclick() == 0) {
                                //未被点赞
                                imageView.setImageResource(R.mipmap.icon_zan_normal);
                            } else {
                                //被点赞
                                imageView.setImageResource(R.mipmap.icon_zan);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position, and each new position gets its own inflated row.
        return position;
    }

}
