/*
 * Looks up the ten views CashLeaguercardInfoActivity uses by id, stores them in its fields, and
 * nulls the same fields in unbind. One constructor takes an explicit root view to search. The
 * other uses the window's decor view, which holds these views only after the activity's content
 * view has been set.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class CashLeaguercardInfoActivity_ViewBinding implements Unbinder {
  private CashLeaguercardInfoActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view as the search root.
   */
  @UiThread
  public CashLeaguercardInfoActivity_ViewBinding(CashLeaguercardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashLeaguercardInfoActivity_ViewBinding(CashLeaguercardInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name appears in that error message. button_cancle and button_complete are
    // looked up as Button, so the views under those ids must be Buttons.
    target.textView_cardType = Utils.findRequiredViewAsType(source, R.id.textView_cardType, "field 'textView_cardType'", TextView.class);
    target.textView_cardOwner = Utils.findRequiredViewAsType(source, R.id.textView_cardOwner, "field 'textView_cardOwner'", TextView.class);
    target.textView_discount = Utils.findRequiredViewAsType(source, R.id.textView_discount, "field 'textView_discount'", TextView.class);
    target.textView_tel = Utils.findRequiredViewAsType(source, R.id.textView_tel, "field 'textView_tel'", TextView.class);
    target.textView_cardNumber = Utils.findRequiredViewAsType(source, R.id.textView_cardNumber, "field 'textView_cardNumber'", TextView.class);
    target.textView_tail = Utils.findRequiredViewAsType(source, R.id.textView_tail, "field 'textView_tail'", TextView.class);
    target.textView_tag = Utils.findRequiredViewAsType(source, R.id.textView_tag, "field 'textView_tag'", TextView.class);
    target.imageView_cardType = Utils.findRequiredViewAsType(source, R.id.imageView_cardType, "field 'imageView_cardType'", ImageView.class);
    target.button_cancle = Utils.findRequiredViewAsType(source, R.id.button_cancle, "field 'button_cancle'", Button.class);
    target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashLeaguercardInfoActivity target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null, so any later use of them fails.
    target.textView_cardType = null;
    target.textView_cardOwner = null;
    target.textView_discount = null;
    target.textView_tel = null;
    target.textView_cardNumber = null;
    target.textView_tail = null;
    target.textView_tag = null;
    target.imageView_cardType = null;
    target.button_cancle = null;
    target.button_complete = null;
  }
}
