/*
 * Wires the activity's six bound view fields by looking up each id in a root view, and sets them
 * back to null on unbind. Each lookup fails with an error naming the field when the id is absent
 * or the view has another type. Binding must run after the layout is set, so the views already
 * exist in the root.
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

public class CompleteIntroduceActivity_ViewBinding implements Unbinder {
  private CompleteIntroduceActivity target;

  @UiThread
  public CompleteIntroduceActivity_ViewBinding(CompleteIntroduceActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteIntroduceActivity_ViewBinding(CompleteIntroduceActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when this view cannot be found or cast.
    target.editText_introduce = Utils.findRequiredViewAsType(source, R.id.editText_introduce, "field 'editText_introduce'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.button_submitIntroduce = Utils.findRequiredViewAsType(source, R.id.button_submitIntroduce, "field 'button_submitIntroduce'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteIntroduceActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_introduce = null;
    target.textView_letterCount = null;
    target.button_submitIntroduce = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
  }
}
