/*
 * Network side of the joined-group detail screen: both exitGroupDs overloads forward their
 * arguments unchanged to NetWorkController.exitGroupDs, and the result reaches the presenter
 * through the given CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.detailinfor;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class DetailInforInteractor extends Interactor<DetailInforContract.Presenter> implements DetailInforContract.Interactor {

    public DetailInforInteractor(DetailInforContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void exitGroupDs(String offerCode, String ownerPhone, CommonCallback<SimpleResult> baseRequestListner) {
        NetWorkController.exitGroupDs(offerCode, ownerPhone, baseRequestListner);
    }

    @Override
    public void exitGroupDs(String offerCode, String ownerPhone, String savePhone, CommonCallback<SimpleResult> baseRequestListner) {
        NetWorkController.exitGroupDs(offerCode, ownerPhone, savePhone, baseRequestListner);
    }
}
