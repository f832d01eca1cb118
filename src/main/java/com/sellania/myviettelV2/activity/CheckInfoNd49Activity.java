/*
 * Loads a fixed lookup page in an in-app WebView with DOM storage, JavaScript and database storage
 * enabled. The subscriber number is appended as msisdn when the stored user is not flagged by
 * isCoDinhAccount. The WebView is torn down in onDestroy.
 */
package com.sellania.myviettelV2.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

public class CheckInfoNd49Activity extends AppCompatActivity {
    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_info_nd49);
        webView = findViewById(R.id.webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient());
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        loadPhoneNumber();
    }

    private void loadContent(String url) {
        // Any exception from loadUrl is dropped, so onCreate still completes.
        try {
            webView.loadUrl(url);
        } catch (Exception e) {
        }
    }

    /**
     * With no stored user, or when isCoDinhAccount is true, the bare URL is loaded without an
     * msisdn parameter.
     */
    private void loadPhoneNumber() {
        UserModel userModel = UserModel.loadData(this);
        String url = "https://operator.example/tra-cuu-thong-tin-thue-bao";
        if (userModel != null && !userModel.isCoDinhAccount()) {
            StringBuilder builder = new StringBuilder(url + "?msisdn=");
            url = ActivityCallbackHub.appendPhoneNumber(userModel, builder);
        }
        loadContent(url);
    }

    /**
     * The WebView is detached from its parent, destroyed and its field cleared, all before
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
