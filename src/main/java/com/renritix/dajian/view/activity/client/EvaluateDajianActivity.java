/*
 * Lets the user rate an order on two rating bars, pick evaluation tags, write a comment and
 * optionally stay anonymous, then submits it through clientPresenter. initView reads the order id,
 * partner uid and purpose from the intent, sets up a two-column tag grid and requests the tag
 * list. getEvaluateTagsSuc fills the list that the adapter shows. The title-bar button builds the
 * request in rightTitleClick, and on success submitEvaluationSuc sends a chat message through
 * RongyunUtil and closes the screen.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.EvaluateTagAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.EvaluateTagBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.EvaluateView;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateDajianActivity extends BaseActivity implements TitleRightClickListener, TextWatcher,
        EvaluateView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.editText_evaluateContent)
    EditText editText_evaluateContent;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.recyclerView_evaluateTags)
    RecyclerView recyclerView_evaluateTags;
    @BindView(R.id.checkbox_niming)
    CheckBox checkbox_niming;
    @BindView(R.id.ratingBar_skills)
    RatingBar ratingBar_skills;
    @BindView(R.id.ratingBar_serviceAltitude)
    RatingBar ratingBar_serviceAltitude;

    /**
     * The order id is stored under the "dajianId" key, which initView reads back into orderId.
     */
    public static void start(Context context, String orderId, String joinUid, String purpose) {
        Intent intent = new Intent(context, EvaluateDajianActivity.class);
        intent.putExtra("dajianId", orderId);
        intent.putExtra("joinUid", joinUid);
        intent.putExtra("purpose", purpose);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.evaluate), getString(R.string.submit), this);

        orderId = getIntent().getStringExtra("dajianId");
        joinUid = getIntent().getStringExtra("joinUid");
        purpose = getIntent().getStringExtra("purpose");

        // The list is created before initRecycler hands it to the adapter; later tag loads and
        // toggles change this same list in place and then notify the adapter.
        tagBeanList = new ArrayList<>();

        initRecycler();

        editText_evaluateContent.addTextChangedListener(this);

        getEvaluateTags();
    }

    EvaluateTagAdapter evaluateTagAdapter;

    private void initRecycler() {
        evaluateTagAdapter = new EvaluateTagAdapter(R.layout.adapter_evaluate_tag, tagBeanList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_evaluateTags
                .getParent(), false);
        // The empty view is shown while the tag list has no items, such as before the tags arrive.
        evaluateTagAdapter.setEmptyView(emptyView);
        evaluateTagAdapter.setOnItemClickListener(this);
        recyclerView_evaluateTags.setAdapter(evaluateTagAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_evaluateTags.setLayoutManager(gridLayoutManager);
    }

    private void getEvaluateTags() {
        clientPresenter.getEvaluateTags(MyApplication.getInstance().getToken(), this);
    }

    private void submitEvaluation(String orderId, String skillScore, String attitudeScore, String tagIds, String
            content, String anonymous) {
        clientPresenter.submitEvaluation(MyApplication.getInstance().getToken(), orderId, skillScore, attitudeScore,
                tagIds, content, anonymous, this);
    }

    private String orderId, joinUid, purpose;
    List<EvaluateTagBean> tagBeanList;
    @Inject
    ClientPresenter clientPresenter;

    @Override
    public void rightTitleClick() {
        int skills = ratingBar_skills.getProgress();
        int serviceAltitude = ratingBar_serviceAltitude.getProgress();
        String content = editText_evaluateContent.getText().toString();

        // The anonymous flag goes to the server as "1" when the box is checked, else "0".
        String anonymous = checkbox_niming.isChecked() ? "1" : "0";
        String tagsId = "";
        // Joins the ids of checked tags with commas and then trims the trailing one, e.g. checked
        // ids 3 and 7 give "3,7," and then "3,7"; with none checked the string stays empty.
        for (EvaluateTagBean tagBean : tagBeanList) {
            if (tagBean.isChecked()) {
                tagsId += tagBean.getId() + ",";
            }
        }
        if (!TextUtil.isEmptyString(tagsId)) {
            tagsId = tagsId.substring(0, tagsId.length() - 1);
        }
        // A zero progress on either bar counts as no rating, so both must be set before
        // submitting; tags and comment may be empty.
        if (skills == 0 || serviceAltitude == 0) {
            Toasty.error(this, "请给出评分").show();
        } else {
            submitEvaluation(orderId, skills + "", serviceAltitude + "", tagsId, content, anonymous);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.toString().length();
        // The counter shows the current length against 100, e.g. 42 characters gives "42/100".
        textView_letterCount.setText(length + "/100");
    }

    @Override
    public void getEvaluateTagsSuc(List<EvaluateTagBean> evaluateTagBeanList) {
        if (evaluateTagBeanList != null) {
            // Tags are appended to the existing list; a null result leaves it as it is.
            tagBeanList.addAll(evaluateTagBeanList);
            evaluateTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void submitEvaluationSuc() {
        Toasty.success(this, "评价已提交").show();
        // Notifies the other party over chat, using the order id, purpose and joinUid that were
        // passed to start.
        RongyunUtil.sendMsg("我已完成评价，快去看看吧。", orderId, "5", purpose, "已评价", joinUid);
        finish();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_evaluate_dajian;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped tag's checked flag and redraws the grid; rightTitleClick reads these
        // flags on submit.
        if (tagBeanList.get(position).isChecked()) {
            tagBeanList.get(position).setChecked(false);
        } else {
            tagBeanList.get(position).setChecked(true);
        }
        evaluateTagAdapter.notifyDataSetChanged();
    }
}
