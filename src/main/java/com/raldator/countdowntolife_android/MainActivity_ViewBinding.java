/*
 * Connects MainActivity's fields to the views in its layout, in ButterKnife's binding form. The
 * constructor looks up each id in source and stores the view in the matching field of target.
 * unbind clears this binding and all those fields. Each binding supports one unbind call; a second
 * call throws.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.view.LightningView;
import com.raldator.countdowntolife_android.view.MainNoDataView;
import com.raldator.countdowntolife_android.view.MainNoDataViewTwo;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds MainActivity's layout views into its fields, and clears them again in unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public MainActivity target;

    /**
     * Must run on the UI thread after the layout is inflated, because every lookup needs its view
     * to be present in source.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class. The quoted field text is used only in that error message.
        target.rtl_setting = Utils.findRequiredViewAsType(source, R.id.rtl_setting, "field 'rtl_setting'", RelativeLayout.class);
        target.rtl_guide = Utils.findRequiredViewAsType(source, R.id.rtl_guide, "field 'rtl_guide'", RelativeLayout.class);
        target.rl_aaa = Utils.findRequiredViewAsType(source, R.id.rl_aaa, "field 'rl_aaa'", RelativeLayout.class);
        target.rtl_no_data = Utils.findRequiredViewAsType(source, R.id.rtl_no_data, "field 'rtl_no_data'", RelativeLayout.class);
        target.rtl_default = Utils.findRequiredViewAsType(source, R.id.rtl_default, "field 'rtl_default'", RelativeLayout.class);
        target.rtl_data = Utils.findRequiredViewAsType(source, R.id.rtl_data, "field 'rtl_data'", RelativeLayout.class);
        target.rl_pro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rl_pro'", RelativeLayout.class);
        // The layout must hold a Banner view under bannerView, or binding fails at startup.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
        target.iv_pro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'iv_pro'", ImageView.class);
        target.iv_main = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'iv_main'", ImageView.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
        target.iv_point_setting = Utils.findRequiredViewAsType(source, R.id.iv_point_setting, "field 'iv_point_setting'", ImageView.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        target.flt_main = Utils.findRequiredViewAsType(source, R.id.flt_main, "field 'flt_main'", FrameLayout.class);
        target.banner_container_chuanshanjia = Utils.findRequiredViewAsType(source, R.id.banner_container_chuanshanjia, "field 'banner_container_chuanshanjia'", FrameLayout.class);
        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        // Bound as an ImageView despite its prefix, so the layout view must be an ImageView.
        target.tv_cloase_ad = Utils.findRequiredViewAsType(source, R.id.tv_cloase_ad, "field 'tv_cloase_ad'", ImageView.class);
        target.tv_tips_one = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'tv_tips_one'", TextView.class);
        target.tv_tips_two = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'tv_tips_two'", TextView.class);
        target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
        // mndv_time and mndv_time_data are two different custom classes, and each id must match
        // its own class.
        target.mndv_time = Utils.findRequiredViewAsType(source, R.id.mndv_time, "field 'mndv_time'", MainNoDataView.class);
        target.mndv_time_data = Utils.findRequiredViewAsType(source, R.id.mndv_time_data, "field 'mndv_time_data'", MainNoDataViewTwo.class);
        // Only the view is bound here; setting its adapter and layout manager is left to
        // MainActivity.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
        // The root drawer layout is bound like any other child view of source.
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.iv_add_two = Utils.findRequiredViewAsType(source, R.id.iv_add_two, "field 'iv_add_two'", ImageView.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.lv_light = Utils.findRequiredViewAsType(source, R.id.lv_light, "field 'lv_light'", LightningView.class);
        // The sliding panel view must be the SlidingUpPanelLayout class named here.
        target.sly_day = Utils.findRequiredViewAsType(source, R.id.sly_day, "field 'sly_day'", SlidingUpPanelLayout.class);
        // The layout id is iv_ceter while the field is iv_center. Renaming either one must keep
        // this line in step with it.
        target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_ceter, "field 'iv_center'", ImageView.class);
        target.iv_background_two = Utils.findRequiredViewAsType(source, R.id.iv_background_two, "field 'iv_background_two'", ImageView.class);
        target.iv_line_one = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'iv_line_one'", ImageView.class);
        target.iv_line_two = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'iv_line_two'", ImageView.class);
        // The FSwitchButton type must match the layout view, or the cast check fails.
        target.sb_rect = Utils.findRequiredViewAsType(source, R.id.sb_rect, "field 'sb_rect'", FSwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind a second time fails here rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a later call fails at the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to the views. After unbind, any code
        // that reads these fields gets null.
        target.rtl_setting = null;
        target.rtl_guide = null;
        target.rl_aaa = null;
        target.rtl_no_data = null;
        target.rtl_default = null;
        target.rtl_data = null;
        target.rl_pro = null;
        target.bannerView = null;
        target.iv_pro = null;
        target.iv_main = null;
        target.iv_tips = null;
        target.iv_point = null;
        target.iv_point_setting = null;
        target.iv_new_update = null;
        target.flt_main = null;
        target.banner_container_chuanshanjia = null;
        target.tv_choose = null;
        target.tv_cloase_ad = null;
        target.tv_tips_one = null;
        target.tv_tips_two = null;
        target.tv_up = null;
        target.mndv_time = null;
        target.mndv_time_data = null;
        target.recyclerview = null;
        target.cl_show_ad_over_tips = null;
        target.drawerlayout = null;
        target.iv_add_two = null;
        target.ll_tips = null;
        target.lv_light = null;
        target.sly_day = null;
        target.iv_center = null;
        target.iv_background_two = null;
        target.iv_line_one = null;
        target.iv_line_two = null;
        target.sb_rect = null;
    }
}
