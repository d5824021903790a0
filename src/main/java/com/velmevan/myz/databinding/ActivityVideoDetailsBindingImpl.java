/*
 * Binds the video-details layout's 31 views once and evaluates no expressions afterwards. The
 * static table sViewsWithIds gives each view id a slot in the array that mapBindings fills by
 * walking the root. The private constructor then casts each slot to the parent's field type. A
 * dirty-flag word records whether a rebind is pending. invalidateAll sets a bit and requests a
 * rebind, and executeBindings only clears the word, so hasPendingBindings turns false after the
 * first pass.
 */
package com.velmevan.myz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.VideoDetailsViewModel;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding  {

    /**
     * Null because this layout binds no included sub-layouts separately.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 30. Slot 0 is kept for the root view, which becomes
        // parentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.fragment_layout, 3);
        sViewsWithIds.put(R.id.play_speed_layout, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.tv_1_75, 6);
        sViewsWithIds.put(R.id.tv_1_5, 7);
        sViewsWithIds.put(R.id.tv_1_25, 8);
        sViewsWithIds.put(R.id.tv_1_0, 9);
        sViewsWithIds.put(R.id.tv_0_5, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.video_title_view, 12);
        sViewsWithIds.put(R.id.video_buy_state, 13);
        sViewsWithIds.put(R.id.video_detail_price, 14);
        sViewsWithIds.put(R.id.video_detail_buy, 15);
        sViewsWithIds.put(R.id.comment_layout, 16);
        sViewsWithIds.put(R.id.comment_num, 17);
        sViewsWithIds.put(R.id.zan_layout, 18);
        sViewsWithIds.put(R.id.zan_icon, 19);
        sViewsWithIds.put(R.id.zan_num, 20);
        sViewsWithIds.put(R.id.share_icon, 21);
        sViewsWithIds.put(R.id.rl_class_price_intro, 22);
        sViewsWithIds.put(R.id.img_class_cover, 23);
        sViewsWithIds.put(R.id.tv_class_buy_state, 24);
        sViewsWithIds.put(R.id.tv_class_name, 25);
        sViewsWithIds.put(R.id.tv_class_price, 26);
        sViewsWithIds.put(R.id.tv_class_num, 27);
        sViewsWithIds.put(R.id.frame_layout, 28);
        sViewsWithIds.put(R.id.recommend_layout, 29);
        sViewsWithIds.put(R.id.recycle, 30);
    }
    /**
     * Starts at -1L, so every bit reads as dirty until the constructor's invalidateAll narrows the
     * word to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityVideoDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one more than the highest slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.velmevan.myz.weight.TitleView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag the root view carried while its views were being found. setRootTag then
        // records this binding on the root so it can be looked up again from the view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. hasPendingBindings treats any non-zero
                // value as pending.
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

    /**
     * Returns false for any variable id other than 1, which tells the caller the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((VideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model for getViewModel. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable VideoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once a pass has run.
            mDirtyFlags = 0;
        }
    }
}
