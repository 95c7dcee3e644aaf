/*
 * Binds EditTopicActivity's six view fields to the views with matching ids, and clears them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given root. findRequiredViewAsType throws when an id is missing or the view has
 * another type, so the searched layout must contain all six views.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EditTopicActivity_ViewBinding implements Unbinder {
  private EditTopicActivity target;

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target, View source) {
    this.target = target;

    target.editText_topicTitle = Utils.findRequiredViewAsType(source, R.id.editText_topicTitle, "field 'editText_topicTitle'", EditText.class);
    target.editText_topicPrice = Utils.findRequiredViewAsType(source, R.id.editText_topicPrice, "field 'editText_topicPrice'", EditText.class);
    target.radioGroup_duration = Utils.findRequiredViewAsType(source, R.id.radioGroup_duration, "field 'radioGroup_duration'", RadioGroup.class);
    target.textView_topicContent = Utils.findRequiredViewAsType(source, R.id.textView_topicContent, "field 'textView_topicContent'", TextView.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.linearLayout_topicContent = Utils.findRequiredViewAsType(source, R.id.linearLayout_topicContent, "field 'linearLayout_topicContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTopicActivity target = this.target;
    // unbind works once: it drops target first, so a second call finds null and throws
    // IllegalStateException. Afterwards all six view fields of the activity are null, and the
    // views must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_topicTitle = null;
    target.editText_topicPrice = null;
    target.radioGroup_duration = null;
    target.textView_topicContent = null;
    target.textView_letterCount = null;
    target.linearLayout_topicContent = null;
  }
}
