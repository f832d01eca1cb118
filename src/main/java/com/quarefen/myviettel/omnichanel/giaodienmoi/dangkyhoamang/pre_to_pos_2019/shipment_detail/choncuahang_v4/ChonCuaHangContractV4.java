/*
 * Declares the VIPER contract for picking a store by area code. The presenter asks the interactor
 * to fetch stores with a token and an area code. The interactor answers through a CommonCallback,
 * and the presenter then calls the view's showDataStore or showError.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4;

import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;

interface ChonCuaHangContractV4 {
    interface View extends PresentView<Presenter> {
        void showDataStore(GetListTransactionV2Result data);

        void showError();
    }

    interface Interactor extends IInteractor<Presenter> {
        void findShopByAreaCode(String token,String areaCode,CommonCallback<GetListTransactionV2Result> callBack);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void findShopByAreaCode(String token,String areaCode);

        OnStoreSelectedListener getListener();
        int getNumberback();
        /**
         * Returns the presenter so setter calls can be chained.
         */
        Presenter setListener(OnStoreSelectedListener onStoreSelectedListener);
    }
}
