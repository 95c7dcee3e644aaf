/*
 * Binds the activity's four @BindView fields to views found by id under a root view, and nulls
 * them on unbind. The one-argument constructor uses the window's decor view as root, so it needs
 * the content layout already set.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.renritix.dajian.R;

public class SellerLeaguerCardSettingActivity_ViewBinding implements Unbinder {
  private SellerLeaguerCardSettingActivity target;

  @UiThread
  public SellerLeaguerCardSettingActivity_ViewBinding(SellerLeaguerCardSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLeaguerCardSettingActivity_ViewBinding(SellerLeaguerCardSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
    target.recyclerView_leaguerCards = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguerCards, "field 'recyclerView_leaguerCards'", RecyclerView.class);
    target.springView_leaguercards = Utils.findRequiredViewAsType(source, R.id.springView_leaguercards, "field 'springView_leaguercards'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerLeaguerCardSettingActivity target = this.target;
    // Unbinding works once: the first call clears target, so a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.imageView_qrcode = null;
    target.recyclerView_leaguerCards = null;
    target.springView_leaguercards = null;
  }
}
