/*
 * Binds the views of a StaffDetailActivity into its fields and later clears them. The constructor
 * looks up seven required views by id in a source view and casts each one to its field's type.
 * unbind sets those same fields to null and drops the target, so it can succeed only once. Binding
 * must run on the UI thread, after the activity's layout is in place.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Remembers which activity unbind must clear. Setting it to null marks this binding as used up.
   */
  private StaffDetailActivity target;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // With no source view given, the whole window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout, or its view has another type, the lookup throws and
    // names the field. A layout change that breaks a binding therefore fails here, at bind time.
    target.textView_bindDate = Utils.findRequiredViewAsType(source, R.id.textView_bindDate, "field 'textView_bindDate'", TextView.class);
    target.textView_staffName = Utils.findRequiredViewAsType(source, R.id.textView_staffName, "field 'textView_staffName'", TextView.class);
    target.textView_companyName = Utils.findRequiredViewAsType(source, R.id.textView_companyName, "field 'textView_companyName'", TextView.class);
    target.textView_staffQrcode = Utils.findRequiredViewAsType(source, R.id.textView_staffQrcode, "field 'textView_staffQrcode'", TextView.class);
    target.circleImageView_staffAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_staffAvator, "field 'circleImageView_staffAvator'", CircleImageView.class);
    target.imageView_staffQrcode = Utils.findRequiredViewAsType(source, R.id.imageView_staffQrcode, "field 'imageView_staffQrcode'", ImageView.class);
    target.imageView__deleteStaff = Utils.findRequiredViewAsType(source, R.id.imageView__deleteStaff, "field 'imageView__deleteStaff'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second call finds the target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_bindDate = null;
    target.textView_staffName = null;
    target.textView_companyName = null;
    target.textView_staffQrcode = null;
    target.circleImageView_staffAvator = null;
    target.imageView_staffQrcode = null;
    target.imageView__deleteStaff = null;
  }
}
