/*
 * Binds the activity's rule list, add button and two date fields by resource id. unbind sets those
 * four fields back to null and drops the target, so the views can no longer be reached through the
 * activity.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EditPrescriptionLeaguercardRuleActivity_ViewBinding implements Unbinder {
  private EditPrescriptionLeaguercardRuleActivity target;

  @UiThread
  public EditPrescriptionLeaguercardRuleActivity_ViewBinding(
      EditPrescriptionLeaguercardRuleActivity target) {
    // Without an explicit source view, the lookup runs over the window's decor view, so the ids
    // can be anywhere on screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPrescriptionLeaguercardRuleActivity_ViewBinding(
      EditPrescriptionLeaguercardRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the
    // view's type does not match.
    target.recyclerView_leaguercardRules = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguercardRules, "field 'recyclerView_leaguercardRules'", RecyclerView.class);
    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.editText_startDate = Utils.findRequiredViewAsType(source, R.id.editText_startDate, "field 'editText_startDate'", EditText.class);
    target.editText_endDate = Utils.findRequiredViewAsType(source, R.id.editText_endDate, "field 'editText_endDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPrescriptionLeaguercardRuleActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_leaguercardRules = null;
    target.linearLayout_addBenefitActivity = null;
    target.editText_startDate = null;
    target.editText_endDate = null;
  }
}
