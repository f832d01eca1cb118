/*
 * VIPER contract for the video-by-category screen, pairing a View that receives results, a
 * Presenter that starts requests and an Interactor that runs them with a CommonCallback. Unlike
 * the film contract, the View has no failure method and the Presenter methods take no progress
 * flag.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

public interface VideoByCategoryContract {

    interface View extends PresentView<Presenter> {

        /**
         * Gets the VideoDetail taken from VideoDetailResult when the server returns error code 0.
         */
        void callGetApiGetVideoDetailSuccess(VideoDetailResult.VideoDetail data);

        /**
         * Receives the server's message after a registration that returns error code 0.
         */
        void callRegisterVideoServiceSuccess(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * All paging arguments are strings and are passed through to the network call as given.
         */
        void callApiGetVideoDetail(String idCategory, String type, String page, String limit);

        void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode);

    }

    interface Interactor extends IInteractor<Presenter> {

        void callApiGetVideoDetail(String idCategory, String type, String page, String limit, CommonCallback<VideoDetailResult> callback);

        void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode, CommonCallback<GetRegisterVideoServiceResult> callback);
    }
}
