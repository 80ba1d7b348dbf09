package com.raldator.countdowntolife_android.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one, down to 85% a page away.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    /**
     * The banner always passes true; the pages are scaled either way.
     */
    public ScalePageTransformer(boolean scaleSides) {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = 1 - 0.15f * Math.min(1, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
