/*
 * Finds the calendar icon and the three statistic text views of SpreadDetailsActivity by id and
 * writes them into its fields. unbind later sets those fields to null. When no root is given, the
 * lookup starts at the activity's window decor view. The other views of that screen are looked up
 * by the activity itself, not here.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SpreadDetailsActivity_ViewBinding implements Unbinder {
  private SpreadDetailsActivity target;

  @UiThread
  public SpreadDetailsActivity_ViewBinding(SpreadDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadDetailsActivity_ViewBinding(SpreadDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different class. The
    // quoted field name identifies the failing view in that message.
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.textView_inviteNumber = Utils.findRequiredViewAsType(source, R.id.textView_inviteNumber, "field 'textView_inviteNumber'", TextView.class);
    target.textView_successNumber = Utils.findRequiredViewAsType(source, R.id.textView_successNumber, "field 'textView_successNumber'", TextView.class);
    target.textView_successRate = Utils.findRequiredViewAsType(source, R.id.textView_successRate, "field 'textView_successRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadDetailsActivity target = this.target;
    // Only the first unbind succeeds. target is cleared before the fields, so a repeated call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_calendar = null;
    target.textView_inviteNumber = null;
    target.textView_successNumber = null;
    target.textView_successRate = null;
  }
}
