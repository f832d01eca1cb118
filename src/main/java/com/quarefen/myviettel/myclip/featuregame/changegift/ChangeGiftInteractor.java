/*
 * Network layer for the gift exchange screen. Each method passes its arguments straight to one
 * static NetWorkController request and hands the caller's BaseGameCallBack along, so responses
 * reach whatever callback the presenter supplied. It keeps no state of its own, and the
 * constructor only passes the presenter to the Interactor base class.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GameAuthenticationResult;

class ChangeGiftInteractor extends Interactor<ChangeGiftContract.Presenter> implements ChangeGiftContract.Interactor {
    public ChangeGiftInteractor(ChangeGiftContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callChangeGift(String phone, String pass, BaseGameCallBack<ChangeGiftResult> gameCallBack) {
        // The two strings are forwarded in order; the contract names them serId and account.
        NetWorkController.getChangeGift(phone, pass,gameCallBack);
    }

    @Override
    public void callTotalTurn(String AccessToken, BaseGameCallBack<FeatureTapGameResult> callBack) {
        NetWorkController.getListFeatureTabGame(AccessToken,callBack);
    }

    @Override
    public void callHistoryGift(boolean is_loadMore,int page,int pageSize,String serId, String account, BaseGameCallBack<HistoryGiftResult> callBack) {
        // is_loadMore is not forwarded; paging depends only on page and pageSize.
        NetWorkController.getHistoryGift(page, pageSize, serId, account,callBack);
    }

    @Override
    public void callApiAuthVqmm(String AccessToken, String game_uid, BaseGameCallBack<GameAuthenticationResult> callBack) {
        NetWorkController.getAuthVqmm(AccessToken, game_uid, callBack);
    }

    @Override
    public void callGetShieldData(String phone, String pass, BaseGameCallBack<ShieldDataResult> gameCallBack) {
        NetWorkController.getShieldData(phone, pass, gameCallBack);
    }

    @Override
    public void callOAuthGame(String account, BaseGameCallBack<OAuthGameResult> gameCallBack) {
        // Game authentication for the account; the fragment's oAuthGameOK is where loading of
        // shield data and history starts.
        NetWorkController.oAuthGame(account, gameCallBack);
    }
}
