/*
 * Connects UserInfoActivity's @BindView fields to the views in its layout and releases them again.
 * The constructor looks up each id in a source view, by default the activity window's decor view,
 * and assigns the cast result to the matching field; unbind later sets every one of those fields
 * back to null. Each binder instance can be unbound only once.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null state marks the bindings as cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Butter Knife throw,
    // naming the field in the message.
    target.recyclerView_articleCatagery = Utils.findRequiredViewAsType(source, R.id.recyclerView_articleCatagery, "field 'recyclerView_articleCatagery'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.recyclerView_articleCatagery = null;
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
  }
}
