/*
 * Fills the three TextView fields of AboutDajianActivity from a view tree and clears them again in
 * unbind. The one-argument constructor uses the activity's window decor view as that tree. unbind
 * can succeed only once; a second call throws.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class AboutDajianActivity_ViewBinding implements Unbinder {
  private AboutDajianActivity target;

  @UiThread
  public AboutDajianActivity_ViewBinding(AboutDajianActivity target) {
    // Delegates to the two-argument constructor so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDajianActivity_ViewBinding(AboutDajianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and names
    // the field in its message.
    target.textView_evaluateMe = Utils.findRequiredViewAsType(source, R.id.textView_evaluateMe, "field 'textView_evaluateMe'", TextView.class);
    target.textView_appVersion = Utils.findRequiredViewAsType(source, R.id.textView_appVersion, "field 'textView_appVersion'", TextView.class);
    target.textView_agreement = Utils.findRequiredViewAsType(source, R.id.textView_agreement, "field 'textView_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDajianActivity target = this.target;
    // target also serves as the bound flag: null means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_evaluateMe = null;
    target.textView_appVersion = null;
    target.textView_agreement = null;
  }
}
