/*
 * Wires the six bound view fields of the bill detail screen by finding each id in a root view, and
 * sets them back to null on unbind. A missing id or a view of the wrong type makes the lookup fail
 * with an error naming the field. It must run after the layout is set.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class DajianBillDetailActivity_ViewBinding implements Unbinder {
  private DajianBillDetailActivity target;

  @UiThread
  public DajianBillDetailActivity_ViewBinding(DajianBillDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DajianBillDetailActivity_ViewBinding(DajianBillDetailActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view cannot be found or cast.
    target.textView_purseBalance = Utils.findRequiredViewAsType(source, R.id.textView_purseBalance, "field 'textView_purseBalance'", TextView.class);
    target.textView_toAccount = Utils.findRequiredViewAsType(source, R.id.textView_toAccount, "field 'textView_toAccount'", TextView.class);
    target.textView_tradeNumber = Utils.findRequiredViewAsType(source, R.id.textView_tradeNumber, "field 'textView_tradeNumber'", TextView.class);
    target.textView_billType = Utils.findRequiredViewAsType(source, R.id.textView_billType, "field 'textView_billType'", TextView.class);
    target.textView_billAmount = Utils.findRequiredViewAsType(source, R.id.textView_billAmount, "field 'textView_billAmount'", TextView.class);
    target.imageView_billState = Utils.findRequiredViewAsType(source, R.id.imageView_billState, "field 'imageView_billState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DajianBillDetailActivity target = this.target;
    // The first unbind clears the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_purseBalance = null;
    target.textView_toAccount = null;
    target.textView_tradeNumber = null;
    target.textView_billType = null;
    target.textView_billAmount = null;
    target.imageView_billState = null;
  }
}
