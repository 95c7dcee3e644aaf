// Part of the SpringView stand-in (com.liaoinstan.springview), not served by any registry: the small text view
// shared by DefaultHeader and DefaultFooter.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/**
 * Shows one grey text line; SpringView's own DefaultHeader and DefaultFooter also show an arrow
 * and a progress indicator.
 */
abstract class TextDragHander implements SpringView.DragHander {
    private final Context context;
    private final String pullText, releaseText, busyText;
    private TextView textView;

    TextDragHander(Context context, String pullText, String releaseText, String busyText) {
        this.context = context;
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.busyText = busyText;
    }

    @Override
    public View getView(ViewGroup parent) {
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, pad, 0, pad);
        textView.setTextColor(Color.GRAY);
        textView.setText(pullText);
        return textView;
    }

    @Override
    public void onLimitDes(boolean pastLimit) {
        textView.setText(pastLimit ? releaseText : pullText);
    }

    @Override
    public void onStartAnim() {
        textView.setText(busyText);
    }

    @Override
    public void onFinishAnim() {
        textView.setText(pullText);
    }
}
