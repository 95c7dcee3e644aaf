/*
 * Shows the result of a paid group-buy order. start puts the order id in the launching Intent, and
 * initView reads it back and, when it is non-empty, asks the injected ClientPresenter for the
 * order detail using the app token. The presenter answers through the GroupbuyOrderDetailView
 * callbacks: getGroupbuyOrderDetail fills in the name, the purchase code and the QR image, and
 * onFail shows an error toast. clientPresenter must be injected through injectActivity before
 * initView runs, because the request uses it.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.GroupbuyOrderBean;
import com.renritix.dajian.entity.client.GroupbuyOrderQrcodeBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.GroupbuyOrderDetailView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.MainActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

public class PaySucActivity extends BaseActivity implements GroupbuyOrderDetailView {
    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_qrcode)
    TextView textView_qrcode;
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;

    @Inject
    ClientPresenter clientPresenter;
    /**
     * Order id read from the launching Intent; when the extra is absent or empty, no detail
     * request is made.
     */
    String orderId;
    public static void start(Context context, String orderId){
        Intent intent = new Intent(context,PaySucActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // The listener given here starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and closes this
        // screen, so any screens above an existing MainActivity are removed from the stack.
        setTitleFunction("支付成功", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySucActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, null);
        orderId = getIntent().getStringExtra("orderId");
        if (!TextUtil.isEmptyString(orderId)){
            getGroupOrder(orderId);
        }
    }

    private void getGroupOrder(String orderId) {
        clientPresenter.getGroupbuyOrderDetail(MyApplication.getInstance().getToken(),orderId,this);
    }

    @Override
    public void getGroupbuyOrderDetail(GroupbuyOrderBean bean) {
        if (bean != null) {
            GroupbuyOrderBean.OrderinfoBean orderinfo = bean.getOrderinfo();
            List<GroupbuyOrderQrcodeBean> userpurchase = bean.getUserpurchase();
            if (orderinfo != null) {
                // The label is name, then "X", then count; for example, a name of Tea with num 2
                // shows TeaX2.
                textView_groupbuyName.setText(orderinfo.getGpname()+"X"+orderinfo.getNum());
            }

            // Only the first purchase entry is shown; a null or empty list leaves the code and QR
            // views as the layout set them.
            if (userpurchase != null && userpurchase.size() > 0) {
                textView_qrcode.setText(userpurchase.get(0).getPurchase_sn());
                GlideUtil.displayNetworkImage(this,userpurchase.get(0).getImg_qrcode(),imageView_qrcode);
            }
        }
    }


    @Override
    public void onFail(String respond) {
        Toasty.error(this, respond).show();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pay_suc;
    }


}
