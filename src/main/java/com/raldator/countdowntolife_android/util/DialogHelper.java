package com.raldator.countdowntolife_android.util;

import android.app.Activity;
import android.widget.TextView;

import com.pdv.xnpr7.x76.R;

import n.a.a.d_2;

public class DialogHelper {
    /**
     * A wait layer with the text; the caller shows it.
     */
    public static d_2 getWaitDialog(Activity activity, String text) {
        return d_2.a(activity).b(R.layout.dialog_ad_tips).a(false).b(false)
                .a(layer -> ((TextView) layer.c(R.id.tv_message)).setText(text));
    }
}
