// Stand-in for MPAndroidChart 3.0's ColorTemplate (com.github.mikephil.charting.utils), not served by any
// registry: a few colour lists for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Only five-colour lists and the holo blue are here; MPAndroidChart's class also has
 * MATERIAL_COLORS and helpers such as rgb(String).
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(250, 235, 150), Color.rgb(250, 200, 140),
            Color.rgb(150, 215, 245), Color.rgb(250, 150, 150)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 130), Color.rgb(250, 150, 20), Color.rgb(245, 200, 80),
            Color.rgb(100, 150, 140), Color.rgb(50, 140, 180)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 50), Color.rgb(240, 100, 20), Color.rgb(240, 200, 40),
            Color.rgb(100, 160, 60), Color.rgb(40, 120, 200)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 230), Color.rgb(150, 210, 205), Color.rgb(120, 180, 185),
            Color.rgb(70, 135, 150), Color.rgb(40, 80, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(60, 80, 130), Color.rgb(150, 120, 100), Color.rgb(130, 160, 140),
            Color.rgb(200, 170, 130), Color.rgb(190, 110, 120)};

    // Android's Holo light blue.
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
