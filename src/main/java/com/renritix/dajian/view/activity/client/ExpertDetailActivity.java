/*
 * Shows a detail-information screen with an introduction editor entry, a topic list, an add-topic
 * entry and a submit button. The layout comes from setMainLayout and injection goes through the
 * activity component. initView sets the title and sends taps on the three controls to onClick.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

public class ExpertDetailActivity extends BaseActivity
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.textView_editIntroduce)
    TextView textView_editIntroduce;
    @BindView(R.id.recyclerView_topics)
    RecyclerView recyclerView_topics;
    @BindView(R.id.textView_addTopic)
    TextView textView_addTopic;
    @BindView(R.id.button_submit)
    Button button_submit;

    /**
     * The intent carries no extras. A context that is not an activity would also need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("详细资料");

        // This activity is the one listener for all three controls, so onClick tells them apart by
        // view id.
        textView_editIntroduce.setOnClickListener(this);
        textView_addTopic.setOnClickListener(this);
        button_submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_addTopic:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
