/*
 * Dialog where the user types a minimum and a maximum price and, on confirm, hands both strings to
 * a listener. onCreate inflates the layout, stores the two edit fields and wires the cancel and
 * confirm labels to onClick. setPrice and onClick both use the edit fields that onCreate assigns,
 * so setPrice only works once the dialog has been created, for example after show(). Confirm
 * passes the values on only when both are non-empty, a listener is set and correctPrice accepts
 * the pair; in every other case the dialog stays open with no message.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.PriceSetListener;
import com.renritix.dajian.utils.TextUtil;

public class SetDajianPriceDialog extends Dialog implements View.OnClickListener {
    /**
     * Both are null until onCreate assigns them from the layout.
     */
    EditText editText_minPrice, editText_maxPrice;
    /**
     * Set by addPriceSetListener; a later call replaces the earlier listener.
     */
    PriceSetListener priceSetListener;

    public SetDajianPriceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_dajian_price);
        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);
        editText_minPrice = (EditText) findViewById(R.id.editText_minPrice);
        editText_maxPrice = (EditText) findViewById(R.id.editText_maxPrice);
        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);

    }

    public void addPriceSetListener(PriceSetListener priceSetListener) {
        this.priceSetListener = priceSetListener;
    }

    /**
     * Prefills both fields, such as a previously chosen range. Called before onCreate, the null
     * fields make this throw NullPointerException.
     */
    public void setPrice(String min, String max) {
        editText_minPrice.setText(min);
        editText_maxPrice.setText(max);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                this.dismiss();
                break;
            case R.id.textView_confirm:
                String minPrice = editText_minPrice.getText().toString();
                String maxPrice = editText_maxPrice.getText().toString();
                // An empty field on either side returns silently and leaves the dialog open.
                if (!TextUtil.isEmptyString(minPrice) && !TextUtil.isEmptyString(maxPrice)) {
                    // A missing listener also leaves the dialog open, even when the prices are
                    // valid.
                    if (priceSetListener != null && correctPrice(minPrice, maxPrice)) {
                        priceSetListener.setDajianPrice(minPrice, maxPrice);
                        this.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * 检查价格是否合理
     */
    private boolean correctPrice(String start, String end) {
        // Both values must parse as int. Text such as "12.5", or a number beyond int range, is
        // rejected.
        int min;
        int max;
        try {
            min = Integer.parseInt(start);
            max = Integer.parseInt(end);
        } catch (NumberFormatException e) {
            return false;
        }
        // The range must be strictly increasing: 10 and 10 is rejected, 10 and 20 is accepted, and
        // 20 and 10 is rejected.
        if (max > min) {
            return true;
        } else {
            return false;
        }
    }
}
