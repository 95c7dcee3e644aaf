/*
 * ButterKnife binding for StaffEmailBillsActivity: the constructor looks up six views by id in a
 * source view and stores them in the activity's fields, and unbind clears them. The one-argument
 * constructor uses the window's decor view as the source, so it must run after the content view is
 * set. findRequiredViewAsType fails when an id is missing or has the wrong type, and its message
 * names the field. A second unbind throws IllegalStateException because target is already null.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class StaffEmailBillsActivity_ViewBinding implements Unbinder {
  private StaffEmailBillsActivity target;

  @UiThread
  public StaffEmailBillsActivity_ViewBinding(StaffEmailBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffEmailBillsActivity_ViewBinding(StaffEmailBillsActivity target, View source) {
    this.target = target;

    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
    target.editText_emailTitle = Utils.findRequiredViewAsType(source, R.id.editText_emailTitle, "field 'editText_emailTitle'", EditText.class);
    target.textView_billType = Utils.findRequiredViewAsType(source, R.id.textView_billType, "field 'textView_billType'", TextView.class);
    target.editText_emailAddress = Utils.findRequiredViewAsType(source, R.id.editText_emailAddress, "field 'editText_emailAddress'", EditText.class);
    target.button_sendEmail = Utils.findRequiredViewAsType(source, R.id.button_sendEmail, "field 'button_sendEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffEmailBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call stops at the check above.
    this.target = null;

    target.textView_date = null;
    target.editText_shopName = null;
    target.editText_emailTitle = null;
    target.textView_billType = null;
    target.editText_emailAddress = null;
    target.button_sendEmail = null;
  }
}
