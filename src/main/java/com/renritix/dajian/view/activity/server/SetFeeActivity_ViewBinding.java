/*
 * Binds the agreement checkbox, fee radio group and confirm button of SetFeeActivity by id,
 * searching the window's decor view by default, and releases them in unbind.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SetFeeActivity_ViewBinding implements Unbinder {
  private SetFeeActivity target;

  @UiThread
  public SetFeeActivity_ViewBinding(SetFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetFeeActivity_ViewBinding(SetFeeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type;
    // the message names the field.
    target.checkbox_agreement = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'checkbox_agreement'", CheckBox.class);
    target.radioGroup_fee = Utils.findRequiredViewAsType(source, R.id.radioGroup_fee, "field 'radioGroup_fee'", RadioGroup.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetFeeActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's three view fields are null.
    target.checkbox_agreement = null;
    target.radioGroup_fee = null;
    target.button_confirm = null;
  }
}
