/*
 * Clips a view so that just one top corner looks rounded. Each public method turns the radius into
 * pixels and posts the work to the view. The private helpers then install a ViewOutlineProvider
 * whose rounded rectangle overhangs the view on the other sides, so those rounded corners fall
 * outside the view and setClipToOutline cuts them off.
 */
package com.quarefen.myviettel.myclip;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedOutlineUtils {

    private static void applyTopRightCorner(
            boolean enable,
            View view,
            int left,
            int radius,
            int top,
            int right,
            int bottom
    ) {
        if (enable) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View outlineView, Outline outline) {
                    // With left and top at 0 the rectangle runs from -radius to width and down to
                    // height+radius, so only its top-right corner lies inside the view.
                    outline.setRoundRect(left - radius, top, right, bottom + radius, radius);
                }
            });
        } else {
            view.setOutlineProvider(null);
        }
        // Disabling also clears the provider and turns clipping off, which gives square edges
        // again.
        view.setClipToOutline(enable);
    }
    private static void applyTopLeftCorner(
            boolean enable,
            View view,
            int radius
    ) {
        if (enable) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View outlineView, Outline outline) {
                    // Size is read each time the outline is computed, so the rounding follows
                    // later resizes.
                    outline.setRoundRect(0, 0, view.getWidth() + radius, view.getHeight() + radius, radius);
                }
            });
        } else {
            view.setOutlineProvider(null);
        }
        view.setClipToOutline(enable);
    }


    public static void topLeftCorner(View view, int radiusResId, boolean enable) {
        if (view == null) return;
        int radiusPx = view.getResources().getDimensionPixelSize(radiusResId);
        // Posting runs the change later on the UI thread instead of inside this call.
        view.post(() -> applyTopLeftCorner(enable, view, radiusPx));
    }

    public static void topRightCorner(View view, int radiusDp, boolean enable) {
        if (view == null) return;
        // Width and height are taken now, before the post, and stay fixed in the outline; a view
        // not yet laid out reports 0 here.
        final int width = view.getWidth();
        final int height = view.getHeight();
        // Example: 8 dp at display density 2.0 becomes 16 px; the cast drops any fraction.
        int radiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.getResources().getDisplayMetrics());
        view.post(() -> applyTopRightCorner(enable, view, 0, radiusPx, 0, width, height));
    }

}
