/*
 * Lets a merchant choose a member card background from a server-supplied grid and replace the
 * circular image, then submit both. initView reads id, bgImage and avatorImage from the launching
 * intent, loads the image, builds a three-column grid over the shared images list and asks the
 * presenter for backgrounds. getLeaguercardBgSuc fills that list and highlights the entry equal to
 * bgImage. A grid tap replaces bgImage, and a picked photo replaces avatorImage with a local file
 * path. The title's right button sends id, bgImage and avatorImage through UploadUtil, and
 * editLeaguercardShopinfoSuc shows a toast and closes the screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguercardBgAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardBgImagesBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.EditLeaguercardShopinfoView;
import com.renritix.dajian.presenter.merchant.LeaguercardBgView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditLeaguercardShopinfoActivity extends BaseActivity implements TitleRightClickListener, LeaguercardBgView,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, EditLeaguercardShopinfoView {

    /**
     * id, bgImage and avatorImage all come from the intent, and rightTitleClick needs each of them
     * to be non-empty before it sends anything.
     */
    String id;
    private String avatorImage;
    private String bgImage;

    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.recyclerView_backgrounds)
    RecyclerView recyclerView_backgrounds;
    @BindView(R.id.circleImageView_avator)
    CircleImageView circleImageView_avator;
    @BindView(R.id.imageView_uploadBg)
    ImageView imageView_uploadBg;
    /**
     * The adapter holds this same list instance, so the addAll in getLeaguercardBgSuc reaches the
     * grid without swapping the adapter's data.
     */
    List<String> images;
    LeaguercardBgAdapter leaguercardBgAdapter;
    private List<LocalMedia> selectList;

    /**
     * The extra keys written here must match the ones initView reads. An extra that is never put
     * reads back as null.
     */
    public static void start(Context context, String id, String bgImage, String avatorImage) {
        Intent starter = new Intent(context, EditLeaguercardShopinfoActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("bgImage", bgImage);
        starter.putExtra("avatorImage", avatorImage);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguer_card_shop;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员卡信息", "完成", this);
        id = getIntent().getStringExtra("id");
        bgImage = getIntent().getStringExtra("bgImage");
        avatorImage = getIntent().getStringExtra("avatorImage");
        // setData loads avatorImage as a network image, because at this point it still holds the
        // value passed in by the caller.
        setData();

        // The list must exist before initRecycler runs, because the adapter keeps this reference.
        images = new ArrayList<>();
        initRecycler();
        circleImageView_avator.setOnClickListener(this);
        imageView_uploadBg.setOnClickListener(this);
        getImages();
    }

    private void setData() {
        GlideUtil.displayNetworkImage(this, avatorImage, circleImageView_avator);
    }

    private void getImages() {
        merchantPresenter.getLeaguercardBackgroundImages(MyApplication.getInstance().getToken(), this);
    }

    private void initRecycler() {
        leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg, images);
        recyclerView_backgrounds.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_backgrounds.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter shows, so the tapped background URL becomes
        // the value that rightTitleClick submits.
        bgImage = images.get(position);
        leaguercardBgAdapter.setSelectPosition(position);
    }

    @Override
    public void rightTitleClick() {
        // If any value is empty, the method returns without a message and nothing is sent.
        if (TextUtil.isEmptyString(id) || TextUtil.isEmptyString(bgImage) || TextUtil.isEmptyString(avatorImage)) {
            return;
        }
        UploadUtil.editLeaguercardShopinfo(MyApplication.getInstance().getToken(), id, bgImage, avatorImage, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circleImageView_avator:
            case R.id.imageView_uploadBg:
                // Both views open the same square-ratio picker. The image the user picks is
                // handled in onActivityResult.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, true);
                break;
        }
    }

    @Override
    public void getLeaguercardBgSuc(LeaguercardBgImagesBean leaguercardBgImagesBean) {
        if (leaguercardBgImagesBean != null) {
            List<String> background = leaguercardBgImagesBean.getBackground();
            images.addAll(background);
            // Defaults to the first cell when bgImage is empty or matches nothing. For example,
            // with images [a, b, c] and bgImage b, selectPosition becomes 1. The loop does not
            // break, so the last duplicate match wins.
            int selectPosition = 0;
            for (int i = 0; i < images.size(); i++) {
                if (!TextUtil.isEmptyString(bgImage) && bgImage.equals(images.get(i))) {
                    selectPosition = i;
                }
            }
            leaguercardBgAdapter.setSelectPosition(selectPosition);
        }
    }

    @Override
    public void getLeaguercardBgFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves avatorImage and the displayed image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    imageView_uploadBg.setVisibility(View.GONE);
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        // Only media that were both cropped and compressed are used. If several
                        // qualify, the last one sets avatorImage.
                        if (media.isCut() && media.isCompressed()) {
                            // From here on, avatorImage is a local compressed file path instead of
                            // the URL from the intent, and rightTitleClick hands this path to
                            // UploadUtil.
                            avatorImage = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + avatorImage);
                            GlideUtil.displayLocalImage(this, avatorImage, circleImageView_avator);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void editLeaguercardShopinfoSuc() {
        Toasty.success(this, "修改成功").show();
        finish();
    }

    @Override
    public void editLeaguercardShopinfoFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
