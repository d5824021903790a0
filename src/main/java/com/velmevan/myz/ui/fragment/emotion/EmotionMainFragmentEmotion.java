/*
 * Builds a comment and reply input panel: a reply header, an edit box tied to an emotion keyboard,
 * a tab strip over a non-swiping pager of emoji pages, and a three-column grid of picked images.
 * onCreateView reads the arguments, finds the views, builds the keyboard, then fills the pager and
 * tabs and the image grid. Tapping the add-picture cell asks for camera permission and opens the
 * picture selector once it is granted. The picked media return through onActivityResult into the
 * grid adapter. The selected tab index is kept in SPUtils under CURRENT_POSITION_FLAG and read
 * back on each tab click.
 */
package com.velmevan.myz.ui.fragment.emotion;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FullyGridLayoutManager;
import com.velmevan.myz.adapter.SendCommentsSelectImgAdapter;
import com.velmevan.myz.adapter.emotion.HorizontalRecyclerviewAdapter;
import com.velmevan.myz.adapter.emotion.NoHorizontalScrollerVPAdapter;
import com.velmevan.myz.bean.EmotionBean.EmotionBean;
import com.velmevan.myz.utils.emotion.GlobalOnItemClickManagerUtils;
import com.velmevan.myz.weight.emotionkeyboardview.EmotionKeyboard;
import com.velmevan.myz.weight.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RuntimeRationaleUtils;

public class EmotionMainFragmentEmotion extends EmotionBaseFragment {

    //是否绑定到当前bar
    public static final String BIND_TO_EDIT_TEXT = "bind_to_edittext";
    //是否要隐藏mEtChat和mBtnSend
    public static final String HIDE_BAR_EDIT_TEXT_AND_BTN = "hide bar's editText and btn";
    //回复
    public static final String SEND_USER_NAME = "send_user_name";
    //评论
    public static final String SEND_USER_ID = "send_user_id";
    /**
     * Argument key for the int shown after '#' in the reply header.
     */
    public static final String SEND_USER_POSITION = "send_user_position";
    /**
     * Argument key read into above_id; the shown code only stores it.
     */
    public static final String SEND_USER_ABOVE_ID = "send_above_id";
    /**
     * SPUtils key holding the index of the selected tab, written in initDatas and on each tab
     * click.
     */
    private static final String CURRENT_POSITION_FLAG = "CURRENT_POSITION_FLAG";
    /**
     * Filled from the arguments in onCreateView; name and position feed the reply header built by
     * updateView.
     */
    private String name;
    private String id;
    private String above_id;
    private int position;

    /**
     * Assigned only in onCreateView, so isInterceptBackPress relies on onCreateView having run
     * first.
     */
    private EmotionKeyboard mEmotionKeyboard;
    private NoHorizontalScrollerViewPager viewPager;
    private RecyclerView recyclerview_horizontal;
    private TextView mReply;
    private TextView mSend;
    private EditText mSendEdit;
    private RecyclerView mSendRecycle;
    private ImageView mSendFace;
    private ImageView mSendSelectImage;
    private LinearLayout mLinearLayout;

    private boolean isFaceImg;
    /**
     * Toggled by the image button; true means the picked-image grid is hidden.
     */
    private boolean isSelectImg;

    //选择的图片
    private List<LocalMedia> selectList = new ArrayList<>();
    //最大选择数
    private int maxSelectNum = 3;
    //选照片
    private int chooseMode = PictureMimeType.ofImage();
    //评论回复
    private SendCommentsSelectImgAdapter adapter;

    private HorizontalRecyclerviewAdapter horizontalRecyclerviewAdapter;
    /**
     * In-memory copy of the selected tab index; onItemClick reads the previous index from SPUtils
     * rather than from this field.
     */
    private int CurrentPosition = 0;

    /**
     * These defaults are overwritten in onCreateView by the boolean arguments.
     */
    private boolean isBindToBarEditText = true;
    private boolean isHidenBarEditTextAndBtn = false;


    private View contentView;

    public EmotionMainFragmentEmotion() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A local view, separate from the contentView field set by bindToContentView.
        View contentView = inflater.inflate(R.layout.fragment_main_emotion, container, false);
        // The arguments are read before initView because updateView, which initView calls, renders
        // name and position into the reply header.
        isHidenBarEditTextAndBtn = args.getBoolean(HIDE_BAR_EDIT_TEXT_AND_BTN);
        isBindToBarEditText = args.getBoolean(BIND_TO_EDIT_TEXT);
        name = args.getString(SEND_USER_NAME);
        id = args.getString(SEND_USER_ID);
        above_id = args.getString(SEND_USER_ABOVE_ID);
        position = args.getInt(SEND_USER_POSITION);
        initView(contentView);
        // The keyboard is built after initView so that mSendEdit is already found; the edit box
        // and face button it binds are the same views initView looked up.
        mEmotionKeyboard = EmotionKeyboard.with(getActivity())
                .setEmotionView(contentView.findViewById(R.id.ll_emotion_layout))//绑定表情面板
                .bindToContent(mSendEdit)//绑定内容区域
                .bindToEditText((EditText) contentView.findViewById(R.id.send_someone_edit))//绑定编辑框
                .bindToEmotionButton(contentView.findViewById(R.id.send_someone_face))//绑定的表情按钮
                .build();

