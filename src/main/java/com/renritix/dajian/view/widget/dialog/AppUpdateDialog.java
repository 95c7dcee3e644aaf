/*
 * Shows a two-button confirm dialog built from the dialog_confirm layout. Callers fill the title
 * and content with setText and register a ConfirmListener. A tap on either text button calls
 * confirm() or canlce() on the listener, if one is set, and then dismisses. The listener therefore
 * runs while the dialog is still showing. setText writes to views bound in onCreate, so it must
 * follow show() or create().
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.ConfirmListener;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    private TextView textView_dialogTitle;
    private TextView textView_dialogContent;
    private TextView textView_cancle;
    private TextView textView_confirm;
    private ConfirmListener confirmListener;
    private Context context;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        textView_dialogTitle = (TextView) findViewById(R.id.textView_dialogTitle);
        textView_dialogContent = (TextView) findViewById(R.id.textView_dialogContent);
        textView_confirm = (TextView) findViewById(R.id.textView_confirm);
        textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        textView_confirm.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one; with null, both buttons
     * just close the dialog.
     */
    public void addConfimrListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setText(String title, String content) {
        textView_dialogTitle.setText(title);
        textView_dialogContent.setText(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_confirm:
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                dismiss();
                break;
            case R.id.textView_cancle:
                if (confirmListener != null) {
                    confirmListener.canlce();
                }
                dismiss();
                break;
        }
    }
}
