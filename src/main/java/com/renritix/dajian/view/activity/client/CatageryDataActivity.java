/*
 * Shows one product tab per category. start packs a title and a JSON array of categories into the
 * Intent. initView reads them back, sets the title, and parses the JSON with Gson into Catagery2
 * items. initFragments then builds one CatageryProductFragment per item, keyed by its id, hands
 * them and the category names to a pager adapter, and ties the TabLayout to the NoScrollViewPager.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.Catagery2;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.client.CatageryProductFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CatageryDataActivity extends BaseActivity {
    /**
     * This is the tab count above which the tab strip scrolls. With 5 categories, 5 > 4 picks
     * MODE_SCROLLABLE; with 4 or fewer, the tabs use MODE_FIXED and share the width.
     */
    public static final int MOVABLE_COUNT = 4;

    private List<Fragment> fragmentList;

    private String catagery;
    String catageryJson;
    List<Catagery2> catagerys;

    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tablayout_main)
    TabLayout tabLayout;

    /**
     * Set from the list on every initFragments call, even when the fragments already exist.
     */
    private int tabCount;

    public static void start(Context context, String catagery, String catagerysJson) {
        Intent intent = new Intent(context, CatageryDataActivity.class);
        // These extra keys must match the ones initView reads back.
        intent.putExtra("catageryJson", catagerysJson);
        intent.putExtra("catagery", catagery);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        catagery = getIntent().getStringExtra("catagery");
        catageryJson = getIntent().getStringExtra("catageryJson");
        fragmentList = new ArrayList<>();
        if (!TextUtil.isEmptyString(catagery)) {
            setTitleLayout(catagery);
        }
        // Nothing is built when the JSON is empty, parses to null, or parses to an empty list, and
        // the pager is then left without an adapter.
        if (!TextUtil.isEmptyString(catageryJson)) {
            catagerys = JsonConvert.parseJsonArrayWithGson(catageryJson, new TypeToken<List<Catagery2>>() {
            }.getType());
            if (catagerys != null && catagerys.size() > 0) {
                initFragments(catagerys);
            }
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragments(List<Catagery2> catageryList) {
        tabCount = catageryList.size();
        // Returns early on a repeat call so that a second set of fragments is never appended.
        if (fragmentList.size() > 0) {
            return;
        }
        for (int i = 0; i < catageryList.size(); i++) {
            // The id is passed as a String built by concatenation, so an id of 12 becomes "12".
            fragmentList.add(CatageryProductFragment.newInstance("" + catageryList.get(i).getId()));
        }

        String[] titles = new String[catageryList.size()];
        for (int i = 0; i < catageryList.size(); i++) {
            titles[i] = catageryList.get(i).getCate_name();
        }

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);

        // 少量分类时固定tab，否则可滚动
        tabLayout.setTabMode(tabCount > MOVABLE_COUNT ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs from the adapter, so this loop runs after it and
        // overwrites each tab's text with titles[i]. It expects exactly one tab per category.
        for (int i = 0; i < catageryList.size(); i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_catagery_data;
    }
}
