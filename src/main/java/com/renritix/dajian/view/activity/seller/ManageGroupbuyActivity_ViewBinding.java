/*
 * Connects ManageGroupbuyActivity's SpringView, RecyclerView and add button to views found by id.
 * Lookup happens either in a supplied root view or in the window's decor view. unbind() nulls all
 * three fields and refuses a second call.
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

public class ManageGroupbuyActivity_ViewBinding implements Unbinder {
  private ManageGroupbuyActivity target;

  @UiThread
  public ManageGroupbuyActivity_ViewBinding(ManageGroupbuyActivity target) {
    // Uses the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageGroupbuyActivity_ViewBinding(ManageGroupbuyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.springView_groupbuy = Utils.findRequiredViewAsType(source, R.id.springView_groupbuy, "field 'springView_groupbuy'", SpringView.class);
    target.recyclerView_groupbuy = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuy, "field 'recyclerView_groupbuy'", RecyclerView.class);
    target.button_addGroupbuy = Utils.findRequiredViewAsType(source, R.id.button_addGroupbuy, "field 'button_addGroupbuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGroupbuyActivity target = this.target;
    // Clearing target first makes any later unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_groupbuy = null;
    target.recyclerView_groupbuy = null;
    target.button_addGroupbuy = null;
  }
}
