/*
 * Shows the signed-in client's profile for editing and saves it back through the presenters.
 * initView wires the click and radio listeners, builds the address wheel, loads province data from
 * the shared-preferences cache or the network, and requests the profile; getClientUserinfoSuc then
 * fills the form. Name, sex, address and price edits only change local fields and views until the
 * title's right-hand button calls rightTitleClick, which sends them in one request. Avatar changes
 * upload as soon as the picture picker returns, and both a finished upload and a saved profile
 * post a RefreshUserinfoEvent.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.renritix.dajian.listener.TitleRightClickListener;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户个人资料修改界面
 */
public class UserInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, TitleRightClickListener, BaseQuickAdapter.OnItemChildClickListener, OnAddressChangeListener, CityView, PriceSetListener, UserinfoView, ClientUserView {

    @BindView(R.id.recyclerView_articleCatagery)
    RecyclerView recyclerView_articleCatagery;
    @BindView(R.id.linearLayout_editAvator)
    LinearLayout linearLayout_editAvator;
    @BindView(R.id.linearLayout_address)
    LinearLayout linearLayout_address;
    @BindView(R.id.linearLayout_skillTag)
    LinearLayout linearLayout_skillTag;
    @BindView(R.id.linearLayout_myDajianPrice)
    LinearLayout linearLayout_myDajianPrice;

    @BindView(R.id.editText_userName)
    EditText editText_userName;
    @BindView(R.id.textView_address)
    TextView textView_address;
    @BindView(R.id.textView_skillTag)
    TextView textView_skillTag;
    @BindView(R.id.textView_myDajianPrice)
    TextView textView_myDajianPrice;
    @BindView(R.id.imageView_userAvator)
    ImageView imageView_userAvator;

    @BindView(R.id.radioGroup_sex)
    RadioGroup radioGroup_sex;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton_male;
    @BindView(R.id.radioButton_female)
    RadioButton radioButton_female;


    /**
     * Adapter over tagBeanList; onItemChildClick uses it to redraw the grid after toggling an
     * entry.
     */
    EvaluateTagAdapter evaluateTagAdapter;
    /**
     * Created on the first price click and reused afterwards, so its listener and window settings
     * are applied once.
     */
    private SetDajianPriceDialog setDajianPriceDialog;
    /**
     * These codes are sent as the sex parameter of the save request; setData checks the female
     * button only for a server value of 2.
     */
    private final String MALE = "1";//男
    private final String FEMALE = "2";//女
    /**
     * Null until a radio button becomes checked; onCheckedChanged sets it, including when setData
     * checks a button from code.
     */
    private String sex;//性别 1男2女
    private ChooseAddressWheel chooseAddressWheel;
    /**
     * Codes of the last wheel selection, all three set together in onAddressChange.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    /**
     * Result of the last picture selection; filePath is the compressed path of the cropped image
     * that is shown and uploaded.
     */
    private List<LocalMedia> selectList;
    private String filePath;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    ClientPresenter clientPresenter;

    List<EvaluateTagBean> tagBeanList;
    /**
     * Raw province JSON read from shared preferences in getCityData; null means nothing is cached
     * yet and the list is fetched instead.
     */
    private String cityJson;
    /**
     * Request code for SkillTagsActivity, matched in onActivityResult to read back the chosen tag
     * text.
     */
    private final int SKILL_CODE = 10001;
    /**
     * Profile from the last successful load; null until getClientUserinfoSuc runs, and
     * showPriceSetDialog prefills only once it is set.
     */
    private ClientUserBean clientUserBean;

