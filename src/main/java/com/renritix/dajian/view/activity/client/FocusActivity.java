/*
 * Shows the people followed by the account whose token MyApplication holds, as a paged list with
 * pull-to-refresh and load-more. Tapping a row opens a profile page, and tapping a child view of a
 * row can unfollow that person after a confirm dialog. Both gestures post a runnable delayed by
 * one second, which resets or advances currentPage and then calls getMyFocus to ask
 * ClientPresenter for that page. The presenter answers through getMyFocus(FocusFriendsBean),
 * onFail or cancleFocusSuc, which append to, roll back or remove from the friends list the adapter
 * displays. clickItemPosition carries one tap through to the dialog text, the unfollow request and
 * the success toast.
 */
package com.renritix.dajian.view.activity.client;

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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.FocusFriendAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.MyFocusView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own listener for adapter taps, SpringView gestures, presenter callbacks and
 * the dialog's confirm and cancel, so all the state below is shared by these callbacks.
 */
public class FocusActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,MyFocusView, SpringView.OnFreshListener, ConfirmListener {
    @BindView(R.id.recyclerView_myFocus)
    RecyclerView recyclerView_myFocus;
    @BindView(R.id.springView_myFocus)
    SpringView springView_myFocus;

    FocusFriendAdapter focusFriendAdapter;
    /**
     * The adapter is built on this same list object, so it is always changed in place and then
     * notified; assigning a new list here would leave the adapter showing the old one.
     */
    List<FocusFriendsBean.FocusFriendBean> friends;
    /**
     * 1-based page number, sent to the presenter as a decimal string.
     */
    private int currentPage = 1;
    public static void start(Context context) {
        context.startActivity(new Intent(context, FocusActivity.class));
    }

    @Inject
    ClientPresenter clientPresenter;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_focus;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.focus));
        // The list must exist before initRecycler, because the adapter keeps this reference.
        friends = new ArrayList<>();
        initRecycler();
        initSpringView();
        // The first page is loaded through the refresh path, so it arrives after the same
        // one-second delay as a pull-to-refresh.
        onRefresh();

    }

    private void initRecycler() {
        focusFriendAdapter = new FocusFriendAdapter(R.layout.adapter_focus_friend, friends);
        // Inflated against the RecyclerView's parent without attaching, so layout params resolve;
        // the adapter shows it while friends is empty.
        View view = getLayoutInflater().inflate(R.layout.focus_empty_view, (ViewGroup) recyclerView_myFocus.getParent(), false);
        focusFriendAdapter.setEmptyView(view);
        recyclerView_myFocus.setAdapter(focusFriendAdapter);
        focusFriendAdapter.setOnItemChildClickListener(this);
        focusFriendAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_myFocus.setLayoutManager(manager);
        recyclerView_myFocus.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_myFocus.setHeader(new DefaultHeader(this));
        springView_myFocus.setFooter(new DefaultFooter(this));
        springView_myFocus.setListener(this);
    }

    private void getMyFocus() {
        // The loading dialog is dismissed only by getMyFocus(FocusFriendsBean) or onFail.
        DialogUtil.showLoadingDialog(this);
        // For example, currentPage 2 is sent as "2".
        clientPresenter.getMyFocus(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    private void cancleFocus(String friendId) {
        clientPresenter.cancleFocus(MyApplication.getInstance().getToken(), friendId, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int status = friends.get(position).getStatus();
        // Only statuses 1 and 3 open the dialog; a tap on any other status does nothing.
        if (status == 1 || status == 3) {
            // Kept so the later confirm and success callbacks act on the same row.
            clickItemPosition = position;
            showConfimrDialog();
        }
    }

    /**
     * Created on first use and reused for every later tap.
     */
    private ConfirmDialog confirmDialog;

    private void showConfimrDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window dialogWindow = confirmDialog.getWindow();

            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        // Set on every show, so a reused dialog names the person just tapped rather than the
        // previous one.
        confirmDialog.setText(getString(R.string.cancleFocus), "确定不再关注" + friends.get(clickItemPosition).getName() + "吗？");

    }

    private int clickItemPosition;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Role 1 opens the expert page and any other role opens the other page; both get the id as
        // a string.
        if (friends.get(position).getRole() == 1) {
            ExpertMainpageActivity.start(this,friends.get(position).getId()+"");
        }else {
            OtherMainpageActivity.start(this,friends.get(position).getId()+"");
        }
    }

    @Override
    public void cancleFocusSuc() {
        // The name is read before the removal below, which would shift later rows into this index.
        Toasty.info(this, "取消关注" + friends.get(clickItemPosition).getName() + "成功").show();
        // Removes by index through the int overload, e.g. position 2 drops the third row.
        friends.remove(clickItemPosition);
        focusFriendAdapter.notifyDataSetChanged();
    }

    @Override
    public void focusSuc() {
    }

    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so a
     * load-more before that finds no more data.
     */
    private int maxPage;
    @Override
    public void getMyFocus(FocusFriendsBean friendsBean) {
        DialogUtil.dismissDialog();
        // Cleared so a later failure of a refresh cannot roll back the page number.
        loadingMore = false;
        if (friendsBean!=null){
            maxPage = friendsBean.getMaxPage();
            List<FocusFriendsBean.FocusFriendBean> listFriends = friendsBean.getList();
            if (listFriends!=null){
                // Appended, because a refresh has already emptied the list before asking for page
                // 1.
                friends.addAll(listFriends);
                focusFriendAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        // Only a failed load-more rolls back: if page 2 fails, currentPage returns to 1 and the
        // next load-more asks for page 2 again.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this, message).show();
    }

    /**
     * Created on the thread that builds the activity, so the posted runnables run on the UI
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * True only between a load-more request and its response.
     */
    private boolean loadingMore;

    @Override
    public void onRefresh() {
        // Shown at once so the one-second delay shows a loading state.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the header animation before the request starts.
                springView_myFocus.onFinishFreshAndLoad();
                loadingMore = false;
                // Resets paging and clears old rows, so the response for page 1 replaces the
                // content instead of adding to it.
                currentPage = 1;
                friends.clear();
                focusFriendAdapter.notifyDataSetChanged();
                getMyFocus();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myFocus.onFinishFreshAndLoad();
                // With maxPage 3: from page 1 or 2 the next page is requested, but at page 3 only
                // the no-more-data toast appears.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getMyFocus();
                } else {
                    Toasty.error(FocusActivity.this, getString(R.string.no_more_data)).show();
                    // No request is made on this branch, so nothing else would dismiss the dialog.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void confirm() {
        // Uses the position stored when the dialog was opened.
        cancleFocus(friends.get(clickItemPosition).getId()+"");
    }

    @Override
    public void canlce() {

    }

    @Override
    protected void onDestroy() {
        // Removes every pending runnable, since a null token matches all, so a delayed refresh or
        // load-more cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        DialogUtil.dismissDialog();
    }

}
