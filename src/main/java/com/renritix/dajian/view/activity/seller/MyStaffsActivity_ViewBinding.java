/*
 * Finds the staff screen's list view and refresh container in a source view and stores them in the
 * activity, then nulls both on unbind. Lookups throw on a missing id or wrong type, and unbinding
 * twice throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class MyStaffsActivity_ViewBinding implements Unbinder {
  private MyStaffsActivity target;

  @UiThread
  public MyStaffsActivity_ViewBinding(MyStaffsActivity target) {
    // Searches the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStaffsActivity_ViewBinding(MyStaffsActivity target, View source) {
    this.target = target;

    target.recyclerView_staffs = Utils.findRequiredViewAsType(source, R.id.recyclerView_staffs, "field 'recyclerView_staffs'", RecyclerView.class);
    target.springView_staffs = Utils.findRequiredViewAsType(source, R.id.springView_staffs, "field 'springView_staffs'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStaffsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that a repeat unbind fails at the check above.
    this.target = null;

    target.recyclerView_staffs = null;
    target.springView_staffs = null;
  }
}
