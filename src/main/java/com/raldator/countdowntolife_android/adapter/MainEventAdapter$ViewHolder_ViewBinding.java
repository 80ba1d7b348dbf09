/*
 * Connects each field of MainEventAdapter.ViewHolder to the view with the matching id inside one
 * inflated list item, and later detaches them. The constructor fills every field from the item's
 * root view, and unbind reverses it by nulling the same fields. A binding can be unbound only
 * once, because unbind drops its reference to the holder before clearing it.
 */
package com.raldator.countdowntolife_android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pdv.xnpr7.x76.R;

public class MainEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set in the constructor and set to null by unbind, which is
   * how a second unbind is detected.
   */
  public MainEventAdapter.ViewHolder target;

  @UiThread
  public MainEventAdapter$ViewHolder_ViewBinding(MainEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id and casts it to the given class;
    // ButterKnife's findRequiredViewAsType throws if the view is absent or of another type, and
    // the quoted text names the field in that error.
    target.rtl_main = Utils.findRequiredViewAsType(source, R.id.rtl_main, "field 'rtl_main'", RelativeLayout.class);
    target.rtl_normal = Utils.findRequiredViewAsType(source, R.id.rtl_normal, "field 'rtl_normal'", RelativeLayout.class);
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
    target.tv_normal_title = Utils.findRequiredViewAsType(source, R.id.tv_normal_title, "field 'tv_normal_title'", TextView.class);
    target.tv_normal_countdown_time = Utils.findRequiredViewAsType(source, R.id.tv_normal_countdown_time, "field 'tv_normal_countdown_time'", TextView.class);
    target.tv_normal_time = Utils.findRequiredViewAsType(source, R.id.tv_normal_time, "field 'tv_normal_time'", TextView.class);
    target.tv_kind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tv_kind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEventAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this binding, so calling it twice fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding no longer holds the holder
    // even though the fields are nulled through the local copy.
    this.target = null;

    // Nulling every bound field lets the holder stop referencing the item's views; any field added
    // to the constructor needs a matching line here.
    target.rtl_main = null;
    target.rtl_normal = null;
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
    target.tv_normal_title = null;
    target.tv_normal_countdown_time = null;
    target.tv_normal_time = null;
    target.tv_kind = null;
  }
}
