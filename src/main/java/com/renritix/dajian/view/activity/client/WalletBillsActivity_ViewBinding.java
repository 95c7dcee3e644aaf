/*
 * Butter Knife binding for WalletBillsActivity: it finds the SpringView and RecyclerView by id
 * under a root view and stores them in the activity's fields. unbind nulls those fields and may be
 * called only once.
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

public class WalletBillsActivity_ViewBinding implements Unbinder {
  private WalletBillsActivity target;

  @UiThread
  public WalletBillsActivity_ViewBinding(WalletBillsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBillsActivity_ViewBinding(WalletBillsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has a different type,
    // instead of leaving the field null.
    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBillsActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
