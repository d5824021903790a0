/*
 * Connects fragment_patient to a PatientFragmentViewModel by handing six click commands to six
 * views. mapBindings fills a 23-slot array: slots 0 to 6 are found through binding tags and slots
 * 7 to 22 by id. The parent receives twenty of these views, and this class keeps three
 * RelativeLayouts. setViewModel sets bit 0x1, announces property id 1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings reattaches all six commands whenever either bit was set,
 * and passes null commands when there is no model.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PatientFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentPatientBindingImpl extends FragmentPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists ids for slots 7 to 22 only. Slots 0 to 6 are the tagged views that take part in
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_layout, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.tv_prompt, 9);
        sViewsWithIds.put(R.id.index_line, 10);
        sViewsWithIds.put(R.id.head_portrait, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_mes, 13);
        sViewsWithIds.put(R.id.icon_mine_title_common_more, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.tv_message, 16);
        sViewsWithIds.put(R.id.icon_common_more2, 17);
        sViewsWithIds.put(R.id.icon_common_more22, 18);
        sViewsWithIds.put(R.id.imageView6, 19);
        sViewsWithIds.put(R.id.icon_common_more6, 20);
        sViewsWithIds.put(R.id.imageView7, 21);
        sViewsWithIds.put(R.id.tv_phone, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;

    public FragmentPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first
        // comes from slot 11, and the SmartRefreshLayout from slot 0 is the twelfth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (View) bindings[10]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            );
        // Slots 3, 5 and 6 are clickable rows that only this class needs, so they stay private
        // here.
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Along with the three rows above, these clear the tags of the seven tagged views, slots 0
        // to 6, after mapBindings has used them.
        this.messageLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView.setTag(null);
        this.tvCertification.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask in executeBindings, so invalidateAll reattaches all
                // six commands.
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
        // Only id 1, the viewModel variable, is handled. Any other id returns false.
        if (1 == variableId) {
            setViewModel((PatientFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientFragmentViewModel ViewModel) {
        // The model is stored before bit 0x1 is set and the rebind is requested, so the pending
        // pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The commands are plain fields, so there is nothing to observe. Replacing a command on
        // the model shows up only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a flag set during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelMessageOnClick = null;
        BindingCommand viewModelSettingOnClick = null;
        BindingCommand viewModelInformationOnClick = null;
        BindingCommand viewModelAuthenticationOnClick = null;
        BindingCommand viewModelTelemedicineOnClick = null;
        BindingCommand viewModelAboutUsOnClick = null;

        // 0x3 covers both defined bits. For example, flags 0x1 after setViewModel give 0x1 & 0x3 =
        // 1, so the commands are reread.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all six commands stay null and are handed to the views as null.
            if (viewModel != null) {
                viewModelMessageOnClick = viewModel.MessageOnClick;
                viewModelSettingOnClick = viewModel.SettingOnClick;
                viewModelInformationOnClick = viewModel.InformationOnClick;
                viewModelAuthenticationOnClick = viewModel.AuthenticationOnClick;
                viewModelTelemedicineOnClick = viewModel.TelemedicineOnClick;
                viewModelAboutUsOnClick = viewModel.AboutUsOnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rows in slots 3, 5 and 6 get the information, telemedicine and about-us
            // commands. The message, settings and certification commands go to the parent's
            // fields.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelInformationOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelTelemedicineOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelAboutUsOnClick, false);
            ViewAdapter.onClickCommand(this.messageLayout, viewModelMessageOnClick, false);
            ViewAdapter.onClickCommand(this.textView, viewModelSettingOnClick, false);
            ViewAdapter.onClickCommand(this.tvCertification, viewModelAuthenticationOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
