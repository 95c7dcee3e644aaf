/*
 * Butter Knife binding for StartArticleActivity. The constructor looks up each bound field's view
 * by id under the given root and assigns it, and unbind() clears those fields again. The
 * one-argument constructor uses the activity window's decor view as the root, so it needs the
 * content view to be set already.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import jp.wasabeef.richeditor.RichEditor;

public class StartArticleActivity_ViewBinding implements Unbinder {
  private StartArticleActivity target;

  @UiThread
  public StartArticleActivity_ViewBinding(StartArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartArticleActivity_ViewBinding(StartArticleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.editText_title = Utils.findRequiredViewAsType(source, R.id.editText_title, "field 'editText_title'", EditText.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.action_indent = Utils.findRequiredViewAsType(source, R.id.action_indent, "field 'action_indent'", ImageButton.class);
    target.action_outdent = Utils.findRequiredViewAsType(source, R.id.action_outdent, "field 'action_outdent'", ImageButton.class);
    target.action_insert_bullets = Utils.findRequiredViewAsType(source, R.id.action_insert_bullets, "field 'action_insert_bullets'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartArticleActivity target = this.target;
    // target is cleared first, so a second unbind throws; nulling the fields drops the activity's
    // references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_title = null;
    target.mEditor = null;
    target.horizontalScrollView = null;
    target.action_indent = null;
    target.action_outdent = null;
    target.action_insert_bullets = null;
  }
}
