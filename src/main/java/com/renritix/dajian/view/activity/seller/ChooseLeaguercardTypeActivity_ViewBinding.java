/*
 * Looks up, by id, the list and confirm button that ChooseLeaguercardTypeActivity uses, assigns
 * them to its fields, and clears those fields again on unbind.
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

public class ChooseLeaguercardTypeActivity_ViewBinding implements Unbinder {
  private ChooseLeaguercardTypeActivity target;

  @UiThread
  public ChooseLeaguercardTypeActivity_ViewBinding(ChooseLeaguercardTypeActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLeaguercardTypeActivity_ViewBinding(ChooseLeaguercardTypeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, so a layout mismatch fails here at bind time.
    target.recyclerView_leaguerCardTypes = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguerCardTypes, "field 'recyclerView_leaguerCardTypes'", RecyclerView.class);
    target.button_chooseOk = Utils.findRequiredViewAsType(source, R.id.button_chooseOk, "field 'button_chooseOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLeaguercardTypeActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_leaguerCardTypes = null;
    target.button_chooseOk = null;
  }
}
