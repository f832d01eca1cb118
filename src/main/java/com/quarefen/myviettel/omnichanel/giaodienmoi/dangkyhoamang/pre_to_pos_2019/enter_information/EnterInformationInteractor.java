/*
 * Network gateway for the enter-information step. Each Contract.Interactor method forwards its
 * arguments to one static NetWorkController call and returns at once. The class holds no state of
 * its own, never touches the presenter and never reads a response. Results reach the presenter
 * only through the callback it supplied, whenever NetWorkController invokes it. Two methods add
 * fixed extra arguments, so the request shape is partly decided here and partly inside
 * NetWorkController.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * Package-private, so only code in this package can construct it.
 */
class EnterInformationInteractor
    extends Interactor<EnterInformationContract.Presenter>
    implements EnterInformationContract.Interactor {

  /**
   * Hands the presenter to the base Interactor; none of the methods below read it back.
   */
  public EnterInformationInteractor(EnterInformationContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void getShippingFee(String orderBody, int orderType,
      CommonCallback<ShippingFeeResult> callback) {
    // The controller names this call shippingFee. orderType is passed through with no range check
    // at this level.
    NetWorkController.shippingFee(orderBody, orderType, callback);
  }

  @Override
  public void orderAtHomeStore(String offerId, OrderRequestCTSHomeStore body,
      CommonCallback<OrderRequestResult> callback) {
    // A null offerId or body is forwarded as is; any validation happens in NetWorkController or on
    // the server.
    NetWorkController.orderAtHomeStore(offerId, body, callback);
  }

  @Override
  public void getCurrentAddress(String long_lat, CommonCallback<BaseResponse> callBack) {
    NetWorkController.getCurrentAddress(long_lat, callBack);
  }

  @Override
  public void getRecordsPre2Pos(String phone, String productCode, boolean isPhone,
      CommonCallback<GetRecordsPre2PosResult> callBack) {
    // isPhone is passed on unchanged.
    NetWorkController.getRecordsPre2Pos(phone, productCode, isPhone, callBack);
  }

  @Override
  public void initPreToPost(String offerId, OrderRequestCTSHomeStore orderRequestCtsHomeStore,
      ViettelCallback<InitDataRequestResult> callBack) {
    // Forwards to the CTS variant of the init call, the one request here whose callback is not a
    // CommonCallback.
    NetWorkController.initPreToPostCTS(offerId, orderRequestCtsHomeStore, callBack);
  }

  @Override
  public void processContractFilePre2Post(String customerPhone, String productCode, String offerId,
      CommonCallback<SimpleResult> callBack) {
    NetWorkController.processContractFilePre2Post(customerPhone, productCode, offerId, callBack);
  }

  @Override
  public void getContractFilePre2Post(String customerMobile, String offerId, String productCode,
      String customerName, String customerMobileTmp, String customerIdNo, String customerIdIssueDate,
      String customerIdIssueplace, CommonCallback<GetContractFilePre2PostResult> callBack) {
    // Appends one trailing empty-string argument that the contract does not expose, so every
    // caller sends the same fixed value in that slot.
    NetWorkController.getContractFilePre2Post(customerMobile, offerId, productCode, customerName,
        customerMobileTmp, customerIdNo, customerIdIssueDate, customerIdIssueplace, "", callBack);
  }

  @Override
  public void validateInfoBCA(String imagePathFront, String imagePathBack, int imageSelected,
      String customerIdNo, String customerName, String customerBirthDay, String customerIdIssueDate,
      CommonCallback<ValidateInfoResponse> callBack) {
    // Routes to the V2 validation call. The two image paths and imageSelected go through as given,
    // with no check here that the files exist.
    NetWorkController.validateInfoBCAV2(imagePathFront, imagePathBack, imageSelected, customerIdNo,
        customerName, customerBirthDay, customerIdIssueDate, callBack);
  }

  @Override
  public void placeOrderCheckBCA(String address, String birthday, String dateOfIssue,
      CommonCallback<ValidateInfoResponse> callBack) {
    NetWorkController.placeOrderCheckBCA(address, birthday, dateOfIssue, callBack);
  }

  @Override
  public void scanCMT(String type, String typeCode, String millitary, String isFirst,
      int imageServerSelect, CommonCallback<ScanResult> callBack) {
    // Calls the V3 scan request and appends two empty-string arguments that the contract does not
    // expose. type, typeCode, millitary and isFirst travel as strings, so the caller must already
    // have formatted them.
    NetWorkController.getScanCMTV3(type, typeCode, millitary, isFirst, imageServerSelect, "", "",
        callBack);
  }

  @Override
  public void checkDataNFC(String isdn, String typeOfId, int docType, String customerIdNo,
      CommonCallback<SimpleResult> callBack) {
    // docType is an int while typeOfId is a String; both are passed on unchanged.
    NetWorkController.checkDataNFC(isdn, typeOfId, docType, customerIdNo, callBack);
  }

  @Override
  public void omiPreOrder(String offerId, OrderRequestCTSHomeStore orderRequestCtsHomeStore,
      CommonCallback<ViettelPayPreOrderResult> callBack) {
    // Forwards to the CTS pre-order call with both arguments unchanged; a null order body is
    // passed on rather than rejected here.
    NetWorkController.omiPreOrderCTS(offerId, orderRequestCtsHomeStore, callBack);
  }
}
