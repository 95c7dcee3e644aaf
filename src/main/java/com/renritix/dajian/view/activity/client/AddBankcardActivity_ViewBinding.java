/*
 * Binds five AddBankcardActivity views (three EditTexts, a Button and a LinearLayout) by id from a
 * view tree, and unbind nulls them again. Constructing with only the activity searches its window
 * decor view. unbind works once and throws IllegalStateException after that.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class AddBankcardActivity_ViewBinding implements Unbinder {
  private AddBankcardActivity target;

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target, View source) {
    this.target = target;

    // Each lookup fails at once when an id is absent or has the wrong type, so a layout that drops
    // or retypes one of these views fails at bind time rather than on first use.
    target.editText_bankcardOwner = Utils.findRequiredViewAsType(source, R.id.editText_bankcardOwner, "field 'editText_bankcardOwner'", EditText.class);
    target.editText_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.editText_bankcardNumber, "field 'editText_bankcardNumber'", EditText.class);
    target.editText_bankName = Utils.findRequiredViewAsType(source, R.id.editText_bankName, "field 'editText_bankName'", EditText.class);
    target.button_addBankcard = Utils.findRequiredViewAsType(source, R.id.button_addBankcard, "field 'button_addBankcard'", Button.class);
    target.linearLayout_scanBankcard = Utils.findRequiredViewAsType(source, R.id.linearLayout_scanBankcard, "field 'linearLayout_scanBankcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankcardActivity target = this.target;
    // A cleared target marks this binding as already used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; any code that reads them after unbind sees
    // null.
    target.editText_bankcardOwner = null;
    target.editText_bankcardNumber = null;
    target.editText_bankName = null;
    target.button_addBankcard = null;
    target.linearLayout_scanBankcard = null;
  }
}
