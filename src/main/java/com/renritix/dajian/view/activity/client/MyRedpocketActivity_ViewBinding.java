/*
 * Wires the views of the red-pocket activity's layout into its fields, and clears them again. The
 * constructors look up each view by id in a source view tree and assign it to the matching field
 * on the activity. unbind then drops the activity reference and sets each field to null, so the
 * bindings can be cleared only once.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class MyRedpocketActivity_ViewBinding implements Unbinder {
  private MyRedpocketActivity target;

  @UiThread
  public MyRedpocketActivity_ViewBinding(MyRedpocketActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRedpocketActivity_ViewBinding(MyRedpocketActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name goes into that error message.
    target.springView_redPockets = Utils.findRequiredViewAsType(source, R.id.springView_redPockets, "field 'springView_redPockets'", SpringView.class);
    target.recyclerView_redPockets = Utils.findRequiredViewAsType(source, R.id.recyclerView_redPockets, "field 'recyclerView_redPockets'", RecyclerView.class);
    target.textView_msg = Utils.findRequiredViewAsType(source, R.id.textView_msg, "field 'textView_msg'", TextView.class);
    target.textView_redpocketDiscount = Utils.findRequiredViewAsType(source, R.id.textView_redpocketDiscount, "field 'textView_redpocketDiscount'", TextView.class);
    target.textView_redpocketRule = Utils.findRequiredViewAsType(source, R.id.textView_redpocketRule, "field 'textView_redpocketRule'", TextView.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.linearLayou_selectCoupon = Utils.findRequiredViewAsType(source, R.id.linearLayou_selectCoupon, "field 'linearLayou_selectCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedpocketActivity target = this.target;
    // A second unbind call ends here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_redPockets = null;
    target.recyclerView_redPockets = null;
    target.textView_msg = null;
    target.textView_redpocketDiscount = null;
    target.textView_redpocketRule = null;
    target.button_confirm = null;
    target.linearLayou_selectCoupon = null;
  }
}
