/*
 * Connects ClientSettingActivity's view fields to the views of its layout and releases them again.
 * The one-argument constructor searches the window's decor view, so it can only run after the
 * activity has set its content; the two-argument form searches any root view it is given. The
 * stored target is the only state: unbind uses it once, clears it, then sets every bound field
 * back to null.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ClientSettingActivity_ViewBinding implements Unbinder {
  private ClientSettingActivity target;

  @UiThread
  public ClientSettingActivity_ViewBinding(ClientSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientSettingActivity_ViewBinding(ClientSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name appears in that failure message. All ten fields are bound here.
    target.relativLayout_disappear = Utils.findRequiredViewAsType(source, R.id.relativLayout_disappear, "field 'relativLayout_disappear'", RelativeLayout.class);
    target.relativLayout_messageSetting = Utils.findRequiredViewAsType(source, R.id.relativLayout_messageSetting, "field 'relativLayout_messageSetting'", RelativeLayout.class);
    target.relativLayout_suggestion = Utils.findRequiredViewAsType(source, R.id.relativLayout_suggestion, "field 'relativLayout_suggestion'", RelativeLayout.class);
    target.relativLayout_aboutDajian = Utils.findRequiredViewAsType(source, R.id.relativLayout_aboutDajian, "field 'relativLayout_aboutDajian'", RelativeLayout.class);
    target.relativLayout_clearCache = Utils.findRequiredViewAsType(source, R.id.relativLayout_clearCache, "field 'relativLayout_clearCache'", RelativeLayout.class);
    target.relativLayout_logout = Utils.findRequiredViewAsType(source, R.id.relativLayout_logout, "field 'relativLayout_logout'", RelativeLayout.class);
    target.relativLayout_blacklist = Utils.findRequiredViewAsType(source, R.id.relativLayout_blacklist, "field 'relativLayout_blacklist'", RelativeLayout.class);
    target.textView_locationSetting = Utils.findRequiredViewAsType(source, R.id.textView_locationSetting, "field 'textView_locationSetting'", TextView.class);
    target.textView_cacheSize = Utils.findRequiredViewAsType(source, R.id.textView_cacheSize, "field 'textView_cacheSize'", TextView.class);
    target.imageView_circle = Utils.findRequiredViewAsType(source, R.id.imageView_circle, "field 'imageView_circle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSettingActivity target = this.target;
    // Clearing the target before nulling the fields makes a second unbind throw
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any use of them after
    // unbind will hit null.
    target.relativLayout_disappear = null;
    target.relativLayout_messageSetting = null;
    target.relativLayout_suggestion = null;
    target.relativLayout_aboutDajian = null;
    target.relativLayout_clearCache = null;
    target.relativLayout_logout = null;
    target.relativLayout_blacklist = null;
    target.textView_locationSetting = null;
    target.textView_cacheSize = null;
    target.imageView_circle = null;
  }
}
