// Stand-in for MPAndroidChart 3.0's Easing (com.github.mikephil.charting.animation), not served by any registry.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad
    }
}
