/*
 * Shows another user's profile page: name, avatar, price range, tags, fan and follow counts,
 * contact icons and a paged list of their articles. initView reads the user id from the launching
 * intent, builds the list and the pull-to-refresh container, then asks the injected presenter for
 * the first page. The presenter reports back through getOtherUserinfoSuc, focusSuc or onFail.
 * currentPage, maxPage and loadingMore are shared by the refresh, load-more and callback methods,
 * so a failed load-more can roll its page number back. Tapping follow, contact, an article or the
 * title's right button starts a follow request, a private chat, the article detail page or the
 * function page.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.OtherArticleAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.OtherUserinfoBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.presenter.client.OtherUserView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 其他人主页
 */
public class OtherMainpageActivity extends BaseActivity implements View.OnClickListener, OtherUserView, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, FocusView, TitleRightClickListener {

    @BindView(R.id.imageView_otherAvator)
    ImageView imageView_otherAvator;
    @BindView(R.id.textView_personName)
    TextView textView_personName;
    @BindView(R.id.textView_tag)
    TextView textView_tag;
    @BindView(R.id.textView_fansNumber)
    TextView textView_fansNumber;
    @BindView(R.id.textView_focusNumber)
    TextView textView_focusNumber;
    @BindView(R.id.textView_dajianPrice)
    TextView textView_dajianPrice;
    @BindView(R.id.textView_articleCount)
    TextView textView_articleCount;
    @BindView(R.id.textView_contactHim)
    TextView textView_contactHim;
    @BindView(R.id.textView_focus)
    TextView textView_focus;
    @BindView(R.id.recyclerView_articles)
    RecyclerView recyclerView_articles;
    @BindView(R.id.checkbox_distance)
    CheckBox checkbox_distance;
    @BindView(R.id.springView_otherUserMainpage)
    SpringView springView_otherUserMainpage;
    @BindView(R.id.imageView_wechat)
    ImageView imageView_wechat;
    @BindView(R.id.imageView_alipay)
    ImageView imageView_alipay;
    @BindView(R.id.imageView_phone)
    ImageView imageView_phone;


    @Inject
    ClientPresenter clientPresenter;

    private String userId;
    /**
     * Holds the last profile received; it is null until the first success, and the click handlers
     * do nothing until it is set.
     */
    OtherUserinfoBean otherUserinfoBean;

    // 作品列表
    private List<OtherUserinfoBean.ArticleBean.ArticleListBean> articleListBeanList;
    private OtherArticleAdapter otherArticleAdapter;
    /**
     * The 1-based page of articles last requested; it is sent to the presenter as a string.
     */
    private int currentPage = 1;
    /**
     * The last page number reported by the server; load-more stops requesting once currentPage
     * reaches it.
     */
    private int maxPage;
    /**
     * True only while a load-more request is pending, so onFail knows to undo the page increment.
     */
    private boolean loadingMore;
    /**
     * Runs the delayed refresh and load-more work; its queue is emptied in onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * Expects the id of the user whose page is shown; it is passed as the userId extra that
     * initView reads.
     */
    public static void start(Context context, String otherUserId) {
        Intent intent = new Intent(context, OtherMainpageActivity.class);
        intent.putExtra("userId", otherUserId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_other_mainpage;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // userId stays null when the extra is missing, and the follow click then does nothing.
        userId = getIntent().getStringExtra("userId");
        articleListBeanList = new ArrayList<>();
        initRecycler();
        initSpringView();

        checkbox_distance.setVisibility(View.GONE);
        textView_contactHim.setOnClickListener(this);
        textView_focus.setOnClickListener(this);
        getOtherUserinfo();
    }

    private void initRecycler() {
        otherArticleAdapter = new OtherArticleAdapter(R.layout.adapter_other_article, articleListBeanList);
        otherArticleAdapter.setOnItemClickListener(this);
        // Inflated against the list's parent so its layout params fit, but not attached; the
        // adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_articles.getParent(), false);
        otherArticleAdapter.setEmptyView(emptyView);
        recyclerView_articles.setAdapter(otherArticleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_articles.setLayoutManager(layoutManager);
        recyclerView_articles.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_otherUserMainpage.setListener(this);
        springView_otherUserMainpage.setHeader(new DefaultHeader(this));
        springView_otherUserMainpage.setFooter(new DefaultFooter(this));
    }

    private void getOtherUserinfo() {
        // Each call fetches both the profile and one page of articles, chosen by currentPage.
        clientPresenter.getOtherUserinfo(MyApplication.getInstance().getToken(), userId, "" + currentPage, this);
    }

    private void addFocus(String focusUserId) {
        // The result arrives in focusSuc or onFail.
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), focusUserId, "0", this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_focus:
                // 关注那个人
                if (userId != null && otherUserinfoBean != null && otherUserinfoBean.getIsfriend() == 0) {
                    addFocus(userId);
                }
                break;
            case R.id.textView_contactHim:
                // 联系他
                if (otherUserinfoBean != null) {
                    // Opens a one-to-one chat keyed by the user id, with the profile name as the
                    // chat title.
                    RongIM.getInstance().startPrivateChat(this, userId, otherUserinfoBean.getUser().getName());
                }
                break;
        }
    }

