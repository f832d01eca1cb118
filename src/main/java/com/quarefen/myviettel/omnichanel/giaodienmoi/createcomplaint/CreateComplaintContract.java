/*
 * Defines the VIPER contract for a complaint-creation screen. The Presenter takes screen actions
 * such as loading provinces, districts, precincts, complaint groups and complaint types, or
 * submitting a complaint. It passes each action to the Interactor together with a CommonCallback,
 * and results come back through View methods. Location lookups cascade: districts need a province
 * id, and precincts need both a province id and a district id. getCreateComplaint ends in
 * onCreateComplaintSuccess, createComplainBCCSV2 ends in onCreateComplaintSuccessNew, and both
 * report failures through onCreateComplaintError. View2 and Interactor2 form a separate pair for
 * listing report accounts.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import com.quarefen.myviettel.model.District;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.GroupService;
import com.quarefen.myviettel.model.Precinct;
import com.quarefen.myviettel.model.Province;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer interface is package-private, but the types nested in it are implicitly public and
 * static, so the presenter, interactor and fragment in this package can implement them directly.
 */
interface CreateComplaintContract {
    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Returns the container given to the presenter's constructor; the implementation also
         * casts this container to Activity for every network callback.
         */
        ContainerView getContainer();

        void getProvinces(String userId);

        void getDistricts(String provinceId, String userId);

        /**
         * Needs both parent ids, and the result reaches the View through showListPrecincts once
         * the request succeeds.
         */
        void getPrecincts(String provinceId, String districtId, String userId);

        /**
         * Carries all 22 form values, with typeOfImageId as the only int; on a zero error code the
         * View gets onCreateComplaintSuccess with no arguments.
         */
        void getCreateComplaint(String serial, String subscriberNo, String customerName, String customerType, String address,
                                String email, String phoneNumber, String districtId, String provinceId,
                                String precinctId, String userId, String networkId, String profileId,
                                String serviceTypeId, String heightId, String wideId, int typeOfImageId,
                                String environmentId, String workstationId, String serviceId, String typeId, String note);

        /**
         * Always uses the channel-free group request, with no progress indicator shown.
         */
        void getGroupServices(String type, String userId);

        void getTypeComplain(String userId, String provinceCode, String typeCode);

        /**
         * In the implementation, channel 0 or 1 behaves like the two-argument form, channel 2
         * sends the channel-aware request with 1, and any other value sends no request.
         */
        void getGroupServices(String type, String userId, int channel);

        /**
         * number is mapped the same way as channel: 0 or 1 gives the plain request, 2 gives the
         * request tagged 1, and other values send nothing.
         */
        void getTypeComplain(String userId, String provinceCode, String typeCode, int number);

        /**
         * On success, complainerPhone, userType and reportType are handed back to the View exactly
         * as they were passed in here.
         */
        void createComplainBCCSV2(String staffCode, String accountName, String complainerPhone, String complainerName, String complainerEmail,
                                  String complainerAddress, String userType, String subscriberNo, String contractNo, String provinceCode,
                                  String districtCode, String precinctCode, String content, String description, int reportType,
                                  String connectCode, String connectName, String groupConnect, int chanel);

    }

    interface View extends PresentView<Presenter> {
        void showProvinces(List<Province> provinceList);

        void showListDistricts(List<District> districts);

        void showListPrecincts(List<Precinct> precincts);

        void onCreateComplaintSuccess();

        /**
         * Receives the server message when the response error code is non-zero, and an empty
         * string when the call itself fails.
         */
        void onCreateComplaintError(String msg);

        void getGroupComplainSuccess(List<GroupService> groupServiceList);

        void getTypeComplainSuccess(List<Subject> subjects);

        /**
         * Used only by the createComplainBCCSV2 path; its arguments come from the submitted
         * parameters, not from the response body.
         */
        void onCreateComplaintSuccessNew(String complainerPhone, String type_acc, int reportTypeBCCS);
    }

    /**
     * Each method takes the callback that will receive its typed result; the Presenter builds
     * these callbacks, so results flow back only through them.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getProvinces(String userId, CommonCallback<GetProviceResult> commonCallback);

        void getDistricts(String provinceId, String userId, CommonCallback<GetDistrictResult> commonCallback);

        void getPrecincts(String provinceId, String districtId, String userId, CommonCallback<GetGuildResult> commonCallback);

        void getCreateComplaint(String serial, String subscriberNo, String customerName, String customerType, String address,
                                String email, String phoneNumber, String districtId, String provinceId,
                                String precinctId, String userId, String networkId, String profileId,
                                String serviceTypeId, String heightId, String wideId, int typeOfImageId,
                                String environmentId, String workstationId, String serviceId, String typeId, String note,
                                CommonCallback<GetCreateNewComplaintResult> commonCallback);

        void getGroupComplain(String type, String userId, CommonCallback<GetGroupServiceResult> commonCallback);

        void getTypeComplain(String userId, String provinceCode, String typeCode, CommonCallback<GetTopicsResult> commonCallback);

        void getGroupComplain(String type, String userId, int channel, CommonCallback<GetGroupServiceResult> commonCallback);

        void getTypeComplain(String userId, String provinceCode, String typeCode, int number, CommonCallback<GetTopicsResult> commonCallback);

        /**
         * Unlike the Presenter's version, the callback sits between connectCode and connectName,
         * so callers must put it in that slot; reportType chooses the network overload.
         */
        void createComplainBCCSV2(String staffCode, String accountName, String complainerPhone, String complainerName, String complainerEmail,
                                  String complainerAddress, String userType, String subscriberNo, String contractNo, String provinceCode,
                                  String districtCode, String precinctCode, String content, String description, int reportType,
                                  String connectCode, CommonCallback<GetCreateNewComplaintResult> commonCallback, String connectName, String groupConnect, int chanel);

    }

    /**
     * Bound to the same Presenter type as View, but declares only the report-account list result.
     */
    interface View2 extends PresentView<Presenter> {
        void listReportAccountSuccess(ArrayList<AccDataModel> listDataAcc);
    }

    interface Interactor2 extends IInteractor<Presenter> {
        /**
         * Requests the report accounts for code and delivers an AccResult through the supplied
         * callback.
         */
        void listReportAccount(String code, CommonCallback<AccResult> commonCallback);

    }
}
