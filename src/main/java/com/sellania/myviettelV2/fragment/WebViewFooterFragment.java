/*
 * Shows a web page in a footer tab, optionally fetching an auth key first. newInstance packs the
 * page id, link, auth flag and header flag into arguments, which onCreate reads back. onCreateView
 * configures the WebView and its client, and onViewCreated then either fetches a key through
 * authVqmm or loads at once; both paths end in loadUrlWeb, which appends client query parameters.
 * Links with one particular prefix are routed to in-app screens instead of being loaded. onDestroy
 * cancels the pending auth call and destroys the WebView, nulling it so late callbacks stop.
 */
package com.sellania.myviettelV2.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewFooterFragment extends Fragment {
    private static final String WEB_ID = "web_id";
    private static final String LINK = "link";
    private static final String IS_REQUIRE_AUTH = "is_require_auth";
    private static final String HIDE_HEADER = "hide_header";
    private String webId;
    private String link;
    /**
     * A value of 1 means an auth key is fetched before loading; any other value loads the link
     * directly.
     */
    private int isRequireAuth;
    /**
     * A value of 1 hides the title bar; the field keeps 1 when the fragment has no arguments.
     */
    private int hideHeader = 1;
    private WebView webView;
    private NCustomProgressBar loadingProgress;
    private RelativeLayout rlTitle;
    private AppCompatTextView tvTitle;
    private AppCompatImageView btnBack;
    /**
     * Kept so that onDestroy can cancel the request if it is still pending.
     */
    private Call<GameAuthenticationResult> authCall;


    public static WebViewFooterFragment newInstance(String webId, String link, int isRequireAuth, int hideHeader) {
        WebViewFooterFragment fragment = new WebViewFooterFragment();
        Bundle args = new Bundle();
        args.putString(WEB_ID, webId);
        args.putString(LINK, link);
        args.putInt(IS_REQUIRE_AUTH, isRequireAuth);
        args.putInt(HIDE_HEADER, hideHeader);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            webId = getArguments().getString(WEB_ID);
            link = getArguments().getString(LINK);
            isRequireAuth = getArguments().getInt(IS_REQUIRE_AUTH);
            hideHeader = getArguments().getInt(HIDE_HEADER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view_footer, container, false);
        webView = view.findViewById(R.id.webView);
        loadingProgress = view.findViewById(R.id.loading);
        rlTitle = view.findViewById(R.id.rl_title);
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.btn_back);
        // JavaScript and DOM storage are enabled for the loaded pages. Wide viewport with overview
        // mode fits each page to the screen width, and mixed content follows the platform's
        // compatibility mode.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page hides the spinner, puts the page title in the header, and
                // shows the back button only while the WebView has history.
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.GONE);
                }
                if (tvTitle != null) {
                    tvTitle.setText(view.getTitle());
                }
                if (btnBack != null) {
                    btnBack.setVisibility(view != null && view.canGoBack() ? View.VISIBLE : View.GONE);
                }
                super.onPageFinished(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The spinner appears for each navigation and is hidden again in onPageFinished,
                // or right below for in-app links.
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
                String url = request.getUrl().toString();
                // Links with this prefix are not loaded. The host becomes the screen id and one
                // query parameter becomes the data, and both are handed to whichever main activity
                // exists, with MainActivity tried first. A parse or routing error is swallowed and
                // the page stays where it is.
                if (url.startsWith(ngun.fwxn(7469))) {
                    if (loadingProgress != null) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                    try {
                        Uri uri = Uri.parse(url);
                        String screenId = uri.getHost();
                        String data = uri.getQueryParameter(ngun.fwxn(7470));
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().deepLinkToScreen(screenId, data);
                        } else if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(screenId, data);
                        }
                    } catch (Exception e) {
                        //Do Nothing
                    }
                } else {
                    // All other links load in this same WebView; returning true tells the WebView
                    // that the navigation was handled here.
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        initView();
        return view;
    }

    private void initView() {
        // A hideHeader of 1 hides the title bar; any other value shows it.
        rlTitle.setVisibility(hideHeader == 1 ? View.GONE : View.VISIBLE);
        tvTitle.setSelected(true);
        btnBack.setOnClickListener(this::goBackOnClick);

    }

    /**
     * Does nothing when there is no history, so this button never leaves the first page.
     */
    private void goBackOnClick(View view) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Static entry point so another class can route a click to this fragment's back handling.
     */
    public static void onBackClick(WebViewFooterFragment fragment, View view) {
        fragment.goBackOnClick(view);
    }

    private void getAuthKeyWeb() {
        // Without an activity or a stored app token, no key is requested and the page loads
        // without data.
        if (getActivity() != null && !StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            loadingProgress.setVisibility(View.VISIBLE);
            // The call is kept in authCall so that onDestroy can cancel it.
            authCall = Utils.getViettelAPI().authVqmm(UserModel.loadData(getActivity()).getToken(), webId);
            authCall.enqueue(new Callback<GameAuthenticationResult>() {
                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    // webView is null once onDestroy has run, so late responses stop here.
                    if (webView == null) {
                        return;
                    }
                    loadingProgress.setVisibility(View.GONE);
                    // A missing body, data or key all load the page without a data parameter, so
                    // the page still opens when auth fails.
                    if (response.body() != null && response.body().getData() != null) {
                        GameAuthenticationResult.GameAuthenticationModel authModel = response.body().getData();
                        if (authModel.getAuthKey() != null) {
                            loadUrlWeb(authModel.getAuthKey());
                        } else {
                            loadUrlWeb(null);
                        }
                    } else {
                        loadUrlWeb(null);
                    }
                }

                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    if (webView == null) {
                        return;
                    }
                    loadingProgress.setVisibility(View.GONE);
                    loadUrlWeb(null);
                }
            });
        } else {
            loadUrlWeb(null);
        }
    }

    /**
     * Client parameters are joined with ? or & depending on whether the link already has a query,
     * then data and id are appended only when non-empty. Example: a link with no query, key K and
     * id 5 becomes link?app_version=7.34&os_type=android&data=K&id=5. A null or empty link loads
     * nothing.
     */
    private void loadUrlWeb(String key) {
        if (link != null && !link.isEmpty()) {
            String url;
            if (link.contains("?")) {
                url = link + "&app_version=7.34&os_type=android";
            } else {
                url = link + "?app_version=7.34&os_type=android";
            }
            if (key != null && !key.isEmpty()) {
                url += "&data=" + key;
            }
            if (webId != null && !webId.isEmpty()) {
                url += "&id=" + webId;
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the WebView and spinner exist before either path touches
        // them.
        if (isRequireAuth == 1) {
            getAuthKeyWeb();
        } else {
            loadUrlWeb(null);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending auth request before the views go away.
        if (authCall != null) {
            authCall.cancel();
            authCall = null;
        }
        if (webView != null) {
            // Detaches the WebView from its parent before destroying it; nulling it afterwards is
            // the signal the auth callbacks check.
            UtilsTTC.removeChildFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
