/*
 * Offers edit, delete and cancel actions for a topic and reports the chosen action as an integer
 * code to a TopicFunctionListener. Every option closes the dialog, whether or not a listener was
 * registered with addListener.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.TopicFunctionListener;

public class SelectFunctionDialog extends Dialog implements View.OnClickListener {

    private TopicFunctionListener topicFunctionListener;

    public SelectFunctionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_topicdetail_function);

        TextView textView_editTopic = (TextView) findViewById(R.id.textView_editTopic);
        TextView textView_deleteTopic = (TextView) findViewById(R.id.textView_deleteTopic);
        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);

        textView_editTopic.setOnClickListener(this);
        textView_deleteTopic.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);

    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    public void addListener(TopicFunctionListener topicFunctionListener) {
        this.topicFunctionListener = topicFunctionListener;
    }

    // function codes: 1 = edit, 2 = delete
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Edit and delete follow the same steps: notify the listener if one is present, then
            // dismiss. A tap with no listener therefore still closes the dialog silently.
            case R.id.textView_editTopic:
                if (topicFunctionListener != null) {
                    topicFunctionListener.functionClicked(1);
                }
                this.dismiss();
                break;
            case R.id.textView_deleteTopic:
                if (topicFunctionListener != null) {
                    topicFunctionListener.functionClicked(2);
                }
                this.dismiss();
                break;
            // Cancel sends no code to the listener.
            case R.id.textView_cancle:
                this.dismiss();
                break;
        }
    }
}
