/*
 * Wires the six bound view fields of the article-tag screen by finding each id in a root view, and
 * sets them back to null on unbind. A missing id or a view of the wrong type makes the lookup fail
 * with an error naming the field. Binding has to happen after the layout is set.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ContinueArticleActivity_ViewBinding implements Unbinder {
  private ContinueArticleActivity target;

  @UiThread
  public ContinueArticleActivity_ViewBinding(ContinueArticleActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueArticleActivity_ViewBinding(ContinueArticleActivity target, View source) {
    this.target = target;

    // The string labels the field in the error raised when this view cannot be found or cast.
    target.button_startArticle = Utils.findRequiredViewAsType(source, R.id.button_startArticle, "field 'button_startArticle'", Button.class);
    target.linearLayout_selectTag = Utils.findRequiredViewAsType(source, R.id.linearLayout_selectTag, "field 'linearLayout_selectTag'", LinearLayout.class);
    target.textView_tag = Utils.findRequiredViewAsType(source, R.id.textView_tag, "field 'textView_tag'", TextView.class);
    target.textView_tagStatue = Utils.findRequiredViewAsType(source, R.id.textView_tagStatue, "field 'textView_tagStatue'", TextView.class);
    target.imageView_thinkmap = Utils.findRequiredViewAsType(source, R.id.imageView_thinkmap, "field 'imageView_thinkmap'", ImageView.class);
    target.frameLayout_thinkmap = Utils.findRequiredViewAsType(source, R.id.frameLayout_thinkmap, "field 'frameLayout_thinkmap'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueArticleActivity target = this.target;
    // The first unbind clears the target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_startArticle = null;
    target.linearLayout_selectTag = null;
    target.textView_tag = null;
    target.textView_tagStatue = null;
    target.imageView_thinkmap = null;
    target.frameLayout_thinkmap = null;
  }
}
