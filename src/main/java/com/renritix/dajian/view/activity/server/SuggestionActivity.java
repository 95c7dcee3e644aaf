/*
 * Collects feedback text and an optional contact number and submits them for a merchant or channel
 * account. start passes the account kind as the "type" extra, which initView reads once. onClick
 * rejects empty text, then uses ServerPresenter for "channel" and MerchantPresenter for any other
 * value, including a null type. Both presenters answer through the same SubmitSuggestionView
 * callbacks: success shows a toast and closes the screen, and failure shows the message and keeps
 * the input for another try.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.client.SubmitSuggestionView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 商户/渠道的意见反馈：type 为 "merchant" 时走商户接口，"channel" 时走渠道接口
 */
public class SuggestionActivity extends BaseActivity implements View.OnClickListener, SubmitSuggestionView {

    /**
     * Both presenters are injected, but each submit uses only one of them, chosen by type.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    @Inject
    ServerPresenter serverPresenter;

    EditText editText_suggestion;
    EditText editText_contactNumber;
    Button button_submitSuggestion;

    /** "merchant" 或 "channel" */
    String type;

    /**
     * Besides choosing the presenter, the type string is forwarded unchanged as an argument of the
     * submit call.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.suggestion));
        type = getIntent().getStringExtra("type");
        editText_suggestion = (EditText) findViewById(R.id.editText_suggestion);
        editText_contactNumber = (EditText) findViewById(R.id.editText_contactNumber);
        button_submitSuggestion = (Button) findViewById(R.id.button_submitSuggestion);
        button_submitSuggestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submitSuggestion:
                String suggestion = editText_suggestion.getText().toString();
                // The contact number is optional and is sent as typed, even when it is empty.
                String contactNumber = editText_contactNumber.getText().toString();
                // Only the suggestion text is checked, and TextUtil.isEmptyString decides what
                // counts as empty.
                if (TextUtil.isEmptyString(suggestion)) {
                    Toasty.error(this, "请先填写您的建议再提交").show();
                    return;
                }
                String token = MyApplication.getInstance().getToken();
                // 反馈类型随打开的入口一起提交
                if ("channel".equals(type)) {
                    serverPresenter.submitFeedback(token, type, suggestion, contactNumber, this);
                } else {
                    merchantPresenter.submitFeedback(token, type, suggestion, contactNumber, this);
                }
                break;
        }
    }

    @Override
    public void submitSuggestionSuc() {
        Toasty.success(this, getString(R.string.submitFeedbackSuc)).show();
        // Closing on success means the same text cannot be submitted a second time from this
        // screen.
        finish();
    }

    @Override
    public void submitSuggestionFail(String errorStr) {
        Toasty.error(this, errorStr).show();
    }
}
