/*
 * Attaches SearchBankActivity's bank list, search box and refresh container to their layout ids
 * and clears them in unbind. Lookups start from the activity window's decor view unless another
 * root is given.
 */
package com.renritix.dajian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SearchBankActivity_ViewBinding implements Unbinder {
  private SearchBankActivity target;

  @UiThread
  public SearchBankActivity_ViewBinding(SearchBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBankActivity_ViewBinding(SearchBankActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name when the id is missing or the view's
    // type differs.
    target.recyclerView_banks = Utils.findRequiredViewAsType(source, R.id.recyclerView_banks, "field 'recyclerView_banks'", RecyclerView.class);
    target.searchView_bank = Utils.findRequiredViewAsType(source, R.id.searchView_bank, "field 'searchView_bank'", SearchView.class);
    target.springView_banks = Utils.findRequiredViewAsType(source, R.id.springView_banks, "field 'springView_banks'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBankActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_banks = null;
    target.searchView_bank = null;
    target.springView_banks = null;
  }
}
