/*
 * Presents a user's name, round avatar and QR code in a dialog, filling each from the strings
 * handed to setDisplay. Its views are bound only in onCreate, so setDisplay is called after
 * show().
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyQrcodeDialog extends Dialog{


    private Context context;

    private TextView textView_userName;
    private ImageView imageView_qrcode;
    private CircleImageView circleImageView_avator;



    public MyQrcodeDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_client_qrcode);

        textView_userName=findViewById(R.id.textView_userName);
        imageView_qrcode=findViewById(R.id.imageView_qrcode);
        circleImageView_avator=findViewById(R.id.circleImageView_avator);


    }

    /**
     * Each argument is applied on its own: one that TextUtil.isEmptyString reports as empty is
     * skipped and its view keeps what it showed before, so an empty avatar URL passed with a new
     * name leaves the old avatar in place.
     */
    public void setDisplay(String userName,String avatorUrl,String qrcodeUrl){
        if(!TextUtil.isEmptyString(userName)){
            textView_userName.setText(userName);
        }
        if(!TextUtil.isEmptyString(avatorUrl)){
            GlideUtil.displayNetworkImage(context,avatorUrl,circleImageView_avator);
        }
        if(!TextUtil.isEmptyString(qrcodeUrl)){
            GlideUtil.displayNetworkImage(context,qrcodeUrl,imageView_qrcode);
        }

    }
}
