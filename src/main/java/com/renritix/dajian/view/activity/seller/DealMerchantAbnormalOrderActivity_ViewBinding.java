/*
 * Looks up, by id, the seven views DealMerchantAbnormalOrderActivity uses (one button, two images
 * and four edit texts), assigns them to its fields, and releases them on unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class DealMerchantAbnormalOrderActivity_ViewBinding implements Unbinder {
  private DealMerchantAbnormalOrderActivity target;

  @UiThread
  public DealMerchantAbnormalOrderActivity_ViewBinding(DealMerchantAbnormalOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealMerchantAbnormalOrderActivity_ViewBinding(DealMerchantAbnormalOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different class, so all seven ids
    // must exist in the layout the activity sets.
    target.button_submitUpload = Utils.findRequiredViewAsType(source, R.id.button_submitUpload, "field 'button_submitUpload'", Button.class);
    target.imageView_proof1 = Utils.findRequiredViewAsType(source, R.id.imageView_proof1, "field 'imageView_proof1'", ImageView.class);
    target.imageView_proof2 = Utils.findRequiredViewAsType(source, R.id.imageView_proof2, "field 'imageView_proof2'", ImageView.class);
    target.editText_industryBelong = Utils.findRequiredViewAsType(source, R.id.editText_industryBelong, "field 'editText_industryBelong'", EditText.class);
    target.editText_mainBusiness = Utils.findRequiredViewAsType(source, R.id.editText_mainBusiness, "field 'editText_mainBusiness'", EditText.class);
    target.editText_orderUsetype = Utils.findRequiredViewAsType(source, R.id.editText_orderUsetype, "field 'editText_orderUsetype'", EditText.class);
    target.editText_productComposition = Utils.findRequiredViewAsType(source, R.id.editText_productComposition, "field 'editText_productComposition'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealMerchantAbnormalOrderActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled, so the activity must not read any of them after unbind.
    target.button_submitUpload = null;
    target.imageView_proof1 = null;
    target.imageView_proof2 = null;
    target.editText_industryBelong = null;
    target.editText_mainBusiness = null;
    target.editText_orderUsetype = null;
    target.editText_productComposition = null;
  }
}
