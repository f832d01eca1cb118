/*
 * Defines the VIPER contract for the MyClip home screen. The View receives results, the Presenter
 * takes requests from the view, and the Interactor performs the network calls and reports back
 * through CommonCallback. Each Presenter method mirrors an Interactor method with the same
 * parameters minus the callback. The presenter supplies that callback, so it can forward outcomes
 * to the matching View method.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

import java.util.List;

public interface MyClipHomeContract {

    interface View extends PresentView<MyClipHomeContract.Presenter> {
        /**
         * Receives the category contents on success, and callGetListCategoryError is the only
         * failure method the View declares.
         */
        void callGetListCategorySuccess(List<Content> contentList);

        void callGetListCategoryError();

        void callGetListBannerSuccess(ListBannerResult result);
        void callGetApiGetVideoDetailSuccess(VideoDetailResult.VideoDetail videoDetail);
        void callRegisterVideoServiceSuccess(String message);
        /**
         * Takes a plain list of banner items, whereas callGetListBannerSuccess receives the whole
         * ListBannerResult.
         */
        void getBannerSuccess(List<ListBannerResult.Data> list);
    }

    interface Presenter extends IPresenter<View, MyClipHomeContract.Interactor> {
        void callApiGetListCategory(String isdn);
        void callApiGetListBanner(String limitBannerYoutube, String limitBannerWap);
        void callApiGetVideoDetail(String videoId, String contentType, String isVip, String demoTime, String rootUrl);
        /**
         * serviceId is the only int parameter, and the other identifiers, including msisdn, travel
         * as Strings.
         */
        void callRegisterVideoService(String typeId, int serviceId, String msisdn, String sessionId);
    }

    interface Interactor extends IInteractor<MyClipHomeContract.Presenter> {
        void callApiGetListCategory(String isdn, CommonCallback<ListCategoryResult> onCompleteListener);
        void callApiGetListBanner(String limitBannerYoutube, String limitBannerWap, CommonCallback<ListBannerResult> onCompleteListener);
        void  callApiGetVideoDetail(String videoId, String contentType, String isVip, String demoTime, String rootUrl, CommonCallback<VideoDetailResult> commonCallback);
        void callRegisterVideoService(String typeId, int serviceId, String msisdn, String sessionId, CommonCallback<GetRegisterVideoServiceResult> commonCallback);

    }
}
