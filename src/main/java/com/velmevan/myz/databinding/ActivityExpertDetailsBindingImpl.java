/*
 * Fills the expert-details screen from the doctor record held by an ExpertDetailsViewModel: one
 * image and five text fields. The constructor maps eight slots, keeps the seven tag-found views in
 * private fields, and calls invalidateAll for a first pass. setViewModel sets flag 0x1, notifies
 * observers and requests a rebind. executeBindings clears the flags under the lock, reads the view
 * model's mDataBean and pushes its image, name, job, hospital, main and professional values into
 * slots 1 to 6. A null model or record writes nulls into every view.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ExpertDetailsViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityExpertDetailsBindingImpl extends ActivityExpertDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id (slot 7); slots 0 to 6 come from the views' binding
        // tags.
        sViewsWithIds.put(R.id.title_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityExpertDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed 0 to 7, match the highest index used by title_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExpertDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[7]
            );
        // The slot 0 to 6 views have no id-based field in the superclass, so only these private
        // fields reach them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with flag 1 (0x2) alone, which is enough
                // to pass the 0x3 test in executeBindings.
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
        // Id 1 is the only variable accepted; other ids return false and leave the model
        // unchanged.
        if (1 == variableId) {
            setViewModel((ExpertDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpertDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll when the model is set before the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change arriving mid-pass
            // raises a flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModelMDataBeanJob
            java.lang.String viewModelMDataBeanJob = null;
            // viewModelMDataBeanMain
            java.lang.String viewModelMDataBeanMain = null;
            // viewModel.mDataBean.HospitalName
            java.lang.String viewModelMDataBeanHospitalName = null;
            // viewModel
            com.velmevan.myz.ui.viewmodel.ExpertDetailsViewModel viewModel = mViewModel;
            // viewModel.mDataBean.ExpertName
            java.lang.String viewModelMDataBeanExpertName = null;
            // viewModel.mDataBean.Img
            java.lang.String viewModelMDataBeanImg_1 = null;
            // viewModelMDataBeanProfessional
            java.lang.String viewModelMDataBeanProfessional = null;

            // Either flag triggers a full re-read; for example dirtyFlags 0x1 gives 0x1 & 0x3 = 1,
            // which is nonzero.
            if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel.mDataBean
                com.velmevan.myz.bean.AllDoctorListDataBean.DataBean.DoctorListBean viewModelMDataBean = null;
                // Each null check guards the next read, so a null model skips the record and a
                // null record skips all six getters.
                if (viewModel != null) {
                    // read viewModel.mDataBean
                    viewModelMDataBean = viewModel.mDataBean;
                }


                if (viewModelMDataBean != null) {
                    // read viewModel.mDataBean.Job
                    viewModelMDataBeanJob = viewModelMDataBean.getJob();
                    // read viewModel.mDataBean.Main
                    viewModelMDataBeanMain = viewModelMDataBean.getMain();
                    // read viewModel.mDataBean.ExpertName
                    viewModelMDataBeanExpertName = viewModelMDataBean.getExpertName();
                    // read viewModel.mDataBean.Img
                    viewModelMDataBeanImg_1 = viewModelMDataBean.getImg();
                    // read viewModel.mDataBean.Professional
                    viewModelMDataBeanProfessional = viewModelMDataBean.getProfessional();
                    // read viewModel.mDataBean.HospitalName
                    viewModelMDataBeanHospitalName = viewModelMDataBean.getHospitalName();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the image from getImg, with a third argument of 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelMDataBeanImg_1, 0);
            // The text slots map as follows: 2 to expert name, 3 to job, 4 to hospital name, 5 to
            // main, 6 to professional.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDataBeanExpertName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDataBeanJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMDataBeanHospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMDataBeanMain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMDataBeanProfessional);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
