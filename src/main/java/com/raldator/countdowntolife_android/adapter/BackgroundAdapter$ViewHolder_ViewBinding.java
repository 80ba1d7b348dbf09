/*
 * Fills the five view fields of a BackgroundAdapter.ViewHolder from its item view and clears them
 * again. The constructor resolves each id against source and casts it to the declared type, so the
 * item layout must contain all five ids. unbind works only once: it drops the target first, so a
 * second call throws IllegalStateException instead of touching the holder again.
 */
package com.raldator.countdowntolife_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pdv.xnpr7.x76.R;

public class BackgroundAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BackgroundAdapter.ViewHolder target;

    @UiThread
    public BackgroundAdapter$ViewHolder_ViewBinding(BackgroundAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rtl_choose = Utils.findRequiredViewAsType(source, R.id.rtl_choose, "field 'rtl_choose'", RelativeLayout.class);
        target.rtl_normal = Utils.findRequiredViewAsType(source, R.id.rtl_normal, "field 'rtl_normal'", RelativeLayout.class);
        target.tv_set_self = Utils.findRequiredViewAsType(source, R.id.tv_set_self, "field 'tv_set_self'", TextView.class);
        target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
        target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackgroundAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any later access to these fields on the holder sees null.
        target.rtl_choose = null;
        target.rtl_normal = null;
        target.tv_set_self = null;
        target.iv_background = null;
        target.iv_choose = null;
    }
}
