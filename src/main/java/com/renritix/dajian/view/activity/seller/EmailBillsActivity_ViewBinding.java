/*
 * Binds the activity's six @BindView fields to views looked up by id under a root view, and nulls
 * them again in unbind. The one-argument constructor uses the window's decor view as the root, so
 * the content layout must be set first. findRequiredViewAsType fails on a missing id or a wrong
 * view type, and the quoted field name identifies the field in that error.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EmailBillsActivity_ViewBinding implements Unbinder {
  private EmailBillsActivity target;

  @UiThread
  public EmailBillsActivity_ViewBinding(EmailBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailBillsActivity_ViewBinding(EmailBillsActivity target, View source) {
    this.target = target;

    target.editText_emailAddress = Utils.findRequiredViewAsType(source, R.id.editText_emailAddress, "field 'editText_emailAddress'", EditText.class);
    target.editText_emailTitle = Utils.findRequiredViewAsType(source, R.id.editText_emailTitle, "field 'editText_emailTitle'", EditText.class);
    target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.textView_billType = Utils.findRequiredViewAsType(source, R.id.textView_billType, "field 'textView_billType'", TextView.class);
    target.button_sendEmail = Utils.findRequiredViewAsType(source, R.id.button_sendEmail, "field 'button_sendEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailBillsActivity target = this.target;
    // Allowed once: target is cleared before the fields are nulled, so a repeated call throws
    // IllegalStateException. Afterwards the activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_emailAddress = null;
    target.editText_emailTitle = null;
    target.editText_shopName = null;
    target.textView_date = null;
    target.textView_billType = null;
    target.button_sendEmail = null;
  }
}
