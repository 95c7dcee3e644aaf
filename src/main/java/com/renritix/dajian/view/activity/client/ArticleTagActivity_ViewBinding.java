/*
 * Finds the four views of ArticleTagActivity by id and stores them in its @BindView fields, then
 * sets those fields to null again on unbind.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ArticleTagActivity_ViewBinding implements Unbinder {
  private ArticleTagActivity target;

  @UiThread
  public ArticleTagActivity_ViewBinding(ArticleTagActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleTagActivity_ViewBinding(ArticleTagActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.editText_inputNewTag = Utils.findRequiredViewAsType(source, R.id.editText_inputNewTag, "field 'editText_inputNewTag'", EditText.class);
    target.textView_addNewTag = Utils.findRequiredViewAsType(source, R.id.textView_addNewTag, "field 'textView_addNewTag'", TextView.class);
    target.recyclerView_checkedTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_checkedTags, "field 'recyclerView_checkedTags'", RecyclerView.class);
    target.recyclerView_skillTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_skillTags, "field 'recyclerView_skillTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTagActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_inputNewTag = null;
    target.textView_addNewTag = null;
    target.recyclerView_checkedTags = null;
    target.recyclerView_skillTags = null;
  }
}
