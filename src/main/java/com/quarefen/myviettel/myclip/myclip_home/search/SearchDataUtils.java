/*
 * Checks for a fixed video app through PackageManager lookups, opens it when it is installed and
 * otherwise opens its store web page.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class SearchDataUtils {
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flags 0 asks for basic info only, and NameNotFoundException is the only case
            // reported as not installed.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void watchOn5DMax(Activity activity) {
        if (isPackageInstalled("com.jalrolix.xemphim", activity.getPackageManager())) {
            Intent intentChangeChannel = activity.getPackageManager().getLaunchIntentForPackage("com.jalrolix.xemphim");
            // An installed package with no launcher entry gives null, and then nothing opens.
            if (intentChangeChannel != null) {
                activity.startActivity(intentChangeChannel);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim"));
            activity.startActivity(intent);
        }
    }
}
