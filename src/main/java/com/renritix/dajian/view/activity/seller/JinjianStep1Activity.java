/*
 * Runs the first step of merchant onboarding, where each of eight image slots must hold a usable
 * certificate or shop photo. At start it asks the presenter for saved data, and
 * getJinjianStep1InfoSuc shows any saved network images and sets each slot's boolean flag from
 * whether its URL is empty. Tapping a slot stores that view and opens the picture picker.
 * onActivityResult maps the stored view to a type key and uploads the compressed file, and the
 * upload callbacks show the local image or an error toast and set or clear that slot's flag. The
 * title's right button opens step two only when all eight flags are true.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.JinjianStep1Bean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.listener.UploadImageListener;
import com.renritix.dajian.presenter.merchant.JinjianStep1View;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

// 商家进件第一步(上传证件时所需的参数)
public class JinjianStep1Activity extends BaseActivity implements View.OnClickListener, UploadImageListener, TitleRightClickListener, JinjianStep1View {

    /**
     * These eight views are both tap targets and previews; JinjianStep1Activity_ViewBinding
     * assigns them, and unbinding sets them back to null.
     */
    @BindView(R.id.imageView_licence)
    ImageView imageView_licence;
    @BindView(R.id.imageView_frontFace)
    ImageView imageView_frontFace;
    @BindView(R.id.imageView_frontNationalEmblem)
    ImageView imageView_frontNationalEmblem;
    @BindView(R.id.imageView_khxk)
    ImageView imageView_khxk;
    @BindView(R.id.imageView_mtz)
    ImageView imageView_mtz;
    @BindView(R.id.imageView_yycs1)
    ImageView imageView_yycs1;
    @BindView(R.id.imageView_yycs2)
    ImageView imageView_yycs2;
    @BindView(R.id.imageView_zzjgdmz)
    ImageView imageView_zzjgdmz;

    /**
     * After a pick, selectList, filePath, view and type describe the slot being uploaded. Each
     * upload keeps its own copy of filePath, view and type for when its result arrives.
     */
    private List<LocalMedia> selectList;
    private String filePath;
    private View view;
    private String type;

    /**
     * Type keys passed to UploadUtil.uploadCertificate; the upload callbacks compare against them
     * to choose which flag to change.
     */
    private final String LICENSE = "LicensePhotoUrl";
    private final String FRONT = "CertPhotoAUrl";
    private final String BACK = "CertPhotoBUrl";
    private final String ZZJGDMZ = "PrgPhotoUrl";
    private final String KHXKZ = "IndustryLicensePhotoUrl";
    private final String MTZ = "ShopPhotoUrl";
    private final String YYCSZ1 = "placeImage1";
    private final String YYCSZ2 = "placeImage2";


    /**
     * One flag per slot, false by default. A flag is true once its slot has a non-empty saved URL
     * or a successful upload, and false after an empty URL or a failed upload. rightTitleClick
     * reads all eight.
     */
    boolean usefulLicense;
    boolean usefulFront;
    boolean usefulBack;
    boolean usefulZZJGDMZ;
    boolean usefulKHXKZ;
    boolean usefulMTZ;
    boolean usefulYYCSZ1;
    boolean usefulYYCSZ2;

    /**
     * Starts the activity with no extras; saved state is fetched from the presenter instead.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, JinjianStep1Activity.class));
    }


    /**
     * Set through injectActivity by the generated members injector; getJinjianStep1Info
     * dereferences it, so it must be injected before initView runs.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_jinjian_step1;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Passing this as the TitleRightClickListener makes the "下一步" button call rightTitleClick.
        setTitleLayout("上传证件", "下一步", this);
        imageView_licence.setOnClickListener(this);
        imageView_frontFace.setOnClickListener(this);
        imageView_frontNationalEmblem.setOnClickListener(this);
        imageView_khxk.setOnClickListener(this);
        imageView_mtz.setOnClickListener(this);
        imageView_yycs1.setOnClickListener(this);
        imageView_yycs2.setOnClickListener(this);
        imageView_zzjgdmz.setOnClickListener(this);

        // Loads what was saved before, so slots filled in an earlier session count as valid
        // without uploading again.
        getJinjianStep1Info();
    }


    private void getJinjianStep1Info() {
        // The reply arrives through this activity's JinjianStep1View methods, either
        // getJinjianStep1InfoSuc or onFail.
        merchantPresenter.getJinjianStep1Info(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, leaves previews and flags unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: // picture selector request
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only items that were both cropped and compressed are uploaded, using the
                    // compressed path; other items are skipped without a message. If several items
                    // qualify, each is uploaded to the same slot, because view does not change
                    // inside the loop.
                    for (LocalMedia media : selectList) {
                        if (media.isCut()) {
                            if (media.isCompressed()) {

                                filePath = media.getCompressPath();
                                LogUtil.LogDebug("filePath=" + filePath);

                                // view stays null until a slot is tapped; in that case nothing is
                                // uploaded.
                                if (view != null) {
                                    // onClick stores only one of these eight ids, so a non-null
                                    // view always matches a case here.
                                    switch (view.getId()) {
                                        case R.id.imageView_frontFace:
                                            type = FRONT;
                                            break;
                                        case R.id.imageView_frontNationalEmblem:
                                            type = BACK;
                                            break;
                                        case R.id.imageView_khxk:
                                            type = KHXKZ;
                                            break;
                                        case R.id.imageView_licence:
                                            type = LICENSE;
                                            break;
                                        case R.id.imageView_mtz:
                                            type = MTZ;
                                            break;
                                        case R.id.imageView_yycs1:
                                            type = YYCSZ1;
                                            break;
                                        case R.id.imageView_yycs2:
                                            type = YYCSZ2;
                                            break;
                                        case R.id.imageView_zzjgdmz:
                                            type = ZZJGDMZ;
                                            break;
                                    }
                                    // Fixes this upload's slot before the async call. Without
                                    // these copies, tapping the licence slot, then picking a
                                    // front-face image before the licence upload finishes, would
                                    // show the licence image in the front-face slot and set the
                                    // front-face flag.
                                    final String upType = type;
                                    final String upPath = filePath;
                                    final View upView = view;
                                    // The listener forwards to the private overloads with the
                                    // captured values, not to this activity's own single-argument
                                    // callbacks.
                                    UploadUtil.uploadCertificate(MyApplication.getInstance().getToken(), type, filePath, new UploadImageListener() {
                                        @Override
                                        public void uploadImageSuc() {
                                            JinjianStep1Activity.this.uploadImageSuc(upType, upPath, upView);
                                        }

                                        @Override
                                        public void uploadImageFail(String detail) {
                                            JinjianStep1Activity.this.uploadImageFail(detail, upType);
                                        }
                                    });

                                }

                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Every listed id falls through to the same action; a click on any other view is ignored.
        switch (view.getId()) {
            case R.id.imageView_licence://营业执照
            case R.id.imageView_frontFace://法人身份证人脸面
            case R.id.imageView_frontNationalEmblem://法人身份证反面
            case R.id.imageView_zzjgdmz://组织机构代码证
            case R.id.imageView_khxk://开户行许可证
            case R.id.imageView_mtz://门头照
            case R.id.imageView_yycs1://营业场所第一张
            case R.id.imageView_yycs2://营业场所第二张
                // Remembers the tapped slot so onActivityResult knows where the picked image
                // belongs once the picker returns.
                this.view = view;
                PictureSelectorConfig.startPictureSelector(this);
                break;

        }
    }

    /**
     * This single-argument form uses the current fields, which describe the latest pick rather
     * than any particular upload in flight.
     */
    @Override
    public void uploadImageSuc() {
        uploadImageSuc(type, filePath, view);
    }

    /**
     * Shows the local file rather than the uploaded copy, then sets the matching flag. A type that
     * matches no key changes no flag. type must be non-null, or equals throws.
     */
    private void uploadImageSuc(String type, String filePath, View view) {
        GlideUtil.displayLocalImage(this, filePath, (ImageView) view);
        if (type.equals(LICENSE))
            usefulLicense = true;
        else if (type.equals(FRONT)) {
            usefulFront = true;
        } else if (type.equals(BACK)) {
            usefulBack = true;
        } else if (type.equals(KHXKZ)) {
            usefulKHXKZ = true;
        } else if (type.equals(ZZJGDMZ)) {
            usefulZZJGDMZ = true;
        } else if (type.equals(MTZ)) {
            usefulMTZ = true;
        } else if (type.equals(YYCSZ1)) {
            usefulYYCSZ1 = true;
        } else if (type.equals(YYCSZ2)) {
            usefulYYCSZ2 = true;
        }
    }

    @Override
    public void uploadImageFail(String detail) {
        uploadImageFail(detail, type);
    }

    /**
     * Shows the error and clears the slot's flag but keeps the preview. For example, a licence
     * loaded from a saved URL still shows its old image after a failed re-upload, yet
     * usefulLicense is now false and step two is blocked.
     */
    private void uploadImageFail(String detail, String type) {
        Toasty.error(this, detail).show();
        if (type.equals(LICENSE))
            usefulLicense = false;
        else if (type.equals(FRONT)) {
            usefulFront = false;
        } else if (type.equals(BACK)) {
            usefulBack = false;
        } else if (type.equals(KHXKZ)) {
            usefulKHXKZ = false;
        } else if (type.equals(ZZJGDMZ)) {
            usefulZZJGDMZ = false;
        } else if (type.equals(MTZ)) {
            usefulMTZ = false;
        } else if (type.equals(YYCSZ1)) {
            usefulYYCSZ1 = false;
        } else if (type.equals(YYCSZ2)) {
            usefulYYCSZ2 = false;
        }
    }

    @Override
    public void rightTitleClick() {
        // The checks run in a fixed order and return at the first missing slot, so each tap shows
        // one message. With only the front and back ID photos missing, it reports the front photo.
        if (!usefulLicense) {
            Toasty.error(this, "请上传有效的营业执照").show();
            return;
        }
        if (!usefulFront) {
            Toasty.error(this, "请上传有效的法人身份证人脸正面照").show();
            return;
        }
        if (!usefulBack) {
            Toasty.error(this, "请上传有效的法人身份证国徽面照").show();
            return;
        }
        if (!usefulKHXKZ) {
            Toasty.error(this, "请上传有效的开户许可证照").show();
            return;
        }
        if (!usefulZZJGDMZ) {
            Toasty.error(this, "请上传有效的组织机构代码证照").show();
            return;
        }
        if (!usefulMTZ) {
            Toasty.error(this, "请上传有效的门头照").show();
            return;
        }
        if (!usefulYYCSZ1) {
            Toasty.error(this, "请上传有效的营业场所照(第一张)").show();
            return;
        }
        if (!usefulYYCSZ2) {
            Toasty.error(this, "请上传有效的营业场所照(第二张)").show();
            return;
        }

        // This is reached only when all eight flags are true.
        JinjianStep2Activity.start(this);
    }

    @Override
    public void getJinjianStep1InfoSuc(JinjianStep1Bean data) {

        // A null reply changes nothing, so on a first load every flag keeps its default of false.
        if (data != null) {
            String certPhotoAUrl = data.getCertPhotoAUrl();//法人身份证人脸面
            String certPhotoBUrl = data.getCertPhotoBUrl();//法人身份证国徽面

            String licensePhotoUrl = data.getLicensePhotoUrl();//营业执照
            String prgPhotoUrl = data.getPrgPhotoUrl();//组织机构代码证
            String shopPhotoUrl = data.getShopPhotoUrl();//门头照
            String placeImage1 = data.getPlaceImage1();//营业场所照1
            String placeImage2 = data.getPlaceImage2();//营业场所照2
            String industryLicensePhotoUrl = data.getIndustryLicensePhotoUrl();//开户行许可证

            // Every slot follows the same rule: a non-empty URL loads the network image and sets
            // the flag, and an empty URL clears the flag. Each flag is assigned here, so a reply
            // that arrives after an upload has finished overwrites that slot's flag with the saved
            // state.
            if (!TextUtil.isEmptyString(licensePhotoUrl)) {
                GlideUtil.displayNetworkImage(this, licensePhotoUrl, imageView_licence);
                usefulLicense = true;
            } else {
                usefulLicense = false;
            }
            if (!TextUtil.isEmptyString(certPhotoAUrl)) {
                GlideUtil.displayNetworkImage(this, certPhotoAUrl, imageView_frontFace);
                usefulFront = true;
            } else {
                usefulFront = false;
            }
            if (!TextUtil.isEmptyString(certPhotoBUrl)) {
                GlideUtil.displayNetworkImage(this, certPhotoBUrl, imageView_frontNationalEmblem);
                usefulBack = true;
            } else {
                usefulBack = false;
            }

            if (!TextUtil.isEmptyString(prgPhotoUrl)) {
                GlideUtil.displayNetworkImage(this, prgPhotoUrl, imageView_zzjgdmz);
                usefulZZJGDMZ = true;
            } else {
                usefulZZJGDMZ = false;
            }
            if (!TextUtil.isEmptyString(shopPhotoUrl)) {
                GlideUtil.displayNetworkImage(this, shopPhotoUrl, imageView_mtz);
                usefulMTZ = true;
            } else {
                usefulMTZ = false;
            }

            if (!TextUtil.isEmptyString(industryLicensePhotoUrl)) {
                GlideUtil.displayNetworkImage(this, industryLicensePhotoUrl, imageView_khxk);
                usefulKHXKZ = true;
            } else {
                usefulKHXKZ = false;
            }
            if (!TextUtil.isEmptyString(placeImage1)) {
                GlideUtil.displayNetworkImage(this, placeImage1, imageView_yycs1);
                usefulYYCSZ1 = true;
            } else {
                usefulYYCSZ1 = false;
            }
            if (!TextUtil.isEmptyString(placeImage2)) {
                GlideUtil.displayNetworkImage(this, placeImage2, imageView_yycs2);
                usefulYYCSZ2 = true;
            } else {
                usefulYYCSZ2 = false;
            }
        }

    }

    @Override
    public void onFail(String detail) {
        // Covers a failed fetch of saved info. It only shows the message and leaves all flags as
        // they were.
        Toasty.error(this, detail).show();
    }
}
