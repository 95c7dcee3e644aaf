/*
 * Butter Knife binding for IntroduceDetailActivity. The constructor finds the introduction text
 * view and the three image views by id under the root view and assigns them to the activity's
 * fields. unbind sets those fields and its own target back to null.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;

public class IntroduceDetailActivity_ViewBinding implements Unbinder {
  private IntroduceDetailActivity target;

  @UiThread
  public IntroduceDetailActivity_ViewBinding(IntroduceDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set for the ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceDetailActivity_ViewBinding(IntroduceDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.textView_introduce = Utils.findRequiredViewAsType(source, R.id.textView_introduce, "field 'textView_introduce'", TextView.class);
    target.imageView_introduceImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_introduceImage1, "field 'imageView_introduceImage1'", SimpleDraweeView.class);
    target.imageView_introduceImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_introduceImage2, "field 'imageView_introduceImage2'", SimpleDraweeView.class);
    target.imageView_introduceImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_introduceImage3, "field 'imageView_introduceImage3'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_introduce = null;
    target.imageView_introduceImage1 = null;
    target.imageView_introduceImage2 = null;
    target.imageView_introduceImage3 = null;
  }
}
