/*
 * Finds fourteen views in PurchasePayActivity's layout and stores them in its @BindView fields,
 * and unbind nulls the same fields. The one-argument constructor searches the window's decor view,
 * so the content view must already be set, while the two-argument form takes any root view.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class PurchasePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how unbind detects a repeated call.
   */
  private PurchasePayActivity target;

  @UiThread
  public PurchasePayActivity_ViewBinding(PurchasePayActivity target) {
    // Delegates with the decor view as root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasePayActivity_ViewBinding(PurchasePayActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent under source or the found view is not the given class;
    // the quoted text names the field in that error.
    target.textView_systemCount = Utils.findRequiredViewAsType(source, R.id.textView_systemCount, "field 'textView_systemCount'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_unitPrice = Utils.findRequiredViewAsType(source, R.id.textView_unitPrice, "field 'textView_unitPrice'", TextView.class);
    target.textView_dealPrice = Utils.findRequiredViewAsType(source, R.id.textView_dealPrice, "field 'textView_dealPrice'", TextView.class);
    target.textView_aliAccountName = Utils.findRequiredViewAsType(source, R.id.textView_aliAccountName, "field 'textView_aliAccountName'", TextView.class);
    target.textView_aliAccountNumber = Utils.findRequiredViewAsType(source, R.id.textView_aliAccountNumber, "field 'textView_aliAccountNumber'", TextView.class);
    target.textView_copyAliAccountNumber = Utils.findRequiredViewAsType(source, R.id.textView_copyAliAccountNumber, "field 'textView_copyAliAccountNumber'", TextView.class);
    target.textView_bankAccountName = Utils.findRequiredViewAsType(source, R.id.textView_bankAccountName, "field 'textView_bankAccountName'", TextView.class);
    target.textView_bankName = Utils.findRequiredViewAsType(source, R.id.textView_bankName, "field 'textView_bankName'", TextView.class);
    target.textView_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.textView_bankcardNumber, "field 'textView_bankcardNumber'", TextView.class);
    target.textView_copyBankcardNumber = Utils.findRequiredViewAsType(source, R.id.textView_copyBankcardNumber, "field 'textView_copyBankcardNumber'", TextView.class);
    // Bound as a LinearLayout because the activity shows or hides it when the manual payment
    // option changes.
    target.linearLayout_manualInfo = Utils.findRequiredViewAsType(source, R.id.linearLayout_manualInfo, "field 'linearLayout_manualInfo'", LinearLayout.class);
    target.button_pay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'button_pay'", Button.class);
    // The radio group and pay button must be bound before initView attaches its listeners to them.
    target.radioGroup_payWays = Utils.findRequiredViewAsType(source, R.id.radioGroup_payWays, "field 'radioGroup_payWays'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePayActivity target = this.target;
    // Fails at once on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views so they can be collected
    // with the layout; any later use of these fields in the activity finds null.
    target.textView_systemCount = null;
    target.textView_totalPrice = null;
    target.textView_unitPrice = null;
    target.textView_dealPrice = null;
    target.textView_aliAccountName = null;
    target.textView_aliAccountNumber = null;
    target.textView_copyAliAccountNumber = null;
    target.textView_bankAccountName = null;
    target.textView_bankName = null;
    target.textView_bankcardNumber = null;
    target.textView_copyBankcardNumber = null;
    target.linearLayout_manualInfo = null;
    target.button_pay = null;
    target.radioGroup_payWays = null;
  }
}
