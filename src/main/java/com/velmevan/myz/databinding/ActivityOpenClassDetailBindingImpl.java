/*
 * Concrete binding for activity_open_class_detail. It finds the layout's 28 views once through
 * mapBindings and hands them to the parent constructor by slot index. One long, mDirtyFlags,
 * records pending rebind work and is always read and written under a lock on this. setVariable
 * routes variable id 1 to setViewModel. setViewModel only stores the reference, and
 * executeBindings only resets the flags, so no view changes when a view model is set. The
 * constructor's invalidateAll schedules that first flag-clearing pass.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.OpenClassDetailViewModel;

public class ActivityOpenClassDetailBindingImpl extends ActivityOpenClassDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, which
     * is found without an id entry. For example, R.id.comment_layout maps to 9, so bindings[9]
     * reaches the constructor as commentLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.img_video_cover, 3);
        sViewsWithIds.put(R.id.video_title_view, 4);
        sViewsWithIds.put(R.id.video_buy_state, 5);
        sViewsWithIds.put(R.id.video_detail_price, 6);
        sViewsWithIds.put(R.id.tv_chapter_num, 7);
        sViewsWithIds.put(R.id.video_detail_buy, 8);
        sViewsWithIds.put(R.id.comment_layout, 9);
        sViewsWithIds.put(R.id.comment_num, 10);
        sViewsWithIds.put(R.id.zan_layout, 11);
        sViewsWithIds.put(R.id.zan_icon, 12);
        sViewsWithIds.put(R.id.zan_num, 13);
        sViewsWithIds.put(R.id.share_icon, 14);
        sViewsWithIds.put(R.id.frame_layout, 15);
        sViewsWithIds.put(R.id.ll_class_detail, 16);
        sViewsWithIds.put(R.id.line_class_detail, 17);
        sViewsWithIds.put(R.id.tv_detail, 18);
        sViewsWithIds.put(R.id.line_view1, 19);
        sViewsWithIds.put(R.id.line_class_chapter, 20);
        sViewsWithIds.put(R.id.tv_chapter, 21);
        sViewsWithIds.put(R.id.line_view2, 22);
        sViewsWithIds.put(R.id.tv_class_detail, 23);
        sViewsWithIds.put(R.id.tv_class_chapter, 24);
        sViewsWithIds.put(R.id.recycle_class_chapter, 25);
        sViewsWithIds.put(R.id.recommend_layout, 26);
        sViewsWithIds.put(R.id.recycle, 27);
    }

    public ActivityOpenClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover index 0 for the root plus the 27 id entries numbered 1 through 27. Adding
        // a mapped view requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOpenClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast index must agree with sViewsWithIds. For example, recycle_class_chapter is
        // 25, so bindings[25] becomes recycleClassChapter, and slot 0 becomes parentLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.velmevan.myz.weight.TitleView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find the root view, so the tag is not read again
        // later.
        this.parentLayout.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, replacing any earlier bits. requestRebind
                // then schedules executeBindings to clear the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit is set. The field starts as all ones, so this
        // is true from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable object that is not an OpenClassDetailViewModel makes this cast throw
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((OpenClassDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OpenClassDetailViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is not affected by this
        // call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits under the same lock that the other flag users take.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no field change
        // ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
