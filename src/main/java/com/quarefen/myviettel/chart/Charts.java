/*
 * Static helpers that style MPAndroidChart bar and line charts and fill them with billing data.
 * The init methods set look and touch behaviour for a chart. The data methods turn model lists
 * into entries whose x value is the list position, and install X axis formatters that map that
 * position back to a label from a parallel string list. setupDataLine and testDataLine only return
 * LineData, so the caller must still set it on the chart. On the line chart a tapped point is
 * animated to the centre and passed to an OnChargeValueClickedListener with its model and pixel
 * position.
 */
package com.quarefen.myviettel.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.model.BillSumByDayModel;
import com.quarefen.myviettel.model.Data3MonthResult;
import com.quarefen.myviettel.model.MonthData;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.AnimatedMoveViewJob;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sellania.myviettel.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.decoder;

public class Charts {
    /**
     * Colour constants shared by the helpers below; BAR_TEXT_COLOR is used only for bar chart axis
     * text.
     */
    private final static int GRID_COLOR = Color.parseColor("#0d96a5");
    private final static int LINE_COLOR = Color.parseColor("#1abdcf");
    private final static int TEXT_COLOR = Color.parseColor("#FFFFFF");
    private final static int BAR_TEXT_COLOR = Color.parseColor("#485465");

    /**
     * định nghĩa formatter cho khoảng cách của các phần tử, là khoảng cách giữa các phần tử trên trục hoành
     */

