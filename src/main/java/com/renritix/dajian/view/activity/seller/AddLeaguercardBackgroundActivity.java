/*
 * Collects the first two parts of a new member card: a background image picked from a grid of
 * server-supplied URLs, and a head image cropped and compressed from the device gallery. initView
 * builds the grid over the images list and then asks the presenter for URLs; the success callback
 * appends them to that same list. Grid taps record the chosen URL, and the avatar result arrives
 * through onActivityResult. The title's right button checks that both choices exist, stores them
 * in a fresh LeaguercardBean and moves on to AddNewLeaguerCardActivity.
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
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.entity.merchant.LeaguercardBgImagesBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.LeaguercardBgView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家-创建vip会员卡-1-选择背景图片页面
 */
public class AddLeaguercardBackgroundActivity extends BaseActivity
    implements TitleRightClickListener, LeaguercardBgView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener{

  @BindView(R.id.recyclerView_bg)
  RecyclerView recyclerView_bg;
  @BindView(R.id.circleImageView_avator)
  CircleImageView circleImageView_avator;
  @BindView(R.id.imageView_uploadBg)
  ImageView imageView_uploadBg;
  /** 图片选择 */
  private List<LocalMedia> selectList;
  /**
   * Holds the URL of the grid item last tapped and stays empty until the user taps one.
   */
  private String bgImage;
  /**
   * Holds the local path of the compressed avatar image and is set only from the picture-selector
   * result.
   */
  private String filePath;

  /**
   * This is the same list instance the adapter displays, so adding to it and notifying the adapter
   * is enough to refresh the grid.
   */
  List<String> images;
  LeaguercardBgAdapter leaguercardBgAdapter;

  LeaguercardBean leaguercardBean;

  @Inject
  MerchantPresenter merchantPresenter;

  public static void start(Context context){
    Intent intent = new Intent(context, AddLeaguercardBackgroundActivity.class);
    context.startActivity(intent);
  }


  @Override
  protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected int setMainLayout() {
    return R.layout.activity_add_leaguercard_background;
  }

  @Override
  protected void initView() {
    setTitleLayout("新增会员卡", "下一步", this);
    images = new ArrayList<>();
    leaguercardBean = new LeaguercardBean();
    circleImageView_avator.setOnClickListener(this);
    imageView_uploadBg.setOnClickListener(this);
    // The adapter must exist before the request goes out, because the success callback notifies
    // it.
    initRecycler();
    getImages();

  }

  @Override
  public void rightTitleClick() {
    // The avatar is checked before the background, so when neither is chosen only the avatar
    // message shows.
    if(TextUtil.isEmptyString(filePath)){
      Toasty.error(this, "请选择会员卡头像").show();
      return;
    }
    if(TextUtil.isEmptyString(bgImage)){
      Toasty.error(this, "请选择会员卡背景图片").show();
      return;
    }
    leaguercardBean.setMerchantHead(filePath);
    leaguercardBean.setBackground(bgImage);
    AddNewLeaguerCardActivity.start(this, leaguercardBean);
  }

  /** 获取背景图的图片URL */
  private void getImages() {
    merchantPresenter.getLeaguercardBackgroundImages(MyApplication.getInstance().getToken(), this);
  }

  @Override
  public void getLeaguercardBgSuc(LeaguercardBgImagesBean bgImages) {
    if(bgImages != null){
        List<String> imagesBg = bgImages.getBackground();
        if(imagesBg != null && imagesBg.size() > 0){
            // The URLs are appended to whatever is already listed; a missing or empty list leaves
            // the grid unchanged.
            images.addAll(imagesBg);
            leaguercardBgAdapter.notifyDataSetChanged();
        }
    }
  }

  @Override
  public void getLeaguercardBgFail(String error) {
    Toasty.error(this, error).show();
  }

  /** 初始化图片列表 */
  private void initRecycler() {
    leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg, images);
    recyclerView_bg.setAdapter(leaguercardBgAdapter);
    leaguercardBgAdapter.setOnItemClickListener(this);
    GridLayoutManager manager = new GridLayoutManager(this, 3);
    recyclerView_bg.setLayoutManager(manager);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // position indexes the same images list the adapter shows, so it picks the tapped URL, and
      // setSelectPosition lets the adapter mark that item.
      bgImage = images.get(position);
      leaguercardBgAdapter.setSelectPosition(position);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.circleImageView_avator:
      // Both the avatar and the upload placeholder open the same square-ratio picker, and its
      // result always lands in the avatar.
      case R.id.imageView_uploadBg:
        PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, true);
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Results that carry another request code or are not RESULT_OK are ignored.
        case 188:
          // The placeholder is hidden as soon as a result with this code arrives, even if no item
          // passes the check below.
          imageView_uploadBg.setVisibility(View.GONE);
          selectList = PictureSelector.obtainMultipleResult(data);
          for (LocalMedia media : selectList) {
            // Only items that are both cropped and compressed are used; if several pass, the last
            // one's path wins because each overwrites filePath.
            if (media.isCut() && media.isCompressed()) {
              filePath = media.getCompressPath();
              LogUtil.LogDebug("filePath=" + filePath);
              GlideUtil.displayLocalImage(this, filePath, circleImageView_avator);
            }
          }
          break;
      }
    }
  }
}
