/*
 * Copies the views of the member-card item-selection screen into the activity's fields with Butter
 * Knife. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root it is given. Each lookup requires the view to exist with the stated type.
 * unbind sets the fields back to null so the activity no longer holds its views, and it may run
 * only once per binding.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class AddLeaguercardActiveItemsActivity_ViewBinding implements Unbinder {
  private AddLeaguercardActiveItemsActivity target;

  @UiThread
  public AddLeaguercardActiveItemsActivity_ViewBinding(AddLeaguercardActiveItemsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaguercardActiveItemsActivity_ViewBinding(AddLeaguercardActiveItemsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is absent or the view
    // is not a Button or CheckBox, so a layout change shows up here rather than as a later null.
    target.button_completeAddLeaguercard = Utils
        .findRequiredViewAsType(source, R.id.button_completeAddLeaguercard, "field 'button_completeAddLeaguercard'", Button.class);
    target.checkbox_name = Utils
        .findRequiredViewAsType(source, R.id.checkbox_name, "field 'checkbox_name'", CheckBox.class);
    target.checkbox_birthday = Utils
        .findRequiredViewAsType(source, R.id.checkbox_birthday, "field 'checkbox_birthday'", CheckBox.class);
    target.checkbox_sex = Utils
        .findRequiredViewAsType(source, R.id.checkbox_sex, "field 'checkbox_sex'", CheckBox.class);
    target.checkbox_email = Utils
        .findRequiredViewAsType(source, R.id.checkbox_email, "field 'checkbox_email'", CheckBox.class);
    target.checkbox_address = Utils
        .findRequiredViewAsType(source, R.id.checkbox_address, "field 'checkbox_address'", CheckBox.class);
    target.checkbox_educationLevel = Utils
        .findRequiredViewAsType(source, R.id.checkbox_educationLevel, "field 'checkbox_educationLevel'", CheckBox.class);
    target.checkbox_industry = Utils
        .findRequiredViewAsType(source, R.id.checkbox_industry, "field 'checkbox_industry'", CheckBox.class);
    target.checkbox_income = Utils
        .findRequiredViewAsType(source, R.id.checkbox_income, "field 'checkbox_income'", CheckBox.class);
    target.checkbox_hobby = Utils
        .findRequiredViewAsType(source, R.id.checkbox_hobby, "field 'checkbox_hobby'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaguercardActiveItemsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the binding also drops its own reference to the
    // activity.
    this.target = null;

    target.button_completeAddLeaguercard = null;
    target.checkbox_name = null;
    target.checkbox_birthday = null;
    target.checkbox_sex = null;
    target.checkbox_email = null;
    target.checkbox_address = null;
    target.checkbox_educationLevel = null;
    target.checkbox_industry = null;
    target.checkbox_income = null;
    target.checkbox_hobby = null;
  }
}
