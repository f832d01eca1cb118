// Stand-in for android.taobao.windvane.fragment.WVWebViewFragment (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): a fragment holding a WVWebView: getWebView(), the
// chrome and web view clients and the config it is given.
package android.taobao.windvane.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.taobao.windvane.webview.WVWebView;
import android.taobao.windvane.webview.WebViewConfig;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class WVWebViewFragment extends Fragment {
    private final WVWebView webView;
    private WebViewConfig config;

    public WVWebViewFragment(Activity activity) {
        webView = new WVWebView(activity);
    }

    public WVWebView getWebView() {
        return webView;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void setWebViewConfig(WebViewConfig config) {
        this.config = config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        Bundle args = getArguments();
        String url = args != null ? args.getString("url") : null;
        if (args != null && args.getString("mini_app_info") != null) {
            webView.setMiniAppInfo(args.getString("mini_app_info"));
        }
        if (url != null && webView.getUrl() == null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
