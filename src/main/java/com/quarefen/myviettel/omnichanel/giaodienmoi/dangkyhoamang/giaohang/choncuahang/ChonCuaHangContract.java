/*
 * Defines the VIPER contract for choosing a store by area. The presenter passes province and
 * district codes to the interactor's findShopByAreaCode together with a callback. The view
 * declares showDataStore for the transaction result and showError for failures. The presenter also
 * holds the OnStoreSelectedListener, whose setter returns the presenter so calls can be chained.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang;

import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;

interface ChonCuaHangContract {
    interface View extends PresentView<ChonCuaHangContract.Presenter> {
        void showDataStore(GetListTransactionV2Result getListTransactionV2Result);

        void showError();
    }

    interface Presenter extends IPresenter<ChonCuaHangContract.View, ChonCuaHangContract.Interactor> {
        void findShopByAreaCode(String provinceCode, String districtCode);

        void showSchedule();

        Presenter setListener(OnStoreSelectedListener listener);

        OnStoreSelectedListener getListener();

        int getNumberback();
    }

    interface Interactor extends IInteractor<ChonCuaHangContract.Presenter> {
        void findShopByAreaCode(String provinceCode, String districtCode,
                                CommonCallback<GetListTransactionV2Result> callback);
    }
}
