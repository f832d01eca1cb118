/*
 * Passes both ticket-detail requests straight to NetWorkController without adding any logic, so
 * results arrive only through the callback that the presenter supplies. The presenter given to the
 * constructor is handed to the base Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class TicketSupportDetailInteractor
    extends Interactor<TicketSupportDetailContract.Presenter>
    implements TicketSupportDetailContract.Interactor {

  public TicketSupportDetailInteractor(TicketSupportDetailContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void loadCheckServiceDetail(String dateType, String fileNo,
                                     CommonCallback<ComplaintResult> callback) {
    NetWorkController.loadCheckServiceDetail(dateType, fileNo, callback);
  }

  @Override
  public void bookReport(String dateOption, String otp, String fileNo, String subId, String type,
                         CommonCallback<SimpleResult> callback) {
    NetWorkController.bookReport(dateOption, otp, fileNo, subId, type, callback);
  }

}
