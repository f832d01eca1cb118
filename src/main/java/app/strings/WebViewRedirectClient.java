package app.strings;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.security.NativeLib;

public class WebViewRedirectClient extends WebViewClient {
    static {
        NativeLib.bindClass(116);
    }

    /**
     * The String overload is deprecated from API 24; from then on the WebResourceRequest overload
     * is called, so both are overridden.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    private native boolean liop(WebView view, String url);
}
