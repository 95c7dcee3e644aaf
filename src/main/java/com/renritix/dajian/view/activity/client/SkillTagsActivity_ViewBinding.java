/*
 * Looks up six views of the tag screen by id, stores them in the activity's fields, and sets those
 * fields back to null on unbind. Each lookup must find a view of the stated type, and the quoted
 * field name is used in the error raised when it does not. The first constructor searches the
 * activity's whole window, while the second accepts any root view to search.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SkillTagsActivity_ViewBinding implements Unbinder {
  private SkillTagsActivity target;

  @UiThread
  public SkillTagsActivity_ViewBinding(SkillTagsActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillTagsActivity_ViewBinding(SkillTagsActivity target, View source) {
    this.target = target;

    target.editText_inputNewTag = Utils.findRequiredViewAsType(source, R.id.editText_inputNewTag, "field 'editText_inputNewTag'", EditText.class);
    target.textView_addNewTag = Utils.findRequiredViewAsType(source, R.id.textView_addNewTag, "field 'textView_addNewTag'", TextView.class);
    target.recyclerView_checkedTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_checkedTags, "field 'recyclerView_checkedTags'", RecyclerView.class);
    target.recyclerView_historyTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_historyTags, "field 'recyclerView_historyTags'", RecyclerView.class);
    target.recyclerView_skillTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_skillTags, "field 'recyclerView_skillTags'", RecyclerView.class);
    target.imageView_clearHiostory = Utils.findRequiredViewAsType(source, R.id.imageView_clearHiostory, "field 'imageView_clearHiostory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTagsActivity target = this.target;
    // A second unbind fails because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.editText_inputNewTag = null;
    target.textView_addNewTag = null;
    target.recyclerView_checkedTags = null;
    target.recyclerView_historyTags = null;
    target.recyclerView_skillTags = null;
    target.imageView_clearHiostory = null;
  }
}
