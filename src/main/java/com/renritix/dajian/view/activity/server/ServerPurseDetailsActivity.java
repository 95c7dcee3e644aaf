/*
 * Shows a paged, pull-to-refresh list of wallet bill entries for either a merchant or a channel
 * account, chosen by the "type" extra passed to start. initView wires the views and calls
 * onRefresh, which after a one-second delay resets to page 1, clears the shared
 * purseHistoryEntities list and calls getWalletBills; load-more raises currentPage and fetches the
 * next page. The presenter answers through the success methods, which set maxPage and append rows
 * to that same list, or through the fail methods, which roll the page back. A side drawer holds
 * the filters (a date range from CalendarDialog plus flow and group-buy radio choices), which are
 * read on every request and take effect when the confirm button starts a new refresh.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.PurseHistoryAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.BaseWalletBean;
import com.renritix.dajian.entity.MerchantWalletDetailBean;
import com.renritix.dajian.entity.channel.ChannelWalletBillsBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantWalletDetailView;
import com.renritix.dajian.presenter.server.ChannelWalletBillsView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ServerPurseDetailsActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, ChannelWalletBillsView, CalendarDatePickListener, MerchantWalletDetailView, RadioGroup.OnCheckedChangeListener, TitleRightClickListener {
    @BindView(R.id.textView_period)
    TextView textView_period;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.filtView)
    LinearLayout filtView;
    @BindView(R.id.radioGroup_flowSetting)
    RadioGroup radioGroup_flowSetting;
    @BindView(R.id.radioGroup_groupbuySetting)
    RadioGroup radioGroup_groupbuySetting;
    @BindView(R.id.editText_startTime)
    EditText editText_startTime;
    @BindView(R.id.editText_endTime)
    EditText editText_endTime;
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawerLayout_main;
    public static final int MERCHANT = 1;//商户
    public static final int CHANNEL = 2;//渠道

    /**
     * Set from the "type" extra; only MERCHANT or CHANNEL lead to a request in getWalletBills, and
     * any other value, including the default 0 when the extra is absent, sends none.
     */
    private int type;
    /**
     * Backing list of purseHistoryAdapter; success callbacks append to it and onRefresh clears it,
     * each change followed by notifyDataSetChanged on that adapter.
     */
    private List<BaseWalletBean> purseHistoryEntities;
    private PurseHistoryAdapter purseHistoryAdapter;

    /**
     * Filter codes sent only with merchant requests: onCheckedChanged sets hasFlow to 1, 0 or 2
     * and hasGroupbuy to 1 or 2, and both start at 1.
     */
    private int hasFlow = 1;
    private int hasGroupbuy = 1;

    /**
     * maxPage stays 0 until the first successful response, so a load-more before then takes the
     * no-more-data branch; currentPage is the 1-based page last requested.
     */
    private int maxPage;
    private int currentPage;
    /**
     * Runs the delayed refresh and load-more tasks; onDestroy clears its queue so no pending task
     * touches the views after the activity is gone.
     */
    private final Handler handler = new Handler();

    //筛选
    private CalendarDialog calendarDialog;
    /**
     * Range bounds produced by DateUtil in DatePickerSuc; until a range is picked both stay 0 and
     * are sent as "0".
     */
    private int startTime, endTime;

    //控件
    private RecyclerView recyclerView_details;
    /**
     * Looked up with findViewById in initView rather than bound by annotation, so they are null
     * until that point.
     */
    private SpringView springView_details;

    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * type should be MERCHANT or CHANNEL, since that value alone decides which wallet's bills are
     * requested.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ServerPurseDetailsActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.my_purse_details), R.mipmap.filter, this);
        type = getIntent().getIntExtra("type", 0);
        purseHistoryEntities = new ArrayList<>();
        recyclerView_details = (RecyclerView) findViewById(R.id.recyclerView_details);
        springView_details = (SpringView) findViewById(R.id.springView_details);
        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);
        radioGroup_groupbuySetting.setOnCheckedChangeListener(this);
        // initRecycler must run before onRefresh because the refresh task clears the list and
        // notifies the adapter that initRecycler creates.
        initRecycler();
        initSpringView();
        onRefresh();
    }

    private void initSpringView() {
        springView_details.setHeader(new DefaultHeader(this));
        springView_details.setFooter(new DefaultFooter(this));
        springView_details.setListener(this);
    }

    /**
     * Sends one page request through the presenter matching type, turning every number into a
     * string; only the merchant call carries the flow and group-buy filters. Results arrive
     * through the callbacks below, with this activity passed as the listener.
     */
    private void getWalletBills() {
        if (type == MERCHANT) {
            merchantPresenter.getMerchantWalletBills(MyApplication.getInstance().getToken(), startTime + "", endTime + "", hasGroupbuy + "", hasFlow + "", currentPage + "", this);
        } else if (type == CHANNEL) {
            serverPresenter.getChannelWalletBills(MyApplication.getInstance().getToken(), startTime + "", endTime + "", currentPage + "", this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both date fields open the same dialog, which picks the start and end of the range
            // together.
            case R.id.editText_startTime:
                showDialog();
                break;
            case R.id.editText_endTime:
                showDialog();
                break;
            // Confirm closes the filter drawer and reloads from page 1 so the chosen dates and
            // radio filters are used.
            case R.id.button_confirm:
                drawerLayout_main.closeDrawer(filtView);
                onRefresh();
                break;
        }
    }

    private void initRecycler() {
        purseHistoryAdapter = new PurseHistoryAdapter(R.layout.adapter_purse_details, purseHistoryEntities);
        // Inflated against the RecyclerView's parent for layout parameters but not attached to it;
        // the adapter displays it while the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_details.getParent(), false);
        purseHistoryAdapter.setEmptyView(emptyView);
        recyclerView_details.setAdapter(purseHistoryAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_details.setLayoutManager(layoutManager);
        recyclerView_details.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
    }

    /**
     * The dialog is built and configured only on first use and reused afterwards; on that first
     * show its window is placed at the bottom, full width and wrap-content height, with an empty
     * background drawable.
     */
    private void showDialog() {
        //日历选择对话框
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window win = calendarDialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // After a one-second delay, ends the spring animation, resets to page 1, empties the list
        // and requests that page. Also reached from initView and the confirm button, not only from
        // a pull-down.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_details.onFinishFreshAndLoad();
                currentPage = 1;
                purseHistoryEntities.clear();
                purseHistoryAdapter.notifyDataSetChanged();
                getWalletBills();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // After one second, ends the spring animation and either requests the next page or, once
        // currentPage has reached maxPage, shows a toast; with maxPage 3, load-more fetches pages
        // 2 and 3 and the third attempt shows the toast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_details.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getWalletBills();
                } else {
                    Toasty.info(ServerPurseDetailsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getChannelWalletBillsSuc(ChannelWalletBillsBean bean) {
        // Records maxPage from the response and appends its entries; a null bean keeps both the
        // rows and maxPage, and a null list keeps the rows.
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<ChannelWalletBillsBean.ListBean> list = bean.getList();
            if (list != null) {
                purseHistoryEntities.addAll(list);
                purseHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getChannelWalletBillsFail(String errorMsg) {
        // Undoes the increment made by onLoadmore so the next load-more retries the same page: a
        // failed page 3 sets currentPage back to 2, while page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void DatePickerSuc(Date newData, Date oldData, String newStr, String oldStr) {
        // newStr is the range start and oldStr its end: startTime comes from DateUtil.getStartTime
        // of the first and endTime from getEndTime of the second, and both texts fill the period
        // label and the two fields. The new range is used only from the next request on.
        startTime = DateUtil.getStartTime(newStr);
        endTime = DateUtil.getEndTime(oldStr);
        textView_period.setText(newStr + "至" + oldStr);
        editText_startTime.setText(newStr);
        editText_endTime.setText(oldStr);
    }

    @Override
    public void getMerchantWalletDetailSuc(MerchantWalletDetailBean walletBillsBean) {
        // Merchant counterpart of getChannelWalletBillsSuc, taking the rows from getRecord; a null
        // bean or record leaves the list as it was.
        if (walletBillsBean != null) {
            maxPage = walletBillsBean.getMaxPage();
            List<MerchantWalletDetailBean.RecordBean> record = walletBillsBean.getRecord();
            if (record != null) {
                purseHistoryEntities.addAll(record);
                purseHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantWalletDetailFail(String errorMsg) {
        // Same rollback as the channel failure, so a failed merchant page is asked for again on
        // the next load-more.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener, so the ids of both groups are handled in one
        // switch; any other id changes nothing.
        switch (checkedId) {
            case R.id.radioButton_limite:
                hasFlow = 1;
                break;
            case R.id.radioButton_noLimite:
                hasFlow = 0;
                break;
            case R.id.radioButton_noCondiion:
                hasFlow = 2;
                break;
            case R.id.radioButton_isGroupbuy:
                hasGroupbuy = 1;
                break;
            case R.id.radioButton_notGroupbuy:
                hasGroupbuy = 2;
                break;

        }
    }

    @Override
    public void rightTitleClick() {
        // The title's right icon toggles the filter drawer open or closed.
        if (drawerLayout_main.isDrawerOpen(filtView)) {
            drawerLayout_main.closeDrawer(filtView);
        } else {
            drawerLayout_main.openDrawer(filtView);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_purse_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed tasks, which would otherwise still run against this activity's
        // views after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
