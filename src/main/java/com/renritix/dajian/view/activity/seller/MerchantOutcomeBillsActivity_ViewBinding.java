/*
 * Finds the bills screen's refresh container and list view in a source view and assigns them to
 * the activity, then nulls both on unbind. A lookup throws when an id is missing or has the wrong
 * type, and a second unbind throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class MerchantOutcomeBillsActivity_ViewBinding implements Unbinder {
  private MerchantOutcomeBillsActivity target;

  @UiThread
  public MerchantOutcomeBillsActivity_ViewBinding(MerchantOutcomeBillsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOutcomeBillsActivity_ViewBinding(MerchantOutcomeBillsActivity target,
      View source) {
    this.target = target;

    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOutcomeBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail at the null check above.
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
