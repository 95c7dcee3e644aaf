/*
 * Binds FocusActivity's RecyclerView and SpringView fields to the views in its layout by id, and
 * clears them again when unbound.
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

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  @UiThread
  public FocusActivity_ViewBinding(FocusActivity target) {
    // Uses the window's decor view as the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusActivity_ViewBinding(FocusActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under that id; the description string names
    // the field in the error raised when it does not.
    target.recyclerView_myFocus = Utils.findRequiredViewAsType(source, R.id.recyclerView_myFocus, "field 'recyclerView_myFocus'", RecyclerView.class);
    target.springView_myFocus = Utils.findRequiredViewAsType(source, R.id.springView_myFocus, "field 'springView_myFocus'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected while the activity object stays
    // around.
    target.recyclerView_myFocus = null;
    target.springView_myFocus = null;
  }
}
