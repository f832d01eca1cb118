/*
 * Defines the VIPER contract for the screen that collects registration details, tying a View, a
 * Presenter and an Interactor together. The Presenter sends the order request and exposes a
 * StepDoneInterface listener. The Interactor performs asynchronous lookups whose results arrive
 * through CommonCallback. Both Presenter and View declare hideKeyboard.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface NhapThongTinHoaMangContract {
    interface Presenter extends IPresenter<NhapThongTinHoaMangContract.View, NhapThongTinHoaMangContract.Interactor> {

        void sendOrderRequest();

        StepDoneInterface getListener();

        void hideKeyboard();
    }

    interface View extends PresentView<NhapThongTinHoaMangContract.Presenter> {
        void hideKeyboard();
    }

    interface Interactor extends IInteractor<NhapThongTinHoaMangContract.Presenter> {

        /**
         * Returns nothing directly; the station list for the given provine and district arrives
         * later through the callback.
         */
        void getStationList(String provine, String district, CommonCallback<ListStationResult> listStationResultCommonCallback);

        /**
         * Looks up administrative areas for the given province and district codes and delivers a
         * ProvinceResult through the callback.
         */
        void getProvincesDistrictsCommunes(String provinceCode, String districtCode, CommonCallback<ProvinceResult> callback);

    }
}
