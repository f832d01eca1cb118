/*
 * Shows a point-payment web page in a WebView and watches each redirect for a payment-gateway
 * result URL. onCreate binds the WebView and back button, then loadWeb applies settings, installs
 * a WebViewClient and loads the URL from the LINK_POIN_PAYMENT extra. The client records success
 * or failure in isSuccess and, on success, pulls voucher_code from the query through splitQuery.
 * When the user leaves through the back button or by backing past the WebView history, back()
 * posts an EventBusPointResult with the recorded outcome and then finishes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.webview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusPointResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MVWebViewPoinPaymentActivity extends AppCompatActivity {

    /**
     * Intent extra key whose string value is the page URL that onCreate loads.
     */
    public static final String LINK_POIN_PAYMENT = "LINK_POIN_PAYMENT";

    private String linkPoinPayment = "";

    /**
     * Tri-state result: null until a result redirect is seen, then true or false; back() posts an
     * event only when it is non-null.
     */
    private Boolean isSuccess = null;

    private String voucherCode = "";

    WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web_view_point_payment);
        bindViewsByRBKPlugin(this);
        // Views are bound before this because loadWeb configures the webView field.
        linkPoinPayment = getIntent().getStringExtra(LINK_POIN_PAYMENT);
        loadWeb(linkPoinPayment);
    }

    @Override
    public void onDestroy() {
        // Detaching the WebView before destroying it and nulling the field releases it; the null
        // check makes the cleanup run at most once.
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; only when there is none does it report the result
        // and close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            back();
        }
    }

    private void loadWeb(String linkPoinPayment) {
        // The progress dialog stays up until onPageFinished dismisses it, which runs for each
        // finished page.
        DialogUtils.showProgressDialog(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("XXX", url);
                // The payment gateway reports its result through the redirect URL
                if (url.contains("oneid/payment-gateway-result?status=Success")) {
                    // For a URL ending in ?status=Success&voucher_code=AB12, splitQuery yields
                    // status=Success and voucher_code=AB12, so voucherCode becomes AB12; a parse
                    // failure is caught, leaving isSuccess true and voucherCode unchanged.
                    isSuccess = true;
                    try {
                        URL urlObject = new URL(url);
                        Map<String, String> result = splitQuery(urlObject);
                        voucherCode = result.get("voucher_code");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("oneid/payment-gateway-result?status=Failed")) {
                    isSuccess = false;
                }
                // Returning the default result leaves the load to the WebView, so the result page
                // still displays.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(linkPoinPayment);
    }

    /**
     * Splits the query on '&' and each pair at its first '=', URL-decoding both sides as UTF-8;
     * LinkedHashMap keeps query order and a repeated key keeps its last value. A pair with no '='
     * makes indexOf return -1 and substring throw, and a URL without a query gives null here, both
     * ending in the caller's catch.
     */
    public Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query_pairs = new LinkedHashMap<>();
        String query = url.getQuery();
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }

    /**
     * Reports the recorded result, if any, then closes; reached from the back button and from
     * onBackPressed when the history is empty.
     */
    public void back() {
        if (isSuccess != null)
            EventBus.getDefault().post(new EventBusPointResult(voucherCode, isSuccess));
        finish();
    }

    public void bindViewsByRBKPlugin(View view) {
        webView = (WebView) view.findViewById(R.id.web_view);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> back());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
