/*
 * Implements the home-screen interactor by handing each request to a static NetWorkController
 * method, with every argument and the caller's callback passed through unchanged. It keeps no
 * fields of its own, and results reach the caller only through the supplied CommonCallback.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

public class MyClipHomeInteractor extends Interactor<MyClipHomeContract.Presenter> implements MyClipHomeContract.Interactor {

    public MyClipHomeInteractor(MyClipHomeContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiGetListCategory(String isdn, CommonCallback<ListCategoryResult> onCompleteListener) {
        NetWorkController.getListVideoCategory(isdn, onCompleteListener);
    }

    @Override
    public void callApiGetListBanner(String limitBannerYoutube, String limitBannerWap, CommonCallback<ListBannerResult> onCompleteListener) {
        // Routes to getListBanner2 and passes both limits in the order YouTube, then WAP.
        NetWorkController.getListBanner2(limitBannerYoutube, limitBannerWap, onCompleteListener);
    }

    @Override
    public void callApiGetVideoDetail(String videoId, String contentType, String isVip, String demoTime, String rootUrl, CommonCallback<VideoDetailResult> commonCallback) {
       // Uses the DRM variant of the video-detail request and forwards all five arguments in the
       // same order.
       NetWorkController.getVideoDetailDrm(videoId, contentType, isVip,demoTime, rootUrl, commonCallback);
    }

    @Override
    public void callRegisterVideoService(String typeId, int serviceId, String msisdn, String sessionId, CommonCallback<GetRegisterVideoServiceResult> commonCallback) {
        // The order typeId, serviceId, msisdn, sessionId must match registerVideoService, because
        // msisdn and sessionId are adjacent Strings and swapping them would still compile.
        NetWorkController.registerVideoService(typeId, serviceId, msisdn,sessionId, commonCallback);
    }


}
