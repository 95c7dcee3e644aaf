/*
 * Turns radio button choices into two integer codes and hands them to a SellerFilterListener on
 * confirm. The codes are computed only at confirm time from the checked state of the VIP button
 * and the down-filter button. The cancel icon closes the dialog without calling the listener.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.SellerFilterListener;

public class FitSellerDialog extends Dialog implements View.OnClickListener {

    SellerFilterListener sellerFilterListener;
    RadioButton radioButton_vipSeller, radioButton_freeSeller, radioButton_downFiter;
    /**
     * Both start at 1 and are overwritten on every confirm, so the listener never receives these
     * initial values.
     */
    int selleType = 1, incomeType = 1;

    public FitSellerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fit_sellers);
        ImageView imageView_cancle = findViewById(R.id.imageView_cancle);
        Button button_confirm = findViewById(R.id.button_confirm);
        radioButton_vipSeller = findViewById(R.id.radioButton_vipSeller);
        radioButton_freeSeller = findViewById(R.id.radioButton_freeSeller);
        radioButton_downFiter = findViewById(R.id.radioButton_downFiter);
        imageView_cancle.setOnClickListener(this);
        button_confirm.setOnClickListener(this);
    }

    public void setSellerFilterListener(SellerFilterListener sellerFilterListener) {
        this.sellerFilterListener = sellerFilterListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // Seller type is 1 when the VIP button is checked and 2 otherwise, including when
                // no button in that group is checked.
                if (radioButton_vipSeller.isChecked())
                    selleType = 1;
                else
                    selleType = 2;
                // Income type is 1 when the down-filter button is checked and 0 otherwise; for
                // example, VIP checked and down-filter unchecked gives onFilter(1, 0).
                if (radioButton_downFiter.isChecked())
                    incomeType = 1;
                else
                    incomeType = 0;
                if (null != sellerFilterListener) {
                    sellerFilterListener.onFilter(selleType, incomeType);
                }
                dismiss();
                break;
            case R.id.imageView_cancle:
                dismiss();
                break;
        }
    }
}
