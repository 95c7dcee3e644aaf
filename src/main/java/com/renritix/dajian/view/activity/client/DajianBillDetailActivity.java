/*
 * Shows the details of one wallet bill record, laid out according to a bill type passed with the
 * record. Income shows the amount with a plus sign, the balance, the order id and the wallet as
 * destination. Withdraw uses a minus sign and another icon, and shows the bank name with the last
 * four card digits. Refund sets only the title and the type label.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClienWalletBillsBean;
import com.renritix.dajian.view.BaseActivity;

public class DajianBillDetailActivity extends BaseActivity {

    @BindView(R.id.textView_purseBalance)
    TextView textView_purseBalance;
    @BindView(R.id.textView_toAccount)
    TextView textView_toAccount;
    @BindView(R.id.textView_tradeNumber)
    TextView textView_tradeNumber;
    @BindView(R.id.textView_billType)
    TextView textView_billType;
    @BindView(R.id.textView_billAmount)
    TextView textView_billAmount;
    @BindView(R.id.imageView_billState)
    ImageView imageView_billState;

    /**
     * Values accepted in the "billType" extra; any other value leaves the layout's default
     * content.
     */
    public static final String INCOME = "income";
    public static final String REFUND = "refund";
    public static final String WITHDRAW = "withdraw";

    private String billType;
    ClienWalletBillsBean.RecordListBean bill;

    /**
     * Passes the record as the serializable "bill" extra and its type as "billType".
     */
    public static void start(Context context,String billType,ClienWalletBillsBean.RecordListBean bill) {
        Intent intent=new Intent(context,DajianBillDetailActivity.class);
        intent.putExtra("billType",billType);
        intent.putExtra("bill",bill);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_bill_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        billType=(String) getIntent().getStringExtra("billType");
        bill = (ClienWalletBillsBean.RecordListBean) getIntent().getSerializableExtra("bill");
        // A missing type returns early, so nothing is filled, not even the title.
        if (billType==null) return;
        if (billType.equals(INCOME)) {
            setTitleLayout("答见收入详情");
            textView_billType.setText("答见收入");
            textView_billAmount.setText("+"+bill.getIncrease());
            textView_purseBalance.setText(bill.getAbleMoney());
            textView_tradeNumber.setText(bill.getOrderid());
            textView_toAccount.setText("钱包");
        }else if (billType.equals(REFUND)){
            setTitleLayout("答见退款详情");
            textView_billType.setText("答见支出");
        }else if (billType.equals(WITHDRAW)){
            setTitleLayout("提现详情");
            textView_billType.setText("余额提现");
            imageView_billState.setImageResource(R.mipmap.yellow_money);
            textView_billAmount.setText("-"+bill.getReduce());
            textView_purseBalance.setText(bill.getAbleMoney());
            textView_tradeNumber.setText(bill.getOrderid());
            String bankCard=bill.getBank_no();
            // Takes the last four characters: a 16-character number yields the substring from
            // index 12 to 16, shown as the bank name followed by those digits in brackets.
            String cardNo=bankCard.substring(bankCard.length()-4,bankCard.length());
            textView_toAccount.setText(bill.getBank_name()+"("+cardNo+")");
        }
    }
}
