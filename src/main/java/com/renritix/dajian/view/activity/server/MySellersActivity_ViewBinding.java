/*
 * Fills the seven @BindView fields of MySellersActivity by view id and clears them again. The
 * constructor looks up each id in the source view and stores the activity as target. unbind nulls
 * every bound field and the stored target, so the activity no longer holds the views, and a null
 * target afterwards marks the binding as cleared.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class MySellersActivity_ViewBinding implements Unbinder {
  private MySellersActivity target;

  @UiThread
  public MySellersActivity_ViewBinding(MySellersActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellersActivity_ViewBinding(MySellersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field from the quoted text when the id
    // is absent or the view has another type.
    target.relativLayout_directSellers = Utils.findRequiredViewAsType(source, R.id.relativLayout_directSellers, "field 'relativLayout_directSellers'", RelativeLayout.class);
    target.relativLayout_indirectSellers = Utils.findRequiredViewAsType(source, R.id.relativLayout_indirectSellers, "field 'relativLayout_indirectSellers'", RelativeLayout.class);
    target.textView_totalSellers = Utils.findRequiredViewAsType(source, R.id.textView_totalSellers, "field 'textView_totalSellers'", TextView.class);
    target.textView_directSellers = Utils.findRequiredViewAsType(source, R.id.textView_directSellers, "field 'textView_directSellers'", TextView.class);
    target.textView_indirectSellers = Utils.findRequiredViewAsType(source, R.id.textView_indirectSellers, "field 'textView_indirectSellers'", TextView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellersActivity target = this.target;
    // A second unbind call throws IllegalStateException, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_directSellers = null;
    target.relativLayout_indirectSellers = null;
    target.textView_totalSellers = null;
    target.textView_directSellers = null;
    target.textView_indirectSellers = null;
    target.radioGroup_datePeriod = null;
    target.imageView_calendar = null;
  }
}
