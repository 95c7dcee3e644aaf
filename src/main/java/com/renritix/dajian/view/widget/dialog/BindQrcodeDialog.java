/*
 * Takes a QR code string in a single field and passes it to an OnConfirmListener through
 * confirmBindQrcode. The dialog closes only on that success path. When the field is empty or no
 * listener is set, it stays open and shows an error toast instead, so the bind button cannot close
 * it without both.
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
import com.renritix.dajian.listener.OnConfirmListener;
import com.renritix.dajian.utils.TextUtil;

import es.dmoral.toasty.Toasty;

public class BindQrcodeDialog extends Dialog implements View.OnClickListener {

    Context context;
    OnConfirmListener onConfirmListener;
    EditText editText_qrcode;

    public BindQrcodeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_qrcode);
        editText_qrcode = findViewById(R.id.editText_qrcode);
        Button button_bind = findViewById(R.id.button_bind);
        button_bind.setOnClickListener(this);
    }

    public void addConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_bind:
                String s1 = editText_qrcode.getText().toString();
                // Both conditions must hold; if no listener is registered, the error toast appears
                // even when text was entered.
                if (!TextUtil.isEmptyString(s1) && onConfirmListener != null) {
                    onConfirmListener.confirmBindQrcode(s1);
                    dismiss();
                } else {
                    Toasty.error(context, "请填写二维码后再绑定").show();
                }
                break;
        }
    }
}
