/*
 * Shows the channel's name, today's revenue, total revenue and avatar, and opens the channel's
 * feature screens. initView finds the views and routes the back and settings icons and the nine
 * entry rows to onClick. doBusiness asks ServerPresenter for the channel info with the app token,
 * and the presenter answers through getServerInfoSuc or onFail. A pull-down refresh waits one
 * second on the shared Handler, closes the header and requests the info again. onDestroy clears
 * that Handler, so a refresh still pending is dropped.
 */
package com.renritix.dajian.view.fragment.server;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.ServerInfoBean;
import com.renritix.dajian.presenter.server.ServerInfoView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.server.BaseInfoActivity;
import com.renritix.dajian.view.activity.server.MySellersActivity;
import com.renritix.dajian.view.activity.server.MyServersActivity;
import com.renritix.dajian.view.activity.server.MySpreadWaysActivity;
import com.renritix.dajian.view.activity.server.ServerActiveCodesActivity;
import com.renritix.dajian.view.activity.server.ServerMyFlowsActivity;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;
import com.renritix.dajian.view.activity.server.ServerSellersActivity;
import com.renritix.dajian.view.activity.server.SettingActivity;
import com.renritix.dajian.view.activity.server.ShopPurchaseSystemActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 渠道中心-我的：渠道信息和各功能入口
 */
public class ChannelInformationFragment extends BaseFragment implements View.OnClickListener, ServerInfoView,
        SpringView.OnFreshListener {

    /**
     * Filled by injectFragment through the FragmentComponent. getServerInfo dereferences it, so
     * injection has to happen before doBusiness or any refresh runs.
     */
    @Inject
    ServerPresenter serverPresenter;

    private SpringView springView_channelInfo;
    private ImageView imageView_back;
    private ImageView imageView_setting;
    private CircleImageView circleImageView_channelAvator;
    private TextView textView_channelName;
    private TextView textView_todayRevenue;
    private TextView textView_totalRevenue;

    private LinearLayout linearLayout_baseInfo;
    private LinearLayout linearLayout_purse;
    private LinearLayout linearLayout_sellers;
    private LinearLayout linearLayout_mySellers;
    private LinearLayout linearLayout_myServers;
    private LinearLayout linearLayout_spread;
    private LinearLayout linearLayout_flows;
    private LinearLayout linearLayout_activeCodes;
    private LinearLayout linearLayout_purchase;
    /**
     * Built with the looper of the thread that creates the fragment, and its delayed refresh runs
     * on that thread. It is shared by onRefresh and onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * No arguments Bundle is set, and initParams reads nothing.
     */
    public static ChannelInformationFragment newInstance() {
        return new ChannelInformationFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Without this call serverPresenter stays null and the first getServerInfo throws.
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_channel_information;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Each cast assumes fragment_channel_information holds this id with this widget type. A
        // missing id yields null, which then fails at the listener calls below.
        springView_channelInfo = (SpringView) view.findViewById(R.id.springView_channelInfo);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        imageView_setting = (ImageView) view.findViewById(R.id.imageView_setting);
        circleImageView_channelAvator = (CircleImageView) view.findViewById(R.id.circleImageView_channelAvator);
        textView_channelName = (TextView) view.findViewById(R.id.textView_channelName);
        textView_todayRevenue = (TextView) view.findViewById(R.id.textView_todayRevenue);
        textView_totalRevenue = (TextView) view.findViewById(R.id.textView_totalRevenue);

        linearLayout_baseInfo = (LinearLayout) view.findViewById(R.id.linearLayout_baseInfo);
        linearLayout_purse = (LinearLayout) view.findViewById(R.id.linearLayout_purse);
        linearLayout_sellers = (LinearLayout) view.findViewById(R.id.linearLayout_sellers);
        linearLayout_mySellers = (LinearLayout) view.findViewById(R.id.linearLayout_mySellers);
        linearLayout_myServers = (LinearLayout) view.findViewById(R.id.linearLayout_myServers);
        linearLayout_spread = (LinearLayout) view.findViewById(R.id.linearLayout_spread);
        linearLayout_flows = (LinearLayout) view.findViewById(R.id.linearLayout_flows);
        linearLayout_activeCodes = (LinearLayout) view.findViewById(R.id.linearLayout_activeCodes);
        linearLayout_purchase = (LinearLayout) view.findViewById(R.id.linearLayout_purchase);

        // Only a header is set, so only pull-down refresh is offered here and onLoadmore stays
        // empty.
        springView_channelInfo.setListener(this);
        springView_channelInfo.setHeader(new DefaultHeader(getAttachActivity()));

        // Every clickable view shares this fragment as listener, and onClick tells them apart by
        // view id.
        imageView_back.setOnClickListener(this);
        imageView_setting.setOnClickListener(this);
        linearLayout_baseInfo.setOnClickListener(this);
        linearLayout_purse.setOnClickListener(this);
        linearLayout_sellers.setOnClickListener(this);
        linearLayout_mySellers.setOnClickListener(this);
        linearLayout_myServers.setOnClickListener(this);
        linearLayout_spread.setOnClickListener(this);
        linearLayout_flows.setOnClickListener(this);
        linearLayout_activeCodes.setOnClickListener(this);
        linearLayout_purchase.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // This is the only automatic load; later loads come only from pull-down refresh.
        getServerInfo();
    }

    /**
     * 获取渠道信息
     */
    private void getServerInfo() {
        // The token is read from MyApplication on every call rather than cached here. The
        // presenter calls back on this fragment as its ServerInfoView.
        serverPresenter.getServerInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View v) {
        // Each branch opens a screen with the host activity as context, except back, which
        // finishes the host activity. Ids not listed do nothing.
        switch (v.getId()) {
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            case R.id.imageView_setting:
                SettingActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_baseInfo:
                BaseInfoActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_purse:
                // 2 渠道钱包
                ServerPurseActivity.start(getAttachActivity(), 2);
                break;
            case R.id.linearLayout_sellers:
                ServerSellersActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_mySellers:
                MySellersActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_myServers:
                MyServersActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_spread:
                MySpreadWaysActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_flows:
                ServerMyFlowsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_activeCodes:
                ServerActiveCodesActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_purchase:
                ShopPurchaseSystemActivity.start(getAttachActivity());
                break;
        }
    }

    @Override
    public void getServerInfoSuc(ServerInfoBean serverInfoBean) {
        // A null result leaves the values already on screen in place rather than clearing them.
        if (serverInfoBean == null) {
            return;
        }
        // The name and both revenue figures are shown as the bean returns them, with no formatting
        // or units added here.
        textView_channelName.setText(serverInfoBean.getChannelName());
        textView_todayRevenue.setText(serverInfoBean.getToday_revenue());
        textView_totalRevenue.setText(serverInfoBean.getTotal_revenue());
        // The avatar is loaded from the bean's URL into the circular image view through GlideUtil.
        GlideUtil.displayNetworkImage(getAttachActivity(), serverInfoBean.getHeadimgurl(), circleImageView_channelAvator);
    }

    @Override
    public void onFail(String msg) {
        // The presenter's message is shown as is, and the previously loaded values stay visible.
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onRefresh() {
        // The one-second delay keeps the header visible. The header is closed before the request
        // starts, so a slow request is not shown as refreshing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_channelInfo.onFinishFreshAndLoad();
                getServerInfo();
            }
        }, 1000);
    }

    /**
     * Left empty because this screen has no paged content.
     */
    @Override
    public void onLoadmore() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any refresh still waiting on the Handler, so it cannot reach the views or the
        // presenter after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
