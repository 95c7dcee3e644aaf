/*
 * Connects ClientSubmitSuggestionActivity's ten view fields to views in its layout and releases
 * them on unbind. Without a root view, the constructor searches the window's decor view, so the
 * content must already be set; otherwise it searches the given source. The only state is the
 * stored target, which unbind clears before nulling the fields.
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

public class ClientSubmitSuggestionActivity_ViewBinding implements Unbinder {
  private ClientSubmitSuggestionActivity target;

  @UiThread
  public ClientSubmitSuggestionActivity_ViewBinding(ClientSubmitSuggestionActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientSubmitSuggestionActivity_ViewBinding(ClientSubmitSuggestionActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    // Binding stops at the first failure and leaves the later fields unset.
    target.editText_suggestion = Utils.findRequiredViewAsType(source, R.id.editText_suggestion, "field 'editText_suggestion'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
    target.button_submitSuggestion = Utils.findRequiredViewAsType(source, R.id.button_submitSuggestion, "field 'button_submitSuggestion'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
    target.imageView_uploadImage4 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage4, "field 'imageView_uploadImage4'", ImageView.class);
    target.imageView_uploadImage5 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage5, "field 'imageView_uploadImage5'", ImageView.class);
    target.imageView_uploadImage6 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage6, "field 'imageView_uploadImage6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSubmitSuggestionActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, because the target is
    // cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so code that touches these fields later
    // sees null.
    target.editText_suggestion = null;
    target.textView_letterCount = null;
    target.editText_contactNumber = null;
    target.button_submitSuggestion = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
    target.imageView_uploadImage4 = null;
    target.imageView_uploadImage5 = null;
    target.imageView_uploadImage6 = null;
  }
}
