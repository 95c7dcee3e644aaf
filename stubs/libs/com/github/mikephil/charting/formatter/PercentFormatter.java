// Stand-in for MPAndroidChart 3.0's PercentFormatter (com.github.mikephil.charting.formatter), not served by any
// registry: marks pie values as percentages (kept by PieData; nothing is drawn with it).
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
