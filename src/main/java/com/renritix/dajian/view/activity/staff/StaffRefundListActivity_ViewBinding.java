/*
 * Binds the four views of the refund list layout to fields of a StaffRefundListActivity, looking
 * each one up by ID and type and failing if one is missing. unbind sets them back to null and
 * throws if it is run twice.
 */
package com.renritix.dajian.view.activity.staff;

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

public class StaffRefundListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StaffRefundListActivity target;

  @UiThread
  public StaffRefundListActivity_ViewBinding(StaffRefundListActivity target) {
    // Searches from the window's decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffRefundListActivity_ViewBinding(StaffRefundListActivity target, View source) {
    this.target = target;

    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.springView_refundList = Utils.findRequiredViewAsType(source, R.id.springView_refundList, "field 'springView_refundList'", SpringView.class);
    target.recyclerView_refundList = Utils.findRequiredViewAsType(source, R.id.recyclerView_refundList, "field 'recyclerView_refundList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffRefundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so a second unbind hits the check above.
    this.target = null;

    target.textView_date = null;
    target.imageView_calendar = null;
    target.springView_refundList = null;
    target.recyclerView_refundList = null;
  }
}
