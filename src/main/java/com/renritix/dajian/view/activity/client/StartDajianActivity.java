/*
 * Form for booking a meeting with another user. The user picks a participant, a date and time, a
 * shop or map point and a price, enters a purpose, and submits through ClientPresenter. The
 * participant comes either from the joinerId extra or from ChooseDajianFriendActivity; in both
 * cases getOtherUserinfo loads their profile, whose minimum and maximum price bound the price
 * dialog. The address and coordinates come back from ChooseDajianAddressActivity in
 * onActivityResult. After a successful booking a message is sent to the participant and the form
 * is locked.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.DajianBean;
import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.entity.client.NearbyShopsBean;
import com.renritix.dajian.entity.client.OtherUserinfoBean;
import com.renritix.dajian.listener.SelelctPriceListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.OtherUserView;
import com.renritix.dajian.presenter.client.StartDajianView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.datePicker.CustomDatePicker;
import com.renritix.dajian.view.widget.dialog.SelectPriceDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import javax.inject.Inject;

public class StartDajianActivity extends BaseActivity implements View.OnClickListener, SelelctPriceListener, CustomDatePicker.ResultHandler, StartDajianView, IRongCallback.ISendMessageCallback,OtherUserView {

    @BindView(R.id.linearLayout_dajianPointer)
    LinearLayout linearLayout_dajianPointer;
    @BindView(R.id.linearLayout_dateTime)
    LinearLayout linearLayout_dateTime;
    @BindView(R.id.circleImageView_joinerAvator)
    CircleImageView circleImageView_joinerAvator;
    @BindView(R.id.textView_joinerInfo)
    TextView textView_joinerInfo;
    @BindView(R.id.textView_dateTime)
    TextView textView_dateTime;

    @BindView(R.id.linearLayout_dajianAddress)
    LinearLayout linearLayout_dajianAddress;
    @BindView(R.id.textView_selectAddress)
    TextView textView_selectAddress;
    @BindView(R.id.button_pointNow)
    Button button_pointNow;
    @BindView(R.id.linearLayout_setDajianPrice)
    LinearLayout linearLayout_setDajianPrice;
    @BindView(R.id.textView_dajianPrice)
    TextView textView_dajianPrice;

    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.editText_dajianDestination)
    EditText editText_dajianDestination;
    private SelectPriceDialog selectPriceDialog;
    private CustomDatePicker customDatePicker;
    /**
     * address and addressDetail come from the chosen shop or map point; price holds the value from
     * the price dialog, and that value is what gets submitted.
     */
    private String address, addressDetail, purpose,price;
    /**
     * Meeting time in seconds, computed from the displayed date text at submit time.
     */
    private int meetTime;
    private String lat;
    private String lng;
    /**
     * Shop id when a shop is chosen; set to an empty string when a map point is chosen.
     */
    private String merchantId;
    /**
     * Participant id: starts as the intent extra, is replaced by a friend pick, and is replaced
     * again by the id in the profile response.
     */
    private String joinUid;
    /**
     * Participant profile; the price dialog needs it because its min and max prices bound the
     * slider.
     */
    private OtherUserinfoBean otherUserinfoBean;

    public static void start(Context context, String joinerId) {
        Intent intent = new Intent(context, StartDajianActivity.class);
        intent.putExtra("joinerId", joinerId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Null when the activity is started without a participant; the profile load below is then
        // skipped until a friend is picked.
        joinUid= getIntent().getStringExtra("joinerId");
        setTitleLayout(getString(R.string.dajianDetail));
        // The avatar stays hidden until a participant is known.
        circleImageView_joinerAvator.setVisibility(View.GONE);

        initDatePicker();
        button_pointNow.setOnClickListener(this);
        linearLayout_dateTime.setOnClickListener(this);
        linearLayout_dajianAddress.setOnClickListener(this);
        linearLayout_dajianPointer.setOnClickListener(this);
        linearLayout_setDajianPrice.setOnClickListener(this);
        if(joinUid!=null){
            getOtherUserinfo(joinUid);
        }
    }

    private void getOtherUserinfo(String uid) {
        // Results come back through this activity as OtherUserView, in getOtherUserinfoSuc or
        // onFail.
        clientPresenter.getOtherUserinfo(MyApplication.getInstance().getToken(),uid,"1",this);
    }

    /**
     * Builds the bottom-anchored price dialog once and reuses it. The limits are reapplied on
     * every call from the current profile: the price strings are parsed as doubles and truncated
     * to int, so a maximum of "99.9" becomes 99.
     */
    private void showPriceDialog() {

        if (selectPriceDialog == null) {
            selectPriceDialog = new SelectPriceDialog(this);
            selectPriceDialog.setCanceledOnTouchOutside(true);
            selectPriceDialog.setCancelable(true);
            selectPriceDialog.addSelectPrceListener(this);
            selectPriceDialog.show();
            Window dialogWindow = selectPriceDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectPriceDialog.show();
        }
        int min = (int) Double.parseDouble(otherUserinfoBean.getUser().getApp_minprice());
        int max = (int) Double.parseDouble(otherUserinfoBean.getUser().getApp_maxprice());
        selectPriceDialog.setSeekLimit(min, max);

    }

    private void initDatePicker() {
        // Limits selection to the two fixed bounds; the chosen date-time string is delivered to
        // handle().
        customDatePicker = new CustomDatePicker(this, this, "2010-01-01 00:00", "2030-12-31 23:59");
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void startDajian(String destination, String joinTime, String address, String merchantId, String joinUid, String price) {
        // Sends addressDetail, lng and lat from the fields; the outcome arrives in startDajianSuc
        // or startDajianFail.
        clientPresenter.startDajian(MyApplication.getInstance().getToken(), destination, joinTime + "", address, this.addressDetail, lng, lat, merchantId, joinUid, price, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_dajianPointer:
                Intent intent = new Intent(this, ChooseDajianFriendActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.linearLayout_dateTime:
                // Opens the picker at the current time.
                String now = DateUtil.transDateToString2(System.currentTimeMillis());
                customDatePicker.show(now);
                break;
            case R.id.linearLayout_dajianAddress:
                Intent intent2 = new Intent(this, ChooseDajianAddressActivity.class);
                // REQUESTCODE (1010) tells the address pick apart from the friend pick, which uses
                // request code 1.
                startActivityForResult(intent2, REQUESTCODE);
                break;
            case R.id.button_pointNow:
               // Checks run in order: purpose, time, price, participant, address. The first empty
               // one shows an error and stops the submit. They test the displayed label texts, not
               // the backing fields.
               String destination=editText_dajianDestination.getText().toString();
               String dateTime=textView_dateTime.getText().toString();
               String price=textView_dajianPrice.getText().toString();
               String joinerInfo=textView_joinerInfo.getText().toString();
               String selectAddress=textView_selectAddress.getText().toString();
                if (TextUtil.isEmptyString(destination)) {
                    Toasty.error(this,"请输入约见目的").show();
                    return;
                }
                if (TextUtil.isEmptyString(dateTime)) {
                    Toasty.error(this,"请选择约见时间").show();
                    return;
                }
                if (TextUtil.isEmptyString(price)) {
                    Toasty.error(this,"请选择约见价格").show();
                    return;
                }
                if (TextUtil.isEmptyString(joinerInfo)) {
                    Toasty.error(this,"请选择参与答见的人").show();
                    return;
                }
                if (TextUtil.isEmptyString(selectAddress)) {
                    Toasty.error(this,"请选择约见地点").show();
                    return;
                }
                // The displayed time is converted to seconds; the price submitted is the field set
                // by selelctPrice, not the label text.
                meetTime = DateUtil.getSeconds(dateTime);
                startDajian(destination, meetTime+"", address, merchantId, joinUid, this.price);
                break;
            case R.id.linearLayout_setDajianPrice:
                // Price limits come from the participant's profile, so without one the dialog is
                // not opened.
                if(otherUserinfoBean!=null){
                    showPriceDialog();
                }else {
                    Toasty.error(this,"请选择参加答见的人").show();
                }
                break;
        }
    }

    private final int REQUESTCODE = 1010;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. Request code 1 is the friend picker and REQUESTCODE is the
        // address picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                FocusFriendsBean.FocusFriendBean friend = (FocusFriendsBean.FocusFriendBean) data.getSerializableExtra("friend");
                if (friend != null) {
                    joinUid = friend.getId() + "";
                    textView_joinerInfo.setText(friend.getName());
                    circleImageView_joinerAvator.setVisibility(View.VISIBLE);
                    GlideUtil.displayNetworkImage(this,friend.getHeadimgurl(),circleImageView_joinerAvator);
                   // Reloads the profile so the price limits match the newly chosen participant.
                   getOtherUserinfo(joinUid);
                }
            } else if (requestCode == REQUESTCODE) {
                NearbyShopsBean.MerchantListBean shop= (NearbyShopsBean.MerchantListBean) data.getSerializableExtra("merchant");
                PoiInfo poi = data.getParcelableExtra("map");
                // A shop result fills the id, name, place and coordinates. A map point result is
                // checked afterwards, overrides those values and clears merchantId, so if both
                // extras are present the map point wins.
                if (shop != null) {
                    merchantId = shop.getMerchantId();
                    address = shop.getShop_name();
                    addressDetail = shop.getPlace();
                    lat = shop.getLat();
                    lng = shop.getLng();
                    textView_selectAddress.setText(address);
                }
                if (poi != null) {
                    address = poi.name;
                    addressDetail = poi.address;
                    // The double coordinates become strings through concatenation.
                    lat = poi.location.latitude+"";
                    lng = poi.location.longitude+"";
                    textView_selectAddress.setText(poi.name);
                    merchantId="";
                }
            }
        }
    }

    /**
     * Called by the price dialog; keeps the label and the submitted value in step.
     */
    @Override
    public void selelctPrice(int price) {
        textView_dajianPrice.setText(price + "");
        this.price=price+"";
    }

    /**
     * Receives the picked date-time string; only the label holds it until submit converts it.
     */
    @Override
    public void handle(String s) {
        textView_dateTime.setText(s);
    }

    /**
     * After booking, a chat message carrying the order id, the purpose and a status text is sent
     * to the participant through RongyunUtil. setEnable then hides the submit button and stops
     * every input from responding.
     */
    @Override
    public void startDajianSuc(DajianBean bean) {
        Toasty.success(this,"答见预约成功，请等待对方确认").show();
        String content="我是"+MyApplication.getInstance().getData().getMemberInfo().getName()+"，向您发起了一次约见，请确认";
        RongyunUtil.sendMsg(content, bean.getOrderid(),"2",editText_dajianDestination.getText().toString(),"待确认",joinUid);
        setEnable();
    }

    private void setEnable() {
        button_pointNow.setVisibility(View.GONE);
        editText_dajianDestination.setEnabled(false);
        linearLayout_dajianAddress.setClickable(false);
        linearLayout_dajianPointer.setClickable(false);
        linearLayout_dateTime.setClickable(false);
        linearLayout_setDajianPrice.setClickable(false);
    }

    @Override
    public void startDajianFail(String msg) {
          Toasty.error(this,msg).show();
    }


    /**
     * These send callbacks only log and never change the form.
     */
    @Override
    public void onAttached(Message message) {
        LogUtil.LogDebug("onAttached");

    }

    @Override
    public void onSuccess(Message message) {
        LogUtil.LogDebug("onSuccess");
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtil.LogDebug("onError  errorCode="+errorCode.getValue()+",errormessage="+errorCode.getMessage());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_dajian;
    }

    /**
     * A null response is ignored. Otherwise the profile is kept for the price dialog, joinUid is
     * replaced by the id the server returns, and the avatar and name are shown.
     */
    @Override
    public void getOtherUserinfoSuc(OtherUserinfoBean bean) {
        if(bean!=null){
            otherUserinfoBean=bean;
            joinUid=bean.getOtherUid()+"";
            circleImageView_joinerAvator.setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(this,bean.getUser().getHeadimgurl(),circleImageView_joinerAvator);
            textView_joinerInfo.setText(bean.getUser().getName());
        }
    }

    /**
     * Only shows the message; otherUserinfoBean keeps its previous value, so the price dialog
     * stays unavailable if no profile was ever loaded.
     */
    @Override
    public void onFail(String msg) {
        Toasty.error(this,msg).show();
    }
}
