/*
 * Implements the Internet/TV interactor by forwarding each request straight to a static
 * NetWorkController method together with the caller's callback. It keeps no state of its own apart
 * from the presenter given to the base class, and it neither checks nor transforms the arguments
 * it receives. Results therefore reach the caller only through the callbacks supplied with each
 * call, with no processing here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

class InternetTVInteractor extends Interactor<InternetTVContract.Presenter> implements InternetTVContract.Interactor {


    /**
     * The presenter is handed to the Interactor base class; this class keeps no other reference to
     * it.
     */
    public InternetTVInteractor(InternetTVContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void detailServicePackage(String houseNumber, String street, String wardCode, String districtCode, String provinceCode, String phone, String email, String packageCode, CommonCallback<MVGetDetailPackageResponse> callback) {
        NetWorkController.detailServicePackage(houseNumber, street, wardCode, districtCode, provinceCode, phone, email, packageCode, callback);
    }

    @Override
    public void getOmniFixServicePackage(String offerCode, String houseNumber, String appenedOffer, ViettelCallback<OmniFixSerivceResult> callback) {
        // The only method that adds an argument: a fixed 1 is inserted between the house number
        // and the appended-offer string, and the target method is named omniFixServicePackage.
        NetWorkController.omniFixServicePackage(offerCode, houseNumber, 1, appenedOffer, callback);
    }

    @Override
    public void requestOmiOrder(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.requestOmiOrder(request, callback);
    }

    @Override
    public void requestOmiOrderV2(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback) {
        // Differs from requestOmiOrder only in which NetWorkController method it calls; the
        // request object and callback type pass through unchanged.
        NetWorkController.requestOmiOrderV2(request, callback);
    }

    @Override
    public void surveyOnline(MVSurveyOnlineRequest request, CommonCallback<MVSurveyOnlineResponse> callback) {
        NetWorkController.surveyOnline(request, callback);
    }
}
