/*
 * Connects the activity's six annotated view fields to views found in a source view, and clears
 * them again on unbind. Each lookup requires the view to exist with the expected widget type, so a
 * layout missing one of these ids fails when binding. unbind may run only once.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EvaluateGroupbuyOrderActivity_ViewBinding implements Unbinder {
  private EvaluateGroupbuyOrderActivity target;

  @UiThread
  public EvaluateGroupbuyOrderActivity_ViewBinding(EvaluateGroupbuyOrderActivity target) {
    // With no source given, lookups search the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateGroupbuyOrderActivity_ViewBinding(EvaluateGroupbuyOrderActivity target,
      View source) {
    this.target = target;

    target.ratingBar_score = Utils.findRequiredViewAsType(source, R.id.ratingBar_score, "field 'ratingBar_score'", RatingBar.class);
    target.editText_evaluateContent = Utils.findRequiredViewAsType(source, R.id.editText_evaluateContent, "field 'editText_evaluateContent'", EditText.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateGroupbuyOrderActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar_score = null;
    target.editText_evaluateContent = null;
    target.button_submit = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
  }
}
