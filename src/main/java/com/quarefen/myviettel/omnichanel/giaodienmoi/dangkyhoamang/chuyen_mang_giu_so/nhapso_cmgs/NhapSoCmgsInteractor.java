/*
 * Forwards this screen's two remote checks straight to NetWorkController. The caller's callback is
 * passed on unchanged, so results and failures go to whoever started the request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Created by NhapSoCmgsPresenter.onCreateInteractor, which passes itself as the presenter.
 */
public class NhapSoCmgsInteractor extends Interactor<NhapSoCmgsContract.Presenter> implements NhapSoCmgsContract.Interactor {
    public NhapSoCmgsInteractor(NhapSoCmgsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkSerialWhiteSim(String serialCode, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkSerialWhiteSim(serialCode, callback);
    }

    @Override
    public void getInfoIsdn(String isdn, int infoIsdn, CommonCallback<InfoIsdnCMGSResponse> callback) {
        // infoIsdn is passed through as given, and the presenter supplies it from
        // Utils.isSupportNFCDevice.
        NetWorkController.getInfoIsdn(isdn, infoIsdn, callback);
    }
}
