/*
 * Looks up the six annotated views of ServerSellersActivity by id and stores them in its fields;
 * unbind clears them again. The one-argument constructor searches the activity window's decor
 * view, which holds the whole content layout.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.NoScrollViewPager;

public class ServerSellersActivity_ViewBinding implements Unbinder {
  private ServerSellersActivity target;

  @UiThread
  public ServerSellersActivity_ViewBinding(ServerSellersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSellersActivity_ViewBinding(ServerSellersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The message names the field, such as 'noScrollViewPager'.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.textView_filter = Utils.findRequiredViewAsType(source, R.id.textView_filter, "field 'textView_filter'", TextView.class);
    target.textView_totalSellers = Utils.findRequiredViewAsType(source, R.id.textView_totalSellers, "field 'textView_totalSellers'", TextView.class);
    target.textView_directMerchantCount = Utils.findRequiredViewAsType(source, R.id.textView_directMerchantCount, "field 'textView_directMerchantCount'", TextView.class);
    target.textView_indirectMerchantCount = Utils.findRequiredViewAsType(source, R.id.textView_indirectMerchantCount, "field 'textView_indirectMerchantCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSellersActivity target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding, so none of
    // the six fields can be used afterwards.
    target.noScrollViewPager = null;
    target.tabLayout = null;
    target.textView_filter = null;
    target.textView_totalSellers = null;
    target.textView_directMerchantCount = null;
    target.textView_indirectMerchantCount = null;
  }
}
