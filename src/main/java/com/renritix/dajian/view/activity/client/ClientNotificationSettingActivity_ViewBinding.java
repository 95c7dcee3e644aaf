/*
 * Fills the activity's three checkbox fields by id and clears them on unbind. With no view
 * argument, the lookup starts at the window's decor view. Each Utils.findRequiredViewAsType call
 * throws if the id is missing or the view is not a CheckBox. unbind may run only once: it nulls
 * the target first, so a second call finds null and throws IllegalStateException.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ClientNotificationSettingActivity_ViewBinding implements Unbinder {
	private ClientNotificationSettingActivity target;
	
	@UiThread
	public ClientNotificationSettingActivity_ViewBinding(ClientNotificationSettingActivity target){
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ClientNotificationSettingActivity_ViewBinding(ClientNotificationSettingActivity target, View source){
		this.target = target;
		
		target.checkbox_messageSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_messageSetting, "field 'checkbox_messageSetting'", CheckBox.class);
		target.checkbox_pushSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_pushSetting, "field 'checkbox_pushSetting'", CheckBox.class);
		target.checkbox_notificationSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_notificationSetting, "field 'checkbox_notificationSetting'", CheckBox.class);
	}
	
	@Override
	@CallSuper
	public void unbind(){
		ClientNotificationSettingActivity target = this.target;
		if(target == null){
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Dropping the target before clearing the fields is what makes a repeated unbind fail
		// instead of clearing the fields again.
		this.target = null;
		
		target.checkbox_messageSetting = null;
		target.checkbox_pushSetting = null;
		target.checkbox_notificationSetting = null;
	}
}
