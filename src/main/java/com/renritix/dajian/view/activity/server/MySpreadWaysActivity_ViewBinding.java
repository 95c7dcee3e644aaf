/*
 * Looks up nine views in a MySpreadWaysActivity's layout, assigns them to its fields, and clears
 * those fields again in unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root. The target reference is the only state, and the
 * first unbind sets it to null, so unbind succeeds only once.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class MySpreadWaysActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterward marks the bindings as cleared.
   */
  private MySpreadWaysActivity target;

  @UiThread
  public MySpreadWaysActivity_ViewBinding(MySpreadWaysActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySpreadWaysActivity_ViewBinding(MySpreadWaysActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted field name appears in that error message.
    target.relativLayout_inviteServerAmount = Utils.findRequiredViewAsType(source, R.id.relativLayout_inviteServerAmount, "field 'relativLayout_inviteServerAmount'", RelativeLayout.class);
    target.relativLayout_inviteSellerAmount = Utils.findRequiredViewAsType(source, R.id.relativLayout_inviteSellerAmount, "field 'relativLayout_inviteSellerAmount'", RelativeLayout.class);
    target.relativLayout_waySpreadLink = Utils.findRequiredViewAsType(source, R.id.relativLayout_waySpreadLink, "field 'relativLayout_waySpreadLink'", RelativeLayout.class);
    target.relativLayout_waySpreadQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_waySpreadQrcode, "field 'relativLayout_waySpreadQrcode'", RelativeLayout.class);
    target.relativLayout_sellerSpreadLink = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerSpreadLink, "field 'relativLayout_sellerSpreadLink'", RelativeLayout.class);
    target.relativLayout_sellerSpreadQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerSpreadQrcode, "field 'relativLayout_sellerSpreadQrcode'", RelativeLayout.class);
    target.relativLayout_activationCode = Utils.findRequiredViewAsType(source, R.id.relativLayout_activationCode, "field 'relativLayout_activationCode'", RelativeLayout.class);
    target.textView_wayInviteAmount = Utils.findRequiredViewAsType(source, R.id.textView_wayInviteAmount, "field 'textView_wayInviteAmount'", TextView.class);
    target.textView_inviteSellerAmount = Utils.findRequiredViewAsType(source, R.id.textView_inviteSellerAmount, "field 'textView_inviteSellerAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpreadWaysActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on these views, so they can be collected with
    // the layout even if the activity object lives on.
    target.relativLayout_inviteServerAmount = null;
    target.relativLayout_inviteSellerAmount = null;
    target.relativLayout_waySpreadLink = null;
    target.relativLayout_waySpreadQrcode = null;
    target.relativLayout_sellerSpreadLink = null;
    target.relativLayout_sellerSpreadQrcode = null;
    target.relativLayout_activationCode = null;
    target.textView_wayInviteAmount = null;
    target.textView_inviteSellerAmount = null;
  }
}
