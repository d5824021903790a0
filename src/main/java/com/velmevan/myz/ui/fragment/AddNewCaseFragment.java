/*
 * Builds the screen for creating or editing a medical case: a header with name, sex and age, plus
 * four picture rows for complaint, history, examination and diagnosis. The "state" argument
 * selects the mode; in edit mode the stored case is fetched and its fields and JSON-encoded lists
 * are loaded into the header and the CaseAdapter. Picked images are uploaded through OssManager
 * and placed in the adapter's section lists as type "1" items. On save, each section's images and
 * its text held by DataManager under index 1 to 4 are merged into JSON, Base64-encoded, and opened
 * in CommonSonicBrowserActivity as a case-detail page. onDestroy clears those four text slots.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CaseAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.AddCaseDataBean;
import com.velmevan.myz.bean.MyCaseInfoBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentAddNewCaseBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.AddPicClickListener;
import com.velmevan.myz.interfaces.RequestPermissionSuccess;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.AddNewCaseFragmentViewModel;
import com.velmevan.myz.utils.PermissionUtils;
import com.velmevan.myz.utils.oss.OssManager;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SweetsAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class AddNewCaseFragment extends BaseFragment<FragmentAddNewCaseBinding, AddNewCaseFragmentViewModel> {
    /**
     * Argument key for the mode string, also put on the browser intent so the next screen receives
     * a value under the same key.
     */
    public static final String STATE = "case_state";
    public static final String CASE_ID = "case_id";
    /**
     * Becomes true once a save has launched the preview page and false again in onDestroy;
     * editCase reads it to decide whether to drop the last entry of each section list before
     * appending the current text.
     */
    private boolean statusBoolean = false;
    /**
     * Mode read from the arguments: "edit" loads and updates an existing case, while "add",
     * "release" and any other value create a new one.
     */
    private String state = ""; //add 新建  edit 编辑
    /**
     * Sent as "caseId" in the save payload and used as the lookup key by the case-detail requests.
     */
    private String caseId = "";
    private String caseName = "";
    private String caseAge = "";
    /**
     * Set to "1" when the man button is selected and "0" for the woman button; getHeaderView
     * starts it at "1".
     */
    private String caseSex = "";
    private EditText name;
    private EditText age;
    private TextView sexMan, sexWomen;
    CaseAdapter caseAdapter;
    private View view;
    /**
     * Section number passed by the adapter's add-picture click, from 1 to 4; upLoad uses it to
     * decide which adapter list the uploaded image goes into.
     */
    private int position; // 选择的一级标题图片  主诉 1  病史 2 检查 3 诊断 4
    /**
     * Local path of the last picked image, read back by index in upLoad to build the displayed
     * URL.
     */
    private List<String> callImages; //图片上传之后展示
    /**
     * Result of the last picker session; its size sets how many times upLoad loops, which is 1
     * because the picker allows one image.
     */
    private List<LocalMedia> selectList;
    /**
     * Shared instance used to serialise each section list to a JSON array string before it goes
     * into the payload.
     */
    private Gson gson = new Gson();

    @Override
    public int initContentView() {
        return R.layout.fragment_add_new_case;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Both values stay as their "" defaults when the fragment has no arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            state = bundle.getString(STATE);
            caseId = bundle.getString(CASE_ID);
        }
    }

    @Override
    public AddNewCaseFragmentViewModel initViewModel() {
        return new AddNewCaseFragmentViewModel(getContext());
    }

    @Override
    public void initData() {
        super.initData();

        // The uploader has to be set up before any picker result reaches upLoad.
        OssManager.getInstance().init(getContext());

        // The title is set again in the switch below; this default covers the screen before the
        // mode is applied.
        binding.titleView.setTitleContent("新建病例");
        binding.titleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Mode dispatch: "add", "release" and the default branch all bind the save button to
        // addCase, and only "edit" also fetches the stored case and binds editCase.
        switch (state) {
            case "add":
            case "release":
                binding.titleView.setTitleContent("新建病例");
                binding.addNewCaseFinish.setText("保存病例");
                binding.caseSaveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addCase();
                    }
                });
                break;
            case "edit":
                binding.titleView.setTitleContent("修改病例");
                binding.addNewCaseFinish.setText("修改病例");
                // The request is asynchronous, so its result normally arrives after init() below
                // has inflated the header and created the adapter that setData writes into.
                getAddCaseInfro(); //获取病例详情
                //编辑病例
                binding.caseSaveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editCase();
                    }
                });
                break;
            default:
                binding.titleView.setTitleContent("新建病例");
                binding.addNewCaseFinish.setText("保存病例");
                binding.caseSaveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addCase();
                    }
                });
                break;
        }

        // Runs last, after the save button is bound, because it creates the adapter and header
        // that both save methods and setData read.
        init();
    }

    /**
     * 初始化列表
     */
    private void init() {
        // The four placeholder items exist only to give the adapter four rows, one per section;
        // the adapter reports the clicked row as a position from 1 to 4.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("i");
        }
        caseAdapter = new CaseAdapter(R.layout.view_add_new_case_item, list);
        caseAdapter.setAddPicClickListener(new AddPicClickListener() {
            @Override
            public void onAddPicClick(int mPosition) {
                // Saved before the permission request because the picker result comes back later
                // through onActivityResult and upLoad, which have no other way to know the
                // section.
                position = mPosition;
                PermissionUtils.requestPermission(getContext(), true, new RequestPermissionSuccess() {
                    @Override
                    public void requestPermissionSuccess() {
                        // Runs only after the camera permission group is granted.
                        onPictureSelector();
                    }
                }, Permission.Group.CAMERA);

            }
        });
        //添加在创建View之后、setAdapter之前
        caseAdapter.setHeaderView(getHeaderView());
        binding.addCaseRecycle.setAdapter(caseAdapter);
    }

    /**
     * 头布局初始化
     */
    private View getHeaderView() {
        // The RecyclerView's parent is passed with attachToRoot false so the header gets correct
        // layout params without being added to that parent directly.
        view = getLayoutInflater().inflate(R.layout.view_add_new_case_header, (ViewGroup) binding.addCaseRecycle.getParent(), false);
        name = view.findViewById(R.id.case_header_name);
        sexMan = view.findViewById(R.id.case_header_sex_man);
        sexWomen = view.findViewById(R.id.case_header_sex_women);
        age = view.findViewById(R.id.case_header_edit_age);

        // New cases default to the man option, matching what setSexState(…, 0) would set, although
        // the button backgrounds are not changed here.
        caseSex = "1";
        sexMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSexState(sexMan, sexWomen, 0);
            }
        });
        sexWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSexState(sexMan, sexWomen, 1);
            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // caseName follows every edit, so clearing the field leaves it empty and the save
                // methods stop at the name check.
                caseName = s.toString();
            }
        });

        age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so caseAge keeps its last non-empty value after the field
                // is cleared; onBackPressed and the save checks then still see an age.
                if (!TextUtils.isEmpty(s)) {
                    caseAge = s.toString();
                }
            }
        });
        return view;
    }


    /**
     * 设置性别状态
     */
    private void setSexState(TextView sexMan, TextView sexWomen, int sex) {
        // The sex argument only chooses which button is highlighted; the stored code is reversed:
        // 0 (man button) stores "1" and 1 (woman button) stores "0". Any other value changes
        // nothing.
        switch (sex) {
            case 0:// 选中  男
                sexMan.setBackgroundResource(R.drawable.shape_sex_circle_blue);
                sexWomen.setBackgroundResource(R.drawable.shape_sex_circle_gray);
                caseSex = "1";
                break;
            case 1://选中  女
                sexMan.setBackgroundResource(R.drawable.shape_sex_circle_gray);
                sexWomen.setBackgroundResource(R.drawable.shape_sex_circle_blue);
                caseSex = "0";
                break;
        }
    }

    /**
     * 打开相机相册
     */
    private void onPictureSelector() {
        // Opens a single-image gallery with a camera button, so one picked or taken photo comes
        // back, compressed, under request code 188.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()) //图片
                .theme(R.style.picture_default_style) //主题样式的使用
                .maxSelectNum(1)  //选择张数
                .minSelectNum(1) //最小选择张数
                .imageSpanCount(4) //每行显示个数
                .selectionMode(1) //单选或多选
                .previewImage(false)//是否可以预览图片
                .previewVideo(false)//是否预览视频
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(true) //是否显示相机按钮
                .isZoomAnim(true) //图片列表点击缩放效果
                .enableCrop(false) //是否裁剪
                .compress(true) //是否压缩
                .synOrAsy(false) //开启同步或者异步压缩
                .glideOverride(160, 160)//压缩图片大小
                .withAspectRatio(3, 4)//裁剪框比例
                .hideBottomControls(true)//是否隐藏底部uCrop工具栏
                .isGif(false)//是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)//是否显示裁剪框
                .showCropGrid(true)//是否显示裁剪框网格
                .openClickSound(false)//是否开启点击声音
                .minimumCompressSize(100)//小于多少kb的图片不压缩
                .rotateEnabled(true) //裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the section lists stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = new ArrayList<>();
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    callImages = new ArrayList<>();
                    String imagePath = selectList.get(0).getPath(); //选择之后的图片
                    callImages.add(imagePath);
                    upLoad(imagePath);
                    break;
            }
        }
    }

    /**
     * 新建病例
     */
    private void addCase() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        // A missing token is sent as "" instead of null.
        String Authorization = DataManager.getUserInfo().getAuthorization();
        Authorization = TextUtils.isEmpty(Authorization) ? "" : Authorization;

        // Text for each section comes from DataManager slots 1 to 4, in the same order as the
        // adapter sections: complaint, current illness, history/examination, diagnosis.
        String main = DataManager.getCaseTempContent(1); //主诉
        List<AddCaseDataBean.mainData> mainData = caseAdapter.getMainData();
        String diseaseNow = DataManager.getCaseTempContent(2);
        List<AddCaseDataBean.historyData> historyData = caseAdapter.getHistoryData();
        String diseaseHistory = DataManager.getCaseTempContent(3);
        List<AddCaseDataBean.checkData> checkData = caseAdapter.getCheckData();
        String diagnosis = DataManager.getCaseTempContent(4);
        List<AddCaseDataBean.diagnosisData> diagnosisData = caseAdapter.getDiagnosisData();

        // Name and age are checked first, before any section is looked at.
        if (TextUtils.isEmpty(caseName)) {
            ToastUtils.showLong("请输入病例名称");
            return;
        }
        if (TextUtils.isEmpty(caseAge)) {
            ToastUtils.showLong("请输入患者年龄");
            return;
        }


        // Each section follows the same rule: if the adapter holds items, the section text (when
        // present) is appended as a type "0" entry and the whole list becomes the JSON value; with
        // no items, the text alone becomes a one-entry list. For example, one uploaded image plus
        // the text "cough" gives a two-entry array: the type "1" image, then the type "0" text.
        String mainItem = "";
        if (mainData != null && mainData.size() > 0) {
            if (!TextUtils.isEmpty(main)) {
                AddCaseDataBean.mainData mainDataBean = new AddCaseDataBean.mainData();
                mainDataBean.setType("0");
                mainDataBean.setContent(main);
                // The text entry is added to the list returned by the adapter, after its image
                // entries.
                mainData.add(mainDataBean);
            }
            mainItem = gson.toJson(mainData);
        } else {
            if (TextUtils.isEmpty(main)) {
                // The complaint section is required: with neither images nor text the save stops
                // here with a toast.
                ToastUtils.showShort("请输入主诉内容");
                return;
            } else {
                List<AddCaseDataBean.mainData> mMainData = new ArrayList<>();
                AddCaseDataBean.mainData mainDataBean = new AddCaseDataBean.mainData();
                mainDataBean.setType("0");
                mainDataBean.setContent(main);
                mMainData.add(mainDataBean);
                mainItem = gson.toJson(mMainData);
            }
        }

        String diseaseNowItem = "";
        if (historyData != null && historyData.size() > 0) {
            if (!TextUtils.isEmpty(diseaseNow)) {
                AddCaseDataBean.historyData mDiseaseNowData = new AddCaseDataBean.historyData();
                mDiseaseNowData.setType("0");
                mDiseaseNowData.setContent(diseaseNow);
                historyData.add(mDiseaseNowData);
            }
            diseaseNowItem = gson.toJson(historyData);
        } else {
            if (TextUtils.isEmpty(diseaseNow)) {
                // Current illness is required in the same way as the complaint.
                ToastUtils.showShort("请输入病史内容");
                return;
            } else {
                List<AddCaseDataBean.historyData> mHistoryData = new ArrayList<>();
                AddCaseDataBean.historyData mDiseaseNowData = new AddCaseDataBean.historyData();
                mDiseaseNowData.setType("0");
                mDiseaseNowData.setContent(diseaseNow);
                mHistoryData.add(mDiseaseNowData);
                diseaseNowItem = gson.toJson(mHistoryData);
            }
        }

        String diseaseHistoryItem = "";
        if (checkData != null && checkData.size() > 0) {
            if (!TextUtils.isEmpty(diseaseHistory)) {
                AddCaseDataBean.checkData mdiseaseHistoryData = new AddCaseDataBean.checkData();
                mdiseaseHistoryData.setType("0");
                mdiseaseHistoryData.setContent(diseaseHistory);
                checkData.add(mdiseaseHistoryData);
            }
            diseaseHistoryItem = gson.toJson(checkData);
        } else {
            // The examination section is optional: with neither images nor text it is sent as "".
            if (TextUtils.isEmpty(diseaseHistory)) {

            } else {
                List<AddCaseDataBean.checkData> mCheckData = new ArrayList<>();
                AddCaseDataBean.checkData mdiseaseHistoryData = new AddCaseDataBean.checkData();
                mdiseaseHistoryData.setType("0");
                mdiseaseHistoryData.setContent(diseaseHistory);
                mCheckData.add(mdiseaseHistoryData);
                diseaseHistoryItem = gson.toJson(mCheckData);
            }
        }

        String diagnosisItem = "";
        if (diagnosisData != null && diagnosisData.size() > 0) {
            if (!TextUtils.isEmpty(diagnosis)) {
                AddCaseDataBean.diagnosisData mDiagnosisData = new AddCaseDataBean.diagnosisData();
                mDiagnosisData.setType("0");
                mDiagnosisData.setContent(diagnosis);
                diagnosisData.add(mDiagnosisData);
            }
            diagnosisItem = gson.toJson(diagnosisData);
        } else {
            if (TextUtils.isEmpty(diagnosis)) {
                // Diagnosis is required; this is the last check before the payload is built.
                ToastUtils.showShort("请输入诊断内容");
                return;
            } else {
                List<AddCaseDataBean.diagnosisData> mDiagnosisData = new ArrayList<>();
                AddCaseDataBean.diagnosisData diagnosisDa = new AddCaseDataBean.diagnosisData();
                diagnosisDa.setType("0");
                diagnosisDa.setContent(diagnosis);
                mDiagnosisData.add(diagnosisDa);
                diagnosisItem = gson.toJson(mDiagnosisData);
            }
        }

        //生成json串
        HashMap<String, Object> hashMap = new HashMap<>();
        // The map is both sent as the "hashMap" extra and encoded into the page URL, so both carry
        // the same fields.
        hashMap.put("Authorization", Authorization);
        hashMap.put("userId", DataManager.getUserInfo().getUserId());
        hashMap.put("caseId", caseId);
        hashMap.put("age", caseAge);
        hashMap.put("caseName", caseName);
        hashMap.put("userSex", caseSex);
        hashMap.put("main", mainItem);
        hashMap.put("diseaseNow", diseaseNowItem);
        hashMap.put("diagnosis", diagnosisItem);
        hashMap.put("diseaseHistory", diseaseHistoryItem);

        // The map is converted to a JSON object with json-lib, and its UTF-8 bytes are encoded
        // with Base64.DEFAULT, which inserts line breaks into long output.
        net.sf.json.JSONObject js = net.sf.json.JSONObject.fromObject(hashMap);
        String encodedString = Base64.encodeToString(js.toString().getBytes(), Base64.DEFAULT);

        Intent intent = new Intent(getContext(), CommonSonicBrowserActivity.class);
        intent.putExtra("param_title", "病例详情");
        intent.putExtra("hashMap", hashMap);
        // The whole encoded payload, not only an ID, goes into the caseId query parameter of the
        // detail page.
        intent.putExtra("param_url", "http://www.casesite.example/caseDetails1.html?caseId=" + encodedString);
        intent.putExtra("param_mode", 1);
        // The value under STATE is the literal "state"; the actual mode travels separately as
        // "case_type".
        intent.putExtra(STATE, "state");
        intent.putExtra("case_type", state);
        // Set before the preview opens, so a later editCase on return knows a save has already
        // appended text entries.
        statusBoolean = true;
        startActivity(intent);
    }

    /**
     * 编辑病例
     */
    private void editCase() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        String Authorization = DataManager.getUserInfo().getAuthorization();
        Authorization = TextUtils.isEmpty(Authorization) ? "" : Authorization;
        String main = DataManager.getCaseTempContent(1); //主诉
        List<AddCaseDataBean.mainData> mainData = caseAdapter.getMainData();
        String diseaseNow = DataManager.getCaseTempContent(2);
        List<AddCaseDataBean.historyData> historyData = caseAdapter.getHistoryData();
        String diseaseHistory = DataManager.getCaseTempContent(3);
        List<AddCaseDataBean.checkData> checkData = caseAdapter.getCheckData();
        String diagnosis = DataManager.getCaseTempContent(4);
        List<AddCaseDataBean.diagnosisData> diagnosisData = caseAdapter.getDiagnosisData();

        if (TextUtils.isEmpty(caseName)) {
            ToastUtils.showLong("请输入病例名称");
            return;
        }
        if (TextUtils.isEmpty(caseAge)) {
            ToastUtils.showLong("请输入患者年龄");
            return;
        }

        // Same section rules as addCase, with one difference: once statusBoolean is true, the last
        // entry of a non-empty list is removed before the current text is appended, so the text
        // added by an earlier save in this session is replaced rather than added twice when the
        // adapter returns that same list.
        String mainItem = "";
        if (mainData != null && mainData.size() > 0) {
            if (!TextUtils.isEmpty(main)) {
                if (statusBoolean) {
                    // For example, a list [image, text] from a previous save becomes [image] and
                    // then [image, new text]; if the text is empty the list is serialised
                    // unchanged.
                    mainData.remove(mainData.size() - 1);
                }
                AddCaseDataBean.mainData mainDataBean = new AddCaseDataBean.mainData();
                mainDataBean.setType("0");
                mainDataBean.setContent(main);
                mainData.add(mainDataBean);
            }
            mainItem = gson.toJson(mainData);
        } else {
            if (TextUtils.isEmpty(main)) {
                ToastUtils.showShort("请输入主诉内容");
                return;
            } else {
                // This branch runs only when the adapter list is null or empty, so the removal
                // guard does not pass here and the text alone forms the list.
                if (statusBoolean && mainData != null && mainData.size() > 0) {
                    mainData.remove(mainData.size() - 1);
                }
                List<AddCaseDataBean.mainData> mMainData = new ArrayList<>();
                AddCaseDataBean.mainData mainDataBean = new AddCaseDataBean.mainData();
                mainDataBean.setType("0");
                mainDataBean.setContent(main);
                mMainData.add(mainDataBean);
                mainItem = gson.toJson(mMainData);
            }
        }

        String diseaseNowItem = "";
        if (historyData != null && historyData.size() > 0) {
            if (!TextUtils.isEmpty(diseaseNow)) {
                if (statusBoolean) {
                    historyData.remove(historyData.size() - 1);
                }
                AddCaseDataBean.historyData mDiseaseNowData = new AddCaseDataBean.historyData();
                mDiseaseNowData.setType("0");
                mDiseaseNowData.setContent(diseaseNow);
                historyData.add(mDiseaseNowData);
            }
            diseaseNowItem = gson.toJson(historyData);
        } else {
            if (TextUtils.isEmpty(diseaseNow)) {
                ToastUtils.showShort("请输入病史内容");
                return;
            } else {
                if (statusBoolean && historyData != null && historyData.size() > 0) {
                    historyData.remove(historyData.size() - 1);
                }
                List<AddCaseDataBean.historyData> mHistoryData = new ArrayList<>();
                AddCaseDataBean.historyData mDiseaseNowData = new AddCaseDataBean.historyData();
                mDiseaseNowData.setType("0");
                mDiseaseNowData.setContent(diseaseNow);
                mHistoryData.add(mDiseaseNowData);
                diseaseNowItem = gson.toJson(mHistoryData);
            }
        }

        String diseaseHistoryItem = "";
        if (checkData != null && checkData.size() > 0) {
            if (!TextUtils.isEmpty(diseaseHistory)) {
                if (statusBoolean) {
                    checkData.remove(checkData.size() - 1);
                }
                AddCaseDataBean.checkData mdiseaseHistoryData = new AddCaseDataBean.checkData();
                mdiseaseHistoryData.setType("0");
                mdiseaseHistoryData.setContent(diseaseHistory);
                checkData.add(mdiseaseHistoryData);
            }
            diseaseHistoryItem = gson.toJson(checkData);
        } else {
            // As in addCase, the examination section may be left empty and is then sent as "".
            if (TextUtils.isEmpty(diseaseHistory)) {

            } else {
                if (statusBoolean && checkData != null && checkData.size() > 0) {
                    checkData.remove(checkData.size() - 1);
                }
                List<AddCaseDataBean.checkData> mCheckData = new ArrayList<>();
                AddCaseDataBean.checkData mdiseaseHistoryData = new AddCaseDataBean.checkData();
                mdiseaseHistoryData.setType("0");
                mdiseaseHistoryData.setContent(diseaseHistory);
                mCheckData.add(mdiseaseHistoryData);
                diseaseHistoryItem = gson.toJson(mCheckData);
            }
        }

        String diagnosisItem = "";
        if (diagnosisData != null && diagnosisData.size() > 0) {
            if (!TextUtils.isEmpty(diagnosis)) {
                if (statusBoolean) {
                    diagnosisData.remove(diagnosisData.size() - 1);
                }
                AddCaseDataBean.diagnosisData mDiagnosisData = new AddCaseDataBean.diagnosisData();
                mDiagnosisData.setType("0");
                mDiagnosisData.setContent(diagnosis);
                diagnosisData.add(mDiagnosisData);
            }
            diagnosisItem = gson.toJson(diagnosisData);
        } else {
            if (TextUtils.isEmpty(diagnosis)) {
                ToastUtils.showShort("请输入诊断内容");
                return;
            } else {
                if (statusBoolean && diagnosisData != null && diagnosisData.size() > 0) {
                    diagnosisData.remove(diagnosisData.size() - 1);
                }
                List<AddCaseDataBean.diagnosisData> mDiagnosisData = new ArrayList<>();
                AddCaseDataBean.diagnosisData diagnosisDa = new AddCaseDataBean.diagnosisData();
                diagnosisDa.setType("0");
                diagnosisDa.setContent(diagnosis);
                mDiagnosisData.add(diagnosisDa);
                diagnosisItem = gson.toJson(mDiagnosisData);
            }
        }

        //生成json串
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Authorization", Authorization);
        hashMap.put("userId", DataManager.getUserInfo().getUserId());
        // caseId holds the ID from the arguments, which lets the page treat this payload as an
        // update to the stored case.
        hashMap.put("caseId", caseId);
        hashMap.put("age", caseAge);
        hashMap.put("caseName", caseName);
        hashMap.put("userSex", caseSex);
        hashMap.put("main", mainItem);
        hashMap.put("diseaseNow", diseaseNowItem);
        hashMap.put("diagnosis", diagnosisItem);
        hashMap.put("diseaseHistory", diseaseHistoryItem);

        net.sf.json.JSONObject js = net.sf.json.JSONObject.fromObject(hashMap);
        String encodedString = Base64.encodeToString(js.toString().getBytes(), Base64.DEFAULT);
        Intent intent = new Intent(getContext(), CommonSonicBrowserActivity.class);
        intent.putExtra("param_title", "病例详情");
        intent.putExtra("hashMap", hashMap);
        intent.putExtra("param_url", "http://www.casesite.example/caseDetails1.html?caseId=" + encodedString);
        intent.putExtra("param_mode", 1);
        intent.putExtra(STATE, "state");
        intent.putExtra("case_type", state);
        // Stays true until onDestroy, so each further save in this screen also removes the last
        // entry before appending.
        statusBoolean = true;
        startActivity(intent);
    }

    /**
     * 跳转显示 病例
     */
    private void saveAndBrowse(String caseId) {
        String Authorization = DataManager.getUserInfo().getAuthorization();
        Authorization = TextUtils.isEmpty(Authorization) ? "" : Authorization;
        // The loading dialog is shown when the request is subscribed and dismissed in both the
        // success and the error callback.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getMyCaseInfro(Authorization, caseId)
                .compose(RxUtils.bindToLifecycle(getContext())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())// 网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyCaseInfoBean>() {
                    @Override
                    public void call(MyCaseInfoBean baseResult) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        // Only code 200 with non-null data opens the page; any other response
                        // closes the dialog silently.
                        if (baseResult.getCode() == 200) {
                            if (baseResult.getData() == null) {

                            } else {
                                Intent intent = new Intent(getContext(), CommonSonicBrowserActivity.class);
                                intent.putExtra("param_title", "病例详情");
                                intent.putExtra("param_url", baseResult.getData().getCaseX().getPaper());
                                intent.putExtra("param_mode", 1);
                                intent.putExtra(STATE, "state");
                                intent.putExtra("case_type", state);
                                startActivity(intent);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Any request error, not only a timeout, shows this reload toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 图片上传，先上传  获取url 与显示 路径拼接
     */
    private void upLoad(String imagePath) {
        // The upload key is the date string from OssManager.getStrDate() followed by the local
        // path; the 2 is passed through to OssManager as given.
        OssManager.getInstance().upload(imagePath, OssManager.getStrDate() + imagePath, 2, new OssManager.OssProgressCallBack() {
            @Override
            public void onSuccess(String result) {
                // The displayed URL is rebuilt from the callback's result, then the date string
                // and the local path, in the same pattern as the upload key; the loop keeps only
                // the last value, which with one selected image is callImages.get(0).
                String imageUrl = "";
                int size = selectList.size();
                // The section saved when the add-picture button was clicked chooses which adapter
                // list receives the image; a position outside 1 to 4 drops the result.
                switch (position) {
                    case 1: //主诉
                        for (int i = 0; i < size; i++) {
                            imageUrl = result + OssManager.getStrDate() + callImages.get(i);
                        }
                        LogUtils.e(imageUrl);
                        // A new one-element list with a type "1" (image) entry is handed to the
                        // adapter's setter, not appended to the existing list.
                        List<AddCaseDataBean.mainData> mainData = new ArrayList<>();
                        AddCaseDataBean.mainData datas = new AddCaseDataBean.mainData();
                        datas.setType("1");
                        datas.setContent(imageUrl);
                        mainData.add(datas);
                        // The upload callback may not run on the main thread, so the adapter
                        // update and refresh are posted to the UI thread.
                        getActivity().runOnUiThread(new Runnable() { //获取当前的activity
                            @Override
                            public void run() {
                                caseAdapter.setMainData(mainData);
                                caseAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case 2://现病史
                        for (int i = 0; i < size; i++) {
                            imageUrl = result + OssManager.getStrDate() + callImages.get(i);
                        }
                        LogUtils.e(imageUrl);
                        List<AddCaseDataBean.historyData> historyData = new ArrayList<>();
                        AddCaseDataBean.historyData datas2 = new AddCaseDataBean.historyData();
                        datas2.setType("1");
                        datas2.setContent(imageUrl);

                        historyData.add(datas2);
                        getActivity().runOnUiThread(new Runnable() { //获取当前的activity
                            @Override
                            public void run() {
                                caseAdapter.setHistoryData(historyData);
                                caseAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case 3://既往史、检查
                        for (int i = 0; i < size; i++) {
                            imageUrl = result + OssManager.getStrDate() + callImages.get(i);
                        }
                        LogUtils.e(imageUrl);
                        List<AddCaseDataBean.checkData> checkBeans = new ArrayList<>();
                        AddCaseDataBean.checkData datas3 = new AddCaseDataBean.checkData();
                        datas3.setType("1");
                        datas3.setContent(imageUrl);
                        checkBeans.add(datas3);
                        getActivity().runOnUiThread(new Runnable() { //获取当前的activity
                            @Override
                            public void run() {
                                caseAdapter.setCheckData(checkBeans);
                                caseAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case 4: //诊断
                        for (int i = 0; i < size; i++) {
                            imageUrl = result + OssManager.getStrDate() + callImages.get(i);
                        }
                        LogUtils.e(imageUrl);
                        List<AddCaseDataBean.diagnosisData> diagnosisDataList = new ArrayList<>();
                        AddCaseDataBean.diagnosisData data = new AddCaseDataBean.diagnosisData();
                        data.setType("1");
                        data.setContent(imageUrl);
                        diagnosisDataList.add(data);
                        getActivity().runOnUiThread(new Runnable() { //获取当前的activity
                            @Override
                            public void run() {
                                caseAdapter.setDiagnosisData(diagnosisDataList);
                                caseAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 获取病例详情
     */
    private void getAddCaseInfro() {
        String Authorization = DataManager.getUserInfo().getAuthorization();
        Authorization = TextUtils.isEmpty(Authorization) ? "" : Authorization;
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getMyCaseInfro(Authorization, caseId)
                .compose(RxUtils.bindToLifecycle(getContext())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())// 网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyCaseInfoBean>() {
                    @Override
                    public void call(MyCaseInfoBean baseResult) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (baseResult.getCode() == 200) {
                            // A 200 response without a case object leaves the form empty instead
                            // of filling it.
                            if (baseResult.getData().getCaseX() == null) {

                            } else {
                                MyCaseInfoBean.DataBean.CaseBean data = baseResult.getData().getCaseX();
                                setData(data);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        // The error toast is the only feedback; the form stays as it is and the
                        // user can still save.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 填充病例详情
     */
    private void setData(MyCaseInfoBean.DataBean.CaseBean data) {
        // The header fields are filled only once getHeaderView has inflated the header; setting
        // the text also runs the watchers, so caseName and caseAge take the loaded values.
        if (view != null) {
            name.setText(data.getCaseName());
            // A stored "0" selects the woman button and any other value the man button, which
            // reverses setSexState's mapping so caseSex ends up equal to the stored code.
            if (data.getUserSex().equals("0")) {
                setSexState(sexMan, sexWomen, 1);
            } else {
                setSexState(sexMan, sexWomen, 0);
            }
            age.setText(data.getAge());
        }

        //添加病例内容
        if (!TextUtils.isEmpty(data.getMain())) {
            String main = data.getMain();
            // Both image ("1") and text ("0") entries come back into the adapter list, which is
            // why editCase may find an earlier text entry at the end of a list.
            List<AddCaseDataBean.mainData> mainData = new Gson().fromJson(main, new TypeToken<List<AddCaseDataBean.mainData>>() {
            }.getType());
            caseAdapter.setMainData(mainData);
        }
        if (!TextUtils.isEmpty(data.getDiseaseNow())) {
            String diseaseNowData = data.getDiseaseNow();
            List<AddCaseDataBean.historyData> mHistoryData = new Gson().fromJson(diseaseNowData, new TypeToken<List<AddCaseDataBean.historyData>>() {
            }.getType());
            caseAdapter.setHistoryData(mHistoryData);
        }
        if (!TextUtils.isEmpty(data.getDiseaseHistory())) {
            String diseaseHistoryData = data.getDiseaseHistory();
            List<AddCaseDataBean.checkData> mCheckData = new Gson().fromJson(diseaseHistoryData, new TypeToken<List<AddCaseDataBean.checkData>>() {
            }.getType());
            caseAdapter.setCheckData(mCheckData);
        }
        if (!TextUtils.isEmpty(data.getDiagnosis())) {
            String diagnosisData = data.getDiagnosis();
            List<AddCaseDataBean.diagnosisData> mDiagnosisData = new Gson().fromJson(diagnosisData, new TypeToken<List<AddCaseDataBean.diagnosisData>>() {
            }.getType());
            caseAdapter.setDiagnosisData(mDiagnosisData);
        }
    }

    @Override
    public boolean onBackPressed() {
        //判断 如果有输入内容就 拦截  提示 放弃填写 ，否则 直接返回
        if (TextUtils.isEmpty(caseName)
                && TextUtils.isEmpty(caseAge)
                && (caseAdapter.getMainData() == null || caseAdapter.getMainData().size() <= 0)
                && (caseAdapter.getHistoryData() == null || caseAdapter.getHistoryData().size() <= 0)
                && (caseAdapter.getCheckData() == null || caseAdapter.getCheckData().size() <= 0)
                && (caseAdapter.getDiagnosisData() == null || caseAdapter.getDiagnosisData().size() <= 0)
        ) {
            // Returns false after finishing the activity, and true when the confirmation dialog
            // has taken over the back action.
            getActivity().finish();
            return false;
        }

        //拦截事件并且处理
        new SweetsAlertDialog.
                Builder(getContext()).setCancelable(false)
                .setTitle("确认放弃填写内容？")
                .setLeftColorResId(getResources().getColor(R.color.colorWhite))
                .setRightColorResId(getResources().getColor(R.color.colorWhite))
                .setMessage("您填写的内容将会丢失，确认退出？")
                .setLeftRes(R.drawable.shape_common_cancel_bg)
                .setRightRes(R.drawable.shape_common_confirm_bg)
                .setNegativeButton("确认退出", new SweetsAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        getActivity().finish();
                    }
                })
                .setPositiveButton("取消", new SweetsAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing all four text slots keeps one session's section text from showing up in the
        // next case opened in this screen.
        super.onDestroy();
        //清空所有保存的本地数据
        DataManager.saveCaseTempContent(1, ""); //主诉
        DataManager.saveCaseTempContent(2, "");//现病史
        DataManager.saveCaseTempContent(3, "");//既往史
        DataManager.saveCaseTempContent(4, ""); //诊断
        // Reset so a new instance of the screen starts with no earlier save recorded.
        statusBoolean = false;
    }

    @Override
    protected void loadData() {
    }
}
