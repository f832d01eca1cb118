/*
 * Declares the three roles of the fix-line order detail screen on the VIPER base interfaces. The
 * View shows orders and reports outcomes, the Presenter takes user actions and holds the selected
 * order, and the Interactor runs the network requests. Each request answers through a
 * CommonCallback, and the presenter's methods mirror the interactor's without the callback
 * parameter.
 */
package com.quarefen.myviettel.fix_line_2019.detail;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class FixLineDetailContract {

    public interface Interactor extends IInteractor<Presenter> {

        void cancelOmiDeployTask(String phone, String note, CommonCallback<SimpleResult> callback);

        void updateStatusAppointment(String phone, String note, String appointmentId, CommonCallback<SimpleResult> callback);

        /**
         * Unlike the presenter's version, this takes a type string as well; the detail presenter
         * always passes "1".
         */
        void getListOrderFixLine(String phone, String type, CommonCallback<GetListOrderV2Result> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Returns the order held by the presenter, which is null until one has been set.
         */
        GetListOrderV2Result.GetListOrderModel getGetListOrderModel();

        void getListOrderFixLine(String phone);

        void switchToListOrder(boolean isDrawer);

        void cancelOmiDeployTask(String phone, String note);

        void updateStatusAppointment(String phone, String note, String appointmentId);
    }

    public interface View extends PresentView<Presenter> {

        void updateView(List<GetListOrderV2Result.GetListOrderModel> response);

        void updateStatusAppointmentSuccess(String msg);

        void updateStatusAppointmentError(String msg);

        void cancelOrderSuccess(String msg);
    }

}
