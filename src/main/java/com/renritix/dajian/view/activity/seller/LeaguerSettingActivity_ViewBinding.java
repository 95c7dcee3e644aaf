/*
 * Connects LeaguerSettingActivity's two EditText fields to the views with matching ids. The views
 * are looked up in a given root view, or in the window's decor view when only the activity is
 * passed. unbind() clears both fields and can run only once per binding.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class LeaguerSettingActivity_ViewBinding implements Unbinder {
  private LeaguerSettingActivity target;

  @UiThread
  public LeaguerSettingActivity_ViewBinding(LeaguerSettingActivity target) {
    // Searches the whole window content, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaguerSettingActivity_ViewBinding(LeaguerSettingActivity target, View source) {
    this.target = target;

    // Fails at once with an exception naming the field if the id is absent or the view is not an
    // EditText, instead of leaving a null field.
    target.editText_costLevel = Utils.findRequiredViewAsType(source, R.id.editText_costLevel, "field 'editText_costLevel'", EditText.class);
    target.editText_costCycle = Utils.findRequiredViewAsType(source, R.id.editText_costCycle, "field 'editText_costCycle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguerSettingActivity target = this.target;
    // A second unbind() call throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_costLevel = null;
    target.editText_costCycle = null;
  }
}
