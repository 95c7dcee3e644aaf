/*
 * Links the three RelativeLayout fields of StaffLeaguerModelActivity to views found by id under a
 * root view, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class StaffLeaguerModelActivity_ViewBinding implements Unbinder {
  private StaffLeaguerModelActivity target;

  @UiThread
  public StaffLeaguerModelActivity_ViewBinding(StaffLeaguerModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffLeaguerModelActivity_ViewBinding(StaffLeaguerModelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.relativLayout_latentLapsedLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_latentLapsedLeaguer, "field 'relativLayout_latentLapsedLeaguer'", RelativeLayout.class);
    target.relativLayout_latentActiveLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_latentActiveLeaguer, "field 'relativLayout_latentActiveLeaguer'", RelativeLayout.class);
    target.relativLayout_activedLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_activedLeaguer, "field 'relativLayout_activedLeaguer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffLeaguerModelActivity target = this.target;
    // Unbinding works once. The first call nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.relativLayout_latentLapsedLeaguer = null;
    target.relativLayout_latentActiveLeaguer = null;
    target.relativLayout_activedLeaguer = null;
  }
}
