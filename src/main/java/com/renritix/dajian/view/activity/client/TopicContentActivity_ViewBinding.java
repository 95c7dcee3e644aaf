/*
 * Binds TopicContentActivity's text field, letter counter, save button and three picture slots to
 * views found by id, and clears them on unbind. Each lookup is required and typed, so a missing id
 * or a wrong widget type fails at bind time with the quoted field name in the message. The
 * single-argument constructor searches from the window's decor view. unbind clears target before
 * nulling the fields, so a second call throws IllegalStateException.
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

public class TopicContentActivity_ViewBinding implements Unbinder {
  private TopicContentActivity target;

  @UiThread
  public TopicContentActivity_ViewBinding(TopicContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicContentActivity_ViewBinding(TopicContentActivity target, View source) {
    this.target = target;

    target.editText_topicContent = Utils.findRequiredViewAsType(source, R.id.editText_topicContent, "field 'editText_topicContent'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor; any field left set here keeps its view
    // referenced after unbinding.
    target.editText_topicContent = null;
    target.textView_letterCount = null;
    target.button_save = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
  }
}
