/*
 * Binds PaySucActivity's three @BindView fields to views from its layout and clears them again in
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws when an id is missing or belongs to a different view type.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target, View source) {
    this.target = target;

    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_qrcode = Utils.findRequiredViewAsType(source, R.id.textView_qrcode, "field 'textView_qrcode'", TextView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_groupbuyName = null;
    target.textView_qrcode = null;
    target.imageView_qrcode = null;
  }
}
