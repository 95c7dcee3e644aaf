/*
 * Second step of creating a member card: three tabs, each a fragment for one card type, share one
 * LeaguercardBean that is carried through the later screens. The page listener keeps
 * currentCardType in step with the visible tab, and the title button sends that type over
 * EventBus. A fragment answers with UpdateEvent, whose name, type, rule JSON and active dates are
 * written into the bean before the info screen opens for result. The returned bean replaces the
 * field and moves on to the active-items screen. The EventBus subscription lasts from initView to
 * onDestroy.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.event.AddCardEvent;
import com.renritix.dajian.event.UpdateEvent;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddTimeLeaguerCardFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家-创建vip会员卡-2-选择卡类型并填写规则。点下一步发 AddCardEvent，当前类型的页面校验后
 * 回 UpdateEvent，写入会员卡后进入 AddLeaguercardInfoActivity，其返回的会员卡再交给 AddLeaguercardActiveItemsActivity
 */
public class AddNewLeaguerCardActivity extends BaseActivity implements TitleRightClickListener, ViewPager.OnPageChangeListener {

    TabLayout tabLayout_cardType;
    ViewPager viewPager_cardType;

    /**
     * Order must match titles and cardTypes, because a tab index picks all three; for example
     * index 1 is 次卡, AddTimeLeaguerCardFragment and type 3.
     */
    private List<Fragment> fragmentList;
    private String[] titles = {"储值卡", "次卡", "时效卡"};
    /** 与 titles 同序的卡类型：2 储值卡，3 次卡，4 时效卡 */
    private int[] cardTypes = {2, 3, 4};
    /**
     * Matches cardTypes[0] because the pager opens on page 0 and onPageSelected is not called for
     * that first page.
     */
    private int currentCardType = 2;
    /** AddLeaguercardInfoActivity 的请求码 */
    private static final int ADD_INFO = 1010;

    /**
     * Starts as the passed-in bean or a new one, is filled by onUpdateEvent, and is replaced by
     * the bean the info screen returns.
     */
    LeaguercardBean leaguercardBean;

    public static void start(Context context, LeaguercardBean leaguercardBean) {
        Intent intent = new Intent(context, AddNewLeaguerCardActivity.class);
        intent.putExtra("leaguercardBean", leaguercardBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_leaguer_card;
    }

    @Override
    protected void initView() {
        setTitleLayout("新增会员卡", "下一步", this);
        // Registered before any fragment can answer, so an UpdateEvent sent after the next-step
        // click is delivered here.
        EventBus.getDefault().register(this);
        leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercardBean");
        // Without a "leaguercardBean" extra a blank bean is created, so the fields written later
        // always have a target.
        if (leaguercardBean == null) {
            leaguercardBean = new LeaguercardBean();
        }
        tabLayout_cardType = (TabLayout) findViewById(R.id.tabLayout_cardType);
        viewPager_cardType = (ViewPager) findViewById(R.id.viewPager_cardType);
        initFragments();
    }

    private void initFragments() {
        fragmentList = new ArrayList<>();
        fragmentList.add(AddStorevalueLeaguerCardFragment.newInstance());
        fragmentList.add(AddTimeLeaguerCardFragment.newInstance());
        fragmentList.add(AddPrescriptionLeaguerCardFragment.newInstance());
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(
                getSupportFragmentManager(), this, fragmentList, titles);
        viewPager_cardType.setAdapter(pagerAdapter);
        // 三页都保留，各自订阅 AddCardEvent
        viewPager_cardType.setOffscreenPageLimit(3);
        viewPager_cardType.addOnPageChangeListener(this);
        tabLayout_cardType.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_cardType.setTabTextColors(ContextCompat.getColor(this, R.color.gray),
                ContextCompat.getColor(this, R.color.lightblack));
        tabLayout_cardType.setupWithViewPager(viewPager_cardType);
    }

    @Override
    public void rightTitleClick() {
        // 当前页的 fragment 校验通过后回 UpdateEvent
        EventBus.getDefault().post(new AddCardEvent(currentCardType));
    }

    /**
     * Delivered on the main thread, so starting an activity from the handler is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        leaguercardBean.setTitle(event.getName());
        // The int type is turned into a String by concatenation, and the rule object is stored as
        // a Gson JSON string.
        leaguercardBean.setCardType("" + event.getType());
        leaguercardBean.setRule(JsonConvert.GsonString(event.getRule()));
        leaguercardBean.setActSatrtTime(event.getStartTime());
        leaguercardBean.setActEndTime(event.getEndTime());
        // 其他资料页把填好的会员卡作为结果返回，再设置激活项目
        Intent intent = new Intent(this, AddLeaguercardInfoActivity.class);
        intent.putExtra("leaguercardBean", leaguercardBean);
        // The info screen gets the partly filled bean and returns the completed one under the same
        // key.
        startActivityForResult(intent, ADD_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled info screen leaves leaguercardBean as it was, so pressing next again resends
        // from the same state; data is read only on RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == ADD_INFO) {
            leaguercardBean = (LeaguercardBean) data.getSerializableExtra("leaguercardBean");
            // This activity stays open underneath, and the active-items screen receives the bean
            // the info screen returned.
            AddLeaguercardActiveItemsActivity.start(this, leaguercardBean);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the tab to its card type, for example position 2 gives 4 (时效卡).
        currentCardType = cardTypes[position];
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription opened in initView, so this finished activity no longer receives
        // UpdateEvents.
        EventBus.getDefault().unregister(this);
    }
}
