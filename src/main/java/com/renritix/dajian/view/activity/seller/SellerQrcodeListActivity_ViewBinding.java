/*
 * Finds the list, the continue-bind button and the pull container of SellerQrcodeListActivity by
 * id and stores them in its fields, then clears them again in unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SellerQrcodeListActivity_ViewBinding implements Unbinder {
  private SellerQrcodeListActivity target;

  /**
   * Roots the lookups at the window's decor view, so the content layout must already be set.
   */
  @UiThread
  public SellerQrcodeListActivity_ViewBinding(SellerQrcodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerQrcodeListActivity_ViewBinding(SellerQrcodeListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field, instead of leaving
    // it null.
    target.recyclerView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.recyclerView_sellerQrcodeList, "field 'recyclerView_sellerQrcodeList'", RecyclerView.class);
    target.button_continueBind = Utils.findRequiredViewAsType(source, R.id.button_continueBind, "field 'button_continueBind'", Button.class);
    target.springView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.springView_sellerQrcodeList, "field 'springView_sellerQrcodeList'", SpringView.class);
  }

  /**
   * Nulls the three fields; a second call throws IllegalStateException because target is already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellerQrcodeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_sellerQrcodeList = null;
    target.button_continueBind = null;
    target.springView_sellerQrcodeList = null;
  }
}
