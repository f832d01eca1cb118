/*
 * Declares the three roles for the intro screen. The presenter's vtidIntroSpin asks the interactor
 * to load by token, the interactor reports through a CommonCallback of GetIntroSpinModelResult,
 * and the view receives the resulting IntroSpinModel through setUpView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_the_le;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.IntroSpinModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface VtIdQuaySoTheLeContract {
    interface View extends PresentView<Presenter>{
        void setUpView(IntroSpinModel introSpinModel);
    }
    interface Interactor extends IInteractor<Presenter>{
        void vtidIntroSpin(String token, CommonCallback<GetIntroSpinModelResult> callback);
    }
    interface Presenter extends IPresenter<View,Interactor>{
        void vtidIntroSpin();
    }
}
