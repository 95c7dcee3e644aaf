/*
 * Order form for a group-buy package: it loads the package by groupbuyId, lets the user change the
 * quantity and choose a red pocket, and shows the product and payable totals. The
 * getGroupbuyInformation reply fills the screen and sets the unit price and default coupon. Every
 * change to quantity or coupon goes through dealPrice to refresh both totals. Submitting calls
 * createOrder, and its reply is packed into a GroupbuyPayinfoBean that opens the payment screen.
 * Two coupon slots are kept: redpocketId and redpocketPrice remember the chosen red pocket, while
 * couponId and couponPrice are what is actually applied, and the checkbox copies one into the
 * other.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.CouponBean;
import com.renritix.dajian.entity.client.CreateOrderBean;
import com.renritix.dajian.entity.client.GroupbuyInformationBean;
import com.renritix.dajian.entity.client.GroupbuyPayinfoBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.CreateOrderView;
import com.renritix.dajian.presenter.client.GroupbuyInformationView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 提交订单
 */

public class SubmitOrderActivity extends BaseActivity implements View.OnClickListener
        , CreateOrderView, GroupbuyInformationView, CompoundButton.OnCheckedChangeListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_groupbuyUnitPrice)
    TextView textView_groupbuyUnitPrice;
    @BindView(R.id.imageView_reduce)
    ImageView imageView_reduce;
    @BindView(R.id.textView_count)
    TextView textView_count;
    @BindView(R.id.imageView_add)
    ImageView imageView_add;
    @BindView(R.id.textView_productPrice)
    TextView textView_productPrice;
    @BindView(R.id.textView_redPocket)
    TextView textView_redPocket;
    @BindView(R.id.textView_telNum)
    TextView textView_telNum;
    @BindView(R.id.textView_totalPrice)
    TextView textView_totalPrice;
    @BindView(R.id.button_submitOrder)
    Button button_submitOrder;
    @BindView(R.id.checkbox_useRedpocket)
    CheckBox checkbox_useRedpocket;
    @BindView(R.id.linearLayou_redPocket)
    LinearLayout linearLayou_redPocket;

    /**
     * Prices are plain doubles; every computed total is rounded to two decimals with BigDecimal in
     * dealPrice or setData before it is displayed.
     */
    double unitPrice;
    double redpocketPrice;
    double couponPrice;

    /**
     * Empty means no coupon. It is sent as-is to createOrder in that case.
     */
    private String couponId = "";
    private String redpocketId = "";

    private final int REDPOCKET_REQUEST = 1010;

    private String groupbuyId;

    GroupbuyPayinfoBean groupbuyPayinfoBean;


    public static void start(Context context, String groupbuyId) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("groupbuyId", groupbuyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("提交订单");
        groupbuyId = getIntent().getStringExtra("groupbuyId");
        imageView_reduce.setOnClickListener(this);
        imageView_add.setOnClickListener(this);
        button_submitOrder.setOnClickListener(this);
        linearLayou_redPocket.setOnClickListener(this);
        checkbox_useRedpocket.setOnCheckedChangeListener(this);

        // Without a groupbuyId the information request is skipped, so the name, prices and count
        // stay at their layout defaults.
        if (groupbuyId != null) {
            getGroupbuyInformation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_submit_order;
    }

    private void getGroupbuyInformation() {
        clientPresenter.getGroupbuyInformation(MyApplication.getInstance().getToken()
                , groupbuyId, this);
    }

    private void createOrder(String count) {
        clientPresenter.createOrder(MyApplication.getInstance().getToken()
                , groupbuyId, count, couponId, this);
    }

    @Override
    public void onClick(View v) {
        String countStr = textView_count.getText().toString();
        // Parsed on every click, including the submit and red pocket rows. It relies on
        // textView_count holding an integer, which setData sets to "1".
        int countInt = Integer.parseInt(countStr);

        switch (v.getId()) {
            case R.id.imageView_reduce:
                // A count of 1 is the floor; reduce then shows an error instead of going to 0. Add
                // has no upper bound.
                if (countInt == 1) {
                    Toasty.error(this, "套餐数量不能少于1").show();
                    return;
                }
                countInt--;
                textView_count.setText(countInt + "");
                dealPrice(countInt);
                break;

            case R.id.imageView_add:
                countInt++;
                textView_count.setText(countInt + "");
                dealPrice(countInt);
                break;

            case R.id.button_submitOrder:
                String count = textView_count.getText().toString();
                // If the count or groupbuyId is empty, the click returns with no message and no
                // request.
                if (TextUtil.isEmptyString(count) || TextUtil.isEmptyString(groupbuyId)) {
                    return;
                }

                createOrder(count);
                break;

            case R.id.linearLayou_redPocket:
                // The red pocket list is opened in selectable mode; its pick comes back through
                // onActivityResult under "redpocketBean".
                Intent intent = new Intent(SubmitOrderActivity.this, MyRedpocketActivity.class);
                intent.putExtra("selectable", true);
                startActivityForResult(intent, REDPOCKET_REQUEST);
                break;
        }
    }

    private void dealPrice(int count) {
        // Product price is count × unitPrice rounded half-up to cents, and the coupon is
        // subtracted from that rounded value. For example, 3 × 19.9 gives 59.699… from the double
        // product, which rounds to 59.7; with a 5.00 coupon the total is 54.7.
        double productPrice = new BigDecimal(count * unitPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double totalPrice = new BigDecimal(productPrice - couponPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        textView_productPrice.setText("¥" + productPrice);
        // A coupon larger than the product price would give zero or less; the payable total is
        // then shown as 0.01 instead. For example, 3.00 − 5.00 = −2.00, displayed as ¥0.01.
        if (totalPrice <= 0) {
            totalPrice = 0.01;
        }
        textView_totalPrice.setText("¥" + totalPrice);
    }

    @Override
    public void createOrderSuc(CreateOrderBean createOrderBean) {
        if (createOrderBean != null) {
            // Reuses the bean from an earlier submit if there is one, overwriting each field below
            // before starting the payment screen.
            if (groupbuyPayinfoBean == null) {
                groupbuyPayinfoBean = new GroupbuyPayinfoBean();
            }

            String orderId = createOrderBean.getOrderid();

            groupbuyPayinfoBean.setOrderId(orderId);
            groupbuyPayinfoBean.setCount(textView_count.getText().toString());
            groupbuyPayinfoBean.setPurchase_id(groupbuyId);
            groupbuyPayinfoBean.setGroupbuyName(createOrderBean.getGpname());
            // This is the displayed total text, so it includes the "¥" prefix and the 0.01 floor
            // from dealPrice. dealPrice receives the server's price separately.
            groupbuyPayinfoBean.setGroupbuyPrice(textView_totalPrice.getText().toString());
            groupbuyPayinfoBean.setCoupon(createOrderBean.getCoupon_money());
            groupbuyPayinfoBean.setDealPrice(createOrderBean.getPrice() + "");
            GroupbuyPayActivity.start(this, groupbuyPayinfoBean);
        }
    }

    @Override
    public void getGroupbuyInformationSuc(GroupbuyInformationBean groupbuyInformationBean) {
        if (groupbuyInformationBean != null) {
            setData(groupbuyInformationBean);
        }
    }

    @Override
    public void onFail(String err) {
        Toasty.error(this, err).show();
    }

    private void setData(GroupbuyInformationBean groupbuyInformationBean) {
        // Throws NumberFormatException if getPlatform_price is not a number, which stops the rest
        // of the screen from being filled.
        unitPrice = Double.parseDouble(groupbuyInformationBean.getPlatform_price());

        // Replaces the id from the launching intent with the id the server returned, so later
        // createOrder calls use the server's value.
        groupbuyId = groupbuyInformationBean.getId() + "";

        unitPrice = Double.parseDouble(groupbuyInformationBean.getPlatform_price());

        textView_count.setText("1");
        textView_groupbuyName.setText(groupbuyInformationBean.getGpname());
        textView_groupbuyUnitPrice.setText(groupbuyInformationBean.getPlatform_price() + "元");
        textView_telNum.setText(groupbuyInformationBean.getTel());

        // When the package offers no coupon, the red pocket row is greyed out and the coupon
        // fields keep their previous values (zero and empty on first load).
        if (groupbuyInformationBean.getCoupon() == null || TextUtil.isEmptyString(groupbuyInformationBean.getCoupon().getMoney())) {
            textView_redPocket.setText("无可用红包");
            textView_redPocket.setTextColor(getResources().getColor(R.color.grayLight));
        } else {
            // The package's coupon is put into both the applied slot and the remembered slot, so
            // it is applied immediately, whatever state the checkbox is in.
            BigDecimal decimal = new BigDecimal(groupbuyInformationBean.getCoupon().getMoney());
            couponPrice = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            redpocketPrice = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            textView_redPocket.setText("¥-" + couponPrice);
            textView_redPocket.setTextColor(getResources().getColor(R.color.lightYellow));
            couponId = groupbuyInformationBean.getCoupon().getId() + "";
            redpocketId = groupbuyInformationBean.getCoupon().getId() + "";
        }
        // Recomputes the totals for the count of 1 just written to textView_count.
        dealPrice(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked red pocket becomes the remembered one. It is applied (couponId, couponPrice and
        // the total) only while the checkbox is checked, as the checkbox's own handler does.
        if (resultCode == RESULT_OK && requestCode == REDPOCKET_REQUEST) {
            CouponBean bean = (CouponBean) data.getSerializableExtra("redpocketBean");
            if (bean != null) {
                BigDecimal decimal = new BigDecimal(bean.getMoney());
                redpocketPrice = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // Unlike setData, this shows the raw amount text with "¥" and no minus sign or
                // rounding.
                textView_redPocket.setText("¥" + bean.getMoney());
                textView_redPocket.setTextColor(getResources().getColor(R.color.lightYellow));
                redpocketId = bean.getId() + "";
                if (checkbox_useRedpocket.isChecked()) {
                    onCheckedChanged(checkbox_useRedpocket, true);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking copies the remembered red pocket into the applied coupon; unchecking clears the
        // applied coupon to empty and zero but keeps the remembered one for re-checking. Both
        // cases then recompute the totals for the current count.
        if (b == true) {
            couponId = redpocketId;
            couponPrice = redpocketPrice;
        } else {
            couponId = "";
            couponPrice = 0;
        }
        dealPrice(Integer.parseInt(textView_count.getText().toString()));
    }
}
