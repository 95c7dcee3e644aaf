// Stand-in for MPAndroidChart 3.0's AxisBase (com.github.mikephil.charting.components), not served by any registry:
// the axis settings, stored.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Every setting is only stored and never read, unlike MPAndroidChart's AxisBase, which its
 * renderers draw from.
 */
public abstract class AxisBase extends ComponentBase {
    private float[] gridDash;
    private boolean drawGridLines = true;
    private float spaceMin;
    private float spaceMax;
    private IAxisValueFormatter valueFormatter;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
