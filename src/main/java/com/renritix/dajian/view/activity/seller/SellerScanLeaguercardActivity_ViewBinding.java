/*
 * Finds the scan activity's text field and two clickable rows by id, assigns them to its fields,
 * and nulls them on unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup fails with the quoted field description if the id is missing or the view has a
 * different type.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SellerScanLeaguercardActivity_ViewBinding implements Unbinder {
  private SellerScanLeaguercardActivity target;

  @UiThread
  public SellerScanLeaguercardActivity_ViewBinding(SellerScanLeaguercardActivity target) {
    // Using the decor view as the search root covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerScanLeaguercardActivity_ViewBinding(SellerScanLeaguercardActivity target,
      View source) {
    this.target = target;

    target.editText_leaguercardNumber = Utils.findRequiredViewAsType(source, R.id.editText_leaguercardNumber, "field 'editText_leaguercardNumber'", EditText.class);
    target.linearlayout_scanQrcode = Utils.findRequiredViewAsType(source, R.id.linearlayout_scanQrcode, "field 'linearlayout_scanQrcode'", LinearLayout.class);
    target.linearLayout_cashNext = Utils.findRequiredViewAsType(source, R.id.linearLayout_cashNext, "field 'linearLayout_cashNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerScanLeaguercardActivity target = this.target;
    // target is cleared first, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_leaguercardNumber = null;
    target.linearlayout_scanQrcode = null;
    target.linearLayout_cashNext = null;
  }
}
