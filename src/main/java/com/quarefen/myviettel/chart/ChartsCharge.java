/*
 * Static helpers for a charge history bar chart. initBarChart sets white text with tilted labels
 * and large-value formatting, and setDataBarChart builds one bar per ChargeHistoryChartData item.
 * Each bar's x is the item's index field, while its label is looked up by list position, so the
 * two must agree for labels to line up.
 */
package com.quarefen.myviettel.chart;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ChartsCharge {
    private final static int GRID_COLOR = Color.parseColor("#0d96a5");
    private final static int LINE_COLOR = Color.parseColor("#1abdcf");
    private final static int TEXT_COLOR = Color.parseColor("#FFFFFF");

    /**
     * định nghĩa formatter cho khoảng cách của các phần tử, là khoảng cách giữa các phần tử trên trục hoành
     */

    public static void configureChartYAxisMonths(final BarLineChartBase chart, final List<String> months) {

        // The label at position x is months.get of x truncated to an int; positions outside the
        // list give an empty label.
        ValueFormatter formatter = new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                int intValue = (int) value;
                if (intValue < 0 || intValue >= months.size()) {
                    return "";
                } else {
                    return months.get(intValue);
                }
            }
        };
        XAxis xAxis = chart.getXAxis();
        xAxis.position = XAxis.XAxisPosition.BOTTOM;

        xAxis.setGranularityToOne();

        xAxis.axisValueFormatter = formatter;

    }

    /**
     * Khởi tạo cấu hình chung cho biểu đồ
     */
    public static void initBarChart(Context context, BarChart mChart, boolean isSubTitle) {
        // Fixed styling: values drawn above bars, no zoom or drag highlight, hidden legend and
        // hidden right axis.
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().enabled = false;
        mChart.setMaxVisibleValueCount(6);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);

        mChart.setDoubleTapToZoomEnabled(false);

        mChart.setScaleEnabled(false);

        mChart.setHighlightFullBarEnabled(true);

        Legend l = mChart.getLegend();
        l.enabled = false;

        mChart.setHighlightPerDragEnabled(false);

        mChart.setDrawBarShadow(false);

        mChart.getDescription().text = "";
        mChart.setNoDataText(context.getString(R.string.no_data));
        mChart.setVisibleXRangeMinimum(1);

        XAxis xAxis = mChart.getXAxis();
        xAxis.position= XAxis.XAxisPosition.BOTTOM;
        xAxis.drawGridLines = false;
        xAxis.textColor = TEXT_COLOR;
        xAxis.axisLineColor = LINE_COLOR;
        // X labels are tilted by -60 degrees.
        xAxis.labelRotationAngle = -60f;
        xAxis.setGranularityToOne();
        xAxis.setLabelCount(7);

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        yAxis.spacePercentTop = 15f;
        yAxis.textColor = TEXT_COLOR;
        yAxis.drawGridLines = false;
        yAxis.gridColor = ContextCompat.getColor(context, R.color.grid_chart);
        yAxis.setAxisMinimumToZero();
        yAxis.axisLineColor = LINE_COLOR;
        // The same LargeValueFormatter type formats both the axis labels and the bar values in
        // setDataBarChart.
        yAxis.axisValueFormatter = new LargeValueFormatter();
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.drawGridLines = true;
        rightAxis.spacePercentTop = 15.0f;
        rightAxis.setAxisMinimumToZero();
        rightAxis.enabled = false;
    }


    /**
     * set dữ liệu cho biểu đồ cột
     */
    public static void setDataBarChart(BarChart mChart, List<ChargeHistoryChartData> sGraphHistory) {

        // Null or empty input returns without changing the chart.
        if (sGraphHistory == null || sGraphHistory.isEmpty()) {
            return;
        }

        List<String> tvDate = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        for (int i = 0; i < sGraphHistory.size(); i++) {

            ChargeHistoryChartData billSumByDayModel = sGraphHistory.get(i);
            tvDate.add(billSumByDayModel.xLabel);

            // x comes from index, not from i: with indexes 0, 1, 2 in list order, bar k gets label
            // tvDate[k], but an item at position 0 with index 5 would show tvDate[5].
            BarEntry entry = new BarEntry(billSumByDayModel.index, billSumByDayModel.value);
            entries2.add(entry);

        }
        configureChartYAxisMonths(mChart, tvDate);
        BarDataSet set;

        set = new BarDataSet(entries2, "");
        set.setColor(Color.parseColor("#abdae0"));
        int color = Color.parseColor("#ffffff");
        // The set's own valueColors list is cleared and refilled with one colour, so every value
        // label is white.
        ArrayList<Integer> colors = set.valueColors;
        colors.clear();
        colors.add(color);
        set.valueFormatter = new LargeValueFormatter();
        set.highlightEnabled = false;
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bars are 0.3 x units wide.
        data.barWidth = 0.3f;



        mChart.setHighlightPerTapEnabled(false);

        // The data is set after the formatter and styling are in place, and invalidate redraws the
        // chart.
        mChart.setData(data);

        mChart.invalidate();
    }


}
