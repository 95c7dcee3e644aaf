/*
 * Lists the user's focused friends page by page and returns the tapped one to the caller. initView
 * builds the adapter over dajianFriendBeanList, wires the SpringView refresh header and load-more
 * footer, then calls onRefresh for the first load. Refresh and load-more both wait one second on a
 * Handler before asking ClientPresenter.getMyFocus for currentPage. Results arrive in
 * getMyFocus(FocusFriendsBean), which appends the rows and records maxPage, and onFail rolls the
 * page number back. A tap puts the chosen bean in the result Intent under "friend" and finishes.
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
import com.renritix.dajian.adapter.client.InviteFriendAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.MyFocusView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseDajianFriendActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, TitleRightClickListener, MyFocusView {

    @BindView(R.id.springView_dajianFriends)
    SpringView springView_dajianFriends;
    @BindView(R.id.recyclerView_dajianFriends)
    RecyclerView recyclerView_dajianFriends;

    /**
     * The adapter reads this list directly, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<FocusFriendsBean.FocusFriendBean> dajianFriendBeanList;
    InviteFriendAdapter inviteFriendAdapter;

    /**
     * This is the page count from the last response. It stays 0 until a response arrives, which
     * blocks load-more because currentPage 1 is not below 0.
     */
    private int maxPage;
    private int currentPage = 1;
    /**
     * Delayed refresh and load-more tasks are posted on this handler. onDestroy removes them so
     * they do not run after the activity is gone.
     */
    private final Handler handler = new Handler();

    @Inject
    ClientPresenter clientPresenter;

    public void start(Context context) {
        context.startActivity(new Intent(context, ChooseDajianFriendActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.focus));
        dajianFriendBeanList = new ArrayList<>();
        initRecycler();
        initSpringView();
        onRefresh();
    }

    private void initRecycler() {
        inviteFriendAdapter = new InviteFriendAdapter(R.layout.adapter_invite_friend, dajianFriendBeanList);
        inviteFriendAdapter.setOnItemClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dajianFriends.getParent(), false);
        inviteFriendAdapter.setEmptyView(emptyView);

        recyclerView_dajianFriends.setAdapter(inviteFriendAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_dajianFriends.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        recyclerView_dajianFriends.addItemDecoration(decoration);
    }

    private void initSpringView() {
        springView_dajianFriends.setHeader(new DefaultHeader(this));
        springView_dajianFriends.setFooter(new DefaultFooter(this));
        springView_dajianFriends.setListener(this);
    }

    private void getMyFocus() {
        // The page number is sent as a String, and this activity receives the reply as the
        // MyFocusView.
        clientPresenter.getMyFocus(MyApplication.getInstance().getToken(), ""+currentPage,this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_choose_dajian;
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dajianFriends.onFinishFreshAndLoad();
                // Refresh resets to page 1 and empties the list before the request, so the new
                // first page replaces the old rows instead of adding to them.
                currentPage = 1;
                dajianFriendBeanList.clear();
                inviteFriendAdapter.notifyDataSetChanged();
                getMyFocus();
            }
        }, 1 * 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dajianFriends.onFinishFreshAndLoad();
                // The next page is requested only while pages remain. For example, currentPage 2
                // with maxPage 3 moves to 3, and at 3 nothing more is requested.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMyFocus();
                }
            }
        }, 1 * 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes the same list the adapter shows. The bean goes through putExtra, so
        // FocusFriendBean must be Serializable or Parcelable.
        intent.putExtra("friend", dajianFriendBeanList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void rightTitleClick() {
    }

    @Override
    public void onFail(String errMsg) {
        // This undoes the increment made in onLoadmore, so the failed page is requested again on
        // the next load. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errMsg).show();
    }

    @Override
    public void getMyFocus(FocusFriendsBean focusFriendsBean) {
        if (focusFriendsBean != null) {
            // 设置页数
            maxPage = focusFriendsBean.getMaxPage();

            List<FocusFriendsBean.FocusFriendBean> friendBeen = focusFriendsBean.getList();
            if (friendBeen != null) {
                dajianFriendBeanList.addAll(friendBeen);
                inviteFriendAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void focusSuc() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
