/*
 * Shows the signed-in client's bank cards in a pull-to-refresh list, opens a card's details on
 * tap, and opens the add-card screen from the title button. Every load goes through onRefresh:
 * after a one-second delay it clears the list and asks ClientPresenter for the cards with the
 * app's token. The presenter answers through getAllBankcardsSuc or onFail, because the activity
 * passes itself as the AllBankcardsView. bankcardBeanList is the same list object the adapter
 * displays, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ClientBankcardAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClientBankcardsBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.AllBankcardsView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientBankcardsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TitleRightClickListener, SpringView.OnFreshListener, AllBankcardsView {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.springView_bankcards)
    SpringView springView_bankcards;
    @BindView(R.id.recyclerView_bankcards)
    RecyclerView recyclerView_bankcards;

    ClientBankcardAdapter clientBankcardAdapter;
    /**
     * Backing list shared with clientBankcardAdapter; it is replaced nowhere, only cleared and
     * refilled.
     */
    List<ClientBankcardsBean.BankBean> bankcardBeanList;
    /**
     * Bound to the thread that creates the activity; its pending delayed refresh is dropped in
     * onDestroy.
     */
    private final Handler handler = new Handler();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClientBankcardsActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_bankcards;
    }

    @Override
    protected void initView() {

        setTitleLayout(getString(R.string.bankcard), R.mipmap.lnk_add, this);
        // Must exist before initRecyclerView, because the adapter keeps this exact reference.
        bankcardBeanList = new ArrayList<>();

        initRecyclerView();

        initSpringView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, including the first, means the list also refreshes when the
        // user returns from AddBankcardActivity.
        onRefresh();
    }

    private void initRecyclerView() {

        clientBankcardAdapter = new ClientBankcardAdapter(R.layout.adapter_client_bankcard, bankcardBeanList);
        clientBankcardAdapter.setOnItemClickListener(this);

        // Inflated against the RecyclerView's parent without attaching, so it gets fitting layout
        // params; the adapter shows it while the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bankcards.getParent(), false);
        clientBankcardAdapter.setEmptyView(inflate);

        recyclerView_bankcards.setAdapter(clientBankcardAdapter);
        recyclerView_bankcards.setLayoutManager(new LinearLayoutManager(this));

    }

    private void initSpringView() {
        springView_bankcards.setListener(this);
        springView_bankcards.setHeader(new DefaultHeader(this));
    }

    private void getAllBankcards() {
        clientPresenter.getClientBankcards(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into bankcardBeanList, the list the adapter
        // displays.
        ClientBankcardDetailActivity.start(this, bankcardBeanList.get(position));
    }

    @Override
    public void rightTitleClick() {
        //跳转至添加银行卡的页面
        AddBankcardActivity.start(this);
    }

    @Override
    public void onRefresh() {

        // After 1000 ms the header is closed and the list is emptied and redrawn, and only then is
        // the request sent. If the request fails, the list stays empty and onFail shows the error.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                springView_bankcards.onFinishFreshAndLoad();
                bankcardBeanList.clear();
                clientBankcardAdapter.notifyDataSetChanged();
                getAllBankcards();
            }
        }, 1000);

    }

    /**
     * Left empty: no footer is set on the SpringView, and the request takes no page argument.
     */
    @Override
    public void onLoadmore() {

    }

    @Override
    public void getAllBankcardsSuc(ClientBankcardsBean bankcardsBean) {
        // A null bean or null bank list is ignored. Otherwise the list is replaced rather than
        // appended, so a repeated response does not double the cards.
        if (bankcardsBean != null) {
            List<ClientBankcardsBean.BankBean> bankList = bankcardsBean.getBank();
            if (bankList != null) {
                bankcardBeanList.clear();
                bankcardBeanList.addAll(bankList);
                clientBankcardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String error) {
        Toasty.error(this, error).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a pending delayed refresh from touching views or starting a request after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
