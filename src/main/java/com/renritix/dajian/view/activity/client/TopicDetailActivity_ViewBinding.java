/*
 * Connects TopicDetailActivity's bound fields to views in its layout and later clears them. The
 * two-argument constructor looks up each id under the given root view and throws if a view is
 * missing or has the wrong type, naming the field in the message. unbind works only once: it drops
 * the target reference and then nulls every bound field, so a second call throws
 * IllegalStateException.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // The first missing or wrongly typed view throws at once, and the fields after it are left
    // unset.
    target.textView_topicPrice = Utils.findRequiredViewAsType(source, R.id.textView_topicPrice, "field 'textView_topicPrice'", TextView.class);
    target.textView_topicDuration = Utils.findRequiredViewAsType(source, R.id.textView_topicDuration, "field 'textView_topicDuration'", TextView.class);
    target.textView_topicTitle = Utils.findRequiredViewAsType(source, R.id.textView_topicTitle, "field 'textView_topicTitle'", TextView.class);
    target.textView_expertPosition = Utils.findRequiredViewAsType(source, R.id.textView_expertPosition, "field 'textView_expertPosition'", TextView.class);
    target.textView_address = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textView_address'", TextView.class);
    target.textView_topic = Utils.findRequiredViewAsType(source, R.id.textView_topic, "field 'textView_topic'", TextView.class);
    target.textView_trueName = Utils.findRequiredViewAsType(source, R.id.textView_trueName, "field 'textView_trueName'", TextView.class);
    target.imageView_topicImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_topicImage1, "field 'imageView_topicImage1'", SimpleDraweeView.class);
    target.imageView_topicImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_topicImage2, "field 'imageView_topicImage2'", SimpleDraweeView.class);
    target.imageView_topicImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_topicImage3, "field 'imageView_topicImage3'", SimpleDraweeView.class);
    target.linearLayout_pointExpert = Utils.findRequiredViewAsType(source, R.id.linearLayout_pointExpert, "field 'linearLayout_pointExpert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_topicPrice = null;
    target.textView_topicDuration = null;
    target.textView_topicTitle = null;
    target.textView_expertPosition = null;
    target.textView_address = null;
    target.textView_topic = null;
    target.textView_trueName = null;
    target.imageView_topicImage1 = null;
    target.imageView_topicImage2 = null;
    target.imageView_topicImage3 = null;
    target.linearLayout_pointExpert = null;
  }
}
