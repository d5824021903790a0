/*
 * Shows scrolling comments over a video as a control component of the player, driven by play-state
 * callbacks. An instance initializer runs after whichever superclass constructor is used. It
 * configures the shared DanmakuContext, an empty parser and a draw callback that starts rendering
 * once preparation ends. onPlayStateChanged maps play states to release, prepare, resume and pause
 * on this view. addDanmaku builds a right-to-left comment from text and queues it just after the
 * current playback time.
 */
package com.velmevan.myz.weight.danmu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.velmevan.myz.R;

import java.util.Random;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕控件，作为播放器的控制组件
 */
public class MyDanmakuView extends DanmakuView implements IControlComponent {

    /**
     * Passed both to prepare and to the danmaku factory in addDanmaku.
     */
    private DanmakuContext mContext = DanmakuContext.create();
    private BaseDanmakuParser mParser;

    {
        mContext.setDanmakuStyle(2, 3)//弹幕格式
              .setDuplicateMergingEnabled(false)//是否启用合并重复弹幕
              .setScrollSpeedFactor(2.5f)//设置弹幕滚动速度系数,只对滚动弹幕有效
              .setScaleTextSize(1.0f)//调整弹幕文字大小
              .setMaximumLines(null)
              .preventOverlapping(null)
              .setDanmakuMargin(40);
        // The parser yields an empty collection, so preparation loads no comments and every item
        // comes from addDanmaku.
        mParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {}

            @Override
            public void drawingFinished() {}

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {}

            @Override
            public void prepared() {
                // Drawing begins only after preparation has finished, not at the moment prepare is
                // called.
                start();
            }
        });
        showFPS(false);
        enableDanmakuDrawingCache(true);
    }

    public MyDanmakuView(Context context) {
        super(context);
    }

    public MyDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Play states not listed here are ignored.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
                //播放停止并回到初始状态
                release();
                break;
            case 1:
                //正在准备播放
                if (isPrepared()) {
                    // An already prepared view is restarted and then prepared again with the same
                    // parser and context.
                    restart();
                }
                prepare(mParser, mContext);
                break;
            case 3:
                //正在播放中
                if (isPrepared() && isPaused()) {
                    // Only a prepared and paused view is resumed, so entering the playing state
                    // without an earlier pause does nothing here.
                    resume();
                }
                break;
            case 4:
                //暂停
                if (isPrepared()) {
                    // A pause that arrives before preparation has finished is skipped.
                    pause();
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public void addDanmaku(String content, boolean islive) {
        //使用SpannedCacheStuffer缓存弹幕
        mContext.setCacheStuffer(new SpannedCacheStuffer(), null);
        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mContext);
        // If the factory returns null, the text is dropped without being shown.
        if (danmaku == null) {
            return;
        }
        danmaku.text = content;
        danmaku.priority = 0;  // 0, 可能会被各种过滤器过滤并隐藏显示
        danmaku.isLive = islive;
        // Timed 1200 ms after the current position, so the item enters shortly after it is added.
        danmaku.setTime(getCurrentTime() + 1200);
        // 12 sp is converted to pixels for the current screen density.
        danmaku.textSize = PlayerUtils.sp2px(getContext(), 12);
        danmaku.textColor = getResources().getColor(R.color.danmu_text_color);
        danmaku.textShadowColor = Color.GRAY;
        // nextInt(48) gives 0 to 47, so padding runs from (0+1)*5 = 5 to (47+1)*5 = 240 in steps
        // of 5; a draw of 9 gives 50.
        danmaku.padding = (new Random().nextInt(48) +1) * 5;
        addDanmaku(danmaku);

    }
}
