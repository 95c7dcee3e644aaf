/*
 * Looks up the order-detail screen's seven text views and two buttons in a source view and stores
 * them in the activity's fields, then clears those fields on unbind. The one-argument constructor
 * searches the whole window. Unbinding works only once: a second call finds the target already
 * null and throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is what marks the bindings as cleared.
   */
  private MerchantOrderDetailActivity target;

  @UiThread
  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.textView_orderId = Utils.findRequiredViewAsType(source, R.id.textView_orderId, "field 'textView_orderId'", TextView.class);
    target.textView_orderTime = Utils.findRequiredViewAsType(source, R.id.textView_orderTime, "field 'textView_orderTime'", TextView.class);
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.textView_ifFlow = Utils.findRequiredViewAsType(source, R.id.textView_ifFlow, "field 'textView_ifFlow'", TextView.class);
    target.textView_payWay = Utils.findRequiredViewAsType(source, R.id.textView_payWay, "field 'textView_payWay'", TextView.class);
    target.textView_refundAmount = Utils.findRequiredViewAsType(source, R.id.textView_refundAmount, "field 'textView_refundAmount'", TextView.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
    target.button_note = Utils.findRequiredViewAsType(source, R.id.button_note, "field 'button_note'", Button.class);
    target.button_refund = Utils.findRequiredViewAsType(source, R.id.button_refund, "field 'button_refund'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeat call fails at the check
    // above instead of silently clearing again.
    this.target = null;

    target.textView_orderId = null;
    target.textView_orderTime = null;
    target.textView_userName = null;
    target.textView_ifFlow = null;
    target.textView_payWay = null;
    target.textView_refundAmount = null;
    target.textView_note = null;
    target.button_note = null;
    target.button_refund = null;
  }
}
