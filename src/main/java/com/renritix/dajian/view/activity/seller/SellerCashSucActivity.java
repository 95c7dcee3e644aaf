/*
 * Shows a one-line outcome message after a payment step, reading everything from the launching
 * Intent. start packs a card type, two price strings and a SellerCashResultBean as extras.
 * initView unpacks them, picks the title from the card type, and writes the summary line only when
 * the bean is present. The complete button just closes the screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.SellerCashResultBean;
import com.renritix.dajian.view.BaseActivity;

/**
 * 卖家收款页面
 */

public class SellerCashSucActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.button_complete)
    TextView button_complete;
    @BindView(R.id.textView_info)
    TextView textView_info;
    String orginalPrice;
    String realPrice;
    int cardType;
    SellerCashResultBean sellerCashResultBean;

    public static void start(Context context,int cardType,SellerCashResultBean sellerCashResultBean,String orginalPrice,String realPrice) {
        Intent starter = new Intent(context, SellerCashSucActivity.class);
        starter.putExtra("cardType",cardType);
        starter.putExtra("orginalPrice",orginalPrice);
        starter.putExtra("realPrice",realPrice);
        // The bean is read back with getSerializableExtra and cast, so it must be serializable.
        starter.putExtra("sellerCashResultBean", sellerCashResultBean);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_cash_suc;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which selects the title 收款 and the received-amount
        // message.
        cardType = getIntent().getIntExtra("cardType",0);
        orginalPrice = getIntent().getStringExtra("orginalPrice");
        realPrice = getIntent().getStringExtra("realPrice");
        if (cardType == 3 || cardType == 4) {
            setTitleLayout("核销");
        } else {
            setTitleLayout("收款");
        }
        sellerCashResultBean = (SellerCashResultBean) getIntent().getSerializableExtra("sellerCashResultBean");
        button_complete.setOnClickListener(this);
        // The bean gates the message for every type, even 0 and 1, whose text uses only the price
        // strings.
        if (sellerCashResultBean != null) {
            setData();
        }
    }

    private void setData() {
        // For example, type 1 with prices "100" and "80" shows 原价100元，折后价80元. Type 0 with "100"
        // shows 收款100元. Any other type shows the bean's payafter_msg.
        if (cardType == 1) {
            textView_info.setText("原价" + orginalPrice + "元，折后价" + realPrice +"元");
        }else if ( cardType == 0){
            textView_info.setText("收款" + orginalPrice + "元");
        } else {
            textView_info.setText(sellerCashResultBean.getPayafter_msg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_complete:
                finish();
                break;
        }
    }
}
