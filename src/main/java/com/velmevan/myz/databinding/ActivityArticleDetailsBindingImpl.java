/*
 * Concrete binding for activity_article_details with no binding expressions, whose work is
 * resolving the 26 views into the abstract class's fields. mapBindings fills a 26-slot array:
 * slots 1 to 25 are found through sViewsWithIds, and slot 0 is the root parentLayout. The
 * dirty-flag methods mark and clear passes, and executeBindings updates no views. setViewModel
 * only stores the model, and setVariable routes variable id 1 to it.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ArticleDetailsViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a slot, numbered in the order listed here, from article_title at
        // 1 to recycle at 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_title, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.article_details_title, 3);
        sViewsWithIds.put(R.id.article_details_name, 4);
        sViewsWithIds.put(R.id.comment_layout, 5);
        sViewsWithIds.put(R.id.comment_num, 6);
        sViewsWithIds.put(R.id.zan_layout, 7);
        sViewsWithIds.put(R.id.zan_icon, 8);
        sViewsWithIds.put(R.id.zan_num, 9);
        sViewsWithIds.put(R.id.share_icon, 10);
        sViewsWithIds.put(R.id.details_webview, 11);
        sViewsWithIds.put(R.id.comment_layout1, 12);
        sViewsWithIds.put(R.id.comment_num1, 13);
        sViewsWithIds.put(R.id.zan_layout1, 14);
        sViewsWithIds.put(R.id.zan_icon1, 15);
        sViewsWithIds.put(R.id.zan_num1, 16);
        sViewsWithIds.put(R.id.share_icon1, 17);
        sViewsWithIds.put(R.id.send_comments_layout, 18);
        sViewsWithIds.put(R.id.product_all_comment, 19);
        sViewsWithIds.put(R.id.article_recycle, 20);
        sViewsWithIds.put(R.id.article_see_more, 21);
        sViewsWithIds.put(R.id.see_more_icon, 22);
        sViewsWithIds.put(R.id.see_more_text, 23);
        sViewsWithIds.put(R.id.recommend_layout, 24);
        sViewsWithIds.put(R.id.recycle, 25);
    }
    /**
     * Starts at -1L, so the binding reports pending work until its first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots: the root at 0 plus the 25 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the super constructor's alphabetical parameter order. For example,
        // articleDetailsName comes from slot 4 and articleDetailsTitle from slot 3, matching
        // article_details_name and article_details_title in sViewsWithIds.
        super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[20]
        , (LinearLayout) bindings[21]
        , (TitleView) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (WebView) bindings[11]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[24]
        , (RecyclerView) bindings[25]
        , (ScrollView) bindings[2]
        , (ImageView) bindings[22]
        , (TextView) bindings[23]
        , (RelativeLayout) bindings[18]
        , (ImageView) bindings[10]
        , (ImageView) bindings[17]
        , (ImageView) bindings[8]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        );
        // The root's tag is cleared, and setRootTag then links root to this binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets, and hasPendingBindings reports true
                // until executeBindings zeros it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ArticleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ArticleDetailsViewModel ViewModel) {
        // No flag or rebind follows, so a new model leaves hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view depends on the view model.
            mDirtyFlags = 0;
        }
    }
}
