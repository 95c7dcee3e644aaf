/*
 * Binds ClientWalletActivity's three text views to its layout. When no root is given, it searches
 * the decor view. unbind clears the stored target first, so a repeat call throws
 * IllegalStateException, and then nulls the three fields.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ClientWalletActivity_ViewBinding implements Unbinder {
  private ClientWalletActivity target;

  @UiThread
  public ClientWalletActivity_ViewBinding(ClientWalletActivity target) {
    // Requires the activity's content to be set already, since views are searched under its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientWalletActivity_ViewBinding(ClientWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all three.
    target.textView_walletCash = Utils.findRequiredViewAsType(source, R.id.textView_walletCash, "field 'textView_walletCash'", TextView.class);
    target.textView_bankcards = Utils.findRequiredViewAsType(source, R.id.textView_bankcards, "field 'textView_bankcards'", TextView.class);
    target.textView_withdraw = Utils.findRequiredViewAsType(source, R.id.textView_withdraw, "field 'textView_withdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_walletCash = null;
    target.textView_bankcards = null;
    target.textView_withdraw = null;
  }
}
