// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served; the app sets its shrunk
// field g, the text drawn at the chart's bottom right).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String g = "Description Label";
}
