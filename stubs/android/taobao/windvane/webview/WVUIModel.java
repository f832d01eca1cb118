// Stand-in for android.taobao.windvane.webview.WVUIModel (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the loading indicator over a web view:
// showLoadingView(), hideLoadingView(), and loadingShown whether it shows.
package android.taobao.windvane.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WVUIModel {
    public boolean loadingShown;
    private final ProgressBar progress;
    private final WebView webView;

    public WVUIModel(Context context, WebView webView, String loadingMessage) {
        this.webView = webView;
        progress = new ProgressBar(context);
        progress.setContentDescription(loadingMessage);
        progress.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        if (progress.getParent() == null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).addView(progress, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        progress.setVisibility(View.VISIBLE);
        loadingShown = true;
    }

    public void hideLoadingView() {
        progress.setVisibility(View.GONE);
        loadingShown = false;
    }
}
