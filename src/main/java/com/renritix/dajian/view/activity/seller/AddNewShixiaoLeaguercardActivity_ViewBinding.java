/*
 * Links three view fields of AddNewShixiaoLeaguercardActivity, two text fields and the confirm
 * button, to views found by id under a root view, and sets them back to null on unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class AddNewShixiaoLeaguercardActivity_ViewBinding implements Unbinder {
  private AddNewShixiaoLeaguercardActivity target;

  @UiThread
  public AddNewShixiaoLeaguercardActivity_ViewBinding(AddNewShixiaoLeaguercardActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, so any view in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewShixiaoLeaguercardActivity_ViewBinding(AddNewShixiaoLeaguercardActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not the expected class; the quoted
    // field name appears in that error.
    target.editText_validityDate = Utils.findRequiredViewAsType(source, R.id.editText_validityDate, "field 'editText_validityDate'", EditText.class);
    target.editText_chargeMoney = Utils.findRequiredViewAsType(source, R.id.editText_chargeMoney, "field 'editText_chargeMoney'", EditText.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewShixiaoLeaguercardActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_validityDate = null;
    target.editText_chargeMoney = null;
    target.button_ok = null;
  }
}
