/*
 * Binds the views of a StaffRegisterActivity into its fields and later clears them. The
 * constructor looks up five required views by id and casts each one to its field's type, including
 * the CleanableEditText and CircleImageView widgets. unbind sets the same fields to null and drops
 * the target, so a second call throws. Binding must run on the UI thread, after the activity's
 * layout is in place.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.CleanableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private StaffRegisterActivity target;

  @UiThread
  public StaffRegisterActivity_ViewBinding(StaffRegisterActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffRegisterActivity_ViewBinding(StaffRegisterActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once and names the field in the description
    // string.
    target.circleImageView_companyLogo = Utils.findRequiredViewAsType(source, R.id.circleImageView_companyLogo, "field 'circleImageView_companyLogo'", CircleImageView.class);
    target.textView_companyName = Utils.findRequiredViewAsType(source, R.id.textView_companyName, "field 'textView_companyName'", TextView.class);
    target.editText_staffName = Utils.findRequiredViewAsType(source, R.id.editText_staffName, "field 'editText_staffName'", CleanableEditText.class);
    target.editText_staffPhone = Utils.findRequiredViewAsType(source, R.id.editText_staffPhone, "field 'editText_staffPhone'", CleanableEditText.class);
    target.button_join = Utils.findRequiredViewAsType(source, R.id.button_join, "field 'button_join'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffRegisterActivity target = this.target;
    // Guards against clearing twice; the first unbind leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView_companyLogo = null;
    target.textView_companyName = null;
    target.editText_staffName = null;
    target.editText_staffPhone = null;
    target.button_join = null;
  }
}
