/*
 * Connects ReportActivity's ten @BindView fields to the views with matching ids and releases them
 * in unbind. The one-argument constructor looks them up in the activity window's decor view, while
 * the two-argument form takes any root view to search. Each lookup goes through
 * findRequiredViewAsType, which throws with the quoted field name when the id is absent or the
 * view has another type. A layout that lacks one of these ids therefore fails at binding time
 * rather than later at first use.
 */
package com.renritix.dajian.view.activity.client;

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

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // These assignments write straight into the activity's fields, which is why those fields
    // cannot be private.
    target.editText_suggestion = Utils.findRequiredViewAsType(source, R.id.editText_suggestion, "field 'editText_suggestion'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
    target.button_submitSuggestion = Utils.findRequiredViewAsType(source, R.id.button_submitSuggestion, "field 'button_submitSuggestion'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
    target.imageView_uploadImage4 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage4, "field 'imageView_uploadImage4'", ImageView.class);
    target.imageView_uploadImage5 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage5, "field 'imageView_uploadImage5'", ImageView.class);
    target.imageView_uploadImage6 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage6, "field 'imageView_uploadImage6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind all ten fields are null, so activity code that touches them later gets a
    // NullPointerException.
    target.editText_suggestion = null;
    target.textView_letterCount = null;
    target.editText_contactNumber = null;
    target.button_submitSuggestion = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
    target.imageView_uploadImage4 = null;
    target.imageView_uploadImage5 = null;
    target.imageView_uploadImage6 = null;
  }
}
