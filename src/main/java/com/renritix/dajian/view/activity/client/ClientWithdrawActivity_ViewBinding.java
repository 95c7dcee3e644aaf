/*
 * Finds the five withdraw-screen views by resource id, stores them in the ClientWithdrawActivity's
 * fields, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. The two-argument form accepts any root
 * view. Utils.findRequiredViewAsType throws if an id is missing from that root or its view has a
 * different type, so the layout and these fields must stay in step.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ClientWithdrawActivity_ViewBinding implements Unbinder {
  private ClientWithdrawActivity target;

  @UiThread
  public ClientWithdrawActivity_ViewBinding(ClientWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientWithdrawActivity_ViewBinding(ClientWithdrawActivity target, View source) {
    this.target = target;

    target.textView_bankcardInfo =
        Utils.findRequiredViewAsType(source, R.id.textView_bankcardInfo, "field 'textView_bankcardInfo'", TextView.class);
    target.editText_withdrawAmount =
        Utils.findRequiredViewAsType(source, R.id.editText_withdrawAmount, "field 'editText_withdrawAmount'", EditText.class);
    target.textView_withdrawAvaluable =
        Utils.findRequiredViewAsType(source, R.id.textView_withdrawAvaluable, "field 'textView_withdrawAvaluable'", TextView.class);
    target.textView_withdrawAll =
        Utils.findRequiredViewAsType(source, R.id.textView_withdrawAll, "field 'textView_withdrawAll'", TextView.class);
    target.button_withdraw = Utils.findRequiredViewAsType(source, R.id.button_withdraw, "field 'button_withdraw'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientWithdrawActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws. The local copy lets the
    // fields below still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_bankcardInfo = null;
    target.editText_withdrawAmount = null;
    target.textView_withdrawAvaluable = null;
    target.textView_withdrawAll = null;
    target.button_withdraw = null;
  }
}
