/*
 * Renders history entries as rows that are either a text field or an image with a delete control,
 * and copies typed text back into the adapter's list. Each call to convert strips the watcher
 * stored on the field by the last bind, shows the view that matches the entry type, and then
 * attaches a new watcher reading the holder's position at edit time. Emptied text and successful
 * image deletes go to the listener given to setDeleteSuccess, which has to be in place first.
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

public class CaseHistoryAdapter extends BaseQuickAdapter<AddCaseDataBean.historyData,BaseViewHolder> {
     /**
      * Same list instance as the base adapter's, so changes made through it show up in the
      * adapter's data.
      */
     private List<AddCaseDataBean.historyData> data;
     public CaseHistoryAdapter(int layoutId,List<AddCaseDataBean.historyData> list){
          super(layoutId,list);
          this.data = list;
     }

    @Override
    protected void convert(final BaseViewHolder helper, final AddCaseDataBean.historyData item) {
        final EditText editText = helper.getView(R.id.add_new_case_child_edit);
        // A recycled field still has the watcher from its last bind; dropping it prevents watchers
        // from stacking up and all firing on one edit.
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
            // Filled before the watcher below is attached, so showing an entry is not treated as
            // typing.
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
                    // An empty field is reported as a row to delete, not stored as empty content.
                    mDeleteSuccess.onSuccess(helper.getAdapterPosition());
                }else{
                    // replace the entry at this position with the edited text
                    int position = helper.getAdapterPosition();
                    // A holder without an adapter position yields a negative index, so it and an
                    // empty list are checked before indexing.
                    if (position >= 0 && data.size()>0){
                        // Replacing via remove then add at one index keeps the order: in a
                        // two-entry list with row 0 edited to "x", the list shrinks to one, then
                        // regains a new "x" text entry at index 0.
                        data.remove(position);
                        AddCaseDataBean.historyData content = new AddCaseDataBean.historyData();
                        content.setType("0");
                        content.setContent(s.toString());
                        data.add(position,content);
                    }
                }

            }
        };
        editText.addTextChangedListener(watcher);
        // Stored so the following bind of this holder can detach it.
        editText.setTag(R.id.add_new_case_child_edit, watcher);
        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteCaseImageUtils.deleteImage(item.getContent(), new DeleteSuccess() {
                    @Override
                    public void onSuccess() {
                        // Called after DeleteCaseImageUtils signals success; the owner receives
                        // the position before RecyclerView is notified of the removal.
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

    public interface mCaseDeleteSuccess{
        /**
         * Receives the adapter position of the row being removed.
         */
        public void onSuccess(int postion);
    }
}
