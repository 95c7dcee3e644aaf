/*
 * Shows the signed-in expert's own profile and a paged list of that expert's topics, and handles
 * topic taps according to each topic's review status. initView builds the list and the pull view,
 * then requests the profile. getExpertDataSuc fills the header and the first topics, and later
 * pages arrive through getTopics and getExpertTopics. topictBeans is the one list shared with the
 * adapter, and currentPage, maxPage and loadingMore track paging, with onFail rolling back a
 * failed load-more. Pull gestures act after a one-second delay posted on handler, which onDestroy
 * cancels.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ExpertTopicAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ExpertDetailBean;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.entity.client.ExpertTopicsBean;
import com.renritix.dajian.listener.OnCheckListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ExpertDataView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CheckExpertDataDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own click, list item, presenter view, pull and dialog listener, so every
 * callback below runs on this instance and shares its fields.
 */
public class ExpertDataActivity extends BaseActivity
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ExpertDataView,
                   SpringView.OnFreshListener, OnCheckListener {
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
    @BindView(R.id.textView_checkIntroduce)
    TextView textView_checkIntroduce;
    @BindView(R.id.imageView_expertImage)
    SimpleDraweeView imageView_expertImage;
    @BindView(R.id.imageView_expertTag)
    ImageView imageView_expertTag;
    @BindView(R.id.recyclerView_topics)
    RecyclerView recyclerView_topics;
    @BindView(R.id.springView_expertData)
    SpringView springView_expertData;
    @BindView(R.id.radioButton_topic)
    RadioButton radioButton_topic;
    @BindView(R.id.linearLayout_startTopic)
    LinearLayout linearLayout_startTopic;

    /**
     * Set through activityComponent.inject in injectActivity; every request in this class goes
     * through it.
     */
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Created on the first showCheckDialog call and reused after that.
     */
    private CheckExpertDataDialog checkExpertDataDialog;

    /**
     * Stays null until the first profile response arrives, which is why onClick checks it.
     */
    ExpertDetailBean expertDetailBean;
    ExpertTopicAdapter expertTopicAdapter;
    /**
     * The adapter is built around this same instance. The list is only changed in place with
     * addAll and clear, each followed by notifyDataSetChanged, so the reference must be kept for
     * the adapter to see changes.
     */
    List<ExpertTopicBean> topictBeans;

    /**
     * One-based page of the most recent topics request. The profile response already carries page
     * 1, so the first load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * True only while a load-more request is in flight, so onFail knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;
    /**
     * Page count from the profile response. It is 0 until that arrives, so a load-more before then
     * finds currentPage 1 not below it and reports no more data.
     */
    private int maxPage;
    private int maxTopic;
    private final Handler handler = new Handler();
    /**
     * Position of the last rejected topic tapped; onResubmit reads it.
     */
    private int clickItem;

    /**
     * The intent has no extras. A context that is not an activity would also need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertDataActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_data;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("个人资料");

        // Created before initRecycler because the adapter is constructed around this list.
        topictBeans = new ArrayList<>();
        initRecycler();
        initSpringView();

        textView_checkIntroduce.setOnClickListener(this);
        linearLayout_startTopic.setOnClickListener(this);
        // First load: the profile together with the first page of topics, shown behind a loading
        // dialog.
        getexpertOwnData();
    }

    private void initRecycler() {
        expertTopicAdapter = new ExpertTopicAdapter(R.layout.adapter_expert_topic, topictBeans);
        expertTopicAdapter.setOnItemClickListener(this);
        recyclerView_topics.setAdapter(expertTopicAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_topics.setLayoutManager(linearLayoutManager);
        recyclerView_topics.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_expertData.setListener(this);
        springView_expertData.setHeader(new DefaultHeader(this));
        springView_expertData.setFooter(new DefaultFooter(this));
    }

    private void showCheckDialog(Context context, int status, String message) {
        // Built only once. After the first show() its window is centred, made full width and
        // content height, and given a plain background. Later calls only show it again, so the
        // check listener is added just once.
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            Window window = checkExpertDataDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }

        // Runs on every call, so a reused dialog always shows the latest status and message.
        checkExpertDataDialog.updateDisplay(status, message);
    }

    private void getexpertOwnData() {
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getExpertOwnData(MyApplication.getInstance()
                        .getToken(), this);
    }

    private void getTopics() {
        DialogUtil.showLoadingDialog(this);
        // The page is sent as a decimal string; for example, currentPage 3 is sent as "3".
        clientPresenter.expertGetTopics(MyApplication.getInstance()
                        .getToken(), "" + currentPage,
                this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_checkIntroduce:
                // Ignored until the profile has loaded, since the role info comes from it.
                if (expertDetailBean != null && expertDetailBean.getRoleInfo() != null) {
                    IntroduceDetailActivity.start(this, expertDetailBean.getRoleInfo());
                }
                break;
            case R.id.linearLayout_startTopic:
                StartTopicActivity.start(this);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Status 1 opens the topic's detail. Status 2 (rejected) records the position for a later
        // resubmit and shows the rejection with its reason, using dialog status -1. Status 0 shows
        // the under-review notice with dialog status 1. Any other value does nothing.
        int status = topictBeans.get(position)
                .getCheckstatus();
        if (status == 1) {
            TopicDetailActivity.start(this, 1, topictBeans.get(position)
                    .getId() + "");
        }
        if (status == 2) {
            this.clickItem = position;
            showCheckDialog(this, -1, "您提交的话题已经被系统拒绝。\n原因：" + topictBeans.get(
                    position)
                    .getCheck_content());
        } else if (status == 0) {
            showCheckDialog(this, 1, "系统正在审核您提交的话题资料，请耐心等待3-5个工作日！");
        }
    }

    @Override
    public void getExpertDataSuc(ExpertDetailBean bean) {
        DialogUtil.dismissDialog();
        // A null bean only closes the loading dialog and leaves the screen unchanged.
        if (bean != null) {
            expertDetailBean = bean;
            setData(bean);
        }
    }

    @Override
    public void getExpertTopics(ExpertTopicsBean bean) {
        DialogUtil.dismissDialog();
        // Each page is appended to the end, so a refresh must clear the list before requesting
        // page 1 again.
        loadingMore = false;
        List<ExpertTopicBean> topicBeans = bean.getTopicList();
        if (topicBeans != null) {
            topictBeans.addAll(topicBeans);
        }
        expertTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        // For example, with maxPage 3, a load-more raises currentPage from 2 to 3. If that request
        // fails, the page drops back to 2, so the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this, message)
                .show();
    }

    private void setData(ExpertDetailBean bean) {
        // The title set in initView is replaced by the expert's real name.
        setTitleLayout(bean.getRoleInfo()
                .getReal_name());
        // maxPage and maxTopic come only from the profile, so a refresh through getTopics does not
        // change them.
        maxPage = bean.getTopicMaxPage();
        maxTopic = bean.getTopicCount();
        radioButton_topic.setText("我的话题(" + maxTopic + ")");
        textView_userName.setText(bean.getRoleInfo()
                .getReal_name());
        textView_userTag.setText(bean.getRoleInfo()
                .getPosition());
        textView_area.setText(bean.getUser()
                .getArea());
        textView_aboutMe.setText(bean.getRoleInfo()
                .getIntroduction());
        textView_fansCount.setText("" + bean.getFens());
        textView_viewCount.setText("" + bean.getOrderCount());
        GlideUtil.displayNetworkImage(this, bean.getRoleInfo()
                .getOccupational_photos(), imageView_expertImage);

        // These topics count as page 1, matching the initial value of currentPage.
        List<ExpertTopicBean> topicBeans = bean.getTopicList();
        if (topicBeans != null) {
            topictBeans.addAll(topicBeans);
        }
        expertTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // After one second, the pull animation is finished and the list, page and flag are reset
        // before page 1 is requested again.
        handler.postDelayed(new Runnable() {
            public void run() {
                springView_expertData.onFinishFreshAndLoad();
                topictBeans.clear();
                currentPage = 1;
                loadingMore = false;
                expertTopicAdapter.notifyDataSetChanged();
                getTopics();
            }
        }, 1 * 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            public void run() {
                springView_expertData.onFinishFreshAndLoad();
                // For example, with currentPage 3 and maxPage 3 the user gets the no-more-data
                // toast, and the loading dialog opened above is closed here. Otherwise the next
                // page is requested.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getTopics();
                } else {
                    Toasty.error(ExpertDataActivity.this, getString(R.string.no_more_data))
                            .show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1 * 1000);
    }

    @Override
    public void onCancle() {

    }

    @Override
    public void onResubmit() {
        // clickItem is set only by a tap on a rejected topic, and that same tap opens the dialog
        // that leads here.
        EditTopicActivity.start(this, topictBeans.get(clickItem)
                .getId() + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending one-second refresh or load-more task, so it cannot touch views or
        // start requests after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
