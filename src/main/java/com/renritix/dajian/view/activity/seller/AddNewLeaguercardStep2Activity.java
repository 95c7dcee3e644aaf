/*
 * Second step of setting up a member card, where the user builds a list of rules for one card type
 * and submits it. An integer card type picks the rule class and its editor screen: 1 is
 * DiscountRule, 2 is ChargeRule, 3 is TimeRule and 4 is ShixiaoRule. initView reads the intent
 * extras and fills chargeEntities, either by parsing a JSON extra in edit mode or as an empty
 * list. initRecyclerView then builds the grid adapter on that list. The footer tile opens the
 * matching editor for result, and onActivityResult appends the rule it returns. On confirm, the
 * list goes to MerchantPresenter as JSON: editLeaguercardRules for an existing card id, or
 * addNewLeaguercard together with the fields of the card bean.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguercardRuleDetailAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.entity.merchant.DiscountRule;
import com.renritix.dajian.entity.merchant.NewLeaguercardBean;
import com.renritix.dajian.entity.merchant.Rule;
import com.renritix.dajian.entity.merchant.ShixiaoRule;
import com.renritix.dajian.entity.merchant.TimeRule;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.AddLeaguercardView;
import com.renritix.dajian.presenter.merchant.EditLeaguercardRuleView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as its own listener for the confirm button, the items' delete icons and the title's right
 * button, and as the view that receives the add and edit outcomes passed back through the
 * presenter calls.
 */
public class AddNewLeaguercardStep2Activity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, TitleRightClickListener, AddLeaguercardView, EditLeaguercardRuleView {

    @BindView(R.id.recyclerView_chargeItems)
    RecyclerView recyclerView_chargeItems;
    @BindView(R.id.button_ok)
    Button button_ok;

    LeaguercardRuleDetailAdapter leaguercardRuleDetailAdapter;
    /**
     * Holds the rules shown in the grid and sent on confirm; every element belongs to the class
     * picked by leaguercardType, and the list must be set before initRecyclerView builds the
     * adapter on it.
     */
    List<Rule> chargeEntities;

    NewLeaguercardBean newLeaguercardBean;
    /**
     * Holds the card type code, which picks the rule class for parsing, the editor screen opened
     * by the footer and the result extra key.
     */
    int leaguercardType;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Toggled by the title's right button and handed to the adapter; it starts false.
     */
    boolean deleteMode;
    //是否是编辑模式
    private boolean edit;
    /**
     * Holds the id of the card whose rules are edited; in edit mode, confirm does nothing while
     * this is empty.
     */
    private String leaguercardId;




