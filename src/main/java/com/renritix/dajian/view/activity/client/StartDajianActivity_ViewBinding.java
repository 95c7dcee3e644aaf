/*
 * ButterKnife binding that finds each annotated view of a StartDajianActivity in a view tree and
 * writes it into the matching activity field, then clears all of them again in unbind. A binding
 * object owns its target only until unbind runs. A second unbind throws instead of silently doing
 * nothing.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StartDajianActivity_ViewBinding implements Unbinder {
  private StartDajianActivity target;

  @UiThread
  public StartDajianActivity_ViewBinding(StartDajianActivity target) {
    // Uses the window's decor view as the search root, so this is only usable after the activity's
    // content view has been set; before that the lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartDajianActivity_ViewBinding(StartDajianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so once this constructor completes
    // all eleven fields are non-null.
    target.button_pointNow = Utils.findRequiredViewAsType(source, R.id.button_pointNow, "field 'button_pointNow'", Button.class);
    target.textView_joinerInfo = Utils.findRequiredViewAsType(source, R.id.textView_joinerInfo, "field 'textView_joinerInfo'", TextView.class);
    target.textView_dajianPrice = Utils.findRequiredViewAsType(source, R.id.textView_dajianPrice, "field 'textView_dajianPrice'", TextView.class);
    target.textView_dateTime = Utils.findRequiredViewAsType(source, R.id.textView_dateTime, "field 'textView_dateTime'", TextView.class);
    target.textView_selectAddress = Utils.findRequiredViewAsType(source, R.id.textView_selectAddress, "field 'textView_selectAddress'", TextView.class);
    target.circleImageView_joinerAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_joinerAvator, "field 'circleImageView_joinerAvator'", CircleImageView.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.linearLayout_dateTime = Utils.findRequiredViewAsType(source, R.id.linearLayout_dateTime, "field 'linearLayout_dateTime'", LinearLayout.class);
    target.linearLayout_dajianAddress = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianAddress, "field 'linearLayout_dajianAddress'", LinearLayout.class);
    target.linearLayout_dajianPointer = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianPointer, "field 'linearLayout_dajianPointer'", LinearLayout.class);
    target.linearLayout_setDajianPrice = Utils.findRequiredViewAsType(source, R.id.linearLayout_setDajianPrice, "field 'linearLayout_setDajianPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartDajianActivity target = this.target;
    // Reading target into a local and nulling the field before clearing views makes a repeated
    // unbind hit this exception instead of clearing an already-released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be collected even if this binding
    // object is still held somewhere.
    target.button_pointNow = null;
    target.textView_joinerInfo = null;
    target.textView_dajianPrice = null;
    target.textView_dateTime = null;
    target.textView_selectAddress = null;
    target.circleImageView_joinerAvator = null;
    target.editText_dajianDestination = null;
    target.linearLayout_dateTime = null;
    target.linearLayout_dajianAddress = null;
    target.linearLayout_dajianPointer = null;
    target.linearLayout_setDajianPrice = null;
  }
}
