/*
 * Looks up each view of SellerOrdersActivity by its id and stores it in the matching field, and
 * sets those fields back to null on unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SellerOrdersActivity_ViewBinding implements Unbinder {
  private SellerOrdersActivity target;

  /**
   * Uses the window's decor view as the root for all lookups, so the activity's content view must
   * already be set or the required lookups fail.
   */
  @UiThread
  public SellerOrdersActivity_ViewBinding(SellerOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerOrdersActivity_ViewBinding(SellerOrdersActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, instead of leaving the field null.
    target.drawerLayout_main = Utils.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawerLayout_main'", DrawerLayout.class);
    target.relativeLayout_deal = Utils.findRequiredViewAsType(source, R.id.relativeLayout_deal, "field 'relativeLayout_deal'", RelativeLayout.class);
    target.springView_orders = Utils.findRequiredViewAsType(source, R.id.springView_orders, "field 'springView_orders'", SpringView.class);
    target.recyclerView_orders = Utils.findRequiredViewAsType(source, R.id.recyclerView_orders, "field 'recyclerView_orders'", RecyclerView.class);
    target.radioGroup_flowSetting = Utils.findRequiredViewAsType(source, R.id.radioGroup_flowSetting, "field 'radioGroup_flowSetting'", RadioGroup.class);
    target.editText_startTime = Utils.findRequiredViewAsType(source, R.id.editText_startTime, "field 'editText_startTime'", EditText.class);
    target.editText_endTime = Utils.findRequiredViewAsType(source, R.id.editText_endTime, "field 'editText_endTime'", EditText.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.textView_deal = Utils.findRequiredViewAsType(source, R.id.textView_deal, "field 'textView_deal'", TextView.class);
    // filtView is declared as a plain View, so no type check is needed; it is the drawer panel
    // that the activity opens and closes.
    target.filtView = Utils.findRequiredView(source, R.id.filtView, "field 'filtView'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views; a second call throws
   * IllegalStateException because target was cleared by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellerOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout_main = null;
    target.relativeLayout_deal = null;
    target.springView_orders = null;
    target.recyclerView_orders = null;
    target.radioGroup_flowSetting = null;
    target.editText_startTime = null;
    target.editText_endTime = null;
    target.button_confirm = null;
    target.textView_deal = null;
    target.filtView = null;
  }
}
