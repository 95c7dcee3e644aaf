/*
 * Shows a page of nearby users in a list, with pull-to-refresh and a swap button that loads the
 * next page, and lets the user open a profile or follow someone. Data flows from doBusiness
 * through getNearbyUsers to the injected presenter, which calls back into getNearbyUsersSuc or
 * onFail on this fragment. The persons list is shared with the adapter and changed in place, so
 * each change is followed by notifyDataSetChanged. initView must have run before any presenter
 * callback arrives, because the callbacks use the refresh icon and the adapter it sets up.
 */
package com.renritix.dajian.view.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.IntrestingPersonAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.NearbyUsersBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.presenter.client.NearbyUserView;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.AddFriendsActivity;
import com.renritix.dajian.view.activity.client.ExpertMainpageActivity;
import com.renritix.dajian.view.activity.client.FocusActivity;
import com.renritix.dajian.view.activity.client.MyFansActivity;
import com.renritix.dajian.view.activity.client.OtherMainpageActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment itself is the click listener, the item and child-click listener, the presenter
 * callback for both follows and nearby users, and the pull-to-refresh listener, so every event
 * comes back to the methods below.
 */
public class FriendFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, FocusView, BaseQuickAdapter.OnItemClickListener, NearbyUserView, SpringView.OnFreshListener {

    /**
     * Set by injectFragment through Dagger, so it is null until injection has run.
     */
    @Inject
    ClientPresenter clientPresenter;

    private ImageView imageView_addFriends;  //添加朋友
    private LinearLayout linearLayout_focus;   //关注
    private LinearLayout linearLayout_fans;   //粉丝
    private RecyclerView recyclerView_intrestingPersons;  //附近的人
    private ImageView imageView_refresh;    //换一换
    private LinearLayout linearLayout_refresh;

    /**
     * The same list object is handed to the adapter, which is why it is cleared and refilled
     * rather than reassigned.
     */
    private List<NearbyUsersBean.ListBean> persons;
    private IntrestingPersonAdapter intrestingPersonAdapter;
    private SpringView springView_nearby;
    /**
     * Remembers which row's follow button was tapped, so the follow callbacks know which entry to
     * update.
     */
    private int clickItemPosition;
    private NearbyUsersBean.ListBean clickItem;
    /**
     * Zero-based page index sent to the server as a string. With limit 5, page 1 asks for the
     * second group of five users.
     */
    private int currentPage = 0;
    private int limit = 5;

    public static FriendFragment newInstance() {
        FriendFragment fragment = new FriendFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_friends;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The fetch in doBusiness still runs if permission is refused; refusal only produces a
        // toast.
        requestPermissions();
        imageView_addFriends = view.findViewById(R.id.imageView_addFriends);
        imageView_refresh = view.findViewById(R.id.imageView_refresh);
        linearLayout_focus = view.findViewById(R.id.linearLayout_focus);
        linearLayout_fans = view.findViewById(R.id.linearLayout_fans);
        linearLayout_refresh = view.findViewById(R.id.linearLayout_refresh);
        springView_nearby = view.findViewById(R.id.springView_nearby);
        recyclerView_intrestingPersons = view.findViewById(R.id.recyclerView_intrestingPersons);

        // DefaultHeader supplies the pull-down indicator drawn by the SpringView.
        SpringView.DragHander dragHander = new DefaultHeader(getAttachActivity());
        springView_nearby.setHeader(dragHander);
        // Created before initRecycler because the adapter is built around this list.
        persons = new ArrayList<>();
        initRecycler();
        imageView_addFriends.setOnClickListener(this);
        linearLayout_focus.setOnClickListener(this);
        linearLayout_fans.setOnClickListener(this);
        linearLayout_refresh.setOnClickListener(this);
        springView_nearby.setListener(this);
    }

