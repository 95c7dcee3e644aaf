/*
 * Binds the four views SellerStaffAchievementActivity uses for its period label, result list,
 * calendar icon and preset radio group, and releases them in unbind. The lookups happen once, in
 * the constructor. unbind clears the held activity first and then each field, and a second unbind
 * is rejected.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SellerStaffAchievementActivity_ViewBinding implements Unbinder {
  private SellerStaffAchievementActivity target;

  @UiThread
  public SellerStaffAchievementActivity_ViewBinding(SellerStaffAchievementActivity target) {
    // Searches from the window's decor view, so all four ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerStaffAchievementActivity_ViewBinding(SellerStaffAchievementActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type; the quoted field name goes into
    // that message.
    target.textView_datePeriod = Utils.findRequiredViewAsType(source, R.id.textView_datePeriod, "field 'textView_datePeriod'", TextView.class);
    target.recyclerView_staffAchievement = Utils.findRequiredViewAsType(source, R.id.recyclerView_staffAchievement, "field 'recyclerView_staffAchievement'", RecyclerView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerStaffAchievementActivity target = this.target;
    // Target is null only after an earlier unbind, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.textView_datePeriod = null;
    target.recyclerView_staffAchievement = null;
    target.imageView_calendar = null;
    target.radioGroup_datePeriod = null;
  }
}
