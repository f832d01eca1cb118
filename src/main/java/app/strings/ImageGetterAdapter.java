package app.strings;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;

import app.security.NativeLib;

public class ImageGetterAdapter implements Html.ImageGetter {

    private final Activity activity;

    static {
        NativeLib.attachClass(20);
    }

    public ImageGetterAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Html calls this once for each img tag, passing its src attribute.
     */
    @Override
    public native Drawable getDrawable(String url);
}