        // initDatas needs viewPager from initView, and initAdapter needs mSendRecycle and the
        // onAddPicClickListener field, which is set when the instance is created.
        initListener();
        initDatas();
        initAdapter();


        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(getActivity());

        // In both branches the global emoji click handler writes into mSendEdit; the else branch
        // also rebinds the keyboard to it.
        if (isBindToBarEditText) {
            // 让全局的监听设置EditText
            globalOnItemClickManager.attachToEditText(mSendEdit);
        } else {
            // 让全局的监听设置为bar内的EditText
            globalOnItemClickManager.attachToEditText(mSendEdit);
            mEmotionKeyboard.bindToEditText(mSendEdit);
        }

        return contentView;
    }

    public void bindToContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Looks up every view by id and then calls updateView, so all later setup expects these fields
     * to be set.
     */
    protected void initView(View contentView) {
        viewPager = contentView.findViewById(R.id.vp_emotionview_layout);
        recyclerview_horizontal = contentView.findViewById(R.id.recyclerview_horizontal);
        mReply = contentView.findViewById(R.id.send_someone_reply_tips);
        mSend = contentView.findViewById(R.id.send_someone_btn);
        mSendEdit = contentView.findViewById(R.id.send_someone_edit);
        mSendRecycle = contentView.findViewById(R.id.send_someone_recycle);
        mSendFace = contentView.findViewById(R.id.send_someone_face);
        mSendSelectImage = contentView.findViewById(R.id.send_someone_img);
        mLinearLayout = contentView.findViewById(R.id.parent_layout);
        updateView();
    }

    private void updateView() {
        // The header reads 回复, then the name and '#' plus the position, both tinted blue; for
        // example, name A and position 5 give 回复A#5.
        mReply.setText(new SpanUtils()
                .append("回复")
                .append(name).setForegroundColor(ContextCompat.getColor(getContext(), R.color.common_text_background_blue2))
                .append("#" + position).setForegroundColor(ContextCompat.getColor(getContext(), R.color.common_text_background_blue2))
                .create());

        mSendEdit.getText().toString();
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mSendFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //===================评论===================
        mSendSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click hides the image grid and sets the flag; the next click shows it
                // again and clears the flag, and the two states alternate from there.
                if (!isSelectImg) {
                    isSelectImg = true;
                    mSendRecycle.setVisibility(View.GONE);
                } else {
                    isSelectImg = false;
                    mSendRecycle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    protected void initDatas() {
        // The pages must exist first, since the tab loop below runs over fragments.size().
        replaceFragment();
        //加载数据
        List<EmotionBean> datas = new ArrayList<>();
        // With eight pages from replaceFragment the loop runs eight times, but only index 0 adds a
        // tab, so the strip holds one selected entry that points at page 0.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == 0) {
                EmotionBean emotionBean = new EmotionBean();
                emotionBean.icon = getResources().getDrawable(R.mipmap.icon_weixiao);
                emotionBean.flag = "经典笑脸";
                emotionBean.isSelected = true;
                datas.add(emotionBean);
            }
        }
        // Resetting and storing 0 keeps the stored index in step with the single tab marked
        // selected above.
        CurrentPosition = 0;
        SPUtils.getInstance().put(CURRENT_POSITION_FLAG, CurrentPosition);
        horizontalRecyclerviewAdapter = new HorizontalRecyclerviewAdapter(getActivity(), datas);
        recyclerview_horizontal.setHasFixedSize(true);
        recyclerview_horizontal.setAdapter(horizontalRecyclerviewAdapter);
        // A one-row grid laid out horizontally makes the tabs scroll sideways.
        recyclerview_horizontal.setLayoutManager(new GridLayoutManager(getActivity(),
                1,
                LinearLayoutManager.HORIZONTAL,
                false));
        horizontalRecyclerviewAdapter.setOnClickItemListener(new HorizontalRecyclerviewAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View view, int position, List<EmotionBean> datas) {
                // The previous index is read from SPUtils before the new one is stored, so both
                // the old row and the new row can be redrawn; when they are equal, the same row is
                // cleared, reselected and notified twice.
                int currentPosition=SPUtils.getInstance().getInt(CURRENT_POSITION_FLAG, 0);
                datas.get(currentPosition).isSelected = false;
                CurrentPosition = position;
                datas.get(CurrentPosition).isSelected = true;
                SPUtils.getInstance().put(CURRENT_POSITION_FLAG,CurrentPosition);
                horizontalRecyclerviewAdapter.notifyItemChanged(currentPosition);
                horizontalRecyclerviewAdapter.notifyItemChanged(CurrentPosition);
                // Passing false jumps to the page without a scroll animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onItemLongClick(View view, int position, List<EmotionBean> datas) {

            }
        });
    }

    /**
     * 图片
     */
    private SendCommentsSelectImgAdapter.onAddPicClickListener onAddPicClickListener = new SendCommentsSelectImgAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // Asks for the camera permission group; the picker opens only in the grant callback.
            requestPermission(getContext(), Permission.Group.CAMERA);
        }
    };


    private void initAdapter() {
        // Shows three columns of thumbnails; the adapter receives selectList itself and the same
        // limit of three that the picker uses.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mSendRecycle.setLayoutManager(manager);
        adapter = new SendCommentsSelectImgAdapter(getContext(), onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mSendRecycle.setAdapter(adapter);
    }

    /**
     * On grant, opens the picker. On denial, shows a toast and, only when the user has chosen
     * never to be asked again, offers the settings dialog.
     */
    private void requestPermission(Context context, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationaleUtils())
                .onGranted(new Action<List<String>>() {
                               @Override
                               public void onAction(List<String> permissions) {
                                   ToastUtils.showShort("获取权限成功");
                                   onPictureSelector();
                               }
                           }
                )
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtils.showShort("获取权限失败");
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            showSettingDialog(context, permissions);
                        }
                    }
                })
                .start();
    }

    private void showSettingDialog(Context context, final List<String> permissions) {
        // The permission names are turned into readable text and joined one per line into the
        // placeholder of the string resource.
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        // The dialog is not cancelable, so it closes only through 设置, which opens the app
        // settings, or 稍后, which does nothing else.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission(context);
                    }
                })
                .setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }


    private void setPermission(Context context) {
        // Opens the system settings screen for the app; on return it only shows a toast and does
        // not ask again, so the user must tap the add cell once more.
        AndPermission.with(context)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        ToastUtils.showShort("设置已返回");
                    }
                })
                .start();
    }


    /**
     * Request code 188 here must match the case in onActivityResult. Passing selectList preselects
     * the current picks, so the result holds the whole new selection of between one and
     * maxSelectNum items.
     */
    private void onPictureSelector() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 4)// 裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(188);//结果回调onActivityResult code
    }


    /**
     * Rebuilds the pager: clears the list, then adds the fragment FragmentFactory returns for 1
     * and seven placeholder pages labelled Fragment-0 to Fragment-6, eight pages in all.
     */
    private void replaceFragment() {
        Fragment fragment;

        // Clearing first keeps a repeated onCreateView from stacking duplicate pages in the shared
        // list.
        fragments.clear();
        EmotiomComplateFragmentEmotion fragment_emoti = (EmotiomComplateFragmentEmotion) FragmentFactory.getSingleFactoryInstance().getFragment(1);
        fragments.add(fragment_emoti);

        for (int i = 0; i < 7; i++) {
            Bundle bundle = new Bundle();
            // Fragment1Emotion reads this key and shows the text, so each placeholder page
            // displays its own label.
            bundle.putString("Interge", "Fragment-" + i);
            fragment = (Fragment1Emotion) Fragment1Emotion.newInstance(Fragment1Emotion.class, bundle);

            fragments.add(fragment);
        }

        NoHorizontalScrollerVPAdapter vpAdapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(vpAdapter);
    }

    /**
     * Holds the pager pages and is shared by replaceFragment and the tab loop in initDatas; it is
     * created with the instance, so it is set before any of them run.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * 添加评论  选取图片 返回图片数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current list and grid untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // selectList is replaced by a new list, so the adapter has to be handed it
                    // again below.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // lists is only a copy used for logging.
                    List<LocalMedia> lists = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        lists.add(localMedia);
                        LogUtils.e("图片-----》", localMedia.getPath());
                    }
                    LogUtils.e(lists);
                    //图片适配器加载
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public boolean isInterceptBackPress() {
        // Returns whatever the keyboard reports, so a caller can decide whether the back press is
        // consumed here.
        return mEmotionKeyboard.interceptBackPress();
    }

    protected void initListener() {

    }

}
