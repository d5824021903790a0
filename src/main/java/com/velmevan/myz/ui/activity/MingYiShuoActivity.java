/*
 * Shows the same audio page as MingMedicineActivity but leaves playback to MusicService. initDatas
 * fills the header from the "doctorFamousBean" extra and, when the network check passes, starts
 * and binds the service, registers MyReceiver for MAIN_UPDATE_UI broadcasts and wires the seek bar
 * and status image. The status image sends a broadcast to the service rather than calling it, and
 * the icon changes only through MyReceiver. Once bound, updateUI reads position and duration from
 * the binder and reposts itself every 500 ms through handler; onStop stops that loop and onStart
 * restarts it.
 */
package com.velmevan.myz.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity3;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.service.MusicService;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NetUtils;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.weight.TitleView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtil;

/**
 * 明医说
 */
public class MingYiShuoActivity extends BaseActivity3 implements View.OnClickListener {


    TitleView tvTitle;
    ImageView imgMedicine;
    TextView tvTime;
    TextView tvTitleMedicine;
    TextView tvPlayCound;
    SeekBar seekBar;
    TextView tvCurrentTime;
    TextView tvTotalTime;
    ImageView imgStatus;
    LinearLayout parentLayout;
    static DoctorFamousBean.DataBean mDataBean;
    /**
     * Null until onServiceConnected; the seek listener and updateUI call through it.
     */
    private MusicService.MyBinder musicControl;
    private String TAG = "MingYiShuoActivity";
    /**
     * Non-null only if the network check passed, so onDestroy uses it to decide whether to unbind
     * and unregister.
     */
    private MyConnection conn;
    private MyReceiver myReceiver;
    /**
     * Message code for the refresh loop run by handler.
     */
    private static final int UPDATE_UI = 0;
    private String id;
    private DoctorFamousBean.DataBean doctorFamousBean;
    private long systemMillisecond;
    private String titleName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ming_medicine;
    }


    @Override
    public void initDatas() {
        systemMillisecond = System.currentTimeMillis();
        tvTitle.setRightImgBtnState(R.mipmap.icon_nav_btn_share);
        // Every line below the share listener dereferences this bean, so the caller must supply
        // it.
        doctorFamousBean = (DoctorFamousBean.DataBean) getIntent().getSerializableExtra("doctorFamousBean");
        id = getIntent().getStringExtra("details_id");
        tvTitle.setTitleContent("明医说");
        tvTitle.setBackFinish(this);
        tvTitle.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doctorFamousBean != null) {

                    String audioDataShareUrl = doctorFamousBean.getAudioDataShareUrl();
                    String name = doctorFamousBean.getAudioDataTitle();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    if (TextUtils.isEmpty(audioDataShareUrl)) {
                        audioDataShareUrl = "http://www.app.example/share/shipinxiangqing.html";
                    }
                    new ShareUtils(MingYiShuoActivity.this).setTitle("明医说" + doctorFamousBean.getAudioDataCreatetime() + "期")
                            .setShareUrl(audioDataShareUrl + "?id=" + doctorFamousBean.getAudioId()).setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(parentLayout).setDescription(doctorFamousBean.getAudioDataTitle()).show();
                } else {
                    ToastUtil.showShort("数据为空");
                }

            }
        });
        tvTitleMedicine.setText(doctorFamousBean.getAudioDataTitle());

        titleName = "明医说+" + doctorFamousBean.getAudioDataTitle();

        GlideUtil.getInstance().loadCornerImage(this, imgMedicine, doctorFamousBean.getAudioDataImage());

        // Parsed as epoch milliseconds, so "0" formats as 1970-01-01 in UTC; otherwise the raw
        // create time is shown, and with neither the view is hidden.
        if (doctorFamousBean.getAudioDataUpdatetime() != null) {
            Date d = new Date(Long.valueOf(doctorFamousBean.getAudioDataUpdatetime()));
            SimpleDateFormat olddf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            tvTime.setText(olddf.format(d) + "期");
        } else {
            if (doctorFamousBean.getAudioDataCreatetime() != null) {
                tvTime.setText(doctorFamousBean.getAudioDataCreatetime() + "期");
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }

        tvPlayCound.setText(doctorFamousBean.getAudioDatapageviews() + "次播放");

        // Without a network nothing is started, bound or registered, and the seek bar and status
        // image get no listeners.
        if (NetUtils.checkNet(this)) {
            Intent intent = new Intent(this, MusicService.class);
            // Forwards all of this activity's extras, including the bean, to the service.
            intent.putExtras(getIntent().getExtras());
            conn = new MyConnection();
            // Starting before binding keeps the service running after unbindService in onDestroy,
            // until it is stopped.
            startService(intent);
            bindService(intent, conn, BIND_AUTO_CREATE);

            myReceiver = new MyReceiver(new Handler());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MusicService.MAIN_UPDATE_UI);
            // Registered on the application context, so it must be unregistered on that same
            // context, as onDestroy does.
            MingYiShuoActivity.this.getApplicationContext().registerReceiver(myReceiver, intentFilter);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //当进度改变的时候触发
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek; the setProgress calls from updateUI arrive with
                    // fromUser false and do not loop back into seekTo.
                    if (fromUser) {
                        musicControl.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            imgStatus.setOnClickListener(this);
        } else {
            ToastUtil.showShort("无网络,暂无法播放");
        }
    }

    /**
     * Turns MAIN_UPDATE_UI broadcasts into icon changes, posting the work to the Handler created
     * in initDatas on the main thread.
     */
    public class MyReceiver extends BroadcastReceiver {
        private final Handler handler;

        public MyReceiver(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    System.out.println(intent.getAction());
                    //获取到播放按钮状态的来自service的更改信息
                    int btn = intent.getIntExtra(MusicService.KEY_MAIN_ACTIVITY_UI_BTN, -1);
                    switch (btn) {
                        case 1:
                            imgStatus.setImageResource(R.mipmap.lansezanting);
                            break;
                        case 2:
                            imgStatus.setImageResource(R.mipmap.lansebofang);
                            break;
                    }
                }
            });


        }

    }


    @Override
    public void onClick(View v) {
        play(v);
    }

    /**
     * Sends KEY_USR_ACTION 1 to MusicService.ACTION; the icon is not changed here but later by
     * MyReceiver.
     */
    public void play(View view) {
        Intent intent = new Intent(MusicService.ACTION);
        Bundle boduBundle = new Bundle();
        boduBundle.putInt(MusicService.KEY_USR_ACTION, 1);
        intent.putExtras(boduBundle);
        sendBroadcast(intent);
        updatePlayText();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields through MingYiShuoActivity_ViewBinding after super.onCreate.
        ButterKnife.bind(this);
    }


    public void updatePlayText() {
        if (MusicService.mlastPlayer != null) {
            MusicService.mlastPlayer.isPlaying();
        }
    }

    /**
     * Position and duration are in milliseconds; the bar max becomes the duration so progress is a
     * direct fraction of it.
     */
    public void updateUI() {
        int currentPosition = musicControl.getCurrenPostion();
        //设置歌曲具体长度
        int duration = musicControl.getDuration();
        seekBar.setMax(duration);

        seekBar.setProgress(currentPosition);

        musicControl.getName();
        tvCurrentTime.setText(timeToString(currentPosition));
        tvTotalTime.setText(timeToString(duration));
        updateProgress();
        // Reposting after 500 ms makes this a loop; callers remove any pending UPDATE_UI first, as
        // onStart does, so two loops do not run.
        handler.sendEmptyMessageDelayed(UPDATE_UI, 500);

    }


    /**
     * Created during construction on the main thread, so its messages run on the main looper where
     * views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_UI:
                    updateUI();
                    break;

            }
        }
    };

    /**
     * Converts milliseconds to mm:ss: 125000 gives m = 2 and s = 5, so "02:05". Minutes do not
     * wrap into hours, so 3600000 gives "60:00".
     */
    private String timeToString(int time) {
        String minute;
        String sec;
        int m = time / 60 / 1000;
        int s = time / 1000 % 60;
        minute = String.format("%02d", m);
        sec = String.format("%02d", s);
        return minute + ':' + sec;
    }

    private void updateProgress() {
        int progress = musicControl.getCurrenPostion();
        seekBar.setProgress(progress);
    }

    @Override
    public void configViews() {

    }

    /**
     * On connection the binder is kept and the first updateUI call starts the refresh loop;
     * disconnection only logs, leaving musicControl set.
     */
    private class MyConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "::MyConnection::onServiceConnected");
            musicControl = (MusicService.MyBinder) service;
            updatePlayText();
            //播放歌曲再先开启更新UI
            updateUI();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "::MyConnection::onServiceDisconnected");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // conn doubles as the flag that the service was bound and the receiver registered.
        if (conn != null) {
            unbindService(conn);
            MingYiShuoActivity.this.getApplicationContext().unregisterReceiver(myReceiver);
        }
        CommonUtils.pageDuration2(this, systemMillisecond, titleName);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the binder is not yet connected, so the loop starts from
        // onServiceConnected; later starts restart it after onStop cleared it.
        if (musicControl != null) {
            handler.removeMessages(UPDATE_UI);
            updateUI();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the 500 ms refresh loop. onServiceConnected or onStart starts it again.
        handler.removeCallbacksAndMessages(null);
    }
}
