/*
 * Forwards each contract request directly to static NetWorkController calls and keeps no state of
 * its own. Results reach the presenter only through the CommonCallback it passes in. Its only
 * logic of its own is mapping the int order type when listing numbers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class SearchSimInteractor extends Interactor<SearchSimContract.Presenter> implements SearchSimContract.Interactor {

    /**
     * Hands the presenter to the base Interactor.
     */
    public SearchSimInteractor(SearchSimContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void getListNumber(String key, int offset, int limit, int orderType, String regionCode, CommonCallback<ListNumberResult> callback) {
        // Passes fixed 1 values in the third and sixth arguments. The order type is reduced to two
        // codes: a value equal to Constant.OrderType.POS.getValue() sends 22, and any other int
        // sends 2. Key, offset, limit and region pass through unchanged.
        NetWorkController.getListNumberV2(regionCode, key, 1, offset, limit, 1, orderType == Constant.OrderType.POS.getValue() ? 22 : 2, callback); //enable POS
    }


    @Override
    public void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback) {
        NetWorkController.getPaymentBuySim(callback);
    }

    @Override
    public void saveBlockSimInfo(String captcha, final CommonCallback<SimpleResult> callback) {
        NetWorkController.saveBlockSimInfo(captcha, callback);
    }

    @Override
    public void scanCMT(String listImageCodeStr, String providerCode, String clienttedCode, String listInputCodeStr, String listInputNameStr, CommonCallback<ScanApiResult> callback) {
        // Arguments go through in the order they were received.
        NetWorkController.getScanCMTResult(listImageCodeStr, providerCode, clienttedCode, listInputCodeStr, listInputNameStr,callback);
    }
}
