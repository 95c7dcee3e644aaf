/*
 * Binds eleven TextView fields of a SellerLeaguersStatisticsActivity to views found by id under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity's window decor view as that root, so it only works once the content view has been set.
 * The two-argument constructor keeps the target and then fills each field through
 * Utils.findRequiredViewAsType. unbind releases the target first and then nulls every field, so a
 * binding can be cleared only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SellerLeaguersStatisticsActivity_ViewBinding implements Unbinder {
  private SellerLeaguersStatisticsActivity target;

  @UiThread
  public SellerLeaguersStatisticsActivity_ViewBinding(SellerLeaguersStatisticsActivity target) {
    // Delegates with the decor view as the root, so every id below is searched for across the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLeaguersStatisticsActivity_ViewBinding(SellerLeaguersStatisticsActivity target,
      View source) {
    // The stored target lets unbind reach the same fields later, and it also serves as the flag
    // that unbind checks to detect a second call.
    this.target = target;

    // Each lookup passes a field description for the exception message. A layout that lacks one of
    // these ids, or holds a view of a different type under it, therefore fails here at bind time
    // rather than later when the field is used.
    target.textView_discountCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_discountCardNumber, "field 'textView_discountCardNumber'", TextView.class);
    target.textView_discountCardConsumption = Utils.findRequiredViewAsType(source, R.id.textView_discountCardConsumption, "field 'textView_discountCardConsumption'", TextView.class);
    target.textView_storevalueCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_storevalueCardNumber, "field 'textView_storevalueCardNumber'", TextView.class);
    target.textView_storevalueCardChargeAmount = Utils.findRequiredViewAsType(source, R.id.textView_storevalueCardChargeAmount, "field 'textView_storevalueCardChargeAmount'", TextView.class);
    target.textView_storevalueCardConsumption = Utils.findRequiredViewAsType(source, R.id.textView_storevalueCardConsumption, "field 'textView_storevalueCardConsumption'", TextView.class);
    target.textView_timelimiteCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_timelimiteCardNumber, "field 'textView_timelimiteCardNumber'", TextView.class);
    target.textView_timelimiteCardChargeAmount = Utils.findRequiredViewAsType(source, R.id.textView_timelimiteCardChargeAmount, "field 'textView_timelimiteCardChargeAmount'", TextView.class);
    target.textView_timeCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_timeCardNumber, "field 'textView_timeCardNumber'", TextView.class);
    target.textView_timeCardChargeAmount = Utils.findRequiredViewAsType(source, R.id.textView_timeCardChargeAmount, "field 'textView_timeCardChargeAmount'", TextView.class);
    target.textView_todayIncrese = Utils.findRequiredViewAsType(source, R.id.textView_todayIncrese, "field 'textView_todayIncrese'", TextView.class);
    target.textView_vipAmount = Utils.findRequiredViewAsType(source, R.id.textView_vipAmount, "field 'textView_vipAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerLeaguersStatisticsActivity target = this.target;
    // A binding is single-use: once the target has been released, a repeat unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are touched, so the check above catches any later
    // call even though the activity itself still exists.
    this.target = null;

    // After this point the activity's view fields are null, so any code that reads them after
    // unbind must tolerate null.
    target.textView_discountCardNumber = null;
    target.textView_discountCardConsumption = null;
    target.textView_storevalueCardNumber = null;
    target.textView_storevalueCardChargeAmount = null;
    target.textView_storevalueCardConsumption = null;
    target.textView_timelimiteCardNumber = null;
    target.textView_timelimiteCardChargeAmount = null;
    target.textView_timeCardNumber = null;
    target.textView_timeCardChargeAmount = null;
    target.textView_todayIncrese = null;
    target.textView_vipAmount = null;
  }
}
