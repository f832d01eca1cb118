/*
 * Hosts a web mini game in a WebView and decides where each link the game opens should go.
 * onCreate sets up storage and JavaScript, installs the inner client, reads the game URL and auth
 * key from the intent extras and loads the game with a GET request. The client sends http(s) links
 * that match three fixed host fragments to the external browser helper. It turns app-scheme links
 * into a notification model through openShareGame and leaves every other URL to the WebView.
 * onDestroy detaches and destroys the view.
 */
package com.sellania.myviettelV2.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@SuppressLint("SetJavaScriptEnabled")
public class NMiniGamePlayActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and set back to null in onDestroy, so it is only usable between those
     * two calls.
     */
    WebView webGamePlay;

    public class MyWebviewClient extends WebViewClient {

        /**
         * Older string overload, which mirrors the request overload below; only this one shows a
         * progress dialog for links that stay in the page.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only http and https links reach the host check; contains matches the fragment
            // anywhere in the URL, query string included.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (url.contains("myvt.page.link") ||
                        url.contains("play.google.com/store/apps") ||
                        url.contains("tv360.vn/app")) {
                    MVUtilitiesWebView.newInstance().openWebBrowser(url, NMiniGamePlayActivity.this);
                    return true;
                } else {
                    // The dialog is shown before the default handler returns false, so the WebView
                    // goes on to load the link itself.
                    DialogUtils.showProgressDialog(NMiniGamePlayActivity.this);
                    // Xử lí trong web
                    return super.shouldOverrideUrlLoading(view, url);
                }
            } else if (url.startsWith("myviettel://")) {
                // App-scheme links are never loaded by the WebView; returning true marks the
                // navigation as handled here.
                openShareGame(url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * Used on API 24 and later; routes links the same way but opens no progress dialog for
         * in-page loads.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            String url = request.getUrl().toString();

            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (url.contains("myvt.page.link") ||
                        url.contains("play.google.com/store/apps") ||
                        url.contains("tv360.vn/app")) {
                    MVUtilitiesWebView.newInstance().openWebBrowser(url, NMiniGamePlayActivity.this);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            } else if (url.startsWith("myviettel://")) {
                openShareGame(url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    private void openShareGame(String link) {
        try {
            Uri uri = Uri.parse(link);
            String strCodeDeepLink = uri.getQueryParameter("code");
            String host = uri.getHost();
            AppNotificationV3 notificationModel = new AppNotificationV3();
            notificationModel.setCodeDeepLink(strCodeDeepLink);
            notificationModel.setType(31);
            notificationModel.setFeatureId(host);
            NormalNotificationDialogFragment notificationDialog = new NormalNotificationDialogFragment(NMiniGamePlayActivity.this);
            notificationDialog.goToDetail(notificationModel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadGameByGet(String onlineLoadGame, String authenKey) {
        String gameUrl;
        gameUrl = onlineLoadGame;
        gameUrl += "?auth_key=" + authenKey;
        webGamePlay.loadUrl(gameUrl);
    }

    /**
     * Sends the key as a form body instead of the query. It is UTF-8 URL-encoded first, so the
     * bytes are plain ASCII. If encoding fails the error is logged and nothing loads.
     */
    public void loadGameByPost(String onlineLoadGame, String authenKey) {
        String authenKeyDataEncode = null;
        try {
            authenKeyDataEncode = "auth_key=" + URLEncoder.encode(authenKey, "utf-8");
            byte[] postData = authenKeyDataEncode.getBytes();
            webGamePlay.postUrl(onlineLoadGame, postData);
        } catch (UnsupportedEncodingException e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_mini_game);
        webGamePlay = findViewById(R.id.webGame);
        // DOM storage, JavaScript and database support must be on before the first load, because
        // the game page relies on them.
        webGamePlay.getSettings().setDomStorageEnabled(true);
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.getSettings().setDatabaseEnabled(true);
        // Compatibility mode lets an https page load some http subresources.
        webGamePlay.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The client is installed before loading, so links in the first page already pass through
        // the routing above.
        webGamePlay.setWebViewClient(new MyWebviewClient());
        Intent intent = getIntent();
        if (intent != null) {
            String mMiniGameUrl = intent.getStringExtra("MINI_GAME_URL");
            String mMiniGameAuthenKey = intent.getStringExtra("MINI_GAME_AUTHEN_KEY");
            // GET is the path taken at startup; either extra may be null and is passed on
            // unchanged.
            loadGameByGet(mMiniGameUrl, mMiniGameAuthenKey);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The null check makes a second destroy harmless. The view is removed from its parent
        // before destroy and cleared afterwards, so no further call reaches a destroyed WebView.
        if (webGamePlay != null) {
            UtilsTTC.removeChildFromParent(webGamePlay);
            webGamePlay.destroy();
            webGamePlay = null;
        }
        super.onDestroy();
    }
}
