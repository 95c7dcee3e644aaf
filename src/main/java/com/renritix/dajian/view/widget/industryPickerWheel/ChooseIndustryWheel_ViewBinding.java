/*
 * Binds ChooseIndustryWheel to its inflated view. The constructor looks up the three wheels by id
 * into the target's fields and attaches click listeners to the confirm and cancel buttons, which
 * forward to target.confirm() and target.cancel(). unbind reverses this by clearing the fields and
 * listeners; a second unbind throws IllegalStateException.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

public class ChooseIndustryWheel_ViewBinding implements Unbinder {
  private ChooseIndustryWheel target;

  /**
   * Kept so unbind can detach the click listeners later.
   */
  private View confirmButtonView;
  private View cancelButtonView;

  @UiThread
  public ChooseIndustryWheel_ViewBinding(final ChooseIndustryWheel target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown if the id is missing from the layout
    // or has the wrong type.
    target.businessScopeWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'businessScopeWheel'", MyWheelView.class);
    target.industryWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'industryWheel'", MyWheelView.class);
    target.catageryWheel = Utils.findRequiredViewAsType(source, R.id.district_wheel, "field 'catageryWheel'", MyWheelView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    confirmButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIndustryWheel target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessScopeWheel = null;
    target.industryWheel = null;
    target.catageryWheel = null;

    // Detaching the listeners stops the buttons from keeping a reference to the target.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
