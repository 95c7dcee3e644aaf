/*
 * Connects the OfflineDialog's confirm and cancel text views to their layout ids and later clears
 * them. The constructor looks each view up in the given root, by default the dialog window's decor
 * view, and stores it in the dialog's fields; unbind reverses this once.
 */
package com.renritix.dajian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class OfflineDialog_ViewBinding implements Unbinder {
  private OfflineDialog target;

  @UiThread
  public OfflineDialog_ViewBinding(OfflineDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineDialog_ViewBinding(OfflineDialog target, View source) {
    this.target = target;

    target.textView_confirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textView_confirm'", TextView.class);
    target.textView_cancle = Utils.findRequiredViewAsType(source, R.id.textView_cancle, "field 'textView_cancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_confirm = null;
    target.textView_cancle = null;
  }
}
