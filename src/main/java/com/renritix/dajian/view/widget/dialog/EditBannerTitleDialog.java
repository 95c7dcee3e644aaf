/*
 * Edits the title of one banner. setTitle records a position and preloads the text. The save tap
 * hands the position and the edited text to a BannerTitleEditListener, and the close icon discards
 * the edit. The position is not interpreted here; it is only echoed back so the caller can tell
 * which banner the text belongs to. setTitle writes to the EditText bound in onCreate, so it must
 * follow show().
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.BannerTitleEditListener;
import com.renritix.dajian.utils.TextUtil;

public class EditBannerTitleDialog extends Dialog implements View.OnClickListener {

    EditText editText_bannerTitle;
    BannerTitleEditListener bannerTitleEditListener;
    int position;

    public EditBannerTitleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_banner_title);
        ImageView imageview_closeDialog = findViewById(R.id.imageview_closeDialog);
        TextView textView_save = findViewById(R.id.textView_save);
        editText_bannerTitle = findViewById(R.id.editText_bannerTitle);
        imageview_closeDialog.setOnClickListener(this);
        textView_save.setOnClickListener(this);
    }

    public void setTitle(int position, String title) {
        this.position = position;
        editText_bannerTitle.setText(title);
        // Puts the cursor after the preloaded text; title must be non-null because its length is
        // read.
        editText_bannerTitle.setSelection(title.length());
    }

    public void setBannerTitleEditListener(BannerTitleEditListener bannerTitleEditListener) {
        this.bannerTitleEditListener = bannerTitleEditListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_save:
                String s = editText_bannerTitle.getText().toString();
                // An emptied field is not saved: the listener is skipped but the dialog still
                // closes, so clearing the text and tapping save acts like closing.
                if (null != bannerTitleEditListener && !TextUtil.isEmptyString(s))
                    bannerTitleEditListener.OnSaveBannerTitle(position, s);
                dismiss();
                break;
            case R.id.imageview_closeDialog:
                dismiss();
                break;
        }

    }
}
