/*
 * Connects the five annotated fields of ServerPurseActivity to their views by id and releases them
 * on unbind. findRequiredViewAsType checks that each id is present and of the declared class, and
 * reports a failure using the quoted field description. Every id therefore has to exist in the
 * activity's layout with the class given here.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ServerPurseActivity_ViewBinding implements Unbinder {
  private ServerPurseActivity target;

  @UiThread
  public ServerPurseActivity_ViewBinding(ServerPurseActivity target) {
    // Uses the window's decor view as the lookup root, which holds these views only once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerPurseActivity_ViewBinding(ServerPurseActivity target, View source) {
    this.target = target;

    target.imageView_showDetails = Utils.findRequiredViewAsType(source, R.id.imageView_showDetails, "field 'imageView_showDetails'", ImageView.class);
    target.textView_purseAmount = Utils.findRequiredViewAsType(source, R.id.textView_purseAmount, "field 'textView_purseAmount'", TextView.class);
    target.textView_availuableMoney = Utils.findRequiredViewAsType(source, R.id.textView_availuableMoney, "field 'textView_availuableMoney'", TextView.class);
    target.relativLayout_withdraw = Utils.findRequiredViewAsType(source, R.id.relativLayout_withdraw, "field 'relativLayout_withdraw'", RelativeLayout.class);
    target.relativLayout_myBankcard = Utils.findRequiredViewAsType(source, R.id.relativLayout_myBankcard, "field 'relativLayout_myBankcard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerPurseActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that runs after unbind sees all five of these fields as null.
    target.imageView_showDetails = null;
    target.textView_purseAmount = null;
    target.textView_availuableMoney = null;
    target.relativLayout_withdraw = null;
    target.relativLayout_myBankcard = null;
  }
}
