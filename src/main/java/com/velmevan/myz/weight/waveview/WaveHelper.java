/*
 * Animates a WaveView by playing three ObjectAnimators together, each setting a ratio property
 * through its setter: a looping wave shift, a one-time water-level rise and a slowly swelling
 * amplitude. The set is built once in the constructor; start shows the wave and runs it, and
 * cancel ends it.
 */
package com.velmevan.myz.weight.waveview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private WaveView mWaveView;
    private AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView){
        mWaveView=waveView;
        initAnimation();
    }

    public void start(){
        mWaveView.setShowWave(true);
        if(mAnimatorSet!=null){
            mAnimatorSet.start();
        }
    }

    private void initAnimation(){
        List<Animator> animatorList=new ArrayList<>();
        // Shift runs from 0 to 1 each second and restarts forever; linear timing keeps the scroll
        // speed constant.
        ObjectAnimator waveShiftAnim= ObjectAnimator.ofFloat(mWaveView,"waveShiftRatio",0f,1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animatorList.add(waveShiftAnim);
        // Runs once: the level eases from 0 up to 0.6 in 10 ms and stays there.
        ObjectAnimator waterLevelAnim=ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0f, 0.6f);
        waterLevelAnim.setDuration(10);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animatorList.add(waterLevelAnim);
        // Amplitude grows from near zero to 0.05 over 9 s, and REVERSE mode plays it back down, so
        // one full swell takes 18 s.
        ObjectAnimator amplitudeAnim=ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.0001f,.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(9000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animatorList.add(amplitudeAnim);

        mAnimatorSet=new AnimatorSet();
        mAnimatorSet.playTogether(animatorList);
    }

    public void cancel(){
        if(mAnimatorSet!=null){
            mAnimatorSet.end();
        }
    }

}
