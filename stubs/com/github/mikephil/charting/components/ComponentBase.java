// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served; members named as in
// MPAndroidChart): what every chart part has. Fields: enabled, xOffset and yOffset in px, typeface, textSize in px,
// textColor. setTextSize(dp) sets the text size.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = Utils.convertDpToPixel(5f);
    public float yOffset = Utils.convertDpToPixel(5f);
    public Typeface typeface;
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;

    public void setTextSize(float dp) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, dp)));
    }
}
