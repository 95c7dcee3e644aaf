// Part of the MPAndroidChart 3.0 stand-in (com.github.mikephil.charting), not served by any registry: a view that
// keeps its data and draws a plain placeholder (a light box with the number of entries) instead of a chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

public abstract class Chart<T> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T mData;
    private MarkerView marker;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    // The marker is kept; the placeholder highlights nothing, so it is never drawn.
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    // Drops the data, so the placeholder shows that there is none.
    public void clear() {
        mData = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // Nothing is animated; the placeholder is simply drawn again.
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    protected abstract int getEntryCount();

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.rgb(240, 240, 240));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.GRAY);
        String text = mData == null ? "暂无数据" : getEntryCount() + " 个数据";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
