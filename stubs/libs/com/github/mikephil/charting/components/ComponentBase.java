// Part of the MPAndroidChart 3.0 stand-in (com.github.mikephil.charting.components), not served by any registry:
// what every chart component has, an on/off switch.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
