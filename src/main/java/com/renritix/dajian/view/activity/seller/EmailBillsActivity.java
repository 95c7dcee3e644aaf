/*
 * Emails merchant bills. start passes a SendEmailBean, and initView pre-fills the date range, shop
 * name, title and bill type from it. Taps on the date or bill type open bottom dialogs, and the
 * send button checks the address before passing the token, start time, end time and address to
 * MerchantPresenter. Picking dates writes the new range into the same bean, so the range sent is
 * the last one picked, or else the one passed in. The presenter replies through sendEmailSuc or
 * sendEmailFail.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.merchant.SendEmailBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SendEmailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EmailBillsActivity extends BaseActivity implements View.OnClickListener, CalendarDatePickListener, SelectItemClickListener, SendEmailView {

    @BindView(R.id.editText_emailAddress)
    EditText editText_emailAddress;
    @BindView(R.id.editText_emailTitle)
    EditText editText_emailTitle;
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    @BindView(R.id.textView_date)
    TextView textView_date;
    @BindView(R.id.textView_billType)
    TextView textView_billType;
    @BindView(R.id.button_sendEmail)
    Button button_sendEmail;


    /**
     * Built on the first showDialog call and reused after that.
     */
    private CalendarDialog calendarDialog;
    /**
     * Built on the first showSelectDialog call. Its title and options are reset on every show.
     */
    SelectDialog selectDialog;
    /**
     * Holds the three bill-type options, with ids 1 to 3, added once in initView.
     */
    List<SelectItem> itemList;

    /**
     * Received through the Intent. It collects the picked times and the typed address before
     * sending. When it is null nothing is pre-filled, and the send button and date picks leave no
     * trace in it.
     */
    SendEmailBean sendEmailBean;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The bean goes in as an extra that initView reads back with getSerializableExtra under the
     * same key.
     */
    public static void start(Context context, SendEmailBean sendEmailBean){
        Intent intent = new Intent(context, EmailBillsActivity.class);
        intent.putExtra("sendEmailBean", sendEmailBean);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_email_bills;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("发送邮件");
        sendEmailBean = (SendEmailBean) getIntent().getSerializableExtra("sendEmailBean");
        // The list must exist before initDialogData adds to it, or add would throw
        // NullPointerException.
        itemList = new ArrayList<>();
        initDialogData();

        button_sendEmail.setOnClickListener(this);
        textView_date.setOnClickListener(this);
        textView_billType.setOnClickListener(this);

        if(sendEmailBean != null){
            // The bean holds seconds, converted to milliseconds for DateUtil and shown as
            // "start~end".
            textView_date.setText(DateUtil.transDateToString2(sendEmailBean.getStartTime()*1000)+"~"+
                    DateUtil.transDateToString2(sendEmailBean.getEndTime()*1000));
            editText_shopName.setText(sendEmailBean.getShopName());
            editText_emailTitle.setText(sendEmailBean.getEmailTitle());
            textView_billType.setText(sendEmailBean.getBillType());
        }

    }

    /**
     * Only the two times and the address reach the presenter. The times are turned into decimal
     * strings; for example, 1500000000 becomes "1500000000".
     */
    private void sendEmail(SendEmailBean sendEmailBean){
        merchantPresenter.sendEmail(MyApplication.getInstance().getToken()
        , ""+sendEmailBean.getStartTime(), ""+sendEmailBean.getEndTime()
                ,sendEmailBean.getEmailAddress(), this);
    }
    private void initDialogData() {
        itemList.add(new SelectItem("全部", 1));
        itemList.add(new SelectItem("收入明细", 2));
        itemList.add(new SelectItem("支出明细", 3));
    }


    /**
     * Same show-once logic as the other screens: it returns if the dialog is already open, and
     * sets up the window only on the first call. A reused dialog is only shown again.
     */
    private void showDialog() {
        if(calendarDialog!=null&&calendarDialog.isShowing()){
            return;
        }
        if(calendarDialog==null){
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            // 不是第一次show,则不used new 新的
            calendarDialog.show();
        }

    }

    /**
     * On the first call it creates the dialog, registers this activity for item clicks and pins
     * the window to the bottom at full width. notifyDataChanged runs on every call after show,
     * passing the preselected name, the title and the options.
     */
    private void showSelectDialog(String selectItem, String dialogTitle, List<SelectItem> selectItems) {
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
        selectDialog.notifyDataChanged(selectItem, dialogTitle, selectItems);

    }


    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.textView_date:
                showDialog();
                break;
            case R.id.textView_billType:
                showSelectDialog("", "请选择账单类型", itemList);
                break;
            case R.id.button_sendEmail:
                String emailAdress = editText_emailAddress.getText().toString();
                // The address must be non-empty and contain '@'. For example, "a@b" passes and
                // "ab" shows the error toast.
                if(TextUtil.isEmptyString(emailAdress)||
                        !emailAdress.contains("@")){
                    Toasty.error(this, "请填写正确的电子邮箱地址").show();
                    return;
                }
                // With no bean the tap sends nothing and shows no message.
                if(sendEmailBean != null){
                    sendEmailBean.setEmailAddress(emailAdress);
                    sendEmail(sendEmailBean);
                }
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        // The bean's times are derived from the date strings through DateUtil.getStartTime and
        // getEndTime, not from the Date objects.
        textView_date.setText(startDateStr+"~"+endDateStr);
        if(sendEmailBean != null){
            sendEmailBean.setStartTime(DateUtil.getStartTime(startDateStr));
            sendEmailBean.setEndTime(DateUtil.getEndTime(endDateStr));
        }
    }

    @Override
    public void selectItemClick(String dialogTitle, SelectItem selectItem) {
        String itemName = selectItem.getItemName();
        textView_billType.setText(itemName);
    }

    @Override
    public void sendEmailSuc() {
        // On success the screen closes after the toast.
        Toasty.success(this, "邮件已发送至邮箱，请注意查收").show();
        finish();
    }

    @Override
    public void sendEmailFail(String message) {
        // On failure the screen stays open with the inputs kept, so the user can send again.
        Toasty.error(this, message).show();
    }
}
