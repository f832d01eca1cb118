/*
 * Defines the VIPER contract for the prepaid-charge step. The View shows the list of prepaid
 * charge options and either applies a shipping fee or shows that none applies. The Presenter keeps
 * the listener told when the fixed-line step is done and starts the fee request. The Interactor
 * makes the two remote calls and returns results through CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc;

import com.quarefen.myviettel.model.ChagePrepaid;
import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface DongTruocCuocContract {
    interface View extends PresentView<Presenter> {
        void setupShipFee(ShippingFeeModel shippingFeeModel);

        void showChagePrepaids(List<ChagePrepaid> data);


        /**
         * This is the counterpart to setupShipFee, for when no shipping fee is applied.
         */
        void noSetShipFee();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Returns the concrete presenter so the call can be chained.
         */
        DongTruocCuocPresenter setListener(StepCoDinhDoneInterface listener);

        StepCoDinhDoneInterface getListener();

        void getFee(String rentelSiteCode, String isdn, String serviceCode, String months);
    }

    interface Interactor extends IInteractor<Presenter> {
        void GetChagePrepaids(String providerCode, String isdn, CommonCallback<GetChagePrepaidsResult> callback);



        /**
         * This takes two more values than Presenter.getFee, basicServiceCode and customerType,
         * which the presenter must supply on its own when it calls this.
         */
        void GetFee(String rentelSiteCode, String isdn, String serviceCode, String months, String basicServiceCode, String customerType, CommonCallback<ShippingFeeResult> callback);
    }
}
