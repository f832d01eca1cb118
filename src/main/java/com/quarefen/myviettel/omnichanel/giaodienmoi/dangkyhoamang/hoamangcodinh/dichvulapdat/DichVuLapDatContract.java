/*
 * Defines how DichVuLapDatPresenter, DichVuLapDatInteractor and the DichVuLapDatFragment view talk
 * to each other. The presenter hides the keyboard, hands out the step listener and opens the
 * CuocDongTruoc picker. The view can be refilled from an OrderRequestHoaMangModel. The interactor
 * adds nothing to its base.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface DichVuLapDatContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void hideKeyboard();

        StepDoneInterface getListener();

        /**
         * Either model may be null; CuocDongTruocFragment closes right away only when both are.
         */
        void pushViewCuocDongTruoc(InterNetModel interNetModel, TelevisionModel televisionModel, int checkBuyMoreOrBuyNew);
    }

    interface View extends PresentView<Presenter> {
        void hideKeyboard();

        void initData(OrderRequestHoaMangModel orderRequestModel);
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
