// Stand-in for MPAndroidChart 3.0's CandleEntry (com.github.mikephil.charting.data), not served by any registry:
// one candle (the app only tests for this type); its y is the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
    }
}
