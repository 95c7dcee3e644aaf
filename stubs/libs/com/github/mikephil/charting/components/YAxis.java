// Stand-in for MPAndroidChart 3.0's YAxis (com.github.mikephil.charting.components), not served by any registry.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;
    private boolean drawZeroLine;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    // Limit lines are never added here, so there are none to remove.
    public void removeAllLimitLines() {
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
