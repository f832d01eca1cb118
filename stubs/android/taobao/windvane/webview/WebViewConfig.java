// Stand-in for android.taobao.windvane.webview.WebViewConfig (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): settings for a container web view; handler, the
// handler the page's events are posted to.
package android.taobao.windvane.webview;

import android.os.Handler;

public class WebViewConfig {
    public Handler handler;

    public static class Builder {
        public Handler handler;
    }
}
