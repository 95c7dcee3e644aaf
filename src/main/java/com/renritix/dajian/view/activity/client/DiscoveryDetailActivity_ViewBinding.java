/*
 * Binds 22 views of a DiscoveryDetailActivity to its fields and clears them again. The
 * one-argument constructor searches from the window's decor view, so the activity's layout must
 * already be set. Each lookup throws, naming the field, if its view is missing or has another
 * type. unbind nulls every field and works once. A second call throws.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscoveryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private DiscoveryDetailActivity target;

  @UiThread
  public DiscoveryDetailActivity_ViewBinding(DiscoveryDetailActivity target) {
    // The decor view covers the whole window, so ids are searched in the full activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoveryDetailActivity_ViewBinding(DiscoveryDetailActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first missing or mistyped view, leaving the later
    // fields unset.
    target.springView_discussions = Utils.findRequiredViewAsType(source, R.id.springView_discussions, "field 'springView_discussions'", SpringView.class);
    target.recyclerView_discussions = Utils.findRequiredViewAsType(source, R.id.recyclerView_discussions, "field 'recyclerView_discussions'", RecyclerView.class);
    target.textView_focus = Utils.findRequiredViewAsType(source, R.id.textView_focus, "field 'textView_focus'", TextView.class);
    target.textView_articleTitle = Utils.findRequiredViewAsType(source, R.id.textView_articleTitle, "field 'textView_articleTitle'", TextView.class);
    target.textView_articleStarterName = Utils.findRequiredViewAsType(source, R.id.textView_articleStarterName, "field 'textView_articleStarterName'", TextView.class);
    target.textView_articleTag = Utils.findRequiredViewAsType(source, R.id.textView_articleTag, "field 'textView_articleTag'", TextView.class);
    target.textView_articleScanNumber = Utils.findRequiredViewAsType(source, R.id.textView_articleScanNumber, "field 'textView_articleScanNumber'", TextView.class);
    target.textView_discussionNumber = Utils.findRequiredViewAsType(source, R.id.textView_discussionNumber, "field 'textView_discussionNumber'", TextView.class);
    target.circleImageView_articleStarterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_articleStarterAvator, "field 'circleImageView_articleStarterAvator'", CircleImageView.class);
    // The class argument is checked against the actual view, so changing the layout element for
    // this id to another type makes this line throw when the screen opens.
    target.webview_article = Utils.findRequiredViewAsType(source, R.id.webview_article, "field 'webview_article'", WebView.class);
    target.imageView_collect = Utils.findRequiredViewAsType(source, R.id.imageView_collect, "field 'imageView_collect'", ImageView.class);
    target.imageView_dianzanArticle = Utils.findRequiredViewAsType(source, R.id.imageView_dianzanArticle, "field 'imageView_dianzanArticle'", ImageView.class);
    target.textView_dainzanNumber = Utils.findRequiredViewAsType(source, R.id.textView_dainzanNumber, "field 'textView_dainzanNumber'", TextView.class);
    target.textView_collectCount = Utils.findRequiredViewAsType(source, R.id.textView_collectCount, "field 'textView_collectCount'", TextView.class);
    // A SimpleDraweeView is expected here, so the layout must use that view for this id rather
    // than a plain ImageView.
    target.imageView_articleImage = Utils.findRequiredViewAsType(source, R.id.imageView_articleImage, "field 'imageView_articleImage'", SimpleDraweeView.class);
    target.editText_discussion = Utils.findRequiredViewAsType(source, R.id.editText_discussion, "field 'editText_discussion'", EditText.class);
    target.linearLayout_sendDiscussion = Utils.findRequiredViewAsType(source, R.id.linearLayout_sendDiscussion, "field 'linearLayout_sendDiscussion'", LinearLayout.class);
    target.textView_reviewThinkmap = Utils.findRequiredViewAsType(source, R.id.textView_reviewThinkmap, "field 'textView_reviewThinkmap'", TextView.class);
    target.linearLayout_collect = Utils.findRequiredViewAsType(source, R.id.linearLayout_collect, "field 'linearLayout_collect'", LinearLayout.class);
    target.linearLayout_dianzanArticle = Utils.findRequiredViewAsType(source, R.id.linearLayout_dianzanArticle, "field 'linearLayout_dianzanArticle'", LinearLayout.class);
    target.linearLayout_share = Utils.findRequiredViewAsType(source, R.id.linearLayout_share, "field 'linearLayout_share'", LinearLayout.class);
    target.textView_articleDate = Utils.findRequiredViewAsType(source, R.id.textView_articleDate, "field 'textView_articleDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the views can still be nulled through it.
    DiscoveryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so any later unbind hits the check above.
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order, so the activity holds
    // no views after unbinding. Adding a binding needs a matching line here.
    target.springView_discussions = null;
    target.recyclerView_discussions = null;
    target.textView_focus = null;
    target.textView_articleTitle = null;
    target.textView_articleStarterName = null;
    target.textView_articleTag = null;
    target.textView_articleScanNumber = null;
    target.textView_discussionNumber = null;
    target.circleImageView_articleStarterAvator = null;
    // Dropping this reference does not stop or destroy the WebView itself.
    target.webview_article = null;
    target.imageView_collect = null;
    target.imageView_dianzanArticle = null;
    target.textView_dainzanNumber = null;
    target.textView_collectCount = null;
    target.imageView_articleImage = null;
    target.editText_discussion = null;
    target.linearLayout_sendDiscussion = null;
    target.textView_reviewThinkmap = null;
    target.linearLayout_collect = null;
    target.linearLayout_dianzanArticle = null;
    target.linearLayout_share = null;
    target.textView_articleDate = null;
  }
}
