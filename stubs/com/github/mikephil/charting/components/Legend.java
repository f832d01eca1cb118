// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served; fields named as in
// MPAndroidChart): the row of data set labels. Fields: horizontalAlignment and verticalAlignment place, orientation,
// form drawn before each label, formSize in dp, xEntrySpace space between entries in dp.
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

    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    public LegendForm form = LegendForm.SQUARE;
    public float formSize = 8f;
    public float xEntrySpace = 6f;
}
