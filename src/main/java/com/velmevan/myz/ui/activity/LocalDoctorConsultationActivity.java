/*
 * Collects what is needed to create a consultation (a doctor, a patient, one or more time slots, a
 * fee and a case) and posts it through consultInsert. The LOCAL_STATE string from the launching
 * bundle picks the mode. The mode sets the labels, the slot limit (one in "remote_state", five in
 * LOCAL_STATE), the search type codes and the consultType that is sent. Pressing the keyboard's
 * search action on a name field queries seachUserOrDoctor, and a non-empty hit list opens
 * CommonSearchActivity. That activity's result, read against the shared type field, fills
 * doctor_id or patient_id, and case selection comes back through onActivityResult the same way.
 * confirm is only reached once the doctor, patient, times, amount and case are all set.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyConsultationDetailsSelectTimeAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.SearchDoctorBean;
import com.velmevan.myz.bean.SelectTimesBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityLocalDoctorConsultationBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.LocalDoctorConsultationViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SelectTimePickerView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class LocalDoctorConsultationActivity extends BaseActivity<ActivityLocalDoctorConsultationBinding, LocalDoctorConsultationViewModel> {
    /**
     * Mode string read from the intent. Every switch on it handles only "remote_state" and
     * LOCAL_STATE, and a null value makes those String switches throw NullPointerException.
     */
    private String state;


    public static final String LOCAL_STATE = "local_state";

    /**
     * Backing list handed to the adapter. The pickers append to this same instance, and confirm
     * reads the slots back through adpater.getSelectTimesBeans().
     */
    private List<SelectTimesBean> mSelectTimesBeans = new ArrayList<>();
    private MyConsultationDetailsSelectTimeAdapter adpater;
    /**
     * Read once when the activity object is built. initData turns a null or empty value into ""
     * before it is sent as the request header.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();

    /**
     * Comma-separated slot text sent as consultDate. The pickers build it as slots are picked, but
     * confirm rebuilds it from the adapter's list before sending.
     */
    private String select_time;
    private String case_id;
    private String doctor_id;
    private String doctor_amount;
    private String patient_id;
    private String doctor_name;
    private String patient_name;
    /**
     * Type code of the most recent search. onActivityResult uses it to decide whether a picked
     * result fills the doctor or the patient, so each result is attributed to whichever search ran
     * last.
     */
    private String type;

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }


        // The launching intent must carry a "bundle" extra; without one getBundleExtra returns
        // null and this line throws.
        state = getIntent().getBundleExtra("bundle").getString(LOCAL_STATE);

        // The adapter wraps mSelectTimesBeans itself, which is why adding to the list and calling
        // notifyDataSetChanged is enough to show a new slot.
        adpater = new MyConsultationDetailsSelectTimeAdapter(this, mSelectTimesBeans, "details");

        // Only the labels change here; the slot limits shown are enforced separately in
        // selectTimeOnClick.
        switch (state) {
            case "remote_state":
                binding.doctorName.setText("关联本地医生");
                binding.doctorName1.setText("关联患者");
                binding.maxSelectTime.setText("(最多可添加1个时段)");
                break;
            case LOCAL_STATE:
                binding.doctorName.setText("关联远程医生");
                binding.doctorName1.setText("关联患者");
                binding.maxSelectTime.setText("(最多可添加5个时段)");
                break;
        }
        binding.titleView.setTitleContent("填写信息");
        binding.titleView.setBackFinish(this);

        binding.selectTimes.setAdapter(adpater);


        // The fee text is looked up by the current user's id; when it is empty the layout's own
        // text stays.
        String fee = DataManager.getDoctorCoverCharge(DataManager.getUserInfo().getUserId());
        if (!TextUtils.isEmpty(fee)) {
            binding.amountTips.setText(fee);
        }

        setOnClick();
    }

    private void setOnClick() {


        // This field's search uses type "2", and its result fills patient_id; confirm reads this
        // field as the patient name.
        binding.doctorLocal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {


                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String text = binding.doctorLocal.getText().toString();

                    searchUserOrDoctor(text, "2");
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
        binding.doctorRemote.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {


                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = binding.doctorRemote.getText().toString();
                    // Remote mode searches doctors with "1" and local mode with "0". Both codes
                    // fill the doctor fields when the result comes back.
                    switch (state) {
                        case "remote_state":
                            searchUserOrDoctor(text, "1");


                            break;
                        case LOCAL_STATE:
                            searchUserOrDoctor(text, "0");


                            break;
                    }

                }
                return false;
            }
        });

        binding.getViewModel().selectCase = new BindingCommand(new Action0() {
            @Override
            public void call() {
                KeyboardUtils.hideSoftInput(LocalDoctorConsultationActivity.this);
                Intent intent = new Intent(LocalDoctorConsultationActivity.this, SelectCaseListActivity.class);
                // Request code 10004 is matched in onActivityResult together with result code
                // 10000.
                startActivityForResult(intent, 10004);
            }
        });

        binding.getViewModel().selectTimeOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                KeyboardUtils.hideSoftInput(binding.selectTime);

                switch (state) {
                    case "remote_state":
                        // One existing slot already blocks another, so remote mode holds at most
                        // one time.
                        if (adpater.getSelectTimesBeans().size() > 0) {
                            ToastUtils.showShort("最多可选" + adpater.getItemCount() + "个时间");
                            return;
                        }
                        // The "one" picker is read as returning a single string, so only
                        // strings.get(0) is used.
                        SelectTimePickerView pickerView = new SelectTimePickerView(LocalDoctorConsultationActivity.this, "one");
                        pickerView.setOnSelectClickListener(new SelectTimePickerView.OnSelectClickListener() {
                            @Override
                            public void onClick(List<String> strings) {
                                SelectTimesBean timesBean = new SelectTimesBean();

                                timesBean.setTimes(strings.get(0));
                                select_time = strings.get(0);
                                // Turn the picker's 年/月/日 date text into a "-" separated date
                                select_time = select_time.replace("年", "-").replace("月", "-").replace("日", " ");
                                LogUtils.e(select_time);
                                mSelectTimesBeans.add(timesBean);
                                adpater.notifyDataSetChanged();

                            }
                        });

                        pickerView.showAtLocation(binding.selectTime, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case LOCAL_STATE:
                        // More than four existing slots blocks another, which caps local mode at
                        // five.
                        if (adpater.getSelectTimesBeans().size() > 4) {
                            ToastUtils.showShort("最多可选" + adpater.getItemCount() + "个时间段");
                            return;
                        }
                        SelectTimePickerView timePickerView = new SelectTimePickerView(LocalDoctorConsultationActivity.this, "two");
                        timePickerView.setOnSelectClickListener(new SelectTimePickerView.OnSelectClickListener() {
                            @Override
                            public void onClick(List<String> strings) {
                                LogUtils.e(adpater.getSelectTimesBeans().size());
                                SelectTimesBean timesBean = new SelectTimesBean();

                                // The shown form keeps spaces around "~". confirm later turns "A ~
                                // B" into "A~B", matching the form built on the next lines.
                                timesBean.setTimes(strings.get(0) + " ~ " + strings.get(1));
                                // The first slot starts the string; each later slot is appended
                                // after a comma.
                                if (TextUtils.isEmpty(select_time)) {
                                    select_time = strings.get(0) + "~" + strings.get(1);
                                } else {
                                    select_time = select_time + "," + strings.get(0) + "~" + strings.get(1);
                                }
                                select_time = select_time.replace("年", "-").replace("月", "-").replace("日", " ");
                                LogUtils.e(select_time);
                                mSelectTimesBeans.add(timesBean);
                                adpater.notifyDataSetChanged();

                            }
                        });

                        timePickerView.showAtLocation(binding.selectTime, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                }
            }
        });
        binding.getViewModel().confirmOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {

                // The doctor name comes from doctorRemote and the patient name from doctorLocal,
                // mirroring how onActivityResult fills them.
                String doctor_local = binding.doctorRemote.getText().toString();
                String patient_local = binding.doctorLocal.getText().toString();
                String amount = binding.money.getText().toString();

                // An id is set only by picking a search result, so text typed without choosing a
                // hit fails this check.
                if (!TextUtils.isEmpty(doctor_id) && !TextUtils.isEmpty(doctor_local)) {


                    if (!TextUtils.isEmpty(patient_id) && !TextUtils.isEmpty(patient_local)) {

                        // The list's delete icons may have dropped picked times, so the sent
                        // times are built from what the list holds.
                        select_time = "";
                        // Example: items "A ~ B" and "C ~ D" become "A~B,C~D", with the date
                        // characters rewritten as in the pickers.
                        for (SelectTimesBean timesBean : adpater.getSelectTimesBeans()) {
                            select_time += (select_time.isEmpty() ? "" : ",") + timesBean.getTimes().replace(" ~ ", "~").replace("年", "-").replace("月", "-").replace("日", " ");
                        }
                        // An empty string here means the list holds no slots, whatever the pickers
                        // had built earlier.
                        if (TextUtils.isEmpty(select_time)) {
                            ToastUtils.showShort("请选择问诊时间");
                            return;
                        }
                        if (TextUtils.isEmpty(amount)) {
                            ToastUtils.showShort("请输入您要咨询的金额");
                            return;
                        }
                        if (TextUtils.isEmpty(case_id)) {
                            ToastUtils.showShort("请选择您要关联的病例");
                            return;
                        }

                        // consultType is "2" in remote mode and "1" in local mode. It stays "" for
                        // any other state.
                        String typeId = "";
                        switch (state) {
                            case "remote_state":
                                typeId = "2";
                                break;
                            case LOCAL_STATE:
                                typeId = "1";
                                break;
                        }
                        // doctorType is sent as null. createBy is the signed-in user's id, and
                        // consultDate is the rebuilt slot string.
                        confirm(null,doctor_id,patient_id,case_id,amount,DataManager.getUserInfo().getUserId(),typeId,select_time);
                    } else {
                        ToastUtils.showShort("请输入正确的患者姓名");

                    }
                } else {
                    ToastUtils.showShort("请输入正确的医生姓名");

                }


            }
        });


    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_local_doctor_consultation;


    }

    @Override
    public LocalDoctorConsultationViewModel initViewModel() {
        return new LocalDoctorConsultationViewModel(this);
    }

    private void confirm(String doctorType,String doctorId,String patientId,String caseId,String consultMoney,String createBy,String consultType,String consultDate) {
        // The dialog is shown when the request is subscribed to and dismissed in both the success
        // and the error callback.
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        ApiService service = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);

        // The call is composed with the activity's lifecycle binding and the shared scheduler
        // transformer before subscribing.
        service.consultInsert(Authorization,doctorType,doctorId,patientId,caseId,consultMoney,createBy,consultType,consultDate).compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean dataBean) {

                        if (loadDialog.isShowing()) {

                            loadDialog.dismiss();
                        }
                        // On code 200 the form is finished after opening MyConsultationActivity,
                        // so Back does not return to it. Any other code shows the server message
                        // and leaves the form as it is.
                        switch (dataBean.getCode()) {
                            case 200:
                                LogUtils.e(dataBean.toString());
                                startActivity(new Intent(LocalDoctorConsultationActivity.this, MyConsultationActivity.class));
                                finish();



                                break;

                            default:
                                ToastUtils.showShort(dataBean.getMessage());
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()) {

                            loadDialog.dismiss();
                        }

                        // Every error, whatever its cause, shows the same retry toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();

                    }
                });
    }

    private void searchUserOrDoctor(String name, String type) {

        // Stored before the request so that the later activity result can be matched to this
        // search.
        this.type = type;
        ApiService service = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
        service.seachUserOrDoctor(Authorization, name,
                type, DataManager.getUserInfo().getUserId()).compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<SearchDoctorBean>() {
                    @Override
                    public void call(SearchDoctorBean dataBean) {


                        switch (dataBean.getCode()) {
                            case 200:
                                // Null data and an empty user list both end in the same "no user"
                                // toast; only a non-empty list opens the chooser.
                                if (dataBean.getData() != null) {
                                    if (dataBean.getData().getUserList() != null && dataBean.getData().getUserList().size() > 0) {

                                        startActivityForResult(new Intent(LocalDoctorConsultationActivity.this, CommonSearchActivity.class)
                                                .putExtra("data", dataBean.getData()).putExtra("state", type), 1200);
                                    } else {
                                        ToastUtils.showShort("没有当前用户信息");

                                    }

                                } else {
                                    ToastUtils.showShort("没有当前用户信息");

                                }


                                break;

                            default:
                                ToastUtils.showShort(dataBean.getMessage());
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {


                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();

                    }
                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The case chooser returns the case id, which confirm requires, plus the title that is
        // shown.
        if (requestCode == 10004 && resultCode == 10000) {


            if (data != null) {
                case_id = data.getStringExtra("caseid");
                binding.caseTitle.setText(data.getStringExtra("casename"));
            }
        } else if (requestCode == 1200 && resultCode == 1100) {


            if (data != null) {
                // Codes "0" and "1" came from the doctor field and fill the doctor; "2" came from
                // the patient field.
                switch (type) {
                    case "0":
                    case "1":
                        doctor_id = data.getStringExtra("id");
                        doctor_name = data.getStringExtra("name");
                        doctor_amount = data.getStringExtra("amount");
                        binding.doctorRemote.setText(doctor_name);
                        // In remote mode the amount is always editable. In local mode a positive
                        // doctor_amount is written in and locked: for example, "50" is shown and
                        // disabled, while "0" or an empty value leaves the field editable. A
                        // non-numeric doctor_amount makes Float.valueOf throw
                        // NumberFormatException.
                        switch (state) {
                            case "remote_state":
                                binding.money.setEnabled(true);
                                break;
                            case LOCAL_STATE:
                                if (!TextUtils.isEmpty(doctor_amount)) {
                                    if (Float.valueOf(doctor_amount) > 0) {
                                        binding.money.setText(doctor_amount);
                                        binding.money.setEnabled(false);

                                    } else {
                                        binding.money.setEnabled(true);
                                    }
                                } else {
                                    binding.money.setEnabled(true);
                                }

                                break;
                        }
                        break;
                    case "2":
                        // Only the patient id and name are kept; patient_id is what confirm
                        // checks.
                        patient_id = data.getStringExtra("id");
                        patient_name = data.getStringExtra("name");
                        binding.doctorLocal.setText(patient_name);
                        break;
                }
                LogUtils.e(data);

            }
        }
    }
}
