/*
 * Implements the interactor side of the contract by forwarding each request straight to a static
 * method of NetWorkController. It passes the same arguments in the same order, together with the
 * caller's callback. It keeps no state of its own and does no validation or conversion, so null or
 * empty arguments reach the network layer as they are. The presenter given to the constructor is
 * handed to the base Interactor class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Package-private, so only code in this package can construct it.
 */
class InfoProfileInteractor extends Interactor<InfoProfileContract.Presenter> implements InfoProfileContract.Interactor {

    /**
     * Instantiates a new Interactor.
     *
     * @param presenter the presenter
     */
    public InfoProfileInteractor(InfoProfileContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getContractFilePre2PostCts(String orderDocuments, String contractType, String templateBase64File, String contractCode, String isdn, String isIsdnVip, String reqDate, String contractDate, String trustNumber, String vipType, String contactDate, CommonCallback<GetContractFilePre2PostResult> callBack) {
        // All eleven strings go to the network layer in declaration order. Because contractDate
        // and contactDate are both plain strings, swapping them would still compile.
        NetWorkController.getContractFilePre2PostCts(orderDocuments, contractType, templateBase64File, contractCode, isdn, isIsdnVip, reqDate, contractDate, trustNumber, vipType, contactDate, callBack);
    }

    @Override
    public void processContractFilePre2Post(String reqDate, String destStatus, String reason, CommonCallback<SimpleResult> callBack) {
        // Only the request date, target status and reason reach the network layer.
        NetWorkController.processContractFilePre2Post(reqDate, destStatus, reason, callBack);
    }

    @Override
    public void createTempOrderPre2Pos(String documentType, OmiOrder omiOrder, String category, BillAdressForCallAPI addressForCallAPI, CommonCallback<CreateTempOrderPre2PosResult> callBack) {
        // The third argument is named category here but contractCode in the interface. Either way
        // it is passed through unchanged.
        NetWorkController.createTempOrderPre2Pos(documentType, omiOrder, category, addressForCallAPI, callBack);
    }

    @Override
    public void getRecordsPre2Pos(String isdn, String documentsCollection, boolean isActiveFlow, CommonCallback<GetRecordsPre2PosResult> callBack) {
        // isActiveFlow is a primitive boolean, so unlike the string arguments it can never be
        // null.
        NetWorkController.getRecordsPre2Pos(isdn, documentsCollection, isActiveFlow, callBack);
    }
}
