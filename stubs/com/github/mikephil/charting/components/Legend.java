// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served; the app sets its shrunk
// fields): the row of data set labels. Fields: h horizontal and i vertical place, j orientation, l form drawn before
// each label, m form size in dp, o space between entries in dp.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public LegendHorizontalAlignment h = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment i = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation j = LegendOrientation.HORIZONTAL;
    public LegendForm l = LegendForm.SQUARE;
    public float m = 8f;
    public float o = 6f;
}
