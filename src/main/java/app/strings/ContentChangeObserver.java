package app.strings;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.security.NativeLib;

public class ContentChangeObserver extends ContentObserver {

    static {
        NativeLib.bindClass(106);
    }

    /**
     * onChange runs on this handler's thread; ContentObserver also accepts null here.
     */
    public ContentChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public native void onChange(boolean selfChange, Uri uri, int flags);
}
