// Stand-in for android.taobao.windvane.webview.WVWebView (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): a plain web view that can serve plugins.
package android.taobao.windvane.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WVWebView extends WebView implements IWVWebView {
    private String miniAppId;
    private String miniAppInfo;
    private WVUIModel loading;

    public WVWebView(Context context) {
        super(context);
    }

    public WVWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (client instanceof WVWebChromeClient) {
            ((WVWebChromeClient) client).webView = this;
        }
        super.setWebChromeClient(client);
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    // The mini app's info JSON the container was opened with (fragment argument "mini_app_info").
    public void setMiniAppInfo(String miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
    }

    public String getMiniAppInfo() {
        return miniAppInfo;
    }

    @Override
    public String getMiniAppId() {
        return miniAppId;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showLoadingView() {
        if (loading == null) {
            loading = new WVUIModel(getContext(), this, null);
        }
        loading.showLoadingView();
    }

    @Override
    public void hideLoadingView() {
        if (loading != null) {
            loading.hideLoadingView();
        }
    }
}
