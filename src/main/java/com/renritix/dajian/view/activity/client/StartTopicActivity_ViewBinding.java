/*
 * ButterKnife binding for StartTopicActivity. It looks up six views by id, casts each to its
 * field's type and assigns it, and unbind later nulls those fields. Each binding can be unbound
 * only once.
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

public class StartTopicActivity_ViewBinding implements Unbinder {
  private StartTopicActivity target;

  @UiThread
  public StartTopicActivity_ViewBinding(StartTopicActivity target) {
    // Searches from the decor view, so it must run after the layout has been attached to the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartTopicActivity_ViewBinding(StartTopicActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws here, with the quoted field name in the
    // message, so no field is left null after construction.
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
    StartTopicActivity target = this.target;
    // The target is cleared before the views, which is why a second call reaches this exception
    // rather than clearing the fields twice.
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