    /**
     * Needs no extras because the profile is fetched by token when the screen starts.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The third argument registers this activity as the TitleRightClickListener, so tapping
        // the right-hand title text runs rightTitleClick.
        setTitleLayout(getString(R.string.personalData), getString(R.string.save), this);
        tagBeanList = new ArrayList<>();
        linearLayout_editAvator.setOnClickListener(this);
        linearLayout_address.setOnClickListener(this);
        linearLayout_skillTag.setOnClickListener(this);
        linearLayout_myDajianPrice.setOnClickListener(this);
        // Registered before the profile loads so that setData's setChecked call fires
        // onCheckedChanged and fills sex.
        radioGroup_sex.setOnCheckedChangeListener(this);
        // The wheel must exist before getCityData, because a cache hit calls setWheelData straight
        // away.
        initWheel();
        getCityData();
        getClientUserinfo();
    }

    private void getClientUserinfo() {
        // The result arrives in getClientUserinfoSuc or getClientUserinfoFail.
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * Copies the loaded profile into the form; the price shows as min-max, so 10 and 50 become
     * "10-50", the same format setDajianPrice writes and rightTitleClick sends.
     */
    private void setData(ClientUserBean clientUserBean) {
        editText_userName.setText(clientUserBean.getUser().getName());
        // Places the cursor after the last character of the loaded name.
        editText_userName.setSelection(clientUserBean.getUser().getName().length());
        textView_address.setText(clientUserBean.getUser().getArea());
        textView_myDajianPrice.setText(clientUserBean.getUser().getApp_minprice()+"-"+clientUserBean.getUser().getApp_maxprice());
        GlideUtil.displayNetworkImage(this,clientUserBean.getHeadimgurl(),imageView_userAvator);
        // Only 2 selects female; any other value, 0 included, checks male.
        if(clientUserBean.getUser().getSex()==2) {
            radioButton_female.setChecked(true);
        }else {
            radioButton_male.setChecked(true);
        }

        List<String> userTag = clientUserBean.getUserTag();
        if(userTag!=null && userTag.size()>0) {
            // Joins the tags with 、 and then drops the trailing separator: ["a","b"] gives "a、b、"
            // and then "a、b".
            String s = "";
            for (String str:userTag) {
                s +=str+"、";
            }
            if(!TextUtil.isEmptyString(s)) {
                s = s.substring(0,s.length()-1);
            }

            textView_skillTag.setText(s);
        }else {
            // Shown when the profile has a null or empty tag list.
            textView_skillTag.setText("暂未设置个人标签");
        }
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        // Three-column grid over tagBeanList with an empty-state view shown while the list has no
        // items; item child clicks go to onItemChildClick.
        evaluateTagAdapter = new EvaluateTagAdapter(R.layout.adapter_evaluate_tag, tagBeanList);
        // Inflated against the RecyclerView's parent for its layout params but not attached, since
        // the adapter places it.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_articleCatagery.getParent(), false);
        evaluateTagAdapter.setEmptyView(view);
        evaluateTagAdapter.setOnItemChildClickListener(this);
        recyclerView_articleCatagery.setAdapter(evaluateTagAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_articleCatagery.setLayoutManager(gridLayoutManager);
    }

    /**
     * 显示设置打荐价格dialog
     */
    private void showPriceSetDialog() {
        // The first call builds and configures the dialog; later calls only show it again.
        if (setDajianPriceDialog == null) {
            setDajianPriceDialog = new SetDajianPriceDialog(this);
            setDajianPriceDialog.setCanceledOnTouchOutside(true);
            setDajianPriceDialog.setCancelable(true);
            setDajianPriceDialog.addPriceSetListener(this);
            setDajianPriceDialog.show();

            // Anchors the dialog at the bottom, full width and wrapped to its content height, with
            // an empty BitmapDrawable replacing the default window background.
            Window window = setDajianPriceDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            setDajianPriceDialog.show();
        }
        // The dialog is prefilled from the profile loaded at start, once clientUserBean has been
        // set by getClientUserinfoSuc.
        if (clientUserBean != null) {
            setDajianPriceDialog.setPrice(clientUserBean.getUser().getApp_minprice(),clientUserBean.getUser().getApp_maxprice());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a back press from SkillTagsActivity changes nothing.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code under which the picture selector returns; obtainMultipleResult reads its
                // list from the intent.
                case 188://图片选择结果
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Only entries that are both cropped and compressed are used; each such
                        // entry is shown and uploaded in turn.
                        if (localMedia.isCut() && localMedia.isCompressed()) {
                            filePath = localMedia.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            GlideUtil.displayLocalImage(this,filePath,imageView_userAvator);
                            // The outcome is reported to uploadAvatorSuc or onFail.
                            UploadUtil.modifyClientAvator(MyApplication.getInstance().getToken(), filePath, this);
                        }
                    }
                    break;
                case SKILL_CODE:
                   // SkillTagsActivity returns display-ready tag text under the "skillTags" extra;
                   // a missing extra leaves the current text.
                   String skillTags = data.getStringExtra("skillTags");
                    if(skillTags!=null) {
                        textView_skillTag.setText(skillTags);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked row's id; each row registered in initView maps to one case.
        switch (v.getId()) {
            case R.id.linearLayout_editAvator:
                // Opens the picker for square cropping; its result comes back through
                // onActivityResult under code 188.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.linearLayout_address:
                showAddressWheel();
                break;
            case R.id.linearLayout_skillTag:
                Intent skillTagIntent = new Intent(this,SkillTagsActivity.class);
                // The chosen tags come back in onActivityResult under SKILL_CODE.
                startActivityForResult(skillTagIntent,SKILL_CODE);
                break;
            case R.id.linearLayout_myDajianPrice:
                showPriceSetDialog();
                break;
        }
    }

    /**
     * 性别
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Ids other than the two buttons leave sex unchanged.
        switch (checkedId) {
            case R.id.radioButton_male:
                sex = MALE;
                break;
            case R.id.radioButton_female:
                sex = FEMALE;
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        // All three values are read from the visible views, so changes made through the wheel and
        // the price dialog are picked up without extra state.
        String userName = editText_userName.getText().toString();
        String address = textView_address.getText().toString();
        String price = textView_myDajianPrice.getText().toString();
        // Only emptiness is checked; the price keeps its "min-max" text form and is sent as one
        // string.
        if (TextUtil.isEmptyString(userName) || TextUtil.isEmptyString(address) || TextUtil.isEmptyString(price)) {
            Toasty.error(this, getString(R.string.completeInput)).show();
            return;
        }
        // sex carries whatever onCheckedChanged last stored; the outcome arrives at
        // modifyUserinfoSuc or onFail.
        clientPresenter.modifyClientUserinfo(MyApplication.getInstance().getToken(),userName,sex,address,price,this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the checked flag at the tapped position, then the whole grid is redrawn.
        if (tagBeanList.get(position).isChecked()) {
            tagBeanList.get(position).setChecked(false);
        } else {
            tagBeanList.get(position).setChecked(true);
        }
        evaluateTagAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化地址选择控件
     */
    private void initWheel() {
        // Created once; onAddressChange receives each confirmed selection.
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * 设置wheel数据
     *
     * @param provinces
     */
    private void setWheelData(List<ProvinceBean> provinces) {
        // A null or empty list leaves the wheel untouched.
        if (provinces == null || provinces.size() <= 0) {
            return;
        }
        chooseAddressWheel.setProvince(provinces);

        // Preselects the first province, its first city and that city's first district, so each of
        // these must have at least one child.
        chooseAddressWheel.defaultValue(provinces.get(0).getName(), provinces.get(0).getChild().get(0).getName(), provinces.get(0).getChild().get(0).getChild().get(0).getName());
    }

    /**
     * 显示地址
     */
    private void showAddressWheel() {
        // Hides the soft keyboard the name field may have opened, then shows the wheel anchored to
        // the address row.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(linearLayout_address);
    }

    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + provinceCode + ";city=" + city + ",cityCode=" + cityCode + ";district=" + district + ",areaCode=" + areaCode);
        // The display text, e.g. "A-B-C" for province A, city B and district C, is what
        // rightTitleClick later sends as the address.
        textView_address.setText(province + "-" + city + "-" + district);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    @Override
    public void getCitysSuc(List<ProvinceBean> provinceBeanList) {
        // The full list is cached before its last entry is removed, so the cache keeps every entry
        // and getCityData drops the last one after reading; both paths feed the wheel the same
        // shortened list.
        String cityJson = JsonConvert.toJson(provinceBeanList, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, cityJson);
        provinceBeanList.remove(provinceBeanList.size()-1);
        setWheelData(provinceBeanList);
    }

    @Override
    public void getCitysFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * 获取城市信息
     */
    private void getCityData() {
        // The cache is read first; a stored JSON array skips the network request entirely.
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            Type listType = new TypeToken<List<ProvinceBean>>() {
            }.getType();
            List<ProvinceBean> provinceBeanList = JsonConvert.parseJsonArrayWithGson(cityJson, listType);
            if (provinceBeanList != null && provinceBeanList.size() > 0) {
                //去掉最后一项
                provinceBeanList.remove(provinceBeanList.size()-1);
                setWheelData(provinceBeanList);
            }
        } else {
            // Network path: the result arrives at getCitysSuc, which also fills the cache for next
            // time, or at getCitysFail.
            commonPresenter.getCitys(this);
        }

    }

    @Override
    public void setDajianPrice(String minPrice, String maxPrice) {
        // Called by the price dialog; the min-max text written here is what rightTitleClick sends.
        textView_myDajianPrice.setText(minPrice+"-"+maxPrice);
    }

    @Override
    public void modifyUserinfoSuc() {
        Toasty.success(this,"个人资料修改成功").show();
        // Lets subscribers to RefreshUserinfoEvent reload the profile before this screen closes.
        EventBus.getDefault().post(new RefreshUserinfoEvent());
        finish();
    }

    @Override
    public void uploadAvatorSuc() {
        Toasty.success(this,"上传头像成功").show();
        // Unlike a save, the screen stays open after an avatar upload.
        EventBus.getDefault().post(new RefreshUserinfoEvent());
    }


    @Override
    public void onFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        // A null bean is ignored, leaving the form unfilled and clientUserBean null.
        if(clientUserBean!=null) {
            this.clientUserBean = clientUserBean;
            setData(clientUserBean);
        }
    }

    @Override
    public void getClientUserinfoFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();
    }

}
