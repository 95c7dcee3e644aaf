/*
 * Lets the user pick an integer price between a lower and an upper bound with a seek bar. A value
 * label follows the thumb, and the chosen price goes to a SelelctPriceListener on confirm. Each
 * progress change moves the label, rewrites its text and stores the progress, and confirm converts
 * the stored progress with the same formula. The bounds stay 0 until setSeekLimit, which, like
 * setProgress, works only after show() has bound the views.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.SelelctPriceListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SelectPriceDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private SeekBar seekbar_price;
    private TextView textView_progress;
    private TextView textView_startProgress;
    private TextView textView_endProgress;
    SelelctPriceListener selelctPriceListener;

    private int textViewPaddingLeft = 0;
    private int start;//最小值
    private int end;//最大值

    /**
     * Last progress seen in onProgressChanged and read by confirm; it is 0 until the bar moves.
     */
    private int progress;

    public SelectPriceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selelct_price);

        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);
        seekbar_price = (SeekBar) this.findViewById(R.id.seekbar_price);
        textView_progress = (TextView) findViewById(R.id.textView_progress);
        textView_startProgress = (TextView) findViewById(R.id.textView_startProgress);
        textView_endProgress = (TextView) findViewById(R.id.textView_endProgress);

        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);
        seekbar_price.setOnSeekBarChangeListener(this);
    }


    public void setSeekLimit(int start, int end) {
        this.start = start;
        this.end = end;
        textView_startProgress.setText("" + start);
        textView_endProgress.setText("" + end);
    }

    /**
     * 设置textview距离左边的距离
     */
    private void setMarginLeftForTextView(int progress) {
        if (seekbar_price != null && textView_progress != null) {
            // The cast expects the label's parent to be a LinearLayout. Position trace: a 600 px
            // bar with 20 px padding on each side has a 560 px track, so progress 50 of max 100
            // gives 280, then +20 and minus half of a 60 px label gives 270.
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) textView_progress.getLayoutParams();
            //seekbar的宽度
            int spacing = seekbar_price.getWidth() - seekbar_price.getPaddingLeft() - seekbar_price.getPaddingRight();
            //当前textview应该处于的位置
            ll.leftMargin = (int) (progress * 1.0f / seekbar_price.getMax() * spacing + 0);
            //校准当前位置
            ll.leftMargin += seekbar_price.getPaddingRight() - textView_progress.getWidth() / 2 + textViewPaddingLeft;
            //获取四舍五入的值，并转为整型
            double _text = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((end - start) / 100.0 * progress));
            // Value trace: start 0, end 250, progress 33 gives 2.5 × 33 = 82.5, formatted as
            // "82.50" and rounded half up to 83. Locale.US keeps a dot separator so parseDouble
            // can read it. The range is split into 100 steps, while the margin uses getMax().
            // _strText + start is summed as integers before + "" makes it text.
            int _strText = new BigDecimal(_text).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            //设置text
            textView_progress.setText(_strText + start + "");
            textView_progress.setLayoutParams(ll);
        }
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Setting the bar's progress fires onProgressChanged when the value changes, which moves
        // the label and stores the progress; setText then writes the label text.
        if (seekbar_price != null) {
            seekbar_price.setProgress(progress);
            setText(progress);
        }
    }

    /**
     * 设置可用
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        if (seekbar_price != null) {
            seekbar_price.setEnabled(enabled);
        }
    }

    public void addSelectPrceListener(SelelctPriceListener selelctPriceListener) {
        this.selelctPriceListener = selelctPriceListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setMarginLeftForTextView(progress);
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Both touch callbacks only make the label visible, and nothing here hides it again.
        textView_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        textView_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                this.dismiss();
                break;
            case R.id.textView_confirm:
                // Same conversion as the label: start 100, end 500 and progress 37 give 4.0 × 37 =
                // 148, so 248 is reported. If the bar never moved, progress is 0 and start itself
                // is reported. The dialog closes even without a listener.
                double _text = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((end - start) / 100.0 * progress));
                int _strText = new BigDecimal(_text).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                if (selelctPriceListener != null)
                    selelctPriceListener.selelctPrice(_strText + start);
                this.dismiss();
                break;
        }
    }

    //设置text
    private void setText(int progress) {
        double _text = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format((end - start) / 100.0 * progress));
        int _strText = new BigDecimal(_text).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        textView_progress.setText(_strText + start + "");
    }


}
