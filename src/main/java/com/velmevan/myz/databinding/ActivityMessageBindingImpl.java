/*
 * Binds the message screen to a MessageViewModel by attaching four click commands. Those commands
 * go to the system-message row and to the comment, praise and reward layouts. The constructor
 * collects 19 view slots and hands the named views to the base class. It keeps the root
 * LinearLayout and the system-message RelativeLayout in private fields, then calls invalidateAll
 * so a first pass runs. setViewModel raises dirty bit 0x1, reports property 1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, then rereads and reattaches
 * the commands when bit 0x1 or 0x2 was set.
 */
package com.velmevan.myz.databinding;

import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MessageViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 18. Slots 0 to 4 (the root, mboundView1 and the three message
     * layouts) are left out here, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.system_message, 7);
        sViewsWithIds.put(R.id.system_message_tips, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.comment_back, 11);
        sViewsWithIds.put(R.id.system_message_tips1, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.received_praise, 14);
        sViewsWithIds.put(R.id.system_message_tips2, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.rewards_received, 17);
        sViewsWithIds.put(R.id.system_message_tips3, 18);
    }
    /**
     * The root and the system-message row are not exposed by the base class; mboundView1 is the
     * view that receives systemOnClick.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18, where 18 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor parameters, not the slot numbers; for
        // example, bindings[11] becomes commentBack and bindings[5] becomes title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (TitleView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Together with lines above, these clear the tags on all five views in slots 0 to 4,
        // before setRootTag links the root view to this binding.
        this.messageCommentLayout.setTag(null);
        this.messagePraiseLayout.setTag(null);
        this.messageRewardsLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the commands are applied once even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1, and executeBindings still fires because it tests
                // the mask 0x3. The field's all-ones start value is overwritten here during
                // construction.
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
        // Only id 1, the view model, is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MessageViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass that follows reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports bindable property 1 as changed, then schedules executeBindings.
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
            // Taking and clearing the flags together lets changes made during the pass trigger
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSystemOnClickAndroidViewViewOnClickListener = null;
        BindingCommand viewModelZanOnClickAndroidViewViewOnClickListener = null;
        MessageViewModel viewModel = mViewModel;
        BindingCommand viewModelRewardOnClickAndroidViewViewOnClickListener = null;
        BindingCommand viewModelCommentOnClickAndroidViewViewOnClickListener = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the block
        // runs; with no bits set it is skipped and the handlers are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four commands null, and they are attached as null below.
                if (viewModel != null) {
                    // read viewModel::systemOnClick
                    viewModelSystemOnClickAndroidViewViewOnClickListener = viewModel.systemOnClick;
                    // read viewModel::zanOnClick
                    viewModelZanOnClickAndroidViewViewOnClickListener = viewModel.zanOnClick;
                    // read viewModel::rewardOnClick
                    viewModelRewardOnClickAndroidViewViewOnClickListener = viewModel.rewardOnClick;
                    // read viewModel::commentOnClick
                    viewModelCommentOnClickAndroidViewViewOnClickListener = viewModel.commentOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // zanOnClick goes to the praise layout and rewardOnClick to the rewards layout. The
            // fourth view gets commentOnClick and mboundView1 gets systemOnClick.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSystemOnClickAndroidViewViewOnClickListener, false);
            ViewAdapter.onClickCommand(this.messageCommentLayout, viewModelCommentOnClickAndroidViewViewOnClickListener, false);
            ViewAdapter.onClickCommand(this.messagePraiseLayout, viewModelZanOnClickAndroidViewViewOnClickListener, false);
            ViewAdapter.onClickCommand(this.messageRewardsLayout, viewModelRewardOnClickAndroidViewViewOnClickListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
