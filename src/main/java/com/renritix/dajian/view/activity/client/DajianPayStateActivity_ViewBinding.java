/*
 * Connects each view field of DajianPayStateActivity to the view with the matching id found under
 * a source view, and clears those fields again in unbind. Utils.findRequiredViewAsType looks up
 * each id and casts it to the field's type. It fails with an exception when the view is missing or
 * has another type, and the quoted field description is used in that error message. So the layout
 * set by setMainLayout must contain every listed id, with compatible classes, before binding runs.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DajianPayStateActivity_ViewBinding implements Unbinder {
  private DajianPayStateActivity target;

  @UiThread
  public DajianPayStateActivity_ViewBinding(DajianPayStateActivity target) {
    // With only the activity given, lookups start from the window's decor view, so any view in the
    // activity's hierarchy can be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DajianPayStateActivity_ViewBinding(DajianPayStateActivity target, View source) {
    // The target is kept only so unbind can later clear the same object's fields.
    this.target = target;

    // Every assignment follows the same pattern, one per @BindView field, with the id, field name
    // and expected class taken from that declaration. Adding a view field to the activity needs a
    // matching line here and in unbind.
    target.circleImageView_pionterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.editText_dateTime = Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.editText_dajianPrice = Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    target.textView_pointerName = Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.textView_dajianOrderNumber = Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.textView_dajianConfirmTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianConfirmTime, "field 'textView_dajianConfirmTime'", TextView.class);
    target.textView_cancleDajian = Utils.findRequiredViewAsType(source, R.id.textView_cancleDajian, "field 'textView_cancleDajian'", TextView.class);
    target.textView_pay = Utils.findRequiredViewAsType(source, R.id.textView_pay, "field 'textView_pay'", TextView.class);
    target.textView_chat = Utils.findRequiredViewAsType(source, R.id.textView_chat, "field 'textView_chat'", TextView.class);
    target.textView_statueMsg = Utils.findRequiredViewAsType(source, R.id.textView_statueMsg, "field 'textView_statueMsg'", TextView.class);
    target.textView_orderState = Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textView_orderState'", TextView.class);
    // linearLayout_timer and linearLayout_stateMsg are bound like the rest, so their ids must also
    // be present in the layout.
    target.linearLayout_timer = Utils.findRequiredViewAsType(source, R.id.linearLayout_timer, "field 'linearLayout_timer'", LinearLayout.class);
    target.linearLayout_stateMsg = Utils.findRequiredViewAsType(source, R.id.linearLayout_stateMsg, "field 'linearLayout_stateMsg'", LinearLayout.class);
    target.linearLayout_dajianAddress = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianAddress, "field 'linearLayout_dajianAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DajianPayStateActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means later calls fail fast at the check above.
    this.target = null;

    // Setting each bound field to null drops the activity's references to its views; after unbind
    // the fields must not be used.
    target.circleImageView_pionterAvator = null;
    target.countdownView = null;
    target.editText_dajianDestination = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.editText_dajianPrice = null;
    target.textView_pointerName = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.textView_dajianConfirmTime = null;
    target.textView_cancleDajian = null;
    target.textView_pay = null;
    target.textView_chat = null;
    target.textView_statueMsg = null;
    target.textView_orderState = null;
    target.linearLayout_timer = null;
    target.linearLayout_stateMsg = null;
    target.linearLayout_dajianAddress = null;
  }
}
