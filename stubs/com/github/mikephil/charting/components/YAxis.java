// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served; fields named as in
// MPAndroidChart): a vertical axis; spacePercentTop space above the largest value in percent of the range, position
// labels outside or inside the data area.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public float spacePercentTop = 10f;
    public float spaceBottom = 10f;
    public YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0) {
            range = Math.max(1f, Math.abs(dataMax));
        }
        super.calculate(dataMin - range / 100f * spaceBottom, dataMax + range / 100f * spacePercentTop);
    }
}
