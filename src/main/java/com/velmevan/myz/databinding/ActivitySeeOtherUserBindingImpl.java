/*
 * Binds the profile layout for another user to a SeeOtherUserViewModel. The constructor collects
 * seventeen views: slots 3 to 16 are found by id and passed to the parent, while the root and two
 * text views in slots 0 to 2 are kept here. Dirty bit 0x1 marks a new view model and 0x2 a full
 * invalidation. executeBindings takes and clears these bits, then hooks the model's two "see more"
 * commands to the two private text views. The other views are only exposed as fields, and nothing
 * is written to them here.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

public class ActivitySeeOtherUserBindingImpl extends ActivitySeeOtherUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 3 to 16. Slots 0 to 2 have no entry here and are handled by the
        // constructor.
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.other_user_head_img, 4);
        sViewsWithIds.put(R.id.case_details_name, 5);
        sViewsWithIds.put(R.id.other_user_grade, 6);
        sViewsWithIds.put(R.id.theme_head_hospital, 7);
        sViewsWithIds.put(R.id.theme_head_job, 8);
        sViewsWithIds.put(R.id.theme_head_submajor, 9);
        sViewsWithIds.put(R.id.theme_head_location, 10);
        sViewsWithIds.put(R.id.theme_head_main, 11);
        sViewsWithIds.put(R.id.theme_head_professional, 12);
        sViewsWithIds.put(R.id.other_user_about_theme, 13);
        sViewsWithIds.put(R.id.other_user_case_recycle, 14);
        sViewsWithIds.put(R.id.other_user_about_content, 15);
        sViewsWithIds.put(R.id.other_user_about_recycle, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView seeMoreView;
    @NonNull
    private final android.widget.TextView seeMoreRelatedView;

    public ActivitySeeOtherUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySeeOtherUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so slot numbers appear out of sequence,
        // for example slot 9 for themeHeadSubmajor comes last among the text views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.velmevan.myz.weight.TitleView) bindings[3]
            );
        // These three views need no public field, so they are held privately. Each has its tag
        // reset once it has been found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeMoreView = (android.widget.TextView) bindings[1];
        this.seeMoreView.setTag(null);
        this.seeMoreRelatedView = (android.widget.TextView) bindings[2];
        this.seeMoreRelatedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since the only block in executeBindings uses mask
                // 0x3, which also covers 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, matching notifyPropertyChanged below; other ids return
        // false.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.SeeOtherUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.SeeOtherUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, then schedules executeBindings to pick up the new commands.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means bits set during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.SeeOtherUserViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand seeMoreOnClickAndroidViewViewOnClickListenerCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand seeMoreRelatedContentOnClickAndroidViewViewOnClickListenerCommand = null;

        // Example: with the flags at 0, setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so both
        // commands are read again. A null model leaves both of them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seeMoreOnClick
                    seeMoreOnClickAndroidViewViewOnClickListenerCommand = viewModel.seeMoreOnClick;
                    // read viewModel.seeMoreRelatedContentOnClick
                    seeMoreRelatedContentOnClickAndroidViewViewOnClickListenerCommand = viewModel.seeMoreRelatedContentOnClick;
                }
        }
        // This repeats the mask of the read above, so each click handler is rebound exactly when
        // its command may have changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view gets its own command, and a null command passed here comes from a
            // null view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.seeMoreView, seeMoreOnClickAndroidViewViewOnClickListenerCommand
            , false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.seeMoreRelatedView, seeMoreRelatedContentOnClickAndroidViewViewOnClickListenerCommand
            , false);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
