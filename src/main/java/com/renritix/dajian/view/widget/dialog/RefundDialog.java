/*
 * Collects a refund amount and a reason and passes both as strings to a SubmitRefundReasonListener
 * when submit is tapped. The amount is required while the reason may be left blank, and neither is
 * parsed or checked as a number here.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.SubmitRefundReasonListener;
import com.renritix.dajian.utils.TextUtil;

import es.dmoral.toasty.Toasty;

public class RefundDialog extends Dialog implements View.OnClickListener {

    private SubmitRefundReasonListener submitRefundReasonListener;

    private EditText editText_refundAmount;
    private EditText editText_refundReason;

    private Context context;

    public RefundDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund);

        editText_refundAmount=findViewById(R.id.editText_refundAmount);
        editText_refundReason=findViewById(R.id.editText_refundReason);
        Button button_submitRefund=findViewById(R.id.button_submitRefund);

        button_submitRefund.setOnClickListener(this);
    }

    public void addSubmitRefundListener(SubmitRefundReasonListener submitRefundReasonListener){
        this.submitRefundReasonListener=submitRefundReasonListener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_submitRefund:
                String refundAmount=editText_refundAmount.getText().toString();
                String refundReason=editText_refundReason.getText().toString();

                // An empty amount shows an error toast and returns before dismiss, so the dialog
                // stays open with the typed reason intact.
                if(TextUtil.isEmptyString(refundAmount)){
                    Toasty.error(context,context.getString(R.string.inputRefundAmount)).show();
                    return;
                }
                // A missing listener does not stop the dialog from closing: the input is dropped
                // and the dialog still dismisses. For example, amount "12.5" with an empty reason
                // is delivered as ("12.5", "").
                if(submitRefundReasonListener!=null){
                    submitRefundReasonListener.submitReundReason(refundAmount,refundReason);
                }
                this.dismiss();
                break;
        }

    }
}
