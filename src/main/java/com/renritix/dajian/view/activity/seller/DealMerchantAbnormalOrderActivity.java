/*
 * Screen for dealing with an abnormal merchant order, started with an order id put in the intent.
 * It binds a submit button, two proof images and four text fields. Clicks on the button and on
 * both images all go to a single onClick, which switches on the view id.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import javax.inject.Inject;

public class DealMerchantAbnormalOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.button_submitUpload)
    Button button_submitUpload;
    @BindView(R.id.imageView_proof1)
    ImageView imageView_proof1;
    @BindView(R.id.imageView_proof2)
    ImageView imageView_proof2;


    @BindView(R.id.editText_industryBelong)
    EditText editText_industryBelong;
    @BindView(R.id.editText_mainBusiness)
    EditText editText_mainBusiness;
    @BindView(R.id.editText_orderUsetype)
    EditText editText_orderUsetype;
    @BindView(R.id.editText_productComposition)
    EditText editText_productComposition;




    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The id is stored under the key "orderId", and any code reading it back must use the same
     * key.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, DealMerchantAbnormalOrderActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills merchantPresenter through the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.dealAbnormalOrder));

        // The activity itself listens on all three views, so onClick has to tell them apart by id.
        button_submitUpload.setOnClickListener(this);
        imageView_proof1.setOnClickListener(this);
        imageView_proof2.setOnClickListener(this);


    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_deal_merchant_abnormal_order;
    }

    @Override
    public void onClick(View v) {
        // Ids without a case pass through the switch with no effect.
        switch (v.getId()) {


            case R.id.button_submitUpload:
                break;
        }
    }
}
