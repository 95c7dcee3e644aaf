/*
 * Shows a mind-map screen built from an HTML string passed in the starting intent. initView reads
 * the "htmlCode" and "title" extras, makes a root node holding the title and a tree model around
 * it, and, if the HTML is not empty, hands it to the injected ClientPresenter for conversion. The
 * presenter answers through changeHtmlSuc with a node list, or through changeHtmlFail, which shows
 * the error as a toast. On success, initTreeView adds the nodes beneath the root recursively
 * before the TreeView gets its layout manager and model. start builds the intent with both extras.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ThinkMapNodeBean;
import com.renritix.dajian.presenter.client.ChangeHtmlView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.thinkMap.model.NodeModel;
import com.renritix.dajian.thinkMap.model.TreeModel;
import com.renritix.dajian.thinkMap.view.RightTreeLayoutManager;
import com.renritix.dajian.thinkMap.view.TreeView;
import com.renritix.dajian.utils.ConvertUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

/**
 * 思维导图详情UI
 */

public class ThinkMapActivity extends BaseActivity implements ChangeHtmlView {
    private String htmlCode;
    private String title;
    /**
     * Created in initView with the title node as root; changeHtmlSuc adds to it, so it must exist
     * before the presenter answers.
     */
    private TreeModel<String> treeModel;
    private NodeModel<String> nodeTitle;
    @BindView(R.id.edit_map_tree_view)
    TreeView treeView;
    @Override
    protected int setMainLayout() {
        return R.layout.activity_think_map;
    }

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
    }

    @Override
    protected void initView() {
    setTitleLayout(getString(R.string.thinkMap));
    htmlCode = getIntent().getStringExtra("htmlCode");
    title = getIntent().getStringExtra("title");
    nodeTitle = new NodeModel<String>(title);
    treeModel = new TreeModel<String>(nodeTitle);
        // With empty HTML no conversion is requested, and the TreeView never receives a model.
        if (!TextUtil.isEmptyString(htmlCode)) {
            changeHtml(htmlCode);
        }
    }

    private void changeHtml(String htmlCode) {
        clientPresenter.changeHtmlToObj(htmlCode, this);
    }

    @Override
    public void changeHtmlSuc(List<ThinkMapNodeBean> thinkMapNodeBd) {
        // A null list draws nothing and shows no message.
        if (thinkMapNodeBd != null) {
            initTreeView(nodeTitle,thinkMapNodeBd);
            int xGap = ConvertUtil.toPx(this,20);
            int yGap = ConvertUtil.toPx(this,20);
            // The gap between levels is much wider than the gaps between siblings: 720 against 20.
            // Each value is converted by ConvertUtil.toPx for this context.
            int levelGap = ConvertUtil.toPx(this,720);
            treeView.setTreeLayoutManager(new RightTreeLayoutManager(xGap, yGap, levelGap));
            treeView.setTreeModel(treeModel);
        }
    }
    @Override
    public void changeHtmlFail(String errorInfo) {
        Toasty.error(this, errorInfo).show();
    }
    /**
     * Walks depth-first. Each bean becomes a node holding its HTML text under parent t. Only beans
     * whose ischild is 1 have their child list walked, with the new node as the parent. For
     * example, a bean A with ischild 1 and child B gives title, then A, then B.
     */
    private void initTreeView(NodeModel<String> t,List<ThinkMapNodeBean> thinkMapNodeBd){
        for (int i = 0; i < thinkMapNodeBd.size(); i++) {
            ThinkMapNodeBean bean = thinkMapNodeBd.get(i);
            NodeModel treeNode = new NodeModel<String>(bean.getHtml());
            treeModel.addNode(t, treeNode);
            if (bean.getIschild() == 1) {
                initTreeView(treeNode,bean.getChild());
            }
        }
    }
    public static void start(Context context,String title,String htmlCodes) {
        Intent intent = new Intent(context, ThinkMapActivity.class);
        intent.putExtra("htmlCode", htmlCodes);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
