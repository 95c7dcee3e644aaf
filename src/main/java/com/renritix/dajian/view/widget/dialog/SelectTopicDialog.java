/*
 * Lets the user pick one ExpertTopicBean from a list and passes the chosen topic's id, as a
 * string, to a SelectTopicListener. The selection state lives on the beans themselves: a row tap
 * marks that bean checked and clears all the others, and the confirm button looks up the first
 * checked bean. The list is created in onCreate and shared with the adapter, so setTitle and
 * setData must come after show().
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.SelectTopicAdapter;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.listener.SelectTopicListener;
import com.renritix.dajian.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private SelectTopicListener selectTopicListener;
    private List<ExpertTopicBean> topicBeans;
    private SelectTopicAdapter selectTopicAdapter;
    private RecyclerView recyclerView_topics;
    private TextView textView_title;

    private Context context;

    public SelectTopicDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_topic);

        Button button_pointNow = (Button) findViewById(R.id.button_pointNow);
        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        textView_title = (TextView) findViewById(R.id.textView_title);
        recyclerView_topics = (RecyclerView) findViewById(R.id.recyclerView_topics);

        topicBeans = new ArrayList<>();
        initRecycler();

        button_pointNow.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }

    private void initRecycler() {
        // The adapter receives the dialog's own list, which is why setData refills it in place.
        selectTopicAdapter = new SelectTopicAdapter(R.layout.adapter_select_topic, topicBeans);
        selectTopicAdapter.setOnItemClickListener(this);
        recyclerView_topics.setAdapter(selectTopicAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_topics.setLayoutManager(linearLayoutManager);
        //添加横向分隔线
        recyclerView_topics.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * With a String argument Java picks this overload over Dialog.setTitle(CharSequence), so the
     * text goes to the layout's own title view rather than the window title.
     */
    public void setTitle(String title) {
        textView_title.setText(title);
    }

    /**
     * Copies the element references, so checking a row later also changes the caller's bean
     * objects. Any checked flags they already carry are kept, and the first such bean counts as
     * selected.
     */
    public void setData(List<ExpertTopicBean> topicBeans) {
        this.topicBeans.clear();
        this.topicBeans.addAll(topicBeans);
        selectTopicAdapter.notifyDataSetChanged();
    }

    public void addListener(SelectTopicListener selectTopicListener) {
        this.selectTopicListener = selectTopicListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog closes on confirm whether or not a topic was chosen. The listener hears
            // about it only when sortCheckedId finds a checked bean and so yields a non-empty id
            // string.
            case R.id.button_pointNow:
                if (topicBeans != null) {
                    String checkedId = sortCheckedId();
                    if (!TextUtil.isEmptyString(checkedId)) {
                        if (selectTopicListener != null) {
                            selectTopicListener.selectTopic(checkedId);
                        }
                    }
                }
                this.dismiss();
                break;
            case R.id.textView_cancle:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (topicBeans != null) {
            for (int i = 0; i < topicBeans.size(); i++) {
                // Clearing every other row keeps at most one bean checked from taps; for example,
                // tapping row 2 after row 0 leaves only row 2 set.
                if (i == position) {
                    topicBeans.get(i).setChecked(true);
                } else {
                    topicBeans.get(i).setChecked(false);
                }
            }
            selectTopicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the id of the first checked bean, turned into a string with + "", or null when none
     * is checked; an id of 7 becomes "7".
     */
    private String sortCheckedId() {
        String checkedTopicId = null;
        for (int i = 0; i < topicBeans.size(); i++) {
            if (topicBeans.get(i).isChecked()) {
                checkedTopicId = topicBeans.get(i).getId()+"";
                return checkedTopicId;
            }
        }
        return checkedTopicId;
    }
}
