/*
 * Passes each report-service request straight to NetWorkController, with the same arguments and
 * the caller's callback and no change or checks of its own. The presenter's callback alone handles
 * the result or failure. The four methods cover recent report accounts, affected-customer info,
 * complaint subjects and templates.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.TemplateResult;

class MVReportServiceMainInteractor extends Interactor<MVReportServiceMainContract.Presenter> implements MVReportServiceMainContract.Interactor {
    public MVReportServiceMainInteractor(MVReportServiceMainContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void listReportAccount(String account, CommonCallback<AccResult> commonModelListen) {
        // The value named account here is the contract's typeSearch search text, forwarded as is.
        NetWorkController.listReportAccount(account, commonModelListen);
    }

    @Override
    public void getInfoCustomerAffected(String errorCode, String account, CommonCallback<MVInfoCustomerAffected> commonModelListen) {
        NetWorkController.getInfoCustomerAffected(errorCode, account, commonModelListen);
    }

    @Override
    public void getListSubjectComplain(String errorCode, CommonCallback<GetTopicsResult> commonModelListen) {
        NetWorkController.getListSubjectComplain(errorCode, commonModelListen);
    }

    @Override
    public void getTemplate(String errorCode, CommonCallback<TemplateResult> commonModelListen) {
        // Unlike the dialog's getTemplate, this one takes a CommonCallback rather than a Retrofit
        // Callback.
        NetWorkController.getTemplate(errorCode, commonModelListen);
    }
}
