/*
 * Shows a person's introduction text and up to three introduction images from a RoleInfoBean
 * passed in the intent. initView loads each non-empty image URL, hides the views with empty URLs
 * and collects the shown URLs, in order, into imageUrls. Tapping an image opens
 * ImageDisplayActivity on that list at the tapped image's position, so the viewer pages only
 * through images that exist.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.RoleInfoBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.ImageDisplayActivity;

import java.util.ArrayList;

/**
 * 描述：个人介绍详情页面
 */

public class IntroduceDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.textView_introduce)
    TextView textView_introduce;
    @BindView(R.id.imageView_introduceImage1)
    SimpleDraweeView imageView_introduceImage1;//个人简介图片1
    @BindView(R.id.imageView_introduceImage2)
    SimpleDraweeView imageView_introduceImage2;//个人简介图片2
    @BindView(R.id.imageView_introduceImage3)
    SimpleDraweeView imageView_introduceImage3;//个人简介图片3

    /**
     * Null when the intent has no extra; then no text or image is loaded and all three image views
     * stay visible.
     */
    RoleInfoBean roleInfoBean;
    /**
     * Holds the shown URLs in the order 1, 2, 3 with empty ones skipped, so its indices differ
     * from the view numbers when an earlier image is missing.
     */
    ArrayList<String> imageUrls;

    public static void start(Context context, RoleInfoBean roleInfoBean) {
        Intent intent = new Intent(context, IntroduceDetailActivity.class);
        intent.putExtra("roleInfo", roleInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_introduce_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout("个人介绍");
        // Created before the null check, so onClick always has a list to pass.
        imageUrls = new ArrayList<>();
        imageView_introduceImage1.setOnClickListener(this);
        imageView_introduceImage2.setOnClickListener(this);
        imageView_introduceImage3.setOnClickListener(this);
        // Read back under the same key that start writes.
        roleInfoBean = (RoleInfoBean) getIntent().getSerializableExtra("roleInfo");
        if (roleInfoBean != null) {
            textView_introduce.setText(roleInfoBean.getIntroduction());
            String img1 = roleInfoBean.getIntroduction_img1();
            String img2 = roleInfoBean.getIntroduction_img2();
            String img3 = roleInfoBean.getIntroduction_img3();
            // An empty URL hides the view, so no view can be tapped that has no entry in
            // imageUrls.
            if (!TextUtil.isEmptyString(img1)) {
                GlideUtil.displayNetworkImage(this, img1, imageView_introduceImage1);
                imageUrls.add(img1);
            } else {
                imageView_introduceImage1.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(img2)) {
                GlideUtil.displayNetworkImage(this, img2, imageView_introduceImage2);
                imageUrls.add(img2);
            } else {
                imageView_introduceImage2.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(img3)) {
                GlideUtil.displayNetworkImage(this, img3, imageView_introduceImage3);
                imageUrls.add(img3);
            } else {
                imageView_introduceImage3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_introduceImage1://1
                // Passes the picture's place in the collected url list, which skips empty pictures
                // (picture 1, when shown, is always first).
                ImageDisplayActivity.start(this, imageUrls, 0);
                break;
            case R.id.imageView_introduceImage2://2
                // The position is found by URL. With image 1 empty and image 2 set, image 2 is at
                // index 0. If image 2 has the same URL as image 1, indexOf returns the first
                // match, 0.
                ImageDisplayActivity.start(this, imageUrls, imageUrls.indexOf(roleInfoBean.getIntroduction_img2()));
                break;
            case R.id.imageView_introduceImage3://3
                // Same lookup by URL; for example, with only images 2 and 3 set, image 3 is at
                // index 1.
                ImageDisplayActivity.start(this, imageUrls, imageUrls.indexOf(roleInfoBean.getIntroduction_img3()));
                break;
        }
    }
}
