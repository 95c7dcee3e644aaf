/*
 * Routing screen for an order. It spins a loading icon, fetches the order's detail for the id and
 * step carried in the Intent, opens the screen that matches the step, and closes itself. start
 * writes the "dajianId" and "step" extras, initView reads them and calls ClientPresenter, and the
 * presenter answers through getDajianDetailSuc or onFail. The missing-id path and both callbacks
 * all clear the animation and finish.
 */
package com.renritix.dajian.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DajianDetailView;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.client.ComfirmDajianActivity;
import com.renritix.dajian.view.activity.client.DajianEvaluateStateActivity;
import com.renritix.dajian.view.activity.client.DajianPayStateActivity;
import com.renritix.dajian.view.activity.client.DajianServiceStateActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class DajianDetailActivity extends BaseActivity implements DajianDetailView {
    @Inject
    ClientPresenter clientPresenter;
    private String orderId;
    /**
     * The step the caller expects. It is compared against the step the server reports.
     */
    private int step;

    @BindView(R.id.imageView_loading)
    ImageView imageView_loading;

    /**
     * @param context
     * @param orderId
     * @param step    订单状态
     */
    public static void start(Context context, String orderId, int step) {
        // These extra keys must match the ones initView reads.
        Intent intent = new Intent(context, DajianDetailActivity.class);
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
        return R.layout.activity_dajian_detail;
    }

    @Override
    protected void initView() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // 500 ms per run of the animation, overriding whatever duration rotate_anim sets.
        operatingAnim.setDuration(500);
        imageView_loading.startAnimation(operatingAnim);
        //首先获取相关信息
        orderId = getIntent().getStringExtra("dajianId");
        // Defaults to 0 when the extra is absent.
        step = getIntent().getIntExtra("step", 0);
        // Without an order id, no request is made: an error toast is shown and the activity
        // closes.
        if (null != orderId) {
            getDajianDetail(orderId, step);
        } else {
            Toasty.error(DajianDetailActivity.this, "订单状态错误").show();
            imageView_loading.clearAnimation();
            finish();
        }
    }

    /**
     * 获取最新的
     *
     * @param orderId
     * @param step
     */
    private void getDajianDetail(String orderId, int step) {
        // The step is sent as text, so 3 becomes "3".
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId, step + "", this);
    }

    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        if (null != dajianDetailBean) {
            //比较是否一致
            int nowStep = dajianDetailBean.getDetail().getStep();
            // Routes only when the server's step equals the expected one. For example, started
            // with 3 but told 4: an error toast, no screen opened, then finish.
            if (nowStep == step) {
                // Steps 2 to 5 each map to one screen. A matching value outside that range, such
                // as 0, opens nothing and the activity just finishes.
                if (nowStep == 2) {
                    //待确认
                    ComfirmDajianActivity.start(DajianDetailActivity.this, orderId, nowStep);
                } else if (nowStep == 3) {
                    //待付款
                    DajianPayStateActivity.start(DajianDetailActivity.this, orderId, nowStep);
                } else if (nowStep == 4) {
                    //服务中
                    DajianServiceStateActivity.start(DajianDetailActivity.this, orderId, nowStep);
                } else if (nowStep == 5) {
                    //待评价
                    DajianEvaluateStateActivity.start(DajianDetailActivity.this, orderId, nowStep);
                }
            } else {
                Toasty.error(DajianDetailActivity.this, "订单状态错误").show();
            }
        }
        // Runs for every response, including a null bean, so this screen never stays open after a
        // reply.
        imageView_loading.clearAnimation();
        finish();
    }


    @Override
    public void onFail(String message) {
        // Shows the failure message, stops the spinner and closes the screen.
        Toasty.error(DajianDetailActivity.this, message).show();
        imageView_loading.clearAnimation();
        finish();
    }
}
