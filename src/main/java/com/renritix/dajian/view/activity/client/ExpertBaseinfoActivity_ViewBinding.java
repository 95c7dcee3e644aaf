/*
 * Connects ExpertBaseinfoActivity's view fields to the views in its layout and later releases
 * them, under Butter Knife's Unbinder contract. The constructor looks up thirteen views by id
 * under a root view and writes each into the activity field of the declared type. unbind writes
 * null back to the same fields. The activity is kept in target so that unbind knows what to clear.
 * Binding reads the window's view tree, so it runs on the UI thread after the layout is set.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ExpertBaseinfoActivity_ViewBinding implements Unbinder {
  private ExpertBaseinfoActivity target;

  @UiThread
  public ExpertBaseinfoActivity_ViewBinding(ExpertBaseinfoActivity target) {
    // With no root given, the search starts at the window's decor view, which contains the
    // activity's content, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertBaseinfoActivity_ViewBinding(ExpertBaseinfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another class. A layout change therefore fails at bind time instead of showing up later as a
    // null field.
    target.linearLayout_editAvator = Utils.findRequiredViewAsType(source, R.id.linearLayout_editAvator, "field 'linearLayout_editAvator'", LinearLayout.class);
    target.linearLayout_address = Utils.findRequiredViewAsType(source, R.id.linearLayout_address, "field 'linearLayout_address'", LinearLayout.class);
    target.linearLayout_skillTag = Utils.findRequiredViewAsType(source, R.id.linearLayout_skillTag, "field 'linearLayout_skillTag'", LinearLayout.class);
    target.linearLayout_myDajianPrice = Utils.findRequiredViewAsType(source, R.id.linearLayout_myDajianPrice, "field 'linearLayout_myDajianPrice'", LinearLayout.class);
    target.editText_userName = Utils.findRequiredViewAsType(source, R.id.editText_userName, "field 'editText_userName'", EditText.class);
    target.textView_address = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textView_address'", TextView.class);
    target.textView_skillTag = Utils.findRequiredViewAsType(source, R.id.textView_skillTag, "field 'textView_skillTag'", TextView.class);
    target.textView_myDajianPrice = Utils.findRequiredViewAsType(source, R.id.textView_myDajianPrice, "field 'textView_myDajianPrice'", TextView.class);
    target.imageView_userAvator = Utils.findRequiredViewAsType(source, R.id.imageView_userAvator, "field 'imageView_userAvator'", ImageView.class);
    target.radioGroup_sex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'radioGroup_sex'", RadioGroup.class);
    target.radioButton_male = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'radioButton_male'", RadioButton.class);
    target.radioButton_female = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'radioButton_female'", RadioButton.class);
    target.button_nextStep = Utils.findRequiredViewAsType(source, R.id.button_nextStep, "field 'button_nextStep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertBaseinfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of clearing
    // twice. @CallSuper requires subclasses that override unbind to call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // with the layout.
    target.linearLayout_editAvator = null;
    target.linearLayout_address = null;
    target.linearLayout_skillTag = null;
    target.linearLayout_myDajianPrice = null;
    target.editText_userName = null;
    target.textView_address = null;
    target.textView_skillTag = null;
    target.textView_myDajianPrice = null;
    target.imageView_userAvator = null;
    target.radioGroup_sex = null;
    target.radioButton_male = null;
    target.radioButton_female = null;
    target.button_nextStep = null;
  }
}
