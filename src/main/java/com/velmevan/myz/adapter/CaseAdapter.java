/*
 * Builds the add-case form as a list whose positions 1 to 4 are fixed sections (chief complaint,
 * history, examination, diagnosis), picked by adapter position rather than by the bound string.
 * Each section row gets a title, a required or optional label, a nested RecyclerView with its own
 * child adapter, a text box and an add-picture button. The four child adapters each show a list
 * owned by this adapter; callers fill those lists through the setXData methods and read them back
 * through the getters. Typed text goes to DataManager.saveCaseTempContent under the section number
 * 1 to 4. Picture taps go to the AddPicClickListener along with the row position.
 */
package com.velmevan.myz.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CaseChild.CaseCheckAdapter;
import com.velmevan.myz.adapter.CaseChild.CaseDiagnosisAdapter;
import com.velmevan.myz.adapter.CaseChild.CaseHistoryAdapter;
import com.velmevan.myz.adapter.CaseChild.CaseMainAdapter;
import com.velmevan.myz.bean.AddCaseDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.AddPicClickListener;

import java.util.ArrayList;
import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Receives add-picture taps; the click handler calls it without a null check, so it must be
     * set through setAddPicClickListener before any row is tapped.
     */
    private AddPicClickListener mAddPicClickListener;
    /**
     * Each section pairs a list held here with a child adapter constructed over that list; all
     * four child adapters use the same item layout.
     */
    private List<AddCaseDataBean.mainData> mMainDataList = new ArrayList<>();
    private CaseMainAdapter mMainChildAdapter = new CaseMainAdapter(R.layout.view_add_new_case_child_item, mMainDataList);

    private List<AddCaseDataBean.historyData> mHistoryDataList = new ArrayList<>();
    private CaseHistoryAdapter mHistoryChildAdapter = new CaseHistoryAdapter(R.layout.view_add_new_case_child_item, mHistoryDataList);

    private List<AddCaseDataBean.checkData> mCheckDataList = new ArrayList<>();
    private CaseCheckAdapter mCheckChildAdapter = new CaseCheckAdapter(R.layout.view_add_new_case_child_item, mCheckDataList);

    private List<AddCaseDataBean.diagnosisData> mDiagnosisDataList = new ArrayList<>();
    private CaseDiagnosisAdapter mDiagnosisChildAdapter = new CaseDiagnosisAdapter(R.layout.view_add_new_case_child_item, mDiagnosisDataList);

    /**
     * The strings in data only decide how many rows exist; convert never reads them, because a
     * row's content depends on its position alone.
     */
    public CaseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout mInserImg = helper.getView(R.id.case_info_insert_img);
        EditText mEditContent = helper.getView(R.id.case_info_content);
        TextView tvCommon = helper.getView(R.id.tv_common);
        RecyclerView mCaseInfoRecycle = helper.getView(R.id.case_info_recycle);
        // Position 0 and any position above 4 match no case, so their title, label and nested list
        // keep whatever the inflated or recycled view already had.
        int position = helper.getAdapterPosition();

        switch (position) {
            case 1:
                // "主诉" is the chief complaint section; "(必填)" marks it as required, in the same
                // color used for history and diagnosis.
                helper.setText(R.id.case_info_title, "主诉");
                helper.setText(R.id.tv_common, "(必填)");
                tvCommon.setTextColor(Color.parseColor("#ED4736"));
                // The delete callback is replaced on every bind. It removes index p from this
                // adapter's list unless p is -1 or the list is empty, then asks for this row to be
                // bound again.
                mMainChildAdapter.setDeleteSuccess(new CaseMainAdapter.mCaseDeleteSuccess() {
                    @Override
                    public void onSuccess(int p) {
                        if (p != -1) {
                            if (mMainDataList.size() > 0) {
                                AddCaseDataBean.mainData mainData = mMainDataList.get(p);
                                mMainDataList.remove(p);
                            }
                        }
                        // The position is read when the callback fires, not when it was
                        // registered, so the row refreshed is the row's current one.
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                mCaseInfoRecycle.setAdapter(mMainChildAdapter);
                break;
            case 2:
                // "病史" is the history section, also marked required.
                helper.setText(R.id.case_info_title, "病史");
                helper.setText(R.id.tv_common, "(必填)");
                tvCommon.setTextColor(Color.parseColor("#ED4736"));
                mHistoryChildAdapter.setDeleteSuccess(new CaseHistoryAdapter.mCaseDeleteSuccess() {
                    @Override
                    public void onSuccess(int p) {
                        if (p != -1) {
                            if (mHistoryDataList.size() > 0) {
                                mHistoryDataList.remove(p);
                            }
                        }
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                mCaseInfoRecycle.setAdapter(mHistoryChildAdapter);
                break;
            case 3:
                helper.setText(R.id.case_info_title, "检查");
                // "(选填)" marks the examination section as optional, and it gets a different color
                // from the required sections.
                helper.setText(R.id.tv_common, "(选填)");
                tvCommon.setTextColor(Color.parseColor("#1AB073"));
                mCheckChildAdapter.setDeleteSuccess(new CaseCheckAdapter.mCaseDeleteSuccess() {
                    @Override
                    public void onSuccess(int p) {
                        if (p != -1) {
                            if (mCheckDataList.size() > 0) {
                                mCheckDataList.remove(p);
                            }
                        }
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                mCaseInfoRecycle.setAdapter(mCheckChildAdapter);
                break;
            case 4:
                // "诊断" is the diagnosis section, marked required.
                helper.setText(R.id.case_info_title, "诊断");
                helper.setText(R.id.tv_common, "(必填)");
                tvCommon.setTextColor(Color.parseColor("#ED4736"));
                mDiagnosisChildAdapter.setDeleteSuccess(new CaseDiagnosisAdapter.mCaseDeleteSuccess() {
                    @Override
                    public void onSuccess(int p) {
                        if (p != -1) {
                            if (mDiagnosisDataList.size() > 0) {
                                mDiagnosisDataList.remove(p);
                            }
                        }
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                mCaseInfoRecycle.setAdapter(mDiagnosisChildAdapter);

                break;
        }
        // Row views are reused, so the watcher added by an earlier bind is kept in the view's tag
        // and removed here first; without this, every bind would stack another watcher and each
        // edit would run all of them.
        Object oldWatcher = mEditContent.getTag(R.id.case_info_content);
        if (oldWatcher instanceof TextWatcher) {
            mEditContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read at edit time, not at bind time; while the row is detached
                // it is -1, which matches no case, so nothing is saved.
                int position = helper.getAdapterPosition();
                switch (position) {
                    case 1:
                        // Null or empty text is saved as "", so clearing the box also clears the
                        // stored slot instead of leaving the old text.
                        if (!TextUtils.isEmpty(s))
                            DataManager.saveCaseTempContent(1, s.toString());
                        else
                            DataManager.saveCaseTempContent(1, "");
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(s))
                            DataManager.saveCaseTempContent(2, s.toString());
                        else
                            DataManager.saveCaseTempContent(2, "");
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(s))
                            DataManager.saveCaseTempContent(3, s.toString());
                        else
                            DataManager.saveCaseTempContent(3, "");
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(s))
                            DataManager.saveCaseTempContent(4, s.toString());
                        else
                            DataManager.saveCaseTempContent(4, "");
                        break;
                }
            }
        };
        // The watcher is stored before it is added, so the next bind of this same view can find
        // and remove it.
        mEditContent.setTag(R.id.case_info_content, contentWatcher);
        mEditContent.addTextChangedListener(contentWatcher);
        mInserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row's current position, for example 3 for the examination row.
                mAddPicClickListener.onAddPicClick(helper.getAdapterPosition());
            }
        });


    }


    public AddPicClickListener getAddPicClickListener() {
        return mAddPicClickListener;
    }

    public void setAddPicClickListener(AddPicClickListener addPicClickListener) {
        mAddPicClickListener = addPicClickListener;
    }

    /**
     * Returns the internal list itself, so a caller's changes also change what the main child
     * adapter holds.
     */
    public List<AddCaseDataBean.mainData> getMainData() {
        return mMainDataList;
    }

    /**
     * Appends rather than replaces: calling this twice with a three-item list leaves six entries.
     * The child adapter is then told to redraw.
     */
    public void setMainData(List<AddCaseDataBean.mainData> mainData) {
        mMainDataList.addAll(mainData);
        mMainChildAdapter.notifyDataSetChanged();
    }

    public List<AddCaseDataBean.historyData> getHistoryData() {
        return mHistoryDataList;
    }

    /**
     * Same append-then-refresh behavior as setMainData, applied to the history list.
     */
    public void setHistoryData(List<AddCaseDataBean.historyData> historyData) {
        mHistoryDataList.addAll(historyData);
        mHistoryChildAdapter.notifyDataSetChanged();
    }

    public List<AddCaseDataBean.checkData> getCheckData() {
        return mCheckDataList;
    }

    /**
     * Same append-then-refresh behavior, applied to the examination list.
     */
    public void setCheckData(List<AddCaseDataBean.checkData> checkData) {
        mCheckDataList.addAll(checkData);
        mCheckChildAdapter.notifyDataSetChanged();
    }

    public List<AddCaseDataBean.diagnosisData> getDiagnosisData() {
        return mDiagnosisDataList;
    }

    /**
     * Same append-then-refresh behavior, applied to the diagnosis list.
     */
    public void setDiagnosisData(List<AddCaseDataBean.diagnosisData> diagnosisData) {
        mDiagnosisDataList.addAll(diagnosisData);
        mDiagnosisChildAdapter.notifyDataSetChanged();
    }
}
