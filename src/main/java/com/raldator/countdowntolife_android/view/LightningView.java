/*
 * A self-driving animation: each onDraw moves the band a step and posts the next frame, so the
 * sweep continues only while frames keep being drawn.
 */
package com.raldator.countdowntolife_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A band of light sweeping across the view, over and over, while it is shown.
 */
public class LightningView extends View {
    private final Paint paint = new Paint();
    private float offset;

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // A zero width or a hidden view returns before postInvalidateOnAnimation, which ends the
        // loop until something redraws the view.
        if (width == 0 || !isShown()) return;
        float band = width / 3f;
        // The offset wraps over width plus two bands, so the band starts fully off the left edge
        // and leaves fully past the right. On a 300 px view the band is 100 px wide, moves 5 px
        // per frame and wraps at 500.
        offset = (offset + width / 60f) % (width + 2 * band);
        float x = offset - band;
        // The gradient runs transparent, then translucent white, then transparent, so the band is
        // brightest in its middle; it slants because the gradient ends at the band's bottom-right
        // corner.
        paint.setShader(new LinearGradient(x, 0, x + band, getHeight(), new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), paint);
        postInvalidateOnAnimation();
    }
}
