/*
 * Loads the merchant's shop profile into a read-only form and lets the merchant edit and save it.
 * initView fetches the profile through MerchantPresenter, and getShopinfoSuc fills the text
 * fields, the three shop images and the stored coordinates. The edit icon turns on the fields, the
 * address row and the save button. The address row opens SellerMapActivity for a result, whose
 * chosen point replaces the place name, detail address and coordinates. Save checks every field
 * and the coordinates before passing them to modifyShopinfo, and success closes the screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.ShopInfoBean;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.ShopView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ShopInfoActivity extends BaseActivity implements View.OnClickListener, ShopView {
    @BindView(R.id.cleanEditText_shopName)
    CleanableEditText cleanEditText_shopName;
    @BindView(R.id.cleanEditText_shopTag)
    CleanableEditText cleanEditText_shopTag;
    @BindView(R.id.cleanEditText_shopUnitPrice)
    CleanableEditText cleanEditText_shopUnitPrice;
    @BindView(R.id.cleanEditText_detailAddress)
    CleanableEditText cleanEditText_detailAddress;
    @BindView(R.id.relativLayout_editAddress)
    RelativeLayout relativLayout_editAddress;
    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.textView_deliveryAddress)
    TextView textView_deliveryAddress;
    @BindView(R.id.imageView_edit)
    ImageView imageView_edit;
    @BindView(R.id.imageView_frontImage)
    ImageView imageView_frontImage;
    @BindView(R.id.imageView_shopinnerImage1)
    ImageView imageView_shopinnerImage1;
    @BindView(R.id.imageView_shopinnerImage2)
    ImageView imageView_shopinnerImage2;
    /**
     * Shop coordinates, set from the loaded profile or from the map result; saving is refused
     * while this is null.
     */
    private LatLng latLng;
    /**
     * Request code that onActivityResult checks to recognize the map result.
     */
    private final int CHOOSE_ADDRESS = 101;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shop_info;
    }

    @Inject
    MerchantPresenter merchantPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("门店信息");
        imageView_edit.setOnClickListener(this);
        button_save.setOnClickListener(this);
        relativLayout_editAddress.setOnClickListener(this);
        // The form starts read-only. Save is hidden but keeps its layout space. The address row
        // ignores taps until editing is on, and this must come after setOnClickListener, which
        // makes a view clickable again.
        button_save.setVisibility(View.INVISIBLE);
        relativLayout_editAddress.setClickable(false);
        getShopinfo();
    }

    private void getShopinfo() {
        merchantPresenter.getMerchantShopinfo(MyApplication.getInstance().getToken(), this);
    }

    private void modifyShopinfo(String shopName, String shopTag, String perConsumption, String placeName,
                                String placeDtl, String lng, String lat) {
        merchantPresenter.modifyShopinfo(MyApplication.getInstance().getToken(), shopName, shopTag,
                perConsumption, placeName, placeDtl, lng, lat, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Nothing in this class turns editing off again; it stays on until the screen closes.
            case R.id.imageView_edit://编辑
                cleanEditText_shopName.setEnabled(true);
                cleanEditText_shopTag.setEnabled(true);
                cleanEditText_shopUnitPrice.setEnabled(true);
                cleanEditText_detailAddress.setEnabled(true);
                relativLayout_editAddress.setClickable(true);
                button_save.setVisibility(View.VISIBLE);
                break;
            // Checks run in form order and stop at the first empty value with its own message.
            // latLng is checked last, so a place name loaded without coordinates still asks the
            // user to pick the address on the map.
            case R.id.button_save:
                String shopName = cleanEditText_shopName.getText().toString();
                String shopTag = cleanEditText_shopTag.getText().toString();
                String unitPrice = cleanEditText_shopUnitPrice.getText().toString();
                String deliveryAddress = textView_deliveryAddress.getText().toString();
                String detailAddress = cleanEditText_detailAddress.getText().toString();
                if (TextUtil.isEmptyString(shopName)) {
                    Toasty.error(ShopInfoActivity.this, "请填写店铺名称").show();
                    return;
                }
                if (TextUtil.isEmptyString(shopTag)) {
                    Toasty.error(ShopInfoActivity.this, "请填写店铺标签").show();
                    return;
                }
                if (TextUtil.isEmptyString(unitPrice)) {
                    Toasty.error(ShopInfoActivity.this, "请填写店铺人均消费价格").show();
                    return;
                }
                if (TextUtil.isEmptyString(deliveryAddress)) {
                    Toasty.error(ShopInfoActivity.this, "请选择店铺地址").show();
                    return;
                }
                if (TextUtil.isEmptyString(detailAddress)) {
                    Toasty.error(ShopInfoActivity.this, "请填写店铺具体地址").show();
                    return;
                }
                if (latLng == null) {
                    Toasty.error(ShopInfoActivity.this, "请选择店铺地址").show();
                    return;
                }
                // Longitude is passed before latitude, each as the string form of its double.
                modifyShopinfo(shopName, shopTag, unitPrice, deliveryAddress, detailAddress,
                        latLng.longitude + "", latLng.latitude + "");

                break;
            case R.id.relativLayout_editAddress:
                // The map only opens in edit mode, when the row has been made clickable.
                if (relativLayout_editAddress.isClickable()) {
                    Intent intent = new Intent(this, SellerMapActivity.class);
                    startActivityForResult(intent, CHOOSE_ADDRESS);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for the map request is used; a cancelled pick keeps the current
        // address and coordinates.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            PoiInfo poiInfo = data.getParcelableExtra("map");
            if (poiInfo != null) {
                latLng = poiInfo.location;
                // Clearing the compound drawables removes any icons around the address text once a
                // real place is shown.
                textView_deliveryAddress.setCompoundDrawables(null, null, null, null);
                textView_deliveryAddress.setText(poiInfo.name);
                cleanEditText_detailAddress.setText(poiInfo.address);
            }
        }
    }

    @Override
    public void getShopinfoSuc(ShopInfoBean bean) {
        // Images are loaded from the profile's image URLs. Coordinates are rebuilt only when the
        // longitude text is present, with latitude and longitude both parsed as doubles.
        if (bean != null) {
            GlideUtil.displayNetworkImage(this, bean.getImginfo().getDoorImage(), imageView_frontImage);
            GlideUtil.displayNetworkImage(this, bean.getImginfo().getPlaceImage1(), imageView_shopinnerImage1);
            GlideUtil.displayNetworkImage(this, bean.getImginfo().getPlaceImage2(), imageView_shopinnerImage2);
            if (!TextUtil.isEmptyString(bean.getShopinfo().getLng())) {
                // LatLng takes latitude first, then longitude
                latLng = new LatLng(Double.parseDouble(bean.getShopinfo().getLat()), Double.parseDouble(bean.getShopinfo().getLng()));
            }
            cleanEditText_shopName.setText(bean.getShopinfo().getShop_name());
            cleanEditText_shopTag.setText(bean.getShopinfo().getTag());
            cleanEditText_shopUnitPrice.setText(bean.getShopinfo().getPer_consumption());
            cleanEditText_detailAddress.setText(bean.getShopinfo().getPlace_dtl());
            // The place name replaces the address text only when it is non-empty; otherwise the
            // layout's own text and drawables stay.
            if (!TextUtil.isEmptyString(bean.getShopinfo().getPlace())) {
                textView_deliveryAddress.setCompoundDrawables(null, null, null, null);
                textView_deliveryAddress.setText(bean.getShopinfo().getPlace());
            }
        }
    }

    /**
     * Finishing right after the toast returns to the previous screen once the save is confirmed.
     */
    @Override
    public void editShopinfoSuc() {
        Toasty.success(ShopInfoActivity.this, "店铺信息保存成功").show();
        ShopInfoActivity.this.finish();
    }

    /**
     * Shared failure callback for loading and saving, so the form stays as it was in both cases
     * and only the message is shown.
     */
    @Override
    public void onFail(String errorInfo) {
        Toasty.error(this, errorInfo).show();
    }
}
