/*
 * Two-way binds fragment_edit_information to an EditFragmentViewModel. Title text goes to
 * mboundView1, content goes to the EditText mboundView2, and the submit command becomes
 * mboundView3's click. The observable title and content are registered as local fields 0 and 1, so
 * their changes set bits 0x1 and 0x2 through onFieldChange. setViewModel sets bit 0x4 and
 * invalidateAll sets bit 0x8. executeBindings updates each target only when its mask overlaps the
 * taken flags, and a text watcher installed on invalidation writes user edits back into content.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.EditFragmentViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentEditInformationBindingImpl extends FragmentEditInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only title_view is looked up by id. The four views with expressions, slots 0 to 3, are
        // found through their binding tags.
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Reads the EditText's current text and stores it in viewModel.content. If either the view
     * model or content is null, the edit is not stored. Setting content fires
     * onChangeViewModelContent, which sets 0x2 and schedules a pass that sets mboundView2's text
     * from content again.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            EditFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentEditInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the TitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is title and index 1 is content, matching the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (TitleView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watcher, and it also overlaps the
                // masks 0xc, 0xd and 0xe. So invalidateAll refreshes the submit click, the title
                // and the content as well.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the viewModel variable. Other ids return false.
        if (1 == variableId) {
            setViewModel((EditFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps 0xc, 0xd and 0xe but not the 0x8 check. So a new view model rereads
            // submit, title and content without installing the watcher again.
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for title, 1 for content. Any
        // other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true tells ViewDataBinding to
        // schedule a rebind, which rereads only the title because only 0x1 was added.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Same as for title, but sets 0x2, which only the 0xe mask includes. So a content change
        // leaves the title and the submit click untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmit = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelContent = null;
        String viewModelContentGet = null;

        // 0xc = view model bit 0x4 | invalidate bit 0x8. The submit command is a plain field and
        // is reread only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelSubmit = viewModel.submit;
            }
        }
        // 0xd adds the title bit 0x1. For example, flags 0x2 from a content edit give 0x2 & 0xd =
        // 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Rewires local field 0 to the current title observable and drops the previous one. It
            // runs even when the observable is null, so a replaced or missing model stops sending
            // title changes.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // 0xe = content bit 0x2 | 0x4 | 0x8. A title change, 0x1, skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelContent = viewModel.content;
            }
            // Keeps local field 1 pointing at the current content observable, or unregisters it
            // when there is none.
            updateRegistration(1, viewModelContent);
            if (viewModelContent != null) {
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmit, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null title is passed on as null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the 0x8 bit. The three null callbacks leave the inverse listener as the
            // only reaction to text edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
