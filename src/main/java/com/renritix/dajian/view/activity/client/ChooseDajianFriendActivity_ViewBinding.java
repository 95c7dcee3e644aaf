/*
 * Looks up the friend chooser's SpringView and RecyclerView by id and stores them in the
 * activity's fields; unbind nulls them. The lookup uses the activity window's decor view unless a
 * source view is passed. Both ids must be present with matching types, or findRequiredViewAsType
 * throws. The activity's setup code dereferences both fields.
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

public class ChooseDajianFriendActivity_ViewBinding implements Unbinder {
  private ChooseDajianFriendActivity target;

  @UiThread
  public ChooseDajianFriendActivity_ViewBinding(ChooseDajianFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDajianFriendActivity_ViewBinding(ChooseDajianFriendActivity target, View source) {
    this.target = target;

    target.springView_dajianFriends = Utils.findRequiredViewAsType(source, R.id.springView_dajianFriends, "field 'springView_dajianFriends'", SpringView.class);
    target.recyclerView_dajianFriends = Utils.findRequiredViewAsType(source, R.id.recyclerView_dajianFriends, "field 'recyclerView_dajianFriends'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDajianFriendActivity target = this.target;
    // Nulling target first means a repeat unbind throws IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_dajianFriends = null;
    target.recyclerView_dajianFriends = null;
  }
}
