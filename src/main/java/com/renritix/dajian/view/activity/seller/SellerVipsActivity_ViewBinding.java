/*
 * Links SellerVipsActivity's annotated view fields to the views in its layout and clears them
 * again. Each lookup requires a view with that id and type to exist, and the quoted field name is
 * used in the error message when it does not. unbind nulls every field and may run only once, so
 * the activity must not touch these views afterwards.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SellerVipsActivity_ViewBinding implements Unbinder {
  private SellerVipsActivity target;

  @UiThread
  public SellerVipsActivity_ViewBinding(SellerVipsActivity target) {
    // Searching the window's decor view means binding has to happen after the content view is set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerVipsActivity_ViewBinding(SellerVipsActivity target, View source) {
    this.target = target;

    target.spinner_leaguerType = Utils.findRequiredViewAsType(source, R.id.spinner_leaguerType, "field 'spinner_leaguerType'", Spinner.class);
    target.textView_todayAdd = Utils.findRequiredViewAsType(source, R.id.textView_todayAdd, "field 'textView_todayAdd'", TextView.class);
    target.textView_vipCount = Utils.findRequiredViewAsType(source, R.id.textView_vipCount, "field 'textView_vipCount'", TextView.class);
    target.frameLayout_statistics = Utils.findRequiredViewAsType(source, R.id.frameLayout_statistics, "field 'frameLayout_statistics'", FrameLayout.class);
    target.springView_vips = Utils.findRequiredViewAsType(source, R.id.springView_vips, "field 'springView_vips'", SpringView.class);
    target.recyclerView_vips = Utils.findRequiredViewAsType(source, R.id.recyclerView_vips, "field 'recyclerView_vips'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerVipsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_leaguerType = null;
    target.textView_todayAdd = null;
    target.textView_vipCount = null;
    target.frameLayout_statistics = null;
    target.springView_vips = null;
    target.recyclerView_vips = null;
  }
}
