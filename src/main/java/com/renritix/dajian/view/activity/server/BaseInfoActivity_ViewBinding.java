/*
 * Uses ButterKnife to link a BaseInfoActivity's view fields to its layout. The constructor looks
 * up each required view by its resource id inside a source view and stores it on the target, and
 * unbind sets those same fields back to null. One binding object serves one target, and it can be
 * unbound only once because unbind drops its own target reference first.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.CleanableEditText;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when a view with this id is missing from the
    // layout or is not of the requested class.
    target.textView_serverId = Utils.findRequiredViewAsType(source, R.id.textView_serverId, "field 'textView_serverId'", TextView.class);
    target.cleanEditText_serverName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_serverName, "field 'cleanEditText_serverName'", CleanableEditText.class);
    target.cleanEditText_telephone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_telephone, "field 'cleanEditText_telephone'", CleanableEditText.class);
    target.cleanEditText_email = Utils.findRequiredViewAsType(source, R.id.cleanEditText_email, "field 'cleanEditText_email'", CleanableEditText.class);
    target.cleanEditText_mobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_mobilePhone, "field 'cleanEditText_mobilePhone'", CleanableEditText.class);
    target.cleanEditText_deliveryAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_deliveryAddress, "field 'cleanEditText_deliveryAddress'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so a double unbind shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_serverId = null;
    target.cleanEditText_serverName = null;
    target.cleanEditText_telephone = null;
    target.cleanEditText_email = null;
    target.cleanEditText_mobilePhone = null;
    target.cleanEditText_deliveryAddress = null;
  }
}
