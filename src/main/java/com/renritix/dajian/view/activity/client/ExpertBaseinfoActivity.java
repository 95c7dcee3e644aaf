/*
 * Edits an expert's basic profile (name, sex, address, price range, skill tags and avatar) and, on
 * success, moves on to the identification screen. initView wires the listeners, builds the address
 * wheel, fills it from cached or freshly fetched city data, and requests the current user, whose
 * data then pre-fills the form. An avatar pick is shown locally and uploaded at once, the price
 * comes from a bottom dialog, and tags come back from a separate screen as text. The next-step
 * button checks every field before sending the profile, and a profile or avatar success posts a
 * RefreshUserinfoEvent on EventBus.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.EvaluateTagAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.entity.client.EvaluateTagBean;
import com.renritix.dajian.event.RefreshUserinfoEvent;
import com.renritix.dajian.listener.PriceSetListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientUserView;
import com.renritix.dajian.presenter.client.UserinfoView;
import com.renritix.dajian.presenter.common.CityView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.renritix.dajian.view.widget.dialog.SetDajianPriceDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家上传个人资料的界面
 */
public class ExpertBaseinfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnAddressChangeListener, CityView, PriceSetListener, UserinfoView, ClientUserView {

    @BindView(R.id.imageView_userAvator)
    ImageView imageView_userAvator;
    @BindView(R.id.linearLayout_editAvator)
    LinearLayout linearLayout_editAvator;
    @BindView(R.id.editText_userName)
    EditText editText_userName;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton_male;
    @BindView(R.id.radioButton_female)
    RadioButton radioButton_female;
    @BindView(R.id.radioGroup_sex)
    RadioGroup radioGroup_sex;
    @BindView(R.id.textView_address)
    TextView textView_address;
    @BindView(R.id.linearLayout_address)
    LinearLayout linearLayout_address;
    @BindView(R.id.textView_myDajianPrice)
    TextView textView_myDajianPrice;
    @BindView(R.id.linearLayout_myDajianPrice)
    LinearLayout linearLayout_myDajianPrice;
    @BindView(R.id.textView_skillTag)
    TextView textView_skillTag;
    @BindView(R.id.linearLayout_skillTag)
    LinearLayout linearLayout_skillTag;
    @BindView(R.id.button_nextStep)
    Button button_nextStep;

    @Inject
    ClientPresenter clientPresenter;
    @Inject
    CommonPresenter commonPresenter;

    /**
     * These are the sex codes sent to the server. sex holds one of them once a radio button is
     * checked and stays null until then.
     */
    private final String MALE = "1";
    private final String FEMALE = "2";
    /**
     * Request code for the skill tag screen, matched in onActivityResult.
     */
    private final int SKILL_CODE = 10001;


    /**
     * Created on first use and then reused, so its listener and window settings are applied only
     * once.
     */
    private SetDajianPriceDialog setDajianPriceDialog;

    EvaluateTagAdapter evaluateTagAdapter;
    List<EvaluateTagBean> tagBeanList;
    private ChooseAddressWheel chooseAddressWheel;
    /**
     * Raw city JSON read from shared preferences; null means nothing is cached yet.
     */
    private String cityJson;
    private String sex;


    private String provinceCode;
    private String areaCode;
    private String cityCode;
    private List<LocalMedia> selectList;
    private String filePath;

    /**
     * Null until getClientUserinfoSuc delivers a non-null user, and showPriceSetDialog checks it
     * before prefilling prices.
     */
    private ClientUserBean clientUserBean;


