/*
 * Butter Knife binding for AddLeaguercardInfoActivity that finds its seventeen validity-date,
 * weekday and info views by id and stores them in the activity's fields. unbind sets the same
 * fields back to null. The one-argument constructor searches the window's decor view, so it only
 * works after the content view is set. Bindings can be cleared once; a second unbind throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

/**
 * Binds the validity, weekday and info views of AddLeaguercardInfoActivity.
 */
public class AddLeaguercardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null as the marker that the
   * bindings are cleared.
   */
  private AddLeaguercardInfoActivity target;

  @UiThread
  public AddLeaguercardInfoActivity_ViewBinding(AddLeaguercardInfoActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout is
    // reachable from it; if it runs before setContentView, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaguercardInfoActivity_ViewBinding(AddLeaguercardInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // puts the quoted field name in the error; fields are assigned in order, so the first failure
    // stops the rest.
    target.radioGroup_validityDate = Utils.findRequiredViewAsType(source, R.id.radioGroup_validityDate, "field 'radioGroup_validityDate'", RadioGroup.class);
    target.radioButton_avaluableAlways = Utils.findRequiredViewAsType(source, R.id.radioButton_avaluableAlways, "field 'radioButton_avaluableAlways'", RadioButton.class);
    target.radioButton_avaluableSometime = Utils.findRequiredViewAsType(source, R.id.radioButton_avaluableSometime, "field 'radioButton_avaluableSometime'", RadioButton.class);
    target.checkbox_monday = Utils.findRequiredViewAsType(source, R.id.checkbox_monday, "field 'checkbox_monday'", CheckBox.class);
    target.checkbox_tuesday = Utils.findRequiredViewAsType(source, R.id.checkbox_tuesday, "field 'checkbox_tuesday'", CheckBox.class);
    target.checkbox_wednesday = Utils.findRequiredViewAsType(source, R.id.checkbox_wednesday, "field 'checkbox_wednesday'", CheckBox.class);
    target.checkbox_thursday = Utils.findRequiredViewAsType(source, R.id.checkbox_thursday, "field 'checkbox_thursday'", CheckBox.class);
    target.checkbox_friday = Utils.findRequiredViewAsType(source, R.id.checkbox_friday, "field 'checkbox_friday'", CheckBox.class);
    target.checkbox_saturday = Utils.findRequiredViewAsType(source, R.id.checkbox_saturday, "field 'checkbox_saturday'", CheckBox.class);
    target.checkbox_sunday = Utils.findRequiredViewAsType(source, R.id.checkbox_sunday, "field 'checkbox_sunday'", CheckBox.class);
    target.radioGroup_avaluableWeekday = Utils.findRequiredViewAsType(source, R.id.radioGroup_avaluableWeekday, "field 'radioGroup_avaluableWeekday'", RadioGroup.class);
    // The validity-day and weekday containers are bound as plain LinearLayouts next to the
    // controls they hold.
    target.linearLayout_validityDay = Utils.findRequiredViewAsType(source, R.id.linearLayout_validityDay, "field 'linearLayout_validityDay'", LinearLayout.class);
    target.textView_endTime = Utils.findRequiredViewAsType(source, R.id.textView_endTime, "field 'textView_endTime'", TextView.class);
    target.linearLayout_weekday = Utils.findRequiredViewAsType(source, R.id.linearLayout_weekday, "field 'linearLayout_weekday'", LinearLayout.class);
    // The three EditTexts are bound by id like the other views, and unbind clears them the same
    // way.
    target.editText_privilegeInfo = Utils.findRequiredViewAsType(source, R.id.editText_privilegeInfo, "field 'editText_privilegeInfo'", EditText.class);
    target.editText_useInfo = Utils.findRequiredViewAsType(source, R.id.editText_useInfo, "field 'editText_useInfo'", EditText.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaguercardInfoActivity target = this.target;
    // Calling unbind twice reaches here with a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, working on a local copy, so a clear-once state is
    // recorded before any field is touched.
    this.target = null;

    // Setting every bound field to null drops the activity's view references once unbound.
    target.radioGroup_validityDate = null;
    target.radioButton_avaluableAlways = null;
    target.radioButton_avaluableSometime = null;
    target.checkbox_monday = null;
    target.checkbox_tuesday = null;
    target.checkbox_wednesday = null;
    target.checkbox_thursday = null;
    target.checkbox_friday = null;
    target.checkbox_saturday = null;
    target.checkbox_sunday = null;
    target.radioGroup_avaluableWeekday = null;
    target.linearLayout_validityDay = null;
    target.textView_endTime = null;
    target.linearLayout_weekday = null;
    target.editText_privilegeInfo = null;
    target.editText_useInfo = null;
    target.editText_contactNumber = null;
  }
}
