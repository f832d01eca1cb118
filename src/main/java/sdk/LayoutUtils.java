/*
 * Sizes grid items from the screen: column counts by content type, device class and orientation,
 * and item widths from a fractional items-per-row figure, the screen size and two margins. The
 * width and margin methods cast the context to Activity to read the screen size, so they need an
 * Activity; widths use the y size in landscape and x otherwise.
 */
package sdk;

import android.app.Activity;
import android.content.Context;

import com.jalrolix.sdktv360.network.dto.Box;

public abstract class LayoutUtils {
    /**
     * VOD gets 4 or 3 columns on tablets (landscape or portrait) and 2 on phones; LIVE gets 4 on
     * tablets and 3 on phones; any other type, null included, gets 6 or 4 on tablets and 3 on
     * phones.
     */
    public static int getColumnCount(Context context, Box.Type contentType) {
        int columnCount;
        if (contentType == Box.Type.VOD) {
            if (isTablet(context)) {
                columnCount = DisplayUtils.isLandscapeContext(context) ? 4 : 3;
            } else {
                columnCount = 2;
            }
        } else if (contentType == Box.Type.LIVE) {
            if (isTablet(context)) {
                // The orientation result is not used, so LIVE tablets get 4 columns in both
                // orientations.
                DisplayUtils.isLandscapeContext(context);
                columnCount = 4;
            } else {
                columnCount = 3;
            }
        } else {
            if (isTablet(context)) {
                columnCount = DisplayUtils.isLandscapeContext(context) ? 6 : 4;
            } else {
                columnCount = 3;
            }
        }
        return columnCount;
    }

    public static int getItemWidth(Context context) {
        int width = DisplayUtils.isLandscapeContext(context) ? DisplayUtils.getScreenSize((Activity) context).y : DisplayUtils.getScreenSize((Activity) context).x;
        float largeMargin = getLargeMargin(context);
        float smallMargin = getSmallMargin(context);
        // f is the items-per-row figure: 3.3 on portrait tablets, 4.3 on landscape tablets and 1.5
        // on phones.
        float f = 3.3f;
        if (isTablet(context)) {
            if (DisplayUtils.isLandscapeContext(context)) {
                f = 4.3f;
            }
        } else {
            f = 1.5f;
        }
        // Example, phone in portrait with x 1080: large margin (int)32.4 = 32, small margin
        // (int)21.6 = 21 and f 1.5, so itemWidth gets 32, 2.0, 1069.5 and 1.5; the float result is
        // truncated to int.
        return (int) androidx.camera.core.impl.OutlinedHelpers.itemWidth(largeMargin, 2.0f, width - ((f - 1.0f) * smallMargin), f);
    }

    public static int getItemWidthCompact(Context context) {
        int width = DisplayUtils.isLandscapeContext(context) ? DisplayUtils.getScreenSize((Activity) context).y : DisplayUtils.getScreenSize((Activity) context).x;
        float largeMargin = getLargeMargin(context);
        float smallMargin = getSmallMargin(context);
        float f = 3.3f;
        if (isTablet(context)) {
            if (DisplayUtils.isLandscapeContext(context)) {
                f = 4.3f;
            }
        } else {
            // Only the phone figure differs from getItemWidth: 2.2 instead of 1.5.
            f = 2.2f;
        }
        return (int) androidx.camera.core.impl.OutlinedHelpers.itemWidth(largeMargin, 2.0f, width - ((f - 1.0f) * smallMargin), f);
    }

    public static int getItemWidthLarge(Context context) {
        int width = DisplayUtils.isLandscapeContext(context) ? DisplayUtils.getScreenSize((Activity) context).y : DisplayUtils.getScreenSize((Activity) context).x;
        float largeMargin = getLargeMargin(context);
        float smallMargin = getSmallMargin(context);
        // Phones 3.3, portrait tablets 4.3, landscape tablets 6.3.
        float f = 3.3f;
        if (isTablet(context)) {
            if (!DisplayUtils.isLandscapeContext(context)) {
                f = 4.3f;
            } else {
                f = 6.3f;
            }
        }
        return (int) androidx.camera.core.impl.OutlinedHelpers.itemWidth(largeMargin, 2.0f, width - ((f - 1.0f) * smallMargin), f);
    }

    public static int getItemWidthSmall(Context context) {
        int width = DisplayUtils.isLandscapeContext(context) ? DisplayUtils.getScreenSize((Activity) context).y : DisplayUtils.getScreenSize((Activity) context).x;
        float largeMargin = getLargeMargin(context);
        float smallMargin = getSmallMargin(context);
        // Phones 2.2, portrait tablets 3.3, landscape tablets 4.3.
        float f = 2.2f;
        if (isTablet(context)) {
            if (!DisplayUtils.isLandscapeContext(context)) {
                f = 3.3f;
            } else {
                f = 4.3f;
            }
        }
        return (int) androidx.camera.core.impl.OutlinedHelpers.itemWidth(largeMargin, 2.0f, width - ((f - 1.0f) * smallMargin), f);
    }

    public static int getLargeMargin(Context context) {
        // Three percent of the x size, truncated; x is used in both orientations.
        return (int) (DisplayUtils.getScreenSize((Activity) context).x * 0.03f);
    }

    public static int getSmallMargin(Context context) {
        // Two percent of the x size, truncated; 1080 gives 21.
        return (int) (DisplayUtils.getScreenSize((Activity) context).x * 0.02f);
    }

    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        // Masks the size-class bits (15) and treats large (3) and xlarge (4) as tablet; a null
        // context is never a tablet.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }
}
