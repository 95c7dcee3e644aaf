/*
 * Binds the function page's two action rows to the activity's fields and clears them on unbind.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class OtherMainpageFunctionActivity_ViewBinding implements Unbinder {
  private OtherMainpageFunctionActivity target;

  @UiThread
  public OtherMainpageFunctionActivity_ViewBinding(OtherMainpageFunctionActivity target) {
    // Looks up the rows from the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMainpageFunctionActivity_ViewBinding(OtherMainpageFunctionActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field, if a row id is missing or the view is not a RelativeLayout.
    target.relativLayout_addBlacklist = Utils.findRequiredViewAsType(source, R.id.relativLayout_addBlacklist, "field 'relativLayout_addBlacklist'", RelativeLayout.class);
    target.relativLayout_report = Utils.findRequiredViewAsType(source, R.id.relativLayout_report, "field 'relativLayout_report'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherMainpageFunctionActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_addBlacklist = null;
    target.relativLayout_report = null;
  }
}
