/*
 * Binds the four view fields of ServerMyFlowsActivity to views looked up by id and clears them
 * again on unbind. Each lookup goes through Butterknife's findRequiredViewAsType, which fails with
 * the quoted field description when a view is missing or has another type. A layout change that
 * drops or retypes one of these ids therefore breaks binding right away.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ServerMyFlowsActivity_ViewBinding implements Unbinder {
  private ServerMyFlowsActivity target;

  @UiThread
  public ServerMyFlowsActivity_ViewBinding(ServerMyFlowsActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view has
    // to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerMyFlowsActivity_ViewBinding(ServerMyFlowsActivity target, View source) {
    this.target = target;

    target.springView_flows = Utils.findRequiredViewAsType(source, R.id.springView_flows, "field 'springView_flows'", SpringView.class);
    target.recyclerView_flows = Utils.findRequiredViewAsType(source, R.id.recyclerView_flows, "field 'recyclerView_flows'", RecyclerView.class);
    target.textView_todayAdd = Utils.findRequiredViewAsType(source, R.id.textView_todayAdd, "field 'textView_todayAdd'", TextView.class);
    target.textView_flowTotal = Utils.findRequiredViewAsType(source, R.id.textView_flowTotal, "field 'textView_flowTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerMyFlowsActivity target = this.target;
    // target is nulled first, so a second unbind finds it null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_flows = null;
    target.recyclerView_flows = null;
    target.textView_todayAdd = null;
    target.textView_flowTotal = null;
  }
}
