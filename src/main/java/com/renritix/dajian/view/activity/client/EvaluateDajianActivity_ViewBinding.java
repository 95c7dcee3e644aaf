/*
 * Binds EvaluateDajianActivity's six view fields to the views with matching ids, and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType throws when an id is missing or
 * the view has another type, so the searched layout must hold all six, including the tag
 * RecyclerView and both rating bars.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EvaluateDajianActivity_ViewBinding implements Unbinder {
  private EvaluateDajianActivity target;

  @UiThread
  public EvaluateDajianActivity_ViewBinding(EvaluateDajianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateDajianActivity_ViewBinding(EvaluateDajianActivity target, View source) {
    this.target = target;

    target.checkbox_niming = Utils.findRequiredViewAsType(source, R.id.checkbox_niming, "field 'checkbox_niming'", CheckBox.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.editText_evaluateContent = Utils.findRequiredViewAsType(source, R.id.editText_evaluateContent, "field 'editText_evaluateContent'", EditText.class);
    target.recyclerView_evaluateTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluateTags, "field 'recyclerView_evaluateTags'", RecyclerView.class);
    target.ratingBar_serviceAltitude = Utils.findRequiredViewAsType(source, R.id.ratingBar_serviceAltitude, "field 'ratingBar_serviceAltitude'", RatingBar.class);
    target.ratingBar_skills = Utils.findRequiredViewAsType(source, R.id.ratingBar_skills, "field 'ratingBar_skills'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDajianActivity target = this.target;
    // unbind works once: it drops target first, so a second call finds null and throws
    // IllegalStateException. Afterwards all six view fields of the activity are null, so its
    // listeners and submit code must not touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox_niming = null;
    target.textView_letterCount = null;
    target.editText_evaluateContent = null;
    target.recyclerView_evaluateTags = null;
    target.ratingBar_serviceAltitude = null;
    target.ratingBar_skills = null;
  }
}
