/*
 * Shows one member's detail: a header with the name, avatar, background and up to four label/value
 * rows, above two tabbed pages for spending records and member info. start passes cardType and id
 * as extras, and initView reads them, requests the detail from MerchantPresenter and then builds
 * the pager. The success callback takes the memberShop part of the result and fills the header.
 * cardType decides which rows and units appear.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguerBaseInfoBean;
import com.renritix.dajian.entity.merchant.LeaguerDetailBean;
import com.renritix.dajian.presenter.merchant.LeaguerDetailView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerInfoFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerLeaguerDetailActivity extends BaseActivity implements LeaguerDetailView {

    @BindView(R.id.viewpager_leaguerInfo)
    ViewPager viewpager_leaguerInfo;
    @BindView(R.id.tablayout_leaguerInfo)
    TabLayout tablayout_leaguerInfo;
    private List<Fragment> fragmentList;
    /**
     * Tab titles are indexed in the same order as fragmentList, with index 0 for the cost records
     * page and index 1 for the info page.
     */
    private String[] titles = {"消费明细", "会员信息"};

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.textView_leaguerName)
    TextView textView_leaguerName;
    @BindView(R.id.circleImageView_avator)
    CircleImageView circleImageView_avator;
    @BindView(R.id.imageView_background)
    SimpleDraweeView imageView_background;
    @BindView(R.id.textView_left1)
    TextView textView_left1;
    @BindView(R.id.textView_left2)
    TextView textView_left2;
    @BindView(R.id.textView_left3)
    TextView textView_left3;
    @BindView(R.id.textView_left4)
    TextView textView_left4;
    @BindView(R.id.textView_right1)
    TextView textView_right1;
    @BindView(R.id.textView_right2)
    TextView textView_right2;
    @BindView(R.id.textView_right3)
    TextView textView_right3;
    @BindView(R.id.textView_right4)
    TextView textView_right4;
    /**
     * This is the fourth header row. It is hidden for card types 1, 3 and 4, and only type 2 fills
     * textView_left4 and textView_right4.
     */
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    /**
     * Set from the intent in initView, with 0 when the extra is missing. 0 matches no case in
     * setData, so the labels stay as the layout has them.
     */
    int cardType;
    String id;

    /**
     * Callers supply the card type and member id, and initView reads them back under the same
     * keys.
     */
    public static void start(Context context,int cardType,String id) {
        Intent starter = new Intent(context, SellerLeaguerDetailActivity.class);
        starter.putExtra("cardType",cardType);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员详情");
        cardType = getIntent().getIntExtra("cardType",0);
        id = getIntent().getStringExtra("id");
        getData();
        // Looks the pager and tab views up directly, because initFragments needs both to be
        // non-null.
        viewpager_leaguerInfo = (ViewPager) findViewById(R.id.viewpager_leaguerInfo);
        tablayout_leaguerInfo = (TabLayout) findViewById(R.id.tablayout_leaguerInfo);
        // A new list is created here, so the guard in initFragments lets the pages be built on
        // this call.
        fragmentList = new ArrayList<>();
        initFragments();
    }

    private void initFragments() {
        // Returns early when pages already exist, so a second call neither adds duplicate
        // fragments nor replaces the adapter.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(SellerLeaguerCostRecordsFragment.newInstance());
        fragmentList.add(SellerLeaguerInfoFragment.newInstance());


        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(
                getSupportFragmentManager(), SellerLeaguerDetailActivity.this, fragmentList, titles);
        viewpager_leaguerInfo.setAdapter(pagerAdapter);
        // With a limit of 2 and only two pages, neither page is torn down when switching tabs.
        viewpager_leaguerInfo.setOffscreenPageLimit(2);
        tablayout_leaguerInfo.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tabs use gray text and the selected tab uses lightblack. The indicator color
        // is transparent, so no underline shows.
        tablayout_leaguerInfo.setTabTextColors(ContextCompat.getColor(this, R.color.gray),
                ContextCompat.getColor(this, R.color.lightblack));
        tablayout_leaguerInfo.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set again by
        // index afterwards. This expects both tabs to exist, because getTabAt returns null for a
        // missing index.
        tablayout_leaguerInfo.setupWithViewPager(viewpager_leaguerInfo);
        tablayout_leaguerInfo.getTabAt(0).setText(titles[0]);
        tablayout_leaguerInfo.getTabAt(1).setText(titles[1]);
    }

    /**
     * 获取数据
     */
    private void getData() {
        String token = MyApplication.getInstance().getToken();
        // Passes the token as read, the card type, the member id and a fixed "0" to the presenter,
        // and this activity receives the result.
        merchantPresenter.getLeaguerDetail(token,cardType,id, "0", this);
    }

    @Override
    public void getLeaguerDetailSuc(LeaguerDetailBean data) {
        // Both the result and its memberShop part may be null, and either case leaves the header
        // untouched.
        if (data != null) {
            LeaguerBaseInfoBean leaguerBaseInfoBean = data.getMemberShop();
            if (leaguerBaseInfoBean != null) {
                setData(leaguerBaseInfoBean);
            }
        }
    }

    @Override
    public void getLeaguerDetailFail(String s) {
        // Shows the presenter's failure message as an error toast.
        Toasty.error(SellerLeaguerDetailActivity.this, s).show();
    }

    private void setData(LeaguerBaseInfoBean data) {
        textView_leaguerName.setText(data.getName());
        // The avatar and background load through GlideUtil from URLs held in the model.
        GlideUtil.displayNetworkImage(this, data.getHeadimgurl(), circleImageView_avator);
        GlideUtil.displayNetworkImage(this, data.getBackground(), imageView_background);
        // The card type picks row labels and units. For example, type 3 with shopcount 5 and count
        // 8 shows "5次" in row two and "8次" in row three. Type 1 puts the discount into the
        // row-three label and clears its value. Type 2 never sets linearLayout4 visible, so that
        // row shows only as the layout leaves it.
        switch (cardType) {
            case 1:
                linearLayout4.setVisibility(View.GONE);
                textView_left1.setText("总消费：");
                textView_left2.setText("到店：");
                textView_left3.setText(data.getDiscount() + "折优惠");
                textView_right1.setText(data.getSumconsumptionmoney() + "元");
                textView_right2.setText(data.getShopcount() + "次");
                textView_right3.setText("");
                break;
            case 2:
                textView_left1.setText("总充值：");
                textView_left2.setText("总消费：");
                textView_left3.setText("到店：");
                textView_left4.setText("储值卡剩余：");
                textView_right1.setText(data.getSumrechargemoney() + "元");
                textView_right2.setText(data.getSumconsumptionmoney() + "元");
                textView_right3.setText(data.getShopcount() + "次");
                textView_right4.setText(data.getMoney() + "元");
                break;
            case 3:
                linearLayout4.setVisibility(View.GONE);
                textView_left1.setText("总充值：");
                textView_left2.setText("到店：");
                textView_left3.setText("次卡剩余：");
                textView_right1.setText(data.getSumrechargemoney() + "元");
                textView_right2.setText(data.getShopcount() + "次");
                textView_right3.setText(data.getCount() + "次");
                break;
            case 4:
                linearLayout4.setVisibility(View.GONE);
                textView_left1.setText("总充值：");
                textView_left2.setText("到店：");
                textView_left3.setText("时效卡剩余：");
                textView_right1.setText(data.getSumrechargemoney() + "元");
                textView_right2.setText(data.getShopcount() + "次");
                textView_right3.setText(data.getTimedays() + "天");
                break;
            // Any other type, including the default 0, fills only the name and the images.
            default:
                break;
        }
    }
}
