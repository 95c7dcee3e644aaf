/*
 * Fills the activity's view fields by looking up each id in a root view, checked against the
 * expected widget type. Its one-argument constructor uses the window's decor view as that root, so
 * the layout must already be set. `unbind` reverses this: it drops the stored activity and sets
 * every bound field back to null. After `unbind`, those fields are null, so any later code that
 * touches a view would throw a NullPointerException. The stored `target` reference also guards
 * against running `unbind` twice.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DajianServiceStateActivity_ViewBinding implements Unbinder {
  private DajianServiceStateActivity target;

  @UiThread
  public DajianServiceStateActivity_ViewBinding(DajianServiceStateActivity target) {
    // Uses the decor view as the search root, so every id must be somewhere in the activity's
    // current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DajianServiceStateActivity_ViewBinding(DajianServiceStateActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the id is missing from the layout or the view is not of
    // the given class; the quoted field name goes into that error message.
    target.textView_confirmCompleteService = Utils.findRequiredViewAsType(source, R.id.textView_confirmCompleteService, "field 'textView_confirmCompleteService'", TextView.class);
    target.textView_refund = Utils.findRequiredViewAsType(source, R.id.textView_refund, "field 'textView_refund'", TextView.class);
    target.linearLayout_chat = Utils.findRequiredViewAsType(source, R.id.linearLayout_chat, "field 'linearLayout_chat'", LinearLayout.class);
    target.cardView_qrcode = Utils.findRequiredViewAsType(source, R.id.cardView_qrcode, "field 'cardView_qrcode'", CardView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
    target.textView_dajianState = Utils.findRequiredViewAsType(source, R.id.textView_dajianState, "field 'textView_dajianState'", TextView.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.editText_dateTime = Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.circleImageView_pionterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.textView_pointerName = Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.editText_dajianPrice = Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    target.textView_dajianOrderNumber = Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.textView_dajianConfirmTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianConfirmTime, "field 'textView_dajianConfirmTime'", TextView.class);
    target.textView_dajianPayTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPayTime, "field 'textView_dajianPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DajianServiceStateActivity target = this.target;
    // A second call finds `target` already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields are, so the guard above trips on any later call.
    this.target = null;

    // Setting the fields to null lets the views be garbage-collected with the activity.
    target.textView_confirmCompleteService = null;
    target.textView_refund = null;
    target.linearLayout_chat = null;
    target.cardView_qrcode = null;
    target.imageView_qrcode = null;
    target.textView_dajianState = null;
    target.editText_dajianDestination = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.circleImageView_pionterAvator = null;
    target.textView_pointerName = null;
    target.editText_dajianPrice = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.textView_dajianConfirmTime = null;
    target.textView_dajianPayTime = null;
  }
}
