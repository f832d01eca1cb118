/*
 * Interactor that forwards each FilmByCategory request unchanged to the static NetWorkController
 * calls, passing on the presenter's callback so results go straight back to it; it holds no state
 * of its own.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

class FilmByCategoryInteractor extends Interactor<FilmByCategoryContract.Presenter> implements FilmByCategoryContract.Interactor {

    /**
     * The presenter is handed to the base Interactor class.
     */
    public FilmByCategoryInteractor(FilmByCategoryContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void detailFilm(String packageCode, String type, String idCategory, String number, String page, String limit, CommonCallback<DetailPhimResult> callback) {
        // Arguments go to NetWorkController.detailFilm in exactly the order they arrive here, with
        // no checks or defaults.
        NetWorkController.detailFilm(packageCode, type, idCategory, number, page, limit, callback);
    }

    @Override
    public void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode, CommonCallback<GetRegisterVideoServiceResult> callback) {
        // Uses the same NetWorkController registration call as VideoByCategoryInteractor.
        NetWorkController.registerVideoService(packageCode, packageId, type, otpCode, callback);
    }
}
