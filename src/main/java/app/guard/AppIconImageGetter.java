/*
 * Html.ImageGetter that draws each img source as the icon of the installed app with that package
 * name, in a 70 by 70 pixel box. A source naming no installed package yields null.
 */
package app.guard;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.Html;

public class AppIconImageGetter implements Html.ImageGetter {
    private final Activity activity;

    public AppIconImageGetter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public android.graphics.drawable.Drawable getDrawable(String packageName) {
        try {
            android.graphics.drawable.Drawable appIcon = activity.getPackageManager().getApplicationIcon(packageName);
            // Without bounds, a drawable has zero size when the text lays it out.
            appIcon.setBounds(0, 0, 70, 70);
            return appIcon;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
