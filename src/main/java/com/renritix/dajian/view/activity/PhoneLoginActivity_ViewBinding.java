/*
 * Attaches PhoneLoginActivity's login button, phone and code fields and get-code label to their
 * layout ids, and clears them in unbind. The one-argument constructor searches the activity
 * window's decor view; the two-argument one searches any given root.
 */
package com.renritix.dajian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type, so a layout change surfaces here.
    target.button_phoneLogin = Utils.findRequiredViewAsType(source, R.id.button_phoneLogin, "field 'button_phoneLogin'", Button.class);
    target.editText_phone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editText_phone'", EditText.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.textView_getCode = Utils.findRequiredViewAsType(source, R.id.textView_getCode, "field 'textView_getCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Unbind works once; target is nulled first so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_phoneLogin = null;
    target.editText_phone = null;
    target.editText_code = null;
    target.textView_getCode = null;
  }
}
