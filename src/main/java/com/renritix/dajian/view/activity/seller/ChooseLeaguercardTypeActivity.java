/*
 * Lets a seller pick one of four fixed membership card types from a list, then opens the first
 * step of creating a card with that type's id. initView builds the in-memory list, preselects its
 * first entry, and wires the list adapter and the confirm button. Tapping a row updates both the
 * adapter's highlighted position and selectType. The confirm button passes selectType on to
 * AddNewLeaguercardStep1Activity.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguercardTypeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardTypeBean;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ChooseLeaguercardTypeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView_leaguerCardTypes)
    RecyclerView recyclerView_leaguerCardTypes;
    @BindView(R.id.button_chooseOk)
    Button button_chooseOk;


    /**
     * Built once in initData, and adapter row positions index straight into it, so its order
     * decides which id each row yields.
     */
    List<LeaguercardTypeBean> leaguercardTypeBeans;

    LeaguercardTypeAdapter leaguercardTypeAdapter;
    /**
     * Holds the id of the chosen type, not its list position.
     */
    int selectType;


    public static void start(Context context) {
        Intent intent = new Intent(context, ChooseLeaguercardTypeActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员卡类型");
        // The list must exist before initData adds to it and before initRecyclerView hands it to
        // the adapter, which is why these steps run in this order.
        leaguercardTypeBeans = new ArrayList<>();

        initData();
        button_chooseOk.setOnClickListener(this);
        initRecyclerView();

    }

    private void initData() {
        // Ids are not in list order: position 0 carries id 2, position 1 id 1, then ids 3 and 4.
        // Because of this, onItemClick maps a position to an id through the bean rather than using
        // the position itself.
        leaguercardTypeBeans.add(new LeaguercardTypeBean(2, "储值卡", "例：充1000最高送200，还可选择是否享受折扣", R.mipmap.czk_selected, R.mipmap.czk_unselect));

        leaguercardTypeBeans.add(new LeaguercardTypeBean(1, "折扣卡", "例：享受8折优惠，还可设置领取折扣卡的条件", R.mipmap.zkk_selected, R.mipmap.zkk_unselect));

        leaguercardTypeBeans.add(new LeaguercardTypeBean(3, "次卡", "洗车、休闲会所等适用，例：180元可洗车6次", R.mipmap.ck_selected, R.mipmap.ck_unselect));

        leaguercardTypeBeans.add(new LeaguercardTypeBean(4, "时效卡", "网咖、健身房等适用，例：1800元/年", R.mipmap.sxk_selected, R.mipmap.sxk_unselect));
        // The default is the top row's id, 2, so confirming without tapping any row still sends a
        // type.
        selectType = leaguercardTypeBeans.get(0).getId();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_choose_leaguercard_type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_chooseOk:
                if(selectType==0){
                    Toasty.error(this,"请选择会员卡类型").show();
                    return;
                }
                // Passes the id, not the row, so tapping the third row sends 3.
                AddNewLeaguercardStep1Activity.start(this,selectType);
                break;
        }
    }

    private void initRecyclerView() {
        leaguercardTypeAdapter = new LeaguercardTypeAdapter(R.layout.adapter_leaguercard_type, leaguercardTypeBeans);
        leaguercardTypeAdapter.setOnItemClickListener(this);
        recyclerView_leaguerCardTypes.setAdapter(leaguercardTypeAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_leaguerCardTypes.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping position 1 highlights that row and sets selectType to 1, while tapping position
        // 0 sets it to 2.
        leaguercardTypeAdapter.setSelectPosition(position);
        selectType = leaguercardTypeBeans.get(position).getId();


    }
}
