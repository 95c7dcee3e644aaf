/*
 * Butter Knife binding that, when constructed, finds each bound view of GroupbuyPayActivity by id
 * under the given root view and assigns it, cast to the declared type, to the matching field.
 * unbind sets those fields and its own target to null, and a second call throws.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renritix.dajian.R;

public class GroupbuyPayActivity_ViewBinding implements Unbinder {
  private GroupbuyPayActivity target;

  @UiThread
  public GroupbuyPayActivity_ViewBinding(GroupbuyPayActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyPayActivity_ViewBinding(GroupbuyPayActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist and the view to have the declared type. Otherwise Butter
    // Knife throws with the quoted field name in the message.
    target.radioGroup_payWays = Utils.findRequiredViewAsType(source, R.id.radioGroup_payWays, "field 'radioGroup_payWays'", RadioGroup.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_redpocketDiscount = Utils.findRequiredViewAsType(source, R.id.textView_redpocketDiscount, "field 'textView_redpocketDiscount'", TextView.class);
    target.textView_dealPrice = Utils.findRequiredViewAsType(source, R.id.textView_dealPrice, "field 'textView_dealPrice'", TextView.class);
    target.button_payNow = Utils.findRequiredViewAsType(source, R.id.button_payNow, "field 'button_payNow'", Button.class);
    target.linearLayou_redPocket = Utils.findRequiredViewAsType(source, R.id.linearLayou_redPocket, "field 'linearLayou_redPocket'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupbuyPayActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.radioGroup_payWays = null;
    target.textView_groupbuyName = null;
    target.textView_totalPrice = null;
    target.textView_redpocketDiscount = null;
    target.textView_dealPrice = null;
    target.button_payNow = null;
    target.linearLayou_redPocket = null;
    target.countdownView = null;
  }
}
