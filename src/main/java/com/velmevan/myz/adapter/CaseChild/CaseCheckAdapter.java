/*
 * Binds each check entry to a row showing either an editable text field or an image with a delete
 * button, and writes text edits back into the list the adapter was built with. On each bind,
 * convert detaches the row's previous TextWatcher, fills the views, then attaches a new watcher.
 * Emptied text and deleted images both report the row's position through the listener set with
 * setDeleteSuccess, which must be set before either can happen.
 */
package com.velmevan.myz.adapter.CaseChild;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.AddCaseDataBean;
import com.velmevan.myz.interfaces.DeleteSuccess;
import com.velmevan.myz.utils.DeleteCaseImageUtils;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class CaseCheckAdapter extends BaseQuickAdapter<AddCaseDataBean.checkData,BaseViewHolder> {
    /**
     * The same list passed to the base adapter, so replacing entries here changes the adapter's
     * own data.
     */
    private List<AddCaseDataBean.checkData> data;
    public CaseCheckAdapter(int layoutId,List<AddCaseDataBean.checkData> list){
        super(layoutId,list);
        this.data = list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AddCaseDataBean.checkData item) {
        final EditText editText = helper.getView(R.id.add_new_case_child_edit);
        // Each bind adds a watcher, so the one tagged on the previous bind is removed to stop them
        // piling up on a recycled field.
        Object oldWatcher = editText.getTag(R.id.add_new_case_child_edit);
        if (oldWatcher instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ImageView imageView = helper.getView(R.id.add_new_case_child_img);
        ImageView delImage = helper.getView(R.id.add_new_case_child_del);
        RelativeLayout layout = helper.getView(R.id.add_new_case_child_layout);

        // type "0" is a text entry, anything else is an image
        if (item.getType().equals("0")){
            editText.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            // The field is filled before the new watcher is attached, so binding does not count as
            // an edit.
            editText.setText(item.getContent());
        }else{
            editText.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(mContext,imageView,item.getContent(),true);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    // An emptied field asks for the row's removal instead of storing empty text.
                    mDeleteSuccess.onSuccess(helper.getAdapterPosition());
                }else{
                    // replace the entry at this position with the edited text
                    int position = helper.getAdapterPosition();
                    // getAdapterPosition is negative when the holder has no position in the
                    // adapter, so the index is checked before use.
                    if (position >= 0 && data.size()>0){
                        // Removing and then inserting at one index keeps size and order: with
                        // three entries and row 1 edited to "abc", the list drops to two, then has
                        // three again with a new text entry at index 1.
                        data.remove(position);
                        AddCaseDataBean.checkData content = new AddCaseDataBean.checkData();
                        content.setType("0");
                        content.setContent(s.toString());
                        data.add(position,content);
                    }
                }

            }
        };
        editText.addTextChangedListener(watcher);
        // Tagged so the next bind of this holder can find and remove it.
        editText.setTag(R.id.add_new_case_child_edit, watcher);
        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteCaseImageUtils.deleteImage(item.getContent(), new DeleteSuccess() {
                    @Override
                    public void onSuccess() {
                        // Runs only after DeleteCaseImageUtils calls back; the owner gets the
                        // position first, then RecyclerView is told that row is gone.
                        mDeleteSuccess.onSuccess(helper.getAdapterPosition());
                        notifyItemRemoved(helper.getAdapterPosition());
                    }
                });
            }
        });
    }


    private mCaseDeleteSuccess mDeleteSuccess;


    public mCaseDeleteSuccess getDeleteSuccess() {
        return mDeleteSuccess;
    }

    public void setDeleteSuccess(mCaseDeleteSuccess deleteSuccess) {
        mDeleteSuccess = deleteSuccess;
    }

    /**
     * Gets the adapter position of the row to drop.
     */
    public interface mCaseDeleteSuccess{
       public void onSuccess(int postion);
    }
}
