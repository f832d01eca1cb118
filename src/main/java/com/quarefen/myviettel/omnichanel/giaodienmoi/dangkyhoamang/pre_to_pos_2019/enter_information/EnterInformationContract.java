/*
 * Declares the three roles of the enter-information step in the base library's
 * View/Presenter/Interactor pattern. The fragment-side View renders outcomes, the Presenter
 * receives user actions, and the Interactor issues network requests. Control runs from View to
 * Presenter to Interactor. Each Interactor method answers asynchronously through the callback it
 * is given, and the Presenter then reports to the View through the success, fail and update
 * methods. The generic bounds tie each role to the other two, so implementations must be written
 * to fit together as a set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import android.net.Uri;

import com.quarefen.myviettel.model.AddressInfo;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

public interface EnterInformationContract {
  /**
   * Screen-side methods the presenter calls back. Many come in success and fail pairs for one
   * presenter request; for example, getRecordsPre2Pos is answered by getRecordsPre2PosSuccess or
   * getRecordsPre2PosFail.
   */
  interface View extends PresentView<Presenter> {
    void setData();

    void goToHome();

    void changeToPaylater();

    void setupShipFee(ShippingFeeModel shippingFeeModel);

    void getRecordsPre2PosSuccess(List<GetRecordsPre2PosResult.Data> dataList);

    void getRecordsPre2PosFail();

    void orderAtHomeStoreSuccess(OrderRequestResult result);

    void updateAddressByCccd(AddressInfo address);

    void getContractFilePre2PostSuccess(String message);

    void processContractFilePre2PostSuccess();

    void processContractFilePre2PostFail();

    void onValidateInfoBCASuccess();

    /**
     * isFirstTime is a boxed Boolean, so an implementation that unboxes a null value throws
     * NullPointerException.
     */
    void onValidateInfoBCANoExist(Boolean isFirstTime,String birthday,String idIssueDate);

    void onValidateInfoBCAFail(String message);

    void placeOrderCheckBCAFailed();

    void onCheckImageCustomerSuccess(ScanResult.ScanOrder dataResult);

    /**
     * Carries an int side along with the message, as resultDetectFaces pairs a side with its Uri.
     */
    void onCheckImageCustomerFail(String message, int side);

    void resultDetectFaces(int side, Uri uri);

    void hideKeyboard();

    void finishActivity();
  }

  interface Presenter extends IPresenter<View, Interactor> {
    StepDoneInterface getListener();

    /**
     * Returns the concrete EnterInformationPresenter rather than the interface, so the call can be
     * chained. This also ties the contract to that one implementation.
     */
    EnterInformationPresenter setListener(StepDoneInterface stepDoneInterface);

    void done();

    void sendOrderRequest();

    void orderAtHomeStore(String offerId, OrderRequestCTSHomeStore orderRequestCtsHomeStore);

    void changeRequestCTS(int requestType);

    void getShippingFee(OrderRequestModel orderRequestModel, String productCodeListStr);

    ConfigIntegrateNFC getConfigIntegrateNFC();

    void getRecordsPre2Pos(String phone, String productCode, boolean isPhone);

    void pushMVCameraActivity(int side);

    void pushMVCameraFragment();

    void initPreToPost(String offerIdCTS, OrderRequestCTSHomeStore orderRequestCtsHomeStoreOnline);

    void getCurrentAddress(String coordinates);

    void processContractFilePre2Post(String customerPhone, String productCode, String offerId, boolean isFromNFC);

    void getContractFilePre2Post(String customerPhone, String offerId);

    /**
     * Receives a ScanModel and form strings, whereas Interactor.validateInfoBCA takes two image
     * paths and an int image index. The presenter therefore has to derive those values before
     * calling down.
     */
    void validateInfoBCA(ScanModel scanModel, String documentNumber, String documentType, String customerName, String dateOfBirth, String dateOfIssue);

    /**
     * allowRegisterFirst is boxed, unlike the primitive isPhone and isFromNFC flags, so null is a
     * possible value that must be handled before unboxing.
     */
    void placeOrderCheckBCA(Boolean allowRegisterFirst,String address, String birthDay, String dateOfIssue);

    void scanCMT(String dateOfIssue, String issuePlace, String frontSidePath, String rearSidePath,int type);

    void validateCTSOnline();

    /**
     * Unlike the other requests, this one reports to the two listeners the caller supplies rather
     * than to View methods. The success listener receives a Boolean and the failure listener
     * receives a String.
     */
    void checkDataNFC(String phone, String customerName, CallBackListener<Boolean> onSuccess, CallBackListener<String> onFail);

    void omiPreOrder(String isdn, OrderRequestCTSHomeStore orderRequestCtsHomeStore);
  }

  interface Interactor extends IInteractor<Presenter> {
    /**
     * Every method returns void and delivers its result only through the callback argument. Here
     * the order arrives as a String body plus an int type, while Presenter.getShippingFee receives
     * an OrderRequestModel and a product-code string, so the presenter performs that conversion.
     */
    void getShippingFee(String orderBody, int orderType, CommonCallback<ShippingFeeResult> callback);

    void orderAtHomeStore(String offerId, OrderRequestCTSHomeStore body, CommonCallback<OrderRequestResult> callback);

    void getCurrentAddress(String long_lat, CommonCallback<BaseResponse> callBack);

    void getRecordsPre2Pos(String phone, String productCode, boolean isPhone, CommonCallback<GetRecordsPre2PosResult> callBack);

    /**
     * The only request whose callback is not a CommonCallback, so its success and error handling
     * follow a different callback type from the rest.
     */
    void initPreToPost(String offerId, OrderRequestCTSHomeStore orderRequestCtsHomeStore, ViettelCallback<InitDataRequestResult> callBack);

    void processContractFilePre2Post(String customerPhone, String productCode, String offerId, CommonCallback<SimpleResult> callBack);

    /**
     * Needs eight customer and order fields, while the Presenter version receives only a phone and
     * an offer id. The presenter must fill in the rest from its own state.
     */
    void getContractFilePre2Post(String customerMobile, String offerId, String productCode, String customerName, String customerMobileTmp, String customerIdNo, String customerIdIssueDate, String customerIdIssueplace, CommonCallback<GetContractFilePre2PostResult> callBack);

    void validateInfoBCA(String imagePathFront, String imagePathBack, int imageSelected, String customerIdNo, String customerName, String customerBirthDay, String customerIdIssueDate, CommonCallback<ValidateInfoResponse> callBack);

    void placeOrderCheckBCA(String address, String birthday, String dateOfIssue, CommonCallback<ValidateInfoResponse> callBack);

    /**
     * The Presenter's scanCMT passes a date, a place, two image paths and an int, but this level
     * takes type codes and flags as strings plus a server selector. The presenter maps one set
     * onto the other.
     */
    void scanCMT(String type, String typeCode, String millitary, String isFirst, int imageServerSelect, CommonCallback<ScanResult> callBack);

    void checkDataNFC(String isdn, String typeOfId, int docType, String customerIdNo, CommonCallback<SimpleResult> callBack);

    void omiPreOrder(String offerId, OrderRequestCTSHomeStore orderRequestCtsHomeStore, CommonCallback<ViettelPayPreOrderResult> callBack);
  }
}
