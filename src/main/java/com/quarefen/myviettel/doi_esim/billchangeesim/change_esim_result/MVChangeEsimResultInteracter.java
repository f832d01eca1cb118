/*
 * Passes the survey check request straight to NetWorkController.checkProcessSurvey, keeping
 * network calls out of the presenter.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckSurveyResult;

public class MVChangeEsimResultInteracter extends Interactor<MVChangeEsimResultContract.Presenter> implements MVChangeEsimResultContract.Interactor {

    public MVChangeEsimResultInteracter(MVChangeEsimResultContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callCheckSurvey(String billCycleDetailListStrs, String surveyType, String xChannel, CommonCallback<CheckSurveyResult> callback) {
        NetWorkController.checkProcessSurvey(billCycleDetailListStrs, surveyType, xChannel, callback);
    }
}
