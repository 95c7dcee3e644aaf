/*
 * Fills the SubmitCertificateActivity fields for the bank account inputs, the shop name and
 * address labels, three image views, three selector rows, the agreement label and the submit
 * button. It looks each id up under a root view, and unbind clears them all. The one-argument
 * constructor takes the root from the activity window's decor view. A binding can be unbound only
 * once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

/**
 * Binds the bank account fields, certificate images and submit button of SubmitCertificateActivity.
 */
public class SubmitCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is the sign that unbind has already
   * run.
   */
  private SubmitCertificateActivity target;

  @UiThread
  public SubmitCertificateActivity_ViewBinding(SubmitCertificateActivity target) {
    // The activity's content view must already be set, or the lookups below cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCertificateActivity_ViewBinding(SubmitCertificateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.editText_accountName = Utils.findRequiredViewAsType(source, R.id.editText_accountName, "field 'editText_accountName'", EditText.class);
    target.editText_bankcardNum = Utils.findRequiredViewAsType(source, R.id.editText_bankcardNum, "field 'editText_bankcardNum'", EditText.class);
    target.editText_unionCode = Utils.findRequiredViewAsType(source, R.id.editText_unionCode, "field 'editText_unionCode'", EditText.class);
    target.editText_depositBranchank = Utils.findRequiredViewAsType(source, R.id.editText_depositBranchank, "field 'editText_depositBranchank'", EditText.class);
    // The cleanEditText fields are only required to be EditText here, so any EditText subclass in
    // the layout satisfies them.
    target.cleanEditText_accountType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_accountType, "field 'cleanEditText_accountType'", EditText.class);
    target.cleanEditText_city = Utils.findRequiredViewAsType(source, R.id.cleanEditText_city, "field 'cleanEditText_city'", EditText.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_shopAddress = Utils.findRequiredViewAsType(source, R.id.textView_shopAddress, "field 'textView_shopAddress'", TextView.class);
    // The ids imageView_yyzz, sfz_fm and sfz_zm are used as they stand and must match the layout
    // exactly.
    target.imageView_yyzz = Utils.findRequiredViewAsType(source, R.id.imageView_yyzz, "field 'imageView_yyzz'", ImageView.class);
    target.sfz_fm = Utils.findRequiredViewAsType(source, R.id.sfz_fm, "field 'sfz_fm'", ImageView.class);
    target.sfz_zm = Utils.findRequiredViewAsType(source, R.id.sfz_zm, "field 'sfz_zm'", ImageView.class);
    // The three row layouts keep the "relativLayout" and "branchank" spellings of their ids.
    target.relativLayout_accountType = Utils.findRequiredViewAsType(source, R.id.relativLayout_accountType, "field 'relativLayout_accountType'", RelativeLayout.class);
    target.relativLayout_city = Utils.findRequiredViewAsType(source, R.id.relativLayout_city, "field 'relativLayout_city'", RelativeLayout.class);
    target.relativLayout_branchank = Utils.findRequiredViewAsType(source, R.id.relativLayout_branchank, "field 'relativLayout_branchank'", RelativeLayout.class);
    // The last lookup; a missing id anywhere above stops binding before this field is set.
    target.textView_agreement = Utils.findRequiredViewAsType(source, R.id.textView_agreement, "field 'textView_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCertificateActivity target = this.target;
    // A repeated unbind throws here instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after
    // unbinding.
    target.editText_accountName = null;
    target.editText_bankcardNum = null;
    target.editText_unionCode = null;
    target.editText_depositBranchank = null;
    target.cleanEditText_accountType = null;
    target.cleanEditText_city = null;
    target.button_submit = null;
    target.textView_shopName = null;
    target.textView_shopAddress = null;
    target.imageView_yyzz = null;
    target.sfz_fm = null;
    target.sfz_zm = null;
    target.relativLayout_accountType = null;
    target.relativLayout_city = null;
    target.relativLayout_branchank = null;
    target.textView_agreement = null;
  }
}
