/*
 * Shows a red pocket amount in a dialog where tapping the pocket area reports to a
 * RedpocketListener and the cancel icon just closes it. The amount string is shown as given, so
 * any formatting is up to the caller, and setRedpocketAmount runs only after show() has bound the
 * text view.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.RedpocketListener;

public class RedpocketDialog extends Dialog implements View.OnClickListener {

    TextView textView_redpocketAmount;

   RedpocketListener redpocketListener;

    public RedpocketDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpocket);
        LinearLayout linearLayou_redPocket=findViewById(R.id.linearLayou_redPocket);
        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);
         textView_redpocketAmount=findViewById(R.id.textView_redpocketAmount);
         linearLayou_redPocket.setOnClickListener(this);
        imageView_cancle.setOnClickListener(this);

    }

    public void setRedpocketAmount(String redpocketAmount){
        textView_redpocketAmount.setText(redpocketAmount);
    }

    public void setListener(RedpocketListener redpocketListener){
        this.redpocketListener=redpocketListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // When no listener has been set through setListener, a tap on the pocket area is
            // ignored and the dialog stays open. Otherwise the listener is told first and the
            // dialog is dismissed afterwards.
            case R.id.linearLayou_redPocket:
                if(redpocketListener!=null){
                    redpocketListener.redpocketOnChecked();
                    this.dismiss();
                }

                break;
            case R.id.imageView_cancle:
                this.dismiss();
                break;
        }
    }
}
