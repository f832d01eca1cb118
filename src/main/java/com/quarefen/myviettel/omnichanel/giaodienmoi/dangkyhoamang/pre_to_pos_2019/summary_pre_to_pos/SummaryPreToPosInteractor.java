/*
 * Implements the contract's interactor by forwarding each request, arguments unchanged and in the
 * order received, to a static NetWorkController method. The class keeps no state beyond the
 * presenter handed to the base Interactor. Every result reaches the caller only through the
 * supplied callback, so nothing is returned synchronously.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

class SummaryPreToPosInteractor extends Interactor<SummaryPreToPosContract.Presenter> implements SummaryPreToPosContract.Interactor {
    public SummaryPreToPosInteractor(SummaryPreToPosContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void initPreToPost(String actionCode, OmiOrder omiOrder, String code,
                              BillAdressForCallAPI billAdress, String cmt, String issuePlace,
                              String issueDate, String invoiceNo, String token, String type,
                              boolean isImg, ViettelCallback<InitDataRequestResult> commonCallback) {
        // Many adjacent parameters are Strings, so the compiler cannot catch a reordering here;
        // the sequence is passed through exactly as the interface declares it.
        NetWorkController.initPreToPost(actionCode, omiOrder, code, billAdress, cmt,
                issuePlace, issueDate, invoiceNo, token, type, isImg, commonCallback);
    }

    @Override
    public void omiOrder(String actionCode, OmiOrder omiOrder, String invoiceNo, CommonCallback<OrderRequestResult> commonCallback) {
        // omiOrder maps to the controller's omiOrderDkHoaMangTraTruoc, not to a method of the same
        // name, so a search for the call by name will miss it.
        NetWorkController.omiOrderDkHoaMangTraTruoc(actionCode, omiOrder, invoiceNo, commonCallback);
    }

    @Override
    public void omiPreOrder(String actionCode, OmiOrder omiOrder, String invoiceNo,
                            BillAdressForCallAPI billAdress, String code, String cmt,
                            String issuePlace, String issueDate, String token, String type,
                            boolean isImg, CommonCallback<ViettelPayPreOrderResult> commonCallback) {
        // omiPreOrder maps to omiOrderPreToPos and passes code after billAdress, which differs
        // from the order initPreToPost uses.
        NetWorkController.omiOrderPreToPos(actionCode, omiOrder, invoiceNo, billAdress, code,
                cmt, issuePlace, issueDate, token, type, isImg, commonCallback);
    }
}
