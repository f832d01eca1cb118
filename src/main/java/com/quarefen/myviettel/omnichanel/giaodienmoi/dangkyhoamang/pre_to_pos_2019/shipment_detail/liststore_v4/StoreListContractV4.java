/*
 * Declares the view, presenter and interactor roles of the nearby-store list screen and the calls
 * between them. The fragment is the View, which receives the mapped store list or an error. The
 * Presenter holds the display options the fragment reads: the progress flag, the list size cap and
 * the listeners. The Interactor performs the network lookup of shops by code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.model.GetNearestStores;

import java.util.ArrayList;

interface StoreListContractV4 {
    interface View extends PresentView<Presenter> {

        void onLoadDataSuccess(ArrayList<StoreModel> mListStore);

        void onNewStoreError();

        void dismissProgress();

        ViettelBaseActivity getmActivity();

    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * The fragment calls this with its access token and the raw nearby-store list after each
         * successful page load.
         */
        void mapIdStore(String financeAccount, ArrayList<StoreModel> data);
        boolean getIsShowProgress();
        int getSizeList();
        OnStoreSelectedListener getStoreSelectedListener();
        OnStoreEmptyListener getOnStoreEmptyListener();
        /**
         * These setters return the presenter itself so they can be chained. The fragment reads a
         * size of 0 as no cap on shown stores.
         */
        StoreListPresenterV4 setListSize(int size);

        StoreListPresenterV4 isShowProgress(boolean isShowProgress);
        IPresenter setOnStoreEmptyListener(OnStoreEmptyListener onStoreEmptyListener);
    }


    interface Interactor extends IInteractor<Presenter> {
        /**
         * Passes listMsisdn on as the codes for a shop lookup and reports the result through the
         * callback.
         */
        void getNewStore(String token, String listMsisdn, CommonCallback<GetNearestStores> callback);
    }
}
