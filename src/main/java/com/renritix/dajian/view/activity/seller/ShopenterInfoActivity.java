/*
 * Collects a merchant's store details, checks them and submits them through MerchantPresenter,
 * then opens the certificate step on success. initView wires the clickable rows, loads province,
 * city and district data for the address wheel (from a shared-preferences cache or through
 * CommonPresenter) and asks the server for any saved store info to prefill the form. Choices made
 * in other screens (map location, category and business hours) come back through onActivityResult,
 * keyed by three request codes. The wheel reports region codes through onAddressChange. These
 * callbacks fill the fields that submitShopinfo checks in a fixed order before sending.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.merchant.BusinessHourBean;
import com.renritix.dajian.entity.merchant.Catagery2;
import com.renritix.dajian.entity.merchant.ShopBean;
import com.renritix.dajian.entity.merchant.ShopInfo;
import com.renritix.dajian.presenter.common.CityView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.ShopInfoView;
import com.renritix.dajian.presenter.merchant.SubmitShopinfoView;
import com.renritix.dajian.utils.CommonUtil;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.ChooseAddressWheel;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

public class ShopenterInfoActivity extends BaseActivity implements View.OnClickListener, OnAddressChangeListener, CityView,
        ShopInfoView, SubmitShopinfoView {
    @BindView(R.id.editText_selectCity)
    EditText editText_selectCity;
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    @BindView(R.id.editText_shopSimpleName)
    EditText editText_shopSimpleName;
    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;
    @BindView(R.id.editText_selectCatagery)
    EditText editText_selectCatagery;
    @BindView(R.id.editText_contactPerson)
    EditText editText_contactPerson;
    @BindView(R.id.editText_phoneNumber)
    EditText editText_phoneNumber;
    @BindView(R.id.editText_email)
    EditText editText_email;
    @BindView(R.id.editText_shopHours)
    EditText editText_shopHours;

    @BindView(R.id.relativLayout_editBusinessHours)
    RelativeLayout relativLayout_editBusinessHours;
    @BindView(R.id.relativLayout_selectAddress)
    RelativeLayout relativLayout_selectAddress;
    @BindView(R.id.relativLayout_selectCity)
    RelativeLayout relativLayout_selectCity;
    @BindView(R.id.relativLayout_selectCatagery)
    RelativeLayout relativLayout_selectCatagery;
    @BindView(R.id.button_nextStep)
    Button button_nextStep;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MerchantPresenter merchantPresenter;
    private ChooseAddressWheel chooseAddressWheel;

    /**
     * Region codes set by the wheel or by restored shop info; all three must be non-empty before
     * submission.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Cached region list as JSON text, or null when nothing has been stored yet.
     */
    private String cityJson;
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell which screen
     * returned.
     */
    private final int CHOOSE_ADDRESS = 101;
    private final int CHOOSE_CATAGERY = 102;
    private final int SET_BUSINESSHOURS = 103;
    /**
     * getShopInfoSuc also sets these, but submitShopinfo overwrites them from the EditTexts before
     * checking, so the on-screen text is what gets sent.
     */
    String shopSimpleName, shopName, contactName, tel, email, address;
    /**
     * A value of 0 means no category is chosen, and it blocks submission.
     */
    private int catageryId;//分类id
    /**
     * Stays null until the map screen returns a point or saved info is restored; submission
     * requires it.
     */
    private LatLng latLng;//店铺经纬度
    /**
     * Business hours held as JSON text rather than as a bean; null or empty means not set and
     * blocks submission.
     */
    private String businessHourBean;
    public static void start (Context context) {
        Intent intent = new Intent(context, ShopenterInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent buildComponent) {
        buildComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("门店信息");
        // initWheel must run before getCityData, because setWheelData calls into
        // chooseAddressWheel, which would still be null otherwise.
        initWheel();
        relativLayout_editBusinessHours.setOnClickListener(this);
        relativLayout_selectAddress.setOnClickListener(this);
        relativLayout_selectCity.setOnClickListener(this);
        relativLayout_selectCatagery.setOnClickListener(this);
        button_nextStep.setOnClickListener(this);
        getCityData();
        getShopinfo();//获取已经保存的信息(支持多次编辑)
    }

    private void getShopinfo() {
        // The loading dialog is dismissed in getShopInfoSuc or getShopInfoFail, which receive the
        // result because this activity is passed as the ShopInfoView.
        DialogUtil.showLoadingDialog(this);
        merchantPresenter.getShopinfo(MyApplication.getInstance().getToken(), this);
    }

    private void showAddressWheel() {
        // Hides the keyboard first so the wheel is not covered when it opens from the city row.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(relativLayout_selectCity);
    }

    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * 加载城市数据
     *
     * @param data
     */
    private void setWheelData(List<ProvinceBean> data) {
        // A null or empty list leaves the wheel without data.
        if (data == null || data.size() <= 0) {
            return;
        }
        chooseAddressWheel.setProvince(data);
        // Preselects the first province, its first city and that city's first district, so each
        // nested level must have at least one entry.
        chooseAddressWheel.defaultValue(data.get(0).getName(), data.get(0).getChild().get(0).getName(), data.get(0).getChild().get(0).getChild().get(0).getName());
    }

    private void getCityData() {
        // Returns the null default when the region list was never cached.
        cityJson = ToolSp.get(ShopenterInfoActivity.this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            // The TypeToken carries the generic List<ProvinceBean> type, so Gson can build the
            // element type correctly.
            List<ProvinceBean> data = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (data != null && data.size() > 0) {
                //去掉列表最后一项
                data.remove(data.size() - 1);
                setWheelData(data);
            }
        } else {
            // With no cache, the list comes from the server; getCitysSuc stores it and then fills
            // the wheel.
            commonPresenter.getCitys(ShopenterInfoActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        // The city row opens the wheel in place, and the other three rows open screens whose
        // results return through onActivityResult.
        switch (v.getId()) {
            case R.id.relativLayout_selectCity:
                showAddressWheel();
                break;
            case R.id.relativLayout_selectAddress:
                //地址选择需要弹出地图选择
                startActivityForResult(new Intent(this, SellerMapActivity.class), CHOOSE_ADDRESS);
                break;
            case R.id.relativLayout_selectCatagery:
                Intent intent = new Intent(this, CatageryActivity.class);
                startActivityForResult(intent, CHOOSE_CATAGERY);
                break;
            case R.id.relativLayout_editBusinessHours:
                //设置门店营业时间
                startActivityForResult(new Intent(this, BusinessHoursActivity.class), SET_BUSINESSHOURS);
                break;
            case R.id.button_nextStep:
                submitShopinfo();
                break;

        }
    }


    //门店资料
    private void submitShopinfo() {
        shopName = editText_shopName.getText().toString();
        shopSimpleName = editText_shopSimpleName.getText().toString();
        contactName = editText_contactPerson.getText().toString();
        tel = editText_phoneNumber.getText().toString();
        email = editText_email.getText().toString();
        address = editText_selectAddress.getText().toString();

        // Checks run in this order, and the first failure shows an error toast and returns, so one
        // tap produces at most one message. The short name is never checked and may be empty.
        if (catageryId == 0) {
            Toasty.error(this, "请选择分类").show();
            return;
        }
        if (TextUtil.isEmptyString(provinceCode) || TextUtil.isEmptyString(cityCode) || TextUtil.isEmptyString(areaCode)) {
            Toasty.error(this, "请选择城市").show();
            return;
        }

        if (TextUtil.isEmptyString(shopName)) {
            Toasty.error(this, "请填写店铺名称").show();
            return;
        }
        if (TextUtil.isEmptyString(contactName)) {
            Toasty.error(this, "请填写联系人").show();
            return;
        }

        if (TextUtil.isEmptyString(tel)) {
            Toasty.error(this, "请填写联系电话").show();
            return;
        }
        // Needs both CommonUtil.isMobile and at least 11 characters. For example, a 10-digit
        // number fails here even if isMobile accepts it.
        if (!CommonUtil.isMobile(tel) || (tel.length() < 11)) {
            Toasty.error(this, "请填写正确的手机号码").show();
            return;
        }
        if (TextUtil.isEmptyString(email)) {
            Toasty.error(this, "请填写邮箱").show();
            return;
        }
        // The address text alone is not enough; a coordinate from the map screen or from restored
        // info must also exist.
        if (TextUtil.isEmptyString(address) || latLng == null) {
            Toasty.error(this, "请选择地址").show();
            return;
        }

        if (TextUtil.isEmptyString(businessHourBean)) {
            Toasty.error(this, "请选择营业时间").show();
            return;
        }

        // Numbers are sent as strings by concatenation, so catageryId 12 becomes "12". Longitude
        // is passed before latitude. The outcome arrives in submitShopinfoSuc or
        // submitShopinfoFail.
        merchantPresenter.submitShopInfo(MyApplication.getInstance().getToken(), provinceCode, cityCode, areaCode, shopName, shopSimpleName, address,
                latLng.longitude + "", latLng.latitude + "", catageryId + "", contactName, tel, email, businessHourBean, this);
    }

    //    选择城市
    @Override
    public void onAddressChange(String province, String provinceCode,
                                String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + provinceCode + ";city=" + city + ",cityCode=" + cityCode
                + ";district=" + district + ",areaCode=" + areaCode);
        // Shows the region as "province-city-district" and keeps the three codes for submission.
        editText_selectCity.setText(province + "-" + city + "-" + district);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    @Override
    public void getCitysSuc(List<ProvinceBean> data) {
        // The full list is cached before the last item is trimmed, so getCityData trims the cached
        // copy again on read, and both paths show the same list.
        String json = JsonConvert.toJson(data, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        ToolSp.put(ShopenterInfoActivity.this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, json);
        //去掉列表最后一项
        data.remove(data.size() - 1);
        setWheelData(data);
    }

    @Override
    public void getCitysFail(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void getShopInfoSuc(ShopBean data) {
        DialogUtil.dismissDialog();
        if (data == null) {
            return;
        }
        ShopInfo shopInfo = data.getShopInfo();
        // A missing shop, or an id of 0, means nothing was saved, and the form stays empty.
        if (shopInfo == null || shopInfo.getId() == 0) {
            return;
        }
        catageryId = shopInfo.getCategory_id();
        provinceCode = shopInfo.getProvince();
        cityCode = shopInfo.getCity();
        areaCode = shopInfo.getArea();
        shopName = shopInfo.getShop_name();
        contactName = shopInfo.getContacts();
        tel = shopInfo.getTel();
        email = shopInfo.getEmail();
        // An empty lat or lng becomes "0". For example, "" and "" yield LatLng(0.0, 0.0), so
        // latLng is non-null and the address check in submitShopinfo then depends only on the
        // address text.
        latLng = new LatLng(Double.parseDouble(TextUtil.isEmptyString(shopInfo.getLat()) ? "0" : shopInfo.getLat()), Double.parseDouble(TextUtil.isEmptyString(shopInfo.getLng()) ? "0" : shopInfo.getLng()));
        address = shopInfo.getPlace();
        shopSimpleName = shopInfo.getShop_short_name();

        // Hours count as set only when a start time exists. They are converted back to JSON so
        // that submission sends the same form that onActivityResult stores.
        if (shopInfo.getShophours() != null && !TextUtil.isEmptyString(shopInfo.getShophours().getStartTime())) {
            businessHourBean = JsonConvert.GsonString(shopInfo.getShophours());
            editText_shopHours.setTextColor(getResources().getColor(R.color.lightYellow));
            editText_shopHours.setText("已设置营业时间");
        } else {
            businessHourBean = "";
            editText_shopHours.setTextColor(getResources().getColor(R.color.grayLight));
            editText_shopHours.setText("选择营业时间");
        }
        // Shows only the city and area names, unlike the three-part text that onAddressChange
        // writes.
        editText_selectCity.setText(shopInfo.getCity_name() + "-" + shopInfo.getArea_name());
        editText_shopName.setText(shopInfo.getShop_name());
        editText_shopSimpleName.setText(shopInfo.getShop_name());
        editText_selectAddress.setText(shopInfo.getPlace());
        editText_selectCatagery.setText(shopInfo.getCategory_name());
        editText_contactPerson.setText(shopInfo.getContacts());
        editText_phoneNumber.setText(shopInfo.getTel());
        editText_email.setText(shopInfo.getEmail());
        editText_shopSimpleName.setText(shopInfo.getShop_short_name());
    }

    @Override
    public void getShopInfoFail(String message) {
        DialogUtil.dismissDialog();
        Toasty.error(this, message).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so any earlier selection is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_ADDRESS) {
                //地址选择
                PoiInfo poiInfo = data.getParcelableExtra("map");
                if (poiInfo != null) {
                    latLng = poiInfo.location;
                    editText_selectAddress.setCompoundDrawables(null,null,null,null);
                    editText_selectAddress.setText(poiInfo.name);
                }


            } else if (requestCode == CHOOSE_CATAGERY) {
                // The category screen returns a Catagery2 under "catagery2"; its name is shown and
                // its id replaces catageryId.
                Catagery2 catagery2 = (Catagery2) data.getSerializableExtra("catagery2");
                if (catagery2 != null) {
                    editText_selectCatagery.setText(catagery2.getCate_name());
                    catageryId = catagery2.getId();
                }

            } else if (requestCode == SET_BUSINESSHOURS) {
                //营业时间设置
                BusinessHourBean businessHourBean = (BusinessHourBean) data.getSerializableExtra("businessHourBean");
                // The local variable shadows the field, hence this.businessHourBean; the bean is
                // stored as a JSON string.
                if (businessHourBean != null) {
                    this.businessHourBean = JsonConvert.GsonString(businessHourBean);
                    editText_shopHours.setText("已选择");
                }
            }
        }

    }

    @Override
    public void submitShopinfoSuc() {
        // This only starts the certificate screen; this activity is not finished here.
        SubmitCertificateActivity.start(this);// 提交门店信息成功 进入证照提交页面
    }

    @Override
    public void submitShopinfoFail(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    protected int setMainLayout() {
        // Layout that must contain every view id bound by @BindView above.
        return R.layout.activity_shopenter_info;
    }


}
