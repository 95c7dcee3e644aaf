/*
 * Looks up the search screen's seven views by resource id and stores them in the fields of a
 * SearchProductActivity, then clears those fields again on unbind. Binding happens inside the
 * constructor. Each binding can be unbound once, because unbind nulls its own target reference
 * first and a second call throws.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  /**
   * Uses the activity's window decor view as the search root, so the content layout must already
   * be set when this runs.
   */
  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes
    // findRequiredViewAsType throw, and the quoted field name goes into the error message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.textView_cancle = Utils.findRequiredViewAsType(source, R.id.textView_cancle, "field 'textView_cancle'", TextView.class);
    target.textView_clearHistory = Utils.findRequiredViewAsType(source, R.id.textView_clearHistory, "field 'textView_clearHistory'", TextView.class);
    target.linearLayou_history = Utils.findRequiredViewAsType(source, R.id.linearLayou_history, "field 'linearLayou_history'", LinearLayout.class);
    target.recyclerView_historySearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_historySearch, "field 'recyclerView_historySearch'", RecyclerView.class);
    target.recyclerView_products = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'recyclerView_products'", RecyclerView.class);
    target.springView_products = Utils.findRequiredViewAsType(source, R.id.springView_products, "field 'springView_products'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above instead of touching the activity again.
    this.target = null;

    target.searchView = null;
    target.textView_cancle = null;
    target.textView_clearHistory = null;
    target.linearLayou_history = null;
    target.recyclerView_historySearch = null;
    target.recyclerView_products = null;
    target.springView_products = null;
  }
}
