/*
 * Collects the look and basic data of a new member card, then hands them to the second step. When
 * the view is set up, the card type is read from the intent and default backgrounds are requested
 * from the presenter. The shop name and avatar are prefilled from the application's merchant and
 * member info. Background results fill the shared images list behind a three-column grid; tapping
 * a tile sets bgImage, the upload tile runs picture selection and upload into shopImage, and the
 * more-settings row returns a LeaguercardBean. Confirm proceeds only once bgImage, shopImage, both
 * names and that bean are present, then fills newLeaguercardBean and starts step 2.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguercardBgAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.entity.merchant.LeaguercardBgImagesBean;
import com.renritix.dajian.entity.merchant.NewLeaguercardBean;
import com.renritix.dajian.presenter.merchant.LeaguercardBgView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadImagesListener;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @describe 添加会员卡第一步
 */
public class AddNewLeaguercardStep1Activity extends BaseActivity implements LeaguercardBgView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, UploadImagesListener {

    /**
     * Assigned by the members injector through injectActivity; getImages calls it to load the
     * default backgrounds.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.recyclerView_bg)
    RecyclerView recyclerView_bg;
    @BindView(R.id.circleImageView_avator)
    CircleImageView circleImageView_avator;
    @BindView(R.id.imageView_uploadBg)
    ImageView imageView_uploadBg;
    @BindView(R.id.imageView_cardBg)
    ImageView imageView_cardBg;
    @BindView(R.id.imageView_shopImage)
    CircleImageView imageView_shopImage;
    @BindView(R.id.imageView_cardType)
    ImageView imageView_cardType;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_leaguercardName)
    TextView textView_leaguercardName;
    @BindView(R.id.textView_cardType)
    TextView textView_cardType;
    @BindView(R.id.frameLayout_uploadImage)
    FrameLayout frameLayout_uploadImage;
    @BindView(R.id.linearLayout_ifDiscount)
    LinearLayout linearLayout_ifDiscount;
    @BindView(R.id.linearLayout_discount)
    LinearLayout linearLayout_discount;
    @BindView(R.id.button_chooseOk)
    Button button_chooseOk;
    @BindView(R.id.checkbox_ifDiscount)
    CheckBox checkbox_ifDiscount;
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    @BindView(R.id.editText_leaguercardName)
    EditText editText_leaguercardName;
    @BindView(R.id.editText_leaguercardDiscount)
    EditText editText_leaguercardDiscount;
    @BindView(R.id.editText_moreSetting)
    EditText editText_moreSetting;
    @BindView(R.id.linearLayout_moreSetting)
    LinearLayout linearLayout_moreSetting;

    /**
     * The same list object is given to the adapter in initRecycler and later appended to before
     * notifyDataSetChanged, so grid positions index straight into it.
     */
    List<String> images;
    LeaguercardBgAdapter leaguercardBgAdapter;
    /**
     * Read from the intent extra, 0 when absent; values 1 to 4 pick the preview in
     * setCardTypeDisplay, and only 2 enables the discount input.
     */
    int leaguercardType;
    /**
     * Request code for the more-settings screen, matched in onActivityResult to pick up the
     * returned LeaguercardBean.
     */
    private final int MORE_SETTING = 1011;

    /**
     * Created once per activity and refilled on every successful confirm, so repeated taps pass
     * the same object to step 2.
     */
    NewLeaguercardBean newLeaguercardBean;

