// Stand-in for MPAndroidChart 3.0's ILineDataSet (com.github.mikephil.charting.interfaces.datasets), not served
// by any registry.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    int getEntryCount();
}
