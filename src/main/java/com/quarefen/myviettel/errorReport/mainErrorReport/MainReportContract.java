package com.quarefen.myviettel.errorReport.mainErrorReport;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GroupService;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * Contract of the error report screen: creating a complaint, loading the service groups, and
 * moving on to the report history.
 */
public interface MainReportContract {

    interface View extends PresentView<Presenter> {
        void getGroupComplainSuccess(List<GroupService> groupServices);

        void getTypeComplainSuccess(List<Subject> subjects);

        /**
         * showMessage is true for errors of createComplainBCCSV2 and false for those of
         * getCreateComplaint.
         */
        void onCreateComplaintError(String message, boolean showMessage);

        void onCreateComplaintSuccess();

        void switchFragment(Fragment fragment);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void createComplainBCCSV2(String custName, String contactPhone, String address, String emailaddress, String serviceName, String streetBlock,
                                  String ward, String district, String province, String contactName, String garageId,
                                  String serviceId, String complain, String map, String imgName, String imgClosed,
                                  String extraValue, int isError);

        void getCreateComplaint(String custType, String custName, String contactPhone, String address, String emailAddress,
                                String serviceName, String addressType, String addressCode, String contactName, String accessLink,
                                String mapData, String imgName, String imgClosed, String pId, String extraValue,
                                String additionalValue, int isError, String isdn, String serviceId, String locationId,
                                String typeSource, String viettelId);

        void getGroupServices(String ptId, String accountType);

        /**
         * type 0 and 1 load the groups the same way; 2 asks for the second channel.
         */
        void getGroupServices(String ptId, String token, int type);

        ContainerView getContainer();

        void goToHistoryFragment();

        void pushMVCameraActivity(String data, int frontBack);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The callback sits between imgName and imgClosed.
         */
        void createComplainBCCSV2(String custName, String contactPhone, String address, String emailaddress, String serviceName, String streetBlock,
                                  String ward, String district, String province, String contactName, String garageId,
                                  String serviceId, String complain, String map, String imgName,
                                  CommonCallback<GetCreateNewComplaintResult> callback, String imgClosed,
                                  String extraValue, int isError);

        void getCreateComplaint(String custType, String custName, String contactPhone, String address, String emailAddress,
                                String serviceName, String addressType, String addressCode, String contactName, String accessLink,
                                String mapData, String imgName, String imgClosed, String pId, String extraValue,
                                String additionalValue, int isError, String isdn, String serviceId, String locationId,
                                String typeSource, String viettelId, CommonCallback<GetCreateNewComplaintResult> callback);

        void getGroupComplain(String ptId, String accountType, CommonCallback<GetGroupServiceResult> callback);

        void getGroupComplain(String ptId, String token, int channel, CommonCallback<GetGroupServiceResult> callback);
    }
}
