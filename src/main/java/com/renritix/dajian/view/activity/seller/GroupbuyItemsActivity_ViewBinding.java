/*
 * Connects the ten views used by GroupbuyItemsActivity to its fields by resource id, and sets them
 * back to null on unbind. Each lookup passes the field's description so a missing or mistyped view
 * can be reported by name.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class GroupbuyItemsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GroupbuyItemsActivity target;

  @UiThread
  public GroupbuyItemsActivity_ViewBinding(GroupbuyItemsActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyItemsActivity_ViewBinding(GroupbuyItemsActivity target, View source) {
    this.target = target;

    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.linearLayout_some = Utils.findRequiredViewAsType(source, R.id.linearLayout_some, "field 'linearLayout_some'", LinearLayout.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.editText_groupbuyName = Utils.findRequiredViewAsType(source, R.id.editText_groupbuyName, "field 'editText_groupbuyName'", EditText.class);
    target.editText_itemNumber = Utils.findRequiredViewAsType(source, R.id.editText_itemNumber, "field 'editText_itemNumber'", EditText.class);
    target.radioGroup_groupType = Utils.findRequiredViewAsType(source, R.id.radioGroup_groupType, "field 'radioGroup_groupType'", RadioGroup.class);
    target.radioButton_all = Utils.findRequiredViewAsType(source, R.id.radioButton_all, "field 'radioButton_all'", RadioButton.class);
    target.radioButton_some = Utils.findRequiredViewAsType(source, R.id.radioButton_some, "field 'radioButton_some'", RadioButton.class);
    target.recyclerView_items = Utils.findRequiredViewAsType(source, R.id.recyclerView_items, "field 'recyclerView_items'", RecyclerView.class);
    target.recyclerView_pics = Utils.findRequiredViewAsType(source, R.id.recyclerView_pics, "field 'recyclerView_pics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupbuyItemsActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_addBenefitActivity = null;
    target.linearLayout_some = null;
    target.button_save = null;
    target.editText_groupbuyName = null;
    target.editText_itemNumber = null;
    target.radioGroup_groupType = null;
    target.radioButton_all = null;
    target.radioButton_some = null;
    target.recyclerView_items = null;
    target.recyclerView_pics = null;
  }
}