    /**
     * Opens the screen in add mode: only the bean extra is set, so edit stays false and the rule
     * list starts empty.
     */
    public static void start(Context context, NewLeaguercardBean newLeaguercardBean) {
        Intent intent = new Intent(context, AddNewLeaguercardStep2Activity.class);
        intent.putExtra("newLeaguercardBean", newLeaguercardBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_leaguercard_step2;
    }

    @Override
    protected void initView() {
        setTitleLayout("添加会员卡套餐", "编辑", this);
        newLeaguercardBean = (NewLeaguercardBean) getIntent().getSerializableExtra("newLeaguercardBean");
        edit = getIntent().getBooleanExtra("edit", false);
        leaguercardId = getIntent().getStringExtra("leaguercardId");
        // cardType holds the type as a numeric string, so "2" gives 2 and a ChargeRule list;
        // parseInt throws if the string is not a number.
        if(newLeaguercardBean != null)
            leaguercardType = Integer.parseInt(newLeaguercardBean.getCardType());
        //如果是编辑模式，要把从服务器拉下下来的json解析成对应的Rule对象，初始化recyclerview的数据源
        if(edit){
            String json = getIntent().getStringExtra("json");
            // In edit mode the type comes from its own int extra and replaces any value taken from
            // the bean; if the extra is missing, the type is 0.
            leaguercardType = getIntent().getIntExtra("leaguercardType", 0);
            if(!TextUtil.isEmptyString(json)){
                LogUtil.LogDebug("json="+json);
                // This must run before initRecyclerView so that the adapter is built on the parsed
                // list.
                getData(json);
            } else {
                chargeEntities = new ArrayList<>();
            }
        } else {
            chargeEntities = new ArrayList<>();
        }
        button_ok.setOnClickListener(this);
        initRecyclerView();

    }

    /**
     * Parses json into a list of the rule class for leaguercardType. The branches differ only in
     * their TypeToken, which keeps the element type at runtime so Gson builds the right class, for
     * example TimeRule objects for type 3.
     */
    private void getData(String json){
        if(leaguercardType == 2){
            Type typeOfListChargeRule = new TypeToken<List<ChargeRule>>(){}.getType();
            chargeEntities = JsonConvert.parseJsonArrayWithGson(json, typeOfListChargeRule);
        } else if(leaguercardType == 1){
            Type typeOfListChargeRule = new TypeToken<List<DiscountRule>>(){}.getType();
            chargeEntities = JsonConvert.parseJsonArrayWithGson(json, typeOfListChargeRule);
        } else if(leaguercardType == 4){
            Type typeOfListChargeRule = new TypeToken<List<ShixiaoRule>>(){}.getType();
            chargeEntities = JsonConvert.parseJsonArrayWithGson(json, typeOfListChargeRule);
        } else if(leaguercardType == 3){
            Type typeOfListChargeRule = new TypeToken<List<TimeRule>>(){}.getType();
            chargeEntities = JsonConvert.parseJsonArrayWithGson(json, typeOfListChargeRule);
        }
    }

    private void initRecyclerView(){
        // Each rule is drawn with the adapter_leaguercard_rule_item layout.
        leaguercardRuleDetailAdapter = new LeaguercardRuleDetailAdapter(R.layout.adapter_leaguercard_rule_item,chargeEntities);
        leaguercardRuleDetailAdapter.setOnItemChildClickListener(this);
        recyclerView_chargeItems.setAdapter(leaguercardRuleDetailAdapter);
        // Lays the rule tiles out in two columns.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        recyclerView_chargeItems.setLayoutManager(manager);

        // The footer serves as the add tile; request code 1011 is the one onActivityResult
        // accepts.
        leaguercardRuleDetailAdapter.addFooterView(getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if(leaguercardType == 2){
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewChargeLeaguercardActivity.class);
                } else if(leaguercardType == 1){
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewDiscountLeaguercardActivity.class);
                } else if(leaguercardType == 3){
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewTimeLeaguercardActivity.class);
                } else if(leaguercardType == 4){
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewShixiaoLeaguercardActivity.class);
                }
                startActivityForResult(intent, 1011);
            }
        }));
    }

    private View getFooterView(View.OnClickListener listener){
        // The parent is passed only to supply layout params; attachToRoot is false because the
        // adapter places the footer itself.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_charge_footer,(ViewGroup) recyclerView_chargeItems.getParent(),false);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_ok:
                //如果是编辑模式
                if(edit){
                    // Edit mode rejects an empty list with an error toast before anything is sent.
                    if(chargeEntities == null || chargeEntities.size() == 0){
                        Toasty.error(this,"请添加套餐").show();
                        return;
                    }
                    if(TextUtil.isEmptyString(leaguercardId))
                        return;
                    // Gson turns the list into a JSON array; for example, two TimeRule items
                    // become an array of two objects.
                    String json = JsonConvert.GsonString(chargeEntities);
                    merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(),
                            leaguercardId, json, this);
                    return;
                }
                // Add mode needs the bean from the first step, since every card field except the
                // rules comes from it.
                if(newLeaguercardBean == null)
                    return;
                if(chargeEntities == null || chargeEntities.size() == 0){
                    Toasty.error(this,"请添加套餐").show();
                    return;
                }
                String json = JsonConvert.GsonString(chargeEntities);
                // Passes the bean's fields in the order the presenter expects, with the rule JSON
                // in sixth position; this activity is the callback view.
                merchantPresenter.addNewLeaguercard(MyApplication.getInstance().getToken(),
                        newLeaguercardBean.getTitle(),
                        newLeaguercardBean.getBackground(),
                        newLeaguercardBean.getMerchantHead(),
                        newLeaguercardBean.getCardType(),
                        json,
                        newLeaguercardBean.getActStartTime(),
                        newLeaguercardBean.getActEndTime(),
                        newLeaguercardBean.getEndTime(),
                        newLeaguercardBean.getWeekLimit(),
                        newLeaguercardBean.getPrivilegeInfo(),
                        newLeaguercardBean.getDirection(),
                        newLeaguercardBean.getTel(),
                        newLeaguercardBean.getMerchantName(),
                        newLeaguercardBean.getOpenDiscount(),
                        this);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1011 adds a rule, so a cancelled editor changes nothing.
        if(resultCode == RESULT_OK){
            if(requestCode == 1011){
                // The extra key read here must match the one each editor sets; for example, type 4
                // reads "shixiaoRule" and type 3 reads "timeRule".
                if(leaguercardType == 2){
                    ChargeRule rule = (ChargeRule) data.getSerializableExtra("chargeRule");
                    if(rule != null){
                        chargeEntities.add(rule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                } else if(leaguercardType == 1){
                    DiscountRule rule = (DiscountRule) data.getSerializableExtra("discountRule");
                    if(rule != null){
                        chargeEntities.add(rule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                } else if(leaguercardType == 4){
                    ShixiaoRule rule = (ShixiaoRule) data.getSerializableExtra("shixiaoRule");
                    if(rule != null){
                        chargeEntities.add(rule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                } else if(leaguercardType == 3){
                    TimeRule rule = (TimeRule) data.getSerializableExtra("timeRule");
                    if(rule != null){
                        chargeEntities.add(rule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a tap on the delete icon removes a rule, using the position reported by the adapter
        // as the list index.
        if(view.getId() == R.id.imageView_delete){
            chargeEntities.remove(position);
            leaguercardRuleDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void rightTitleClick() {
        // Flips delete mode on each press of the title's right button.
        if(deleteMode)
            deleteMode = false;
        else
            deleteMode = true;
        leaguercardRuleDetailAdapter.setDeleteMode(deleteMode);
    }

    @Override
    public void addLeaguercardSuc() {
        Toasty.success(this,"新增会员卡成功").show();
        // With CLEAR_TOP, if a SellerLeaguerCardSettingActivity is already in the task, the
        // activities above it, including this one, are closed.
        Intent intent = new Intent(this, SellerLeaguerCardSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void addLeaguercardFail(String message) {
        Toasty.error(this,message).show();
    }

    @Override
    public void editLeaguercardRuleSuc() {
        Toasty.success(this,"会员卡套餐编辑成功").show();
        // Closes this screen, returning to the screen that opened it in edit mode.
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String message) {
        Toasty.error(this,message).show();
    }
}
