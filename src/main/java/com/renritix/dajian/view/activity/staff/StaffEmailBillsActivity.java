/*
 * Collects an email address and an optional new date range, then asks StaffPresenter to mail the
 * staff bills, with the outcome reported through the SendEmailView callbacks. initView fills the
 * form from the intent's SendEmailBean, which remains the single record of the period. The
 * calendar dialog rewrites the bean's start and end, and the send button adds the address before
 * handing the bean on. Without that bean the form is left unfilled and pressing send does nothing.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.presenter.merchant.SendEmailView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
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

/**
 * Sends a bill email for the period carried in the SendEmailBean extra. A date range picked here
 * replaces that period; the bill-type picker only changes the shown text.
 */
public class StaffEmailBillsActivity extends BaseActivity implements View.OnClickListener,
        CalendarDatePickListener,
        SelectItemClickListener,SendEmailView{
    /**
     * The bean travels as a Serializable extra under the key that initView reads back.
     */
    public static void start(Context context, SendEmailBean sendEmailBean){
        Intent intent = new Intent(context,StaffEmailBillsActivity.class);
        intent.putExtra("sendEmailBean",sendEmailBean);
        context.startActivity(intent);
    }
    @BindView(R.id.textView_date)
    TextView textView_date;
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    @BindView(R.id.editText_emailTitle)
    EditText editText_emailTitle;
    @BindView(R.id.textView_billType)
    TextView textView_billType;
    @BindView(R.id.editText_emailAddress)
    EditText editText_emailAddress;
    @BindView(R.id.button_sendEmail)
    Button button_sendEmail;

    private CalendarDialog calendarDialog;
    SelectDialog selectDialog;
    SendEmailBean sendEmailBean;
    @Inject
    StaffPresenter staffPresenter;
    List<SelectItem> itemList;
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_email_bills;
    }

    @Override
    protected void initView() {
        setTitleLayout("发送邮件");
        // The cast yields null when the extra is absent, and every later use checks for that.
        sendEmailBean = (SendEmailBean)getIntent().getSerializableExtra("sendEmailBean");
        itemList = new ArrayList<>();
        initDialogData();

        button_sendEmail.setOnClickListener(this);
        textView_date.setOnClickListener(this);
        textView_billType.setOnClickListener(this);
        if(sendEmailBean!= null){
            // Start and end are each multiplied by 1000 before formatting, then joined with "~"
            // into one range label.
            textView_date.setText(DateUtil.transDateToString2(sendEmailBean.getStartTime()*1000L)+"~"+
            DateUtil.transDateToString2(sendEmailBean.getEndTime()*1000L));
            editText_shopName.setText(sendEmailBean.getShopName() );
            editText_emailTitle.setText(sendEmailBean.getEmailTitle() );
            textView_billType.setText(sendEmailBean.getBillType() );
        }
    }

    /**
     * 发送邮件
     * @param bean
     */
    private void sendEmail(SendEmailBean bean) {
        // Only the period and the address are passed on; shop name, title and bill type stay on
        // screen. The long times become strings by concatenation.
        staffPresenter.sendEmail(MyApplication.getInstance().getToken(),
                bean.getStartTime()+"",
                bean.getEndTime()+"",
                bean.getEmailAddress(),
                this);
    }

    /**
     * Three bill types with ids 1 to 3. initView calls this once on a fresh list, so entries are
     * not duplicated.
     */
    private void initDialogData() {
        itemList.add(new SelectItem("全部",1));
        itemList.add(new SelectItem("收入明细",2));
        itemList.add(new SelectItem("支出明细",3));
    }

    /**
     * Returns early when the calendar is already open. Gravity, width and background are set only
     * on first creation, after show(). Later calls reshow the same dialog, so its listener and
     * layout persist.
     */
    private void showDialog(){
        if(calendarDialog!=null&&calendarDialog.isShowing()){
            return;
        }
        if(calendarDialog == null){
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
            calendarDialog.show();
        }
    }

    /**
     * Same reuse pattern as showDialog, except that notifyDataChanged runs on every call. The
     * title, hint and items are therefore replaced each time the dialog opens.
     */
    private void showSelectDialog(String title,String hint,List<SelectItem> list){
        if(selectDialog == null){
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(title,hint,list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.textView_date:
                showDialog();
                break;
            case R.id.textView_billType:
                showSelectDialog("","请选择账单类型",itemList);
                break;
            case R.id.button_sendEmail:
                String email = editText_emailAddress.getText().toString();
                // The text must be non-empty by TextUtil's test and contain "@": "a@b" passes,
                // while "ab" is rejected with a toast.
                if(TextUtil.isEmptyString(email)||!email.contains("@")){
                    Toasty.error(this,"请填写正确的电子邮箱地址").show();
                    return ;
                }
                if(sendEmailBean!=null){
                    sendEmailBean.setEmailAddress(email);
                    sendEmail(sendEmailBean);
                }
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateText, String endDateText) {
        textView_date.setText(startDateText+"~"+endDateText);
        if(sendEmailBean!=null){
            sendEmailBean.setStartTime(DateUtil.getStartTime(startDateText));
            sendEmailBean.setEndTime(DateUtil.getEndTime(endDateText));
        }
    }

    @Override
    public void selectItemClick(String tag, SelectItem item) {
        // Only the name is shown; the item's id is not kept anywhere.
        String itemName = item.getItemName();
        textView_billType.setText(itemName);
    }

    /**
     * 账单发送成功
     */
    @Override
    public void sendEmailSuc() {
        Toasty.success(this,"邮件已发送至邮箱，请注意查收").show();
        // Success closes the screen, while failure leaves it open with the form intact.
        finish();
    }

    /**
     * 账单发送失败
     * @param message
     */
    @Override
    public void sendEmailFail(String message) {
        Toasty.error(this,message).show();
    }
}
