/*
 * Drives the extra-turns game screen by sending each load or user action to the interactor and
 * mapping each reply onto the view contract. callOAuthGame must succeed first: it stores a bearer
 * access token in mAccessToken, then loads gift info and the turn count, and most later requests
 * send that token along with the signed-in user's token from UserModel. Most calls check
 * connectivity and show progress before the request. Their callbacks hide the indicators.
 * Register, share, point change and answer reload the turn count on success, and the last three
 * also report to MainFeatureTabGameFragment's static hooks.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import android.widget.Toast;

import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemGameShareModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MorePlayGamePresenter extends Presenter<MorePlayGameContract.View, MorePlayGameContract.Interactor>
        implements MorePlayGameContract.Presenter {

    /**
     * Holds "Bearer " plus the token from the OAuth response, and stays null until callOAuthGame
     * succeeds, so any request made before then sends null in its place.
     */
    private String mAccessToken;

    /**
     * Static setter that takes the presenter explicitly; the only caller shown is the OAuth
     * success callback, which passes MorePlayGamePresenter.this.
     */
    public static void setAccessToken(MorePlayGamePresenter t,String accessToken){
        t.mAccessToken = accessToken;
    }

    public MorePlayGamePresenter(ContainerView viewContext) {
        super(viewContext);
    }

    @Override
    public MorePlayGameContract.View onCreateView() {
        // The view comes from the fragment's getInstance factory instead of being constructed
        // here.
        return MorePlayGameFragment.getInstance();
    }

    @Override
    public MorePlayGameContract.Interactor onCreateInteractor() {
        // Passes this presenter to the interactor it creates; the calls below reach it through
        // mInteractor or getInteractor().
        return new MorePlayGameInteractor(this);
    }

    /**
     * No loading is triggered from start itself.
     */
    @Override
    public void start() {

    }

    @Override
    public void callOAuthGame() {
        // With no connection a toast is shown and the method returns before showProgress, so no
        // indicator is left to hide; the other networked calls follow the same pattern.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        getView().showProgress();

        // Authenticates with the signed-in user's token loaded from UserModel; the callback runs
        // later, possibly after the view has gone away.
        mInteractor.callOAuthGame(UserModel.loadData(getViewContext()).getToken(), new BaseGameCallBack<OAuthGameResult>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<OAuthGameResult> call, Response<OAuthGameResult> response) {
                // Returns without touching the view when the context is gone, which also skips
                // hideProgress.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // Only errorCode 0 together with a non-null model counts as success; for example,
                // errorCode 0 with a missing model still takes the generic-error branch.
                if (response.body().getErrorCode() == 0 && response.body().getOAuthGameModel() != null) {
                         // The bearer prefix is added here so the stored value can be sent as is,
                         // and gift info and turns are requested only after it is set because both
                         // pass mAccessToken.
                         setAccessToken(MorePlayGamePresenter.this, "Bearer " + response.body().getOAuthGameModel().getAccessToken());
                        callGetGiftInfo();
                        callGetTurn();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }

                // Runs after the two follow-up requests have already called showProgress, and
                // those callbacks issue their own hideProgress; this callback never calls
                // hideRefresh.
                getView().hideProgress();
            }

            @Override
            public void gameError(Call<OAuthGameResult> call) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
            }
        });
    }

    @Override
    public void callGetGiftInfo() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();

        // Sends both the user token and the stored bearer token; a single response fills four
        // separate view lists.
        mInteractor.callGetGiftInfo(UserModel.loadData(getViewContext()).getToken(), mAccessToken, new BaseGameCallBack<GiftInfoResult>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<GiftInfoResult> call, Response<GiftInfoResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // Success needs errorCode 0 and a non-null gift model; otherwise the server's own
                // message is toasted instead of a generic string.
                if (response.body().getErrorCode() == 0 && response.body().getGiftInfoModel() != null) {
                    getView().setDataListRegisterData(response.body().getGiftInfoModel().getDataPackages());
                    getView().setDataListShareGame(response.body().getGiftInfoModel().getGameShareModels());
                    getView().showDataChangePoint(response.body().getGiftInfoModel().getChangePointModels());
                    getView().setDataQuestion(response.body().getGiftInfoModel().getQuestionModels());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                // Progress and the swipe-refresh indicator are cleared in both branches and again
                // in gameError, so a pull-to-refresh ends whatever the outcome.
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void gameError(Call<GiftInfoResult> call) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }

    @Override
    public void callGetTurn() {

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();
        // Fetches the current turn count; it is re-run after each successful register, share,
        // point change and answer so the shown count follows the new balance.
        mInteractor.callGetTurn(UserModel.loadData(getViewContext()).getToken(), mAccessToken, new BaseGameCallBack<TurnResult>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<TurnResult> call, Response<TurnResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                if (response.body().getErrorCode() == 0 && response.body().getTurnModel() != null) {
                    getView().setTurn(response.body().getTurnModel().getTurn());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void gameError(Call<TurnResult> call) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }

    @Override
    public void callRegisterPackage(String packageId) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();
        mInteractor.callRegisterPackage(UserModel.loadData(getViewContext()).getToken(), mAccessToken, packageId, new BaseGameCallBack<SimpleResultModel>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // On errorCode 0 the server message goes to a dialog rather than a toast, and then
                // turns are reloaded.
                if (response.body().getErrorCode() == 0) {
                    getView().showDialogAPIResponse(response.body().getMessage());
                    callGetTurn();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void gameError(Call<SimpleResultModel> call) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }

    @Override
    public void callShareGame(ItemGameShareModel share) {

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();
        // Only the share item's code is sent, while the callback keeps the whole item for
        // updateItemShare.
        mInteractor.callShareGame(UserModel.loadData(getViewContext()).getToken(), mAccessToken, share.getCode(), new BaseGameCallBack<SimpleResultModel>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    // Success first reports to MainFeatureTabGameFragment's static hook, then
                    // marks the item shared in the list, shows the message and reloads turns.
                    MainFeatureTabGameFragment.shareOK();
                    getView().updateItemShare(share);
                    getView().showDialogAPIResponse(response.body().getMessage());
                    callGetTurn();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void gameError(Call<SimpleResultModel> call) {
                // The failure hook runs before the context check, so it fires even when the view
                // is gone, unlike shareOK, which is skipped in that case.
                MainFeatureTabGameFragment.shareNotOK();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }

    @Override
    public void callChangePoint(int pointFrom, int pointTo) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();
        // pointFrom and pointTo are sent exactly as given; no range or sign check happens here.
        mInteractor.callChangePoint(UserModel.loadData(getViewContext()).getToken(), mAccessToken, pointFrom, pointTo, new BaseGameCallBack<ChangePointResult>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<ChangePointResult> call, Response<ChangePointResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    MainFeatureTabGameFragment.changeOK();
                    getView().showDialogAPIResponse(response.body().getMessage());
                    // The new balance is the response's pointCanUse, so the view shows the
                    // server's figure rather than one computed locally, and the input is cleared
                    // afterwards.
                    getView().setCurrentPointUser(response.body().getData().getPointCanUse());
                    getView().clearChangePoint();
                    callGetTurn();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void gameError(Call<ChangePointResult> call) {
                // As with sharing, changeNotOK runs even when the context is gone.
                MainFeatureTabGameFragment.changeNotOK();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }

    @Override
    public void callAnswerQuestion(String questionId, String answerId) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();
        mInteractor.callAnswerQuestion(UserModel.loadData(getViewContext()).getToken(), mAccessToken, questionId, answerId, new BaseGameCallBack<SimpleResultModel>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // The view is notified for any response that reaches gameSuccess, even with a
                // non-zero errorCode; only the hook, the turn reload and the dialog depend on
                // errorCode 0.
                getView().answerSuccess();

                if (response.body().getErrorCode() == 0) {
                    MainFeatureTabGameFragment.answerOK();
                    callGetTurn();
                    getView().showDialogAPIResponse(response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void gameError(Call<SimpleResultModel> call) {
                // answerNotOK runs before the context check, so it fires even if the view is gone.
                MainFeatureTabGameFragment.answerNotOK();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }

    @Override
    public void resetAnswer() {
        // Only forwards to the view; no request or progress indicator is involved.
        getView().resetAnswer();
    }

    @Override
    public void clearChangePoint() {
        // Clears the point-change input as a successful change does, but without any request.
        getView().clearChangePoint();
    }

    @Override
    public void callInvtFriend(String phone, String message) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        getView().showProgress();
        // Sends the phone, the message and the bearer token only, not the user token from
        // UserModel, and goes through getInteractor() rather than mInteractor.
        getInteractor().callInvtFriend(phone, message, this.mAccessToken, new BaseGameCallBack<SimpleResult>(getViewContext()) {

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                getView().hideRefresh();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        getView().inviteFriendSuccessed(response.body().getMessage());
                    } else {
                        getView().inviteFriendFailed(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }


    @Override
    public void callTotalTurn(String token) {
        // Runs without a connectivity check or progress indicator, and uses the caller's token
        // argument rather than UserModel's token or mAccessToken.
        getInteractor().callTotalTurn(token, new BaseGameCallBack<FeatureTapGameResult>(getViewContext()) {
            @Override
            
            public void gameSuccess(Call<FeatureTapGameResult> call, Response<FeatureTapGameResult> response) {
                // The total reaches the view only for errorCode 0 with a model; any other outcome,
                // including gameError below, leaves the view unchanged.
                if (response.body().getErrorCode() == 0 && response.body().getFeatureTabGameModel() != null) {
                    int total = response.body().getFeatureTabGameModel().getTotal();
                    getView().getTotalTurnSuccess(total);
                }
            }

            @Override
            public void gameError(Call<FeatureTapGameResult> call) {
            }
        });
    }

    @Override
    public void callAuthVqmm(String vqmmId,String vqmmkey) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getView().showProgress();
        // Sends the vqmm pair with neither the user token nor mAccessToken, and overrides
        // Retrofit's raw onResponse and onFailure, calling super first in each.
        mInteractor.callAuthVqmm(vqmmId, vqmmkey, new BaseGameCallBack<GameAuthenticationResult>(getViewContext()) {
            @Override
            public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                super.onFailure(call, t);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                getView().hideProgress();
                getView().hideRefresh();
            }

            @Override
            public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                super.onResponse(call, response);
                // Success needs a body, its data and an authKey; a gap at any level gives the same
                // generic toast, for example data present but authKey null.
                if (response.body()!=null && response.body().getData()!=null){
                    if (response.body().getData().getAuthKey()!=null){
                        getView().getAuthVqmmSuccessed(response.body().getData());
                    }else{
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }else{
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
                // Indicators are hidden after every response, accepted or not.
                getView().hideProgress();
                getView().hideRefresh();
            }
        });
    }
}
