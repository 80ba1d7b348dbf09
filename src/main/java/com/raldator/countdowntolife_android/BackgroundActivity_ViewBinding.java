/*
 * Connects a BackgroundActivity to the views in its inflated layout, and later disconnects them.
 * The constructor looks up each required view by id inside source, casts it to the field's type
 * and stores it on the target. Utils.findRequiredViewAsType fails when an id is missing or has the
 * wrong type, and uses the quoted field name in its error message. unbind nulls the same fields so
 * the activity stops holding views, and it may run only once per binding.
 */
package com.raldator.countdowntolife_android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.countdowntolife_android.view.LightningView;
import com.pdv.xnpr7.x76.R;

public class BackgroundActivity_ViewBinding implements Unbinder {
    public BackgroundActivity target;

    @UiThread
    public BackgroundActivity_ViewBinding(BackgroundActivity target, View source) {
        // The target is kept so unbind can reach it later. Fields are filled in declaration order,
        // and the first missing view stops the rest.
        this.target = target;

        target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
        target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        target.flt_main = Utils.findRequiredViewAsType(source, R.id.flt_main, "field 'flt_main'", FrameLayout.class);
        target.lv_light = Utils.findRequiredViewAsType(source, R.id.lv_light, "field 'lv_light'", LightningView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackgroundActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_background = null;
        target.iv_center = null;
        target.recyclerview = null;
        target.tv_title = null;
        target.cl_show_ad_over_tips = null;
        target.ll_tips = null;
        target.iv_tips = null;
        target.flt_main = null;
        target.lv_light = null;
    }
}
