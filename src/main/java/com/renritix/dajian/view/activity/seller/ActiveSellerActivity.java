/*
 * Merchant activation screen offering a free page and a VIP page in a ViewPager that is kept in
 * step with a two-button radio group. Both pager swipes and radio checks set the type field (0
 * free, 1 VIP) and restyle the action button from it. The button opens an ActiveSellerDialog
 * tagged with the current type. The dialog calls back onActiveSeller with a type and an id, which
 * triggers the matching presenter request. The presenter replies through becomeFreeSellerSuc,
 * becomeVipSellerSuc or onFail, and either success opens JinjianStep1Activity.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ViewPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.listener.ActiveListener;
import com.renritix.dajian.presenter.merchant.ActiveSellerView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ActiveSellerDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商户激活页面
 */
public class ActiveSellerActivity extends BaseActivity implements ViewPager.OnPageChangeListener,RadioGroup.OnCheckedChangeListener,
        ActiveListener,View.OnClickListener,ActiveSellerView {
    @BindView(R.id.noScrollViewPager)
    ViewPager noScrollViewPager;
    @BindView(R.id.radioGroup_sellerType)
    RadioGroup radioGroup_sellerType;
    @BindView(R.id.radioButton_free)
    RadioButton radioButton_free;
    @BindView(R.id.radioButton_vip)
    RadioButton radioButton_vip;
    @BindView(R.id.button_inputId)
    Button button_inputId;
    /**
     * These two text views live inside the inflated pager pages rather than the activity layout,
     * so initViews looks them up; they are null until it has run.
     */
    TextView textView_checkFreeAllFunctions;
    TextView textView_checkVipAllFunctions;
    @Inject
    MerchantPresenter merchantPresenter;
    ViewPagerAdapter viewPagerAdapter;
    List<View> views;
    private ActiveSellerDialog activeSellerDialog;
    /**
     * 0 means free and 1 means VIP, matching pager positions 0 and 1. setText is not called at
     * startup, so the button's initial look comes from the layout.
     */
    private int type;

    public static void start(Context context){
        Intent intent=new Intent(context,ActiveSellerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_active_seller;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("答见商户中心");
        // initViews must run first: initPager needs the views list, and the listener setup below
        // needs the two text views.
        initViews();
        initPager();

        radioGroup_sellerType.setOnCheckedChangeListener(this);
        textView_checkFreeAllFunctions.setOnClickListener(this);
        textView_checkVipAllFunctions.setOnClickListener(this);

        button_inputId.setOnClickListener(this);
    }
    /**
     * 初始化页面
     */
    private void initViews() {
        views = new ArrayList<>();
        View freeSellerView = LayoutInflater.from(this).inflate(R.layout.fragment_free_seller, null);
        View vipSellerView = LayoutInflater.from(this).inflate(R.layout.fragment_vip_seller, null);

        textView_checkFreeAllFunctions = (TextView) freeSellerView.findViewById(R.id.textView_checkFreeAllFunctions);
        textView_checkVipAllFunctions = (TextView) vipSellerView.findViewById(R.id.textView_checkVipAllFunctions);

        views.add(freeSellerView);
        views.add(vipSellerView);
    }
    /**
     * 初始化ViewPager
     */
    private void initPager() {
        viewPagerAdapter = new ViewPagerAdapter(views);
        noScrollViewPager.setPageMargin(30);
        // With only two pages, a limit of 3 keeps both pages alive while switching.
        noScrollViewPager.setOffscreenPageLimit(3);
        noScrollViewPager.setAdapter(viewPagerAdapter);
        noScrollViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // Checking the radio button also fires onCheckedChanged, which moves the pager to the
            // page already shown and repeats the type and button update.
            radioButton_free.setChecked(true);
            type=0;
        } else if (position == 1) {
            radioButton_vip.setChecked(true);
            type=1;
        }
        setText();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.radioButton_free:
                noScrollViewPager.setCurrentItem(0);
                type=0;
                setText();
                break;
            case R.id.radioButton_vip:
                noScrollViewPager.setCurrentItem(1);
                type=1;
                setText();
                break;
        }
    }

    /**
     * Only type 0 and type 1 change the button; any other value leaves its text and background as
     * they were.
     */
    private void setText(){
        if(type==0){
            button_inputId.setText("输入服务商ID");
            button_inputId.setBackground(getResources().getDrawable(R.drawable.lnk_smallcorner_rectangle));
        }else if(type==1){
            button_inputId.setText("我已购买，立即激活");
            button_inputId.setBackground(getResources().getDrawable(R.drawable.yellow_smallcorner_rectangle));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_checkFreeAllFunctions:
                FreeSellerFunctionsActivity.start(this);
                break;
            case R.id.textView_checkVipAllFunctions:
                VipSellerFunctionsActivity.start(this);
                break;
            case R.id.button_inputId:
                showDialog();
                break;
        }
    }

    private void showDialog(){
        // The dialog is built once and reused. Its cancel behaviour, listener and window gravity,
        // width and background are set on the first show only and then persist.
        if(activeSellerDialog==null){
            activeSellerDialog=new ActiveSellerDialog(this);
            activeSellerDialog.setCanceledOnTouchOutside(true);
            activeSellerDialog.setCancelable(true);
            activeSellerDialog.setActiveListener(this);
            activeSellerDialog.show();
            Window window=activeSellerDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            activeSellerDialog.show();
        }
        // The type is pushed on every show, so a reused dialog reflects whichever page is
        // currently selected.
        activeSellerDialog.setType(type);
    }

    @Override
    public void onActiveSeller(int type,String managerId) {
        if(type==0){
            merchantPresenter.becomeFreeSeller(MyApplication.getInstance().getToken(),managerId,this);
        }else if(type==1){
            merchantPresenter.becomeVipSeller(MyApplication.getInstance().getToken(),managerId,this);
        }
    }

    @Override
    public void becomeFreeSellerSuc() {
        // Both successes lead to the same next step, and this screen is not finished, so it stays
        // on the back stack.
        JinjianStep1Activity.start(this);
    }

    @Override
    public void becomeVipSellerSuc() {
        JinjianStep1Activity.start(this);
    }

    @Override
    public void onFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();
    }
}
