// Stand-in for MPAndroidChart 3.0's Highlight (com.github.mikephil.charting.highlight), not served by any
// registry: the app only passes it through (MarkerView.refreshContent, PieChart.highlightValues(null)).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
