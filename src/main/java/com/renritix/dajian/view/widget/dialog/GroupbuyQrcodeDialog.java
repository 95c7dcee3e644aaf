/*
 * Shows a network-loaded QR code image with a caption in a dialog that closes from its cancel
 * icon. The views are looked up in onCreate, which Dialog runs on the first show(), so setData
 * works only once the dialog has been shown, because before that its view fields are still null.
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
import com.renritix.dajian.utils.GlideUtil;

public class GroupbuyQrcodeDialog extends Dialog implements View.OnClickListener {

    ImageView imageView_qrcode;
    TextView textView_qrcode;


    String imageUrl;

    Context context;

    public GroupbuyQrcodeDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_groupbuy_qrcode);

        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);
        imageView_qrcode = (ImageView) findViewById(R.id.imageView_qrcode);
        textView_qrcode=findViewById(R.id.textView_qrcode);

        imageView_cancle.setOnClickListener(this);
    }

    /**
     * Each call replaces both the caption and the image, so the same dialog can be filled again
     * for another QR code.
     */
    public void setData(String imageUrl,String remark){
        this.imageUrl=imageUrl;
        textView_qrcode.setText(remark);
        GlideUtil.displayNetworkImage(context,imageUrl,imageView_qrcode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_cancle:
                this.dismiss();
                break;
        }
    }
}
