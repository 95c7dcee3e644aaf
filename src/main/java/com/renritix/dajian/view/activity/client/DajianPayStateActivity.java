/*
 * An Android screen that shows one order, fetched by the id passed to start, and lets the user
 * pay, chat or cancel it. initView reads the extras, wires the click handlers and asks
 * ClientPresenter for the detail. The presenter answers through getDajianDetailSuc or onFail.
 * getDajianDetailSuc stores the bean, fills the views, picks which buttons show from identity,
 * status and paid, and builds the list of cancel reasons. Cancelling runs from showSelectDialog to
 * selectItemClick, then cancleDajian, then cancleDajianSuc, which reloads the detail. A
 * PayStateEvent with state 1 sends a chat message and moves to DajianServiceStateActivity. The
 * EventBus registration in initView is undone in onDestroy.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.event.PayStateEvent;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.client.CancleDajianView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DajianDetailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DajianPayStateActivity extends BaseActivity implements View.OnClickListener, DajianDetailView, CancleDajianView, SelectItemClickListener {

    @BindView(R.id.circleImageView_pionterAvator)
    CircleImageView circleImageView_pionterAvator;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.editText_dajianDestination)
    EditText editText_dajianDestination;
    @BindView(R.id.editText_dateTime)
    EditText editText_dateTime;
    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;
    @BindView(R.id.editText_dajianPrice)
    EditText editText_dajianPrice;
    @BindView(R.id.textView_pointerName)
    TextView textView_pointerName;
    @BindView(R.id.textView_dajianOrderNumber)
    TextView textView_dajianOrderNumber;
    @BindView(R.id.textView_dajianPointTime)
    TextView textView_dajianPointTime;
    @BindView(R.id.textView_dajianConfirmTime)
    TextView textView_dajianConfirmTime;
    @BindView(R.id.textView_cancleDajian)
    TextView textView_cancleDajian;

    @BindView(R.id.textView_pay)
    TextView textView_pay;
    @BindView(R.id.textView_chat)
    TextView textView_chat;
    @BindView(R.id.textView_statueMsg)
    TextView textView_statueMsg;
    @BindView(R.id.textView_orderState)
    TextView textView_orderState;
    @BindView(R.id.linearLayout_timer)
    LinearLayout linearLayout_timer;
    @BindView(R.id.linearLayout_stateMsg)
    LinearLayout linearLayout_stateMsg;
    @BindView(R.id.linearLayout_dajianAddress)
    LinearLayout linearLayout_dajianAddress;

    /**
     * Set only when getDajianDetailSuc gets a non-null result; until then onClick ignores every
     * click.
     */
    DajianDetailBean dajianDetailBean;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Both values come from the extras written by start; step is sent to the presenter as a
     * string.
     */
    private String orderId;
    private int step;

    /**
     * Id of the cancel reason chosen in the dialog, kept as a string; cancleDajian reads it, so
     * selectItemClick sets it first.
     */
    private String cancleId;

    private int PAY_REQUESTCODE=1010;
    /**
     * Options shown in the cancel dialog, each holding a reason's text and id; getDajianDetailSuc
     * adds to it.
     */
    List<SelectItem> itemList;

    /**
     * The extra keys "dajianId" and "step" must match the ones initView reads.
     */
    public static void start(Context context, String dajianId, int step) {
        Intent intent = new Intent(context, DajianPayStateActivity.class);
        intent.putExtra("dajianId", dajianId);
        intent.putExtra("step", step);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_pay_state;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registration lets refreshData receive PayStateEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitleLayout(getString(R.string.dajianDetail));
        orderId = getIntent().getStringExtra("dajianId");
        // A missing extra falls back to step 0, which is then sent as "0".
        step = getIntent().getIntExtra("step", 0);
        itemList=new ArrayList<>();
        textView_pay.setOnClickListener(this);
        textView_chat.setOnClickListener(this);
        textView_cancleDajian.setOnClickListener(this);
        linearLayout_dajianAddress.setOnClickListener(this);
        // The listeners are set before the request, but every handler returns early until the
        // result has filled dajianDetailBean.
        getDajianDetail();

    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so this method may start an activity
     * and finish this one. Only payState 1 is acted on; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PayStateEvent event) {
        if (event.getPayState() == 1) {
            //付款成功，跳到服务状态界面
            LogUtil.LogDebug("refreshData");
          // The meet time is scaled by 1000 before formatting, so a stored 90 becomes 90000; the
          // long literal 1000l keeps the multiplication in long arithmetic even if the getter
          // returns an int.
          String msg="我已付款，请在约定的时间地点见面\n"+"约见地点:"+dajianDetailBean.getDetail().getPlace()+
                  "\n约见时间:"+DateUtil.transMillsToString(dajianDetailBean.getDetail().getMeet_time()*1000l);
            String orderid= dajianDetailBean.getDetail().getOrderid();
            // Sends the text through RongyunUtil together with the order id, the fixed arguments
            // "4" and the status label, the purpose, and join_uid turned into a string.
            RongyunUtil.sendMsg(msg,orderid
                    , "4",dajianDetailBean.getDetail().getPurpose(),"待约见"
                    ,""+dajianDetailBean.getDetail().getJoin_uid());
           // Opens the service screen with the same order id and step 4. finish removes this
           // screen so Back does not return to the unpaid view.
           DajianServiceStateActivity.start(this,orderid,4);
           finish();
        }
    }

    /**
     * The first call builds the dialog, shows it, then pins its window to the bottom at full width
     * and wrapped height. Later calls only show the existing instance. Both paths then push the
     * title, content and list through notifyDataChanged.
     */
    private void showSelectDialog(String title, String content, List<SelectItem> list) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Replaces the window's default background with an empty drawable.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(title,content,list);
    }

    /**
     * Stays null until showSelectDialog first runs, and is reused afterwards.
     */
    SelectDialog selectDialog;

    private void getDajianDetail() {
        // The token comes from the application singleton. String concatenation turns step into
        // text, so 4 becomes "4".
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId,step+"", this);
    }

    private void cancleDajian() {
        // Uses the cancleId set by selectItemClick. Success calls cancleDajianSuc and failure
        // calls onFail.
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), orderId, cancleId, this);
    }

    @Override
    public void onClick(View v) {
        // Every branch below reads dajianDetailBean, so clicks made before the first load are
        // dropped.
        if (dajianDetailBean == null) {
            return;
        }
        switch (v.getId()) {

            case R.id.textView_pay:
                //启动支付界面
                DajianPayActivity. start(this, dajianDetailBean.getDetail().getOrderid());
                break;
            case R.id.textView_chat:
                //聊天
                if (dajianDetailBean.getIdentity().equals("launch")) {
                    RongIM.getInstance().startPrivateChat(this,dajianDetailBean.getDetail().getJoin_uid()+"",dajianDetailBean.getDetail().getName( ));
                }else{
                    RongIM.getInstance().startPrivateChat(this,dajianDetailBean.getDetail().getUid()+"",dajianDetailBean.getDetail().getName( ));
                }
                break;
            case R.id.textView_cancleDajian:
                // The same button serves two purposes, matching the label set in
                // getDajianDetailSuc. With status 1 and paid 0 it opens the reason dialog; with
                // status -1, -2 or -3 it calls deleteDajian. Any other status does nothing.
                int status = dajianDetailBean.getDetail().getStatus();
                int paid = dajianDetailBean.getDetail().getPaid();
                if (status == 1 && paid == 0) {
                    //status =1 且paid=0    已经下单，但是没有支付，可以取消悬赏
                    showSelectDialog("","请选择取消答见原因",itemList);
                } else if (status == -1 || status == -2 || status == -3) {
                    //订单已取消，或订单失效  -1 -2 -3
                    deleteDajian();
                }
                break;
            case R.id.linearLayout_dajianAddress:
                break;
        }
    }

    /**
     * A null result is skipped, which leaves the earlier bean and views in place.
     */
    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        if (dajianDetailBean != null) {
            this.dajianDetailBean = dajianDetailBean;
            editText_dajianDestination.setText(dajianDetailBean.getDetail().getPurpose());
            // Same seconds-times-1000 scaling as in refreshData; the create and confirm times
            // below are scaled the same way.
            editText_dateTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getMeet_time()*1000l));
            editText_selectAddress.setText(dajianDetailBean.getDetail().getPlace());
            editText_dajianPrice.setText(dajianDetailBean.getDetail().getPrice());
            GlideUtil.displayNetworkImage(this, dajianDetailBean.getDetail().getHeadimg(), circleImageView_pionterAvator);
            textView_pointerName.setText(dajianDetailBean.getDetail().getName());
            textView_dajianOrderNumber.setText(dajianDetailBean.getDetail().getOrderid());
            textView_dajianPointTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getCreate_time()*1000l));
            textView_dajianConfirmTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getConfirm_time()*1000l));

            textView_orderState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
            int status = dajianDetailBean.getDetail().getStatus();
            int paid = dajianDetailBean.getDetail().getPaid();
            // identity "launch" and "join" each choose their buttons. A status outside the listed
            // cases leaves visibility as it was.
            String identity = dajianDetailBean.getIdentity();
            if (identity.equals("launch")) {
                if (status == -1 || status == -2 || status == -3) {
                    //订单已取消，或订单失效  -1 -2 -3
                    //左   删除订单   右  状态原因
                    textView_cancleDajian.setVisibility(View.VISIBLE);
                    textView_statueMsg.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the pay button but keeps its space, unlike GONE, which
                    // collapses the status text.
                    textView_pay.setVisibility(View.INVISIBLE);
                    textView_cancleDajian.setText(getString(R.string.deleteDajian));
                    textView_statueMsg.setText(dajianDetailBean.getStatus_msg().getCancel_reason());
                    textView_orderState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());

                } else if (status == 1 && paid == 0) {
                    //status =1 且paid=0    已经下单，但是没有支付，可以取消悬赏
                    //发起者  取消悬赏
                    textView_cancleDajian.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText(getString(R.string.cancleDajian));
                    textView_statueMsg.setVisibility(View.GONE);
                    // Only the launcher of an unpaid order with status 1 gets the pay button.
                    textView_pay.setVisibility(View.VISIBLE);
                }
            } else if (identity.equals("join")) {
                if (status == -1 || status == -2 || status == -3) {
                    //订单已取消，或订单失效  -1 -2 -3
                    //左   删除订单   右  状态原因
                    textView_cancleDajian.setVisibility(View.VISIBLE);
                    textView_pay.setVisibility(View.INVISIBLE);
                    textView_statueMsg.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText(getString(R.string.deleteDajian));
                    textView_statueMsg.setText(dajianDetailBean.getStatus_msg().getCancel_reason());
                } else if (status == 1 && paid == 0) {
                    //status =1 且paid=0    已经下单，但是没有支付，可以取消悬赏
                    //接见者   未支付  状态 1
                    textView_statueMsg.setVisibility(View.GONE);
                    // A joiner with an unpaid order can cancel but never pay.
                    textView_pay.setVisibility(View.INVISIBLE);
                    textView_cancleDajian.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText(getString(R.string.cancleDajian));
                }
            }
            // Each reason becomes a SelectItem of its content and id. A null or empty list adds
            // nothing, and the dialog then has no options.
            List<DajianDetailBean.AllCancelReasonBean> all_cancel_reason = dajianDetailBean.getAll_cancel_reason();
            if(all_cancel_reason!=null&&all_cancel_reason.size()>0){
                for (int i = 0; i <all_cancel_reason.size() ; i++) {
                    SelectItem item=new SelectItem(all_cancel_reason.get(i).getContent(),all_cancel_reason.get(i).getId());
                    itemList.add(item);
                }
            }
        }
    }

    @Override
    public void cancleDajianSuc() {
        // Reloading after a cancel lets getDajianDetailSuc redraw the buttons for the new status.
        getDajianDetail();
    }

    @Override
    public void onFail(String msg) {
        // Handles failures from both the detail and cancel requests, showing the presenter's
        // message as an error toast.
        Toasty.error(this,msg).show();
    }

    @Override
    public void selectItemClick(String dialogName, SelectItem item) {
       // Concatenation turns the item id into text, so id 3 becomes "3". dialogName is not used.
       cancleId=item.getId()+"";
        if(cancleId!=null){
            cancleDajian();
        }
    }

    private void deleteDajian() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering PayStateEvent to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
