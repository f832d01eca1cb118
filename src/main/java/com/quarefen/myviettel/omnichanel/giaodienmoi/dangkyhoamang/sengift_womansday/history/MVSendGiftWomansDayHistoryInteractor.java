/*
 * Fetches one page of gift history by passing the token, page index, page size and callback
 * straight to NetWorkController. The result reaches the presenter only through that callback,
 * since this method itself returns nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.history;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVSendGiftWomansDayHistoryInteractor extends Interactor<MVSendGiftWomansDayHistoryContact.Presenter>
        implements MVSendGiftWomansDayHistoryContact.Interactor {

    public MVSendGiftWomansDayHistoryInteractor(MVSendGiftWomansDayHistoryContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void giveWomansDayPackageHistory(String token, int pageIndex, int pageSize, CommonCallback<MVHistoryResponse> callback) {
        NetWorkController.giveWomansDayPackageHistory(token, pageIndex, pageSize, callback);
    }
}
