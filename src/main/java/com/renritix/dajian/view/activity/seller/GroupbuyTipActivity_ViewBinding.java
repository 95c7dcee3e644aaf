/*
 * Connects the three checkboxes and the save button of GroupbuyTipActivity to its fields by
 * resource id, and nulls them on unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class GroupbuyTipActivity_ViewBinding implements Unbinder {
  private GroupbuyTipActivity target;

  @UiThread
  public GroupbuyTipActivity_ViewBinding(GroupbuyTipActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyTipActivity_ViewBinding(GroupbuyTipActivity target, View source) {
    this.target = target;

    target.checkbox_refundSurport = Utils.findRequiredViewAsType(source, R.id.checkbox_refundSurport, "field 'checkbox_refundSurport'", CheckBox.class);
    target.checkbox_wifiSurport = Utils.findRequiredViewAsType(source, R.id.checkbox_wifiSurport, "field 'checkbox_wifiSurport'", CheckBox.class);
    target.checkbox_pointSurport = Utils.findRequiredViewAsType(source, R.id.checkbox_pointSurport, "field 'checkbox_pointSurport'", CheckBox.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupbuyTipActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox_refundSurport = null;
    target.checkbox_wifiSurport = null;
    target.checkbox_pointSurport = null;
    target.button_save = null;
  }
}
