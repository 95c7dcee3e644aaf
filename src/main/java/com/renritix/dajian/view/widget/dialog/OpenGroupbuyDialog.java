/*
 * Asks the user to confirm opening a group buy for a named server, with a confirm button and a
 * cancel icon. setServerName needs the text view bound in onCreate, so it is called after show().
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.ConfirmListener;

public class OpenGroupbuyDialog extends Dialog implements View.OnClickListener {

    TextView textView_serverName;

    ConfirmListener confirmListener;

    public OpenGroupbuyDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_groupbuy);

        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);
        textView_serverName=findViewById(R.id.textView_serverName);
        Button button_openGroupbuy=findViewById(R.id.button_openGroupbuy);

        imageView_cancle.setOnClickListener(this);
        button_openGroupbuy.setOnClickListener(this);
    }

    public void setServerName(String serverName){
        textView_serverName.setText(serverName);
    }

    public void setConfirmListener(ConfirmListener confirmListener){
        this.confirmListener=confirmListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener is called without a null check, so a ConfirmListener has to be set
            // through setConfirmListener before this button can be tapped. The dialog closes after
            // the callback returns.
            case R.id.button_openGroupbuy:
                confirmListener.confirm();
                this.dismiss();
                break;
            // Cancel only closes the dialog and the listener is not told.
            case R.id.imageView_cancle:
                this.dismiss();
                break;
        }
    }
}
