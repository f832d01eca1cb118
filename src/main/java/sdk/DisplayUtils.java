/*
 * Static helpers for screen metrics, orientation and identifiers. The screen-size methods read the
 * activity's default display, and the orientation methods read or set the activity configuration.
 * createUniqueId and getClientInfo build strings for tracking.
 */
package sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;

import java.util.UUID;

import strings.decoder;

public abstract class DisplayUtils {
    public static String sessionId;

    /**
     * Scales by display density; for example, 16 dp at density 2.0 gives 32.0 pixels.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    public static Point getRealScreenSize(Activity activity) {
        if (activity == null) {
            return null;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the whole display, including areas such as system bars that getSize
        // may leave out.
        display.getRealSize(point);

        return point;
    }

    public static Point getScreenSize(Activity activity) {
        if (activity == null) {
            return null;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // The result does not depend on orientation: x is the shorter side and y the longer, so
        // 1920 by 1080 becomes (1080, 1920).
        int minX = Math.min(point.x, point.y);
        int maxX = Math.max(point.x, point.y);

        return new Point(minX, maxX);
    }

    /**
     * Joins a fixed prefix, the current time in milliseconds, a separator and a random UUID, so
     * ids made in the same millisecond still differ in their UUID part.
     */
    public static String createUniqueId() {
        return new StringBuilder(decoder.decode(8286)).append(System.currentTimeMillis())
                .append(decoder.decode(8287)).append(UUID.randomUUID().toString()).toString();
    }

    public static boolean isLandscape(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void setOrientationMode(Activity activity, int orientationMode) {
        // Mode 0 lets the system choose, 1 forces portrait and 2 forces landscape. Any other value
        // leaves the current request unchanged.
        switch (orientationMode) {
            case 0:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
            case 2:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 1:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                // Nothing to do.
                return;
        }
    }

    public static boolean isLandscapeContext(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The client description sent with watch logs: device model, Android version and the
     * session id.
     */
    public static String getClientInfo() {
        return Build.MODEL + "|Android " + Build.VERSION.RELEASE + "|" + sessionId;
    }
}
