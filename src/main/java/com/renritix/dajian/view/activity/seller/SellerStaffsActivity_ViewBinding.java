/*
 * Binds SellerStaffsActivity's three menu rows by id and releases them in unbind. The held
 * activity is non-null only between construction and the first unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SellerStaffsActivity_ViewBinding implements Unbinder {
  private SellerStaffsActivity target;

  @UiThread
  public SellerStaffsActivity_ViewBinding(SellerStaffsActivity target) {
    // Uses the decor view as the root, so the row ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerStaffsActivity_ViewBinding(SellerStaffsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its row is missing or is not a RelativeLayout.
    target.relativLayout_myStaffs = Utils.findRequiredViewAsType(source, R.id.relativLayout_myStaffs, "field 'relativLayout_myStaffs'", RelativeLayout.class);
    target.relativLayout_staffAuthority = Utils.findRequiredViewAsType(source, R.id.relativLayout_staffAuthority, "field 'relativLayout_staffAuthority'", RelativeLayout.class);
    target.relativLayout_staffAchievement = Utils.findRequiredViewAsType(source, R.id.relativLayout_staffAchievement, "field 'relativLayout_staffAchievement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerStaffsActivity target = this.target;
    // A repeated unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the rows.
    target.relativLayout_myStaffs = null;
    target.relativLayout_staffAuthority = null;
    target.relativLayout_staffAchievement = null;
  }
}
