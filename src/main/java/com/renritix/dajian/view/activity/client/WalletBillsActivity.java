/*
 * Shows the signed-in client's wallet bill records as a paged list with pull-to-refresh and
 * load-more. A refresh clears the list and asks the presenter for page 1. A load-more asks for the
 * next page only while the current page is below the last known maxPage. The presenter answers
 * through getWalletBillsSuc, which appends rows and updates maxPage, or through onFail, which
 * undoes a page advance. currentPage, maxPage and the row list are shared by these callbacks, and
 * the adapter draws straight from that same list.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.DajianBillAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClienWalletBillsBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientWalletBillsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 账单详情页面Activity
 */
public class WalletBillsActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener,
        ClientWalletBillsView {
    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;
    /**
     * Starts at 1. onLoadmore raises it, refresh resets it to 1, and onFail steps it back when it
     * is above 1, so it always names the last page requested or loaded.
     */
    private int currentPage=1;
    /**
     * Stays 0 until the first successful response, so a load-more before then always takes the
     * no-more-data branch.
     */
    private int maxPage;
    /**
     * Used for the delayed refresh and load tasks; onDestroy clears everything posted here so no
     * task runs against a destroyed screen.
     */
    private final Handler handler = new Handler();
    private DajianBillAdapter dajianBillAdapter;
    /**
     * This exact list instance is handed to the adapter, so clearing or appending here changes
     * what is displayed once the adapter is notified.
     */
    private List<ClienWalletBillsBean.RecordListBean> dajianBillBeanList;
    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context){
        Intent intent=new Intent(context,WalletBillsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_bill_details;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.billDetails));
        dajianBillBeanList = new ArrayList<>();
        initSpringView();
        initRecycler();
        // Runs after initRecycler because the delayed refresh task calls notifyDataSetChanged on
        // the adapter.
        onRefresh();
    }

    /**
     * dajianBillAdapter 创建dajianBillAdapter
     */
    private void initRecycler() {
        dajianBillAdapter = new DajianBillAdapter(R.layout.adapter_dajian_bill, dajianBillBeanList);
        dajianBillAdapter.setOnItemClickListener(this);
        // Inflated against the RecyclerView's parent only to get layout params (attach is false);
        // the adapter shows it while the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView_bills.getParent(), false);
        dajianBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(dajianBillAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(layoutManager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    /**
     * 初始化SpringView
     */
    private void initSpringView() {
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
        springView_bills.setListener(this);
    }

    private void getAllBills(){
        // The page number is sent as a string, and the session token comes from the application
        // object.
        clientPresenter.getClientWalletBills(MyApplication.getInstance().getToken(),currentPage+"",this);
    }
    @Override
    public void onRefresh() {
        // The loading dialog appears at once and is dismissed by getWalletBillsSuc or onFail; the
        // actual reload starts 1000 ms later.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // The list is cleared and the page reset before the request so page 1 replaces the
                // old rows instead of being appended after them.
                dajianBillBeanList.clear();
                currentPage=1;
                dajianBillAdapter.notifyDataSetChanged();
                getAllBills();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // Example: with maxPage 3 and currentPage 3, no request is made, so the dialog
                // must be dismissed here rather than by a callback.
                if(currentPage<maxPage){
                    currentPage++;
                    getAllBills();
                }else{
                    Toasty.error(WalletBillsActivity.this,getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click position indexes the same list the adapter displays.
        ClienWalletBillsBean.RecordListBean recordListBean = dajianBillBeanList.get(position);
        if (recordListBean != null) {
            int type = recordListBean.getType();
            // Type 3 opens the refund view, 1 the income view and 2 the withdraw view; any other
            // type does nothing on click.
            if (type == 3) {
                DajianBillDetailActivity.start(this, "refund", recordListBean);
            } else if (type == 1) {
                DajianBillDetailActivity.start(this, "income", recordListBean);
            } else if (type == 2) {
                DajianBillDetailActivity.start(this, "withdraw", recordListBean);
            }
        }
    }

    @Override
    public void getWalletBillsSuc(ClienWalletBillsBean clienWalletBillsBean) {
        DialogUtil.dismissDialog();
        if(clienWalletBillsBean!=null){
            // maxPage is updated even when the record list is null, so the paging limit still
            // follows the server.
            maxPage=clienWalletBillsBean.getMaxPage();
            List<ClienWalletBillsBean.RecordListBean> recordListBeanList = clienWalletBillsBean.getRecordList();
            if(recordListBeanList!=null){
                // Appends rather than replaces; replacing on refresh relies on the list having
                // been cleared before the request.
                dajianBillBeanList.addAll(recordListBeanList);
                dajianBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {
        DialogUtil.dismissDialog();
        // Undoes the increment made by onLoadmore so the next load-more retries the same page; for
        // example, a failed page 2 goes back to 1. A failed refresh stays at page 1.
        if(currentPage>1){
            currentPage--;
        }
        Toasty.error(this,errorMsg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
