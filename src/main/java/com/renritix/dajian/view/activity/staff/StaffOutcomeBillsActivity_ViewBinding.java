/*
 * Looks up the list and the pull-to-refresh container by id and stores them in the activity's
 * fields, and unbind clears those fields again.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class StaffOutcomeBillsActivity_ViewBinding implements Unbinder {
  private StaffOutcomeBillsActivity target;

  @UiThread
  public StaffOutcomeBillsActivity_ViewBinding(StaffOutcomeBillsActivity target) {
    // With no view given, the search runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffOutcomeBillsActivity_ViewBinding(StaffOutcomeBillsActivity target, View source) {
    this.target = target;

    // The text names the field, so a missing or wrongly typed view fails with a message that
    // points at it.
    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffOutcomeBillsActivity target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
