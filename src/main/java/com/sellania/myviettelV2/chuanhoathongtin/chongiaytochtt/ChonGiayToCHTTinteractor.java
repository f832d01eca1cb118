/*
 * Thin network layer for the document-choice step: the scan, contract upload and NFC methods
 * forward their arguments unchanged to the matching static NetWorkController call, which delivers
 * the reply to the presenter's CommonCallback.
 */
package com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class ChonGiayToCHTTinteractor extends Interactor<ChonGiayToCHTTContract.Presenter> implements ChonGiayToCHTTContract.Interactor {
    public ChonGiayToCHTTinteractor(ChonGiayToCHTTContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void scanByAIV4(String contentImageBase64, int num, int statusScan, String smsRequestId, CommonCallback<ScanResult> callBack) {
        // The parameter named smsRequestId receives the url argument the presenter passes to
        // scanByAIV4, and num receives the presenter's fixed 25.
        NetWorkController.getScanCMTV5(contentImageBase64, num, statusScan, smsRequestId, callBack);
    }

    @Override
    public void processContractFileChuanHoa(String identity, String contractCode, String sign, String smsRequestId, CommonCallback<SimpleResult> callBack) {
        // sign carries the Base64-encoded contract image built by the presenter.
        NetWorkController.processContractFileChuanHoaV2(identity, contractCode, sign, smsRequestId, callBack);
    }

    @Override
    public void checkDataNFC(String loadData, String nfcNumber, int validity, String nfcTrackingData, CommonCallback<SimpleResult> callBack) {
        // Arguments go through in the order received; the presenter supplies the user token as
        // loadData.
        NetWorkController.checkDataNFC(loadData, nfcNumber, validity, nfcTrackingData, callBack);
    }

    @Override
    public void validRegInfo(MVValidRegInfoRequest request, CommonCallback<MVValidRegInfoResponse> callBack) {
    }
}