    /**
     * Puts the card type under the "leaguercardType" extra, which initView reads back with a
     * default of 0.
     */
    public static void start(Context context, int leaguercardType) {
        Intent intent = new Intent(context, AddNewLeaguercardStep1Activity.class);
        intent.putExtra("leaguercardType", leaguercardType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("卡面设置");
        newLeaguercardBean = new NewLeaguercardBean();
        leaguercardType = getIntent().getIntExtra("leaguercardType", 0);

        // Must exist before initRecycler, because the adapter is built around this list.
        images = new ArrayList<>();

        frameLayout_uploadImage.setOnClickListener(this);
        button_chooseOk.setOnClickListener(this);
        linearLayout_moreSetting.setOnClickListener(this);

        //增加EditText输入监听
        editText_shopName.addTextChangedListener(new DiyTextWatcher(R.id.editText_shopName));
        editText_leaguercardName.addTextChangedListener(new DiyTextWatcher(R.id.editText_leaguercardName));

        // Runs before getImages so the adapter exists when getLeaguercardBgSuc appends and
        // notifies.
        initRecycler();

        getImages();
        // Type 0 (no extra) skips the update and leaves the layout's default card type display.
        if (leaguercardType != 0) {
            setCardTypeDisplay(leaguercardType);
        }

        //显示商户信息
        textView_shopName.setText(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
        editText_shopName.setText(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
        GlideUtil.displayNetworkImage(AddNewLeaguercardStep1Activity.this,
                MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(), imageView_shopImage);
    }

    /**
     * Sets the label, icon and discount rows for types 1 to 4; any other value changes nothing.
     */
    private void setCardTypeDisplay(int leaguercardType) {
        //显示卡类型的信息
        if (leaguercardType == 2) {
            textView_cardType.setText("储值卡");
            imageView_cardType.setImageResource(R.mipmap.type_charge_card);
            // Only type 2 shows the discount rows, matching the confirm handler, which reads the
            // discount field only for type 2.
            linearLayout_ifDiscount.setVisibility(View.VISIBLE);
            linearLayout_discount.setVisibility(View.VISIBLE);
        } else if (leaguercardType == 1) {
            textView_cardType.setText("折扣卡");
            imageView_cardType.setImageResource(R.mipmap.type_discount_card);
            linearLayout_ifDiscount.setVisibility(View.GONE);
            linearLayout_discount.setVisibility(View.GONE);
        } else if (leaguercardType == 3) {
            textView_cardType.setText("次卡");
            imageView_cardType.setImageResource(R.mipmap.type_time_card);
            linearLayout_ifDiscount.setVisibility(View.GONE);
            linearLayout_discount.setVisibility(View.GONE);
        } else if (leaguercardType == 4) {
            textView_cardType.setText("时效卡");
            imageView_cardType.setImageResource(R.mipmap.type_shixiao_card);
            linearLayout_ifDiscount.setVisibility(View.GONE);
            linearLayout_discount.setVisibility(View.GONE);
        }
    }

    //上传图片
    private void uploadImages(List<String> images) {
        // The loading dialog is dismissed by either uploadImageSuc or uploadImageFail, whichever
        // the upload reports.
        DialogUtil.showLoadingDialog(AddNewLeaguercardStep1Activity.this);
        // This activity is the listener; a successful result map carries the uploaded URL under
        // "file1".
        UploadUtil.uploadImage(MyApplication.getInstance().getToken(), images, this);
    }

    //加载默认的会员卡背景
    private void getImages() {
        // The outcome arrives through getLeaguercardBgSuc or getLeaguercardBgFail, both
        // implemented below.
        merchantPresenter.getLeaguercardBackgroundImages(MyApplication.getInstance().getToken(), this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_leaguercard_step1;
    }

    //初始化recyclerview
    private void initRecycler() {
        leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg, images);
        recyclerView_bg.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_bg.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void getLeaguercardBgSuc(LeaguercardBgImagesBean leaguercardBgImagesBean) {
        // A null bean or empty list changes nothing, so bgImage stays null and confirm stops at
        // the background check.
        if (leaguercardBgImagesBean != null) {
            List<String> backgrounds = leaguercardBgImagesBean.getBackground();
            if (backgrounds != null && backgrounds.size() > 0) {
                images.addAll(backgrounds);
                GlideUtil.displayNetworkImage(AddNewLeaguercardStep1Activity.this, backgrounds.get(0), imageView_cardBg);
                // The first background is preselected, so confirm can succeed without tapping a
                // tile.
                bgImage = backgrounds.get(0);

                leaguercardBgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getLeaguercardBgFail(String msg) {
        Toasty.error(AddNewLeaguercardStep1Activity.this, msg).show();
    }

    /**
     * Null until backgrounds load or a tile is tapped; confirm requires it.
     */
    private String bgImage;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes images, the list the adapter draws, so the chosen URL matches the
        // tapped tile.
        bgImage = images.get(position);
        leaguercardBgAdapter.setSelectPosition(position);
        GlideUtil.displayNetworkImage(AddNewLeaguercardStep1Activity.this, bgImage, imageView_cardBg);
    }

    /**
     * Set only by uploadImageSuc, so confirm fails until an avatar upload succeeds.
     */
    private String shopImage;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frameLayout_uploadImage:
                // The picked image comes back to onActivityResult, in the branch that reads it
                // with PictureSelector.obtainMultipleResult.
                PictureSelectorConfig.startPictureSelector(AddNewLeaguercardStep1Activity.this, PictureSelectorConfig.SQURE_RATIO, true);
                break;
            case R.id.button_chooseOk:
                String leaguercardName = editText_leaguercardName.getText().toString();
                String shopName = editText_shopName.getText().toString();


                // Checks run in a fixed order and return at the first failure, so only one error
                // toast appears per tap.
                if (TextUtil.isEmptyString(bgImage)) {
                    Toasty.error(AddNewLeaguercardStep1Activity.this, "请选择会员卡背景").show();
                    return;
                }
                if (TextUtil.isEmptyString(shopImage)) {
                    Toasty.error(AddNewLeaguercardStep1Activity.this, "请上传店铺头像").show();
                    return;
                }
                if (TextUtil.isEmptyString(shopName)) {
                    Toasty.error(AddNewLeaguercardStep1Activity.this, "请填写店铺名").show();
                    return;
                }
                if (TextUtil.isEmptyString(leaguercardName)) {
                    Toasty.error(AddNewLeaguercardStep1Activity.this, "请填写会员卡名").show();
                    return;
                }

                // Becomes "0" unless the type is 2 and the box is checked; for example type 2,
                // checked, with "8" typed gives "8", while type 1 always gives "0".
                String discount = null;
                if (leaguercardType == 2) {
                    if (checkbox_ifDiscount.isChecked()) {
                        discount = editText_leaguercardDiscount.getText().toString();
                        if (TextUtil.isEmptyString(discount)) {
                            Toasty.error(AddNewLeaguercardStep1Activity.this, "请填写折扣").show();
                            return;
                        }
                    } else {
                        discount = "0";
                    }
                } else {
                    discount = "0";
                }

                // leaguercardBean is only set by an OK result from the more-settings screen, so
                // that screen must be completed first.
                if (leaguercardBean == null) {
                    Toasty.error(AddNewLeaguercardStep1Activity.this, "请填写高级设置").show();
                    return;
                }
                newLeaguercardBean.setTitle(leaguercardName);
                // The numeric type is sent as text, for example 2 becomes "2".
                newLeaguercardBean.setCardType("" + leaguercardType);
                newLeaguercardBean.setBackground(bgImage);
                newLeaguercardBean.setTel(leaguercardBean.getTel());
                newLeaguercardBean.setMerchantName(shopName);
                newLeaguercardBean.setPrivilegeInfo(leaguercardBean.getPrivilegeInfo());
                newLeaguercardBean.setWeekLimit(leaguercardBean.getWeekLimit());
                newLeaguercardBean.setDirection(leaguercardBean.getDirection());
                newLeaguercardBean.setEndTime("" + leaguercardBean.getEndTime());
                newLeaguercardBean.setActStartTime(leaguercardBean.getActSatrtTime() + "");
                newLeaguercardBean.setActEndTime("" + leaguercardBean.getActEndTime());
                newLeaguercardBean.setMerchantHead(shopImage);
                newLeaguercardBean.setOpenDiscount(discount);
                // Step 2 receives the fully filled bean; this screen stays on the back stack.
                AddNewLeaguercardStep2Activity.start(AddNewLeaguercardStep1Activity.this, newLeaguercardBean);
                break;
            case R.id.linearLayout_moreSetting:
                //打开补充信息界面
                Intent intent = new Intent(AddNewLeaguercardStep1Activity.this, AddLeaguercardInfoActivity.class);
                // Passes the current settings, null on first open, so the settings screen can show
                // earlier values.
                intent.putExtra("leaguercardBean", leaguercardBean);
                startActivityForResult(intent, MORE_SETTING);
                break;
        }
    }


    /**
     * Returned by the more-settings screen and copied field by field into newLeaguercardBean on
     * confirm.
     */
    LeaguercardBean leaguercardBean;

    //处理图片裁剪
    private String filePath;
    private List<LocalMedia> selectList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier settings and the earlier avatar stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MORE_SETTING:
                    // Each OK result replaces the earlier bean; the "已设置" mark shows only when one
                    // came back.
                    leaguercardBean = (LeaguercardBean) data.getSerializableExtra("leaguercardBean");
                    if (leaguercardBean != null) {
                        editText_moreSetting.setText("已设置");
                    }
                    break;
                case 188:
                    // 图片选择结果
                    imageView_uploadBg.setVisibility(View.GONE);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Only entries that are both cut and compressed are uploaded, each as its
                        // own one-element upload.
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            List<String> images = new ArrayList<>();
                            images.add(0, filePath);
                            uploadImages(images);
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void uploadImageSuc(Map<String, String> stringStringMap) {
        DialogUtil.dismissDialog();
        // The "file1" entry holds the uploaded URL, shown on both the upload tile and the card
        // preview.
        shopImage = stringStringMap.get("file1");
        LogUtil.LogDebug("uploadImageSuc shopImage=" + shopImage);
        GlideUtil.displayNetworkImage(AddNewLeaguercardStep1Activity.this, shopImage, circleImageView_avator);
        GlideUtil.displayNetworkImage(AddNewLeaguercardStep1Activity.this, shopImage, imageView_shopImage);
    }

    @Override
    public void uploadImageFail(String msg) {
        DialogUtil.dismissDialog();
        // On failure shopImage keeps any earlier value, and the user is asked to pick again.
        Toasty.error(AddNewLeaguercardStep1Activity.this, "图片上传失败，请重新选择").show();
    }

    //监听输入框输入
    private class DiyTextWatcher implements TextWatcher {
        /**
         * Layout id of the watched field; it chooses which preview TextView mirrors the input.
         */
        int editTextId;

        public DiyTextWatcher(int editTextId) {
            this.editTextId = editTextId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors the typed text into the card preview; emptying the field clears the preview,
            // and ids other than the two names are ignored.
            if (s.toString().length() > 0) {
                switch (editTextId) {
                    case R.id.editText_leaguercardName:
                        textView_leaguercardName.setText(s.toString());
                        break;
                    case R.id.editText_shopName:
                        textView_shopName.setText(s.toString());
                        break;
                }
            } else {
                switch (editTextId) {
                    case R.id.editText_leaguercardName:
                        textView_leaguercardName.setText("");
                        break;
                    case R.id.editText_shopName:
                        textView_shopName.setText("");
                        break;
                }
            }
        }
    }
}
