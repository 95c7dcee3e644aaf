/*
 * Binds the activity's four @BindView fields to views found by id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the root, so
 * the layout must already be set when it runs. findRequiredViewAsType fails when an id is missing
 * or the view has another type, and the quoted field name identifies which field in that error.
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

public class EditTimeLeaguercardRuleActivity_ViewBinding implements Unbinder {
  private EditTimeLeaguercardRuleActivity target;

  @UiThread
  public EditTimeLeaguercardRuleActivity_ViewBinding(EditTimeLeaguercardRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTimeLeaguercardRuleActivity_ViewBinding(EditTimeLeaguercardRuleActivity target,
      View source) {
    this.target = target;

    target.recyclerView_leaguercardRules = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguercardRules, "field 'recyclerView_leaguercardRules'", RecyclerView.class);
    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.editText_startDate = Utils.findRequiredViewAsType(source, R.id.editText_startDate, "field 'editText_startDate'", EditText.class);
    target.editText_endDate = Utils.findRequiredViewAsType(source, R.id.editText_endDate, "field 'editText_endDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTimeLeaguercardRuleActivity target = this.target;
    // Works only once: target is cleared before the fields are nulled, so a second call throws.
    // After it the activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_leaguercardRules = null;
    target.linearLayout_addBenefitActivity = null;
    target.editText_startDate = null;
    target.editText_endDate = null;
  }
}
