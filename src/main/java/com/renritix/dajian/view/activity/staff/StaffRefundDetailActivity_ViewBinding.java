/*
 * Connects the views of the refund detail layout to thirteen fields of a StaffRefundDetailActivity
 * and later clears them. The constructor looks up each view ID under a root view and assigns the
 * result to the matching field, and it fails if any view is missing or has the wrong type. unbind
 * then sets the same fields to null, and it may run only once for each binding.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class StaffRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; it becomes null once unbind has run, which is
   * how a second call is detected.
   */
  private StaffRefundDetailActivity target;

  @UiThread
  public StaffRefundDetailActivity_ViewBinding(StaffRefundDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffRefundDetailActivity_ViewBinding(StaffRefundDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts into the exception text if the
    // ID is not found or the view's class does not match.
    target.linearLayout_refund = Utils.findRequiredViewAsType(source, R.id.linearLayout_refund, "field 'linearLayout_refund'", LinearLayout.class);
    target.linearLayout_delete = Utils.findRequiredViewAsType(source, R.id.linearLayout_delete, "field 'linearLayout_delete'", LinearLayout.class);
    target.textView_refundId = Utils.findRequiredViewAsType(source, R.id.textView_refundId, "field 'textView_refundId'", TextView.class);
    target.textView_payAmount = Utils.findRequiredViewAsType(source, R.id.textView_payAmount, "field 'textView_payAmount'", TextView.class);
    target.textView_payTime = Utils.findRequiredViewAsType(source, R.id.textView_payTime, "field 'textView_payTime'", TextView.class);
    target.textView_payerName = Utils.findRequiredViewAsType(source, R.id.textView_payerName, "field 'textView_payerName'", TextView.class);
    target.textView_payWay = Utils.findRequiredViewAsType(source, R.id.textView_payWay, "field 'textView_payWay'", TextView.class);
    target.textView_isFLow = Utils.findRequiredViewAsType(source, R.id.textView_isFLow, "field 'textView_isFLow'", TextView.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
    target.textView_refundAmount = Utils.findRequiredViewAsType(source, R.id.textView_refundAmount, "field 'textView_refundAmount'", TextView.class);
    target.textView_refundTime = Utils.findRequiredViewAsType(source, R.id.textView_refundTime, "field 'textView_refundTime'", TextView.class);
    target.textView_refundUsername = Utils.findRequiredViewAsType(source, R.id.textView_refundUsername, "field 'textView_refundUsername'", TextView.class);
    target.textView_refundState = Utils.findRequiredViewAsType(source, R.id.textView_refundState, "field 'textView_refundState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity and a repeated
    // unbind throws at the check above.
    this.target = null;

    target.linearLayout_refund = null;
    target.linearLayout_delete = null;
    target.textView_refundId = null;
    target.textView_payAmount = null;
    target.textView_payTime = null;
    target.textView_payerName = null;
    target.textView_payWay = null;
    target.textView_isFLow = null;
    target.textView_note = null;
    target.textView_refundAmount = null;
    target.textView_refundTime = null;
    target.textView_refundUsername = null;
    target.textView_refundState = null;
  }
}
