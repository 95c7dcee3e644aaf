/*
 * Looks up the three EditText fields of EditLeaguerCardInfoActivity by id and clears them in
 * unbind, which may run only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EditLeaguerCardInfoActivity_ViewBinding implements Unbinder {
  private EditLeaguerCardInfoActivity target;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public EditLeaguerCardInfoActivity_ViewBinding(EditLeaguerCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view that is not an EditText, makes Butter Knife throw an exception naming
   * the quoted field.
   */
  @UiThread
  public EditLeaguerCardInfoActivity_ViewBinding(EditLeaguerCardInfoActivity target, View source) {
    this.target = target;

    target.editText_privilegeInfo = Utils.findRequiredViewAsType(source, R.id.editText_privilegeInfo, "field 'editText_privilegeInfo'", EditText.class);
    target.editText_useInfo = Utils.findRequiredViewAsType(source, R.id.editText_useInfo, "field 'editText_useInfo'", EditText.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
  }

  /**
   * Nulling target first makes any second call throw. The view fields are then nulled so the
   * activity drops its references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditLeaguerCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_privilegeInfo = null;
    target.editText_useInfo = null;
    target.editText_contactNumber = null;
  }
}