    /**
     * 启动本界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExpertBaseinfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.baseinfo));
        tagBeanList = new ArrayList<>();
        linearLayout_editAvator.setOnClickListener(this);
        linearLayout_address.setOnClickListener(this);
        linearLayout_skillTag.setOnClickListener(this);
        linearLayout_myDajianPrice.setOnClickListener(this);
        button_nextStep.setOnClickListener(this);
        radioGroup_sex.setOnCheckedChangeListener(this);

        // The wheel must exist before getCityData, because both the cached path and getCitysSuc
        // feed data into it.
        initWheel();
        getCityData();

        getClientUserinfo();
    }

    private void getClientUserinfo() {
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }

    private void setData(ClientUserBean clientUserBean) {
        editText_userName.setText(clientUserBean.getUser().getName());
        // Puts the cursor after the loaded name, so a 4-character name gives position 4.
        editText_userName.setSelection(clientUserBean.getUser().getName().length());
        textView_address.setText(clientUserBean.getUser().getArea());
        // Shows the range as min-max, the same form setDajianPrice writes; prices 100 and 300 give
        // 100-300.
        textView_myDajianPrice.setText(clientUserBean.getUser().getApp_minprice() + "-" + clientUserBean.getUser().getApp_maxprice());
        GlideUtil.displayNetworkImage(this, clientUserBean.getHeadimgurl(), imageView_userAvator);
        // Sex code 2 checks female, and any other value checks male. Checking a button fires
        // onCheckedChanged, which sets sex, so a loaded profile passes the sex check on submit.
        if (clientUserBean.getUser().getSex() == 2) {
            radioButton_female.setChecked(true);
        } else {
            radioButton_male.setChecked(true);
        }
        List<String> tagArray = clientUserBean.getUserTag();
        if (tagArray != null && tagArray.size() > 0) {
            String tagDesc = "";
            // Joins the tags with 、 and then drops the trailing separator: tags A and B give
            // "A、B、", which is trimmed to "A、B".
            for (String tag : tagArray) {
                tagDesc += tag + "、";
            }
            if (!TextUtil.isEmptyString(tagDesc)) {
                tagDesc = tagDesc.substring(0, tagDesc.length() - 1);
            }
            textView_skillTag.setText(tagDesc);
        } else {
            // The next-step check treats this placeholder as unset, so both strings must match.
            textView_skillTag.setText("暂未设置个人标签");
        }
    }

    /**
     * 设定我的价格区间
     */
    private void showPriceSetDialog() {
        if (setDajianPriceDialog == null) {
            setDajianPriceDialog = new SetDajianPriceDialog(ExpertBaseinfoActivity.this);
            setDajianPriceDialog.setCanceledOnTouchOutside(true);
            setDajianPriceDialog.setCancelable(true);
            setDajianPriceDialog.addPriceSetListener(this);
            //dialog的显示
            setDajianPriceDialog.show();
            // The window is adjusted after show so the dialog docks at the bottom, spans the full
            // width and has no default background.
            Window window = setDajianPriceDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            setDajianPriceDialog.show();
        }
        // 用户资料可能尚未加载完成
        if (clientUserBean != null) {
            // Each time the dialog opens, it is refilled with the loaded prices rather than a
            // range picked earlier on this screen.
            setDajianPriceDialog.setPrice(clientUserBean.getUser().getApp_minprice(), clientUserBean.getUser().getApp_maxprice());
        }
    }

