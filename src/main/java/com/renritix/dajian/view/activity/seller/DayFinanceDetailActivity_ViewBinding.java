/*
 * Looks up, by id, the recycler, SpringView and radio group that DayFinanceDetailActivity uses,
 * assigns them to its fields, and nulls those fields on unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class DayFinanceDetailActivity_ViewBinding implements Unbinder {
  private DayFinanceDetailActivity target;

  @UiThread
  public DayFinanceDetailActivity_ViewBinding(DayFinanceDetailActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to have
    // been set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayFinanceDetailActivity_ViewBinding(DayFinanceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class, so all three ids must
    // be present in the layout.
    target.recyclerView_dayFinance = Utils.findRequiredViewAsType(source, R.id.recyclerView_dayFinance, "field 'recyclerView_dayFinance'", RecyclerView.class);
    target.springView_dayFinance = Utils.findRequiredViewAsType(source, R.id.springView_dayFinance, "field 'springView_dayFinance'", SpringView.class);
    target.radioGroup_dayFinance = Utils.findRequiredViewAsType(source, R.id.radioGroup_dayFinance, "field 'radioGroup_dayFinance'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayFinanceDetailActivity target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and code running after this point must not read them.
    target.recyclerView_dayFinance = null;
    target.springView_dayFinance = null;
    target.radioGroup_dayFinance = null;
  }
}
