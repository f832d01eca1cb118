// Stand-in for android.taobao.windvane.webview.WVWebViewClient (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the container's web view client (no extra
// handling here).
package android.taobao.windvane.webview;

import android.content.Context;
import android.webkit.WebViewClient;

public class WVWebViewClient extends WebViewClient {
    protected final Context mContext;

    public WVWebViewClient(Context context) {
        this.mContext = context;
    }
}
