// Stand-in for android.taobao.windvane.service.WVEventContext (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the web view (shrunk field a) and url (b) of an
// event.
package android.taobao.windvane.service;

import android.taobao.windvane.webview.IWVWebView;

public class WVEventContext {
    public IWVWebView a;
    public String b;

    public WVEventContext(IWVWebView webView, String url) {
        this.a = webView;
        this.b = url;
    }
}
