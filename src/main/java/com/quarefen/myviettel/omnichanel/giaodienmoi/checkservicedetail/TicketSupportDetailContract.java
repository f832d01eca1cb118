/*
 * Defines the VIPER contract for the ticket support detail screen. The view shows a loaded
 * complaint or an error and reacts to a booked report. The interactor runs the two network
 * requests and reports back through callbacks, and the presenter offers the same two actions to
 * the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface TicketSupportDetailContract {

  interface View extends PresentView<Presenter> {

    void loadCheckServiceDetailSuccess(Complaint data);

    void loadCheckServiceDetailError();

    void bookReportSuccess(SimpleResult result);
  }

  interface Interactor extends IInteractor<Presenter> {

    void loadCheckServiceDetail (String dateType, String fileNo, CommonCallback<ComplaintResult> callback);

    void bookReport (String dateOption, String otp, String fileNo, String subId, String type, CommonCallback<SimpleResult> callback);
  }

  interface Presenter extends IPresenter<View, Interactor> {

    /**
     * isShow decides whether a progress indicator is shown while loading.
     */
    void loadCheckServiceDetail (String dateType, String fileNo, boolean isShow);

    void bookReport (String dateOption, String otp, String fileNo, String subId, String type);

  }
}
