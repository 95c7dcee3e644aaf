/*
 * Binds the activity's two annotated view fields to the views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the content layout
 * must already be set. A missing id or a view of the wrong type throws during the lookup rather
 * than leaving the field null.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
  private ActivationCodeActivity target;

  @UiThread
  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target, View source) {
    this.target = target;

    target.imageView_addActivationCode = Utils.findRequiredViewAsType(source, R.id.imageView_addActivationCode, "field 'imageView_addActivationCode'", ImageView.class);
    target.springView_activationCodes = Utils.findRequiredViewAsType(source, R.id.springView_activationCodes, "field 'springView_activationCodes'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationCodeActivity target = this.target;
    // Unbinding works only once. The first call drops the target reference before nulling the
    // fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_addActivationCode = null;
    target.springView_activationCodes = null;
  }
}
