/*
 * Binds the blacklist screen's SpringView and RecyclerView fields to views looked up by id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity window's
 * decor view. Utils.findRequiredViewAsType throws if an id is missing or the found view has the
 * wrong type.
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

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
    this.target = target;

    target.springView_blackList = Utils.findRequiredViewAsType(source, R.id.springView_blackList, "field 'springView_blackList'", SpringView.class);
    target.recyclerView_blackList = Utils.findRequiredViewAsType(source, R.id.recyclerView_blackList, "field 'recyclerView_blackList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistActivity target = this.target;
    // unbind works only once: target is cleared before the fields, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_blackList = null;
    target.recyclerView_blackList = null;
  }
}
