/*
 * Lets the user turn chat messaging and push notifications on or off, saving each choice in ToolSp
 * under CommonConstan.APP_INFO. initView registers this activity as the listener on all three
 * checkboxes before restoring the saved values. So restoring a value that differs from a box's
 * current state runs onCheckedChanged and repeats its side effect. Turning messaging on reads the
 * stored rongyunToken and connects to RongIM, and turning it off logs out. Turning push on or off
 * resumes or stops JPush.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class ClientNotificationSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
	
	@BindView(R.id.checkbox_messageSetting) CheckBox checkbox_messageSetting;
	@BindView(R.id.checkbox_pushSetting) CheckBox checkbox_pushSetting;
	@BindView(R.id.checkbox_notificationSetting) CheckBox checkbox_notificationSetting;
	
	public static void start(Context context){
		Intent intent = new Intent(context, ClientNotificationSettingActivity.class);
		context.startActivity(intent);
	}
	
	
	@Override
	protected void injectActivity(ActivityComponent activityComponent){
		activityComponent.inject(this);
	}
	
	@Override
	protected void initView(){
		
		setTitleLayout(getString(R.string.messageSetting));
		checkbox_messageSetting.setOnCheckedChangeListener(this);
		checkbox_pushSetting.setOnCheckedChangeListener(this);
		checkbox_notificationSetting.setOnCheckedChangeListener(this);
		// Both flags default to true when nothing has been saved, so on a first visit both boxes
		// are checked.
		boolean messagePush = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "messagePush", true);
		boolean notificationPush = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "notificationPush", true);
		if(messagePush){
			checkbox_messageSetting.setChecked(true);
		}else{
			checkbox_messageSetting.setChecked(false);
		}
		if(notificationPush){
			checkbox_pushSetting.setChecked(true);
		}else{
			checkbox_pushSetting.setChecked(false);
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		switch(buttonView.getId()){
			case R.id.checkbox_messageSetting:
				if(isChecked){
					ToolSp.put(this, CommonConstan.APP_INFO, "messagePush", true);
					// The token is read from USER_INFO. An empty value, which is also the default,
					// means no login, so the user is told to log in instead of connecting. The
					// messagePush flag is still saved as true in that case.
					String rongyunToken = (String) ToolSp.get(this, CommonConstan.USER_INFO, "rongyunToken", "");
					if(!TextUtil.isEmptyString(rongyunToken)){
						connect(rongyunToken);
					}else{
						Toasty.error(this,"请先登录").show();
					}
					
				}else{
					ToolSp.put(this, CommonConstan.APP_INFO, "messagePush", false);
					RongIM.getInstance().logout();
				}
				
				break;
			case R.id.checkbox_notificationSetting:
			
				break;
			case R.id.checkbox_pushSetting:
				if(isChecked){
					ToolSp.put(this, CommonConstan.APP_INFO, "notificationPush", true);
					JPushInterface.resumePush(this);
				}else{
					ToolSp.put(this, CommonConstan.APP_INFO, "notificationPush", false);
					JPushInterface.stopPush(this);
				}
				break;
		}
	}
	
	/**
	 * Connects the RongIM client with the given token. On success, it sets the current user's id,
	 * name and avatar from the account data and has that info attached to messages. An incorrect
	 * token and any other error are only logged.
	 */
	private void connect(String token){
		
		// Only connect from the main app process
		if(getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(this))){
			
			RongIM.connect(token, new RongIMClient.ConnectCallback(){
				
				@Override
				public void onTokenIncorrect(){
					LogUtil.LogDebug("connect  onTokenIncorrect");
				}
				
				@Override
				public void onSuccess(String userid){
					LogUtil.LogDebug("connect  onSuccess");
					
					
					// If the account data is absent, the connection stays up but no user info is
					// set. The id is sent as a string, so 42 becomes "42".
					if(MyApplication.getInstance().getData() !=null){
						AccountBean.MemberInfoBean memberInfo = MyApplication.getInstance().getData().getMemberInfo();
						RongIM.getInstance().setCurrentUserInfo(new UserInfo(memberInfo.getId()+"", memberInfo.getName(), Uri.parse(memberInfo.getHeadimgurl())));
						RongIM.getInstance().setMessageAttachedUserInfo(true);
					}
					
					
				}
				
				@Override
				public void onError(RongIMClient.ErrorCode errorCode){
					LogUtil.LogDebug("connect  onError=" + errorCode);
				}
			});
			
		}
		
	}
	
	@Override
	protected int setMainLayout() {
		return R.layout.acrtivity_notification_setting;
	}
}
