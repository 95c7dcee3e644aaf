/*
 * Connects the nine @BindView fields of ServerPurseDetailsActivity to their views by id and clears
 * them again, implementing ButterKnife's Unbinder. The constructor performs every lookup up front;
 * unbind nulls each field and detaches the target, so one binding object can be unbound only once.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ServerPurseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ServerPurseDetailsActivity target;

  @UiThread
  public ServerPurseDetailsActivity_ViewBinding(ServerPurseDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerPurseDetailsActivity_ViewBinding(ServerPurseDetailsActivity target, View source) {
    this.target = target;

    // Each lookup finds the view under source by id and casts it to the field's type; the quoted
    // field name appears in the error raised when the view is missing or of another type.
    target.textView_period = Utils.findRequiredViewAsType(source, R.id.textView_period, "field 'textView_period'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.filtView = Utils.findRequiredViewAsType(source, R.id.filtView, "field 'filtView'", LinearLayout.class);
    target.radioGroup_flowSetting = Utils.findRequiredViewAsType(source, R.id.radioGroup_flowSetting, "field 'radioGroup_flowSetting'", RadioGroup.class);
    target.radioGroup_groupbuySetting = Utils.findRequiredViewAsType(source, R.id.radioGroup_groupbuySetting, "field 'radioGroup_groupbuySetting'", RadioGroup.class);
    target.editText_startTime = Utils.findRequiredViewAsType(source, R.id.editText_startTime, "field 'editText_startTime'", EditText.class);
    target.editText_endTime = Utils.findRequiredViewAsType(source, R.id.editText_endTime, "field 'editText_endTime'", EditText.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.drawerLayout_main = Utils.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawerLayout_main'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerPurseDetailsActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields throws a NullPointerException.
    target.textView_period = null;
    target.imageView_calendar = null;
    target.filtView = null;
    target.radioGroup_flowSetting = null;
    target.radioGroup_groupbuySetting = null;
    target.editText_startTime = null;
    target.editText_endTime = null;
    target.button_confirm = null;
    target.drawerLayout_main = null;
  }
}
