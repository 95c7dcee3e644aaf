/*
 * Shows one order's details and lets the user cancel, decline, delete or accept it, depending on
 * their role and the order's status. initView reads the order id and step from the Intent and asks
 * ClientPresenter for the details. getDajianDetailSuc caches the bean, fills the views, relabels
 * the buttons and loads the cancel reasons. Clicks do nothing until that bean exists. Cancelling
 * goes through SelectDialog: picking a reason sends the cancel request, and on success a chat
 * message goes to the other party and the details reload. Accepting sends a message, opens
 * DajianPayStateActivity and closes this screen.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.client.AgreeDajianView;
import com.renritix.dajian.presenter.client.CancleDajianView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DajianDetailView;
import com.renritix.dajian.presenter.client.DeleteDajianView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe:确认订单
 */
public class ComfirmDajianActivity extends BaseActivity implements View.OnClickListener, DajianDetailView,CancleDajianView
                                                                    ,SelectItemClickListener,AgreeDajianView,IRongCallback.ISendMessageCallback,DeleteDajianView{
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.textView_cancleDajian)
    TextView textView_cancleDajian;
    @BindView(R.id.textView_agreeDajian)
    TextView textView_agreeDajian;
    @BindView(R.id.textView_dajianDestination)
    TextView textView_dajianDestination;
    @BindView(R.id.textView_statueMsg)
    TextView textView_statueMsg;
    @BindView(R.id.textView_orderState)
    TextView textView_orderState;
    @BindView(R.id.textView_pointerName)
    TextView textView_pointerName;
    @BindView(R.id.textView_dajianOrderNumber)
    TextView textView_dajianOrderNumber;
    @BindView(R.id.textView_dajianPointTime)
    TextView textView_dajianPointTime;
    @BindView(R.id.editText_dateTime)
    EditText editText_dateTime;
    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;
    @BindView(R.id.editText_dajianPrice)
    EditText editText_dajianPrice;
    @BindView(R.id.circleImageView_pionterAvator)
    CircleImageView circleImageView_pionterAvator;
    @BindView(R.id.linearLayout_contactHim)
    LinearLayout linearLayout_contactHim;
    @BindView(R.id.linearLayout_dajianAddress)
    LinearLayout linearLayout_dajianAddress;
    /**
     * Built on the first showSelectDialog call and reused afterwards.
     */
    SelectDialog selectDialog;
    /**
     * Cancel reasons taken from the loaded details; the dialog shows this list.
     */
    List<SelectItem> itemList;
    /**
     * Null until the first successful load; onClick returns early while it is null, and the
     * success callbacks below read it without a check.
     */
    DajianDetailBean dajianDetailBean;
    private String orderId;
    /**
     * Id and label of the last reason picked in the dialog; cancleStr is quoted in the chat
     * message sent once cancelling succeeds.
     */
    private String cancleId;
    private String cancleStr;
    /**
     * Defaults to 0 when the Intent has no "step" extra.
     */
    private int step;
    /**
     * The extra keys "dajianId" and "step" must match the ones initView reads back.
     */
    public static void start(Context context, String orderId, int step) {
        Intent intent = new Intent(context, ComfirmDajianActivity.class);
        intent.putExtra("dajianId", orderId);
        intent.putExtra("step", step);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_confirm;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.dajianDetail));
        orderId=getIntent().getStringExtra("dajianId");
        step=getIntent().getIntExtra("step",0);
        itemList=new ArrayList<>();
        linearLayout_contactHim.setOnClickListener(this);
        textView_cancleDajian.setOnClickListener(this);
        textView_agreeDajian.setOnClickListener(this);
        linearLayout_dajianAddress.setOnClickListener(this);

        // Must run after orderId and step are read above, since the request uses both.
        getDajianDetail();


    }

    /**
     * The first call creates the dialog, shows it, then shapes its window: pinned to the bottom,
     * full width, content height, with a new background drawable. Later calls only show it again.
     * Title, content and items are pushed on every call.
     */
    private void showSelectDialog(String title, String content, List<SelectItem> items) {

        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);

            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(title, content, items);
    }

    private void getDajianDetail(){

        // step is turned into a string by concatenation, so 2 is sent as "2". This activity
        // receives the result.
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(),orderId,step+"",this);

    }

    private void cancleDajian(){

        // cancleId comes from the reason chosen in selectItemClick.
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(),orderId,cancleId,this);
    }
    private void deleteDajian(){
        clientPresenter.deleteDajianOrder(MyApplication.getInstance().getToken(),orderId,this);
    }

    private void agreeDajian(){

        clientPresenter.agreeDajian(MyApplication.getInstance().getToken(),orderId,this);
    }
    @Override
    public void onClick(View v) {
        if (dajianDetailBean == null) {
            return;
        }
        switch (v.getId()){
            case R.id.linearLayout_contactHim:
                // With identity "launch" the chat goes to join_uid; otherwise it goes to uid. The
                // same display name is passed in both cases.
                if (dajianDetailBean.getIdentity().equals("launch")) {
                    RongIM.getInstance().startPrivateChat(this,dajianDetailBean.getDetail().getJoin_uid()+"",dajianDetailBean.getDetail().getName());
                }else{
                    RongIM.getInstance().startPrivateChat(this,dajianDetailBean.getDetail().getUid()+"",dajianDetailBean.getDetail().getName());
                }
                break;
            case R.id.linearLayout_dajianAddress:
                // Latitude and longitude arrive as strings, and parseDouble throws if either is
                // not numeric.
                double lat=Double.parseDouble(dajianDetailBean.getDetail().getLat());
                double lng=Double.parseDouble(dajianDetailBean.getDetail().getLng());
                MapActivity.start(this, new LatLng(lat,lng),dajianDetailBean.getDetail().getPlace(),dajianDetailBean.getDetail().getPlace_dtl() );
                break;
            case R.id.textView_cancleDajian:

                // Status 0 opens the reason dialog. Status -1 or -2 deletes the order. Any other
                // status does nothing.
                int state=dajianDetailBean.getDetail().getStatus();
                if (state==0){
                    showSelectDialog("","请选择取消答见原因",itemList);
                }else if(state==-1||state==-2){
                    deleteDajian();
                }
                break;
            case R.id.textView_agreeDajian:
               // Unlike cancel, this case has no status check.
               agreeDajian();

                break;

        }
    }

    @Override
    public void getDajianDetailSuc(DajianDetailBean bean) {
         if (bean!=null){
             dajianDetailBean=bean;
             textView_dajianDestination.setText(bean.getDetail().getPurpose());
             // meet_time is in seconds. The long literal makes the product long, so 1500000000
             // becomes 1500000000000 ms instead of overflowing an int.
             editText_dateTime.setText(DateUtil.transMillsToString(bean.getDetail().getMeet_time()*1000L));
             editText_selectAddress.setText(bean.getDetail().getPlace());
             editText_dajianPrice.setText(bean.getDetail().getPrice());
             GlideUtil.displayNetworkImage(this,bean.getDetail().getHeadimg(),circleImageView_pionterAvator);
             textView_pointerName.setText(bean.getDetail().getName());
             textView_dajianOrderNumber.setText(bean.getDetail().getOrderid());
             textView_dajianPointTime.setText(DateUtil.transMillsToString(bean.getDetail().getCreate_time()*1000L));
             int state=bean.getDetail().getStatus();
             textView_orderState.setText(bean.getStatus_msg().getStatus_msg());
             String identity=bean.getIdentity();
             if (identity.equals("launch")){  //发起人

                 // For the initiator, a cancelled status (-1 or -2) turns the cancel button into
                 // delete, shows the cancel reason and hides agree.
                 if(state==-1||state==-2){
                     textView_statueMsg.setVisibility(View.VISIBLE);
                     textView_cancleDajian.setText(getString(R.string.deleteDajian));
                     textView_agreeDajian.setVisibility(View.INVISIBLE);
                     textView_statueMsg.setText(bean.getStatus_msg().getCancel_reason());

                 }else if (state==0){
                     textView_cancleDajian.setText(getString(R.string.cancleDajian));
                     textView_statueMsg.setVisibility(View.GONE);
                     textView_agreeDajian.setVisibility(View.INVISIBLE);
                 }


             }else if(identity.equals("join")){       //被动方

                // For the joining side, a cancelled status (-1 or -2) gets the same delete layout
                // as for the initiator.
                if(state==-1||state==-2){
                    textView_agreeDajian.setVisibility(View.INVISIBLE);
                    textView_statueMsg.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText(getString(R.string.deleteDajian));
                    textView_statueMsg.setText(bean.getStatus_msg().getCancel_reason());
                }else if(state==0){
                    textView_statueMsg.setVisibility(View.GONE);
                    textView_agreeDajian.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText("拒绝答见");
                }
             }
            // Each reason becomes a SelectItem built from its content and id. A null or empty list
            // adds nothing.
            List<DajianDetailBean.AllCancelReasonBean> reasonBeana =bean.getAll_cancel_reason();
            if (reasonBeana!=null){
                if (reasonBeana.size()>0){
                    for (int i=0;i<reasonBeana.size();i++){
                        SelectItem selectItem=new SelectItem(reasonBeana.get(i).getContent(),reasonBeana.get(i).getId());
                        itemList.add(selectItem);
                    }
                }


            }


         }
    }

    @Override
    public void cancleDajianSuc() {
         Toasty.success(this,"取消答见成功").show();
        // The message goes to the other party, chosen by the same launch/join rule as the contact
        // button.
        String toId="";
        String content="";
        if (dajianDetailBean.getIdentity().equals("launch")){
            toId=dajianDetailBean.getDetail().getJoin_uid()+"";
            content="我已取消了答见。\n取消原因:"+cancleStr+"。";
        }else {
            toId=dajianDetailBean.getDetail().getUid()+"";
            content="我取消了你的答见。\n取消原因:"+cancleStr+"。";
        }

        RongyunUtil.sendMsg(content,dajianDetailBean.getDetail().getOrderid(),"2"
                , dajianDetailBean.getDetail().getPurpose(), "已取消", toId);
        // Reloads the details so the labels and buttons reflect the new status.
        getDajianDetail();
    }

    @Override
    public void agreeDajianSuc() {
        Toasty.success(this,"答见成功，请在约定时间参与").show();
        // This local orderId hides the field and holds the detail's order number, which is passed
        // on to the payment screen.
        String orderId=dajianDetailBean.getDetail().getOrderid();
        String content="我同意了您的约见，请尽快完成付款";
        RongyunUtil.sendMsg(content,orderId,"3" , dajianDetailBean.getDetail().getPurpose(), "待付款", dajianDetailBean.getDetail().getUid()+"");
        DajianPayStateActivity.start(this,orderId, 3);
        // Closes this screen, so the payment screen replaces it in the back stack.
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();

    }

    @Override
    public void selectItemClick(String title, SelectItem selectItem) {

        // Keeps the reason id as a string and its label for the chat message, then sends the
        // cancel request.
        cancleId=selectItem.getId()+"";
        cancleStr=selectItem.getItemName();
        if (cancleId!=null){
            cancleDajian();
        }

    }

    /**
     * The three send-message callbacks take no action.
     */
    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }

    @Override
    public void deleteDajianOrderSuc() {
        Toasty.success(this,"删除订单成功").show();
        // The order is gone, so the detail screen closes.
        finish();
    }

    @Override
    public void deleteDajianOrderFail(String msg) {
        Toasty.error(this,msg).show();
    }
}
