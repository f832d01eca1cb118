/*
 * Forwards each presenter request unchanged to the static NetWorkController method of the same
 * name. The callback the presenter passes in receives the result. The class keeps no state of its
 * own, so any ordering or retry rules live in the presenter or in NetWorkController.
 */
package com.quarefen.myviettel.doi_esim.contractinformation;

import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;

public class MVContractInformationInteractor extends Interactor<MVContractInformationContract.Presenter> implements MVContractInformationContract.Interactor {
    public MVContractInformationInteractor(MVContractInformationContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * The token travels in the second position, the login-free phone in the third, and the order
     * object is sent as given.
     */
    @Override
    public void omiPreEsimOrderV2(String tracerID, String token, String phoneWithoutLogin, OmiOrder m,
                                  String shopIdQR, String sttQR, String channel, String orderType, String stringSubMethod, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.omiPreEsimOrderV2(tracerID, token, phoneWithoutLogin, m, shopIdQR, sttQR, channel, orderType, stringSubMethod, callback);
    }

    @Override
    public void getListRecordByType(String token, String msisdn, String infoCustomer, String channel, String trans_type, String pattern_number, String mobile, String subMethod, ViettelCallback<ListRecordRegisterInfo> callback) {
        NetWorkController.getListRecordByType(token, msisdn, infoCustomer, channel, trans_type, pattern_number, mobile, subMethod, callback);

    }

    @Override
    public void printRequestChangeSim(String ltsId, String msisdn, String tracerId, String isiVneId, int typeNumber, String pattern_number, String mobile, CommonCallback<MVPrintRequestChangeSim> callback) {
        NetWorkController.printRequestChangeSim(ltsId,msisdn,tracerId,isiVneId,typeNumber,pattern_number,mobile,callback);

    }

}
