/*
 * Checks whether a WebView can be used on the device, and shows a toast when it can't; with a null
 * context the check returns false and no toast is shown.
 */
package com.sellania.myviettel.util;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.sellania.vietteldiscovery.R;

public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static boolean isWebViewSupported(Context context) {
        if (context == null) {
            return false;
        }
        // From API 26 the current WebView provider package is queried directly; older versions try
        // to construct a WebView and treat any exception as unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WebView.getCurrentWebViewPackage() != null;
        }
        try {
            new WebView(context.getApplicationContext());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void showWebViewNotSupportedToast(Context context) {
        if (context == null) {
            return;
        }
        Toast.showToast(context, R.string.webview_not_supported);
    }
}
