/*
 * Finds the refund list activity's four bound views by id, assigns them to its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * uses ButterKnife's required-view helper, which fails with the quoted field description if the id
 * is absent or the view has another type.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SellerRefundListActivity_ViewBinding implements Unbinder {
  private SellerRefundListActivity target;

  @UiThread
  public SellerRefundListActivity_ViewBinding(SellerRefundListActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerRefundListActivity_ViewBinding(SellerRefundListActivity target, View source) {
    this.target = target;

    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.springView_refundList = Utils.findRequiredViewAsType(source, R.id.springView_refundList, "field 'springView_refundList'", SpringView.class);
    target.recyclerView_refundList = Utils.findRequiredViewAsType(source, R.id.recyclerView_refundList, "field 'recyclerView_refundList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerRefundListActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_date = null;
    target.imageView_calendar = null;
    target.springView_refundList = null;
    target.recyclerView_refundList = null;
  }
}
