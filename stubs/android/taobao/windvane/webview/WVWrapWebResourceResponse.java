// Stand-in for android.taobao.windvane.webview.WVWrapWebResourceResponse (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): a local response for a web request.
package android.taobao.windvane.webview;

import java.io.InputStream;
import java.util.Map;

public class WVWrapWebResourceResponse {
    public final String mimeType;
    public final String encoding;
    public final InputStream inputStream;
    public final Map<String, String> headers;

    public WVWrapWebResourceResponse(String mimeType, String encoding, InputStream inputStream, Map<String, String> headers) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.inputStream = inputStream;
        this.headers = headers;
    }
}
