/*
 * Binds JinjianStep3Activity's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id under a root view and assigns it to the matching field.
 * unbind sets the same fields back to null and forgets the activity, so a second unbind throws
 * IllegalStateException.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.CleanableEditText;

public class JinjianStep3Activity_ViewBinding implements Unbinder {
  private JinjianStep3Activity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public JinjianStep3Activity_ViewBinding(JinjianStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist and to be of the given class; the quoted field name is
   * what the error names if an id is missing from the layout.
   */
  @UiThread
  public JinjianStep3Activity_ViewBinding(JinjianStep3Activity target, View source) {
    this.target = target;

    target.relativLayout_accountType = Utils.findRequiredViewAsType(source, R.id.relativLayout_accountType, "field 'relativLayout_accountType'", RelativeLayout.class);
    target.relativLayout_city = Utils.findRequiredViewAsType(source, R.id.relativLayout_city, "field 'relativLayout_city'", RelativeLayout.class);
    target.relativLayout_branchank = Utils.findRequiredViewAsType(source, R.id.relativLayout_branchank, "field 'relativLayout_branchank'", RelativeLayout.class);
    target.cleanEditText_depositOwner = Utils.findRequiredViewAsType(source, R.id.cleanEditText_depositOwner, "field 'cleanEditText_depositOwner'", CleanableEditText.class);
    target.cleanEditText_depositNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_depositNumber, "field 'cleanEditText_depositNumber'", CleanableEditText.class);
    target.cleanEditText_accountType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_accountType, "field 'cleanEditText_accountType'", CleanableEditText.class);
    target.cleanEditText_city = Utils.findRequiredViewAsType(source, R.id.cleanEditText_city, "field 'cleanEditText_city'", CleanableEditText.class);
    target.editText_depositBranchank = Utils.findRequiredViewAsType(source, R.id.editText_depositBranchank, "field 'editText_depositBranchank'", CleanableEditText.class);
    target.cleanEditText_unionpayNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_unionpayNumber, "field 'cleanEditText_unionpayNumber'", CleanableEditText.class);
    target.cleanEditText_certificateNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_certificateNumber, "field 'cleanEditText_certificateNumber'", CleanableEditText.class);
    target.cleanEditText_cardOwnerAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_cardOwnerAddress, "field 'cleanEditText_cardOwnerAddress'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinjianStep3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_accountType = null;
    target.relativLayout_city = null;
    target.relativLayout_branchank = null;
    target.cleanEditText_depositOwner = null;
    target.cleanEditText_depositNumber = null;
    target.cleanEditText_accountType = null;
    target.cleanEditText_city = null;
    target.editText_depositBranchank = null;
    target.cleanEditText_unionpayNumber = null;
    target.cleanEditText_certificateNumber = null;
    target.cleanEditText_cardOwnerAddress = null;
  }
}
