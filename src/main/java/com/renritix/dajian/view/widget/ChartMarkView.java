/*
 * A chart marker for MPAndroidChart that puts the highlighted entry's text into one TextView and
 * places itself above the touched point.
 */
package com.renritix.dajian.view.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.renritix.dajian.R;

public class ChartMarkView extends MarkerView {
    private TextView textView_charMark;
    private MPPointF mOffset;

    public ChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        textView_charMark=(TextView) findViewById(R.id.textView_charMark);

    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // Candle entries show their whole toString text; any other entry shows only its Y value.
        if(e instanceof CandleEntry){
            CandleEntry ce = (CandleEntry) e;

            textView_charMark.setText(e.toString());
        }else{
            textView_charMark.setText(""+e.getY());
        }
        super.refreshContent(e, highlight);
    }

    /**
     * The offset is computed once and cached: half the marker's width to the left and its full
     * height up, which centres it above the point. The width and height from that first call are
     * kept from then on.
     */
    @Override
    public MPPointF getOffset() {
        if(mOffset == null) {
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
