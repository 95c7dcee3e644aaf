/*
 * Binds the activity's rule list, the add-rule row and the two date fields to their views by id,
 * and sets all four fields to null on unbind. The one-argument constructor looks them up in the
 * window's decor view, so the layout must be set beforehand, and a binding can be unbound only
 * once.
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

public class EditChargeLeaguercardRuleActivity_ViewBinding implements Unbinder {
    private EditChargeLeaguercardRuleActivity target;

    @UiThread
    public EditChargeLeaguercardRuleActivity_ViewBinding(EditChargeLeaguercardRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditChargeLeaguercardRuleActivity_ViewBinding(EditChargeLeaguercardRuleActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has a different type, so all
        // four views must exist in the layout.
        target.recyclerView_leaguercardRules = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguercardRules, "field 'recyclerView_leaguercardRules'", RecyclerView.class);
        target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
        target.editText_startDate = Utils.findRequiredViewAsType(source, R.id.editText_startDate, "field 'editText_startDate'", EditText.class);
        target.editText_endDate = Utils.findRequiredViewAsType(source, R.id.editText_endDate, "field 'editText_endDate'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditChargeLeaguercardRuleActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_leaguercardRules = null;
        target.linearLayout_addBenefitActivity = null;
        target.editText_startDate = null;
        target.editText_endDate = null;
    }
}
