/*
 * Shows the signed-in user's activation code count and three tab pages of code lists, and lets the
 * user start a batch transfer or open the transfer history. initView registers with EventBus,
 * builds the pager and tabs, wires the two click targets and asks the presenter for the count. The
 * presenter answers through getServerActiveCodesSuc or onFail. The last successful bean is kept in
 * serverActiveCodesBean, and the transfer button does nothing until it is set. A
 * RefreshActivecodeNUmberEvent of type 2 repeats the query, and onDestroy undoes the EventBus
 * registration made in initView.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.ServerActiveCodesBean;
import com.renritix.dajian.event.RefreshActivecodeNUmberEvent;
import com.renritix.dajian.presenter.server.ServerActiveCodeView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.server.ForSaleActiveCodesFragment;
import com.renritix.dajian.view.fragment.server.SoldActiveCodesFragment;
import com.renritix.dajian.view.fragment.server.UnclaimedActivecodesFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServerActiveCodesActivity extends BaseActivity implements View.OnClickListener, ServerActiveCodeView {

    @Inject
    ServerPresenter serverPresenter;

    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.button_transport)
    Button button_transport;
    @BindView(R.id.textView_activeCodeCount)
    TextView textView_activeCodeCount;
    //历史转让记录
    @BindView(R.id.textView_checkHistory)
    TextView textView_checkHistory;




    //标题
    private String[] titles = new String[]{"已售出", "未售出", "待领取"};
    /**
     * Filled once by initFragments in the same order as titles, so pager pages 0, 1 and 2 match
     * the sold, unsold and to-be-claimed titles.
     */
    private List<Fragment> fragmentList;

    /**
     * Null until the first query that returns a non-null bean; onClick reads its code count as the
     * transfer limit.
     */
    ServerActiveCodesBean serverActiveCodesBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, ServerActiveCodesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_active_codes;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without this registration refreshNumber is
        // never called.
        EventBus.getDefault().register(this);
        setTitleLayout("激活码");
        fragmentList = new ArrayList<>();
        initFragments();
        button_transport.setOnClickListener(this);
        textView_checkHistory.setOnClickListener(this);
        // The result lands in getServerActiveCodesSuc, which fills textView_activeCodeCount, so
        // the views must already be bound here.
        getActiveCodes();
    }


    //初始化
    private void initFragments() {


        // initView creates a fresh empty list just before calling this, so the guard only stops a
        // repeated call from adding a duplicate set of pages.
        if (fragmentList.size() > 0) {
            return;
        }

        fragmentList.add(SoldActiveCodesFragment.newInstance());
        fragmentList.add(ForSaleActiveCodesFragment.newInstance());
        fragmentList.add(UnclaimedActivecodesFragment.newInstance());

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);

        noScrollViewPager.setAdapter(adapter);


        // A limit of 2 with three pages keeps all three fragments alive, so switching tabs does
        // not recreate them.
        noScrollViewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(noScrollViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.lightgraywhite), ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // Tab labels are set after setupWithViewPager, which creates the tabs; getTabAt returns
        // null for an index the adapter does not provide.
        tabLayout.getTabAt(0).setText(titles[0]);
        tabLayout.getTabAt(1).setText(titles[1]);
        tabLayout.getTabAt(2).setText(titles[2]);

    }

    /**
     * 查询激活码
     */
    private void getActiveCodes() {
        // Sends the session token and two fixed "1" arguments; the reply comes back through this
        // activity's getServerActiveCodesSuc or onFail.
        serverPresenter.getServerActiveCodes(MyApplication.getInstance().getToken(),
                "1",
                "1",
                this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //转让
            case R.id.button_transport:
                // Taps are ignored until a count has been loaded, because the transfer limit comes
                // from the bean.
                if (serverActiveCodesBean == null) return;
                // Opens the transfer screen in mode 2 with an empty code and the current count as
                // the maximum, so a count of 5 caps the transfer at 5.
                ServerBatchTransportActivecodeActivity.start(this, 2, "", serverActiveCodesBean.getCodenum());
                break;
            //历史转让记录
            case R.id.textView_checkHistory:
                CheckTransportHistoryActivity.start(this);
                break;

        }
    }


    @Override
    public void getServerActiveCodesSuc(ServerActiveCodesBean serverActiveCodesBean) {
        // A null bean leaves both the stored bean and the displayed count unchanged.
        if (serverActiveCodesBean != null) {
            this.serverActiveCodesBean = serverActiveCodesBean;
            textView_activeCodeCount.setText(serverActiveCodesBean.getCodenum()+"");
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNumber(RefreshActivecodeNUmberEvent event) {
        // Only events built with type 2 start a new query; every other type is ignored here.
        if (event.getType() == 2) {
            getActiveCodes();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
