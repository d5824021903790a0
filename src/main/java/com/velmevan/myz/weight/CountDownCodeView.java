/*
 * A TextView that counts down once per second after a send request, showing the remaining seconds
 * as its text. performOnClick resets the time, calls the send listener and schedules a tick. Each
 * tick passes from updateTime's delayed runnable into the handler, which either shows the new
 * value and schedules the next tick, or stops and re-enables sending.
 */
package com.velmevan.myz.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountDownCodeView extends TextView {

    private boolean canSend = true;
    private OnSendCheckCodeListener mSendCheckCodeListener;
    private OnFinishListener mFinishListener;

    public long getMillTime() {
        return millTime;
    }

    //接口
    public interface OnSendCheckCodeListener {
        void sendCheckCode();
    }

    //结束回调
    public interface OnFinishListener {
        void OnFinish();
    }

    public CountDownCodeView(Context context) {
        this(context, null);
    }

    public CountDownCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    //开始发送 实际就是个接口的回调
    private void startSend() {
        if (mSendCheckCodeListener == null) {
            return;
        }
        mSendCheckCodeListener.sendCheckCode();
        updateTime();
    }

    Date date = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("ss");
    /**
     * Remaining time in milliseconds; performOnClick resets it to 60000, so a value from
     * setMillisecond lasts only until the next start.
     */
    long millTime = 60 * 1000;

    public void setMillisecond(long millisecond) {
        this.millTime = millisecond;
    }

    public void setOnFinishListener(OnFinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    public void setOnSendCheckCodeListener(OnSendCheckCodeListener listener) {
        this.mSendCheckCodeListener = listener;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace from 60000: the first tick shows "59", the tick reaching 1000 still shows
            // "01", and the next reaches 0 and finishes about 60 seconds after start.
            millTime -= 1000;
            if (millTime < 1000) {
                //移除handler的runnable
                handler.removeCallbacksAndMessages(null);
                if (mFinishListener != null) {
                    mFinishListener.OnFinish();
                }
                canSend = true;
            } else {
                date.setTime(millTime);
                String time = sdf.format(date);
                setText(time);
                updateTime();
            }
        }
    };

    /**
     * 发送验证码按键被执行的时候向上层调用者发出消息
     */
    public void performOnClick(boolean canSend) {
        LogUtils.e("发送验证码");
        // Both the caller's flag and the internal one must allow sending, so repeat clicks during
        // a countdown are ignored.
        if (canSend && this.canSend) {
            setMillisecond(60 * 1000);
            startSend();
            // Sending stays enabled when no listener is set, since startSend then returns without
            // scheduling ticks.
            this.canSend = mSendCheckCodeListener == null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes ticking from the kept millTime when the view is reattached mid-countdown.
        if (!canSend) {
            updateTime();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears pending ticks so none run while detached; millTime and canSend keep their values.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void updateTime() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000);
    }
}
