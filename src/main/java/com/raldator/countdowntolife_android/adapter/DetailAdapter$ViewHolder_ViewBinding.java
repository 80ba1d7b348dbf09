/*
 * Connects a DetailAdapter.ViewHolder to the views of one inflated item. The constructor looks up
 * fifteen ids in the source view and stores each cast view in the matching holder field. unbind
 * later clears those fields. The target field doubles as the marker that the binding is live, so
 * unbind can run only once and only after construction.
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

public class DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; set to null once unbind has run.
   */
  public DetailAdapter.ViewHolder target;

  @UiThread
  public DetailAdapter$ViewHolder_ViewBinding(DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, naming the quoted field in the message, so a layout lacking any of these views
    // fails here rather than at first use.
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
    target.htv_title = Utils.findRequiredViewAsType(source, R.id.htv_title, "field 'htv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_minute_two = Utils.findRequiredViewAsType(source, R.id.tv_minute_two, "field 'tv_minute_two'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_second_two = Utils.findRequiredViewAsType(source, R.id.tv_second_two, "field 'tv_second_two'", TextView.class);
    target.rtl_year = Utils.findRequiredViewAsType(source, R.id.rtl_year, "field 'rtl_year'", RelativeLayout.class);
    target.rtl_month = Utils.findRequiredViewAsType(source, R.id.rtl_month, "field 'rtl_month'", RelativeLayout.class);
    target.rtl_day = Utils.findRequiredViewAsType(source, R.id.rtl_day, "field 'rtl_day'", RelativeLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, tv_second is null, which is what the adapter's delayed digit write checks before
    // touching the holder.
    target.iv_background = null;
    target.htv_title = null;
    target.tv_time = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_minute_two = null;
    target.tv_second = null;
    target.tv_second_two = null;
    target.rtl_year = null;
    target.rtl_month = null;
    target.rtl_day = null;
    target.tv_note = null;
  }
}
