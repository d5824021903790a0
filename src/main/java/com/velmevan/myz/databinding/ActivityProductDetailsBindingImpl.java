/*
 * Connects the product-details layout to a ProductDetailsViewModel. Its only binding expression is
 * the sendComment command on one TextView. setViewModel sets flag 0x1 and invalidateAll sets 0x2,
 * and executeBindings takes both under the lock. When either bit is set, executeBindings re-reads
 * the command and attaches it as the click handler. No observable fields are registered, so the
 * remaining views are only found by id and handed to the parent class.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ProductDetailsViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to its bindings-array slot; slots 2-22 follow the root at 0 and the bound
     * TextView at 1, giving the 23 slots that mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.product_title, 5);
        sViewsWithIds.put(R.id.comment_layout, 6);
        sViewsWithIds.put(R.id.comment_num, 7);
        sViewsWithIds.put(R.id.zan_layout, 8);
        sViewsWithIds.put(R.id.zan_icon, 9);
        sViewsWithIds.put(R.id.zan_num, 10);
        sViewsWithIds.put(R.id.share_icon, 11);
        sViewsWithIds.put(R.id.product_video_layout, 12);
        sViewsWithIds.put(R.id.jz_video, 13);
        sViewsWithIds.put(R.id.details_webview, 14);
        sViewsWithIds.put(R.id.details_textview, 15);
        sViewsWithIds.put(R.id.product_all_comment, 16);
        sViewsWithIds.put(R.id.article_recycle, 17);
        sViewsWithIds.put(R.id.article_see_more, 18);
        sViewsWithIds.put(R.id.see_more_icon, 19);
        sViewsWithIds.put(R.id.see_more_text, 20);
        sViewsWithIds.put(R.id.recommend_layout, 21);
        sViewsWithIds.put(R.id.recycle, 22);
    }
    // views
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 23-slot array in one walk of the root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observables, which is why onFieldChange
        // always returns false. bindings[0], the root, becomes parentLayout.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[14]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (com.velmevan.myz.weight.TitleView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // parentLayout is the root in slot 0, so its lookup tag is cleared here just as for
        // mboundView1.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which the 0x3 mask in executeBindings
        // includes, so the first pass binds the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough because executeBindings tests only the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next pass re-read sendComment from the new view model, or bind
            // null when the view model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setViewModel during this pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.ProductDetailsViewModel viewModel = mViewModel;
        // read viewModel.sendComment
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendComment = null;



        // 0x3 covers both the view-model bit and the invalidate bit. Example: after
        // setViewModel(null), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, the read is skipped, and a
        // null command is bound to mboundView1.
        long jvFlag = dirtyFlags & 0x3L;
        if (jvFlag != 0) {

                if (viewModel != null) {
                    // read viewModel.sendComment
                    viewModelSendComment = viewModel.sendComment;
                }
        }
        if (jvFlag != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelSendComment, false);
        }
    }
}
