/*
 * Finds the category screen's spring view and product list by id and stores them in the activity's
 * fields, and unbind clears them again. Only one unbind per binding is allowed, because the target
 * reference is nulled first.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SecondCatageryProductActivity_ViewBinding implements Unbinder {
  private SecondCatageryProductActivity target;

  @UiThread
  public SecondCatageryProductActivity_ViewBinding(SecondCatageryProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCatageryProductActivity_ViewBinding(SecondCatageryProductActivity target,
      View source) {
    this.target = target;

    // The id springView_products is stored in the field spelled springView_prodcuts. The message
    // string names the field, not the id.
    target.springView_prodcuts = Utils.findRequiredViewAsType(source, R.id.springView_products, "field 'springView_prodcuts'", SpringView.class);
    target.recyclerView_products = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'recyclerView_products'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCatageryProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of writing to
    // the activity.
    this.target = null;

    target.springView_prodcuts = null;
    target.recyclerView_products = null;
  }
}
