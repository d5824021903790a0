/*
 * Wires a screen's views to the click commands of a MineFragmentViewModel. The public constructor
 * gathers 41 views into a slot array, hands most of them to the superclass and keeps six here,
 * then calls invalidateAll() so that a first bind is scheduled. setViewModel() and invalidateAll()
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings() later
 * takes and clears those bits and, when either bit is set, attaches 14 commands to 14 views. No
 * observable field is watched, so replacing a command inside the view model does not rebind by
 * itself.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id and placed at the given slot of the bindings
        // array, filling slots 15 to 40. Slots 0 to 14 hold views located by their binding tags
        // instead. For example, R.id.tv_phone lands in slot 40, the last of the 41 slots requested
        // by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_layout, 15);
        sViewsWithIds.put(R.id.message, 16);
        sViewsWithIds.put(R.id.tv_prompt, 17);
        sViewsWithIds.put(R.id.index_line, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_mes, 20);
        sViewsWithIds.put(R.id.icon_mine_title_common_more, 21);
        sViewsWithIds.put(R.id.doctor_item, 22);
        sViewsWithIds.put(R.id.imageView1, 23);
        sViewsWithIds.put(R.id.icon_common_more1, 24);
        sViewsWithIds.put(R.id.imageView2, 25);
        sViewsWithIds.put(R.id.tv_message, 26);
        sViewsWithIds.put(R.id.icon_common_more2, 27);
        sViewsWithIds.put(R.id.icon_common_more22, 28);
        sViewsWithIds.put(R.id.consult_layout_line, 29);
        sViewsWithIds.put(R.id.imageView3, 30);
        sViewsWithIds.put(R.id.tv_money, 31);
        sViewsWithIds.put(R.id.icon_common_more3, 32);
        sViewsWithIds.put(R.id.imageView4, 33);
        sViewsWithIds.put(R.id.icon_common_more4, 34);
        sViewsWithIds.put(R.id.imageView5, 35);
        sViewsWithIds.put(R.id.icon_common_more5, 36);
        sViewsWithIds.put(R.id.imageView6, 37);
        sViewsWithIds.put(R.id.icon_common_more7, 38);
        sViewsWithIds.put(R.id.imageView7, 39);
        sViewsWithIds.put(R.id.tv_phone, 40);
    }
    /**
     * These views receive click commands but are held privately here instead of being passed to
     * the superclass. Each is filled from its slot in the constructor and read only in
     * executeBindings().
     */
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;

    public FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 41 covers indices 0 to 40: 15 tagged views plus the 26 id-mapped views of
        // sViewsWithIds. The reads of index 40 below need an array at least this long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass constructor parameter by parameter. Many share a
        // type, so a swapped index would still compile and cast but would wire the wrong view to a
        // field. The count of local fields is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // which leaves the tags free for other use.
        this.consultLayout.setTag(null);
        this.doctorInvitation.setTag(null);
        this.doctorReadcoupons.setTag(null);
        this.doctorWallet.setTag(null);
        this.headPortrait.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView.setTag(null);
        this.tvCertification.setTag(null);
        // Links this binding to the root view so it can be looked up from it later.
        // invalidateAll() then schedules the first executeBindings().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. That is harmless
                // because executeBindings() tests the mask 0x3, and bit 0x2 alone still rebinds
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings() use. Any nonzero value, such
        // as 0x2 right after construction, means work is pending.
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
        // Id 1 is the view model variable, and any other id returns false so the caller knows this
        // layout does not own it. Passing a value of the wrong type with id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.velmevan.myz.ui.viewmodel.MineFragmentViewModel ViewModel) {
        // Stores the model, sets bit 0x1 under the lock, notifies listeners of property 1 and
        // requests a rebind. The new commands reach the views only when executeBindings() runs.
        // Passing null clears all 14 click commands on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step, so a setViewModel() call made while
        // binding runs sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        BindingCommand telemedicineOnClick = null;
        BindingCommand invitationOnClick = null;
        BindingCommand readCouponsOnClick = null;
        BindingCommand walletOnClick = null;
        BindingCommand headOnClick = null;
        BindingCommand aboutUsOnClick = null;
        BindingCommand informationOnClick = null;
        BindingCommand purchasedOnClick = null;
        BindingCommand communityOnClick = null;
        BindingCommand myTracksOnClick = null;
        BindingCommand myCaseOnClick = null;
        BindingCommand messageOnClick = null;
        BindingCommand settingOnClick = null;
        BindingCommand authenticationOnClick = null;
        // Mask 0x3 covers both the view model bit and the invalidate bit. After setViewModel() the
        // flags are 0x1 and after invalidateAll() they are 0x2; either gives a nonzero result, so
        // all 14 views are rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            // without a view model every click command is cleared
            if (viewModel != null) {
                telemedicineOnClick = viewModel.TelemedicineOnClick;
                invitationOnClick = viewModel.InvitationOnClick;
                readCouponsOnClick = viewModel.ReadCouponsOnClick;
                walletOnClick = viewModel.WalletOnClick;
                headOnClick = viewModel.HeadOnClick;
                aboutUsOnClick = viewModel.AboutUsOnClick;
                informationOnClick = viewModel.InformationOnClick;
                purchasedOnClick = viewModel.PurchasedOnClick;
                communityOnClick = viewModel.CommunityOnClick;
                myTracksOnClick = viewModel.MyTracksOnClick;
                myCaseOnClick = viewModel.MyCaseOnClick;
                messageOnClick = viewModel.MessageOnClick;
                settingOnClick = viewModel.SettingOnClick;
                authenticationOnClick = viewModel.AuthenticationOnClick;
            }

                ViewAdapter.onClickCommand(this.consultLayout, telemedicineOnClick, false);
                ViewAdapter.onClickCommand(this.doctorInvitation, invitationOnClick, false);
                ViewAdapter.onClickCommand(this.doctorReadcoupons, readCouponsOnClick, false);
                ViewAdapter.onClickCommand(this.doctorWallet, walletOnClick, false);
                ViewAdapter.onClickCommand(this.headPortrait, headOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView14, aboutUsOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView3, informationOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView6, purchasedOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView7, communityOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView8, myTracksOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView9, myCaseOnClick, false);
                ViewAdapter.onClickCommand(this.messageLayout, messageOnClick, false);
                ViewAdapter.onClickCommand(this.textView, settingOnClick, false);
                ViewAdapter.onClickCommand(this.tvCertification, authenticationOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
