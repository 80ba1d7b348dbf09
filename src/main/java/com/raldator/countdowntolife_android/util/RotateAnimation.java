package com.raldator.countdowntolife_android.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The flip of a countdown digit: it folds flat by the middle of the animation, when the listener
 * swaps the digit, and unfolds again.
 */
public class RotateAnimation extends Animation {
    private final float centerX;
    private final float centerY;
    private InterpolatedTimeListener listener;

    /**
     * The flip turns about the horizontal line through centerY; forward is kept for the callers
     * and folds the same way.
     */
    public RotateAnimation(float centerX, float centerY, boolean forward) {
        this.centerX = centerX;
        this.centerY = centerY;
        setDuration(500);
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) listener.interpolatedTime(interpolatedTime);
        float fold = (float) Math.abs(Math.cos(Math.PI * interpolatedTime));
        t.getMatrix().setScale(1, fold, centerX, centerY);
    }

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }
}
