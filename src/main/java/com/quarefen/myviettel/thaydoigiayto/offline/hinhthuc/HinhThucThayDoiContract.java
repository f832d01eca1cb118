/*
 * Declares the contract for a delivery-method step, split into a Presenter, a View and an
 * Interactor. The view calls the presenter for shipping fees, store pickers, scheduling and step
 * completion. The presenter sends network requests to the interactor, and the interactor answers
 * only through CommonCallback rather than return values. The presenter then pushes results back to
 * the view through setupShipFee, setStatus, setupOrder and showData.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface HinhThucThayDoiContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void done();

        /**
         * Returns an embeddable store-list fragment instead of pushing a screen, so the caller
         * decides where to place it.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean isShowProgress, OnStoreEmptyListener emptyListener);

        StepDoneInterface getListener();

        void getShippingFee(OrderRequestModel model);

        void hideKeyboard();

        void saveDataRealm();

        /**
         * In the implementation the last argument is forwarded as the scheduling screen's
         * numberBack value.
         */
        void showSchedule(boolean isEdit, OnShipModelListener shipModelListener, int senderID);

        void showStoreAgain(OnStoreSelectedListener listener);

        void showStoreSearch(OnStoreSelectedListener listener);
    }

    interface View extends PresentView<Presenter> {
        void hideKeyboard();

        void setStatus(int status);

        void setupOrder(List<AreaModel> list);

        void setupShipFee(ShippingFeeModel result);

        void showData();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result is delivered asynchronously to the callback.
         */
        void getShippingFee(String token, int orderType, CommonCallback<ShippingFeeResult> callback);

        void getStationList(String token, String areaCode, CommonCallback<ListStationResult> callback);
    }
}
