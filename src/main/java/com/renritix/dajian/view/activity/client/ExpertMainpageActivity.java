/*
 * Shows one expert's profile page: a header with name, position, area, introduction, counts, photo
 * and follow state, plus a list that switches between the expert's topics and articles. initView
 * reads the user id from the launch intent and asks ClientPresenter for the profile, and the
 * presenter answers through the *Suc and onFail callbacks. The first page of each list arrives
 * with the profile. Later pages are fetched by pull-up load-more, one page per request. Each tab
 * keeps its own cache and page counter, and `entities` holds the rows of the selected tab.
 * pendingPageRequest records which counter a failure must roll back.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ExpertATAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ArticleBean;
import com.renritix.dajian.entity.client.ExpertBaseEntity;
import com.renritix.dajian.entity.client.ExpertMainpageArticlesBean;
import com.renritix.dajian.entity.client.ExpertMainpageDataBean;
import com.renritix.dajian.entity.client.ExpertMainpageTopicsBean;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.entity.client.RoleInfoBean;
import com.renritix.dajian.listener.SelectTopicListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ExpertMainpageView;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectTopicDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExpertMainpageActivity extends BaseActivity implements
        View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        BaseQuickAdapter.OnItemClickListener,
        ExpertMainpageView, SpringView.OnFreshListener,
        FocusView, SelectTopicListener {

    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.textView_userTag)
    TextView textView_userTag;
    @BindView(R.id.textView_fansCount)
    TextView textView_fansCount;
    @BindView(R.id.textView_viewCount)
    TextView textView_viewCount;
    @BindView(R.id.textView_area)
    TextView textView_area;
    @BindView(R.id.textView_aboutMe)
    TextView textView_aboutMe;
    @BindView(R.id.textView_focusStatue)
    TextView textView_focusStatue;
    @BindView(R.id.textView_checkIntroduce)
    TextView textView_checkIntroduce;
    @BindView(R.id.linearLayout_addFocus)
    LinearLayout linearLayout_addFocus;
    @BindView(R.id.linearLayout_chat)
    LinearLayout linearLayout_chat;
    @BindView(R.id.linearLayout_pointNow)
    LinearLayout linearLayout_pointNow;
    @BindView(R.id.linearLayout_bottomFunction)
    LinearLayout linearLayout_bottomFunction;
    @BindView(R.id.imageView_expertImage)
    ImageView imageView_expertImage;
    @BindView(R.id.imageView_expertTag)
    ImageView imageView_expertTag;
    @BindView(R.id.radioGroup_experet)
    RadioGroup radioGroup_experet;
    @BindView(R.id.recyclerView_expert)
    RecyclerView recyclerView_expert;
    @BindView(R.id.springView_expertMainpage)
    SpringView springView_expertMainpage;

    /**
     * Stays null until getExpertMainpageDataSuc stores a non-null response, so every click handler
     * that reads it does nothing before the profile has loaded.
     */
    ExpertMainpageDataBean expertMainpageDataBean;
    ExpertATAdapter expertATAdapter;
    /**
     * Rows currently shown by the adapter, a copy of whichever per-tab cache is selected; it is
     * refilled in place rather than reassigned because it is the list handed to the adapter in
     * initRecycler.
     */
    List<ExpertBaseEntity> entities;
    /**
     * Per-tab cache of every article page received so far, kept while the topics tab is shown so
     * switching back needs no new request.
     */
    private List<ArticleBean> articles;
    private List<ExpertTopicBean> topics;
    /**
     * Page numbers start at 1 because page 1 of each list comes inside the profile response;
     * load-more only ever asks for page 2 onward.
     */
    private int articleCurrentPage = 1;
    private int topicCurrentPage = 1;
    /**
     * Upper bounds read from the profile response; they stay 0 if the response lacks that section,
     * which makes every load-more on that tab report no more data.
     */
    private int articleMaxPage;
    private int topicMaxPage;
    /**
     * Runs the delayed load-more step on the main thread; onDestroy clears it so a pending step
     * never runs after the screen is gone.
     */
    private final Handler handler = new Handler();
    private final int ARTICLE_REQUEST = 1;
    private final int TOPIC_REQUEST = 2;
    /**
     * Selected tab, ARTICLE_REQUEST or TOPIC_REQUEST; it decides which counter load-more advances
     * and whether an arriving page is also appended to the visible rows.
     */
    private int requestType;
    private String userid;
    private SelectTopicDialog selectTopicDialog;
    /**
     * Set once a follow succeeds on this screen so further taps do not send another follow request
     * even though isfriend in the stored profile is still 0.
     */
    private boolean focused;
    /**
     * Which counter the in-flight page request advanced (ARTICLE_REQUEST or TOPIC_REQUEST), or 0
     * when none; onFail uses it to undo that advance.
     */
    private int pendingPageRequest;

    /**
     * Launch helper; the "userId" extra it writes is the one initView reads, so the key must match
     * on both sides.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ExpertMainpageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        //默认请求类型为话题
        requestType = TOPIC_REQUEST;
        // The lists must exist before initRecycler, which passes `entities` to the adapter.
        entities = new ArrayList<>();
        articles = new ArrayList<>();
        topics = new ArrayList<>();
        initRecycler();
        initSpringView();
        linearLayout_addFocus.setOnClickListener(this);
        linearLayout_chat.setOnClickListener(this);
        linearLayout_pointNow.setOnClickListener(this);
        textView_checkIntroduce.setOnClickListener(this);
        radioGroup_experet.setOnCheckedChangeListener(this);
        userid = getIntent().getStringExtra("userId");
        // With a missing or empty id no request is made and the page stays blank.
        if (!TextUtil.isEmptyString(userid)) {
            getExpertMainpageData();
        }
    }

    private void initRecycler() {
        expertATAdapter = new ExpertATAdapter(entities);
        expertATAdapter.setOnItemClickListener(this);
        recyclerView_expert.setAdapter(expertATAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_expert.setLayoutManager(manager);
        recyclerView_expert.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.grayLight)));
    }

    private void initSpringView() {
        springView_expertMainpage.setListener(this);
        springView_expertMainpage.setFooter(new DefaultFooter(this));
    }

    //获取达人主页数据（包括字段isfriend是否已关注）
    private void getExpertMainpageData() {
        // The loading dialog is dismissed by getExpertMainpageDataSuc or onFail, whichever
        // answers.
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getExpertMainpageData(MyApplication.getInstance().getToken(), userid, this);
    }

    //达人主页文章数据
    private void otherCheckExpertArticles() {
        // The page number goes out as a string, e.g. "2" after the first load-more.
        clientPresenter.otherCheckExpertArticles(MyApplication.getInstance().getToken(), userid, "" + articleCurrentPage, this);
    }

    //达人主页话题数据
    private void otherCheckExpertTopics() {
        clientPresenter.otherCheckExpertTopics(MyApplication.getInstance().getToken(), userid, "" + topicCurrentPage, this);
    }

    //关注
    private void addFocus(String expertUserId) {
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), expertUserId, "0", this);
    }

    //加载更多显示数据
    private void getDatas() {
        // Recorded before the request so onFail knows which counter to step back if this request
        // fails.
        pendingPageRequest = requestType;
        switch (requestType) {
            case ARTICLE_REQUEST:
                otherCheckExpertArticles();
                break;
            case TOPIC_REQUEST:
                otherCheckExpertTopics();
                break;
        }
    }

    //显示话题选择弹窗
    private void showTopicDialog(List<ExpertTopicBean> list) {
        // The first call builds the dialog and places its window at the bottom, full width, with
        // an empty drawable as background; the window settings are applied after show(). Later
        // calls only show the same instance again, and every call sets the new list.
        if (selectTopicDialog == null) {
            selectTopicDialog = new SelectTopicDialog(this);
            selectTopicDialog.setCanceledOnTouchOutside(true);
            selectTopicDialog.setCancelable(true);
            selectTopicDialog.addListener(this);
            selectTopicDialog.show();
            Window dialogWindow = selectTopicDialog.getWindow();
            //位于底部
            dialogWindow.setGravity(Gravity.BOTTOM);
            //宽度填充屏幕
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectTopicDialog.show();
        }
        selectTopicDialog.setData(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_addFocus://关注
                if (!TextUtil.isEmptyString(userid)) {
                    // A follow request is sent only when the profile has loaded, isfriend is 0 and
                    // no follow has succeeded on this screen.
                    if (expertMainpageDataBean != null && expertMainpageDataBean.getIsfriend() == 0 && !focused) {
                        addFocus(userid);
                    }
                }
                break;
            case R.id.linearLayout_chat://聊天
                if (expertMainpageDataBean != null) {
                    // The expert's user name becomes the chat title, and the conversation target
                    // is the same userid the page was opened with.
                    String title = expertMainpageDataBean.getUser().getName();
                    RongIM.getInstance().startPrivateChat(this, userid, title);
                }
                break;
            case R.id.linearLayout_pointNow:
                if(expertMainpageDataBean!=null){
                    // Passes getOtherUid() as a string; the profile's user id from the intent is
                    // not used here.
                    StartDajianActivity.start(this,""+expertMainpageDataBean.getOtherUid());
                }
                break;
            case R.id.textView_checkIntroduce://介绍
                if (expertMainpageDataBean != null) {
                    // The introduction screen opens only when the response carried role info.
                    RoleInfoBean roleInfoBean = expertMainpageDataBean.getRoleInfo();
                    if (roleInfoBean != null) {
                        IntroduceDetailActivity.start(this, roleInfoBean);
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Switching tabs swaps the visible rows for that tab's cache without a request. For
        // example, with 20 topics and 10 articles cached, choosing articles leaves entities with
        // exactly the 10 article rows, and choosing topics restores the 20 topic rows.
        switch (i) {
            case R.id.radioButton_articles:
                requestType = ARTICLE_REQUEST;
                entities.clear();
                entities.addAll(articles);
                expertATAdapter.notifyDataSetChanged();
                break;
            case R.id.radioButton_topics:
                requestType = TOPIC_REQUEST;
                entities.clear();
                entities.addAll(topics);
                expertATAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // `i` indexes `entities`, so the row type decides the target screen: articles open the
        // discovery detail, topics open the topic detail with mode 2.
        ExpertBaseEntity expertBaseEntity = entities.get(i);
        if (expertBaseEntity instanceof ArticleBean) {
            DiscoveryDetailActivity.start(this, "" + ((ArticleBean) expertBaseEntity).getId());
        } else if (expertBaseEntity instanceof ExpertTopicBean) {
            ExpertTopicBean expertTopicBean = (ExpertTopicBean) expertBaseEntity;
            if (expertTopicBean != null) {
                TopicDetailActivity.start(this, 2, "" + expertTopicBean.getId());
            }
        }
    }

    @Override
    public void getExpertMainpageDataSuc(ExpertMainpageDataBean expertMainpageDataBean) {
        DialogUtil.dismissDialog();
        if (expertMainpageDataBean != null) {
            this.expertMainpageDataBean = expertMainpageDataBean;
            // The response must carry role info and user, since the title and setData read them
            // directly.
            setTitleLayout(expertMainpageDataBean.getRoleInfo().getReal_name());
            setData(expertMainpageDataBean);
            ExpertMainpageDataBean.ArticlesBean articlesBean = expertMainpageDataBean.getArticle();
            ExpertMainpageDataBean.TopicsBean topicsBean = expertMainpageDataBean.getTopic();
            if (articlesBean != null) {
                // Page 1 of articles goes only into the cache; it reaches the visible rows once
                // the articles tab is chosen.
                articleMaxPage = articlesBean.getMaxPage();
                List<ArticleBean> articleBeanList = articlesBean.getArticleList();
                if (articleBeanList != null) {
                    articles.addAll(articleBeanList);
                }
            }
            if (topicsBean != null) {
                topicMaxPage = topicsBean.getTopicMaxPage();
                List<ExpertTopicBean> topicBeanList = topicsBean.getTopicList();
                if (topicBeanList != null) {
                    // Topics are the default tab, so page 1 of topics fills the visible rows right
                    // away; notifyDataSetChanged runs whenever the topic section exists, even if
                    // its list is null.
                    topics.addAll(topicBeanList);
                    entities.clear();
                    entities.addAll(topics);
                }
                expertATAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getExpertMainpageArticlesSuc(ExpertMainpageArticlesBean expertMainpageArticlesBean) {
        // The page request has answered, so a later unrelated failure must not roll back a
        // counter.
        pendingPageRequest = 0;
        if (expertMainpageArticlesBean != null) {
            ExpertMainpageArticlesBean.ArticleBeans articleBeans = expertMainpageArticlesBean.getArticle();
            if (articleBeans != null) {
                List<ArticleBean> articleBeanList = articleBeans.getArticleList();
                if (articleBeanList != null) {
                    // A new page is appended to the tab cache, and to the visible list while the
                    // articles tab is selected.
                    articles.addAll(articleBeanList);
                    LogUtil.LogDebug("entities.size=" + entities.size() + ",articleBeanList.size=" + articleBeanList.size() + ",articles.size=" + articles.size());
                    // The page is appended to the visible rows only if the user is still on the
                    // articles tab; otherwise it waits in the cache for the next tab switch.
                    if (requestType == ARTICLE_REQUEST) {
                        entities.addAll(articleBeanList);
                    }
                }
                expertATAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getExpertMainpageTopicsSuc(ExpertMainpageTopicsBean expertMainpageTopicsBean) {
        pendingPageRequest = 0;
        if (expertMainpageTopicsBean != null) {
            ExpertMainpageTopicsBean.TopicsBean topicsBean = expertMainpageTopicsBean.getTopic();
            if (topicsBean != null) {
                List<ExpertTopicBean> topicBeanList = topicsBean.getTopicList();
                if (topicBeanList != null) {
                    topics.addAll(topicBeanList);
                    // Same rule as for articles: rows for a tab the user has left are only cached.
                    if (requestType == TOPIC_REQUEST) {
                        entities.addAll(topicBeanList);
                    }
                }
                expertATAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void focusSuc() {
        // The label change is local; the stored profile keeps its old isfriend value, and
        // `focused` is what blocks a second follow.
        focused = true;
        Toasty.info(this, "关注成功").show();
        textView_focusStatue.setText("已关注");
        textView_focusStatue.setTextColor(getResources().getColor(R.color.lightgray));
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        if (pendingPageRequest == ARTICLE_REQUEST) {
            articleCurrentPage = articleCurrentPage - 1;
        } else if (pendingPageRequest == TOPIC_REQUEST) {
            topicCurrentPage = topicCurrentPage - 1;
        }
        pendingPageRequest = 0;
        Toasty.error(this,msg).show();
    }

    private void setData(ExpertMainpageDataBean expertMainpageDataBean){
        // An isfriend value of 0 shows the follow prompt in yellow; any other value shows the
        // followed label in light gray.
        if (expertMainpageDataBean.getIsfriend() == 0) {
            textView_focusStatue.setText("+ 关注");
            textView_focusStatue.setTextColor(getResources().getColor(R.color.yellow));
        } else {
            textView_focusStatue.setText("已关注");
            textView_focusStatue.setTextColor(getResources().getColor(R.color.lightgray));
        }
        textView_userName.setText(expertMainpageDataBean.getRoleInfo().getReal_name());
        textView_userTag.setText(expertMainpageDataBean.getRoleInfo().getPosition());
        textView_area.setText(expertMainpageDataBean.getUser().getArea());
        textView_aboutMe.setText(expertMainpageDataBean.getRoleInfo().getIntroduction());
        // Counts come as numbers and are turned into strings by concatenation, since setText with
        // an int would be read as a resource id.
        textView_fansCount.setText("" + expertMainpageDataBean.getFensCount());
        textView_viewCount.setText("" + expertMainpageDataBean.getOrderCount());
        GlideUtil.displayNetworkImage(this,expertMainpageDataBean.getRoleInfo().getOccupational_photos(),imageView_expertImage);
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // Waits 1000 ms, then closes the footer and checks the selected tab's counter against its
        // max. Example: with articleMaxPage 3 and articleCurrentPage 1, two pull-ups ask for pages
        // 2 and 3, and a third only shows the no-more-data toast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_expertMainpage.onFinishFreshAndLoad();
                switch (requestType) {
                    case ARTICLE_REQUEST:
                        if (articleCurrentPage < articleMaxPage) {
                            // The counter moves ahead before the request is sent, and onFail moves
                            // it back if the request fails.
                            articleCurrentPage = articleCurrentPage + 1;
                            getDatas();
                        } else {
                            Toasty.error(ExpertMainpageActivity.this, getString(R.string.no_more_data)).show();
                        }
                        break;
                    case TOPIC_REQUEST:
                        if (topicCurrentPage < topicMaxPage) {
                            topicCurrentPage = topicCurrentPage + 1;
                            getDatas();
                        } else {
                            Toasty.error(ExpertMainpageActivity.this, getString(R.string.no_more_data)).show();
                        }
                        break;
                }
            }
        }, 1000);
    }

    @Override
    public void selectTopic(String selectTopicId) {
        LogUtil.LogDebug("selectTopicId=" + selectTopicId);
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_mainpage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any load-more step still waiting in the 1000 ms delay, then closes a loading
        // dialog that may still be open.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
