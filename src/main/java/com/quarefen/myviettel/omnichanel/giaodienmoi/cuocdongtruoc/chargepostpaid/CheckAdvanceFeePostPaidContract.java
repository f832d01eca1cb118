/*
 * Declares the screen's three roles. The interactor fetches accounts for a token through a
 * callback. The presenter pushes either the resulting list or a failure to the view. The view asks
 * the presenter to open payment with the accounts the user ticked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * Contracts for check advance fee post paid screen follow MVP pattern.
 */
interface CheckAdvanceFeePostPaidContract {

    interface View extends PresentView<Presenter> {
        void getListAccByISDNSuccess(List<GetListAccByISDNResult.Data> listData);
        void getListAccByISDNFail();

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void showPayView(List<GetListAccByISDNResult.Data> listData);
    }

    interface Interactor extends IInteractor<Presenter> {
       /**
        * The presenter supplies the user's token as this string; the interactor receives it as
        * isdn.
        */
       void getListAccByISDN(String token, CommonCallback<GetListAccByISDNResult> callback);
    }
}
