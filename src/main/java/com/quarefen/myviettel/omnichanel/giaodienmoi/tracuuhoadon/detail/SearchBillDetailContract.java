/*
 * Declares how the bill detail screen's parts talk to each other. The presenter calls the
 * interactor with a CommonCallback, and on the result it calls the view with either HTML content
 * or base64 file data. The view can ask the presenter for a download only through getBase64.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SearchBillDetailContract {

    interface View extends PresentView<Presenter> {

        /**
         * base64 holds the file content, while invoiceNo and issueDate only build the saved file's
         * name.
         */
        void dowloadSuccess(String invoiceNo, String issueDate, String base64);

        void dowloadFail(String msg);

        void onLoadSuccess(String content);

        void onLoadFail();
    }
    interface Interactor extends IInteractor<Presenter> {
        void getBase64(String key, String fileContentEncryped, String fileType, String msisdn, CommonCallback<DowloadEBillingDetailModel> callback);

        void getBillDetail(String cmAuthorization, String invoiceNo, String issueDate, CommonCallback<GetBillDetailResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getBase64();

    }

}