    @Override
    public void getOtherUserinfoSuc(OtherUserinfoBean otherUserinfoBean) {
        // Clears the flag first, so a later onFail is not treated as a failed load-more.
        loadingMore = false;
        if (otherUserinfoBean != null) {
            // The title and header fields are rewritten from the fresh data on every page
            // received, including load-more pages.
            setTitleLayout(otherUserinfoBean.getUser().getName() + "的主页", "更多", this);
            this.otherUserinfoBean = otherUserinfoBean;
            textView_fansNumber.setText("" + otherUserinfoBean.getFensCount());
            textView_focusNumber.setText("" + otherUserinfoBean.getFriendsCount());
            textView_personName.setText(otherUserinfoBean.getUser().getName());
            textView_dajianPrice.setText(otherUserinfoBean.getUser().getApp_minprice() + "至" + otherUserinfoBean.getUser().getApp_maxprice());
            GlideUtil.displayNetworkImage(this, otherUserinfoBean.getUser().getHeadimgurl(), imageView_otherAvator);
            // isfriend 1 shows the grey followed state; any other value shows the yellow follow
            // button.
            if (otherUserinfoBean.getIsfriend() == 1) {
                textView_focus.setText("已关注");
                textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
                textView_focus.setBackgroundResource(R.color.white);
            } else {
                textView_focus.setText("+ 关注");
                textView_focus.setTextColor(getResources().getColor(R.color.lightYellow));
                textView_focus.setBackgroundResource(R.drawable.yellow_stroke_rectangle);
            }
            if (otherUserinfoBean.getArticle() == null) {
                textView_articleCount.setText("话题(0)");
            } else {
                textView_articleCount.setText("话题(" + otherUserinfoBean.getArticle().getArticleCount() + ")");
            }

            List<String> tags = otherUserinfoBean.getUsertags();
            if (tags != null && tags.size() > 0) {
                // Joins the tags with 、 and then cuts the trailing one: ["a","b"] builds "a、b、",
                // which becomes "a、b".
                String s = "";
                for (int i = 0; i < tags.size(); i++) {
                    s = s + tags.get(i) + "、";
                }
                s = s.substring(0, s.length() - 1);
                textView_tag.setText(s);
            } else {
                // A null or empty tag list hides the tag line.
                textView_tag.setVisibility(View.GONE);
            }

            // 设置联系方式的显示隐藏
            String unionId = otherUserinfoBean.getUser().getUnionid();
            String phone = otherUserinfoBean.getUser().getTel();
            // Each contact icon shows only when its matching field is non-empty; the alipay icon
            // is left as the layout sets it.
            if (!TextUtil.isEmptyString(unionId)) {
                imageView_wechat.setVisibility(View.VISIBLE);
            } else {
                imageView_wechat.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(phone)) {
                imageView_phone.setVisibility(View.VISIBLE);
            } else {
                imageView_phone.setVisibility(View.GONE);
            }


            // 设置列表内容
            if (otherUserinfoBean != null && otherUserinfoBean.getArticle() != null) {
                // maxPage is taken from every response, so the latest response bounds further
                // load-more calls.
                maxPage = otherUserinfoBean.getArticle().getMaxPage();
                if (otherUserinfoBean.getArticle().getArticleList() != null) {
                    // Appends rather than replaces; onRefresh empties the list before asking for
                    // page 1, so pages do not repeat.
                    notifyDataChanged(otherUserinfoBean.getArticle().getArticleList());
                }
            }
        }
    }

    private void notifyDataChanged(List<OtherUserinfoBean.ArticleBean.ArticleListBean> articleListBeans) {
        // The adapter shares articleListBeanList, so changing the list and calling
        // notifyDataSetChanged is how the shown list updates.
        articleListBeanList.addAll(articleListBeans);
        otherArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void focusSuc() {
        // Updates the button locally without reloading the profile.
        Toasty.info(this, "关注成功").show();
        textView_focus.setText("已关注");
        textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
        textView_focus.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onFail(String msg) {
        // Example: on page 2, load-more sets currentPage to 3; if that request fails, it goes back
        // to 2, so the next pull retries page 3.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this, msg).show();
    }

    // 点击作品列表子item跳转到详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes articleListBeanList directly, which is the same list the adapter shows.
        DiscoveryDetailActivity.start(this, articleListBeanList.get(position).getId() + "");
    }

    @Override
    public void onRefresh() {
        // Waits one second, then resets to page 1, clears the shown articles and requests the
        // profile again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation at once; the request's result arrives later through the
                // callbacks.
                springView_otherUserMainpage.onFinishFreshAndLoad();
                currentPage = 1;
                loadingMore = false;
                articleListBeanList.clear();
                otherArticleAdapter.notifyDataSetChanged();
                getOtherUserinfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_otherUserMainpage.onFinishFreshAndLoad();
                // With maxPage 3 and currentPage 3, nothing is requested. Below that, the page is
                // raised and the flag set before the request goes out.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getOtherUserinfo();
                }
            }
        }, 1000);
    }

    @Override
    public void rightTitleClick() {
        OtherMainpageFunctionActivity.start(this, userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed refresh or load-more run, so none touches views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
