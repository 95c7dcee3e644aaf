/*
 * Looks up the spinner and the five check boxes of StaffAuthorityActivity by id, assigns them to
 * its fields, and clears them on unbind. The one-argument constructor uses the window's decor view
 * as the search root. findRequiredViewAsType throws, naming the field in its message, if an id is
 * missing or the view is of another type. unbind drops the target reference, so calling it again
 * throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class StaffAuthorityActivity_ViewBinding implements Unbinder {
  private StaffAuthorityActivity target;

  @UiThread
  public StaffAuthorityActivity_ViewBinding(StaffAuthorityActivity target) {
    // Lookups search the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAuthorityActivity_ViewBinding(StaffAuthorityActivity target, View source) {
    this.target = target;

    target.spinner_staffs = Utils.findRequiredViewAsType(source, R.id.spinner_staffs, "field 'spinner_staffs'", Spinner.class);
    target.checkbox_qrcode = Utils.findRequiredViewAsType(source, R.id.checkbox_qrcode, "field 'checkbox_qrcode'", CheckBox.class);
    target.checkbox_achivement = Utils.findRequiredViewAsType(source, R.id.checkbox_achivement, "field 'checkbox_achivement'", CheckBox.class);
    target.checkbox_leaguer = Utils.findRequiredViewAsType(source, R.id.checkbox_leaguer, "field 'checkbox_leaguer'", CheckBox.class);
    target.checkbox_finance = Utils.findRequiredViewAsType(source, R.id.checkbox_finance, "field 'checkbox_finance'", CheckBox.class);
    target.checkbox_refundCheck = Utils.findRequiredViewAsType(source, R.id.checkbox_refundCheck, "field 'checkbox_refundCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAuthorityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a repeat call hits the exception above
    // instead of clearing a second time.
    this.target = null;

    target.spinner_staffs = null;
    target.checkbox_qrcode = null;
    target.checkbox_achivement = null;
    target.checkbox_leaguer = null;
    target.checkbox_finance = null;
    target.checkbox_refundCheck = null;
  }
}
