/*
 * Collects one code string and hands it, together with a mode number, to an ActiveListener.
 * setType records the mode and switches the prompt and label between type 0 and any other value.
 * The views are looked up in onCreate, so setType only works after the dialog has been shown or
 * created. Confirm passes the text on only when it is non-empty and a listener is set, and the
 * dialog closes either way. The delete icon just closes the dialog.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.ActiveListener;
import com.renritix.dajian.utils.TextUtil;

public class ActiveSellerDialog extends Dialog implements View.OnClickListener {

    TextView textView_title;
    TextView textView_tag;
    ActiveListener activeListener;
    EditText editText_code;
    /**
     * Mode sent back with the entered text; 0 selects the first prompt and label, and any other
     * value selects the second pair.
     */
    int type;

    public ActiveSellerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_active_seller);
        textView_title = findViewById(R.id.textView_title);
        textView_tag = findViewById(R.id.textView_tag);
        editText_code = findViewById(R.id.editText_code);
        Button button_confirm = findViewById(R.id.button_confirm);
        ImageView imageView_delete = findViewById(R.id.imageView_delete);
        button_confirm.setOnClickListener(this);
        imageView_delete.setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            textView_title.setText("请输入服务商ID");
            textView_tag.setText("服务商ID");
        } else {
            textView_title.setText("请输入激活码");
            textView_tag.setText("激活码");
        }
    }

    public void setActiveListener(ActiveListener activeListener) {
        this.activeListener = activeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                String s = editText_code.getText().toString();
                // Empty input is dropped without notice: the listener is not called, but the
                // dialog still dismisses below.
                if (null != activeListener && !TextUtil.isEmptyString(s)) {
                    activeListener.onActiveSeller(type, s);
                }
                dismiss();
                break;
            case R.id.imageView_delete:
                dismiss();
                break;
        }
    }
}
