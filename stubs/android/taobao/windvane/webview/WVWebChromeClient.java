// Stand-in for android.taobao.windvane.webview.WVWebChromeClient (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the container's chrome client (no extra handling
// here) and the web view it serves (webView), which WVWebView sets when it takes the client.
package android.taobao.windvane.webview;

import android.content.Context;
import android.webkit.WebChromeClient;

public class WVWebChromeClient extends WebChromeClient {
    protected Context mContext;
    protected IWVWebView webView;

    public WVWebChromeClient() {
    }

    public WVWebChromeClient(Context context) {
        this.mContext = context;
    }
}
