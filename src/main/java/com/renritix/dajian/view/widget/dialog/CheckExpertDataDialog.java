/*
 * Shows the result of a review. updateDisplay picks the icon, message and button labels for either
 * the in-progress code 1 or the failed code -1. The two buttons report back through an
 * OnCheckListener. In the in-progress state only the no button is visible, so onResubmit can fire
 * only after a failed-state update. Each button notifies the listener, if set, then dismisses.
 * updateDisplay uses views bound in onCreate, so it belongs after show().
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
import com.renritix.dajian.listener.OnCheckListener;

public class CheckExpertDataDialog extends Dialog implements View.OnClickListener {

    private ImageView imageView_checkStatue;
    private TextView textView_checkStatue;
    private TextView textView_yes;
    private TextView textView_no;
    private OnCheckListener onCheckListener;
    public final static int CHYECKING = 1;//审核中
    public final static int CHYECK_FAILED = -1;//审核失败

    public CheckExpertDataDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expertdata_check);
        imageView_checkStatue = findViewById(R.id.imageView_checkStatue);
        textView_checkStatue = findViewById(R.id.textView_checkStatue);
        textView_yes = findViewById(R.id.textView_yes);
        textView_no = findViewById(R.id.textView_no);
        textView_yes.setOnClickListener(this);
        textView_no.setOnClickListener(this);
    }

    public void addOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Any code other than the two constants falls through the switch and leaves the previous icon,
     * text and buttons unchanged.
     */
    public void updateDisplay(int checkStatue, String text) {
        switch (checkStatue) {
            case CHYECKING:
                imageView_checkStatue.setImageResource(R.mipmap.expert_checking);
                textView_checkStatue.setText(text);
                // Hiding the yes button with GONE leaves the no button as the only way to close
                // the dialog.
                textView_yes.setVisibility(View.GONE);
                textView_no.setText("知道了");
                break;
            case CHYECK_FAILED:
                imageView_checkStatue.setImageResource(R.mipmap.check_failed);
                textView_checkStatue.setText(text);
                // The yes button is made visible again here because an earlier in-progress call
                // may have hidden it.
                textView_yes.setVisibility(View.VISIBLE);
                textView_yes.setText("重新认证");
                textView_no.setText("以后认证");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_yes:
                if (null != onCheckListener) {
                    onCheckListener.onResubmit();
                }
                dismiss();
                break;
            case R.id.textView_no:
                if (null != onCheckListener) {
                    onCheckListener.onCancle();
                }
                dismiss();
                break;
        }
    }
}