    public static void configureChartYAxisLabels(final BarLineChartBase chart, final List<String> dates) {

        // Sets the chart's X axis, not a Y axis, to show dates.get(index) under each position. The
        // float x is truncated, so 2.7 shows dates[2], and a position below zero or past the list
        // end gets an empty label instead of an exception. The list is held by reference, so
        // changes to it show on the next redraw.
        ValueFormatter formatter = new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                int intValue = (int) value;
                if (intValue < 0 || intValue >= dates.size()) {
                    return "";
                } else {
                    return dates.get(intValue);
                }
            }
        };
        XAxis xAxis = chart.getXAxis();
        xAxis.position = XAxis.XAxisPosition.BOTTOM;

        // Granularity one stops labels at fractional positions, which would repeat the same
        // truncated label.
        xAxis.setGranularityToOne();

        xAxis.axisValueFormatter = formatter;

    }

    /**
     * Same index-to-label mapping as configureChartYAxisLabels, applied to the X axis with month
     * strings; setDataBarChart relies on it.
     */
    public static void configureChartYAxisMonths(final BarLineChartBase chart, final List<String> months) {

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
        // Applies fixed bar chart styling: no zoom or scaling, no highlight by dragging, whole-bar
        // highlight, a zero-based left axis and a hidden right axis. isSubTitle is not read.
        mChart.setDrawGridBackground(false);
        // tắt zoom 2 chạm
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleEnabled(false);
        // highlight toàn bộ theo cột
        mChart.setHighlightFullBarEnabled(true);
        mChart.getLegend().enabled = false;
        // không cho phép highlight giá trị bằng cách kéo dê trên biểu đồ
        mChart.setHighlightPerDragEnabled(false);
        mChart.setDrawBarShadow(false);

        // No Data Text
        mChart.getDescription().text = "";
        mChart.setNoDataText(context.getString(R.string.no_data));
        // Keeps at least one x unit visible, so a single bar still has room.
        mChart.setVisibleXRangeMinimum(1);
        XAxis xAxis = mChart.getXAxis();
        xAxis.avoidFirstLastClipping = true;
        xAxis.textColor = BAR_TEXT_COLOR;
        xAxis.axisLineColor = LINE_COLOR;
        xAxis.setLabelCount(4);
        xAxis.drawGridLines = false;
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.drawLabels = true;
        // Adds 0.4 x units of padding before the first and after the last bar, so edge bars are
        // not cut off by the axis ends.
        xAxis.spaceMinMax = 0.4F;

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.textColor = BAR_TEXT_COLOR;
        leftAxis.axisLineColor = LINE_COLOR;
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        leftAxis.spacePercentTop = 15;
        leftAxis.drawGridLines = false;
        leftAxis.gridColor = ContextCompat.getColor(context, R.color.grid_chart);
        // Bars grow from zero, and spacePercentTop leaves 15% headroom above the tallest bar.
        leftAxis.setAxisMinimumToZero();
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.drawGridLines = true;
        rightAxis.spacePercentTop = 15.0f;
        rightAxis.setAxisMinimumToZero();
        // The right axis is set up and then disabled, so only the left axis is drawn.
        rightAxis.enabled = false;

        // Legend chú thích
        Legend l = mChart.getLegend();
        // modify the legend ...
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        // The legend was disabled above, so these settings only matter if it is turned on again.
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
        l.orientation = Legend.LegendOrientation.HORIZONTAL;
        l.form = Legend.LegendForm.SQUARE;
        l.formSize = 9f;
        l.setTextSize(11f);
        l.xEntrySpace = 4f;
    }

    /**
     * khởi tạo cho bieu đồ line charts
     */
    public static void initLineChart(Context context, final LineChart mLineChart, final OnChargeValueClickedListener finalChargeValueClickListener, final GemChargeDetailFragment.TypeCharge type) {
        // On tap, the view is moved so the selected point lands in the middle of the visible area,
        // and then the listener is told about the point.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float xValue = e.getX();
                float yValue = e.getY();
                // The axis of the tapped data set decides which transformer converts between
                // values and pixels.
                YAxis.AxisDependency axis = ((LineData) mLineChart.getData()).getDataSetByIndex(h.dataSetIndex).getAxisDependency();

                // center the view on the selected value with a 500 ms animation
                RectF contentRect = mLineChart.viewPortHandler.contentRect;
                // bounds receives the value at the top-left corner of the content area, which is
                // where the move animation starts.
                MPPointD bounds = MPPointD.getInstance(0.0, 0.0);
                mLineChart.getTransformer(axis).getValuesByTouchPoint(contentRect.left, contentRect.top, bounds);
                // Visible y span is the full axis range divided by the vertical zoom; with range
                // 200 and scaleY 1 it is 200.
                float yRange = (axis == YAxis.AxisDependency.LEFT ? mLineChart.axisLeft.axisRange : mLineChart.axisRight.axisRange) / mLineChart.viewPortHandler.scaleY;
                ViewPortHandler viewPortHandler = mLineChart.viewPortHandler;
                // Left edge of the target window, half a visible width left of the point: with an
                // x range of 30, scaleX 1 and xValue 10, xStart is 10 - 15 = -5, which puts x 10
                // in the centre.
                float xStart = xValue - mLineChart.getXAxis().axisRange / viewPortHandler.scaleX / 2.0F;
                Transformer transformer = mLineChart.getTransformer(axis);
                // The job comes from the library's object pool rather than a new allocation, and
                // all its fields are filled before it runs.
                AnimatedMoveViewJob job = AnimatedMoveViewJob.pool.get();
                job.viewPortHandler = viewPortHandler;
                job.xValue = xStart;
                // The target is the point value plus half the visible span, which is the top edge
                // that centres the point vertically; with the span above and yValue 50 it is 150.
                job.yValue = yRange / 2.0F + yValue;
                job.transformer = transformer;
                job.view = mLineChart;
                job.xOrigin = (float) bounds.x;
                job.yOrigin = (float) bounds.y;
                job.animator.setDuration(500L);
                ViewPortHandler currentHandler = mLineChart.viewPortHandler;
                // A chart that has been laid out has a size to animate within, so the job is
                // posted; otherwise it is queued on the chart's job list.
                if (currentHandler.chartHeight > 0.0F && currentHandler.chartWidth > 0.0F) {
                    mLineChart.post(job);
                } else {
                    mLineChart.jobs.add(job);
                }
                // bounds is a pooled MPPointD and is returned here; its x and y were already
                // copied into the job.
                MPPointD.recycleInstance(bounds);

                // The pixel position is computed with the left-axis transformer, whichever axis
                // the data set uses.
                Transformer trans = mLineChart.getTransformer(YAxis.AxisDependency.LEFT);

                MPPointD position = trans.getPixelForValues(e.getX(), e.getY());
                // For points built from an empty value the entry carries no data, so the listener
                // receives null as the model.
                if (finalChargeValueClickListener != null)
                    finalChargeValueClickListener.onChargeValueClick((BillSumByDayModel) e.getData(), type, position);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mLineChart.invalidate();

        // chỉ hiển trục y phía trái
        mLineChart.getAxisLeft().enabled = true;
        mLineChart.getAxisRight().enabled = false;
        mLineChart.getAxisRight().drawAxisLine = false;
        mLineChart.getAxisRight().drawGridLines = false;
        mLineChart.getAxisLeft().drawGridLines = false;
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setGridBackgroundColor(GRID_COLOR);/*Màu cho grid phía sau*/
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.enabled = true;
        xAxis.position= XAxis.XAxisPosition.BOTTOM;
        xAxis.drawAxisLine = true;
        // The x axis starts at 0 and gets one full unit of padding at each end, so the first and
        // last points sit away from the edges.
        xAxis.setAxisMinimumToZero();
        xAxis.spaceMinMax = 1.0f;
        xAxis.drawGridLines = true;
        xAxis.textColor = TEXT_COLOR;
        xAxis.gridColor = GRID_COLOR;
        xAxis.axisLineColor = LINE_COLOR;
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.textColor = TEXT_COLOR;
        leftAxis.axisLineColor = LINE_COLOR;
        leftAxis.drawGridLines = false;
        mLineChart.setTouchEnabled(true);
        // Touch stays on so points can be tapped, but drag, scale and pinch are off, so the view
        // only moves through the animation in the tap handler.
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.getDescription().enabled = false;
        mLineChart.setNoDataText("- - - -");
        mLineChart.invalidate();

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
        // set the marker to the chart
        mv.setChartView(mLineChart);
        // The marker view is drawn at the highlighted point.
        mLineChart.setMarker(mv);
        Legend l = mLineChart.getLegend();
        l.enabled = false;
        mLineChart.invalidate();
    }


    /**
     * set dữ liệu cho biểu đồ cột trong tính cước
     */
    public static void setDataBarChart(BarChart mChart, List<Data3MonthResult.DataMonth> sGraphHistory) {
        // Null or empty history returns at once and leaves the chart's existing data and axis as
        // they were.
        if (sGraphHistory == null || sGraphHistory.isEmpty()) {
            return;
        }
        int monthSize = sGraphHistory.size();

        XAxis xAxis = mChart.getXAxis();
        // Labels are centred and the axis maximum is pinned to the month count: for three months
        // the maximum is 3, the range is 3 minus the current minimum, and four labels are forced.
        xAxis.centerAxisLabels = true;
        xAxis.customAxisMax = true;
        xAxis.axisMaximum = monthSize;
        xAxis.axisRange = Math.abs(xAxis.axisMaximum - xAxis.axisMinimum);

        xAxis.setLabelCount(monthSize + 1);
        xAxis.forceLabels = true;


        BarData barData = new BarData();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        for (int i = 0; i < sGraphHistory.size(); i++) {

            Data3MonthResult.DataMonth billSumByDayModel = sGraphHistory.get(i);
            dates.add(billSumByDayModel.getMonth());
            // Each bar sits at its list position i, the same index the month formatter reads back
            // from dates.
            BarEntry entry = new BarEntry(i, billSumByDayModel.getSumTotal());
            entries2.add(entry);
        }

        BarDataSet set = new BarDataSet(entries2, "");
        set.setColor(Color.parseColor("#abdae0"));
        barData.addDataSet(set);

        float barWidth = 0.4f;
        List mDataset = (List) barData.dataSets;
        mDataset.add(set);
        // barWidth is in x units, so 0.4 leaves 0.6 of each unit as a gap between bars.
        barData.barWidth = barWidth;

        // Value labels are turned off on every data set.
        for (IDataSet barDataSet : barData.dataSets) {
            barDataSet.disableDrawValues();
        }
        mChart.setData(barData);
        barData.setValueTextSize(12f);
        // Tap highlighting is off, so the bars only display values.
        mChart.setHighlightPerTapEnabled(false);
        // Replaces any earlier X formatter with one that reads the month list built above.
        configureChartYAxisMonths(mChart, dates);
        mChart.invalidate();
    }

    /**
     * Set dữ liệu cho biểu đồ line
     */
    public static LineData setupDataLine(LineChart mLineChart, List<BillSumByDayModel> datas) {
        // Returns null, not empty data, when there is nothing to plot, so the caller has to handle
        // null.
        if (datas == null || datas.isEmpty()) return null;
        List<ILineDataSet> dataSets = new ArrayList<>();
        final List<String> dates = new ArrayList<>();
        ArrayList<Entry> values = new ArrayList<>();

        HashMap<String, Integer> mapIndex = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            BillSumByDayModel value = datas.get(i);
            // Null models are skipped, but i still advances, so each remaining point keeps its
            // list position as x.
            if (value == null) continue;
            mapIndex.put(value.getName(), i);
            dates.add(value.getName());
            // An empty value becomes a point at (i, 0) with no model attached.
            if (StringUtils.isEmpty(value.getValue())) {
                values.add(new Entry(i, 0));
            } else {
                // A non-numeric value makes Float.parseFloat throw NumberFormatException, and this
                // method does not catch it.
                float value_ = Float.parseFloat(value.getValue());

                // The model is attached as entry data; the tap handler in initLineChart casts it
                // back to BillSumByDayModel.
                Entry entry = new Entry(i, value_, value);
                values.add(entry);
            }
        }

        LineDataSet d = new LineDataSet(values, "DataSet");
        d.drawValues = false;

        // Radius and width are given in dp and converted to pixels for the screen density.
        d.circleRadius = Utils.convertDpToPixel(3f);
        d.lineWidth = Utils.convertDpToPixel(1f);
        d.setColor(LINE_COLOR);
        d.setCircleColor(LINE_COLOR);
        dataSets.add(d);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.drawLabels = true;
        xAxis.axisValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intValue = (int) value;
                if (intValue < 0 || intValue >= dates.size()) {
                    return "";
                } else {
                    return dates.get(intValue);
                }
            }
        };
        // The axis spans 0 to size - 1, so for five days the points sit at 0 through 4.
        int maxRange = datas.size();
        xAxis.setAxisMinimumToZero();
        xAxis.customAxisMax = true;
        xAxis.axisMaximum = maxRange - 1;
        xAxis.axisRange = Math.abs(xAxis.axisMaximum - xAxis.axisMinimum);
        xAxis.drawGridLines = true;
        // This call installs its own index-to-date formatter over the one just set, and also moves
        // the labels to the bottom with granularity one.
        configureChartYAxisLabels(mLineChart, dates);
        mLineChart.getAxisLeft().axisValueFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels below 1000 use NumberUtils' common format, and larger values use its
                // shorter form.
                if (value < 1000) return NumberUtils.getCommonFormat().format(value);
                return NumberUtils.formatShorter(value);
            }
        };

        // The data set is wrapped but not attached to the chart; the caller passes the result to
        // setData.
        return new LineData(dataSets);
    }

    /**
     * Builds the same line setup from MonthData, with two differences: an empty value becomes a
     * point at x 0 instead of at its position, and the entry data is the month name instead of the
     * model.
     */
    public static LineData testDataLine(LineChart mLineChart, List<MonthData> datas) {
        if (datas == null || datas.isEmpty()) return null;
        List<ILineDataSet> dataSets = new ArrayList<>();
        final List<String> dates = new ArrayList<>();
        ArrayList<Entry> values = new ArrayList<>();

        HashMap<String, Integer> mapIndex = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            MonthData value = datas.get(i);
            if (value == null) continue;
            mapIndex.put(value.name, i);
            dates.add(value.name);
            if (StringUtils.isEmpty(value.value)) {
                values.add(new Entry(0, 0));
            } else {
                float value_ = Float.parseFloat(value.value);

                Entry entry = new Entry(i, value_, value.getName());
                values.add(entry);
            }
        }

        LineDataSet d = new LineDataSet(values, "");
        d.drawValues = false;

        d.circleRadius = Utils.convertDpToPixel(3f);
        d.lineWidth = Utils.convertDpToPixel(1f);
        d.setColor(LINE_COLOR);
        d.setCircleColor(LINE_COLOR);
        dataSets.add(d);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.drawLabels = true;
        xAxis.axisValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intValue = (int) value;
                if (intValue < 0 || intValue >= dates.size()) {
                    return "";
                } else {
                    return dates.get(intValue);
                }
            }
        };
        // Same axis bounds as setupDataLine: 0 to size - 1.
        int maxRange = datas.size();
        xAxis.setAxisMinimumToZero();
        xAxis.customAxisMax = true;
        xAxis.axisMaximum = maxRange - 1;
        xAxis.axisRange = Math.abs(xAxis.axisMaximum - xAxis.axisMinimum);
        xAxis.drawGridLines = true;
        configureChartYAxisLabels(mLineChart, dates);
        mLineChart.getAxisLeft().axisValueFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 1000) return NumberUtils.getCommonFormat().format(value);
                return NumberUtils.formatShorter(value);
            }
        };

        return new LineData(dataSets);
    }

    /**
     * Styles a bar chart and fills it from the month list in one call. There is one bar per month
     * at x 1 through n, all in one colour, with value labels and highlighting off.
     */
    public static void initBarChart(Context context, BarChart mChart, List<Data3MonthResult.DataMonth> baiteer) {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setClickable(false);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        mChart.getDescription().enabled = false;
        mChart.setMaxVisibleValueCount(60);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().drawGridLines = false;
        mChart.getAxisRight().enabled = false;
        mChart.setNoDataText(context.getString(R.string.no_data));
        XAxis xAxis = mChart.getXAxis();
        xAxis.position = XAxis.XAxisPosition.BOTTOM;

        xAxis.drawGridLines = false;
        xAxis.setGranularityToOne();
        xAxis.setLabelCount(7);
        xAxis.axisValueFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bar x values start at 1, so position x reads month x - 1; for three months, x 2
                // shows the second month's label.
                return baiteer.get((int) value - 1).getMonth();
            }
        };
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setLabelCount(8);
        yAxis.forceLabels = false;
        yAxis.gridColor = Color.parseColor("#f3f5f6");
        yAxis.axisValueFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Each call builds a DecimalFormat from a decoded pattern, formats the value, then
                // replaces one decoded substring with another.
                DecimalFormat formatter = new DecimalFormat(decoder.decode(535));
                return "" + formatter.format(value).replace(decoder.decode(536), decoder.decode(537));

            }
        };
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        yAxis.spacePercentTop = 15f;
        yAxis.setAxisMinimumToZero();

        Legend l = mChart.getLegend();
        // The legend is hidden; the settings below only apply if it is turned on again.
        l.enabled = false;
        // modify the legend ...
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
        l.orientation = Legend.LegendOrientation.HORIZONTAL;
        l.form = Legend.LegendForm.SQUARE;
        l.formSize = 9f;
        l.setTextSize(11f);
        l.xEntrySpace = 4f;

        ArrayList<BarEntry> entries2 = new ArrayList<>();
        // Starts at 1 so that each bar's x matches the x - 1 lookup in the label formatter.
        for (int i = (int) 1f; i < baiteer.size() + 1; i++)
            entries2.add(new BarEntry(i, baiteer.get(i - 1).getSumTotal()));
        // When the chart already holds a data set, only its entries are swapped, so the colour and
        // flags from the first call are kept. Otherwise a new styled set is built.
        if (mChart.getData() != null &&
                ((BarData) mChart.getData()).getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            set1.entries = entries2;
            // Min and max are recalculated after the swap so the axis bounds follow the new
            // values, and both data and chart are then notified.
            set1.calcMinMax();
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entries2, "");
            set1.highlightEnabled = false;
            set1.drawValues = false;
            int[] colors =
                    new int[]{ContextCompat.getColor(context, R.color.vietteid_history_trade)};

            ArrayList<Integer> colorList = new ArrayList<>();
            colorList.add(colors[0]);
            // A one-colour list gives every bar the same colour.
            set1.colors = colorList;
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            data.setValueTextSize(10f);
            data.barWidth = 0.4f;
            mChart.setData(data);

            // Highlighting is turned off on every set of the new data, as highlightEnabled already
            // is on set1.
            for (IBarDataSet barDataSet : data.dataSets) {
                barDataSet.disableHighlight();
            }
        }

    }

    /**
     * Receives the tapped point's model, the chart type given to initLineChart, and the point's
     * pixel position from the left-axis transformer.
     */
    public interface OnChargeValueClickedListener {
        void onChargeValueClick(BillSumByDayModel data, GemChargeDetailFragment.TypeCharge lineOrTV, MPPointD position);
    }
}
