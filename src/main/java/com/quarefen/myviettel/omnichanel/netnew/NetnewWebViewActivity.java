/*
 * Shows a web page in a WebView in one of two modes, chosen by the TYPE_CHECK extra: a mini-game
 * URL built from game extras, or a given LINK with an optional token POST. Before it opens a link
 * that matches none of the semicolon-separated regexes in the free_data_url_regex preference, it
 * asks the user to confirm. Accepted links are kept in linkAccept and persisted per phone number
 * through RealmController and NetnewRealmObject. getLinkAcceptFromRealm must run before any save,
 * because it creates the user's record that saveLinkAcceptToRealm appends to. A shared progress
 * dialog is shown when a load starts and is dismissed in the active client's onPageFinished.
 */
package com.quarefen.myviettel.omnichanel.netnew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import protector.NativeRegistry;

public class NetnewWebViewActivity extends AppCompatActivity {

    public static final String LINK = null;
    public static final String AUTH = "AUTH";
    public static final String TYPE_CHECK = "TYPE_CHECK";
    public static final String TITLE = null;

    WebView webGamePlay;
    ImageView imgBack;
    TextView tvTitle;
    private boolean checkType;
    /**
     * Links the user has accepted, read from Realm in onCreate; every add here is paired with
     * saveLinkAcceptToRealm, and callers check contains() first so neither copy gets duplicates.
     */
    private List<String> linkAccept;
    /**
     * Becomes true once the user accepts any link in this activity; after that the in-page client
     * skips the dialog for every non-free link, even one not in linkAccept.
     */
    private boolean firstPopup;

    private SharedPref mPref;

    private String auth;
    private String link;
    private String title;

    // native initialization for this class
    static {
        NativeRegistry.register(NetnewWebViewActivity.class, 17177, 17178);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_webview_game);

        webGamePlay = findViewById(com.sellania.myviettel.R.id.webGame);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        imgBack = findViewById(com.sellania.myviettel.R.id.btn_back);
        mPref = new SharedPref(this.getApplicationContext());

        // 0, which is also the default when the extra is absent, selects the mini-game mode; any
        // other value selects the LINK mode.
        int typeCheck = getIntent().getIntExtra("TYPE_CHECK", 0);
        link = getIntent().getStringExtra("LINK");
        auth = getIntent().getStringExtra("AUTH");
        title = getIntent().getStringExtra("TITLE");

        // Dismissed by the onPageFinished of whichever client is active; the back button and
        // in-page navigations show it again.
        DialogUtils.showProgressDialog(this);

