/*
 * Links the two view fields of AddNewLeaguercardStep2Activity to views found by id under a root
 * view, and clears them again on unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class AddNewLeaguercardStep2Activity_ViewBinding implements Unbinder {
  private AddNewLeaguercardStep2Activity target;

  @UiThread
  public AddNewLeaguercardStep2Activity_ViewBinding(AddNewLeaguercardStep2Activity target) {
    // Without an explicit root, views are looked up under the window's decor view, which covers
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewLeaguercardStep2Activity_ViewBinding(AddNewLeaguercardStep2Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into its error message.
    target.recyclerView_chargeItems = Utils.findRequiredViewAsType(source, R.id.recyclerView_chargeItems, "field 'recyclerView_chargeItems'", RecyclerView.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewLeaguercardStep2Activity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_chargeItems = null;
    target.button_ok = null;
  }
}
