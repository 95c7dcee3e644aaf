// Stand-in for MPAndroidChart 3.0's Description (com.github.mikephil.charting.components), not served by any
// registry.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
