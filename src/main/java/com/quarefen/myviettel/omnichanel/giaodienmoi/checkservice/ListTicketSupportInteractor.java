/*
 * Sends a create-complaint request over the network on behalf of the ticket-support presenter. It
 * adds no logic of its own: each value goes straight to NetWorkController.getCreateComplaint, and
 * the result comes back through the caller's callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

class ListTicketSupportInteractor extends Interactor<ListTicketSupportContract.Presenter> implements ListTicketSupportContract.Interactor {
    public ListTicketSupportInteractor(ListTicketSupportContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void createComplain(ViettelCallback<GetCreateNewComplaintResult> apiComplaintCreateComplaint, String isdn, String subscriber_type, String complaint_type, String subject, String content, String subscriberId, String session, String file_url, int source, String name, String email, String phone, String address, String note) {
        // Eight null arguments fill the parameters between isdn and subscriber_type. The remaining
        // values keep the same order as this method's parameters.
        NetWorkController.getCreateComplaint(apiComplaintCreateComplaint, isdn, null, null, null, null, null, null, null, null, subscriber_type, complaint_type, subject, content, subscriberId, session, file_url, source, name, email, phone, address, note);
    }

}
