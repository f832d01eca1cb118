/*
 * Casts a WebView value callback's result to Boolean and passes it to
 * MainActivity.onLogoutRegisterResult in the same way for every mode. A value that is not a
 * Boolean fails the cast.
 */
package com.quarefen.myviettel.activity;

import android.webkit.ValueCallback;

/** ValueCallback that hands a Boolean value to MainActivity. */
public final class WebBooleanCallback implements ValueCallback {
    public final int mode;
    public WebBooleanCallback(int mode) { this.mode = mode; }

    @Override
    public final void onReceiveValue(Object v) {
        Boolean b = (Boolean) v;
        MainActivity.onLogoutRegisterResult(b);
    }
}
