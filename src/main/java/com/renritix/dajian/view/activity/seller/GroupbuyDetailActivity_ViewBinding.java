/*
 * Wires the activity's view fields to views found by id under a root view, and later clears them.
 * The one-argument constructor uses the activity window's decor view as that root, so the content
 * layout must be set first. Each lookup uses a ButterKnife helper that throws when the id is
 * missing or the view has another type, and the quoted field name appears in that error.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class GroupbuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it becomes null after unbind, and unbind checks that to detect a
   * second call.
   */
  private GroupbuyDetailActivity target;

  @UiThread
  public GroupbuyDetailActivity_ViewBinding(GroupbuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyDetailActivity_ViewBinding(GroupbuyDetailActivity target, View source) {
    // All twelve fields are assigned here, so each id must exist in the layout that setMainLayout
    // supplies.
    this.target = target;

    target.linearLayou_groupbuyItems = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbuyItems, "field 'linearLayou_groupbuyItems'", LinearLayout.class);
    target.linearLayout_saleEndDate = Utils.findRequiredViewAsType(source, R.id.linearLayout_saleEndDate, "field 'linearLayout_saleEndDate'", LinearLayout.class);
    target.linearLayout_tips = Utils.findRequiredViewAsType(source, R.id.linearLayout_tips, "field 'linearLayout_tips'", LinearLayout.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_platformFee = Utils.findRequiredViewAsType(source, R.id.textView_platformFee, "field 'textView_platformFee'", TextView.class);
    target.textView_platformFeeRate = Utils.findRequiredViewAsType(source, R.id.textView_platformFeeRate, "field 'textView_platformFeeRate'", TextView.class);
    target.textView_saleEndDate = Utils.findRequiredViewAsType(source, R.id.textView_saleEndDate, "field 'textView_saleEndDate'", TextView.class);
    target.textView_tips = Utils.findRequiredViewAsType(source, R.id.textView_tips, "field 'textView_tips'", TextView.class);
    target.editText_note = Utils.findRequiredViewAsType(source, R.id.editText_note, "field 'editText_note'", EditText.class);
    target.editText_orignalPrice = Utils.findRequiredViewAsType(source, R.id.editText_orignalPrice, "field 'editText_orignalPrice'", EditText.class);
    target.editText_salePrice = Utils.findRequiredViewAsType(source, R.id.editText_salePrice, "field 'editText_salePrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    GroupbuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the activity's references to them; any code that touches these
    // fields after unbind will hit null.
    target.linearLayou_groupbuyItems = null;
    target.linearLayout_saleEndDate = null;
    target.linearLayout_tips = null;
    target.button_submit = null;
    target.textView_groupbuyName = null;
    target.textView_platformFee = null;
    target.textView_platformFeeRate = null;
    target.textView_saleEndDate = null;
    target.textView_tips = null;
    target.editText_note = null;
    target.editText_orignalPrice = null;
    target.editText_salePrice = null;
  }
}
