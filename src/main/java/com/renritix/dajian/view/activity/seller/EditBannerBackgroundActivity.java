/*
 * Lets a seller choose a background image for one banner slot, either from the server's default
 * images or by picking, cropping and uploading a local picture, and returns that image's URL to
 * the caller. initView reads the slot position, builds a two-column grid over the shared banners
 * list and asks the presenter for the defaults. getDefaltBannersSuc fills the list and appends an
 * empty entry that serves as the upload tile. Tapping a default sets bgImage, while tapping the
 * last tile opens the picture selector; its result is uploaded in onActivityResult, and
 * uploadImageSuc stores the returned URL in that last slot. Saving from the title bar hands
 * position and url back through setResult.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguercardBgAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.DefaltBannersBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.DefaltBannersView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadImagesListener;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditBannerBackgroundActivity extends BaseActivity implements TitleRightClickListener, DefaltBannersView, BaseQuickAdapter.OnItemClickListener, UploadImagesListener {


    /**
     * Opens the screen for a result; position is not used here except to be echoed back in the
     * result, so the caller can tell which slot to update.
     */
    public static void start(Activity activity, int position, int requestCode) {
        Intent intent = new Intent(activity, EditBannerBackgroundActivity.class);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.recyclerView_systemBanners)
    RecyclerView recyclerView_systemBanners;
    @Inject
    MerchantPresenter merchantPresenter;
    private LeaguercardBgAdapter leaguercardBgAdapter;
    /**
     * The adapter holds this same list, so changing it and then notifying the adapter refreshes
     * the grid; once loaded, its last element is the upload tile.
     */
    List<String> banners;
    /**
     * URL returned on save; it stays null until a default is tapped or an upload succeeds.
     */
    private String bgImage;
    int position;
    private List<LocalMedia> selectList;
    private String filePath;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_banner_background;
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑背景图","保存",this);
        // Becomes -1 when the launching intent carries no position extra.
        position=getIntent().getIntExtra("position",-1);
        banners=new ArrayList<>();
        initRecycler();
        getBanners();
    }

    private void getBanners() {
        // Passing this activity as the view routes the reply to getDefaltBannersSuc or
        // getDefaltBannersFail.
        merchantPresenter.getDefaltBanners(MyApplication.getInstance().getToken(),this);
    }

    private void initRecycler() {
        leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg, banners);
        recyclerView_systemBanners.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_systemBanners.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void rightTitleClick() {
        // Saving does nothing, and shows no message, until an image has been chosen, so the screen
        // stays open.
        if (TextUtil.isEmptyString(bgImage)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("url", bgImage);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void getDefaltBannersSuc(DefaltBannersBean entity) {
        // A null entity adds nothing, not even the upload tile, so the grid stays empty.
        if (entity!=null){
            List<String> list = entity.getMemberImg();
            if (list != null && list.size() > 0) {
                banners.addAll(list);
            }
            // The last slot is used for uploading a custom image
            banners.add("");
            leaguercardBgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDefaltBannersFail(String message) {
        Toasty.error(this,message).show();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The last index is the upload tile; with 3 defaults, banners has size 4, so tapping index
        // 3 opens the selector and indexes 0 to 2 select a default.
        if (position==banners.size()-1){
            PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
        }else {
            bgImage=banners.get(position);
            leaguercardBgAdapter.setSelectPosition(position);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests and cancelled selections are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only items that are both cropped and compressed are uploaded, using the
                // compressed path; others are skipped without notice, and each qualifying item
                // starts its own upload.
                if (media.isCut() && media.isCompressed()) {
                    filePath = media.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    if (!TextUtil.isEmptyString(filePath)) {
                        List<String> images = new ArrayList<>();
                        images.add(filePath);
                        UploadUtil.uploadImage(MyApplication.getInstance().getToken(),images,this);
                    }
                }
            }
        }
    }

    @Override
    public void uploadImageSuc(Map<String, String> map) {
        if (map!=null){
            // The uploaded URL is read under the key "file1"; if that key is absent, bgImage
            // becomes null and saving stays blocked.
            bgImage=  map.get("file1");
            // The URL replaces the upload tile's entry, so a later upload overwrites the same
            // slot, and tapping that tile still opens the selector instead of selecting it.
            banners.set(banners.size()-1,bgImage);
            leaguercardBgAdapter.setSelectPosition(banners.size()-1);
        }
    }

    @Override
    public void uploadImageFail(String message) {
        Toasty.error(this,message).show();
    }

}
