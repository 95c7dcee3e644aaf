/*
 * Finds the seven input, image, button, label and layout views of ExpertIdentificationActivity and
 * assigns them to its fields. unbind sets those same fields back to null. The one-argument
 * constructor searches the activity's decor view. Every lookup is required, so the activity's
 * layout must contain each id with the expected view type, or binding fails at construction.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.CleanableEditText;

public class ExpertIdentificationActivity_ViewBinding implements Unbinder {
  private ExpertIdentificationActivity target;

  @UiThread
  public ExpertIdentificationActivity_ViewBinding(ExpertIdentificationActivity target) {
    // Delegates with the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertIdentificationActivity_ViewBinding(ExpertIdentificationActivity target,
      View source) {
    // Keeping target lets unbind null the same fields later and detect a repeated call.
    this.target = target;

    // Each call fails if the id is absent or the view is not of the given class, and the quoted
    // field name identifies which field failed.
    target.cleanEditText_trueName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_trueName, "field 'cleanEditText_trueName'", CleanableEditText.class);
    target.cleanEditText_company = Utils.findRequiredViewAsType(source, R.id.cleanEditText_company, "field 'cleanEditText_company'", CleanableEditText.class);
    target.cleanEditText_job = Utils.findRequiredViewAsType(source, R.id.cleanEditText_job, "field 'cleanEditText_job'", CleanableEditText.class);
    target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", SimpleDraweeView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.textView_introduceStatue = Utils.findRequiredViewAsType(source, R.id.textView_introduceStatue, "field 'textView_introduceStatue'", TextView.class);
    target.linearLayout_introduce = Utils.findRequiredViewAsType(source, R.id.linearLayout_introduce, "field 'linearLayout_introduce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertIdentificationActivity target = this.target;
    // Clearing target before the fields makes unbind usable once; a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the onClick handlers
    // must not run after unbind.
    target.cleanEditText_trueName = null;
    target.cleanEditText_company = null;
    target.cleanEditText_job = null;
    target.imageView_expertImage = null;
    target.button_submit = null;
    target.textView_introduceStatue = null;
    target.linearLayout_introduce = null;
  }
}
