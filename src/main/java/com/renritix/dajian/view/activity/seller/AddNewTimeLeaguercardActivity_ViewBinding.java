/*
 * Links the four view fields of AddNewTimeLeaguercardActivity, three text fields and the confirm
 * button, to views found by id under a root view, and sets them back to null on unbind so the
 * activity's views can be released.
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

public class AddNewTimeLeaguercardActivity_ViewBinding implements Unbinder {
  private AddNewTimeLeaguercardActivity target;

  @UiThread
  public AddNewTimeLeaguercardActivity_ViewBinding(AddNewTimeLeaguercardActivity target) {
    // Uses the window's decor view as the root, so every view in the activity layout can be looked
    // up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewTimeLeaguercardActivity_ViewBinding(AddNewTimeLeaguercardActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another class, naming the field in its
    // error message.
    target.editText_chargePrice = Utils.findRequiredViewAsType(source, R.id.editText_chargePrice, "field 'editText_chargePrice'", EditText.class);
    target.editText_useableTime = Utils.findRequiredViewAsType(source, R.id.editText_useableTime, "field 'editText_useableTime'", EditText.class);
    target.editText_giftTime = Utils.findRequiredViewAsType(source, R.id.editText_giftTime, "field 'editText_giftTime'", EditText.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTimeLeaguercardActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_chargePrice = null;
    target.editText_useableTime = null;
    target.editText_giftTime = null;
    target.button_ok = null;
  }
}
