/*
 * Implements the summary interactor as a thin layer. Each method hands its arguments and callback
 * straight to one static NetWorkController call, so results and failures reach the caller only
 * through that callback. No state is kept beyond the presenter passed to the base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Activity;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;

class SummaryInteractor extends Interactor<SummaryContract.Presenter> implements SummaryContract.Interactor {

    public SummaryInteractor(SummaryContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * The Activity is not forwarded here; only the request string, order body and callback go to
     * omiOrderDkHoaMangTraTruoc.
     */
    @Override
    public void omiOrder(Activity uiToken, String request, OmiOrder omiOrder, CommonCallback<OrderRequestResult> resultCommonCallback) {
        NetWorkController.omiOrderDkHoaMangTraTruoc(request, omiOrder, resultCommonCallback);
    }

    /**
     * Unlike omiOrder, this call forwards the Activity to NetWorkController along with the order
     * code.
     */
    @Override
    public void omiOrderChangeSim(Activity uiToken, String orderCode, OmiOrder omiOrder, CommonCallback<OrderRequestResult> resultCommonCallback) {
        NetWorkController.omiOrderChangeSim(uiToken, orderCode, omiOrder, resultCommonCallback);
    }

    @Override
    public void omiUpdateOrder(Activity uiToken, String orderId, OmiOrder omiOrder, CommonCallback<OrderRequestResult> resultCommonCallback) {
        NetWorkController.omniUpdateOrder(uiToken, orderId, omiOrder, resultCommonCallback);
    }

    /**
     * The Activity is forwarded; omiPreOrderV3 below is the variant that takes none.
     */
    @Override
    public void omiPreOrder(Activity uiToken, String customerPhoneNumber, OmiOrder request, CommonCallback<ViettelPayPreOrderResult> resultCommonCallback) {
        NetWorkController.omiPreOrder(uiToken, customerPhoneNumber, request, resultCommonCallback);
    }

    @Override
    public void omiPreOrderV3(String customerPhoneNumber, OmiOrder request, CommonCallback<ViettelPayPreOrderResult> resultCommonCallback) {
        NetWorkController.omiPreOrderV3(customerPhoneNumber, request, resultCommonCallback);
    }

    /**
     * Both number-porting calls drop the Activity and pass only the order body and callback.
     */
    @Override
    public void omiMnpOrder(Activity uiToken, OmiOrder request, CommonCallback<OrderRequestResult> resultCommonCallback) {
        NetWorkController.mnpOrder(request, resultCommonCallback);
    }

    @Override
    public void omiMnpUpdate(Activity uiToken, OmiOrder request, CommonCallback<OrderRequestResult> resultCommonCallback) {
        NetWorkController.mnpUpdateOrder(request, resultCommonCallback);
    }

    @Override
    public void getTerm(String productCode, CommonCallback<TermResult> resultCommonCallback) {
        NetWorkController.getTerm(productCode, resultCommonCallback);
    }

    @Override
    public void getListRecordBuySim(int duplicateType, String isdn, String serviceType, CommonCallback<GetRecordsPre2PosResult> resultCommonCallback) {
        NetWorkController.getListRecordBuySim(duplicateType, isdn, serviceType, resultCommonCallback);
    }

    /**
     * The three strings keep the positions they arrive in; the names staffCode, channelType and
     * orderChannel differ from entity, type and phone in the contract.
     */
    @Override
    public void getListPayMethod(String staffCode, String channelType, String orderChannel, CommonCallback<ListPayMethodResult> resultCommonCallback) {
        NetWorkController.getListPayMethod(staffCode, channelType, orderChannel, resultCommonCallback);
    }

    /**
     * The second argument, named productCode in the contract, fills the payType position, and an
     * empty string is always supplied as the third NetWorkController argument.
     */
    @Override
    public void getFeeOrderEsim(String isdn, String payType, CommonCallback<FeeOrderEsimResult> resultCommonCallback) {
        NetWorkController.getFeeOrderEsim(isdn, payType, "", resultCommonCallback);
    }

}
