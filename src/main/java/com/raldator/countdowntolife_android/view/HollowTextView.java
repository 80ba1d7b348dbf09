/*
 * A TextView that paints its own pill-shaped background and then draws the glyphs through it with
 * DST_OUT inside an offscreen layer.
 */
package com.raldator.countdowntolife_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A rounded shape filled with the text colour, with the text cut out of it.
 */
public class HollowTextView extends TextView {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HollowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer keeps DST_OUT within this view's pixels; drawing straight onto the
        // canvas would also erase whatever lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        fill.setColor(getCurrentTextColor());
        // A radius of half the height gives fully round ends; for example, a 40 px tall view gets
        // 20 px radii.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getHeight() / 2f, getHeight() / 2f, fill);
        getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        super.onDraw(canvas);
        // The xfermode is cleared so that later uses of the text paint draw normally.
        getPaint().setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
