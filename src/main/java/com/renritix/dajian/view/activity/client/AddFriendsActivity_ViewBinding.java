/*
 * Looks up AddFriendsActivity's six clickable views (three RelativeLayouts and three
 * LinearLayouts) by id, assigns them to its fields, and clears them in unbind. The one-argument
 * constructor searches the window decor view, so the activity's layout must already be in place or
 * the required lookups fail. unbind can run only once.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  private AddFriendsActivity target;

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target, View source) {
    this.target = target;

    // Any missing id or type mismatch throws here and names the field, so the activity never
    // continues with one of these six fields left unset.
    target.relativLayout_addContactBookFriends = Utils.findRequiredViewAsType(source, R.id.relativLayout_addContactBookFriends, "field 'relativLayout_addContactBookFriends'", RelativeLayout.class);
    target.relativLayout_addWexinFriends = Utils.findRequiredViewAsType(source, R.id.relativLayout_addWexinFriends, "field 'relativLayout_addWexinFriends'", RelativeLayout.class);
    target.relativLayout_scanQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_scanQrcode, "field 'relativLayout_scanQrcode'", RelativeLayout.class);
    target.linearLayout_showMyQrecode = Utils.findRequiredViewAsType(source, R.id.linearLayout_showMyQrecode, "field 'linearLayout_showMyQrecode'", LinearLayout.class);
    target.linearLayout_focus = Utils.findRequiredViewAsType(source, R.id.linearLayout_focus, "field 'linearLayout_focus'", LinearLayout.class);
    target.linearLayout_fans = Utils.findRequiredViewAsType(source, R.id.linearLayout_fans, "field 'linearLayout_fans'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendsActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; click handling that reads
    // them after this sees null.
    target.relativLayout_addContactBookFriends = null;
    target.relativLayout_addWexinFriends = null;
    target.relativLayout_scanQrcode = null;
    target.linearLayout_showMyQrecode = null;
    target.linearLayout_focus = null;
    target.linearLayout_fans = null;
  }
}
