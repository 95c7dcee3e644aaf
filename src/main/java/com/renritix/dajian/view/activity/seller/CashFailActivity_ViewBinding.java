/*
 * Looks up CashFailActivity's three views by id and stores them in its fields, then nulls those
 * fields again in unbind. The one-argument constructor searches the window's decor view, which
 * only holds these views once the content view has been set.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class CashFailActivity_ViewBinding implements Unbinder {
  private CashFailActivity target;

  @UiThread
  public CashFailActivity_ViewBinding(CashFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashFailActivity_ViewBinding(CashFailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.textView_reason = Utils.findRequiredViewAsType(source, R.id.textView_reason, "field 'textView_reason'", TextView.class);
    target.imageView_cashResult = Utils.findRequiredViewAsType(source, R.id.imageView_cashResult, "field 'imageView_cashResult'", ImageView.class);
    target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashFailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_reason = null;
    target.imageView_cashResult = null;
    target.button_complete = null;
  }
}
