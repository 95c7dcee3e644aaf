/*
 * Finds the three views ShopPurchaseSystemActivity uses by their ids and stores them in its
 * fields; unbind clears those fields again. The one-argument constructor searches the activity's
 * window decor view, and the two-argument form searches the given root.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ShopPurchaseSystemActivity_ViewBinding implements Unbinder {
  private ShopPurchaseSystemActivity target;

  @UiThread
  public ShopPurchaseSystemActivity_ViewBinding(ShopPurchaseSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPurchaseSystemActivity_ViewBinding(ShopPurchaseSystemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.button_purchaseNow = Utils.findRequiredViewAsType(source, R.id.button_purchaseNow, "field 'button_purchaseNow'", Button.class);
    target.linearLayout_purchaseTip = Utils.findRequiredViewAsType(source, R.id.linearLayout_purchaseTip, "field 'linearLayout_purchaseTip'", LinearLayout.class);
    target.recyclerView_purchaseType = Utils.findRequiredViewAsType(source, R.id.recyclerView_purchaseType, "field 'recyclerView_purchaseType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPurchaseSystemActivity target = this.target;
    // Unbinding is allowed once. target is nulled before the fields are cleared, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_purchaseNow = null;
    target.linearLayout_purchaseTip = null;
    target.recyclerView_purchaseType = null;
  }
}
