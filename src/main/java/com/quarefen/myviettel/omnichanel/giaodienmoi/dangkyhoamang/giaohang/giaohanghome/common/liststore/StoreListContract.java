/*
 * Declares the view, presenter and interactor roles of the store list screen in a VIPER-style
 * split. The fragment implements View, the interactor looks up shops by code, and the presenter
 * sits between them. Presenter setters return StoreListPresenter so calls can be chained, and the
 * listener getters let the view report empty results and selected stores.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore;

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

interface StoreListContract {
    interface View extends PresentView<Presenter> {
        void dismissProgress();

        void onLoadDataSuccess(ArrayList<StoreModel> model);

        void onNewStoreError();

        ViettelBaseActivity getmActivity();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * The fragment reads the progress flag to choose between showProgress and its inline
         * loading layout, and reads the size as a cap on shown stores, where 0 means no cap.
         */
        StoreListPresenter isShowProgress(boolean isShowProgress);
        boolean getIsShowProgress();
        StoreListPresenter setListSize(int listSize);
        int getSizeList();

        void mapIdStore(String token, ArrayList<StoreModel> getNearestStores);


        IPresenter setOnStoreEmptyListener(OnStoreEmptyListener onStoreEmptyListener);

        OnStoreEmptyListener getOnStoreEmptyListener();

        OnStoreSelectedListener getStoreSelectedListener();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getNewStore(String token, String shopCode, CommonCallback<GetNearestStores> callback);
    }
}
