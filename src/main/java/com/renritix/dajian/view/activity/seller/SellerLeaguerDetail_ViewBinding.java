/*
 * Fills the SellerLeaguerDetail fields for four member-count text views and their four row layouts
 * by looking each id up under a root view, and clears them again on unbind. The one-argument
 * constructor uses the activity's decor view as that root. unbind nulls the stored target first,
 * so it can succeed only once per binding.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

/**
 * Binds the four member counts and their rows of SellerLeaguerDetail.
 */
public class SellerLeaguerDetail_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; that null check is what makes a second unbind
   * throw.
   */
  private SellerLeaguerDetail target;

  @UiThread
  public SellerLeaguerDetail_ViewBinding(SellerLeaguerDetail target) {
    // Using the window's decor view means the activity's content must be set before this runs, or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLeaguerDetail_ViewBinding(SellerLeaguerDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on the spot if the id is missing from the layout or the view is
    // not a TextView, and the quoted field name goes into the error message.
    target.textView_activedLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_activedLeaguerCount, "field 'textView_activedLeaguerCount'", TextView.class);
    target.textView_otherLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_otherLeaguerCount, "field 'textView_otherLeaguerCount'", TextView.class);
    target.textView_latentLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_latentLeaguerCount, "field 'textView_latentLeaguerCount'", TextView.class);
    target.textView_latentLapsedLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_latentLapsedLeaguerCount, "field 'textView_latentLapsedLeaguerCount'", TextView.class);
    // The field and id spellings (acyived, Lraguer) are used exactly as they stand, so the layout
    // and the activity must use the same spelling.
    target.linearLayout_acyivedLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_acyivedLraguerCount, "field 'linearLayout_acyivedLraguerCount'", LinearLayout.class);
    target.linearLayout_otherLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_otherLraguerCount, "field 'linearLayout_otherLraguerCount'", LinearLayout.class);
    target.linearLayout_latentLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_latentLraguerCount, "field 'linearLayout_latentLraguerCount'", LinearLayout.class);
    target.linearLayout_latentLapsedLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_latentLapsedLraguerCount, "field 'linearLayout_latentLapsedLraguerCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerLeaguerDetail target = this.target;
    // A second unbind, or one after the bindings are cleared, throws here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding views after unbinding.
    target.textView_activedLeaguerCount = null;
    target.textView_otherLeaguerCount = null;
    target.textView_latentLeaguerCount = null;
    target.textView_latentLapsedLeaguerCount = null;
    target.linearLayout_acyivedLraguerCount = null;
    target.linearLayout_otherLraguerCount = null;
    target.linearLayout_latentLraguerCount = null;
    target.linearLayout_latentLapsedLraguerCount = null;
  }
}
