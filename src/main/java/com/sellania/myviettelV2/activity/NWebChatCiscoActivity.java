/*
 * Opens a chat web page in a WebView after fetching a session key from the server. onCreate
 * configures the WebView and calls loginChat, whose success callback passes the key to
 * loadWebChat, which builds the page URL. Both the system back press and the toolbar back button
 * lead to a confirmation dialog. Confirming the dialog, or destroying the activity, tears the
 * WebView down through destroyWebchat, which nulls the field so that a second call does nothing.
 */
package com.sellania.myviettelV2.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NWebChatCiscoActivity extends NBaseActivity {

    /**
     * Becomes null after destroyWebchat; loadWebChat checks for that because the login response
     * can arrive after teardown.
     */
    WebView webChatCisco;

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    /**
     * Detaches the WebView from its parent before destroying it. It also wipes the cache, all
     * cookies, history and form data, so a later session starts without the previous one's state.
     */
    private void destroyWebchat() {
        if (webChatCisco != null) {
            UtilsTTC.removeChildFromParent(webChatCisco);
            webChatCisco.clearCache(true);
            CookieManager.getInstance().removeAllCookies(null);
            webChatCisco.clearHistory();
            webChatCisco.clearFormData();
            webChatCisco.destroy();
            webChatCisco = null;
        }
    }

    /**
     * Back never finishes the activity directly; the user must confirm in showDialog.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.n_acivity_chat_cisco_webview);
        mToken = UserModel.loadData(this);
        findViewById(com.sellania.myviettel.R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        webChatCisco = findViewById(R.id.webChatCisco);
        webChatCisco.setWebViewClient(new WebChatCiscoClient());
        webChatCisco.getSettings().setJavaScriptEnabled(true);
        webChatCisco.getSettings().setDomStorageEnabled(true);

        // Wide viewport with overview mode fits the page to the screen width on first load, and
        // pinch zoom stays available.
        webChatCisco.getSettings().setBuiltInZoomControls(true);
        webChatCisco.getSettings().setLoadWithOverviewMode(true);
        webChatCisco.getSettings().setUseWideViewPort(true);
        loginChat();
    }
    @Override
    public void onDestroy() {
        destroyWebchat();
        super.onDestroy();
    }

    public void loginChat() {
        showProgressDialog(this);
        NetWorkController.ciscoChatWeb(new ViettelCallback<Cisco4GTokenResult>(this) {
            @Override
            public void onViettelSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                // The page is loaded only when the response carries a session key; otherwise a
                // generic error toast is shown and the WebView stays empty.
                if(response.body().getData()!=null&&response.body().getData().getCiscoSessionKey()!=null)
                    loadWebChat(response.body().getData().getCiscoSessionKey());
                else Toast.showToast(mActivity,R.string.error_fail_default);
            }

            @Override
            public void onViettelFailure(Call<Cisco4GTokenResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
            }
        }, mToken.getToken());
    }

    /**
     * The dialog cannot be cancelled. "Có" tears down the WebView and finishes the activity, and
     * "Không" only closes the dialog, keeping the session.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Thông báo");
        builder.setMessage("Bạn có chắc chắn muốn thoát phiên Chat không?");
        builder.setPositiveButton("Có", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                destroyWebchat();
                finish();
            }
        });
        builder.setNegativeButton("Không", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the chat page URL with fixed entry point, template, language, country and version
     * parameters. fieldname_1 and fieldname_3 both carry the phone number, and fieldname_2 carries
     * the email or an empty value. fieldname_4 is always empty, and fieldname_5 carries the
     * session key.
     */
    public void loadWebChat(String sessionKey) {
        StringBuilder login = new StringBuilder("https://webchat.example/system/templates/chat/kiwi/chat.html?");
        login.append("subActivity=");
        login.append("Chat");
        login.append("&entryPointId=");
        login.append("1004");
        login.append("&templateName=");
        login.append("kiwi");
        login.append("&languageCode=");
        login.append("en");
        login.append("&countryCode=");
        login.append("US");
        login.append("&ver=");
        login.append("v11");
        login.append("&fieldname_1=");
        login.append(mToken.getPhoneNumber());
        login.append("&fieldname_2=");
        if (mToken.getEmail()!=null&&!mToken.getEmail().isEmpty())
            login.append(mToken.getEmail());
        else
            login.append("");
        login.append("&fieldname_3=");
        String name =mToken.getPhoneNumber();
        login.append(name);
        login.append("&fieldname_4=");
        login.append("");
        login.append("&fieldname_5=");
        login.append(sessionKey);

        if (webChatCisco != null) webChatCisco.loadUrl(login.toString());
    }

    /*Webview client*/
    public class WebChatCiscoClient extends WebViewClient {

        /**
         * Each navigation is loaded inside this same WebView rather than handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
