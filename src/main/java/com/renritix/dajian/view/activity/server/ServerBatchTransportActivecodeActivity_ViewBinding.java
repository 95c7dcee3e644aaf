/*
 * Binds the five views of ServerBatchTransportActivecodeActivity by id into its fields, and nulls
 * them again in unbind. The one-argument constructor searches from the window's decor view, so it
 * only works after the content view has been set. The two-argument form takes any root view.
 * unbind works only once and throws if it is called again.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ServerBatchTransportActivecodeActivity_ViewBinding implements Unbinder {
  private ServerBatchTransportActivecodeActivity target;

  @UiThread
  public ServerBatchTransportActivecodeActivity_ViewBinding(ServerBatchTransportActivecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerBatchTransportActivecodeActivity_ViewBinding(ServerBatchTransportActivecodeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another class; the
    // quoted field name appears in the error.
    target.editText_serverId = Utils.findRequiredViewAsType(source, R.id.editText_serverId, "field 'editText_serverId'", EditText.class);
    target.textView_serverName = Utils.findRequiredViewAsType(source, R.id.textView_serverName, "field 'textView_serverName'", TextView.class);
    target.editText_transpotNumber = Utils.findRequiredViewAsType(source, R.id.editText_transpotNumber, "field 'editText_transpotNumber'", EditText.class);
    target.textView_maxTransport = Utils.findRequiredViewAsType(source, R.id.textView_maxTransport, "field 'textView_maxTransport'", TextView.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerBatchTransportActivecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws at the check above instead of
    // clearing again.
    this.target = null;

    target.editText_serverId = null;
    target.textView_serverName = null;
    target.editText_transpotNumber = null;
    target.textView_maxTransport = null;
    target.button_confirm = null;
  }
}
