/*
 * Binds main entries to rows holding either an editable text field or an image with a delete
 * button, and mirrors text edits into the list given to the constructor. convert removes the
 * watcher left on the field by the previous bind, fills the view that fits the entry type, then
 * registers a new watcher. The watcher reads the holder's position once per change and either
 * reports the row for deletion or swaps in a new text entry; image deletes report through the same
 * listener, which setDeleteSuccess must supply beforehand.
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

public class CaseMainAdapter extends BaseQuickAdapter<AddCaseDataBean.mainData,BaseViewHolder> {
    /**
     * The list object also held by the base adapter, so edits here change what it holds.
     */
    private List<AddCaseDataBean.mainData> data;
    public CaseMainAdapter(int layoutId,List<AddCaseDataBean.mainData> list){
        super(layoutId,list);
        this.data = list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AddCaseDataBean.mainData item) {
        final EditText editText = helper.getView(R.id.add_new_case_child_edit);
        ImageView imageView = helper.getView(R.id.add_new_case_child_img);
        ImageView delImage = helper.getView(R.id.add_new_case_child_del);
        RelativeLayout layout = helper.getView(R.id.add_new_case_child_layout);
        // Removing the watcher tagged by the previous bind stops a recycled field from collecting
        // one more watcher on every bind.
        Object oldWatcher = editText.getTag(R.id.add_new_case_child_edit);
        if (oldWatcher instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // type "0" is a text entry, anything else is an image
        if (item.getType().equals("0")){
            editText.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            // Runs before the new watcher exists, so restoring content does not write back into
            // the list.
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
               // Read once here and shared by both branches, so the delete report and the
               // replacement use the same position.
               int position = helper.getAdapterPosition();
               if(TextUtils.isEmpty(s)){
                   // A cleared field is passed on as a deletion request instead of saving empty
                   // text.
                   mDeleteSuccess.onSuccess(position);
               }else{
                   // replace the entry at this position with the edited text
                   if (position >= 0 && data.size()>0){
                       // Remove then add at one index keeps list order: four entries with row 2
                       // edited to "ok" become three, then four again with a new "ok" text entry
                       // at index 2.
                       data.remove(position);
                       AddCaseDataBean.mainData content = new AddCaseDataBean.mainData();
                       content.setType("0");
                       content.setContent(s.toString());
                       data.add(position,content);
                   }
               }

           }
       };
       editText.addTextChangedListener(watcher);
       // Saved on the field so the next bind can find and remove it.
       editText.setTag(R.id.add_new_case_child_edit, watcher);
        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteCaseImageUtils.deleteImage(item.getContent(), new DeleteSuccess() {
                    @Override
                    public void onSuccess() {
                        // Reached only on the delete callback's success; the listener learns the
                        // position, then RecyclerView is told that row is removed.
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
         * Receives the adapter position of the row to remove.
         */
        public void onSuccess(int postion);
    }
}
