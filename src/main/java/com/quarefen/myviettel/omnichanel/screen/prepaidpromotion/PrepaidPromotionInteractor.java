/*
 * Performs the prepaid promotion request for the presenter by passing the user token and the
 * presenter's callback to the network controller.
 */
package com.quarefen.myviettel.omnichanel.screen.prepaidpromotion;

import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

public class PrepaidPromotionInteractor extends Interactor<PrepaidPromotionContract.Presenter> implements PrepaidPromotionContract.Interactor {
    public PrepaidPromotionInteractor(PrepaidPromotionContract.Presenter presenter) {
        super(presenter);
    }

    /**
     *
     * @param token Token người dùng
     * @param callback call api GetInfoCD
     */
    @Override
    public void getListPrepaid(String token, ViettelCallback<GetInfoCDResult> callback) {
        // The callback comes first and the token second here, the reverse of this method's own
        // parameter order.
        NetWorkController.getAllInfoCD(callback, token);
    }
}
