/*
 * Connects the springView_flows and recyclerView_flows fields of ServerSellerFlowListActivity to
 * their views by id, failing when either view is missing or of another type, and clears them in
 * unbind. The one-argument constructor searches from the window's decor view.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ServerSellerFlowListActivity_ViewBinding implements Unbinder {
  private ServerSellerFlowListActivity target;

  @UiThread
  public ServerSellerFlowListActivity_ViewBinding(ServerSellerFlowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSellerFlowListActivity_ViewBinding(ServerSellerFlowListActivity target, View source) {
    this.target = target;

    target.springView_flows = Utils.findRequiredViewAsType(source, R.id.springView_flows, "field 'springView_flows'", SpringView.class);
    target.recyclerView_flows = Utils.findRequiredViewAsType(source, R.id.recyclerView_flows, "field 'recyclerView_flows'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSellerFlowListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_flows = null;
    target.recyclerView_flows = null;
  }
}
