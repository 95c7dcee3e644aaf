/*
 * Shows a writing tip as a dialog built entirely in code. The constructor drops the title bar.
 * onCreate puts centred white text on a translucent black layout, and a click anywhere on that
 * layout reaches onClick, which dismisses the dialog.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 写文章的首次引导：半透明遮罩上的操作提示，点击任意处关闭
 */
public class ArticleGuideDialog extends Dialog implements View.OnClickListener {

    public ArticleGuideDialog(@NonNull Context context) {
        super(context);
        // Must be requested before onCreate sets the content, because window features cannot be
        // changed once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 30dp to pixels; at a density of 3.0 this gives 90 px of padding on every side
        // of the text.
        int padding = (int) (30 * getContext().getResources().getDisplayMetrics().density);
        FrameLayout layout = new FrameLayout(getContext());
        // An ARGB value with alpha 0xB3 (179 of 255, about 70% opaque) black, so the page
        // underneath stays faintly visible.
        layout.setBackgroundColor(0xB3000000);
        TextView textView_guide = new TextView(getContext());
        textView_guide.setTextColor(Color.WHITE);
        textView_guide.setTextSize(16);
        textView_guide.setGravity(Gravity.CENTER);
        textView_guide.setLineSpacing(0, 1.5f);
        textView_guide.setPadding(padding, padding, padding, padding);
        textView_guide.setText("写文章小提示\n\n先输入标题，再编辑正文\n下方工具栏可设置加粗、斜体、缩进和列表\n退出时可保存草稿\n\n点击任意处关闭");
        layout.addView(textView_guide, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The listener is on the whole layout, so a tap on the text or on the dimmed area closes
        // the dialog.
        layout.setOnClickListener(this);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
