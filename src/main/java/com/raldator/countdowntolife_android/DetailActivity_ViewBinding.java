/*
 * Connects a DetailActivity to its views and later disconnects them. The constructor finds each
 * required view by id inside source, casts it to the field's class and assigns it to the activity.
 * A missing id or wrong view type makes Utils.findRequiredViewAsType fail, and the quoted field
 * name goes into the error message. unbind nulls the same fields so the activity no longer holds
 * views after teardown. A second unbind throws because the stored target is already cleared.
 */
package com.raldator.countdowntolife_android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.countdowntolife_android.view.LightningView;
import com.pdv.xnpr7.x76.R;

public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind, which reads it once and then clears it.
     */
    public DetailActivity target;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        // The target is stored first so unbind can reach it. Views are assigned in declaration
        // order, and the first failed lookup stops the rest.
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The pager must be a ViewPager2, because DetailActivity sets its adapter and registers a
        // page callback on it.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The banner container and close button are bound together because the activity always
        // shows or hides them as a pair.
        target.banner_container_chuanshanjia = Utils.findRequiredViewAsType(source, R.id.banner_container_chuanshanjia, "field 'banner_container_chuanshanjia'", FrameLayout.class);
        target.tv_cloase_ad = Utils.findRequiredViewAsType(source, R.id.tv_cloase_ad, "field 'tv_cloase_ad'", ImageView.class);
        target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        // The guide views from here to rtl_guide are switched by updateGuideViews as the user taps
        // through the guide.
        target.iv_line_one = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'iv_line_one'", ImageView.class);
        target.iv_line_two = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'iv_line_two'", ImageView.class);
        target.tv_tips_one = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'tv_tips_one'", TextView.class);
        target.tv_tips_two = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'tv_tips_two'", TextView.class);
        target.iv_background_two = Utils.findRequiredViewAsType(source, R.id.iv_background_two, "field 'iv_background_two'", ImageView.class);
        target.iv_delete_two = Utils.findRequiredViewAsType(source, R.id.iv_delete_two, "field 'iv_delete_two'", ImageView.class);
        target.rtl_guide = Utils.findRequiredViewAsType(source, R.id.rtl_guide, "field 'rtl_guide'", RelativeLayout.class);
        target.flt_main = Utils.findRequiredViewAsType(source, R.id.flt_main, "field 'flt_main'", FrameLayout.class);
        target.lv_light = Utils.findRequiredViewAsType(source, R.id.lv_light, "field 'lv_light'", LightningView.class);
        // iv_bg_bottom receives the decoded theme bitmap of the entry the screen opens on.
        target.iv_bg_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bg_bottom, "field 'iv_bg_bottom'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is cleared here, so any view added above needs a
        // matching line here.
        target.tv_title = null;
        target.viewpager = null;
        target.recyclerView = null;
        target.banner_container_chuanshanjia = null;
        target.tv_cloase_ad = null;
        target.cl_show_ad_over_tips = null;
        target.ll_tips = null;
        target.iv_tips = null;
        target.iv_line_one = null;
        target.iv_line_two = null;
        target.tv_tips_one = null;
        target.tv_tips_two = null;
        target.iv_background_two = null;
        target.iv_delete_two = null;
        target.rtl_guide = null;
        target.flt_main = null;
        target.lv_light = null;
        target.iv_bg_bottom = null;
    }
}