    private void initRecycler() {
        intrestingPersonAdapter = new IntrestingPersonAdapter(R.layout.adapter_intresting_person, persons);

        intrestingPersonAdapter.setOnItemClickListener(this);
        intrestingPersonAdapter.setOnItemChildClickListener(this);
        recyclerView_intrestingPersons.setAdapter(intrestingPersonAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_intrestingPersons.setLayoutManager(layoutManager);
        recyclerView_intrestingPersons.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getAttachActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            Toasty.info(getAttachActivity(), "您没有授权该权限，请在设置中打开授权").show();
                        }
                    }
                });
    }

    @Override
    public void doBusiness(Context mContext) {
        getNearbyUsers();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void getNearbyUsers() {
        // The locationFunction preference defaults to true when unset. When false, "0" is sent for
        // both coordinates instead of the stored position. Numbers become strings by
        // concatenation, so latitude 31.2 is sent as "31.2".
        boolean locationFunction = (Boolean) ToolSp.get(getAttachActivity(), CommonConstan.APP_INFO, "locationFunction", true);
        if (locationFunction) {
            clientPresenter.getNearbyUsers(MyApplication.getInstance().getToken(), MyApplication.latitude + "", MyApplication.longitude + "", currentPage + "", limit + "", this);
        } else {
            clientPresenter.getNearbyUsers(MyApplication.getInstance().getToken(), "0", "0", currentPage + "", limit + "", this);
        }

    }

    private void addFocus(String cid) {
        // This fragment is passed as the FocusView, so the result arrives in focusSuc or onFail.
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), cid, "0", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_addFriends:       //添加朋友
                AddFriendsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_focus:        //关注
                FocusActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_fans:          //粉丝
                MyFansActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_refresh:       //换一换
                // The rotation keeps running until getNearbyUsersSuc or onFail calls
                // clearAnimation.
                Animation operatingAnim = AnimationUtils.loadAnimation(getAttachActivity(), R.anim.rotate_anim);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                operatingAnim.setDuration(500);
                imageView_refresh.startAnimation(operatingAnim);
                // Moves to the next page. For example, page 0 becomes page 1, so the next five
                // users are requested.
                currentPage++;
                // Cleared before fetching so the current page disappears while the next one loads.
                persons.clear();
                intrestingPersonAdapter.notifyDataSetChanged();
                getNearbyUsers();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored so cancleFocusSuc can look up the row later by index.
        clickItemPosition = position;
        NearbyUsersBean.ListBean listBean = persons.get(clickItemPosition);
        clickItem = listBean;
        String cId = listBean.getId() + "";
        int status = listBean.getStatus();
        // Only status 0 starts a follow; taps on rows with any other status do nothing here.
        if (status == 0) {
            addFocus(cId);
        }

    }

    @Override
    public void focusSuc() {
        // clickItem is the same object held in persons, so setStatus changes the row the adapter
        // redraws.
        Toasty.info(getAttachActivity(), "成功关注" + clickItem.getName()).show();
        clickItem.setStatus(1);
        intrestingPersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusSuc() {
        persons.get(clickItemPosition).setStatus(0);
        intrestingPersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNearbyUsersSuc(NearbyUsersBean nearbyUsersBean) {
        // Stops the spinning icon whether or not the response carries data.
        imageView_refresh.clearAnimation();
        if (nearbyUsersBean != null) {
            List<NearbyUsersBean.ListBean> listBeans = nearbyUsersBean.getList();
            // If the list is null, persons keeps its current contents; after the swap button
            // cleared it, the list stays empty.
            if (listBeans != null) {
                persons.clear();
                persons.addAll(listBeans);
                intrestingPersonAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        imageView_refresh.clearAnimation();
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Role 1 opens the expert profile page and any other role opens the general one. The id is
        // passed as a string.
        if (persons.get(position).getRole() == 1) {
            ExpertMainpageActivity.start(getAttachActivity(), persons.get(position).getId() + "");
        } else {
            OtherMainpageActivity.start(getAttachActivity(), persons.get(position).getId() + "");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onRefresh() {
        // The Handler is bound to the thread that calls onRefresh. The one-second delay comes
        // before the header is closed and the reload from page 0 starts.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The header closes before the new data arrives; the list is emptied and refilled
                // only after getNearbyUsersSuc.
                springView_nearby.onFinishFreshAndLoad();
                currentPage = 0;
                persons.clear();
                intrestingPersonAdapter.notifyDataSetChanged();
                getNearbyUsers();
            }
        },1000);
    }

    @Override
    public void onLoadmore() {

    }
}
