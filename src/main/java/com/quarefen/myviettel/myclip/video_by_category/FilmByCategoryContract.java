/*
 * VIPER contract for the film-by-category screen: the View receives results, the Presenter takes
 * requests and the Interactor performs the network calls. Presenter methods carry an isProgress
 * flag that the Interactor signatures drop, taking a CommonCallback instead, through which the
 * results return.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

public interface FilmByCategoryContract {

    interface View extends PresentView<Presenter> {
        /**
         * The presenter calls this with the parsed detail data when the server reports error code
         * 0, and calls the Fail method after a nonzero code.
         */
        void callGetApiGetVideoDetailSuccess(DetailPhim data);
        void callGetApiGetVideoDetailFail();

        /**
         * Receives the server's message after a registration that returns error code 0.
         */
        void callRegisterVideoServiceSuccess(String message);

    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * A true isProgress means no new progress indicator is started for this request.
         */
        void detailFilm(String idItem, String type, String idCategory, String number, String page, String limit, boolean isProgress);
        void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode, boolean isProgress);

    }

    interface Interactor extends IInteractor<Presenter> {
        void detailFilm(String packageCode, String type, String idCategory,  String number, String page, String limit, CommonCallback<DetailPhimResult> callback);
        void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode, CommonCallback<GetRegisterVideoServiceResult> callback);

    }
}
