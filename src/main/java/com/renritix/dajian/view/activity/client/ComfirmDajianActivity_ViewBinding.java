/*
 * Finds the fourteen views of the order-confirmation screen by resource id and stores them in the
 * matching ComfirmDajianActivity fields. unbind clears them again. The activity's click handling
 * and detail display use these fields, so binding must finish before initView runs.
 * Utils.findRequiredViewAsType throws if an id is absent under the given root or the view found
 * there is not of the expected class. Renaming a field, changing its type or removing a view from
 * activity_dajian_confirm therefore breaks binding at runtime. A binding instance can be unbound
 * only once.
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

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComfirmDajianActivity_ViewBinding implements Unbinder {
  private ComfirmDajianActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public ComfirmDajianActivity_ViewBinding(ComfirmDajianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all fourteen ids, for example an inflated layout root.
   */
  @UiThread
  public ComfirmDajianActivity_ViewBinding(ComfirmDajianActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared type. A mismatch, such as an EditText id pointing at a
    // plain TextView, throws here.
    target.textView_cancleDajian =
        Utils.findRequiredViewAsType(source, R.id.textView_cancleDajian, "field 'textView_cancleDajian'", TextView.class);
    target.textView_agreeDajian =
        Utils.findRequiredViewAsType(source, R.id.textView_agreeDajian, "field 'textView_agreeDajian'", TextView.class);
    target.textView_dajianDestination =
        Utils.findRequiredViewAsType(source, R.id.textView_dajianDestination, "field 'textView_dajianDestination'", TextView.class);
    target.textView_statueMsg =
        Utils.findRequiredViewAsType(source, R.id.textView_statueMsg, "field 'textView_statueMsg'", TextView.class);
    target.textView_orderState =
        Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textView_orderState'", TextView.class);
    target.textView_pointerName =
        Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.textView_dajianOrderNumber =
        Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime =
        Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.editText_dateTime =
        Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress =
        Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.editText_dajianPrice =
        Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    // CircleImageView is a library widget, so the avatar view in the layout must be that exact
    // class or a subclass.
    target.circleImageView_pionterAvator =
        Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.linearLayout_contactHim =
        Utils.findRequiredViewAsType(source, R.id.linearLayout_contactHim, "field 'linearLayout_contactHim'", LinearLayout.class);
    target.linearLayout_dajianAddress =
        Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianAddress, "field 'linearLayout_dajianAddress'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so an overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComfirmDajianActivity target = this.target;
    // The first call nulls target, so any later call throws. The local copy keeps the activity
    // reachable while its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references, and the activity's views cannot be used
    // through these fields afterwards.
    target.textView_cancleDajian = null;
    target.textView_agreeDajian = null;
    target.textView_dajianDestination = null;
    target.textView_statueMsg = null;
    target.textView_orderState = null;
    target.textView_pointerName = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.editText_dajianPrice = null;
    target.circleImageView_pionterAvator = null;
    target.linearLayout_contactHim = null;
    target.linearLayout_dajianAddress = null;
  }
}
