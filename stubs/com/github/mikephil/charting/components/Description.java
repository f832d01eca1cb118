// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served): text, drawn at the
// chart's bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "Description Label";
}
