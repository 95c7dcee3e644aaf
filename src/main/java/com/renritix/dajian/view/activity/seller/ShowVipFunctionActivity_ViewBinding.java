/*
 * Binds the four views of ShowVipFunctionActivity to its fields by resource id, and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the root it is given. findRequiredViewAsType throws, naming the field, if an id is
 * absent or has the wrong type. unbind nulls the fields and works only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ShowVipFunctionActivity_ViewBinding implements Unbinder {
  private ShowVipFunctionActivity target;

  @UiThread
  public ShowVipFunctionActivity_ViewBinding(ShowVipFunctionActivity target) {
    // Using the decor view searches the whole window hierarchy, so the content view has to be set
    // before this runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowVipFunctionActivity_ViewBinding(ShowVipFunctionActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView_contact = Utils.findRequiredViewAsType(source, R.id.textView_contact, "field 'textView_contact'", TextView.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.button_active = Utils.findRequiredViewAsType(source, R.id.button_active, "field 'button_active'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowVipFunctionActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView_contact = null;
    target.editText_code = null;
    target.button_active = null;
  }
}
