/*
 * Static helpers used by the payment flow. They check whether a package is installed, compare the
 * payment app's version, open web or store pages, read query values without nulls, and start
 * intents only when they resolve. The private constructor throws, so the class cannot be
 * instantiated even through reflection.
 */
package vn.weldalia.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.util.List;

import app.strings.ngun;

public final class Utils {

    private Utils() {
        throw new UnsupportedOperationException(ngun.fwxn(11924));
    }

    /**
     * Null or empty input returns "". Base64.DEFAULT wraps long output and ends it with a newline,
     * unlike the NO_WRAP encoding in PaymentHelper.
     */
    public static String encodeBase64(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return Base64.encodeToString(input.getBytes(Charset.forName(ngun.fwxn(11925))), Base64.DEFAULT);
    }

    private static List<ApplicationInfo> getInstalledApps(@NonNull Context context) {
        return context.getPackageManager().getInstalledApplications(0);
    }

    /**
     * Returns "" when the package is not installed, logging the lookup failure instead of
     * throwing.
     */
    private static String getZPVersionName(Activity activity) {
        String versionName = "";
        String packageName = Environment.getZaloPayAppPackageName();
        try {
            PackageInfo packageInfo = activity
                    .getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(packageName, 0);
            String name = packageInfo.versionName;
            versionName = name;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e.toString());
        }

        return versionName;
    }

    /**
     * Scans every installed application for an exact package-name match. Any exception while
     * listing them is logged and treated as not installed.
     */
    private static boolean isAppInstalled(@NonNull Context context, String packageName) {
        try {
            List<ApplicationInfo> installedApplications = getInstalledApps(context);
            for (ApplicationInfo app : installedApplications) {
                if (TextUtils.equals(app.packageName, packageName)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }

        return false;
    }

    /**
     * True when the payment app's version equals or is newer than a fixed minimum, using
     * VersionHelper's segment-wise comparison.
     */
    public static boolean isSupportGoLink(Activity activity) {
        return VersionHelper.compare(getZPVersionName(activity), ngun.fwxn(11926)) >= 0;
    }

    public static boolean isZaloInstalled(Activity activity) {
        return isAppInstalled(activity.getApplicationContext(), ngun.fwxn(11927));
    }

    public static boolean isZaloPayInstalled(Activity activity) {
        return isAppInstalled(activity.getApplicationContext(), Environment.getZaloPayAppPackageName());
    }

    /**
     * The token is appended to the base string without encoding. Only ActivityNotFoundException is
     * caught, so any other failure propagates to the caller.
     */
    public static void navigateToH5Binding(@NonNull Context context, @NonNull String token) {
        String input = Environment.isProduction()
                ? ngun.fwxn(11928) + token
                : ngun.fwxn(11929) + token;

        try {
            Uri uri = Uri.parse(input);
            Intent intent = new Intent(ngun.fwxn(11930), uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(e.toString());
            e.printStackTrace();
        }

    }

    /**
     * The URL is base + appId + separator + token. The base depends on the environment and the
     * separator is the same in both.
     */
    public static void navigateToH5Cashier(@NonNull Context context, @NonNull String appId, @NonNull String token) {
        String input = Environment.isProduction()
                ? ngun.fwxn(11932) + appId + ngun.fwxn(11931) + token
                : ngun.fwxn(11933) + appId + ngun.fwxn(11931) + token;

        try {
            Uri uri = Uri.parse(input);
            Intent intent = new Intent(ngun.fwxn(11934), uri);

            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(e.toString());
            e.printStackTrace();
        }

    }

    /**
     * The first URI format is used only if some activity resolves it. Otherwise the second format
     * is started without any check, so a missing handler throws.
     */
    private static void navigateToPlayStore(@NonNull Context context, @NonNull String appName) {

        Uri uri = Uri.parse(String.format(ngun.fwxn(11935), appName));
        Intent intent = new Intent(ngun.fwxn(11936), uri);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            uri = Uri.parse(String.format(ngun.fwxn(11937), appName));
            context.startActivity(new Intent(ngun.fwxn(11936), uri));
        }
    }

    /**
     * Never returns null. A null uri, an empty key, or an absent or empty parameter all give "",
     * while a present value comes back URL-decoded by getQueryParameter.
     */
    public static String safeGetQueryParam(@Nullable Uri uri, @Nullable String paramKey) {
        if (uri == null || TextUtils.isEmpty(paramKey)) {
            return "";
        }

        String queryParam = uri.getQueryParameter(paramKey);
        if (TextUtils.isEmpty(queryParam)) {
            return "";
        }

        return queryParam;
    }

    /**
     * Does nothing when either argument is null or no activity resolves the intent, and gives the
     * caller no signal.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }

        context.startActivity(intent);
    }

    public static void showZaloOnPlayStore(@NonNull Context context) {
        navigateToPlayStore(context, ngun.fwxn(11938));
    }

    public static void showZaloPayOnPlayStore(@NonNull Context context) {
        navigateToPlayStore(context, ngun.fwxn(11939));
    }
}
