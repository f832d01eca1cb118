/*
 * Forwards each contract request to a static NetWorkController call. The caller's callback is
 * passed through unchanged, so results reach the presenter without any processing here. The class
 * keeps no state of its own beyond the presenter given to its base constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.CDTGiaHanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

class GiaHanCDTInteractor extends Interactor<GiaHanCDTContract.Presenter> implements GiaHanCDTContract.Interactor {
    public GiaHanCDTInteractor(GiaHanCDTContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPrepaidExpired(String token, String phone, ViettelCallback<PrepaidExpiredResult> callback) {
        // This is com.quarefen.myviettel.network.NetWorkController, not the myviettelV2 class the
        // fragment uses.
        NetWorkController.getPrepaidExpired(token, phone, callback);
    }

    @Override
    public void omiPreOrder(String phoneNumber, String wvID, CDTGiaHanModel cdtGiaHanModel, CommonCallback<OmiPreOrderCDT> callback) {
        NetWorkController.omiPreOrderCdt(phoneNumber, wvID, cdtGiaHanModel, callback);
    }
}
