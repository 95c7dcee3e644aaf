/*
 * Looks up the bank card screen's three text fields and its action button by id and stores them in
 * the activity's annotated fields, then nulls them on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must be set first. A missing or wrongly typed
 * view throws during the lookup rather than leaving the field null.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class BankcardActivity_ViewBinding implements Unbinder {
  private BankcardActivity target;

  @UiThread
  public BankcardActivity_ViewBinding(BankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankcardActivity_ViewBinding(BankcardActivity target, View source) {
    this.target = target;

    target.editText_cardOwner = Utils.findRequiredViewAsType(source, R.id.editText_cardOwner, "field 'editText_cardOwner'", EditText.class);
    target.editText_cardNumber = Utils.findRequiredViewAsType(source, R.id.editText_cardNumber, "field 'editText_cardNumber'", EditText.class);
    target.editText_bankbranch = Utils.findRequiredViewAsType(source, R.id.editText_bankbranch, "field 'editText_bankbranch'", EditText.class);
    target.button_bankcardFunction = Utils.findRequiredViewAsType(source, R.id.button_bankcardFunction, "field 'button_bankcardFunction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankcardActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_cardOwner = null;
    target.editText_cardNumber = null;
    target.editText_bankbranch = null;
    target.button_bankcardFunction = null;
  }
}
