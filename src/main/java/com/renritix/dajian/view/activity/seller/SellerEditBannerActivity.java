/*
 * Lets a seller edit the banner list passed to start. The list is copied into banners, shown by
 * SellerBannerAdapter, and changed in place by item-child clicks: a new background comes back from
 * EditBannerBackgroundActivity, a new title comes from EditBannerTitleDialog through
 * OnSaveBannerTitle, and the delete icon removes the row. The adapter holds the same banners list,
 * so each change is followed by notifyDataSetChanged. The title bar's right button sends the whole
 * list as JSON with the app token through MerchantPresenter.editBanners. editBannersSuc closes the
 * screen; editBannersFail keeps it open with the edits intact.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.SellerBannerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.BannerBean;
import com.renritix.dajian.listener.BannerTitleEditListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.EditBannersView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.EditBannerTitleDialog;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 编辑会员卡页的轮播图：每一张可换背景图、改标题、删除，保存时整组以 JSON 提交
 */
public class SellerEditBannerActivity extends BaseActivity implements TitleRightClickListener, EditBannersView,
        BaseQuickAdapter.OnItemChildClickListener, BannerTitleEditListener {

    /**
     * EditBannerBackgroundActivity 返回 position 和 url
     */
    private static final int EDIT_BANNER_BACKGROUND = 1001;

    /**
     * Set through SellerEditBannerActivity_MembersInjector when injectActivity runs, and used only
     * when saving in rightTitleClick.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    private RecyclerView recyclerView_banners;
    private SellerBannerAdapter sellerBannerAdapter;
    /**
     * Working copy that the adapter also holds, so edits made here appear after
     * notifyDataSetChanged and are exactly what gets saved.
     */
    private List<BannerBean> banners;

    public static void start(Context context, List<BannerBean> banners) {
        Intent starter = new Intent(context, SellerEditBannerActivity.class);
        // The cast means the caller's list must be Serializable at runtime, such as an ArrayList;
        // initView reads it back under the same "banners" key.
        starter.putExtra("banners", (Serializable) banners);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_edit_banner;
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑轮播图", "保存", this);
        // Starting from a new ArrayList keeps banners non-null and removable even when the extra
        // is missing, in which case the screen shows an empty list.
        banners = new ArrayList<>();
        List<BannerBean> list = (List<BannerBean>) getIntent().getSerializableExtra("banners");
        if (list != null) {
            banners.addAll(list);
        }
        recyclerView_banners = (RecyclerView) findViewById(R.id.recyclerView_banners);
        // The adapter is built around banners itself, so positions reported by clicks index
        // straight into this list.
        sellerBannerAdapter = new SellerBannerAdapter(R.layout.adapter_seller_banner, banners);
        sellerBannerAdapter.setOnItemChildClickListener(this);
        recyclerView_banners.setAdapter(sellerBannerAdapter);
        recyclerView_banners.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_banners.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imageView_uploadBanner:
                //更换背景图，结果在 onActivityResult
                Intent intent = new Intent(this, EditBannerBackgroundActivity.class);
                // The position makes a round trip through EditBannerBackgroundActivity and is read
                // back in onActivityResult to pick the banner to update.
                intent.putExtra("position", position);
                startActivityForResult(intent, EDIT_BANNER_BACKGROUND);
                break;
            case R.id.imageView_editBannerTitle:
                //编辑标题，setTitle 需在 show 之后调用
                EditBannerTitleDialog editBannerTitleDialog = new EditBannerTitleDialog(this);
                editBannerTitleDialog.setBannerTitleEditListener(this);
                editBannerTitleDialog.show();
                // A null or empty title is shown as "". The position goes to the dialog so that
                // OnSaveBannerTitle receives it back.
                String title = banners.get(position).getTitle();
                editBannerTitleDialog.setTitle(position, TextUtil.isEmptyString(title) ? "" : title);
                break;
            case R.id.imageView_deleteBanner:
                // Removing by index shifts later banners down by one. The full refresh rebinds the
                // rows so later clicks report the new positions.
                banners.remove(position);
                sellerBannerAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void OnSaveBannerTitle(int position, String title) {
        // Called by EditBannerTitleDialog with the position given in setTitle; the bean is changed
        // in place and is sent on the next save.
        banners.get(position).setTitle(title);
        sellerBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so the banner keeps its old
        // image.
        if (resultCode == RESULT_OK && requestCode == EDIT_BANNER_BACKGROUND) {
            // Reads back the position sent in onItemChildClick together with the new image url.
            int position = data.getIntExtra("position", -1);
            banners.get(position).setImg(data.getStringExtra("url"));
            sellerBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void rightTitleClick() {
        //保存
        DialogUtil.showLoadingDialog(this);
        // Sends the whole current list, including deletions and edits, as one JSON string. The
        // loading dialog stays up until editBannersSuc or editBannersFail dismisses it.
        merchantPresenter.editBanners(MyApplication.getInstance().getToken(), JsonConvert.GsonString(banners), this);
    }

    @Override
    public void editBannersSuc() {
        DialogUtil.dismissDialog();
        Toasty.success(this, "保存成功").show();
        // SellerLeaguerCardSettingActivity 在 onResume 里重新加载
        finish();
    }

    @Override
    public void editBannersFail(String message) {
        // The screen stays open with the unsaved edits, so the user can tap save again.
        DialogUtil.dismissDialog();
        Toasty.error(this, message).show();
    }
}
