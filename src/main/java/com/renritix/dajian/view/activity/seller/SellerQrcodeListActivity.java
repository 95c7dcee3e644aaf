/*
 * Lists the QR codes bound to the seller's store and lets the seller bind another one through a
 * dialog or open a code to unbind it. The list is filled by getMerchantQrcodes, whose result
 * arrives in getMerchantQrcodesSuc. A pull-down, a QrcodeRefreshEvent from EventBus and a
 * successful bind all lead back to that same fetch. The activity registers with EventBus in
 * initView and unregisters in onDestroy, which also drops any pending delayed refresh. There is no
 * paging: pull-up only stops the spinner.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.QrcodeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantQrcodesBean;
import com.renritix.dajian.event.QrcodeRefreshEvent;
import com.renritix.dajian.listener.OnConfirmListener;
import com.renritix.dajian.presenter.merchant.BindMerchantQrcodeView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantQrcodesView;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.BindQrcodeDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家商城:绑定的二维码列表
 */
public class SellerQrcodeListActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, MerchantQrcodesView, OnConfirmListener, BindMerchantQrcodeView, SpringView.OnFreshListener {

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.recyclerView_sellerQrcodeList)
    RecyclerView recyclerView_sellerQrcodeList;
    @BindView(R.id.button_continueBind)
    Button button_continueBind;
    @BindView(R.id.springView_sellerQrcodeList)
    SpringView springView_sellerQrcodeList;

    private QrcodeAdapter qrcodeAdapter;
    private BindQrcodeDialog bindQrcodeDialog;
    /**
     * Shared by reference with qrcodeAdapter and updated in place with clear and addAll, so the
     * adapter keeps seeing the same list.
     */
    private List<MerchantQrcodesBean.MyQrcodesBean> qrcodeBeanList;
    /**
     * Holds the one-second delayed refresh task.
     */
    private final Handler refreshHandler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerQrcodeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_qrcode_list;
    }

    @Override
    protected void initView() {
        //注册eventBus
        EventBus.getDefault().register(this);
        // Registration comes first so refreshQrcodesEvent can receive events; it is matched by the
        // unregister in onDestroy.
        setTitleLayout(getResources().getString(R.string.seller_qrcode));

        button_continueBind.setOnClickListener(this);

        // Created before initRecycler, which hands it to the adapter.
        qrcodeBeanList = new ArrayList<>();
        recyclerView_sellerQrcodeList = (RecyclerView) findViewById(R.id.recyclerView_sellerQrcodeList);
        initRecycler();
        initSpringView();

        getMerchantQrcodes();
    }

    private void initSpringView() {
        springView_sellerQrcodeList.setHeader(new DefaultHeader(this));
        springView_sellerQrcodeList.setFooter(new DefaultFooter(this));
        springView_sellerQrcodeList.setListener(this);
    }

    /**
     * Does nothing when no token is stored, so the list stays as it is and no callback follows.
     */
    private void getMerchantQrcodes() {
        String accessToken = MyApplication.getInstance().getToken();
        if (accessToken != null) {
            merchantPresenter.getMerchantQrcodes(accessToken, this);
        }
    }

    /**
     * 初始化recyclerView
     */
    private void initRecycler() {
        qrcodeAdapter = new QrcodeAdapter(R.layout.adapter_qrcode, qrcodeBeanList);
        // Inflated against the RecyclerView's parent without attaching; the adapter shows it while
        // the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerQrcodeList.getParent(), false);
        qrcodeAdapter.setEmptyView(view);
        qrcodeAdapter.setOnItemClickListener(this);
        qrcodeAdapter.disableLoadMoreIfNotFullPage(recyclerView_sellerQrcodeList);

        recyclerView_sellerQrcodeList.setAdapter(qrcodeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        recyclerView_sellerQrcodeList.setLayoutManager(linearLayoutManager);
        recyclerView_sellerQrcodeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * 绑定二维码
     */
    private void showBindQrcodeDialog() {
        // One dialog instance is kept: its window is centred and widened right after the first
        // show(), and later taps just show it again.
        if (bindQrcodeDialog == null) {
            bindQrcodeDialog = new BindQrcodeDialog(this);
            bindQrcodeDialog.setCanceledOnTouchOutside(true);
            bindQrcodeDialog.setCancelable(true);
            // The dialog reports the entered code to confirmBindQrcode.
            bindQrcodeDialog.addConfirmListener(this);
            bindQrcodeDialog.show();
            Window window = bindQrcodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            bindQrcodeDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_continueBind:
                showBindQrcodeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row's bean itself; position indexes qrcodeBeanList, which is the adapter's
        // own list.
        UnbindQrcodeActivity.start(this, qrcodeBeanList.get(position));
    }

    /**
     * 获取卖家商城绑定的二维码列表成功
     *
     * @param qrcodesBean
     */
    @Override
    public void getMerchantQrcodesSuc(MerchantQrcodesBean qrcodesBean) {
        // Results replace the shown rows, so two overlapping reloads (onRefresh, bindQrcodeSuc)
        // do not list a code twice.
        if (qrcodesBean != null) {
            List<MerchantQrcodesBean.MyQrcodesBean> qrcodeBeanList = qrcodesBean.getMy_qrcodes();
            // A null list in the response leaves the current rows untouched.
            if (qrcodeBeanList != null) {
                this.qrcodeBeanList.clear();
                this.qrcodeBeanList.addAll(qrcodeBeanList);
                qrcodeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取卖家商城绑定的二维码列表失败
     *
     * @param msg
     */
    @Override
    public void getMerchantQrcodesFail(String msg) {
        // Failure only shows the message; the rows stay as they were.
        Toasty.error(this, msg).show();
    }

    @Override
    public void confirmBindQrcode(String merchantCode) {
        bindQrcode(merchantCode);
    }

    /**
     * 绑定二维码
     *
     * @param qrcode
     */
    private void bindQrcode(String qrcode) {
        String accessToken = MyApplication.getInstance().getToken();
        // Without a token no bind request is sent and neither bind callback runs.
        if (accessToken != null) {
            merchantPresenter.bindMerchantQrcode(accessToken, qrcode, this);
        }
    }

    /**
     * 绑定二维码成功
     */
    @Override
    public void bindQrcodeSuc() {
        Toasty.success(this, "绑定二维码成功").show();
        // Empties the list at once so the rows shown before the bind disappear, then fetches the
        // updated list without the one-second delay.
        qrcodeBeanList.clear();
        qrcodeAdapter.notifyDataSetChanged();
        getMerchantQrcodes();
    }

    /**
     * 绑定二维码失败
     *
     * @param msg
     */
    @Override
    public void bindQrcodeFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Delivered on the main thread because the handler touches views; any post of
     * QrcodeRefreshEvent reloads this screen while it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQrcodesEvent(QrcodeRefreshEvent qrcodeRefreshEvent) {
        onRefresh();
    }

    /**
     * 下拉刷新列表
     */
    @Override
    public void onRefresh() {
        // After one second: stop the pull animation, empty the list and request it again.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerQrcodeList.onFinishFreshAndLoad();
                qrcodeBeanList.clear();
                qrcodeAdapter.notifyDataSetChanged();
                getMerchantQrcodes();
            }
        }, 1000);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadmore() {
        // Only ends the pull-up animation; the whole list comes in one request.
        springView_sellerQrcodeList.onFinishFreshAndLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventBus
        EventBus.getDefault().unregister(this);
        // Drops a pending delayed refresh so it cannot run after the screen is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
    }
}
