/*
 * Shows the game rules as HTML inside a WebView, after two network steps. initData loads the saved
 * user, getAccessToken trades the user's token for a game access token, and on success the
 * presenter fetches the rules. The presenter then calls getGameRuleSuccess, which renders the
 * returned HTML. Loading can start from initLayout when the activity intent's POSITIONFEATURE
 * extra is 0, or from setUserVisibleHint the first time the fragment becomes visible. Only
 * setUserVisibleHint sets hasLoadedOnce.
 */
package com.quarefen.myviettel.myclip.featuregame.rulesgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.featuregame.rulesgame.model.GameRuleResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class RulesGameFragment extends ViewFragment<RulesGameContract.Presenter> implements RulesGameContract.View {
    WebView wvGameRules;
    Activity activity;
    private UserModel user;
    /**
     * Set only by setUserVisibleHint after its first load; initLayout reads it but never sets it.
     */
    private boolean hasLoadedOnce = false;

    public static RulesGameFragment getInstance() {
        return new RulesGameFragment();
    }

    /**
     * user must be loaded before getAccessToken runs, because the token request and the later
     * callback both read it.
     */
    private void initData() {
        user = UserModel.loadData(getContext());
        getAccessToken();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadData(String data) {
        // Settings are applied again on each call, right before the content is loaded.
        wvGameRules.getSettings().setDomStorageEnabled(true);
        wvGameRules.getSettings().setJavaScriptEnabled(true);
        wvGameRules.getSettings().setDatabaseEnabled(true);
        wvGameRules.getSettings().setUseWideViewPort(true);
        // Wide viewport, overview mode and an initial scale of 1 percent together open the page
        // zoomed out to fit the screen width.
        wvGameRules.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps tapped links loading inside this WebView instead of passing
        // them to an external app.
        wvGameRules.setWebViewClient(new WebViewClient());
        wvGameRules.setInitialScale(1);
        // Pinch zoom stays available while the on-screen zoom buttons stay hidden.
        wvGameRules.getSettings().setBuiltInZoomControls(true);
        wvGameRules.getSettings().setDisplayZoomControls(false);
        // Renders the HTML string directly as UTF-8 text/html, with no page fetched by URL.
        wvGameRules.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_rules;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // wvGameRules stays null until this binding runs, so loadData depends on the layout being
        // bound first.
        wvGameRules = view.findViewById(R.id.wvGameRules);
    }



    public void getAccessToken() {
        NetWorkController.oAuthGame(user.getToken(), new BaseGameCallBack<OAuthGameResult>(activity) {
            @Override
            public void gameSuccess(Call<OAuthGameResult> call, Response<OAuthGameResult> response) {
                // Error code 0 means the token call worked. The presenter then gets the user token
                // plus "Bearer " and the access token as the auth value. When the presenter is
                // gone, the result is dropped.
                if (response.body().getErrorCode() == 0) {
                    if (mPresenter != null)
                        mPresenter.getGameRule(RulesGameFragment.getUser(RulesGameFragment.this).getToken(), "Bearer " +
                                response.body().getOAuthGameModel().getAccessToken());
                } else {
                    // A nonzero error code shows the server message, and no rule request is made.
                    Toast.showToast(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void gameError(Call<OAuthGameResult> call) {
                hideProgress();
                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getGameRuleFail(String msg) {
        // Only dismisses the progress dialog; msg is not displayed, and the WebView keeps whatever
        // it showed before.
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void getGameRuleSuccess(GameRuleResult gameRuleResult) {
        DialogUtils.dismissProgressDialog();
        // getData holds the rule HTML passed to the WebView.
        loadData(gameRuleResult.getData());
    }

    /**
     * Static accessor that the anonymous callback in getAccessToken uses to reach the user field.
     */
    public static UserModel getUser(RulesGameFragment fragment) {
        return fragment.user;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // getIntExtra falls back to 0, so an intent without the extra also starts a load here.
        if (!hasLoadedOnce && getBaseActivity().getIntent().getIntExtra("POSITIONFEATURE", 0) == 0) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the WebView from its parent before destroying it, then nulls the field so later
        // code sees it is gone.
        if (wvGameRules != null) {
            UtilsTTC.removeChildFromParent(wvGameRules);
            wvGameRules.destroy();
            wvGameRules = null;
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);
        // Loads only when the fragment is already visible, the caller reports it visible, and this
        // path has not loaded before.
        if (isVisible() && isVisibleToUser && !hasLoadedOnce) {
            initData();
            hasLoadedOnce = true;
        }
    }
}
