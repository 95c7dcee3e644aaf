/*
 * Links the seven TextView and two Button fields of StaffOrderDetailActivity to views found by id
 * under a root view, and clears them on unbind. The activity reads these fields in initView and
 * setOrderData, so the binding must run before those methods touch them. Unbinding can happen only
 * once per binding object.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class StaffOrderDetailActivity_ViewBinding implements Unbinder {
  private StaffOrderDetailActivity target;

  @UiThread
  public StaffOrderDetailActivity_ViewBinding(StaffOrderDetailActivity target) {
    // Uses the window's decor view as root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffOrderDetailActivity_ViewBinding(StaffOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the quoted
    // field in the message, so a layout without one of these views fails here rather than later.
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
    StaffOrderDetailActivity target = this.target;
    // The first unbind nulls target, so any second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later call that touches these fields, such as a detail or refund reply
    // arriving late, would find null views.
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
