/*
 * Butter Knife binding for ActiveSellerActivity: it looks up the pager, the radio group, both
 * radio buttons and the action button by id under a root view and assigns them to the activity's
 * fields. unbind clears all five fields and can run only once. The two text views inside the pager
 * pages are not bound here; the activity finds them itself.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ActiveSellerActivity_ViewBinding implements Unbinder {
  private ActiveSellerActivity target;

  @UiThread
  public ActiveSellerActivity_ViewBinding(ActiveSellerActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveSellerActivity_ViewBinding(ActiveSellerActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view is of a different type, so a
    // layout mismatch shows up at bind time.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", ViewPager.class);
    target.radioGroup_sellerType = Utils.findRequiredViewAsType(source, R.id.radioGroup_sellerType, "field 'radioGroup_sellerType'", RadioGroup.class);
    target.radioButton_free = Utils.findRequiredViewAsType(source, R.id.radioButton_free, "field 'radioButton_free'", RadioButton.class);
    target.radioButton_vip = Utils.findRequiredViewAsType(source, R.id.radioButton_vip, "field 'radioButton_vip'", RadioButton.class);
    target.button_inputId = Utils.findRequiredViewAsType(source, R.id.button_inputId, "field 'button_inputId'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveSellerActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled after unbind, so activity code touching them afterwards would see
    // null.
    target.noScrollViewPager = null;
    target.radioGroup_sellerType = null;
    target.radioButton_free = null;
    target.radioButton_vip = null;
    target.button_inputId = null;
  }
}
