/*
 * Declares the three roles this screen's classes fill. The view receives results and UI commands,
 * the presenter holds listeners and starts requests, and the interactor performs the remote calls
 * and reports through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.SimpleResult;

public interface NhapSoCmgsContract {
    /**
     * Results arrive here only after the presenter's request succeeds. For getInfoIsdnSuccess, the
     * presenter also requires an error code of 0 and non-null data.
     */
    interface View extends PresentView<Presenter> {
        void hideKeyBoard();

        void setSerialCode(String serialCode);

        void setStore();

        void checkSerialWhiteSimSuccess(SimpleResult result);

        void getInfoIsdnSuccess(InfoIsdnCMGSResponse.InfoIsdnCMGSResult result);
    }

    interface Presenter extends IPresenter<NhapSoCmgsContract.View, NhapSoCmgsContract.Interactor> {
        void hideKeyboard();

        StepDoneInterface getListener();

        void changeTypeRes(int type);

        void onChangeOrderCount();

        void backToContainer();

        CmgsIntroduceResult.CmgsIntroduceData getIntroData();

        /**
         * The setters return the concrete NhapSoCmgsPresenter rather than this interface so calls
         * can be chained, for example setIntroData(d).setNumberListener(l).
         */
        NhapSoCmgsPresenter setIntroData(CmgsIntroduceResult.CmgsIntroduceData introData);

        NhapSoCmgsPresenter setNumberListener(StepDoneInterface listener);

        NhapSoCmgsPresenter setTypeResListener(NhapSoCmgsPresenter.TypeResListener listener);

        void checkSerialWhiteSim(String serialsim);

        void getInfoIsdn(String isdn);

        /**
         * Delivers the config data to result only when the response, its body and its data are all
         * non-null.
         */
        void getConfig(Activity activity, CallBackListener<ConfigCmgsResult.ConfigCmgsResponse> result);
    }

    interface Interactor extends IInteractor<Presenter> {
        void checkSerialWhiteSim(String serialCode, CommonCallback<SimpleResult> callback);

        /**
         * The int argument carries the device NFC-support value that the presenter passes in.
         */
        void getInfoIsdn(String isdn, int infoIsdn, CommonCallback<InfoIsdnCMGSResponse> callback);
    }
}
