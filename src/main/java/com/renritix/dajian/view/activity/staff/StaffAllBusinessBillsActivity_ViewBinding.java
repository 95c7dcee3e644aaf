/*
 * Binds the three list-screen views of StaffAllBusinessBillsActivity by resource id into the
 * activity's fields and clears them again on unbind. The one-argument constructor searches the
 * activity's decor view, and the two-argument one takes any root view. unbind may run only once:
 * it drops its own reference first, so a second call throws.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class StaffAllBusinessBillsActivity_ViewBinding implements Unbinder {
  private StaffAllBusinessBillsActivity target;

  @UiThread
  public StaffAllBusinessBillsActivity_ViewBinding(StaffAllBusinessBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAllBusinessBillsActivity_ViewBinding(StaffAllBusinessBillsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under the source view
    // or the view found is of a different class.
    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
    target.linearLayout_sendEmail = Utils.findRequiredViewAsType(source, R.id.linearLayout_sendEmail, "field 'linearLayout_sendEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAllBusinessBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
    target.linearLayout_sendEmail = null;
  }
}
