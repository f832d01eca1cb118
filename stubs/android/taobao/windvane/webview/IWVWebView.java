// Stand-in for android.taobao.windvane.webview.IWVWebView (WindVane, not served; a plain stand-in: no hybrid container
// runs, results are kept and logged): the web view a plugin serves.
package android.taobao.windvane.webview;

import android.content.Context;
import android.view.View;

public interface IWVWebView {

    Context getContext();

    String getMiniAppId();

    View getView();

    void loadUrl(String url);

    // Shows the loading indicator; hideLoadingView() hides it.
    void showLoadingView();

    void hideLoadingView();
}
