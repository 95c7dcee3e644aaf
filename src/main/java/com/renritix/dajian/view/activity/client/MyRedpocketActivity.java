/*
 * Shows the user's red packets in a pull-to-refresh list. In selectable mode it loads only usable
 * ones, lets one be tapped, shows its amount and returns it as the activity result on confirm.
 * Every load goes through onRefresh: it opens a loading dialog, waits one second, clears the list
 * and the selection, and then asks the presenter for coupons. The presenter answers through
 * getCouponsSuc or onFail, and both close the dialog. couponList is the adapter's own backing
 * list, so it is changed in place and the adapter is notified after each change.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.RedpocketAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.CouponBean;
import com.renritix.dajian.entity.client.UseableCouponsBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.CouponsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的红包。selectable 为 true 时（提交订单选红包）只列可用红包，选中后以 "redpocketBean" 返回
 */
public class MyRedpocketActivity extends BaseActivity implements CouponsView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.springView_redPockets)
    SpringView springView_redPockets;
    @BindView(R.id.recyclerView_redPockets)
    RecyclerView recyclerView_redPockets;
    @BindView(R.id.textView_msg)
    TextView textView_msg;
    @BindView(R.id.textView_redpocketDiscount)
    TextView textView_redpocketDiscount;
    @BindView(R.id.textView_redpocketRule)
    TextView textView_redpocketRule;
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.linearLayou_selectCoupon)
    LinearLayout linearLayou_selectCoupon;

    /**
     * Read once from the "selectable" extra (default false) and fixed for the activity's lifetime,
     * so the layout, the data source and tap handling all follow the same mode.
     */
    private boolean selectable;
    /**
     * Passed to the adapter as its data, so it must stay the same instance; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<CouponBean> couponList;
    private RedpocketAdapter redpocketAdapter;
    /**
     * 选中的红包
     */
    private CouponBean checkedCoupon;
    /**
     * Runs the delayed refresh runnable; onDestroy empties its queue so a pending refresh cannot
     * touch views after the activity is gone.
     */
    private final Handler handler = new Handler();

    /**
     * Uses startActivity, so a result set on confirm only reaches a caller that starts this
     * activity for result itself with the "selectable" extra.
     */
    public static void start(Context context, boolean selectable) {
        Intent intent = new Intent(context, MyRedpocketActivity.class);
        intent.putExtra("selectable", selectable);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_redpocket;
    }

    @Override
    protected void initView() {
        setTitleLayout("我的红包");
        selectable = getIntent().getBooleanExtra("selectable", false);
        //只有选择红包时显示确认栏
        linearLayou_selectCoupon.setVisibility(selectable ? View.VISIBLE : View.GONE);
        button_confirm.setOnClickListener(this);
        couponList = new ArrayList<>();

        springView_redPockets.setHeader(new DefaultHeader(this));
        springView_redPockets.setFooter(new DefaultFooter(this));
        springView_redPockets.setListener(this);

        // The adapter holds couponList itself, so the clear and addAll calls below only show up
        // after notifyDataSetChanged.
        redpocketAdapter = new RedpocketAdapter(R.layout.adapter_redpocket, couponList, selectable);
        // Inflated against the RecyclerView's parent without attaching it, so its layout params
        // resolve while the adapter decides where to place it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_redPockets.getParent(), false);
        redpocketAdapter.setEmptyView(emptyView);
        redpocketAdapter.setOnItemClickListener(this);
        recyclerView_redPockets.setAdapter(redpocketAdapter);
        recyclerView_redPockets.setLayoutManager(new LinearLayoutManager(this));

        // The first load uses the same path as pull-to-refresh, including the loading dialog and
        // the one-second delay.
        onRefresh();
    }

    /**
     * Both requests report back to this activity through CouponsView; selectable mode asks only
     * for usable coupons, browse mode for all of them.
     */
    private void getCoupons() {
        if (selectable) {
            clientPresenter.getUseableCoupons(MyApplication.getInstance().getToken(), this);
        } else {
            clientPresenter.getAllCoupons(MyApplication.getInstance().getToken(), this);
        }
    }

    @Override
    public void onRefresh() {
        // Stays up until getCouponsSuc, onFail or onDestroy closes it.
        DialogUtil.showLoadingDialog(this);
        // After 1000 ms the runnable ends the spring animation and clears the list, checkedCoupon,
        // the adapter's checked position (-1) and the discount text, and only then requests data.
        // This way a coupon from the old list can never stay selected after a reload.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_redPockets.onFinishFreshAndLoad();
                couponList.clear();
                checkedCoupon = null;
                redpocketAdapter.setChecked(-1);
                redpocketAdapter.notifyDataSetChanged();
                textView_redpocketDiscount.setText("");
                getCoupons();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        //红包不分页
        springView_redPockets.onFinishFreshAndLoad();
        Toasty.info(this, getString(R.string.no_more_data)).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps do nothing in browse mode; position indexes couponList directly because that list
        // is what the adapter shows.
        if (!selectable) return;
        checkedCoupon = couponList.get(position);
        redpocketAdapter.setChecked(position);
        redpocketAdapter.notifyDataSetChanged();
        // Shows the chosen coupon's money with a ¥ prefix, for example a money of 5 becomes "¥5".
        textView_redpocketDiscount.setText("¥" + checkedCoupon.getMoney());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_confirm) {
            // Confirm needs a tapped coupon; because refresh resets checkedCoupon, a coupon from
            // before a reload cannot be returned.
            if (checkedCoupon == null) {
                Toasty.error(this, "请先选择红包").show();
                return;
            }
            // The coupon travels back under the "redpocketBean" key with RESULT_OK, and the
            // activity then closes.
            setResult(RESULT_OK, new Intent().putExtra("redpocketBean", checkedCoupon));
            finish();
        }
    }

    @Override
    public void getCouponsSuc(UseableCouponsBean useableCouponsBean) {
        DialogUtil.dismissDialog();
        // A null response or null list leaves couponList as it is; after a refresh it is already
        // empty, so the label then reads "共有0个红包".
        if (useableCouponsBean != null && useableCouponsBean.getList() != null) {
            couponList.clear();
            couponList.addAll(useableCouponsBean.getList());
            redpocketAdapter.notifyDataSetChanged();
        }
        // The count is written in every success case, including the empty one.
        textView_msg.setText("共有" + couponList.size() + "个红包");
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending refresh so it cannot run against destroyed views, and closes the
        // dialog in case a request is still in flight.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
