/*
 * Collects a seller's reply text and delivers it to a SellerReplyListener together with a position
 * number supplied by the caller. The position is whatever setPosition last stored, 0 if it was
 * never set, and is passed back untouched.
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
import com.renritix.dajian.listener.SellerReplyListener;
import com.renritix.dajian.utils.TextUtil;

import es.dmoral.toasty.Toasty;

public class SellerReplyDialog  extends Dialog implements View.OnClickListener {


    private EditText editText_note;
    Context context;
    int position;

    SellerReplyListener sellerReplyListener;


    public SellerReplyDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seller_reply);

        editText_note=findViewById(R.id.editText_note);
        Button button_submitNote=findViewById(R.id.button_submitNote);

        button_submitNote.setOnClickListener(this);

    }

    /**
     * The field keeps its value across shows, so set it again before each show when the dialog is
     * reused for another item.
     */
    public void setPosition(int position){
        this.position=position;
    }

    public void setSellerReplyListener(SellerReplyListener sellerReplyListener){
        this.sellerReplyListener=sellerReplyListener;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // With no listener the tap is ignored entirely. With one, empty text shows an error
            // toast and keeps the dialog open, while any other text is sent as onReply(position,
            // text) before the dialog is dismissed.
            case R.id.button_submitNote:
                String note=editText_note.getText().toString();
                if(sellerReplyListener!=null){
                    if(!TextUtil.isEmptyString(note)){
                        sellerReplyListener.onReply(position,note);
                        this.dismiss();
                    }else{
                        Toasty.error(context,context.getString(R.string.inputNote)).show();
                    }
                }
                break;
        }
    }
}
