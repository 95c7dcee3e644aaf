/*
 * Binds ThinkMapActivity's treeView to the view with id edit_map_tree_view, searched under the
 * decor view or under a given source. Binding fails if that view is missing or is not a TreeView.
 * unbind clears target before nulling the field, so a second call throws IllegalStateException.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.thinkMap.view.TreeView;

public class ThinkMapActivity_ViewBinding implements Unbinder {
  private ThinkMapActivity target;

  @UiThread
  public ThinkMapActivity_ViewBinding(ThinkMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThinkMapActivity_ViewBinding(ThinkMapActivity target, View source) {
    this.target = target;

    target.treeView = Utils.findRequiredViewAsType(source, R.id.edit_map_tree_view, "field 'treeView'", TreeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treeView = null;
  }
}
