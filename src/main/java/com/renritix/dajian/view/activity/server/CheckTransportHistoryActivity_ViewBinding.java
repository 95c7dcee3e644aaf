/*
 * Uses ButterKnife to link the SpringView and RecyclerView fields of a
 * CheckTransportHistoryActivity to its layout. The constructor finds both required views by
 * resource id inside a source view, and unbind nulls them again. Each binding object handles one
 * target and permits a single unbind.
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

public class CheckTransportHistoryActivity_ViewBinding implements Unbinder {
  private CheckTransportHistoryActivity target;

  @UiThread
  public CheckTransportHistoryActivity_ViewBinding(CheckTransportHistoryActivity target) {
    // Without an explicit source, the decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTransportHistoryActivity_ViewBinding(CheckTransportHistoryActivity target,
      View source) {
    this.target = target;

    target.springView_historys = Utils.findRequiredViewAsType(source, R.id.springView_historys, "field 'springView_historys'", SpringView.class);
    target.recyclerView_historys = Utils.findRequiredViewAsType(source, R.id.recyclerView_historys, "field 'recyclerView_historys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTransportHistoryActivity target = this.target;
    // A repeated unbind throws because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_historys = null;
    target.recyclerView_historys = null;
  }
}
