/*
 * Looks up CatageryActivity's two RecyclerViews by id, stores them in its fields, and nulls them
 * in unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class CatageryActivity_ViewBinding implements Unbinder {
  private CatageryActivity target;

  @UiThread
  public CatageryActivity_ViewBinding(CatageryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatageryActivity_ViewBinding(CatageryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RecyclerView, naming the quoted
    // field in the message.
    target.recyclerView_level1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_level1, "field 'recyclerView_level1'", RecyclerView.class);
    target.recyclerView_level2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_level2, "field 'recyclerView_level2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatageryActivity target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_level1 = null;
    target.recyclerView_level2 = null;
  }
}
