/*
 * Fills StaffDayFinanceDetailActivity's RecyclerView, SpringView and RadioGroup fields from the
 * views with matching ids under a root view, and nulls them on unbind. Binding from the activity
 * alone uses its window's decor view as that root.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class StaffDayFinanceDetailActivity_ViewBinding implements Unbinder {
  private StaffDayFinanceDetailActivity target;

  @UiThread
  public StaffDayFinanceDetailActivity_ViewBinding(StaffDayFinanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDayFinanceDetailActivity_ViewBinding(StaffDayFinanceDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view is not
    // of the requested class.
    target.recyclerView_dayFinance = Utils.findRequiredViewAsType(source, R.id.recyclerView_dayFinance, "field 'recyclerView_dayFinance'", RecyclerView.class);
    target.springView_dayFinance = Utils.findRequiredViewAsType(source, R.id.springView_dayFinance, "field 'springView_dayFinance'", SpringView.class);
    target.radioGroup_dayFinance = Utils.findRequiredViewAsType(source, R.id.radioGroup_dayFinance, "field 'radioGroup_dayFinance'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDayFinanceDetailActivity target = this.target;
    // A null target means unbind already ran, so repeating the call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_dayFinance = null;
    target.springView_dayFinance = null;
    target.radioGroup_dayFinance = null;
  }
}
