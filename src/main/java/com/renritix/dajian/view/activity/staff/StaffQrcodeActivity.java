/*
 * Lists the staff member's bound QR code, lets them bind one through a dialog when none is shown,
 * and opens the unbind screen when the row is tapped. initView registers with EventBus, wires the
 * list and pull-to-refresh container, and asks StaffPresenter for the codes. Results come back in
 * getQrcodesListSuc, which also decides whether the bind button is visible. A confirmed dialog
 * sends the code through bindQrcode, and success clears the list and reloads. Pull-down and
 * QrcodeRefreshEvent both run the same delayed reload through refreshHandler, whose pending tasks
 * onDestroy removes.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.adapter.staff.StaffQrcodeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.staff.StaffQrcodeBean;
import com.renritix.dajian.entity.staff.StaffQrcodesBean;
import com.renritix.dajian.event.QrcodeRefreshEvent;
import com.renritix.dajian.listener.OnConfirmListener;
import com.renritix.dajian.presenter.merchant.BindMerchantQrcodeView;
import com.renritix.dajian.presenter.staff.BindQrcodeView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.presenter.staff.StaffQrcodesView;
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
 * 员工没有二维码的时候需要绑定二维码，有的时候需要点击才能进行二维码管理
 */

public class StaffQrcodeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,StaffQrcodesView , OnConfirmListener , BindMerchantQrcodeView, SpringView.OnFreshListener, BindQrcodeView {

    @Inject
    StaffPresenter staffPresenter;


    @BindView(R.id.recyclerView_sellerQrcodeList)
    RecyclerView recyclerView_sellerQrcodeList;

    @BindView(R.id.button_continueBind)
    Button button_continueBind;

    @BindView(R.id.springView_sellerQrcodeList)
    SpringView springView_sellerQrcodeList;

    /**
     * Created on first use and kept, so later button taps show the same dialog instance.
     */
    private BindQrcodeDialog bindQrcodeDialog;

    /**
     * The list handed to the adapter. Item clicks index into it by adapter position, so it has to
     * hold the rows in the order the adapter shows them.
     */
    private List<StaffQrcodeBean> qrcodeBeanList;
    private StaffQrcodeAdapter qrcodeAdapter;
    /**
     * Holds the one-second reload tasks posted by onRefresh so that onDestroy can cancel them.
     */
    private final Handler refreshHandler = new Handler();


