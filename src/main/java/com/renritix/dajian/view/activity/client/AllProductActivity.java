/*
 * Shows every product category as a vertical tab list beside a vertically paging set of fragments,
 * one page per top-level category. initView looks up the views and asks the injected presenter for
 * the categories with the app token, and the presenter answers through getAllCatagerySuc or
 * onFail. A non-empty answer builds the tab adapter, the fragments and the pager adapter, and it
 * does so only once. Tabs and pages share the same index, so selecting either one moves the other,
 * and transformPage shrinks and fades pages while they slide.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.adapter.client.VertivalTabAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.AllCatageryBean;
import com.renritix.dajian.entity.merchant.Catagery1;
import com.renritix.dajian.presenter.client.AllCatageryView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.client.AllCatageryFragment;
import com.renritix.dajian.view.widget.VerticalViewPager;
import com.renritix.dajian.view.widget.verticaltablayout.TabView;
import com.renritix.dajian.view.widget.verticaltablayout.VerticalTabLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllProductActivity extends BaseActivity implements VerticalTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, ViewPager.PageTransformer, AllCatageryView {
    private int tabCount;
    /**
     * MIN_SCALE and MIN_ALPHA are the floors used by transformPage: a page within one page of the
     * centre never shrinks below 75% of its size or fades below 75% opacity.
     */
    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.75f;

    VerticalViewPager verticalViewPager;
    VerticalTabLayout tablayout;
    VertivalTabAdapter vertivalTabAdapter;
    /**
     * Holds one fragment per top-level category, in the same order as the tabs; once it is
     * non-empty, the pager counts as already built.
     */
    private List<Fragment> fragmentList;

    public static final int MOVABLE_COUNT = 4;
    @Inject
    ClientPresenter clientPresenter;

    //跳转
    public static void start(Context context) {
        Intent intent = new Intent(context, AllProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_catagery;
    }

    @Override
    protected void initView() {
        setTitleLayout("全部分类");
        fragmentList = new ArrayList<>();
        verticalViewPager = findViewById(R.id.verticalviewpager);
        tablayout = findViewById(R.id.tablayout);
        // The request is sent after both views are found, because the success callback writes to
        // tablayout and verticalViewPager.
        getAllCatagerys();
    }

    private void getAllCatagerys() {
        clientPresenter.getAllCatagerys(MyApplication.getInstance().getToken(), this);
    }

    private void initFragments(List<Catagery1> catagery1List) {
        // A repeated success reply is ignored here, so tabs, listeners and fragments are never
        // added a second time.
        if (fragmentList.size() > 0) return;
        tabCount = catagery1List.size();
        vertivalTabAdapter = new VertivalTabAdapter(this, catagery1List);
        tablayout.setTabAdapter(vertivalTabAdapter);
        tablayout.addOnTabSelectedListener(this);

        for (int i = 0; i < catagery1List.size(); i++) {
            // Each fragment gets its category's child list serialized to a JSON string, so it
            // receives plain text instead of the objects.
            fragmentList.add(AllCatageryFragment.newInstance(JsonConvert.GsonString(catagery1List.get(i).getChild())));
        }
        String[] stringTitles = new String[catagery1List.size()];
        for (int i = 0; i < catagery1List.size(); i++) {
            stringTitles[i] = catagery1List.get(i).getCate_name();
        }
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, stringTitles);
        verticalViewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so nearby categories are not
        // rebuilt on every swipe.
        verticalViewPager.setOffscreenPageLimit(2);
        verticalViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.smallMargin));
        verticalViewPager.setOnPageChangeListener(this);
        // Passing true draws pages in reverse order, and this activity itself applies the scale
        // and fade for each page.
        verticalViewPager.setPageTransformer(true, this);
    }


    @Override
    public void onTabSelected(TabView tab, int position) {
        // A tab tap moves the pager to the same index, and onPageSelected below does the reverse,
        // which keeps the two in step.
        verticalViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselected(TabView tab, int position) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        tablayout.setTabSelected(arg0);
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // Position is the page's offset from the centre in page units: 0 is centred, -1 is one
        // full page above and 1 is one full page below.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen above.
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            // Worked example for position -0.1 on a page 500 wide and 1000 high: scaleFactor is
            // max(0.75, 0.9) = 0.9, vertMargin is 1000*0.1/2 = 50 and horzMargin is 500*0.1/2 =
            // 25, so translationY is 50 - 12.5 = 37.5. Alpha is 0.75 + (0.15/0.25)*0.25 = 0.9.
            // From |position| 0.25 onward, the scale stays at 0.75.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationY(vertMargin - horzMargin / 2);
            } else {
                // Pages below the centre get the mirrored, negative shift, which pulls them back
                // toward the centre.
                view.setTranslationY(-vertMargin + horzMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen below.
            view.setAlpha(0);
        }

    }

    @Override
    public void getAllCatagerySuc(AllCatageryBean allCatageryBean) {
        List<Catagery1> catagery1List = allCatageryBean.getCategory();
        // A null or empty list leaves the screen untouched, so the pager is never built with zero
        // pages.
        if (catagery1List != null && catagery1List.size() > 0) {
            initFragments(catagery1List);
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
