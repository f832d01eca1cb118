/*
 * Interactor that passes each request unchanged to the matching static NetWorkController method,
 * together with the presenter's callback, so the response is handled in the presenter. It holds no
 * state of its own; the presenter is handed to the base Interactor at construction.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVIntroduceInstallTabInteractor extends Interactor<MVIntroduceInstallTabContact.Presenter> implements MVIntroduceInstallTabContact.Interactor {


    /**
     * Created by MVIntroduceInstallTabPresenter.onCreateInteractor, which passes itself.
     */
    public MVIntroduceInstallTabInteractor(MVIntroduceInstallTabContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void CheckInvCaptcha(String token, CommonCallback<MVCheckInvCaptcha> callback) {
        NetWorkController.CheckInvCaptcha(token,callback);
    }

    @Override
    public void callCheckListAccountInstallMyvt(String token,String msisdn, String from_date, String to_date, CommonCallback<MVCheckInstallMyVT> myVTCallback) {
        NetWorkController.callCheckListAccountInstallMyvt(token,msisdn,from_date,to_date,myVTCallback);
    }

    @Override
    public void getinvInstallMyvtHis(String token,String fromdate,String todate, CommonCallback<MVInstallMyvtHistory> callback) {
        NetWorkController.getInvInstallMyvtHis(token,fromdate,todate,callback);
    }


}