    /**
     * 获取城市数据
     */
    private void getCityData() {
        // A null result means no city JSON is cached, so the list is requested from the server
        // instead.
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            List<ProvinceBean> citys = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (citys != null && citys.size() > 0) {
                // The last province is dropped before the wheel is filled. getCitysSuc does the
                // same after caching the full list, so both paths show the same entries.
                citys.remove(citys.size() - 1);
                setWheelData(citys);
            }
        } else {
            commonPresenter.getCitys(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SKILL_CODE:
                    // The tag screen returns its choice as display text under "skillTags"; a
                    // missing extra leaves the current text.
                    String skillTags = data.getStringExtra("skillTags");
                    if (skillTags != null) {
                        textView_skillTag.setText(skillTags);
                    }
                    break;
                // Each item that was both cropped and compressed is shown from its compressed file
                // right away and uploaded as the new avatar. uploadAvatorSuc or onFail reports the
                // result.
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        if (localMedia.isCut() && localMedia.isCompressed()) {
                            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                            filePath = localMedia.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            GlideUtil.displayLocalImage(this, filePath, imageView_userAvator);
                            UploadUtil.modifyClientAvator(MyApplication.getInstance().getToken(), filePath, this);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_nextStep:
                //点击下一步前，检查关键信息是否填写完整
                String userName = editText_userName.getText().toString();
                String address = textView_address.getText().toString();
                String myPrice = textView_myDajianPrice.getText().toString();
                String myTags = textView_skillTag.getText().toString();
                if (TextUtil.isEmptyString(userName) || TextUtil.isEmptyString(address)
                        || TextUtil.isEmptyString(myPrice) || TextUtil.isEmptyString(myTags)|| myTags.equals("暂未设置个人标签")
                        || sex == null) {
                    Toasty.error(ExpertBaseinfoActivity.this, getString(R.string.completeInput)).show();
                } else {
                    //提交修改后的个人资料
                    clientPresenter.modifyClientUserinfo(MyApplication.getInstance().getToken(), userName, sex, address, myPrice, this);
                }

                break;
            case R.id.linearLayout_address:
                showAddressWheel();
                break;
            case R.id.linearLayout_editAvator:
                // The chosen picture returns through onActivityResult.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.linearLayout_myDajianPrice:
                showPriceSetDialog();
                break;
            case R.id.linearLayout_skillTag:
                // Opened for a result so the chosen tags come back under SKILL_CODE.
                startActivityForResult(new Intent(this, SkillTagsActivity.class), SKILL_CODE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int radioButton) {
        // Maps the checked button id to a sex code; any other id leaves sex unchanged.
        switch (radioButton) {
            case R.id.radioButton_male:
                sex = MALE;
                break;
            case R.id.radioButton_female:
                sex = FEMALE;
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        //点击item后切换选中状态
        if (tagBeanList.get(i).isChecked()) {
            tagBeanList.get(i).setChecked(false);
        } else {
            tagBeanList.get(i).setChecked(true);
        }
        // Redraws every row so the flipped checked state appears.
        evaluateTagAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化地址控件
     */
    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * 设置地址数据
     *
     * @param cityBeen
     */
    private void setWheelData(List<ProvinceBean> cityBeen) {
        if (cityBeen != null && cityBeen.size() > 0) {
            chooseAddressWheel.setProvince(cityBeen);
            // Reads the first province's first city and that city's first area, so each level must
            // have at least one child.
            chooseAddressWheel.defaultValue(
                    cityBeen.get(0).getName(),
                    cityBeen.get(0).getChild().get(0).getName(),
                    cityBeen.get(0).getChild().get(0).getChild().get(0).getName()
            );
        }
    }

    /**
     * 显示地址选择框
     */
    private void showAddressWheel() {
        // The keyboard is hidden first so it does not cover the wheel, which is anchored to the
        // address row.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(linearLayout_address);
    }

    @Override
    public void onAddressChange(String provinceName, String provinceCodeA, String cityName, String cityCodeA, String areaName, String areaCodeA) {
        LogUtil.LogDebug(
                "province=" + provinceName + ",provinceCode=" + provinceCodeA + ";city=" + cityName + ",cityCode=" + cityCodeA
                        + ";district=" + areaName + ",areaCode=" + areaCodeA);
        // Shows province-city-area, so names A, B and C give A-B-C; submit sends this text, not
        // the codes.
        textView_address.setText(provinceName + "-" + cityName + "-" + areaName);
        provinceCode = provinceCodeA;
        cityCode = cityCodeA;
        areaCode = areaCodeA;
    }


    @Override
    public void getCitysSuc(List<ProvinceBean> citys) {
        // The full list is cached before the last entry is removed, so later loads from the cache
        // must drop it themselves.
        String json = JsonConvert.toJson(citys, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        ToolSp.put(ExpertBaseinfoActivity.this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, json);
        citys.remove(citys.size() - 1);
        setWheelData(citys);
    }

    @Override
    public void getCitysFail(String errorInfo) {
        Toasty.error(ExpertBaseinfoActivity.this, errorInfo).show();
    }


    @Override
    public void setDajianPrice(String minPrice, String maxPrice) {
        textView_myDajianPrice.setText(minPrice + "-" + maxPrice);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_baseinfo;
    }

    @Override
    public void modifyUserinfoSuc() {
        Toasty.success(ExpertBaseinfoActivity.this, "个人资料修改成功").show();
        //通知客户端用户信息有更新了。
        EventBus.getDefault().post(new RefreshUserinfoEvent());
        // Opens the identification screen and closes this one, so going back skips this form.
        ExpertIdentificationActivity.start(ExpertBaseinfoActivity.this);
        finish();
    }

    @Override
    public void uploadAvatorSuc() {
        Toasty.success(ExpertBaseinfoActivity.this, "上传头像成功").show();
        //通知客户端用户信息有更新了。
        EventBus.getDefault().post(new RefreshUserinfoEvent());
    }

    @Override
    public void onFail(String errorInfo) {
        Toasty.error(ExpertBaseinfoActivity.this, errorInfo).show();
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean user) {
        // A null user leaves the form empty and clientUserBean unset.
        if (user != null) {
            this.clientUserBean = user;
            setData(user);
        }
    }

    @Override
    public void getClientUserinfoFail(String errorInfo) {
        Toasty.error(ExpertBaseinfoActivity.this, errorInfo).show();
    }
}
