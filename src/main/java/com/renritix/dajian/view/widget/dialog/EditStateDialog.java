/*
 * Shows a status message with a single button. updateDisplay stores a status code and sets the
 * icon, message and button label for success (1), pending (0) or failed (-1). The button passes
 * that stored code to a StateClickListener before closing. Because the code is kept in a field,
 * the listener learns which state the user was looking at without the caller tracking it. Success
 * and pending share the same icon and label here, while failed gets its own icon and label.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.StateClickListener;

public class EditStateDialog extends Dialog implements View.OnClickListener {

    private ImageView imageView_checkStatue;
    private TextView textView_checkStatue;
    private TextView textView_yes;
    private StateClickListener stateClickListener;
    public final static int CHYECKING = 0;//审核
    public final static int CHYECK_FAILED = -1;//审核失败
    public final static int CHECK_SUC = 1;//审核成功
    /**
     * Set by updateDisplay before its switch, so an unknown code is still stored and later passed
     * to the listener, while the view keeps its previous look.
     */
    private int checkStatue;

    public EditStateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_state);
        imageView_checkStatue = findViewById(R.id.imageView_checkStatue);
        textView_checkStatue = findViewById(R.id.textView_checkStatue);
        textView_yes = findViewById(R.id.textView_yes);
        textView_yes.setOnClickListener(this);
    }

    public void addStateClickListener(StateClickListener stateClickListener) {
        this.stateClickListener = stateClickListener;
    }

    /**
     * Reads views bound in onCreate, so call it after show().
     */
    public void updateDisplay(int checkStatue, String text) {
        this.checkStatue = checkStatue;
        switch (checkStatue) {
            case CHECK_SUC:
                imageView_checkStatue.setImageResource(R.mipmap.expert_checking);
                textView_checkStatue.setText(text);
                textView_yes.setText("知道了");
                break;
            case CHYECKING:
                imageView_checkStatue.setImageResource(R.mipmap.expert_checking);
                textView_checkStatue.setText(text);
                textView_yes.setText("知道了");
                break;
            case CHYECK_FAILED:
                imageView_checkStatue.setImageResource(R.mipmap.check_failed);
                textView_checkStatue.setText(text);
                textView_yes.setText("重新认证");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_yes:
                if (null != stateClickListener) {
                    stateClickListener.stateClicked(checkStatue);
                }
                dismiss();
                break;
        }
    }
}
