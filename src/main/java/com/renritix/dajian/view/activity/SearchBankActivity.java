/*
 * Lets the user pick either a bank or a branch bank from a paged, searchable list and returns the
 * choice to the caller. The type extra chooses the mode: BANK loads all banks or a keyword search
 * through CommonPresenter, while BRANCH_BANK loads branch pages for the given city and keyword.
 * Pull-to-refresh, load-more and search submissions all go through delayed runnables on one
 * Handler that reset or advance currentPage, and the presenter's callbacks fill the shared
 * baseBankBeanList that the adapter shows. Tapping a row puts the bean in the result intent and
 * closes the screen.
 */
package com.renritix.dajian.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.BankAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.BankBean;
import com.renritix.dajian.entity.BaseBankBean;
import com.renritix.dajian.entity.BranchBankBean;
import com.renritix.dajian.entity.merchant.BranchBanksBean;
import com.renritix.dajian.presenter.common.BanksView;
import com.renritix.dajian.presenter.common.BranchBanksView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchBankActivity extends BaseActivity implements BanksView, BranchBanksView, BaseQuickAdapter.OnItemClickListener, SearchView.OnQueryTextListener, SpringView.OnFreshListener {
    @BindView(R.id.recyclerView_banks) RecyclerView recyclerView_banks;//银行列表
    @BindView(R.id.searchView_bank) SearchView searchView_bank;//搜索银行
    @BindView(R.id.springView_banks) SpringView springView_banks;//上拉刷新

    public static final int BANK = 1;//银行接口
    public static final int BRANCH_BANK = 2;//支行接口
    /**
     * Any value other than BANK or BRANCH_BANK (0 when the extra is missing) matches neither mode,
     * so no list request is made.
     */
    private int type;//传过来的类型（银行  支行）

    /**
     * Only type and bankId are put in the intent; the choice comes back through the caller's
     * onActivityResult with requestCode.
     */
    public static void start(Activity activity, int type, String bankId, int requestCode) {
        Intent intent = new Intent(activity, SearchBankActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bankId", bankId);
        activity.startActivityForResult(intent, requestCode);
    }

    private BankAdapter bankAdapter;
    /**
     * Holds BankBean items in BANK mode and BranchBankBean items in BRANCH_BANK mode; onItemClick
     * casts by that rule.
     */
    private List<BaseBankBean> baseBankBeanList;
    private String keyword = "", bankId, provinceCode, cityCode;
    /**
     * 1-based page for branch requests; maxPage comes from the last branch response.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Posts the delayed refresh and load work; onDestroy removes everything still queued.
     */
    private final Handler handler = new Handler();

    @Inject CommonPresenter commonPresenter;

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_bank;
    }

    @Override
    protected void initView() {
        baseBankBeanList = new ArrayList<>();
        searchView_bank.setOnQueryTextListener(this);
        initRecycler();
        initSpringView();
        type = getIntent().getIntExtra("type", 0);
        if (type == BANK) {//银行
            setTitleLayout(getResources().getString(R.string.selectBank));//自定义标题栏设置字符串
        } else if (type == BRANCH_BANK) {//支行
            setTitleLayout(getResources().getString(R.string.selectBranchBank));
            bankId = getIntent().getStringExtra("bankId");
            provinceCode = getIntent().getStringExtra("provinceCode");
            cityCode = getIntent().getStringExtra("cityCode");
            // Missing city or province extras become empty strings, so the branch request never
            // passes a null cityCode.
            if (provinceCode == null) provinceCode = "";
            if (cityCode == null) cityCode = "";
        }

        // The first load goes through the same delayed path as a pull-down.
        onRefresh();
    }

    //初始化RecyclerView
    private void initRecycler() {
        bankAdapter = new BankAdapter(R.layout.adapter_bank, (List<BaseBankBean>) baseBankBeanList);
        recyclerView_banks.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this);
        // Inflated against the list's parent without attaching, so it takes the parent's layout
        // params and the adapter shows it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_banks.getParent(), false);
        bankAdapter.setEmptyView(view);//显示空布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_banks.setLayoutManager(manager);
        recyclerView_banks.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线
    }
    //初始化SpringView
    private void initSpringView() {
        springView_banks.setFooter(new DefaultFooter(this));
        springView_banks.setHeader(new DefaultHeader(this));
        springView_banks.setListener(this);
    }
    //请求银行接口列表
    private void getBanks() {
        commonPresenter.getBanks(this);
    }
    //搜索银行
    private void searchBanks(String keyword) {
        commonPresenter.serchaBanks(keyword, this);
    }
    //请求支行接口列表
    private void getBranchBanks() {
        // The page number is sent as a string, and the city is the cityCode the caller handed in.
        commonPresenter.getNewBranchBanks(MyApplication.getInstance().getToken(), cityCode, keyword, currentPage + "", this);
    }

    //请求银行接口 返回成功
    @Override
    public void getBanksSuc(List<BankBean> bankBeans) {
        DialogUtil.dismissDialog();
        if (bankBeans != null) {
            // Bank results replace the whole list, since bank mode has no paging.
            baseBankBeanList.clear();
            baseBankBeanList.addAll(bankBeans);
            bankAdapter.notifyDataSetChanged();
        }
    }
    //请求银行接口 返回失败

    @Override
    public void getBanksFail(String errorMsg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, errorMsg).show();
    }
    //请求支行接口 返回成功
    @Override
    public void getBranchBanksSuc(BranchBanksBean bean) {
        DialogUtil.dismissDialog();
        if (bean != null) {
            // Branch results are appended because a refresh has already cleared the list, e.g.
            // page 2 adds to page 1's rows.
            maxPage = bean.getMaxPage();
            List<BranchBankBean> beans = bean.getBanks();
            if (beans != null) baseBankBeanList.addAll(beans);
        }
        bankAdapter.notifyDataSetChanged();
    }
    //请求支行接口 返回失败
    @Override
    public void getBranchBanksFail(String errorMsg) {
        DialogUtil.dismissDialog();
        // Undoes the increment made by load-more, e.g. a failed page 3 sets currentPage back to 2
        // so the next load asks for 3 again; page 1 stays.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errorMsg).show();
    }


    //点击监听
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type == BANK) {//银行界面
            BankBean bankBean = (BankBean) baseBankBeanList.get(position);//位置position
            if (bankBean != null) {
                Intent intent = new Intent();
                intent.putExtra("bank", bankBean);//银行接口
                this.setResult(RESULT_OK, intent);
            }
        } else if (type == BRANCH_BANK) {//支行界面
            BranchBankBean bankBean = (BranchBankBean) baseBankBeanList.get(position);
            if (bankBean != null) {
                Intent intent = new Intent();
                intent.putExtra("branchBankBean", bankBean);//支行接口
                this.setResult(RESULT_OK, intent);
            }
        }
        // The screen closes on every tap; if no result was set, the caller gets the default
        // canceled result.
        finish();
    }

    //搜索点击监听
    @Override
    public boolean onQueryTextSubmit(String key) {
        // An empty submission keeps the previous keyword and list.
        if (TextUtil.isEmptyString(key)) {//搜索框为空
            Toasty.error(this, "请输入搜索内容").show();
        } else {
            // For BANK the refresh searches by this keyword (searchBanks).
            keyword = key;//输入框
            onRefresh();//刷新
        }
        // True marks the submission handled; returning false from onQueryTextChange leaves typing
        // to the SearchView's default handling.
        return true;
    }
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    //刷新
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // Work waits 1000 ms; the runnable resets paging and empties the list before requesting,
        // so the callbacks replace or append onto an empty list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_banks.onFinishFreshAndLoad();
                currentPage = 1;
                baseBankBeanList.clear();
                bankAdapter.notifyDataSetChanged();
                if (type == BANK) {
                    // Bank mode searches once a keyword has been submitted and lists all banks
                    // otherwise; the keyword stays in effect for later refreshes.
                    if (TextUtil.isEmptyString(keyword)) getBanks(); else searchBanks(keyword);
                } else if (type == BRANCH_BANK) {
                    getBranchBanks();
                }
            }
        }, 1000);
    }

    //加载
    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_banks.onFinishFreshAndLoad();
                if (type == BRANCH_BANK) {//支行
                    // Pages run up to maxPage, e.g. with maxPage 3 a load at page 3 only shows a
                    // no-more-data toast.
                    if (currentPage < maxPage) {
                        currentPage += 1;
                        getBranchBanks();
                    } else {
                        DialogUtil.dismissDialog();
                        Toasty.info(SearchBankActivity.this, getString(R.string.no_more_data)).show();
                    }
                } else {
                    // Bank mode has nothing to page, so load-more only closes the spinner and the
                    // dialog.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued refresh and load runnables so none run against the destroyed screen's
        // views.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
