/*
 * Shows one audio item passed in the "doctorFamousBean" extra and plays it in a local
 * PLMediaPlayer. initDatas fills the header views and share action from the bean, then creates the
 * player and prepares the audio URL asynchronously. mOnPreparedListener starts playback, sizes the
 * seek bar to the duration in milliseconds and starts MyThread, which copies the play position
 * into the seek bar until the player field becomes null or the progress passes the max. Ending a
 * drag on the seek bar seeks, and the status image toggles pause and play. onPause pauses, onStop
 * releases a playing player, and onDestroy releases what is left, returns audio focus and reports
 * time on the page.
 */
package com.velmevan.myz.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.weight.TitleView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 明医说详情
 */
public class MingMedicineActivity extends BaseActivity2 implements SeekBar.OnSeekBarChangeListener {


    TitleView mTvTitle;
    ImageView mImgMedicine;
    TextView mTvTime;
    TextView mTvPlayCound;
    SeekBar mSeekBar;
    ImageView mImgStatus;
    TextView mTvTitleMedicine;
    LinearLayout mParentLayout;
    /**
     * Set true when playback is started and false when the status image pauses it; completion does
     * not reset it.
     */
    private boolean isplay;
    private PLMediaPlayer mMediaPlayer;
    /**
     * Time initDatas ran, passed to pageDuration2 in onDestroy to measure time spent on the page.
     */
    private long systemMillisecond;
    /**
     * Label for pageDuration2; it keeps "" if initDatas never assigns it.
     */
    private String titleName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_ming_medicine;
    }

    @Override
    public void initDatas() {
        systemMillisecond = System.currentTimeMillis();
        mTvTitle.setRightImgBtnState(R.mipmap.icon_nav_btn_share);
        // Everything after the share listener dereferences this bean directly, so the caller must
        // put it in the intent.
        DoctorFamousBean.DataBean doctorFamousBean = (DoctorFamousBean.DataBean) getIntent().getSerializableExtra("doctorFamousBean");
        mTvTitle.setTitleContent("明医说");
        mTvTitle.setBackFinish(this);
        mTvTitle.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the share uses the bean's values when the button is
                // pressed.
                String audioDataShareUrl = doctorFamousBean.getAudioDataShareUrl();


                String name = doctorFamousBean.getAudioDataTitle();
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }

                // An empty or null share URL falls back to the fixed share page, so the id query
                // below always has a base.
                if (TextUtils.isEmpty(audioDataShareUrl)) {
                    audioDataShareUrl = "http://www.app.example/share/shipinxiangqing.html";
                }


                if (doctorFamousBean != null) {
                    // The share link is the base URL plus "?id=" and the audio id; for id 42 the
                    // link ends in "?id=42". The title wraps the create time.
                    new ShareUtils(MingMedicineActivity.this).setTitle("明医说" + doctorFamousBean.getAudioDataCreatetime() + "期")
                            .setShareUrl(audioDataShareUrl + "?id=" + doctorFamousBean.getAudioId()).setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(mParentLayout).setDescription(doctorFamousBean.getAudioDataTitle()).show();
                } else {
                    ToastUtil.showShort("暂无数据");
                }
            }
        });
        mTvTitleMedicine.setText(doctorFamousBean.getAudioDataTitle());

        titleName = "明医说+" + doctorFamousBean.getAudioDataTitle();


        GlideUtil.getInstance().loadCornerImage(this, mImgMedicine, doctorFamousBean.getAudioDataImage());

        // The update time is a string of epoch milliseconds parsed with Long.valueOf, which throws
        // NumberFormatException on non-numeric text; 86400000 formats as 1970-01-02 in UTC, shown
        // in the device's time zone. Without it the raw create time is shown, and with neither the
        // date view is hidden.
        if (doctorFamousBean.getAudioDataUpdatetime() != null) {
            Date d = new Date(Long.valueOf(doctorFamousBean.getAudioDataUpdatetime()));
            SimpleDateFormat olddf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            mTvTime.setText(olddf.format(d)+"期");
        } else {
            if (doctorFamousBean.getAudioDataCreatetime() != null) {
                mTvTime.setText(doctorFamousBean.getAudioDataCreatetime()+"期");
            } else {
                mTvTime.setVisibility(View.GONE);
            }
        }
        mTvPlayCound.setText(doctorFamousBean.getAudioDatapageviews() + "次播放");

        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_TIMEOUT, 10 * 1000);
        // 1 -> hw codec enable, 0 -> disable [recommended]
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        options.setInteger(AVOptions.KEY_MEDIACODEC, codec);
        AudioManager aMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (aMgr != null) {
            // Requests lasting focus on the music stream with no listener, so focus loss is not
            // reported to this activity; onDestroy abandons it with the same null listener.
            aMgr.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }


        // The player is built once; both listeners are attached before prepare so onPrepared and
        // onCompletion reach this activity.
        if (mMediaPlayer == null) {
            mMediaPlayer = new PLMediaPlayer(getApplicationContext(), options);
            // Looping comes from the "loop" extra and is off by default.
            mMediaPlayer.setLooping(getIntent().getBooleanExtra("loop", false));


            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);

            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        }
        prepare(doctorFamousBean.getAudioDataPath());

        // Starts the bar at zero; its real max is set only in onPrepared.
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(this);

        // Sends a view-count request each time initDatas runs.
        clickCount(this, doctorFamousBean.getAudioId());
    }

    /**
     * Preparation is asynchronous and its result arrives in mOnPreparedListener. An IOException
     * from setDataSource is only logged, so the player never prepares and nothing plays.
     */
    private void prepare(String url) {
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void configViews() {

    }


    /**
     * Polls in a tight loop without sleeping; it ends when mMediaPlayer is null or the progress
     * passes the max.
     */
    class MyThread extends Thread {
        public void run() {
            super.run();
            while (mSeekBar.getProgress() <= mSeekBar.getMax()) {
                // Reading the field once makes the null check and the position read use the same
                // reference while onStop may clear it on the main thread.
                PLMediaPlayer player = mMediaPlayer;
                // the player is released and cleared in onStop
                if (player == null) {
                    break;
                }
                long position = player.getCurrentPosition();
                // The position is in milliseconds, matching the max set from getDuration, so the
                // thumb moves in proportion.
                mSeekBar.setProgress((int) position);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Seeks only when the drag ends, not on each change; progress is already in milliseconds
     * because the max is the duration.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        mMediaPlayer.seekTo(progress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is stopped, released and cleared only while it is playing; clearing it ends
        // MyThread and lets onDestroy skip it.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        }
    }

    /**
     * Wired to img_status by the view binding. The icon shows lansebofang while paused and
     * lansezanting while playing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_status:
                if (mMediaPlayer.isPlaying()) {
                    mImgStatus.setImageResource(R.mipmap.lansebofang);
                    isplay = false;
                    mMediaPlayer.pause();
                } else {
                    mImgStatus.setImageResource(R.mipmap.lansezanting);
                    isplay = true;
                    mMediaPlayer.start();
                }
                break;
            default:

                break;
        }
    }


    /**
     * At the end of playback the player is paused and the play icon restored; isplay keeps its
     * value.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            mMediaPlayer.pause();
            mImgStatus.setImageResource(R.mipmap.lansebofang);
        }
    };


    /**
     * Runs once preparation succeeds: starts playback, shows the pause icon, sets the bar max to
     * the duration and starts the polling thread.
     */
    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            mMediaPlayer.start();
            isplay = true;
            mMediaPlayer.start();
            mImgStatus.setImageResource(R.mipmap.lansezanting);
            //获取进度条最大值
            long duration = mMediaPlayer.getDuration();
            // The long duration is cast to int, which holds up to about 24.8 days of milliseconds.
            mSeekBar.setMax((int) duration);
            //开启线程更新进度条
            new MyThread().start();
        }
    };

    /**
     * Reports a view of the item: the stored authorization, or "" if empty, goes to systemView
     * with type "4" and the id.
     */
    public void clickCount(final Context context, String id) {

        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        // bindToLifecycle ties the request to the context's lifecycle and schedulersTransformer
        // sets its threads; a reply whose code is not 200 shows its message, and failures are only
        // printed.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).systemView(authorization, "4", id, null)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean commonDataBean) {
                if (commonDataBean.getCode() != 200) {
                    ToastUtil.showShort(commonDataBean.getMessage());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the player whether or not it is playing, covering the case where onStop skipped
        // it.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        AudioManager aMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (aMgr != null) {
            aMgr.abandonAudioFocus(null);
        }
        super.onDestroy();
        // Runs after super.onDestroy, passing the start time and titleName to record page
        // duration.
        CommonUtils.pageDuration2(MingMedicineActivity.this,systemMillisecond,titleName);
    }
}
