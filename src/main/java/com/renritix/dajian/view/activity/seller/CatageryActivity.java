/*
 * Lets the user pick a merchant category from a two-level list and returns the choice to the
 * caller. start opens it for a result; initView creates both lists and adapters, then asks the
 * presenter for the category tree behind a loading dialog that either callback dismisses. A
 * level-one click swaps the level-two list for that category's children. A level-two click puts
 * the chosen Catagery2 into the result intent under "catagery2" with RESULT_OK and finishes. Both
 * adapters share one click listener and are told apart by their class.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.Catagery1Adapter;
import com.renritix.dajian.adapter.seller.Catagery2Adapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.Catagery1;
import com.renritix.dajian.entity.merchant.Catagery2;
import com.renritix.dajian.entity.merchant.CatagerysBean;
import com.renritix.dajian.presenter.merchant.CatageryView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CatageryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,CatageryView{

    @BindView(R.id.recyclerView_level1)RecyclerView recyclerView_level1;//商户的一级分类列表
    @BindView(R.id.recyclerView_level2)RecyclerView recyclerView_level2;//商户的二级分类列表

    Catagery1Adapter catagery1Adapter;//一级分类列表的adapter
    Catagery2Adapter catagery2Adapter;//二级分类列表的adapter

    @Inject MerchantPresenter merchantPresenter;

    /**
     * These lists are the same objects handed to the adapters. They are only ever cleared and
     * refilled in place, followed by notifyDataSetChanged; assigning a new list would leave an
     * adapter showing the old one.
     */
    List<Catagery1> catagery1List;//一级分类列表的数据
    List<Catagery2> catagery2List;//二级分类列表的数据

    Catagery2 catagery2;

    public static void start(Activity activity, int requestCode){
        Intent intent = new Intent(activity,CatageryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_catagery;
    }

    @Override
    protected void initView() {
        setTitleLayout("商户分类");

        catagery2 = (Catagery2) getIntent().getSerializableExtra("catagery2");

        // Must exist before the init methods run, since they pass these lists to the adapter
        // constructors.
        catagery1List = new ArrayList<>();
        catagery2List = new ArrayList<>();

        initCatagery1Recycler();
        initCatagery2Recycler();

        getCatagerys();
    }

    private void initCatagery1Recycler(){

        catagery1Adapter = new Catagery1Adapter(R.layout.catagery_level1,catagery1List);
        // Inflated against the RecyclerView's parent to get layout params, but not attached; the
        // adapter shows it while its list is empty.
        View empty_view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_level1.getParent(), false);
        catagery1Adapter.setEmptyView(empty_view);

        catagery1Adapter.setOnItemClickListener(CatageryActivity.this);

        recyclerView_level1.setAdapter(catagery1Adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_level1.setLayoutManager(linearLayoutManager);
        recyclerView_level1.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    private void initCatagery2Recycler(){
        catagery2Adapter = new Catagery2Adapter(R.layout.catagery_level2,catagery2List);
        View empty_view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_level2.getParent(), false);
        catagery2Adapter.setEmptyView(empty_view);

        catagery2Adapter.setOnItemClickListener(CatageryActivity.this);

        recyclerView_level2.setAdapter(catagery2Adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_level2.setLayoutManager(linearLayoutManager);
        recyclerView_level2.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    private void getCatagerys(){
        DialogUtil.showLoadingDialog(this);
        merchantPresenter.getCatagerys(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if(adapter instanceof Catagery1Adapter){
            List<Catagery2> catagery2s = getCatagery2List(position);

            // A null children list leaves the level-two list as it was; a non-null empty one
            // clears it, and the empty view appears.
            if(catagery2s!=null){
                catagery2List.clear();
                catagery2List.addAll(catagery2s);

                catagery2Adapter.notifyDataSetChanged();
            }

        }else if(adapter instanceof Catagery2Adapter){
            // position indexes catagery2List directly, which matches what catagery2Adapter
            // displays because both share the same list.
            LogUtil.LogDebug(catagery2List.get(position).getCate_name());

            Intent intent = new Intent();

            intent.putExtra("catagery2",catagery2List.get(position));
            setResult(RESULT_OK,intent);

            finish();
        }
    }

    /**
     * Returns null while level one is still empty, or the children of the given index, which may
     * itself be null. The index is not range-checked and relies on coming from the level-one
     * adapter.
     */
    private List<Catagery2> getCatagery2List(int catagery1Position){//通过一级分类的位置获取其下面的二级分类
        List<Catagery2> catagery2s = null;
        if(catagery1List!=null && catagery1List.size()>0){
            catagery2s = catagery1List.get(catagery1Position).getChild();
        }
        return catagery2s;
    }

    @Override
    public void getCatagerysSuc(CatagerysBean catagerysBean) {
        // Dismissed before any checks, so the dialog also closes when the reply is null or empty.
        DialogUtil.dismissDialog();
        if(catagerysBean!=null){
            List<Catagery1> catagery1s = catagerysBean.getCategory_init();
            // An empty or missing tree leaves both lists untouched, so their empty views stay
            // visible. On success the first level-one category's children are shown by default.
            // For example, a tree whose first entry has three children opens with those three in
            // the level-two list.
            if(catagery1s!=null && catagery1s.size()>0){
                catagery1List.clear();
                catagery1List.addAll(catagery1s);
                catagery1Adapter.notifyDataSetChanged();

                List<Catagery2> catagery2s = catagery1s.get(0).getChild();
                if(catagery2s!=null && catagery2s.size()>0){
                    catagery2List.clear();
                    catagery2List.addAll(catagery2s);

                    catagery2Adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getCatagerysFail(String reason) {
        // Dismisses the loading dialog from getCatagerys and shows the reason; both lists keep
        // what they held.
        DialogUtil.dismissDialog();
        Toasty.error(this,reason).show();
    }
}
