/*
 * Shows the client's cards in a paged list with pull-to-refresh and load-more. onRefresh and
 * onLoadmore each show a loading dialog and, one second later on the shared Handler, ask
 * ClientPresenter for page currenPage. The answer arrives either in getClientLeaguercardsSuc,
 * which records maxPage and appends to leaguerCards, or in onFail, which rolls the page number
 * back. The adapter holds the same leaguerCards list, so changes appear only after
 * notifyDataSetChanged. onDestroy removes pending callbacks so that no delayed request runs after
 * the screen is gone.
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

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ClientLeaguercardAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClientLeaguercardBean;
import com.renritix.dajian.entity.client.ClientLeaguercardsBean;
import com.renritix.dajian.presenter.client.ClientLeaguercardsView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientMyLeaguercardActivity extends BaseActivity implements SpringView.OnFreshListener, ClientLeaguercardsView{
	
	@BindView(R.id.springView_cards) SpringView springView_cards;
	@BindView(R.id.recyclerView_cards) RecyclerView recyclerView_cards;
	
	private ClientLeaguercardAdapter clientLeaguercardAdapter;
	private List<ClientLeaguercardBean> leaguerCards;
	/**
	 * Page number sent with each request. It starts at 1, refresh resets it, load-more raises it
	 * and onFail lowers it again.
	 */
	private int currenPage =1;
	/**
	 * Last page reported by the server. It stays 0 until the first successful response, so a
	 * load-more before then shows the no-more-data toast.
	 */
	private int maxPage;
	private final Handler handler = new Handler();
	@Inject ClientPresenter clientPresenter;
	
	public static void start(Context context){
		Intent intent = new Intent(context, ClientMyLeaguercardActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void injectActivity(ActivityComponent activityComponent){
		activityComponent.inject(this);
	}
	
	@Override
	protected void initView(){
		setTitleLayout("卡包");
		leaguerCards = new ArrayList<>();
		initSpringView();
		initRecycler();
		// Loads the first page right away through the same path a user pull takes.
		onRefresh();
	}
	
	private void initSpringView(){
		springView_cards.setListener(this);
		springView_cards.setHeader(new DefaultHeader(this));
		springView_cards.setFooter(new DefaultFooter(this));
		
	}
	
	private void initRecycler(){
		clientLeaguercardAdapter = new ClientLeaguercardAdapter(R.layout.adapter_client_leaguercard, leaguerCards);
		// Inflated against the RecyclerView's parent to get layout params, but not attached; the
		// adapter shows it while the list is empty.
		View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_cards.getParent(), false);
		clientLeaguercardAdapter.setEmptyView(view);
		recyclerView_cards.setAdapter(clientLeaguercardAdapter);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerView_cards.setLayoutManager(manager);
		recyclerView_cards.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.shallowWhite)));
	}
	
	private void getCards(){
		// The page number is sent as a string, so page 3 becomes "3".
		clientPresenter.getClientLeaguercards(MyApplication.getInstance().getToken(), currenPage+"", this);
	}
	
	@Override
	public void onRefresh(){
		DialogUtil.showLoadingDialog(this);
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				// Stops the pull animation before the request; from here the loading dialog shows
				// progress.
				springView_cards.onFinishFreshAndLoad();
				// Clearing before the request means a failed refresh leaves the list empty instead
				// of showing old cards.
				leaguerCards.clear();
				clientLeaguercardAdapter.notifyDataSetChanged();
				currenPage = 1;
				getCards();
			}
		}, 1000);
		
	}
	
	@Override
	public void onLoadmore(){
		DialogUtil.showLoadingDialog(this);
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				springView_cards.onFinishFreshAndLoad();
				// Example: with currenPage 2 and maxPage 3, page 3 is requested. With currenPage
				// 3, the dialog is closed and a toast shown instead, because no request will
				// arrive to close it.
				if(currenPage < maxPage){
					currenPage = currenPage+1;
					getCards();
				}else{
					DialogUtil.dismissDialog();
					Toasty.error(ClientMyLeaguercardActivity.this, getString(R.string.no_more_data)).show();
				}
			}
		}, 1000);
		
		
	}
	
	@Override
	public void getClientLeaguercardsSuc(ClientLeaguercardsBean leaguercardsBean){
		DialogUtil.dismissDialog();
		if(leaguercardsBean !=null){
			maxPage = leaguercardsBean.getMaxPage();
			List<ClientLeaguercardBean> card_list = leaguercardsBean.getCard_list();
			if(card_list !=null){
				// Appends rather than replaces. A refresh relies on the clear done before its
				// request, so a page that arrives twice is listed twice.
				leaguerCards.addAll(card_list);
				clientLeaguercardAdapter.notifyDataSetChanged();
			}
			
			
		}
	}
	
	@Override
	public void onFail(String msg){
		DialogUtil.dismissDialog();
		// Undoes the increment from onLoadmore so the next load-more retries the same page; page 1
		// is never lowered, so a failed refresh stays on page 1.
		if(currenPage > 1){
			currenPage--;
		}
		Toasty.error(this, msg).show();
	}
	
	@Override
	protected int setMainLayout() {
		return R.layout.activity_client_my_leaguercards;
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Passing null removes every pending Runnable, so no delayed request fires against a
		// destroyed activity.
		handler.removeCallbacksAndMessages(null);
		DialogUtil.dismissDialog();
	}
}
