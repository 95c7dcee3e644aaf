/*
 * ButterKnife binding for MerchantIncomeBillsActivity. It finds the spring view and the
 * RecyclerView by id, assigns them to the activity's fields, and clears both fields on unbind.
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

public class MerchantIncomeBillsActivity_ViewBinding implements Unbinder {
  private MerchantIncomeBillsActivity target;

  @UiThread
  public MerchantIncomeBillsActivity_ViewBinding(MerchantIncomeBillsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIncomeBillsActivity_ViewBinding(MerchantIncomeBillsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has the wrong type.
    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIncomeBillsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
