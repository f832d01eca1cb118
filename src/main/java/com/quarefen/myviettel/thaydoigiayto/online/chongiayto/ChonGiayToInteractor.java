/*
 * Fulfils the interactor role by forwarding both requests directly to NetWorkController's static
 * calls with their arguments unchanged. Replies reach the callback the presenter supplies, and no
 * processing happens here.
 */
package com.quarefen.myviettel.thaydoigiayto.online.chongiayto;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.model.SimpleResult;

class ChonGiayToInteractor extends Interactor<ChonGiayToContract.Presenter> implements ChonGiayToContract.Interactor {

    public ChonGiayToInteractor(ChonGiayToContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkDataNFC(String token, String dataGroup, int position, String nfcData, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkDataNFC(token, dataGroup, position, nfcData, callback);
    }

    @Override
    public void scanByAiforCusInfo(String token, String secretKey, String cusType, String cusId, String nationality, CommonCallback<ScanAICusResult> callback) {
        // All five strings share one type, so argument order must match
        // NetWorkController.scanByAiforCusInfo exactly; a swapped pair would still compile.
        NetWorkController.scanByAiforCusInfo(token, secretKey, cusType, cusId, nationality, callback);
    }
}
