/*
 * Stand-in for the switch button library's FSwitchButton: a toggle drawn as a track and a thumb,
 * flipped by a tap.
 */
package com.sd.lib.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FSwitchButton extends View implements SwitchButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private a callback;

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> a(!checked, true, true));
    }

    @Override
    public boolean a(boolean checked, boolean animate, boolean notify) {
        if (this.checked == checked) return false;
        this.checked = checked;
        invalidate();
        if (notify && callback != null) callback.a(checked, this);
        return true;
    }

    @Override
    public void setOnCheckedChangeCallback(a callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        paint.setColor(checked ? Color.rgb(22, 165, 175) : Color.rgb(190, 190, 190));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - r : r, r, r - 3, paint);
    }
}
