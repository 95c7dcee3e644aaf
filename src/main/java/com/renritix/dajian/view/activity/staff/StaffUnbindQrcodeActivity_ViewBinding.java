/*
 * Binds the button, two text views and the image view of the unbind layout to fields of a
 * StaffUnbindQrcodeActivity. It fails on any missing or wrongly typed view, and it clears the
 * fields once on unbind.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class StaffUnbindQrcodeActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; its being null marks the bindings as already cleared.
   */
  private StaffUnbindQrcodeActivity target;

  @UiThread
  public StaffUnbindQrcodeActivity_ViewBinding(StaffUnbindQrcodeActivity target) {
    // Looks views up from the decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffUnbindQrcodeActivity_ViewBinding(StaffUnbindQrcodeActivity target, View source) {
    this.target = target;

    target.button_unbindQrcode = Utils.findRequiredViewAsType(source, R.id.button_unbindQrcode, "field 'button_unbindQrcode'", Button.class);
    target.textView_qrcodeNumber = Utils.findRequiredViewAsType(source, R.id.textView_qrcodeNumber, "field 'textView_qrcodeNumber'", TextView.class);
    target.textvIew_bindDate = Utils.findRequiredViewAsType(source, R.id.textvIew_bindDate, "field 'textvIew_bindDate'", TextView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffUnbindQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so a repeated unbind throws at the check above instead of clearing the fields
    // again.
    this.target = null;

    target.button_unbindQrcode = null;
    target.textView_qrcodeNumber = null;
    target.textvIew_bindDate = null;
    target.imageView_qrcode = null;
  }
}
