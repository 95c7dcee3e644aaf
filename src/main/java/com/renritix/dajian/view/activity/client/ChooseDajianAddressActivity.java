/*
 * Lets the user pick an address through two pages held in a NoScrollViewPager that has
 * setNoScroll(true) applied. Page 0 is a map fragment and page 1 is a merchant list fragment. Page
 * changes come from the radio group, whose checked id is mapped to a page index. The standard
 * title bar is hidden, and the back image finishes the activity instead.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.client.MapFragment;
import com.renritix.dajian.view.fragment.client.MerchantListFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择大件地址
 */
public class ChooseDajianAddressActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.imageView_backup)
    ImageView imageView_backup;
    @BindView(R.id.radioGroup_address)
    RadioGroup radioGroup_address;
    @BindView(R.id.viewpager_chooseAddress)
    NoScrollViewPager viewpager_chooseAddress;

    private List<Fragment> fragmentList;
    /**
     * The page titles are in the same order as the fragments added in initFragments: map first,
     * merchants second.
     */
    private String[] titles = new String[]{"地图", "商户"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseDajianAddressActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        viewpager_chooseAddress.setNoScroll(true);
        fragmentList = new ArrayList<>();
        imageView_backup.setOnClickListener(this);
        radioGroup_address.setOnCheckedChangeListener(this);
        initFragments();
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        // Returns early if the list already holds pages, so the two fragments are never added
        // twice.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(MapFragment.newInstance());
        fragmentList.add(MerchantListFragment.newInstance());

        SimpleFragmentPagerAdapter adapter =
                new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewpager_chooseAddress.setAdapter(adapter);
        // With only two pages, this limit keeps both fragments attached while the other one is
        // shown.
        viewpager_chooseAddress.setOffscreenPageLimit(2);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_choose_dajian_address;
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and clicks from any other view are ignored.
        if (v.getId() == R.id.imageView_backup) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Radio ids map to the fragmentList order: map is page 0 and merchants is page 1. Any
        // other id leaves the current page unchanged.
        switch (checkedId) {
            case R.id.radioButton_map:
                viewpager_chooseAddress.setCurrentItem(0);
                break;
            case R.id.radioButton_merchants:
                viewpager_chooseAddress.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
