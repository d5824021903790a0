/*
 * Binds the literary works layout's view model to six clickable views. The constructor maps
 * thirty-five views into an array, hands them to the parent's typed fields, clears binding tags
 * and marks everything dirty. setViewModel, called directly or via setVariable with id 1, stores
 * the model, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and attaches the model's commands as click handlers. The only mutable state
 * these methods share is mDirtyFlags, and each method that touches it does so while synchronized
 * on this.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLiteraryWorksBindingImpl extends ActivityLiteraryWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids get slots 7 to 34. Slots 0 to 6 are the root and the six bound views
        // found through their layout tags, which are the payment rows, coupon background and the
        // two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.literary_title_layout, 8);
        sViewsWithIds.put(R.id.buy_title_state, 9);
        sViewsWithIds.put(R.id.literary_title, 10);
        sViewsWithIds.put(R.id.literary_content, 11);
        sViewsWithIds.put(R.id.literary_need_pay, 12);
        sViewsWithIds.put(R.id.ll_balance, 13);
        sViewsWithIds.put(R.id.balance_icon, 14);
        sViewsWithIds.put(R.id.literary_balance, 15);
        sViewsWithIds.put(R.id.icon_alipay, 16);
        sViewsWithIds.put(R.id.alipay_icon, 17);
        sViewsWithIds.put(R.id.icon_wechat_pay, 18);
        sViewsWithIds.put(R.id.wechat_pay_icon, 19);
        sViewsWithIds.put(R.id.coupon_layout_parent, 20);
        sViewsWithIds.put(R.id.coupon_layout, 21);
        sViewsWithIds.put(R.id.coupon_num, 22);
        sViewsWithIds.put(R.id.read_coupon_tv, 23);
        sViewsWithIds.put(R.id.read_coupon_line, 24);
        sViewsWithIds.put(R.id.tv1, 25);
        sViewsWithIds.put(R.id.read_coupon_sponsor_logo, 26);
        sViewsWithIds.put(R.id.read_coupon_sponsor_name, 27);
        sViewsWithIds.put(R.id.tv2, 28);
        sViewsWithIds.put(R.id.read_coupon_time, 29);
        sViewsWithIds.put(R.id.read_coupon_state, 30);
        sViewsWithIds.put(R.id.coupon_icon_layout, 31);
        sViewsWithIds.put(R.id.coupon_img, 32);
        sViewsWithIds.put(R.id.describe, 33);
        sViewsWithIds.put(R.id.literary_bottom_layout, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiteraryWorksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot used (34), as mapBindings fills bindings[0..34].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityLiteraryWorksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example aliPayLayout
        // comes from slot 2 while alipayIcon comes from slot 17. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.velmevan.myz.weight.TitleView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags are cleared on exactly the seven tagged views, slots 0 to 6, after mapping has used
        // them.
        this.aliPayLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);
        // The root is kept in a private field because the parent class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readCouponBg.setTag(null);
        this.wechatPayLayout.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit makes the first binding pass attach commands (all null)
        // even before any model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1, which is harmless since
                // executeBindings treats both bits alike.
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
        // Only id 1 is accepted; a model of the wrong type here throws ClassCastException at the
        // cast, and other ids return false.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.LiteraryWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.LiteraryWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 listeners, then requests the rebind that runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setViewModel arriving during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.velmevan.myz.ui.viewmodel.LiteraryWorksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.wechat
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatCom = null;
        // viewModel.cancel
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelCom = null;
        // viewModel.balance
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBalanceCom = null;
        // viewModel.alipay
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAlipayCom = null;
        // viewModel.confirm
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCom = null;
        // viewModel.coupon
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCouponCom = null;

        // Either bit triggers a full rebind. For example, after setViewModel following
        // construction, flags are 0x1 and 0x1 & 0x3 = 1, so all six commands are re-read.
        if ((dirtyFlags & 0x3L) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model all six commands stay null, so the views get null click commands.
            if (viewModelJavaLangObjectNull) {


                viewModelWechatCom = viewModel.wechat;

                viewModelCancelCom = viewModel.cancel;

                viewModelBalanceCom = viewModel.balance;

                viewModelAlipayCom = viewModel.alipay;

                viewModelConfirmCom = viewModel.confirm;

                viewModelCouponCom = viewModel.coupon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each command goes to one view: alipay, balance, cancel, confirm, coupon and wechat
            // to their matching layouts and buttons; the third argument is false in every call.
            ViewAdapter.onClickCommand(this.aliPayLayout, viewModelAlipayCom, false);
            ViewAdapter.onClickCommand(this.balanceLayout, viewModelBalanceCom, false);
            ViewAdapter.onClickCommand(this.cancelTv, viewModelCancelCom, false);
            ViewAdapter.onClickCommand(this.confirmTv, viewModelConfirmCom, false);
            ViewAdapter.onClickCommand(this.readCouponBg, viewModelCouponCom, false);
            ViewAdapter.onClickCommand(this.wechatPayLayout, viewModelWechatCom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
