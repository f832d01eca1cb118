// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served; the app uses its
// shrunk names): what every chart part has. Fields: a enabled, b x offset and c y offset in px, d typeface, e text
// size in px, f text colour. a(dp) sets the text size.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    public boolean a = true;
    public float b = Utils.convertDpToPixel(5f);
    public float c = Utils.convertDpToPixel(5f);
    public Typeface d;
    public float e = Utils.convertDpToPixel(10f);
    public int f = Color.BLACK;

    public void a(float dp) {
        e = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, dp)));
    }
}
