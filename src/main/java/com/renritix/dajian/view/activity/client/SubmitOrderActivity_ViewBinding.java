/*
 * Connects the fields of a SubmitOrderActivity to views in its layout and later releases them. The
 * constructor finds each view by id under a source view and stores it, cast to the declared widget
 * type, in the matching activity field. unbind clears every one of those fields. Binding must
 * happen before any code reads the fields, and unbind may run only once per binding object.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // With only the activity given, the search starts at the window's decor view, so the whole
    // activity layout is searched; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butterknife's findRequiredViewAsType throws when the id is absent
    // or the view has another type, and the quoted field name appears in that error.
    target.button_submitOrder = Utils.findRequiredViewAsType(source, R.id.button_submitOrder, "field 'button_submitOrder'", Button.class);
    target.linearLayou_redPocket = Utils.findRequiredViewAsType(source, R.id.linearLayou_redPocket, "field 'linearLayou_redPocket'", LinearLayout.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_groupbuyUnitPrice = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyUnitPrice, "field 'textView_groupbuyUnitPrice'", TextView.class);
    target.textView_count = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textView_count'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_productPrice = Utils.findRequiredViewAsType(source, R.id.textView_productPrice, "field 'textView_productPrice'", TextView.class);
    target.textView_redPocket = Utils.findRequiredViewAsType(source, R.id.textView_redPocket, "field 'textView_redPocket'", TextView.class);
    target.textView_telNum = Utils.findRequiredViewAsType(source, R.id.textView_telNum, "field 'textView_telNum'", TextView.class);
    target.imageView_reduce = Utils.findRequiredViewAsType(source, R.id.imageView_reduce, "field 'imageView_reduce'", ImageView.class);
    target.imageView_add = Utils.findRequiredViewAsType(source, R.id.imageView_add, "field 'imageView_add'", ImageView.class);
    target.checkbox_useRedpocket = Utils.findRequiredViewAsType(source, R.id.checkbox_useRedpocket, "field 'checkbox_useRedpocket'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are nulled, so a second unbind call hits the
    // IllegalStateException instead of touching the activity again.
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity drops its view references;
    // keep both lists in step when adding a view.
    target.button_submitOrder = null;
    target.linearLayou_redPocket = null;
    target.textView_groupbuyName = null;
    target.textView_groupbuyUnitPrice = null;
    target.textView_count = null;
    target.textView_totalPrice = null;
    target.textView_productPrice = null;
    target.textView_redPocket = null;
    target.textView_telNum = null;
    target.imageView_reduce = null;
    target.imageView_add = null;
    target.checkbox_useRedpocket = null;
  }
}
