/*
 * Assigns the category screen's NoScrollViewPager and TabLayout fields from views found by id, and
 * nulls them on unbind. The one-argument constructor searches the activity window's decor view. A
 * missing id or a wrong view type makes findRequiredViewAsType throw, so the layout must contain
 * both ids.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.NoScrollViewPager;

public class CatageryDataActivity_ViewBinding implements Unbinder {
  private CatageryDataActivity target;

  @UiThread
  public CatageryDataActivity_ViewBinding(CatageryDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatageryDataActivity_ViewBinding(CatageryDataActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_main, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatageryDataActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so calling unbind twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
