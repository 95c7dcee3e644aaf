/*
 * Binds the NoScrollViewPager and TabLayout fields of SellerOrderEvaluationsActivity to views
 * found by id under a root view, and nulls them on unbind. The one-argument constructor uses the
 * window's decor view, so the content view must already be set. A missing id or a view of the
 * wrong type throws during binding. unbind releases the target before the fields, so a second call
 * throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.NoScrollViewPager;

public class SellerOrderEvaluationsActivity_ViewBinding implements Unbinder {
  private SellerOrderEvaluationsActivity target;

  @UiThread
  public SellerOrderEvaluationsActivity_ViewBinding(SellerOrderEvaluationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerOrderEvaluationsActivity_ViewBinding(SellerOrderEvaluationsActivity target,
      View source) {
    this.target = target;

    // Both views must be bound before initFragments runs, because it sets up the pager adapter and
    // the tabs on them.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout_evaluations = Utils.findRequiredViewAsType(source, R.id.tabLayout_evaluations, "field 'tabLayout_evaluations'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerOrderEvaluationsActivity target = this.target;
    // Releasing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
    target.tabLayout_evaluations = null;
  }
}
