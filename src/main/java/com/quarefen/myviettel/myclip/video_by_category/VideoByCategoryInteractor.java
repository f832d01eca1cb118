/*
 * Stateless interactor that passes each VideoByCategory request straight to NetWorkController,
 * handing over the presenter's callback so that responses go directly back to it.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

class VideoByCategoryInteractor extends Interactor<VideoByCategoryContract.Presenter> implements VideoByCategoryContract.Interactor {

    public VideoByCategoryInteractor(VideoByCategoryContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiGetVideoDetail(String idCategory, String type, String page, String limit, CommonCallback<VideoDetailResult> callback) {
        // Parameters go to getVideoDetail in the same order, with no defaults or checks on page or
        // limit.
        NetWorkController.getVideoDetail(idCategory, type, page, limit, callback);
    }

    @Override
    public void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode, CommonCallback<GetRegisterVideoServiceResult> callback) {
        // Uses the same NetWorkController registration call as the film screen's interactor.
        NetWorkController.registerVideoService(packageCode, packageId, type, otpCode, callback);
    }
}
