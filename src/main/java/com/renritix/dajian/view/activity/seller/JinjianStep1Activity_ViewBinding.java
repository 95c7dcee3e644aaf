/*
 * Generated ButterKnife binder that looks up the activity's eight ImageView fields by resource id
 * in a source view and assigns them. The one-argument constructor uses the window's decor view as
 * that source. unbind clears the stored target and then sets every bound field to null.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class JinjianStep1Activity_ViewBinding implements Unbinder {
  private JinjianStep1Activity target;

  @UiThread
  public JinjianStep1Activity_ViewBinding(JinjianStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinjianStep1Activity_ViewBinding(JinjianStep1Activity target, View source) {
    this.target = target;

    // Throws if the id is missing from the source view or is not an ImageView; the quoted field
    // name is used in that exception's message.
    target.imageView_licence = Utils.findRequiredViewAsType(source, R.id.imageView_licence, "field 'imageView_licence'", ImageView.class);
    target.imageView_frontFace = Utils.findRequiredViewAsType(source, R.id.imageView_frontFace, "field 'imageView_frontFace'", ImageView.class);
    target.imageView_frontNationalEmblem = Utils.findRequiredViewAsType(source, R.id.imageView_frontNationalEmblem, "field 'imageView_frontNationalEmblem'", ImageView.class);
    target.imageView_khxk = Utils.findRequiredViewAsType(source, R.id.imageView_khxk, "field 'imageView_khxk'", ImageView.class);
    target.imageView_mtz = Utils.findRequiredViewAsType(source, R.id.imageView_mtz, "field 'imageView_mtz'", ImageView.class);
    target.imageView_yycs1 = Utils.findRequiredViewAsType(source, R.id.imageView_yycs1, "field 'imageView_yycs1'", ImageView.class);
    target.imageView_yycs2 = Utils.findRequiredViewAsType(source, R.id.imageView_yycs2, "field 'imageView_yycs2'", ImageView.class);
    target.imageView_zzjgdmz = Utils.findRequiredViewAsType(source, R.id.imageView_zzjgdmz, "field 'imageView_zzjgdmz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinjianStep1Activity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks the binding as spent even if a later step
    // throws.
    this.target = null;

    target.imageView_licence = null;
    target.imageView_frontFace = null;
    target.imageView_frontNationalEmblem = null;
    target.imageView_khxk = null;
    target.imageView_mtz = null;
    target.imageView_yycs1 = null;
    target.imageView_yycs2 = null;
    target.imageView_zzjgdmz = null;
  }
}
