/*
 * Looks up the five views of ServerActiveCodesActivity by id, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set. The two-argument constructor accepts any root view.
 * unbind works only once.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.NoScrollViewPager;

public class ServerActiveCodesActivity_ViewBinding implements Unbinder {
  private ServerActiveCodesActivity target;

  @UiThread
  public ServerActiveCodesActivity_ViewBinding(ServerActiveCodesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerActiveCodesActivity_ViewBinding(ServerActiveCodesActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is missing from the layout or the view is
    // not of the given class; the quoted field name appears in that failure message.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.button_transport = Utils.findRequiredViewAsType(source, R.id.button_transport, "field 'button_transport'", Button.class);
    target.textView_activeCodeCount = Utils.findRequiredViewAsType(source, R.id.textView_activeCodeCount, "field 'textView_activeCodeCount'", TextView.class);
    target.textView_checkHistory = Utils.findRequiredViewAsType(source, R.id.textView_checkHistory, "field 'textView_checkHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerActiveCodesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above instead of
    // clearing again.
    this.target = null;

    target.noScrollViewPager = null;
    target.tabLayout = null;
    target.button_transport = null;
    target.textView_activeCodeCount = null;
    target.textView_checkHistory = null;
  }
}
