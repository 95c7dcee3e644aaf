/*
 * Connects ExpertDataActivity's view fields to the views in its layout and releases them later,
 * under Butter Knife's Unbinder contract. The constructor finds thirteen views by id under a root
 * view and stores each in the activity field of the declared class. unbind nulls the same fields.
 * target holds the activity between the two calls. Both run on the UI thread, and binding needs
 * the layout to be set first.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ExpertDataActivity_ViewBinding implements Unbinder {
  private ExpertDataActivity target;

  @UiThread
  public ExpertDataActivity_ViewBinding(ExpertDataActivity target) {
    // Without an explicit root, lookups start at the window's decor view, which holds the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertDataActivity_ViewBinding(ExpertDataActivity target, View source) {
    this.target = target;

    // A missing id, or a view whose class does not match the one passed, throws an exception
    // naming the field. For example, the expert image must be a SimpleDraweeView and the pull
    // container a SpringView.
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.textView_userTag = Utils.findRequiredViewAsType(source, R.id.textView_userTag, "field 'textView_userTag'", TextView.class);
    target.textView_fansCount = Utils.findRequiredViewAsType(source, R.id.textView_fansCount, "field 'textView_fansCount'", TextView.class);
    target.textView_viewCount = Utils.findRequiredViewAsType(source, R.id.textView_viewCount, "field 'textView_viewCount'", TextView.class);
    target.textView_area = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textView_area'", TextView.class);
    target.textView_aboutMe = Utils.findRequiredViewAsType(source, R.id.textView_aboutMe, "field 'textView_aboutMe'", TextView.class);
    target.textView_checkIntroduce = Utils.findRequiredViewAsType(source, R.id.textView_checkIntroduce, "field 'textView_checkIntroduce'", TextView.class);
    target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", SimpleDraweeView.class);
    target.imageView_expertTag = Utils.findRequiredViewAsType(source, R.id.imageView_expertTag, "field 'imageView_expertTag'", ImageView.class);
    target.recyclerView_topics = Utils.findRequiredViewAsType(source, R.id.recyclerView_topics, "field 'recyclerView_topics'", RecyclerView.class);
    target.springView_expertData = Utils.findRequiredViewAsType(source, R.id.springView_expertData, "field 'springView_expertData'", SpringView.class);
    target.radioButton_topic = Utils.findRequiredViewAsType(source, R.id.radioButton_topic, "field 'radioButton_topic'", RadioButton.class);
    target.linearLayout_startTopic = Utils.findRequiredViewAsType(source, R.id.linearLayout_startTopic, "field 'linearLayout_startTopic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDataActivity target = this.target;
    // Clearing target first makes a second unbind throw here. @CallSuper requires overriding
    // subclasses to call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the views be collected with the layout once the activity no longer
    // needs them.
    target.textView_userName = null;
    target.textView_userTag = null;
    target.textView_fansCount = null;
    target.textView_viewCount = null;
    target.textView_area = null;
    target.textView_aboutMe = null;
    target.textView_checkIntroduce = null;
    target.imageView_expertImage = null;
    target.imageView_expertTag = null;
    target.recyclerView_topics = null;
    target.springView_expertData = null;
    target.radioButton_topic = null;
    target.linearLayout_startTopic = null;
  }
}
