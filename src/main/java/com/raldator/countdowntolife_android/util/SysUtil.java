package com.raldator.countdowntolife_android.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class SysUtil {
    /**
     * Shows the bitmap scaled to width x height in the view; a missing bitmap clears it.
     */
    public static void setImageBackground(Bitmap bitmap, ImageView imageView, int width, int height) {
        imageView.setImageBitmap(bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true));
    }
}
