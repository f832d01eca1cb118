/*
 * Defines the three roles of the bill detail screen and how they talk to each other. The presenter
 * exposes getBase64 so the view can start a download. The view receives the outcomes of loading
 * the bill and of downloading it. The interactor runs the bill detail request and the file
 * download request, and each one reports back through a CommonCallback.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.detail;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class DetailBillDetailContract {
    public interface Presenter extends IPresenter<View, Interactor> {
        void getBase64();
    }

    public interface View extends PresentView<Presenter> {
        void onLoadFail();

        void onLoadSuccess(String html);

        void dowloadSuccess(String invoiceNo, String issueDate, String base64);

        void dowloadFail(String msg);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void getBillDetail(String token,String invoiceNo,String reservationCode,String taxCode,String issueDate,String toDate,CommonCallback<GetBillDetailResult> callback);
        void getBase64(String type,String invoiceNo,String issueDate,String taxCode,CommonCallback<DowloadEBillingDetailModel> callback);
    }
}
