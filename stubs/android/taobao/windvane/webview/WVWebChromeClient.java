// Stand-in for android.taobao.windvane.webview.WVWebChromeClient (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the container's chrome client (no extra handling
// here).
package android.taobao.windvane.webview;

import android.content.Context;
import android.webkit.WebChromeClient;

public class WVWebChromeClient extends WebChromeClient {
    protected Context mContext;

    public WVWebChromeClient() {
    }

    public WVWebChromeClient(Context context) {
        this.mContext = context;
    }
}
