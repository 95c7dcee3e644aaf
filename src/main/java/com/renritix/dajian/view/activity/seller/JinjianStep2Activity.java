/*
 * Runs a merchant-information form that is pre-filled from the server, lets the user pick region,
 * industry, merchant type and shop type, and then checks and submits the form. On start it creates
 * the address and industry wheels, asks merchantPresenter for saved step-two data and loads region
 * data. Region and industry lists come from JSON cached in shared preferences, or are fetched
 * through a presenter and cached when the cache is empty. Merchant type and shop type share one
 * bottom dialog, and the chosen value is stored as the text field's tag. Picked codes and the
 * industry id are kept in fields that rightTitleClick later checks before it calls
 * merchantPresenter.jinjianStep2, whose success opens JinjianStep3Activity.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.merchant.JinjianStep2Bean;
import com.renritix.dajian.entity.merchant.MerchantIndustrysBean;
import com.renritix.dajian.listener.IndustrySelectListener;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.common.CityView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.merchant.JinjianStep2View;
import com.renritix.dajian.presenter.merchant.MerchantIndustrysView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SubmitMerchantInfoView;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.renritix.dajian.view.widget.dialog.SelectDialog;
import com.renritix.dajian.view.widget.industryPickerWheel.ChooseNewIndustryWheel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JinjianStep2Activity extends BaseActivity implements View.OnClickListener
        ,OnAddressChangeListener,CityView,MerchantIndustrysView,IndustrySelectListener,SubmitMerchantInfoView,SelectItemClickListener
        , TitleRightClickListener,JinjianStep2View{

    public static void start(Context context)
    {
        Intent intent=new Intent(context,JinjianStep2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

   /**
    * Region codes are set either by onAddressChange or by the server prefill; rightTitleClick
    * refuses to submit while any of the three is empty.
    */
   private String provinceCode;
    private String cityCode;
    private String areaCode;

    /**
     * Holds the raw cached region JSON; it stays null when nothing has been cached, and that null
     * is what sends getCityData to the network.
     */
    private String cityJson;
    @Inject
    CommonPresenter commonPresenter;

    /**
     * One list is shared by both type pickers and passed to the dialog; initShopTypes and
     * initMerchantType clear it and refill it before each show, so its contents belong to
     * whichever picker opened last.
     */
    private List<SelectItem> selectItems;

    @BindView(R.id.cleanEditText_city)
    CleanableEditText cleanEditText_city;

    @BindView(R.id.editText_sellerName)
    CleanableEditText editText_sellerName;
    @BindView(R.id.cleanEditText_sellerShortName)
    CleanableEditText cleanEditText_sellerShortName;
    @BindView(R.id.cleanEditText_sellerType)
    CleanableEditText cleanEditText_sellerType;
    @BindView(R.id.cleanEditText_addressDetail)
    CleanableEditText cleanEditText_addressDetail;
    @BindView(R.id.editText_customServiceContact)
    CleanableEditText editText_customServiceContact;
    @BindView(R.id.editText_corporationName)
    CleanableEditText editText_corporationName;
    @BindView(R.id.cleanEditText_certificateNumber)
    CleanableEditText cleanEditText_certificateNumber;
    @BindView(R.id.cleanEditText_mobilePhone)
    CleanableEditText cleanEditText_mobilePhone;
    @BindView(R.id.cleanEditText_email)
    CleanableEditText cleanEditText_email;
    @BindView(R.id.cleanEditText_registrationNumber)
    CleanableEditText cleanEditText_registrationNumber;
    @BindView(R.id.cleanEditText_industryType)
    CleanableEditText cleanEditText_industryType;
    @BindView(R.id.cleanEditText_shopType)
    CleanableEditText cleanEditText_shopType;
    @BindView(R.id.relativLayout_sellerType)
    RelativeLayout relativLayout_sellerType;
    @BindView(R.id.relativLayout_industryType)
    RelativeLayout relativLayout_industryType;
    @BindView(R.id.relativLayout_city)
    RelativeLayout relativLayout_city;
    @BindView(R.id.relativLayout_shopType)
    RelativeLayout relativLayout_shopType;

    @Inject
    MerchantPresenter merchantPresenter;

    private SelectDialog selectDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_jinjian_step2;
    }

    /**
     * The right-hand title action is routed to rightTitleClick.
     */
    @Override
    protected void initView() {
        setTitleLayout("商户信息", "下一步", this);
        selectItems=new ArrayList<>();
        // Both wheels must exist before getCityData runs, because the cached-region path calls
        // setWheelData at once and that method uses chooseAddressWheel.
        initWheel();
        initIndustryWheel();

        relativLayout_sellerType.setOnClickListener(this);
        relativLayout_industryType.setOnClickListener(this);
        relativLayout_city.setOnClickListener(this);
        relativLayout_shopType.setOnClickListener(this);
        // The request is asynchronous; the reply arrives in getJinjianStep2InfoSuc and fills in
        // the fields.
        getJinjianStep2Info();

        getCityData();

    }

    /**
     * 获取第二步的基本信息
     */
    private void getJinjianStep2Info() {
        merchantPresenter.getJinjianStep2Info(MyApplication.getInstance().getToken(),this);
    }

    /**
     * 获取省市区数据
     */
    private void getCityData()
    {
        // A null default means a missing cache entry comes back as null, which takes the else
        // branch and fetches from the server.
        cityJson= (String) ToolSp.get(this, CommonConstan.JSON_SP,CommonConstan.CITY_JSON,null);
        if(cityJson!=null){
            List<ProvinceBean> provinceBeans= JsonConvert.parseJsonArrayWithGson(cityJson,new TypeToken<List<ProvinceBean>>(){}.getType());
            if(provinceBeans!=null&&provinceBeans.size()>0) {
                // Drops the last province before filling the wheel; getCitysSuc drops it the same
                // way, so the cached path and the network path show the same list.
                provinceBeans.remove(provinceBeans.size() - 1);
                setWheelData(provinceBeans);
            }
        }else{
            commonPresenter.getCitys(this);
        }
    }

    private String industryJson;
    /**
     * 获取全部行业类别
     */
    private void getIndustryData(){
        // Same cache-or-fetch scheme as getCityData; on a cache hit the wheel is filled and shown
        // right away, otherwise getAllIndustrysSuc shows it when the server replies.
        industryJson= (String) ToolSp.get(this, CommonConstan.JSON_SP,CommonConstan.INDUSTRY_JSON,null);
        if(industryJson!=null){
            List<MerchantIndustrysBean.ManagementBean> allIndustrys= JsonConvert.parseJsonArrayWithGson(industryJson,new TypeToken<List<MerchantIndustrysBean.ManagementBean>>(){}.getType());
            if(allIndustrys!=null&&allIndustrys.size()>0) {
                setIndustryWheelData(allIndustrys);
            }
        }else{
            merchantPresenter.getAllNewIndustrys(this);
        }
    }

    /**
     * 初始化经营类型
     */
    private void initShopTypes(){
        selectItems.clear();
        // The ids given here become the stored tag in selectItemClick, with a "0" in front, for
        // example 1 becomes "01".
        selectItems.add(new SelectItem("实体",1));
        selectItems.add(new SelectItem("虚拟",2));
        selectItems.add(new SelectItem("实体兼虚拟",3));
    }

    /**
     * 初始化商户类型
     */
    private void initMerchantType(){
        selectItems.clear();
        selectItems.add(new SelectItem("自然人",1));
        selectItems.add(new SelectItem("个体工商户",2));
        selectItems.add(new SelectItem("企业商户",3));
    }

    /**
     * 弹出选择对话框
     * @param title
     */
    private void showSelectDialog(String type,String title,List<SelectItem> selectItems){
        // The dialog is built once and reused; its window is set up only after the first show(),
        // so it sits at the bottom, fills the width and has a plain background.
        if(selectDialog==null){
            selectDialog=new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            selectDialog.show();
        }
        // Called after every show so the dialog gets the current title and items; the type key is
        // passed back to selectItemClick to tell the two pickers apart.
        selectDialog.notifyDataChanged(type,title,selectItems);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.relativLayout_sellerType://商户类型
                initMerchantType();
                showSelectDialog("merchant","商户类型",selectItems);
                break;
            case R.id.relativLayout_industryType://行业类型
                // The industry wheel is not opened here; it opens from setIndustryWheelData,
                // either at once from the cache or after the network reply.
                getIndustryData();
                break;
            case R.id.relativLayout_city://城市
                showAddressWheel();
                break;
            case R.id.relativLayout_shopType://经营类型
                initShopTypes();
                showSelectDialog("shop","经营类型",selectItems);
                break;
        }
    }


    private ChooseAddressWheel chooseAddressWheel;
    /**
     * 显示选择地址界面
     */
    private void showAddressWheel(){
        // Closes the soft keyboard before the wheel opens, anchored to the region row.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(relativLayout_city);
    }

    private void showIndustryWheel(){
        Utils.hideKeyBoard(this);
        chooseNewIndustryWheel.show(relativLayout_industryType);
    }

    /**
     * 初始化选择地址弹窗
     */
    private void initWheel() {
        chooseAddressWheel=new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * 设置picker的数据
     * @param provinces
     */
    private void setWheelData(List<ProvinceBean> provinces){
        if(provinces!=null&&provinces.size()>0){
            chooseAddressWheel.setProvince(provinces);
            // The default is the first district of the first city of the first province, so this
            // needs at least one city and district under the first province.
            chooseAddressWheel.defaultValue(provinces.get(0).getName(),provinces.get(0).getChild().get(0).getName(),provinces.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    /**
     * 城市选取变化
     * @param province 省
     * @param provinceCode 省ID
     * @param city 市
     * @param cityCode 城市ID
     * @param district 区县
     * @param areaCode 区县ID
     */
    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province="+province+",provinceCode="+provinceCode+";city="+city+",cityCode="+cityCode+";district="+district+",areaCode="+areaCode);
        // Names are joined with no separator, for example "A", "B" and "C" show as "ABC"; only the
        // codes are submitted.
        cleanEditText_city.setText(province+city+district);
        this.provinceCode=provinceCode;
        this.cityCode=cityCode;
        this.areaCode=areaCode;

    }

    /**
     * 获取城市数据成功
     * @param citys
     */
    @Override
    public void getCitysSuc(List<ProvinceBean> citys) {
        // The full list is cached before the last entry is removed, so the stored JSON stays
        // complete and the cached path's own removal drops exactly one entry.
        String json= JsonConvert.toJson(citys,new TypeToken<List<ProvinceBean>>(){}.getType());
        ToolSp.put(this, CommonConstan.JSON_SP,CommonConstan.CITY_JSON,json);
        citys.remove(citys.size()-1);
        setWheelData(citys);
    }

    /**
     * 获取城市数据失败
     * @param message
     */
    @Override
    public void getCitysFail(String message) {
        Toasty.error(this,message).show();
    }

    ChooseNewIndustryWheel chooseNewIndustryWheel;
    /**
     * 初始化选择行业弹窗
     */
    private void initIndustryWheel() {
        chooseNewIndustryWheel=new ChooseNewIndustryWheel(this);
        chooseNewIndustryWheel.setIndustrySelectListener(this);
    }

    /**
     * The wheel is shown even when the list is null or empty; the data and the default selection
     * are only set when there is at least one industry.
     */
    private void setIndustryWheelData(List<MerchantIndustrysBean.ManagementBean> industrys){
        if(industrys!=null&&industrys.size()>0){
            chooseNewIndustryWheel.setIndustrys(industrys);
            chooseNewIndustryWheel.defaultValue(industrys.get(0).getName());
        }
        showIndustryWheel();
    }
    /**
     * 下一步的内容
     */
    @Override
    public void rightTitleClick() {
        // Values are read straight from the fields, while merchant and shop type come from the
        // tags set by selectItemClick or by the prefill.
        String sellerName=editText_sellerName.getText().toString();
        String sellerShortName=cleanEditText_sellerShortName.getText().toString();
        String registrationNumber=cleanEditText_registrationNumber.getText().toString();
        String address=cleanEditText_addressDetail.getText().toString();
        String corporationName=editText_corporationName.getText().toString();
        String certificateNumber=cleanEditText_certificateNumber.getText().toString();
        String phone=cleanEditText_mobilePhone.getText().toString();
        String email=cleanEditText_email.getText().toString();
        String contact=editText_customServiceContact.getText().toString();
        String merchantType= (String) cleanEditText_sellerType.getTag();
        String dealType= (String) cleanEditText_shopType.getTag();

        // Checks run in this order and stop at the first failure with its own toast; the
        // customer-service contact is never checked and is sent even when empty.
        if(TextUtil.isEmptyString(sellerName))
        {
            Toasty.error(this,"请填写正确的商户名").show();
            return;
        }
        if(TextUtil.isEmptyString(sellerShortName))
        {
            Toasty.error(this,"请填写正确的商户简称").show();
            return;
        }

        if(TextUtil.isEmptyString(address))
        {
            Toasty.error(this,"请填写正确的地址").show();
            return;
        }

        if(TextUtil.isEmptyString(corporationName))
        {
            Toasty.error(this,"请填写正确的法人姓名").show();
            return;
        }
        if(TextUtil.isEmptyString(certificateNumber))
        {
            Toasty.error(this,"请填写正确的法人身份证号码").show();
            return;
        }
        if(TextUtil.isEmptyString(phone))
        {
            Toasty.error(this,"请填写正确的手机号码").show();
            return;
        }
        if(TextUtil.isEmptyString(email))
        {
            Toasty.error(this,"请填写正确的邮箱").show();
            return;
        }
        // The region check uses the codes, not the displayed city text, so text typed into that
        // field alone does not pass.
        if(TextUtil.isEmptyString(provinceCode)||TextUtil.isEmptyString(cityCode)||TextUtil.isEmptyString(areaCode))
        {
            Toasty.error(this,"请选择省市区").show();
            return;
        }

        if(TextUtil.isEmptyString(registrationNumber))
        {
            Toasty.error(this,"请填写正确的工商注册号").show();
            return;
        }
        if(TextUtil.isEmptyString(industrId))
        {
            Toasty.error(this,"请选择行业类别").show();
            return;
        }
        if(TextUtil.isEmptyString(merchantType))
        {
            Toasty.error(this,"请选择商户类型").show();
            return;
        }
        if(TextUtil.isEmptyString(dealType))
        {
            Toasty.error(this,"请选择经营类型").show();
            return;
        }
        // The outcome is reported to jinjianStep2Suc or to onFail.
        merchantPresenter.jinjianStep2(MyApplication.getInstance().getToken(),sellerName,sellerShortName,merchantType,dealType,industrId,provinceCode,cityCode,areaCode,registrationNumber,address,corporationName,certificateNumber,phone,email,contact,this);
    }

    /**
     * 提交商户信息成功
     */
    @Override
    public void submitMerchantInfoSuc() {
        // Opens the same next screen as jinjianStep2Suc.
        JinjianStep3Activity.start(this);

    }

    /**
     * 提交商户信息失败
     * @param message
     */
    @Override
    public void submitMerchantInfoFail(String message) {
        Toasty.error(this,message).show();
    }

    /**
     * 选择了经营类型或者商户类型
     * @param selectItem
     */
    @Override
    public void selectItemClick(String item,SelectItem selectItem) {
        // The keys compared here are the literals "shop" and "merchant" that onClick passes to
        // showSelectDialog.
        if(item=="shop") {
            cleanEditText_shopType.setText(selectItem.getItemName());
            // The tag is the id with "0" in front, for example id 3 gives "03"; rightTitleClick
            // sends this tag as dealType.
            cleanEditText_shopType.setTag("0"+selectItem.getId());
        }else if(item=="merchant"){
            cleanEditText_sellerType.setText(selectItem.getItemName());
            cleanEditText_sellerType.setTag("0"+selectItem.getId());
        }
    }

    /**
     * 提交第二步的信息成功
     */
    @Override
    public void jinjianStep2Suc() {
        JinjianStep3Activity.start(this);
    }

    /**
     * 获取第二步的基本信息成功
     * @param jinjianStep2Bean
     */
    @Override
    public void getJinjianStep2InfoSuc(JinjianStep2Bean jinjianStep2Bean) {
        // A null bean leaves the form empty; a null merchant detail leaves the region codes unset,
        // so the user must pick a region before submitting.
        if(jinjianStep2Bean!=null) {
            JinjianStep2Bean.MerchantDetailBean merchantDetailBean=jinjianStep2Bean.getMerchantDetail();
            cleanEditText_shopType.setText(jinjianStep2Bean.getDealTypeName());
            // The tags set here from server values stand in for a picker choice until the user
            // picks again.
            cleanEditText_shopType.setTag(jinjianStep2Bean.getDealType());
            cleanEditText_sellerType.setText(jinjianStep2Bean.getMerchantTypeName());
            cleanEditText_sellerType.setTag(jinjianStep2Bean.getMerchantType());
            editText_sellerName.setText(jinjianStep2Bean.getMerchantName());
            cleanEditText_industryType.setText(jinjianStep2Bean.getMccName());
            // Pre-sets the industry id so the form can pass the industry check without opening the
            // picker.
            industrId=jinjianStep2Bean.getMcc();
            if(merchantDetailBean!=null) {
                provinceCode=merchantDetailBean.getProvince();
                cityCode=merchantDetailBean.getCity();
                areaCode=merchantDetailBean.getDistrict();
                cleanEditText_sellerShortName.setText(merchantDetailBean.getAlias());
                cleanEditText_registrationNumber.setText(merchantDetailBean.getBussAuthNum());
                cleanEditText_addressDetail.setText(merchantDetailBean.getAddress());
                editText_corporationName.setText(merchantDetailBean.getPrincipalPerson());
                cleanEditText_certificateNumber.setText(merchantDetailBean.getPrincipalCertNo());
                cleanEditText_mobilePhone.setText(merchantDetailBean.getPrincipalMobile());
                cleanEditText_email.setText(merchantDetailBean.getEmail());
                editText_customServiceContact.setText(merchantDetailBean.getServicePhoneNo());
                // The region text is rebuilt by joining the three names with no separator, the
                // same way onAddressChange does.
                cleanEditText_city.setText(merchantDetailBean.getProvinceName()+merchantDetailBean.getCityName()+merchantDetailBean.getDistrictName());
            }
        }
    }

    /**
     * The industry id is set by the prefill or by industrySelected, and rightTitleClick requires
     * it to be non-empty.
     */
    private String industrId;
    /**
     * 获取所有的行业类别成功
     * @param merchantIndustrysBean
     */
    @Override
    public void getAllIndustrysSuc(MerchantIndustrysBean merchantIndustrysBean) {
        // The list is cached as JSON before the wheel is filled, so later taps on the industry row
        // take the cache path in getIndustryData.
        String json= JsonConvert.toJson(merchantIndustrysBean.getManagement(),new TypeToken<List<MerchantIndustrysBean.ManagementBean>>(){}.getType());
        ToolSp.put(this,CommonConstan.JSON_SP, CommonConstan.INDUSTRY_JSON,json);
        setIndustryWheelData(merchantIndustrysBean.getManagement());
    }

    /**
     * 失败
     * @param msg
     */
    @Override
    public void onFail(String msg) {
        // Reports failures from the merchant-presenter requests that pass this activity as the
        // callback.
        Toasty.error(this,msg).show();

    }

    /**
     * 行业选取成功
     * @param management
     */
    @Override
    public void industrySelected(MerchantIndustrysBean.ManagementBean management) {
        cleanEditText_industryType.setText(management.getName());
        // The id is turned into text by adding an empty string, for example 5 becomes "5".
        industrId=management.getId()+"";
    }
}
