/*
 * Scrolls a RecyclerView smoothly at a slower speed than LinearSmoothScroller's default, taking
 * the direction to each target from the SlowSmoothLinearLayout it was built for.
 */
package sdk;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.jalrolix.sdktv360.widget.SlowSmoothLinearLayout;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public final SlowSmoothLinearLayout slowLayout;

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel are 70 over dpi against the default 25, so 420 dpi gives about
        // 0.167 ms per pixel.
        return 70.0f / ((float) displayMetrics.densityDpi);
    }

    public SlowSmoothScroller(SlowSmoothLinearLayout slowSmoothLinearLayout, Context context) {
        super(context);
        this.slowLayout = slowSmoothLinearLayout;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return this.slowLayout.computeScrollVectorForPosition(targetPosition);
    }
}
