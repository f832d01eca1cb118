/*
 * Declares the three VIPER-style roles of the ticket-support list screen. The View shows complaint
 * lists, progress, and the results of creating a complaint, uploading and downloading. The
 * Presenter loads pages of complaints, creates complaints, downloads a file and forwards activity
 * results. The Interactor performs the create request. The Presenter's createComplain takes ten
 * values, while the Interactor's also takes a callback plus email, phone, address and note, so
 * anything calling one from the other must supply those extra values.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.content.Intent;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

interface ListTicketSupportContract {
    interface Interactor extends IInteractor<Presenter> {

        /**
         * The result arrives through the passed callback rather than as a return value.
         */
        void createComplain(ViettelCallback<GetCreateNewComplaintResult> apiComplaintCreateComplaint, String isdn,
                            String subscriber_type, String complaint_type, String subject, String content, String subscriberId, String session,
                            String file_url, int source, String name, String email, String phone, String address, String note);
    }

    interface View extends PresentView<ListTicketSupportContract.Presenter> {


        void showComplaints(List<Complaint> complaintList);

        void showProgressLoadList();

        void hideProgressLoadList();

        void hideComplaints();

        void createCompainError();

        void createComplainSuccess();

        void showTooltip();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void uploadError();

        void uploadSuccess(String imageName);

        void downloadError();

        void downloadSuccess(String strPath);
    }

    interface Presenter extends IPresenter<ListTicketSupportContract.View, ListTicketSupportContract.Interactor> {
        void getListComplain(int page, boolean isShowLoading);

        void createComplain(String isdn, String subscriber_type, String complaint_type, String subject, String content,
                            String subscriberId, String session, String file_url, int source, String name);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void downloadFile();

        ContainerView getMcontainer();
    }

}
