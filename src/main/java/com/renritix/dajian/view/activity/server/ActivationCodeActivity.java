/*
 * Lists the activation codes fetched through the server presenter, copies a tapped code to the
 * clipboard, requests new codes and reloads on pull-to-refresh. initView creates an empty backing
 * list, wires the adapter and the SpringView, then starts the first fetch.
 * getServerActivationCodesSuc fills the list and records the account level, and onClick later
 * reads that level to decide whether creation is allowed. After a successful creation or a
 * refresh, the list is cleared and fetched again in full rather than added to page by page. The
 * level starts at 0, so the add button does nothing until the first fetch returns.
 */
package com.renritix.dajian.view.activity.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ActivationCodeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ActivationDataBean;
import com.renritix.dajian.presenter.server.ServerActivationCodesView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActivationCodeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, ServerActivationCodesView,
        SpringView.OnFreshListener {

    @BindView(R.id.imageView_addActivationCode)
    ImageView imageView_addActivationCode;
    @BindView(R.id.springView_activationCodes)
    SpringView springView_activationCodes;




    private RecyclerView recyclerView_activationCodes;
    private ActivationCodeAdapter activationCodeAdapter;
    /**
     * Backing list shared with the adapter by reference. Every change goes through clear or addAll
     * on this same object followed by notifyDataSetChanged, so assigning a new list would leave
     * the adapter showing the old one.
     */
    private List<ActivationDataBean.CodesBean> activationCodeEntityList;
    /**
     * Account level from the last successful fetch. It is 0 until then, and 0 matches no case in
     * onClick.
     */
    private int level=0;
    /**
     * Runs the delayed refresh work; onDestroy removes its pending callbacks.
     */
    private final Handler handler = new Handler();
    @Inject
    ServerPresenter serverPresenter;

    public static void start(Context context){
        Intent intent = new Intent(context, ActivationCodeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent){
        activityComponent.inject(this);
    }
    @Override
    protected void initView(){
        setTitleLayout(getResources().getString(R.string.activationCode));

        // The list must exist before initRecycler hands it to the adapter, and the recycler view
        // must be looked up before the adapter is attached to it.
        activationCodeEntityList = new ArrayList<>();
        recyclerView_activationCodes = (RecyclerView) findViewById(R.id.recyclerView_activationCodes);
        initRecycler();
        initSpringView();
        imageView_addActivationCode.setOnClickListener(this);
        getActivitionCodes();
    }
    private void initSpringView() {
        springView_activationCodes.setHeader(new DefaultHeader(this));
        springView_activationCodes.setFooter(new DefaultFooter(this));
        springView_activationCodes.setListener(this);
    }

    private void getActivitionCodes() {
        serverPresenter.getServerActivationCodes(MyApplication.getInstance().getToken(),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_addActivationCode:
                // Levels 3 to 5 may hold at most three codes. With two codes listed a new one is
                // requested; with three or more a tip toast is shown instead. Level 6 has no
                // limit, and every other level, including the initial 0, ignores the click.
                switch (level){
                    case 3:
                    case 4:
                    case 5:
                        if(activationCodeEntityList.size() < 3){
                            createNewActivationCode();
                        }else{
                            Toasty.info(this,getString(R.string.createCodeTip)).show();
                        }
                        break;
                    case 6:
                        createNewActivationCode();
                        break;
                        default:
                            break;
                }
                break;
        }
    }

    private void initRecycler() {
        activationCodeAdapter = new ActivationCodeAdapter(this, R.layout.adapter_activation_code, activationCodeEntityList);
        activationCodeAdapter.setOnItemChildClickListener(this);
        // The empty view is inflated against the recycler view's parent without attaching, so it
        // gets that parent's layout params. The adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view,  (ViewGroup) recyclerView_activationCodes.getParent(), false);
        activationCodeAdapter.setEmptyView(view);
        recyclerView_activationCodes.setAdapter(activationCodeAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView_activationCodes.setLayoutManager(mLayoutManager);
        recyclerView_activationCodes.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
    }

    private void createNewActivationCode() {
        serverPresenter.serverCreateActiveCode(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on any child view in a row copies that row's code string to the system clipboard
        // and confirms with a success toast.
        String activationCode = activationCodeEntityList.get(position).getActiveCode();
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(activationCode);
        Toasty.success(this,"复制成功").show();
    }

    @Override
    public void creatNewActivationCodeSuc() {
        // Clears and redraws before refetching, so the new code appears only as part of a full
        // reload.
        activationCodeEntityList.clear();
        activationCodeAdapter.notifyDataSetChanged();
        getActivitionCodes();
    }

    @Override
    public void creatNewActivationCodeFail(String msg) {
        Toasty.error(this,msg).show();
    }

    @Override
    public void getServerActivationCodesSuc(ActivationDataBean activationDataBean) {
        // A null bean leaves both the level and the list unchanged. A non-empty codes list
        // replaces the shown one, so two overlapping reloads do not list codes twice.
        if(activationDataBean != null){
            level  = activationDataBean.getLevel();
            if(activationDataBean.getCodes().size()>0) {
                activationCodeEntityList.clear();
                notifyDataChange(activationDataBean.getCodes());
            }
        }
    }
    /**
     * Appends to the current contents; callers clear first when they want a replacement.
     */
    private void notifyDataChange(List<ActivationDataBean.CodesBean> list){
        activationCodeEntityList.addAll(list);
        activationCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getServerActivationCodesFail(String msg) {

    }

    @Override
    public void onRefresh() {
        // Waits one second, then ends the header animation, empties the list and fetches again.
        // onDestroy removes this runnable so it cannot run after the activity is gone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_activationCodes.onFinishFreshAndLoad();
                activationCodeEntityList.clear();
                activationCodeAdapter.notifyDataSetChanged();
                getActivitionCodes();
            }
        },1000);
    }

    @Override
    public void onLoadmore() {
        // Only closes the footer, because the whole list arrives in one fetch and there is no next
        // page to request.
        springView_activationCodes.onFinishFreshAndLoad();
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_activation_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
