/*
 * Defines the view, presenter and interactor roles for the fixed-line customer-information step.
 * The presenter asks for stations by document type and station through getStationList, the
 * interactor performs the lookup and reports back through a CommonCallback of ListStationResult,
 * and the view receives the resulting StationInfo list in setupStation.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtinkhachhang;

import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ThongTinKhachHangContract {

    interface Presenter extends IPresenter<View, Interactor> {

        StepCoDinhDoneInterface getListener();

        void hideKeyboard();

        /**
         * Returns the concrete presenter so the setup calls can be chained.
         */
        ThongTinKhachHangPresenter setListener(StepCoDinhDoneInterface listener);

        void getStationList(String docType,String station);
    }

    interface View extends PresentView<Presenter> {

        void hideKeyboard();

        void setupStation(List<StationInfo> stationInfoList);
    }

    interface Interactor extends IInteractor<Presenter> {

        void getStationList(String docType, String station, CommonCallback<ListStationResult> callBack);
    }
}
