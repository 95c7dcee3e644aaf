/*
 * Finds the list, the bind button and the pull-to-refresh container by id in the activity's view
 * tree and writes them into its fields; unbind nulls the same three fields.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class StaffQrcodeActivity_ViewBinding implements Unbinder {
  private StaffQrcodeActivity target;

  @UiThread
  public StaffQrcodeActivity_ViewBinding(StaffQrcodeActivity target) {
    // The activity's decor view serves as the root when no other view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffQrcodeActivity_ViewBinding(StaffQrcodeActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing or the view has
    // another type.
    target.recyclerView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.recyclerView_sellerQrcodeList, "field 'recyclerView_sellerQrcodeList'", RecyclerView.class);
    target.button_continueBind = Utils.findRequiredViewAsType(source, R.id.button_continueBind, "field 'button_continueBind'", Button.class);
    target.springView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.springView_sellerQrcodeList, "field 'springView_sellerQrcodeList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffQrcodeActivity target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_sellerQrcodeList = null;
    target.button_continueBind = null;
    target.springView_sellerQrcodeList = null;
  }
}
