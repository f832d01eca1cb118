// Stand-in for android.taobao.windvane.service.WVEventContext (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the web view and url of an event.
package android.taobao.windvane.service;

import android.taobao.windvane.webview.IWVWebView;

public class WVEventContext {
    public IWVWebView webView;
    public String url;

    public WVEventContext(IWVWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