    public static void start(Context context){
        Intent intent = new Intent(context,StaffQrcodeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_qrcode;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without it, QrcodeRefreshEvent never reaches
        // refreshQrcodesEvent.
        EventBus.getDefault().register(this);
        setTitleLayout(getResources().getString(R.string.seller_qrcode));
        button_continueBind.setOnClickListener(this);
        qrcodeBeanList = new ArrayList<>();
        recyclerView_sellerQrcodeList = (RecyclerView) findViewById(R.id.recyclerView_sellerQrcodeList);
        initRecycler();
        initSpringView();
        getQrcodes();
    }

    private void initSpringView() {
        springView_sellerQrcodeList.setHeader(new DefaultHeader(this));
        springView_sellerQrcodeList.setFooter(new DefaultFooter(this));
        springView_sellerQrcodeList.setListener(this);
    }

    private void getQrcodes(){
        String token = MyApplication.getInstance().getToken();
        // With no token, no request is made and the list keeps its current rows.
        if (token != null){
            staffPresenter.getStaffQrcodes(token,this);
        }

    }

    private void initRecycler(){
        qrcodeAdapter = new StaffQrcodeAdapter(R.layout.adapter_qrcode,qrcodeBeanList);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView_sellerQrcodeList.getParent(), false);
        qrcodeAdapter.setEmptyView(view);
        qrcodeAdapter.setOnItemClickListener(this);
        // Asks the adapter not to offer its own load-more while the rows don't fill the screen.
        qrcodeAdapter.disableLoadMoreIfNotFullPage(recyclerView_sellerQrcodeList);
        recyclerView_sellerQrcodeList.setAdapter(qrcodeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_sellerQrcodeList.setLayoutManager(linearLayoutManager);
        recyclerView_sellerQrcodeList.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
    }


    private void showBindQrcodeDialog() {
        if (bindQrcodeDialog == null) {
            bindQrcodeDialog = new BindQrcodeDialog(this);
            bindQrcodeDialog.setCanceledOnTouchOutside(true);
            bindQrcodeDialog.setCancelable(true);
            bindQrcodeDialog.addConfirmListener(this);
            bindQrcodeDialog.show();
            // The window is fetched after show(). Gravity, full-width layout and background are
            // set only on this first creation, and later calls reuse the kept dialog.
            Window dialogWindow = bindQrcodeDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            bindQrcodeDialog.show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_continueBind:
                showBindQrcodeDialog();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter and indexes qrcodeBeanList directly, which relies on
        // both holding the same rows.
        StaffUnbindQrcodeActivity.start(this,qrcodeBeanList.get(position));
    }

    @Override
    public void confirmBindQrcode(String qrcode) {
        // Called back by the dialog through the OnConfirmListener registered in
        // showBindQrcodeDialog.
        bindQrcode(qrcode);
    }

    private void bindQrcode(String qrcode){
        String token = MyApplication.getInstance().getToken();
        if (token != null){
            // A null token drops the bind request without any message to the user.
            staffPresenter.bindStaffQrcode(token,qrcode,this);
        }
    }

    @Override
    public void bindQrcodeSuc() {
        Toasty.success(this,"绑定二维码成功").show();
        // Clears the list before reloading so the view shows only what the server returns next.
        qrcodeBeanList.clear();
        qrcodeAdapter.notifyDataSetChanged();
        getQrcodes();
    }

    @Override
    public void bindQrcodeFail(String message) {
        Toasty.error(this,message).show();
    }

    /**
     * Main-thread delivery matters because the task that onRefresh posts touches views and
     * the list shown by the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQrcodesEvent(QrcodeRefreshEvent qrcodeRefreshEvent){
        onRefresh();
    }

    @Override
    public void onRefresh() {
            refreshHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops the header animation before clearing, so the pull-down ends even if
                    // the reload fails or never starts for lack of a token.
                    springView_sellerQrcodeList.onFinishFreshAndLoad();
                    qrcodeBeanList.clear();
                    qrcodeAdapter.notifyDataSetChanged();
                    getQrcodes();
                }
            }, 1000);
    }

    @Override
    public void onLoadmore() {
        // Only closes the footer: a load brings at most one code, so there is no further page to
        // fetch.
        springView_sellerQrcodeList.onFinishFreshAndLoad();
    }

    @Override
    protected void onDestroy() {
        // Pending reloads are removed first, so none runs against a destroyed activity.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getQrcodesListSuc(StaffQrcodesBean staffQrcodesBean) {
        // An absent qrcodeInfo, or one whose code is null, adds nothing to the list. A code
        // replaces the shown row, so two overlapping reloads do not list it twice.
        if (staffQrcodesBean != null){
            StaffQrcodeBean qrcodeInfo = staffQrcodesBean.getQrcodeInfo();
            if (qrcodeInfo != null && qrcodeInfo.getQr_code() != null){
                qrcodeBeanList.clear();
                qrcodeBeanList.add(qrcodeInfo);
                qrcodeAdapter.notifyDataSetChanged();
            }
        }
        // Example: after a refresh empties the list, a reply whose code is null leaves the size at
        // 0 and the bind button shows; a reply with a code hides it.
        if (qrcodeBeanList != null && qrcodeBeanList.size() > 0){
            button_continueBind.setVisibility(View.GONE);
        } else {
            button_continueBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String message) {
        // Only reports the error; the list and the button keep their current state.
        Toasty.error(this,message).show();
    }
}
