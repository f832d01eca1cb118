/*
 * Configures bar and half-ring pie charts of the MPAndroidChart library and rounds numbers up to
 * coarse values. initBarChart fills two static lists that later drawing reads back:
 * gradientColorsBar holds one gradient per bar for CustomBarChartRenderer, and listDataBar holds
 * label text for bars lifted to the ZERO height, which the value formatter hands out in bar order.
 * Because these lists are static and cleared on each call, a later initBarChart call replaces the
 * colors and labels an earlier chart draws with. roundNumber is a standalone helper returning a
 * rounded value above its input.
 */
package com.sellania.myviettelV2.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.model.MonthData;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartUtils {
    /**
     * Height given to bars whose scaled value is zero, negative or below this threshold; the value
     * formatter spots bars at exactly this height and shows stored text instead of the number.
     */
    private static float ZERO = 1.0001701f;
    private static final int startColor = Color.parseColor("#FF859F");
    private static final int endColor = Color.parseColor("#FEB3C4");
    private static final int colorDefault = Color.parseColor("#E0E0E0");
    private static final List<GradientColor> gradientColorsBar = new ArrayList<>();
    private static final List<String> listDataBar = new ArrayList<>();

    public static float getZero() {
        return ZERO;
    }

    public static List getGradientColorsBar() {
        return gradientColorsBar;
    }

    public static List getListDataBar() {
        return listDataBar;
    }

    /**
     * Reverses data in place, so the caller's list order flips on every call. Each value is
     * divided by 1000 before plotting; e.g. "2500" becomes a bar of 2.5.
     */
    public static void initBarChart(Context context, BarChart chart, List<MonthData> data) {
        listDataBar.clear();
        gradientColorsBar.clear();

        Collections.reverse(data);
        chart.invalidate();
        ArrayList<BarEntry> entries = new ArrayList<>();

        // The loop starts at 0, where data.get(-1) throws and the catch skips that pass, so bars
        // sit at x = 1 to data.size(); the x-axis formatter maps them back with value - 1. A value
        // that fails to parse is likewise skipped and gets neither a bar nor a color.
        for (int i = 0; i <= data.size(); i++) {
            try {
                float value = Float.parseFloat(data.get(i - 1).getValue()) / 1000;
                // Zero or negative: drawn at the ZERO height in grey with the label "0".
                if (value <= 0) {
                    value = ZERO;
                    listDataBar.add("0");
                    gradientColorsBar.add(new GradientColor(colorDefault, colorDefault));

                } else if (value >= ZERO) {
                    gradientColorsBar.add(new GradientColor(startColor, endColor));

                } else {
                    String tem = Utils.formatFloatNumber(value).replace(".", ",");
                    listDataBar.add(tem);
                    value = ZERO;
                    gradientColorsBar.add(new GradientColor(startColor, endColor));


                }

                entries.add(new BarEntry(i, value));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setClickable(false);
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setMaxVisibleValueCount(60);
        chart.setNoDataText(context.getString(R.string.no_data));
        chart.getDescription().enabled = false;
        chart.getLegend().enabled = false;
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));

        chart.setExtraLeftOffset(0);
        chart.setExtraTopOffset(0);
        chart.setExtraRightOffset(0);
        chart.setExtraBottomOffset(12f);


        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.drawIcons = false;

// value text color

        int textColor =
                ContextCompat.getColor(context, R.color.color_282828);


        ArrayList valueColors = dataSet.valueColors;
        valueColors.clear();
        valueColors.add(textColor);


        dataSet.setValueTextSizeDp(12);
        dataSet.valueTypeface = TypefaceNew.getTypefaceRobotoSemiBoldItalic(context);

        AxisBase rightAxis = chart.getAxisRight();
        rightAxis.drawAxisLine = false;
        rightAxis.drawLabels = false;
        rightAxis.drawGridLines = false;
        rightAxis.setAxisMinimumToZero();

// per axis design
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.drawAxisLine = false;
        leftAxis.drawLabels = true;
        leftAxis.drawGridLines = true;
        leftAxis.textColor = ContextCompat.getColor(context, R.color.color_737373);

        leftAxis.gridColor = ContextCompat.getColor(context, R.color.color_F3F3F3);
        leftAxis.typeface = TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(context);
        leftAxis.setTextSize(12f);
        leftAxis.spacePercentTop = 30f;
        leftAxis.spaceMinMax = 0f;
        leftAxis.setAxisMinimumToZero();

        XAxis xAxis = chart.getXAxis();
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.drawAxisLine = false;
        xAxis.drawLabels = true;
        xAxis.drawGridLines = true;
        xAxis.gridColor = ContextCompat.getColor(context, R.color.color_F3F3F3);
        xAxis.setGranularityToOne();
        xAxis.typeface = TypefaceNew.getTypefaceRobotoRegular(context);
        xAxis.textColor = ContextCompat.getColor(context, R.color.color_737373);

        xAxis.setLabelCount(5);
        xAxis.setTextSize(12);
        xAxis.yOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(5f);
        // Bars sit at x = 1 to n, so value - 1 indexes the reversed data list.
        xAxis.axisValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String data1 = (data.get((int) value - 1)).getNameNew();

                return data1;
            }
        };

        // This counter lives across formatter calls. Each sentinel value advances it by one,
        // wrapping to label 0 after the last label so every redraw starts again at the first
        // label. Starting at -1 gives the first sentinel label 0.
        final int[] index = {-1};

        dataSet.valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Exact comparison matches because these bars were given this very float value.
                if (value == getZero()) {

                    if (index[0] < getListDataBar().size() - 1)
                        index[0]++;
                    else
                        index[0] = 0;
                    return (String) getListDataBar().get(index[0]);
                }
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');
                DecimalFormat df = new DecimalFormat("#,##0.0", symbols);
                DecimalFormat df1 = new DecimalFormat("#,###.###", symbols);

                df.setGroupingUsed(true);

                // Fractional values use one decimal with ',' as decimal mark and '.' for
                // thousands, and a ",0" is dropped: 2.04 formats as "2,0" and returns "2", while
                // 1234.5 gives "1.234,5". Whole values such as 2000 go through df1 and give
                // "2.000".
                if (value - Math.floor(value) > 0) {
                    String temp = df.format((double) value);
                    if (temp.contains(",0")) {
                        temp = temp.replace(",0", "");
                        return temp;
                    } else {
                        temp = df.format((double) value);
                        return temp;

                    }

                } else {
                    return df1.format((double) value);
                }
            }
        };


        // The custom renderer draws each bar with rounded top corners and the gradient stored for
        // it in gradientColorsBar.
        chart.setRenderer(new CustomBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        BarData lineData = new BarData(dataSet);
// reduce space between bars
        float widthBar = 0.25f;
        // Fewer than five bars get narrower bars: the width is 0.60 divided by max(1, (5 - n) / 2)
        // times (1 + 0.25 * (5 - n)). For n = 3 that is 0.60 / (1 * 1.5) = 0.4; for n = 1 it is
        // 0.60 / (2 * 2) = 0.15.
        if (entries.size() < 5)
            lineData.barWidth = (float) (0.60f / (Math.max(1f, Math.max((5 - entries.size()) / 2f, 1f)) * (1 + widthBar * (5 - entries.size()))));
        else
            lineData.barWidth = 0.60f;
        chart.setData(lineData);
        chart.setFitBars(true);
        chart.invalidate();
    }

    /**
     * isDefault turns off touch and clicks and hides every slice label; otherwise slices under 5
     * hide their label and the rest show the formatted value followed by "%".
     */
    public static void initPieChart(Context context, PieChart chart, ArrayList<PieEntry> yvalues, ArrayList<Integer> colors, boolean isDefault) {
        chart.getDescription().enabled = false;
        chart.getLegend().enabled = false;
        chart.setTouchEnabled(!isDefault);
        chart.setOnClickListener(null);
        chart.setClickable(!isDefault);
        chart.highlightValue(null, false);
        chart.setHoleRadius(90f);
        chart.setTransparentCircleRadius(0f);
        chart.setRotationEnabled(false);
        // Sweeping the slices over 180 degrees from a start angle of 180 draws a half ring, and
        // the 90% hole leaves it a thin band.
        chart.setMaxAngle(180);
        chart.setRotationAngle(180);
        // Converts the dimension from pixels to dp (pixels divided by densityDpi / 160) and
        // negates it, since setExtraBottomOffset takes dp; on a 480 dpi screen a 300 px dimension
        // becomes -100.
        float dp = -(context.getResources().getDimension(com.sellania.vietteldiscovery.R.dimen._115sdp) /
                ((float) context.getResources().getDisplayMetrics().densityDpi /
                        DisplayMetrics.DENSITY_DEFAULT));
        chart.setExtraLeftOffset(0);
        chart.setExtraTopOffset(0);
        chart.setExtraRightOffset(0);
        chart.setExtraBottomOffset(dp);
        PieDataSet dataSet = new PieDataSet(yvalues, "Pie Chart");
        dataSet.colors = colors;
        dataSet.valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (isDefault || value < 5) {
                    return "";
                } else {
                    return Utils.formatFloatNumber(value) + "%";
                }
            }
        };


        int textColor =
                ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white);


        ArrayList valueColors = dataSet.valueColors;
        valueColors.clear();
        valueColors.add(textColor);
        dataSet.valueTypeface = TypefaceNew.getTypefaceFSPFBeauSansProRegular(context);

        dataSet.setValueTextSizeDp(12);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(0f);
        chart.setData(data);
        chart.invalidate();

    }

    public static int roundNumber(int number) {
        int number10s, numbert;
        // Below 37: the next multiple of 8 above the input; numbert starts as the next tens digit
        // and moves up one when that product is not yet above, so 23 gives 24 and 35 gives 40.
        if (number < 37) {
            numbert = (number + 10 - number % 10) / 10;
            if (numbert * 8 <= number) {

                numbert++;
            }
            return numbert * 8;
        } else if (number < 370) {
            number += (20 - (number % 10));
            while (true) {

                if (number % 10 == 0) {
                    if (number < 100 && number % 6 == 0) {
                        return number;
                    }
                    if (number % 8 == 0) {

                        return number;
                    }
                }
                number += 10;


            }
        } else if (number < 1000) {
            return (number / 100) * 100 + 200;

        } else {
            number10s = (number / 100) * 100;
            do {
                number10s += 100;
            } while (number10s % 9 != 0);
            return number10s;
        }
    }


    /**
     * Draws each visible bar as a path with rounded top corners filled by a vertical gradient,
     * taking colors from ChartUtils' static gradientColorsBar list in drawing order.
     */
    public static class CustomBarChartRenderer extends BarChartRenderer {

        public CustomBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            // initialize the buffer
            BarBuffer buffer = mBarBuffers[index];

            mChart.isInverted(dataSet.getAxisDependency());
            // The buffer is fed as non-inverted whatever the axis setting is.
            buffer.inverted = false;
            buffer.barWidth = mChart.getBarData().barWidth;
            buffer.feed(dataSet);

            // After the transform the buffer holds four pixel coordinates per bar: left, top,
            // right, bottom.
            trans.pointValuesToPixel(buffer.buffer);

            // draw the bar shadow before the values
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());

                for (int j = 0; j < buffer.buffer.length; j += 4) {

                    if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                        continue;

                    if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                        break;

                    RectF contentRect = mViewPortHandler.contentRect;
                    c.drawRect(buffer.buffer[j], contentRect.top, buffer.buffer[j + 2], contentRect.bottom, mShadowPaint);
                }
            }

            if (buffer.buffer.length > 0) {

                int previous = 0;
                // Bars left of the view are skipped, and the first bar past the right edge ends
                // drawing.
                for (int j = 0; j < buffer.buffer.length; j += 4) {

                    if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                        continue;

                    if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                        return;
                    float left = buffer.buffer[j];
                    float top;
                    float right = buffer.buffer[j + 2];
                    float bottom;
                    top = buffer.buffer[j + 1];
                    bottom = buffer.buffer[j + 3];
                    float radius = 6;
                    // Radii come in x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top corners get a 6-pixel rounding.
                    float[] radii = {radius, radius, radius, radius, 0, 0, 0, 0};

                    Path path = new Path();
                    RectF rectF = new RectF(left, top, right, bottom);
                    path.addRoundRect(rectF, radii, Path.Direction.CW);

                    // previous advances once per drawn bar and stays on the last entry once the
                    // list runs out, so any extra bars reuse the final gradient.
                    int startColor1 = ((GradientColor) getGradientColorsBar().get(previous)).startColor;
                    int endColor1 = ((GradientColor) getGradientColorsBar().get(previous)).endColor;
                    if (previous < getGradientColorsBar().size() - 1)
                        previous++;
                    // The gradient runs from the bar's top (start color) to its bottom (end
                    // color); CLAMP holds the end colors outside that span.
                    LinearGradient linGrad = new LinearGradient(left,
                            top,
                            left,
                            bottom,
                            startColor1,
                            endColor1,
                            Shader.TileMode.CLAMP);


                    mRenderPaint.setShader(linGrad);
                    c.drawPath(path, mRenderPaint);

                }
            }
        }
    }
}
