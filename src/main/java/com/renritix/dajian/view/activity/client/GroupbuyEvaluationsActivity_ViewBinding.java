/*
 * Binds GroupbuyEvaluationsActivity's SpringView and RecyclerView fields to the views in its
 * layout by id, and clears them again when unbound.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class GroupbuyEvaluationsActivity_ViewBinding implements Unbinder {
  private GroupbuyEvaluationsActivity target;

  @UiThread
  public GroupbuyEvaluationsActivity_ViewBinding(GroupbuyEvaluationsActivity target) {
    // Searches the window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyEvaluationsActivity_ViewBinding(GroupbuyEvaluationsActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under that id; the description string names
    // the field in the error raised otherwise.
    target.springView_groupbuyEvaluations = Utils.findRequiredViewAsType(source, R.id.springView_groupbuyEvaluations, "field 'springView_groupbuyEvaluations'", SpringView.class);
    target.recyclerView_groupbuyEvaluations = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuyEvaluations, "field 'recyclerView_groupbuyEvaluations'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupbuyEvaluationsActivity target = this.target;
    // Unbinding twice throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.springView_groupbuyEvaluations = null;
    target.recyclerView_groupbuyEvaluations = null;
  }
}
