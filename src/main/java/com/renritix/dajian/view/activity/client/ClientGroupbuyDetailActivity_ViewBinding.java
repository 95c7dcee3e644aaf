/*
 * Fills the activity's @BindView fields with views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Every lookup goes through Utils.findRequiredViewAsType, which fails
 * when the id is absent or the view has another type, and the failure names the field from the
 * description string. unbind nulls every bound field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.renritix.dajian.R;

public class ClientGroupbuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; set to null by unbind, and that null marks the binding as
   * cleared.
   */
  private ClientGroupbuyDetailActivity target;

  @UiThread
  public ClientGroupbuyDetailActivity_ViewBinding(ClientGroupbuyDetailActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the layout set by
    // setMainLayout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientGroupbuyDetailActivity_ViewBinding(ClientGroupbuyDetailActivity target, View source) {
    // Stored before any lookup, so unbind can later reach the same activity.
    this.target = target;

    // Each field has its own lookup, so the order does not matter; the string argument only names
    // the field in the failure message.
    target.textView_validityDate = Utils.findRequiredViewAsType(source, R.id.textView_validityDate, "field 'textView_validityDate'", TextView.class);
    target.textView_refundStr = Utils.findRequiredViewAsType(source, R.id.textView_refundStr, "field 'textView_refundStr'", TextView.class);
    target.textView_wifiStr = Utils.findRequiredViewAsType(source, R.id.textView_wifiStr, "field 'textView_wifiStr'", TextView.class);
    target.textView_pointStr = Utils.findRequiredViewAsType(source, R.id.textView_pointStr, "field 'textView_pointStr'", TextView.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
    target.textView_price = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'textView_price'", TextView.class);
    target.textView_orginalPrice = Utils.findRequiredViewAsType(source, R.id.textView_orginalPrice, "field 'textView_orginalPrice'", TextView.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_groupbuyName2 = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName2, "field 'textView_groupbuyName2'", TextView.class);
    target.textView_saleAmount = Utils.findRequiredViewAsType(source, R.id.textView_saleAmount, "field 'textView_saleAmount'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_distance = Utils.findRequiredViewAsType(source, R.id.textView_distance, "field 'textView_distance'", TextView.class);
    target.textView_address = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textView_address'", TextView.class);
    target.textView_contain = Utils.findRequiredViewAsType(source, R.id.textView_contain, "field 'textView_contain'", TextView.class);
    target.textView_groupbuyAmount = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyAmount, "field 'textView_groupbuyAmount'", TextView.class);
    target.textView_evaluationAmount = Utils.findRequiredViewAsType(source, R.id.textView_evaluationAmount, "field 'textView_evaluationAmount'", TextView.class);
    target.textView_evaluations = Utils.findRequiredViewAsType(source, R.id.textView_evaluations, "field 'textView_evaluations'", TextView.class);
    target.linearLayou_note = Utils.findRequiredViewAsType(source, R.id.linearLayou_note, "field 'linearLayou_note'", LinearLayout.class);
    target.linearLayou_evaluations = Utils.findRequiredViewAsType(source, R.id.linearLayou_evaluations, "field 'linearLayou_evaluations'", LinearLayout.class);
    target.linearLayou_groupbyList = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbyList, "field 'linearLayou_groupbyList'", LinearLayout.class);
    target.button_buyNow = Utils.findRequiredViewAsType(source, R.id.button_buyNow, "field 'button_buyNow'", Button.class);
    // Typed as the library's Banner class, so the layout element with this id must be a Banner or
    // the lookup fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ratingBar_score = Utils.findRequiredViewAsType(source, R.id.ratingBar_score, "field 'ratingBar_score'", RatingBar.class);
    // The three RecyclerViews are bound here but get adapters and layout managers only later, in
    // the activity's initView.
    target.recyclerView_groupbuyItems = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuyItems, "field 'recyclerView_groupbuyItems'", RecyclerView.class);
    target.recyclerView_evaluations = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluations, "field 'recyclerView_evaluations'", RecyclerView.class);
    target.recyclerView_groupbuys = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuys, "field 'recyclerView_groupbuys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientGroupbuyDetailActivity target = this.target;
    // An unbind that has already run finds target null and throws, instead of silently nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind sees the cleared state even
    // though it holds a local copy.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, and code that
    // touches a view after unbind gets a NullPointerException rather than a detached view.
    target.textView_validityDate = null;
    target.textView_refundStr = null;
    target.textView_wifiStr = null;
    target.textView_pointStr = null;
    target.textView_note = null;
    target.textView_price = null;
    target.textView_orginalPrice = null;
    target.textView_groupbuyName = null;
    target.textView_groupbuyName2 = null;
    target.textView_saleAmount = null;
    target.textView_shopName = null;
    target.textView_distance = null;
    target.textView_address = null;
    target.textView_contain = null;
    target.textView_groupbuyAmount = null;
    target.textView_evaluationAmount = null;
    target.textView_evaluations = null;
    target.linearLayou_note = null;
    target.linearLayou_evaluations = null;
    target.linearLayou_groupbyList = null;
    target.button_buyNow = null;
    target.banner = null;
    target.ratingBar_score = null;
    target.recyclerView_groupbuyItems = null;
    target.recyclerView_evaluations = null;
    target.recyclerView_groupbuys = null;
  }
}
