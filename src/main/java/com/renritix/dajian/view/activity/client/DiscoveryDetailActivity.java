/*
 * Shows one article, found by the id that start passes in, with its details, its HTML body in a
 * WebView and a paged comment list, and lets the user comment, like, collect, follow the author,
 * share or report it. initView requests only the article detail; the first comment page is
 * requested once getArticleDetailSuc arrives. The presenter answers through the view callbacks
 * implemented here, and they change shared state: commentBeanList, which also backs the adapter;
 * currentPage, maxPage and loadingMore for paging; commitClickPosition for the comment being
 * liked; and articleDetailBean for the article-level toggles. Pull-to-refresh and load-more run
 * one second later on a Handler that onDestroy clears.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ArticleCommitAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ArticleCommitsBean;
import com.renritix.dajian.entity.client.ArticleDetailBean;
import com.renritix.dajian.entity.client.CommentBean;
import com.renritix.dajian.listener.SelectPlatforListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.onekeyshare.OnekeyShare;
import com.renritix.dajian.presenter.client.ArticleDetailView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.CollectArticleView;
import com.renritix.dajian.presenter.client.DianzanArticleView;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ShareDialog;
import com.renritix.dajian.view.widget.popupwindow.BasePopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DiscoveryDetailActivity extends BaseActivity implements SpringView.OnFreshListener, View.OnClickListener, TitleRightClickListener, ArticleDetailView, BaseQuickAdapter.OnItemChildClickListener, FocusView,DianzanArticleView,CollectArticleView,SelectPlatforListener{
    @BindView(R.id.springView_discussions)SpringView springView_discussions;
    @BindView(R.id.recyclerView_discussions) RecyclerView recyclerView_discussions;
    @BindView(R.id.textView_focus)TextView textView_focus;
    @BindView(R.id.textView_articleTitle)TextView textView_articleTitle;
    @BindView(R.id.textView_articleStarterName)TextView textView_articleStarterName;
    @BindView(R.id.textView_articleTag)TextView textView_articleTag;
    @BindView(R.id.textView_articleScanNumber)TextView textView_articleScanNumber;
    @BindView(R.id.textView_discussionNumber)TextView textView_discussionNumber;
    @BindView(R.id.circleImageView_articleStarterAvator)CircleImageView circleImageView_articleStarterAvator;
    @BindView(R.id.webview_article)WebView webview_article;
    @BindView(R.id.imageView_collect)ImageView imageView_collect;
    @BindView(R.id.imageView_dianzanArticle)ImageView imageView_dianzanArticle;
    @BindView(R.id.textView_dainzanNumber)TextView textView_dainzanNumber;
    @BindView(R.id.textView_collectCount)TextView textView_collectCount;
    @BindView(R.id.imageView_articleImage)SimpleDraweeView imageView_articleImage;
    @BindView(R.id.editText_discussion)EditText editText_discussion;
    @BindView(R.id.linearLayout_sendDiscussion)LinearLayout linearLayout_sendDiscussion;
    @BindView(R.id.textView_reviewThinkmap)TextView textView_reviewThinkmap;
    @BindView(R.id.linearLayout_collect)LinearLayout linearLayout_collect;
    @BindView(R.id.linearLayout_dianzanArticle) LinearLayout linearLayout_dianzanArticle;
    @BindView(R.id.linearLayout_share)LinearLayout linearLayout_share;
    @BindView(R.id.textView_articleDate)TextView textView_articleDate;
    /**
     * Set by injectActivity through the members injector; every request this screen makes goes
     * through it, passing this activity as the callback target.
     */
    @Inject ClientPresenter clientPresenter;
    private String articleId;
    /**
     * Total comment pages from the last successful page response. It stays 0 until one arrives, so
     * an early load-more finds 1 < 0 false and only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * 1-based index of the last comment page requested. It is sent as a string, so page 2 goes out
     * as "2".
     */
    private int currentPage = 1;
    /**
     * True only while a next-page request is pending, so onFail knows whether to step currentPage
     * back.
     */
    private boolean loadingMore;
    private final Handler handler = new Handler();
    /**
     * Adapter position of the comment whose like was last sent; dianzanCommitSuc reads it to find
     * the entry to toggle.
     */
    private int commitClickPosition;
    /**
     * Built on the first share tap and reused afterwards, so its window settings are applied only
     * once.
     */
    private ShareDialog shareDialog;
    /**
     * This same list instance is handed to the adapter in initRecycler, so clear and addAll
     * followed by notifyDataSetChanged update the screen. Assigning a new list after initRecycler
     * would disconnect it from the adapter.
     */
    List<CommentBean> commentBeanList;
    ArticleCommitAdapter articleCommitAdapter;
    /**
     * Null until the detail request succeeds; the click handlers that need it check for null
     * first.
     */
    ArticleDetailBean articleDetailBean;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_discovery_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.discovery),R.mipmap.three_circle,this);
        // Read from the extra that start puts in; every request for this screen sends it.
        articleId = getIntent().getStringExtra("articleId");
        commentBeanList = new ArrayList<>();
        initRecycler();
        initSpringView();
        linearLayout_sendDiscussion.setOnClickListener(this);
        textView_focus.setOnClickListener(this);
        textView_reviewThinkmap.setOnClickListener(this);
        linearLayout_collect.setOnClickListener(this);
        linearLayout_dianzanArticle.setOnClickListener(this);
        linearLayout_share.setOnClickListener(this);
        circleImageView_articleStarterAvator.setOnClickListener(this);
        // Loads only the detail here; the comments follow from getArticleDetailSuc, so the two
        // requests never run in parallel on open.
        getArticleContent();
    }
    public static void start(Context context,String articleId){
        Intent intent = new Intent(context,DiscoveryDetailActivity.class);
        intent.putExtra("articleId",articleId);
        context.startActivity(intent);
    }
    private void initRecycler() {
        articleCommitAdapter = new ArticleCommitAdapter(R.layout.adapter_article_commit,commentBeanList);
        // Inflated against the list's parent without attaching it, so it gets layout params of the
        // parent's type; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,(ViewGroup) recyclerView_discussions.getParent(),false);
        articleCommitAdapter.setEmptyView(emptyView);
        articleCommitAdapter.setOnItemChildClickListener(this);
        recyclerView_discussions.setAdapter(articleCommitAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_discussions.setLayoutManager(layoutManager);
        recyclerView_discussions.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }
    private void initSpringView() {
        springView_discussions.setHeader(new DefaultHeader(this));
        springView_discussions.setFooter(new DefaultFooter(this));
        springView_discussions.setListener(this);
    }
    private void getArticleCommits(){
        // Sends the page held in currentPage, so callers must set currentPage before calling.
        clientPresenter.getArticleDiscussions(MyApplication.getInstance().getToken(),articleId,currentPage+"",this);
    }
    private void getArticleContent(){
        // The loading dialog is dismissed in getArticleDetailSuc or in onDestroy.
        DialogUtil.showPreLoadingDialog(this,R.mipmap.article_detail_preloading);
        clientPresenter.getArticleDetail(MyApplication.getInstance().getToken(),articleId,this);
    }
    private void dianzanCommit(String commitid){
        clientPresenter.dianzanCommit(MyApplication.getInstance().getToken(),commitid,this);
    }
    private void sendCommit(String content){
        clientPresenter.sendCommit(MyApplication.getInstance().getToken(),articleId,content,this);
    }
    private void addFocus(String followUid){
        clientPresenter.addFocus(MyApplication.getInstance().getToken(),followUid,"0",this);
    }
    private void dianzanArticle(){
        clientPresenter.dianzanArticle(MyApplication.getInstance().getToken(),articleId,this);
    }
    private void collectArticl(){
        clientPresenter.collectArticle(MyApplication.getInstance().getToken(),articleId,this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linearLayout_sendDiscussion:
                // Only non-empty text is sent; the field is cleared in sendDiscussionSuc, so a
                // failed send keeps what was typed.
                String content = editText_discussion.getText().toString();
                if (!TextUtil.isEmptyString(content)){
                    sendCommit(content);
                }
                break;
            case R.id.textView_focus:
                if (null!=articleDetailBean){
                    // The follow request uses the article's uid, converted to a string.
                    addFocus(articleDetailBean.getArticle().getUid()+"");
                }
                break;
            case R.id.textView_reviewThinkmap:
                if (null!=articleDetailBean){
                    // Opens the think-map screen with the title and the same HTML shown in the
                    // WebView.
                    ThinkMapActivity.start(this,articleDetailBean.getArticle().getTitle(),articleDetailBean.getArticle().getContentHtml());
                }
                break;
            case R.id.linearLayout_collect:
                collectArticl();
                break;
            case R.id.linearLayout_dianzanArticle:
                dianzanArticle();
                break;
            case R.id.linearLayout_share:
                showShareDialog();
                break;
            case R.id.circleImageView_articleStarterAvator:
                if (null!=articleDetailBean){
                    // Role 1 opens the expert page and any other role opens the general profile
                    // page. The comment avatars below follow the same rule.
                    if (articleDetailBean.getArticle().getRole()==1){
                        ExpertMainpageActivity.start(this,articleDetailBean.getArticle().getArticleuid()+"");
                    }else {
                        OtherMainpageActivity.start(this,articleDetailBean.getArticle().getArticleuid()+"");
                    }
                }
                break;

        }
    }
    @Override
    public void onRefresh() {
        // After a one-second delay it stops the spring animation, empties the list, resets to page
        // 1 with loadingMore false, and requests page 1. The list stays empty until that reply
        // arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_discussions.onFinishFreshAndLoad();
                commentBeanList.clear();
                articleCommitAdapter.notifyDataSetChanged();
                currentPage = 1;
                loadingMore = false;
                getArticleCommits();
            }
        }, 1000L);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_discussions.onFinishFreshAndLoad();
                // With maxPage 3 and currentPage 2, the page becomes 3 and is requested with
                // loadingMore set. With currentPage already 3, only the no-more-data toast shows.
                if (currentPage < maxPage){
                    ++currentPage;
                    loadingMore = true;
                    getArticleCommits();
                }else {
                    Toasty.info(DiscoveryDetailActivity.this,getString(R.string.no_more_data)).show();
                }
            }
        }, 1000L);
    }

    @Override
    public void rightTitleClick() {
        showPopupwindow();
    }

    private void showPopupwindow(){
        final BasePopupWindow popupWindow = new BasePopupWindow(this);
        View reportPopupView = LayoutInflater.from(this).inflate(R.layout.layout_article_popupwindow,null);
        popupWindow.setContentView(reportPopupView);
        TextView textView_report = (TextView) reportPopupView.findViewById(R.id.textView_report);
        textView_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Opens the report screen for this article id with the fixed type "2".
                ReportActivity.start(DiscoveryDetailActivity.this,articleId,"2");
            }
        });
        popupWindow.setOutsideTouchable(true);
        // Drops the menu below the title bar's right button, shifted down by half the title bar's
        // height.
        popupWindow.showAsDropDown(findViewById(R.id.textView_rightFunction),0,findViewById(R.id.relativLayout_title).getHeight()/2);
    }
    private void showShareDialog() {
        // Gravity, full width and background are set on the dialog's window only when it is first
        // created. The reused dialog keeps them, so later taps just show it.
        if (shareDialog==null){
            shareDialog = new ShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setCancelable(true);
            shareDialog.setSelectPlatforListener(this);
            // show is called before the window is adjusted, and the adjustments then apply to the
            // dialog already shown.
            shareDialog.show();
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            shareDialog.show();
        }
    }
    private void showShare(String select_platfor,String title,String mapImg,String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(select_platfor);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // Share text embeds the article title between 《 》.
        oks.setText("分享一篇答见文章《" + title + "》");
        // Uses the article's map image when it has one; otherwise a fixed logo image URL.
        if (!TextUtil.isEmptyString(mapImg)){
            oks.setImageUrl(mapImg);
        }else {
            oks.setImageUrl("https://app.example/static/wap/images/logo.png");
        }
        oks.setUrl(url);
        // The callback only logs the result; the screen shows no feedback for success, error or
        // cancel.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss", "oncancel");
            }
        });
        oks.show(DiscoveryDetailActivity.this);
    }
    @Override
    public void getArticleDiscussionsSuc(ArticleCommitsBean articleCommits) {
        // Cleared on success so that a later failure does not roll back a page that did load.
        loadingMore = false;
        if (null!= articleCommits){
            // Refreshed with every page, so the load-more limit follows the latest server count.
            maxPage = articleCommits.getCommentMaxPage();
            List<CommentBean> commentBeans = articleCommits.getComment();
            if (commentBeans!=null){
                // Appends rather than replaces; onRefresh empties the list first, which keeps
                // pages from being duplicated.
                notifyCommitList(commentBeans);
            }
        }
    }

    /**
     * Copies the new page into the field list; the parameter shadows the field, hence the explicit
     * this.
     */
    private void notifyCommitList(List<CommentBean> commentBeanList){
        this.commentBeanList.addAll(commentBeanList);
        articleCommitAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArticleDetailSuc(ArticleDetailBean articleDetailBean) {
        DialogUtil.dismissDialog();
        // Comments are requested even when the detail is null, so the list can still fill.
        getArticleCommits();
        if (null!=articleDetailBean){
            this.articleDetailBean = articleDetailBean;
            setArticleDetail(articleDetailBean);
        }
    }
    /**
     * Redraws every header field, the images, the WebView body and the follow button from the
     * bean. onSuc and collectArticlSuc call it again after changing the bean, which also reloads
     * the WebView.
     */
    private void setArticleDetail(ArticleDetailBean articleDetailBean){
        textView_articleTitle.setText(articleDetailBean.getArticle().getTitle());
        textView_articleStarterName.setText(articleDetailBean.getArticle().getName());
        textView_articleTag.setText(articleDetailBean.getArticle().getTag());
        textView_articleScanNumber.setText(articleDetailBean.getArticle().getView()+"");
        // Shows the total comment count from the detail, not the number of comments loaded so far.
        textView_discussionNumber.setText("全部评论("+articleDetailBean.getCommentCount()+")");
        textView_dainzanNumber.setText(articleDetailBean.getPointCount()+"");
        textView_collectCount.setText(articleDetailBean.getCollectionCount()+"");
        // Creation time is given in seconds. Multiplying by 1000L keeps the arithmetic long, so
        // 1,500,000,000 seconds becomes 1,500,000,000,000 ms without int overflow.
        textView_articleDate.setText(DateUtil.transDateToString2(articleDetailBean.getArticle().getCreatetime()*1000L));
        GlideUtil.displayNetworkImage(DiscoveryDetailActivity.this,articleDetailBean.getArticle().getUserheadimgurl(),circleImageView_articleStarterAvator);
        // A flag of 1 selects the filled yellow icon; any other value selects the outline icon.
        // Likes are handled the same way below.
        if (articleDetailBean.getIscollection()==1){
            imageView_collect.setImageResource(R.mipmap.yellow_collect);
        }else {
            imageView_collect.setImageResource(R.mipmap.lnk_collect);
        }
        if (articleDetailBean.getIspoint()==1){
            imageView_dianzanArticle.setImageResource(R.mipmap.yellow_dianzan);
        }else {
            imageView_dianzanArticle.setImageResource(R.mipmap.lnk_dianzan);
        }
        // Hides the image view entirely when there is no map image, so it takes no space.
        if (!TextUtil.isEmptyString(articleDetailBean.getArticle().getMapImg())){
            imageView_articleImage.setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(this,articleDetailBean.getArticle().getMapImg(),imageView_articleImage);
        }else {
            imageView_articleImage.setVisibility(View.GONE);
        }
        // Null base URL: the HTML is loaded as data, as text/html in UTF-8.
        webview_article.loadDataWithBaseURL(null, articleDetailBean.getArticle().getContentHtml(), "text/html", "utf-8", null);
        WebSettings webSettings =webview_article.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview_article.setWebChromeClient(new WebChromeClient());
        // On the viewer's own article the follow button is hidden. Otherwise its text and colours
        // follow the isfriend flag.
        if (articleDetailBean.getArticle().getArticleuid()== MyApplication.getInstance().getData().getMemberInfo().getId()){
            textView_focus.setVisibility(View.GONE);
        }else {
            textView_focus.setVisibility(View.VISIBLE);
            if (articleDetailBean.getIsfriend()==1){
                textView_focus.setText("已关注");
                textView_focus.setBackgroundResource(R.color.white);
                textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
            }else {
                textView_focus.setText("+ 关注");
                textView_focus.setBackgroundResource(R.drawable.yellow_stroke_rectangle);
                textView_focus.setTextColor(getResources().getColor(R.color.lightYellow));
            }
        }
    }
    @Override
    public void dianzanCommitSuc() {
        // Toggles the liked comment locally instead of reloading: flag 1 with count 5 becomes flag
        // 0 with count 4, and flag 0 with count 5 becomes flag 1 with count 6.
        int isCommentPoint = commentBeanList.get(commitClickPosition).getIsCommentPoint();
        int pointCount = commentBeanList.get(commitClickPosition).getPointCount();
        if (isCommentPoint==1){
            commentBeanList.get(commitClickPosition).setIsCommentPoint(0);
            commentBeanList.get(commitClickPosition).setPointCount(pointCount-1);
        }else {
            commentBeanList.get(commitClickPosition).setIsCommentPoint(1);
            commentBeanList.get(commitClickPosition).setPointCount(pointCount+1);
        }
        articleCommitAdapter.notifyDataSetChanged();
    }

    @Override
    public void sendDiscussionSuc() {
        Toasty.success(this,getString(R.string.sendCommitSuc)).show();
        editText_discussion.setText("");
        // Reloads the comments from page 1 after the one-second delay, so the new comment appears.
        onRefresh();//刷新评论列表
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard, which is open after typing, so that it closes.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void reportArticleSuc() {
        Toasty.success(this,getString(R.string.reportSuc)).show();
    }

    @Override
    public void focusSuc() {
        // Can read articleDetailBean, because the follow request is only sent once the bean is
        // set.
        Toasty.info(this,"成功关注"+articleDetailBean.getArticle().getName()).show();
        textView_focus.setText("已关注");
        textView_focus.setBackgroundResource(R.color.white);
        // Applies the same followed style that setArticleDetail uses when isfriend is 1.
        textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
    }

    @Override
    public void onFail(String errorMsg) {
        // Only a failed next page of comments steps back, so the next pull asks for it again.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this,errorMsg).show();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter and indexes the same list that backs it.
        CommentBean commentBean = commentBeanList.get(position);
        switch (view.getId()){
            case R.id.imageView_dianzan:
                if (null!=commentBean){
                    commitClickPosition = position;
                    // Records the position before sending, so the success callback can find which
                    // comment to toggle.
                    dianzanCommit(commentBean.getId()+"");
                }
                break;
            case R.id.circleImageView_commiterAvator:
                if (commentBean.getRole()==1){
                    ExpertMainpageActivity.start(this,commentBean.getUid()+"");
                }else {
                    OtherMainpageActivity.start(this,commentBean.getUid()+"");
                }
                break;
        }
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onSuc() {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.dianzan_suc_anim);
        imageView_dianzanArticle.startAnimation(animation);
        if (null==articleDetailBean){
            return;
        }
        if (articleDetailBean.getIspoint()==1){
            articleDetailBean.setIspoint(0);
            articleDetailBean.setPointCount(articleDetailBean.getPointCount()-1);
        }else {
            articleDetailBean.setIspoint(1);
            articleDetailBean.setPointCount(articleDetailBean.getPointCount()+1);
        }
        setArticleDetail(articleDetailBean);
    }

    @Override
    public void collectArticlSuc() {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.dianzan_suc_anim);
        imageView_collect.startAnimation(animation);
        if (null==articleDetailBean){
            return;
        }
        // Toggles collected state and count: flag 1 with count 3 becomes 0 and 2; otherwise the
        // flag becomes 1 and the count goes up by one.
        if (articleDetailBean.getIscollection() == 1){
            articleDetailBean.setIscollection(0);
            articleDetailBean.setCollectionCount(articleDetailBean.getCollectionCount()-1);
        }else {
            articleDetailBean.setIscollection(1);
            articleDetailBean.setCollectionCount(articleDetailBean.getCollectionCount()+1);
        }
        setArticleDetail(articleDetailBean);
    }

    @Override
    public void collectArticlFail(String errorMsg) {
        // Plays the same animation on failure as on success, then shows the error text.
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.dianzan_suc_anim);
        imageView_collect.startAnimation(animation);
        Toasty.error(this,errorMsg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh or load-more runnable, so none touches the views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();

    }

    @Override
    public void selectPlatform(String select_platfor) {
        if (null!=articleDetailBean){
            showShare(select_platfor,articleDetailBean.getArticle().getTitle(),articleDetailBean.getArticle().getMapImg(),articleDetailBean.getArticle().getShare_url());

        }
    }

}
