package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.model.DataAnalyticsErrorDetail;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.TemplateResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the report-service main screen. The View shows results, the Presenter drives
 * requests, and the Interactor performs them.
 */
interface MVReportServiceMainContract {
    interface View extends PresentView<Presenter> {
        /**
         * - Nhận data về từ: Input account hoặc Chọn từ danh sach tk gần đây
         */
        void listReportAccountSuccess(ArrayList<AccDataModel> listData, boolean loadAgain);

        /**
         * View sẽ hiện dialog Input nội dung phản ánh
         */
        void showDialogListComplain(List<Subject> listData);

        /**
         * View sẽ hiện dialog Chọn lỗi gặp phải dựa trên nhóm dịch vụ
         */
        void showDialogListSubject(List<Subject> listData);
        /**
         * Called once the error analysis for the given account is ready. The selected account is
         * passed back with it.
         */
        void createAnalyticsErrorSuccess(@NonNull String account, @NonNull AccDataModel selectedAccount, DataAnalyticsErrorDetail analyticsErrorDetail);
        /**
         * typeRequestGetInfoCustomer echoes the typeRequest given to
         * Presenter.getInfoCustomerAffected. This lets one callback serve several request kinds.
         */
        void callInfoCustomerAffectedSuccess(MVInfoCustomerAffected.LstErrorDetail lstErrorDetail, AccDataModel selectedAccount, int typeRequestGetInfoCustomer);
        void getTemplateSuccess(boolean isSuccess);
        void callGetListComplain(String errorCode);
    }

    /**
     * All methods are asynchronous. Results reach the supplied CommonCallback, not a return value.
     */
    interface Interactor extends IInteractor<Presenter> {
        /**
         * Load list báo cáo dịch vụ gần đây
         *
         * @param typeSearch        Nội dung tìm kiếm
         * @param commonModelListen Model nhận data
         */
        void listReportAccount(String typeSearch, CommonCallback<AccResult> commonModelListen);

        /**
         * errorCode and account are sent unchanged to the service.
         */
        void getInfoCustomerAffected(String errorCode, String account, CommonCallback<MVInfoCustomerAffected> commonModelListen);

        void getListSubjectComplain(String errorCode, CommonCallback<GetTopicsResult> commonModelListen);
        /**
         * Fetches the input templates for an error code.
         */
        void getTemplate(String errorCode, CommonCallback<TemplateResult> commonModelListen);
    }


    interface Presenter extends IPresenter<View, Interactor> {
        void listReportAccount(String account, boolean loadAgain);
        void getListSubjectComplain(String errorCode);
        void getInfoCustomerAffected(String errorCode, AccDataModel accDataModel, int typeRequest);

        void pushViewHistoryComplaint();
        ContainerView getContainer();
    }
}
