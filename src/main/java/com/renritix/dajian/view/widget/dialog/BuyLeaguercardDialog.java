/*
 * Shows a QR image loaded from a URL and offers a download action that forwards that URL to an
 * OnDownloadListener. setImage stores the URL and starts loading it into imageView_qrcode through
 * GlideUtil, so it must be called after onCreate has bound that view. The download tap calls the
 * listener only when a listener and a non-empty URL both exist, then closes the dialog. The cancel
 * icon only closes it.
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
import com.renritix.dajian.listener.OnDownloadListener;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

public class BuyLeaguercardDialog extends Dialog implements View.OnClickListener {

    ImageView imageView_qrcode;
    Context context;
    /**
     * Last URL given to setImage; the download tap forwards this stored value, not anything read
     * back from the image view.
     */
    String imageUrl;
    OnDownloadListener onDownloadListener;

    public BuyLeaguercardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_leaguercard);

        ImageView imageView_cancle = findViewById(R.id.imageView_cancle);
        imageView_qrcode = findViewById(R.id.imageView_qrcode);
        TextView textView_downloadPic = findViewById(R.id.textView_downloadPic);
        imageView_cancle.setOnClickListener(this);
        textView_downloadPic.setOnClickListener(this);
    }

    public void setImage(String imageurl) {
        this.imageUrl = imageurl;
        GlideUtil.displayNetworkImage(context, imageurl, imageView_qrcode);
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_cancle:
                dismiss();
                break;
            case R.id.textView_downloadPic:
                // A missing listener or an empty URL skips the callback, but the dismiss below
                // still runs.
                if (null != onDownloadListener && !TextUtil.isEmptyString(imageUrl))
                    onDownloadListener.onDownload(imageUrl);
                dismiss();
                break;
        }
    }

    private void download() {
    }

}
