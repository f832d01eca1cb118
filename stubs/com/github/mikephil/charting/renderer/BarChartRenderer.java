// Stand-in for com.github.mikephil.charting.renderer.BarChartRenderer (MPAndroidChart, not served): draws a bar
// chart's bars (drawDataSet, which subclasses replace) and their value labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int k = 0; k < mBarBuffers.length; k++) {
            mBarBuffers[k] = new BarBuffer(data.getDataSetByIndex(k).getEntryCount() * 4, mAnimator.getPhaseY());
        }
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int k = 0; k < data.getDataSetCount(); k++) {
            IBarDataSet set = data.getDataSetByIndex(k);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, k);
            }
        }
    }

    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.inverted = mChart.isInverted(dataSet.getAxisDependency());
        buffer.barWidth = mChart.getBarData().barWidth;
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        RectF content = mViewPortHandler.contentRect;
        for (int j = 0; j + 3 < buffer.buffer.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                c.drawRect(buffer.buffer[j], content.top, buffer.buffer[j + 2], content.bottom, mShadowPaint);
            }
            mRenderPaint.setShader(null);
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data.getEntryCount() > mChart.getMaxVisibleCount()) {
            return;
        }
        float gap = Utils.convertDpToPixel(4.5f);
        for (int k = 0; k < data.getDataSetCount(); k++) {
            IBarDataSet set = data.getDataSetByIndex(k);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTypeface(set.getValueTypeface());
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float textHeight = mValuePaint.getTextSize();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] point = {entry.getX(), entry.getY()};
                trans.pointValuesToPixel(point);
                if (!mViewPortHandler.isInBoundsLeft(point[0]) || !mViewPortHandler.isInBoundsRight(point[0])) {
                    continue;
                }
                boolean above = mChart.isDrawValueAboveBarEnabled() == (entry.getY() >= 0);
                float y = above ? point[1] - gap : point[1] + gap + textHeight;
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), point[0], y, mValuePaint);
            }
        }
    }
}