        webGamePlay.getSettings().setDomStorageEnabled(true);
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.getSettings().setDatabaseEnabled(true);
        webGamePlay.getSettings().setBuiltInZoomControls(false);
        webGamePlay.getSettings().setUseWideViewPort(true);
        webGamePlay.getSettings().setLoadWithOverviewMode(true);
        webGamePlay.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Shows the page title in the header, cut to at most two lines with an ellipsis.
        webGamePlay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(view.getTitle());
                // Posted so the check runs after the new text has been laid out, which lets
                // getLineCount and getLayout reflect it.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvTitle.getLineCount() > 1) {
                            // getLineEnd(1) is the character offset where the second line ends;
                            // for example, if it ends at 40, the first 37 characters are kept and
                            // an ellipsis is appended to fill the last three places.
                            int secondLineEnd = tvTitle.getLayout().getLineEnd(1);
                            StringBuilder builder = new StringBuilder(tvTitle.getText().subSequence(0, secondLineEnd - 3));
                            builder.append("\u2026");
                            tvTitle.setText(builder);
                        }
                    }
                });

            }
        });
        // Only a placeholder with default behaviour; loadGameById or loadWebViewNoti replaces it,
        // and until then, for example while the first confirmation dialog is open, it is the
        // active client.
        webGamePlay.setWebViewClient(new MyWebviewClient());
        linkAccept = new ArrayList<>();
        // Must run before any load path, because it fills linkAccept for the contains() checks
        // below and creates the Realm record that later saves need.
        getLinkAcceptFromRealm();

        Intent intent = getIntent();

        if (null != intent) {
            if (typeCheck == 0) {
                String miniGameURL = intent.getStringExtra("MINI_GAME_URL");
                String authenKey = intent.getStringExtra("MINI_GAME_AUTHEN_KEY");
                String id = intent.getStringExtra("GAME_ID");

                // The mini-game path skips the free-link check and the confirmation dialog.
                loadGameById(id, miniGameURL, authenKey);
            } else {
                // A true result means the link matches none of the free patterns, so it needs the
                // user's acceptance unless it was accepted before.
                if (checkLinkLostFee(link, mPref.getString(
                        "free_data_url_regex", ""))) {
                    // A link accepted in an earlier session loads directly, with a toast.
                    if (linkAccept.contains(link)) {
                        loadWebViewNoti();
                        Toast.showToastShort(this, getString(R.string.link_accept));
                    } else {
                        // A new non-free link: nothing loads until the user chooses, and both
                        // refusing and closing end the activity, since no page was opened.
                        NDialogConfirmTTC dialog = new NDialogConfirmTTC(
                                this,
                                "X\u00e1c nh\u1eadn truy c\u1eadp",
                                "Qu\u00fd kh\u00e1ch \u0111ang truy c\u1eadp t\u1edbi t\u1edbi m\u1ed9t li\u00ean k\u1ebft ngo\u00e0i c\u00f3 th\u1ec3 b\u1ecb t\u00ednh ph\u00ed data. Vui l\u00f2ng x\u00e1c nh\u1eadn \u0111\u1ec3 \u0111i ti\u1ebfp.",
                                "V\u00e0o li\u00ean k\u1ebft",
                                "H\u1ee7y b\u1ecf",
                                new NDialogConfirmTTC.OnClickDialogTTC() {
                                    @Override
                                    public void onButonYesClick() {
                                        loadWebViewNoti();
                                        if (!linkAccept.contains(link)) {
                                            linkAccept.add(link);
                                            saveLinkAcceptToRealm(link);
                                            // Marks that the user accepted a link here, so later
                                            // non-free navigations inside the page load without
                                            // asking.
                                            firstPopup = true;
                                        }
                                    }

                                    @Override
                                    public void onButtonCloseClick() {
                                        finish();
                                    }

                                    @Override
                                    public void onButtonNoClick() {
                                        finish();
                                    }
                                });
                        // Not cancelable, so the user must pick a button and one of the callbacks
                        // always runs.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                } else {
                    loadWebViewNoti();
                }
            }
        } else {
            finish();
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back inside the page history starts a load, so the progress dialog is
                // shown again until onPageFinished.
                if (webGamePlay.canGoBack()) {
                    webGamePlay.goBack();
                    DialogUtils.showProgressDialog(NetnewWebViewActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    private boolean checkLinkLostFee(String link, String regexList) {
        if ("".equals(regexList)) {
            return false;
        }
        String[] listUrl = regexList.split(";");
        for (String regex : listUrl) {
            // Pattern.matches needs the whole URL to match, not just a part of it.
            if (Pattern.matches(regex, link)) {
                return false;
            }
        }
        return true;
    }

    private void loadGameById(String id, String miniGameURL, String authenKey) {
        String urlSub = miniGameURL + "?data=" + authenKey + "&id=" + id;
        webGamePlay.loadUrl(urlSub);
        // Replaces the placeholder client for the game; all in-game navigation is allowed, with
        // only the progress dialog shown.
        webGamePlay.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                DialogUtils.showProgressDialog(NetnewWebViewActivity.this);
                // The default result, false, lets the WebView load the request itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    private void loadWebViewNoti() {
        // Uses the TITLE extra until onReceivedTitle replaces it with the page's own title.
        tvTitle.setText(title);
        webGamePlay.loadUrl(link);
        webGamePlay.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Stops the current load before deciding; the target is then loaded through
                // loadUrl or held until the dialog is answered.
                webGamePlay.stopLoading();
                DialogUtils.showProgressDialog(NetnewWebViewActivity.this);
                if (checkLinkLostFee(request.getUrl().toString(), mPref.getString(
                        "free_data_url_regex", ""))) {
                    // Asks only when the URL is not already accepted and no link has been accepted
                    // in this activity; otherwise the else branch loads it with a toast.
                    if (!linkAccept.contains(request.getUrl().toString())
                            && !firstPopup) {
                        NDialogConfirmTTC dialog = new NDialogConfirmTTC(NetnewWebViewActivity.this,
                                "X\u00e1c nh\u1eadn truy c\u1eadp",
                                "Qu\u00fd kh\u00e1ch \u0111ang truy c\u1eadp t\u1edbi t\u1edbi m\u1ed9t li\u00ean k\u1ebft ngo\u00e0i c\u00f3 th\u1ec3 b\u1ecb t\u00ednh ph\u00ed data. Vui l\u00f2ng x\u00e1c nh\u1eadn \u0111\u1ec3 \u0111i ti\u1ebfp.",
                                "V\u00e0o li\u00ean k\u1ebft",
                                "H\u1ee7y b\u1ecf",
                                new NDialogConfirmTTC.OnClickDialogTTC() {
                                    @Override
                                    public void onButonYesClick() {
                                        // The accepted URL is loaded here, because returning true
                                        // below cancelled the WebView's own navigation.
                                        webGamePlay.loadUrl(request.getUrl().toString());
                                        if (!linkAccept.contains(request.getUrl().toString())) {
                                            linkAccept.add(request.getUrl().toString());
                                            saveLinkAcceptToRealm(request.getUrl().toString());
                                            firstPopup = true;
                                        }
                                    }

                                    @Override
                                    public void onButtonCloseClick() {
                                        // On refusal the page stays where it was, and only the
                                        // progress dialog shown above is removed.
                                        webGamePlay.stopLoading();
                                        DialogUtils.dismissProgressDialog();
                                    }

                                    @Override
                                    public void onButtonNoClick() {
                                        webGamePlay.stopLoading();
                                        DialogUtils.dismissProgressDialog();
                                    }
                                });
                        dialog.setCancelable(false);
                        dialog.show();
                        // Returning true cancels the WebView's own handling of this request while
                        // the dialog is pending.
                        return true;
                    } else {
                        webGamePlay.loadUrl(request.getUrl().toString());
                        Toast.showToastShort(NetnewWebViewActivity.this, getString(R.string.link_accept));
                    }
                } else {
                    webGamePlay.loadUrl(request.getUrl().toString());
                }

                // Reached on the paths that already called loadUrl; the default result follows.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        // When AUTH is "1", the link is also sent as a POST whose form body is "token=" followed
        // by the UTF-8 URL-encoded user token.
        if (auth.equals("1"))
        {
            try {
                String data = "token=" + URLEncoder.encode(UserModel.loadData(this).getToken(), "utf-8");
                if (data == null) return;
                webGamePlay.postUrl(link, data.getBytes());
            } catch (UnsupportedEncodingException e) {
                MyLogger.log(e);
            }
        }
    }

    private void getLinkAcceptFromRealm() {
        linkAccept.clear();
        // Records are keyed by the phone number of the user stored by UserModel, so each number
        // has its own accepted list.
        NetnewRealmObject realmObject = RealmController.with(this).getNetnewObjectByNumber(UserModel.loadData(this).getPhoneNumber());
        // On the first visit for this number an empty record is saved, which saveLinkAcceptToRealm
        // needs, since it writes nothing when no record exists.
        if (realmObject == null) {
            realmObject = new NetnewRealmObject();
            realmObject.setNumberPhone(UserModel.loadData(this).getPhoneNumber());
            realmObject.setListLinkAccept(new RealmList<StringRealm>());
            RealmController.with(this).saveLinkNetnews(realmObject);
        } else {
            if (realmObject.getListLinkAccept() != null) {
                for (StringRealm item : realmObject.getListLinkAccept()) {
                    linkAccept.add(item.getValue());
                }
            }

        }
    }

    /**
     * Appends link to the stored record for the current phone number; callers check linkAccept
     * first, so this never adds a link that is already in the list.
     */
    private void saveLinkAcceptToRealm(String link) {
        NetnewRealmObject realmObject = RealmController.with(this).getNetnewObjectByNumber(UserModel.loadData(this).getPhoneNumber());
        StringRealm item = new StringRealm();
        item.setValue(link);
        if (realmObject != null) {
            realmObject.getListLinkAccept().add(item);
            RealmController.with(this).saveLinkNetnews(realmObject);
        }
    }

    @Override
    public void onDestroy() {
        if (webGamePlay != null) {
            // The WebView is detached from its parent before destroy() and then cleared, so later
            // callbacks see null.
            UtilsTTC.removeChildFromParent(webGamePlay);
            webGamePlay.destroy();
            webGamePlay = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps the default behaviour for string-based URL loading.
     */
    public class MyWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
