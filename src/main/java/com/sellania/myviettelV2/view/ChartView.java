/*
 * Draws a line chart of data usage from points that are already in pixels. A 50dp margin offsets
 * the plot area vertically, from the margin down to height plus the margin. It draws top, middle
 * and bottom grid lines, a vertical line at each point, "day/month" labels, and GB labels for half
 * and full scale. It then fills the area under the polyline in translucent white. listPoint must
 * hold at least one point, and point j is labelled as day j+1 of the given month.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

/**
 * Lớp custom để vẽ biểu đồ đường
 */
public class ChartView extends View {
    ArrayList<Point> listPoint;
    Context context;
    float max;
    int height, month;

    public ChartView(Context context,
                     ArrayList<Point> listPoint,
                     int height, long maxData, int currentMonth) {
        super(context);
        // maxData is in bytes and is truncated to whole GiB. For example, 3,758,096,384 bytes (3.5
        // GiB) gives 3, so the axis labels are built from 1.5 and 3.0.
        this.max = (int) (maxData / 1024.0f / 1024.0f / 1024.0f);
        this.month = currentMonth;
        this.context = context;
        this.listPoint = listPoint;
        this.height = height;
    }


    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Paint paint = new Paint();
        Paint paintLine = new Paint();
        Paint paintText = new Paint();

        paintText.setStyle(Paint.Style.FILL);
        paintText.setARGB(80, 255, 255, 255);
        paintText.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paintLine.setColor(Color.WHITE);

        // The polyline and dots use a 2dp stroke; grid lines and labels use a 1px stroke.
        paint.setStrokeWidth(GlobleUtil.convertDpToPixel(2, context));
        paintLine.setStrokeWidth(1);
        // Text size scales with screen width: 22px at 480px wide. A 1080px screen gives 23760 /
        // 480, which integer division cuts to 49.
        paintLine.setTextSize(context.getResources().getDisplayMetrics().widthPixels * 22 / 480);
        paintLine.setTextAlign(Paint.Align.CENTER);

        Path path = new Path();

        int trungbinh = GlobleUtil.convertDpToPixel(50, context);
        // The fill path starts on the baseline under the first point and rises to that point.
        path.moveTo(listPoint.get(0).x, height + trungbinh);
        path.lineTo(listPoint.get(0).x, listPoint.get(0).y);
        // Horizontal grid lines at the middle, bottom and top of the plot area, then the left axis
        // at the first point's x.
        canvas.drawLine(listPoint.get(0).x, height / 2 + trungbinh, listPoint.get(listPoint.size() - 1).x, height / 2 + trungbinh, paintLine);
        canvas.drawLine(listPoint.get(0).x, height + trungbinh, listPoint.get(listPoint.size() - 1).x, height + trungbinh, paintLine);
        canvas.drawLine(listPoint.get(0).x, trungbinh, listPoint.get(listPoint.size() - 1).x, trungbinh, paintLine);
        canvas.drawLine(listPoint.get(0).x, trungbinh, listPoint.get(0).x, height + trungbinh, paintLine);
        canvas.drawCircle(listPoint.get(0).x, listPoint.get(0).y, GlobleUtil.convertDpToPixel(4, context), paint);
        Rect rect = new Rect();
        canvas.drawText("1" + "/" + month, trungbinh, height + trungbinh + trungbinh / 2 + rect.height() / 2, paintLine);
        // Measures the height of "1" to centre the y-axis labels and the later date labels
        // vertically on their lines.
        paintLine.getTextBounds("1", 0, 1, rect);

        canvas.drawText(Utils.convertNumberToString(Float.toString(max / 2)) + "GB", trungbinh / 2, height / 2 + trungbinh + rect.height() / 2, paintLine);
        canvas.drawText(Utils.convertNumberToString(Float.toString(max)) + "GB", trungbinh / 2, trungbinh + rect.height() / 2, paintLine);
        // Starts at the second point because the first point's dot and the path start were already
        // placed above. Later dots are 5dp in radius against 4dp for the first.
        for (int j = 1; j < listPoint.size(); j++) {
            path.lineTo(listPoint.get(j).x, listPoint.get(j).y);
            canvas.drawLine(listPoint.get(j - 1).x, listPoint.get(j - 1).y, listPoint.get(j).x, listPoint.get(j).y, paint);
            canvas.drawCircle(listPoint.get(j).x, listPoint.get(j).y, GlobleUtil.convertDpToPixel(5, context), paint);
            canvas.drawLine(listPoint.get(j).x, trungbinh, listPoint.get(j).x, height + trungbinh, paintLine);
            canvas.drawText((j + 1) + "/" + month, listPoint.get(j).x, height + trungbinh + trungbinh / 2 + rect.height() / 2, paintLine);

        }

        // Closes the path back along the baseline, so the translucent fill covers only the area
        // under the curve.
        path.lineTo(listPoint.get(listPoint.size() - 1).x, height + trungbinh);
        path.lineTo(listPoint.get(0).x, height + trungbinh);
        path.close();
        canvas.drawPath(path, paintText);

    }

    /**
     * Pixel coordinates for one chart point; ChartView reads the fields directly.
     */
    public static class Point {
        int x, y;

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

}
