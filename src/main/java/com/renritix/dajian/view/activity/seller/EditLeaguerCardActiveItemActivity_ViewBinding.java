/*
 * Binds the nine check box fields of EditLeaguerCardActiveItemActivity to views found by id, and
 * clears them again in unbind. The binding keeps a reference to the activity until unbind runs,
 * and unbind may run only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EditLeaguerCardActiveItemActivity_ViewBinding implements Unbinder {
  private EditLeaguerCardActiveItemActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public EditLeaguerCardActiveItemActivity_ViewBinding(EditLeaguerCardActiveItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the view to CheckBox. Butter Knife throws an
   * IllegalStateException naming the quoted field if a view is missing or is not a CheckBox, so a
   * layout lacking any of the nine ids fails here rather than later.
   */
  @UiThread
  public EditLeaguerCardActiveItemActivity_ViewBinding(EditLeaguerCardActiveItemActivity target,
      View source) {
    this.target = target;

    target.checkbox_name = Utils.findRequiredViewAsType(source, R.id.checkbox_name, "field 'checkbox_name'", CheckBox.class);
    target.checkbox_birthday = Utils.findRequiredViewAsType(source, R.id.checkbox_birthday, "field 'checkbox_birthday'", CheckBox.class);
    target.checkbox_sex = Utils.findRequiredViewAsType(source, R.id.checkbox_sex, "field 'checkbox_sex'", CheckBox.class);
    target.checkbox_email = Utils.findRequiredViewAsType(source, R.id.checkbox_email, "field 'checkbox_email'", CheckBox.class);
    target.checkbox_address = Utils.findRequiredViewAsType(source, R.id.checkbox_address, "field 'checkbox_address'", CheckBox.class);
    target.checkbox_educationLevel = Utils.findRequiredViewAsType(source, R.id.checkbox_educationLevel, "field 'checkbox_educationLevel'", CheckBox.class);
    target.checkbox_industry = Utils.findRequiredViewAsType(source, R.id.checkbox_industry, "field 'checkbox_industry'", CheckBox.class);
    target.checkbox_income = Utils.findRequiredViewAsType(source, R.id.checkbox_income, "field 'checkbox_income'", CheckBox.class);
    target.checkbox_hobby = Utils.findRequiredViewAsType(source, R.id.checkbox_hobby, "field 'checkbox_hobby'", CheckBox.class);
  }

  /**
   * Clears target first, so a second call finds null and throws "Bindings already cleared.". It
   * then nulls every view field so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditLeaguerCardActiveItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
