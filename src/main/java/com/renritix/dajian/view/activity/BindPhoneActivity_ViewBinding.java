/*
 * Binds BindPhoneActivity's four @BindView fields by id. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches a given root. Each lookup fails if its id
 * is missing or has the wrong type. unbind nulls those fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.renritix.dajian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view covers the whole window, so ids inside BaseActivity's content frame are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent. The quoted field name goes into that
    // error message.
    target.editText_phone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editText_phone'", EditText.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.textView_getCode = Utils.findRequiredViewAsType(source, R.id.textView_getCode, "field 'textView_getCode'", TextView.class);
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_phone = null;
    target.editText_code = null;
    target.textView_getCode = null;
    target.textView_userName = null;
  }
}
