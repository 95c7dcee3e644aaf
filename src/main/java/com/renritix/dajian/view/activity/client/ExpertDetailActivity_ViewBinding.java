/*
 * Finds four views of an ExpertDetailActivity by resource id, stores them in its fields, and sets
 * those fields back to null on unbind. The one-argument constructor searches the activity's window
 * decor view. The other constructor accepts any root view that contains the ids. Each lookup is
 * required, so a missing id or a wrong view type fails while the activity is being bound.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  private ExpertDetailActivity target;

  @UiThread
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    // Searching from the decor view covers the whole window, so the four ids only need to appear
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target, View source) {
    this.target = target;

    target.textView_editIntroduce = Utils.findRequiredViewAsType(source, R.id.textView_editIntroduce, "field 'textView_editIntroduce'", TextView.class);
    target.textView_addTopic = Utils.findRequiredViewAsType(source, R.id.textView_addTopic, "field 'textView_addTopic'", TextView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.recyclerView_topics = Utils.findRequiredViewAsType(source, R.id.recyclerView_topics, "field 'recyclerView_topics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailActivity target = this.target;
    // Unbind may run only once; it clears target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_editIntroduce = null;
    target.textView_addTopic = null;
    target.button_submit = null;
    target.recyclerView_topics = null;
  }
}
