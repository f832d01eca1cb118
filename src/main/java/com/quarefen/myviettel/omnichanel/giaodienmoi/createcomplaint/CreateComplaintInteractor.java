/*
 * Forwards every complaint-screen request to the static NetWorkController methods. The caller's
 * callback moves to the first argument, and the remaining arguments keep their order. The class
 * holds no state beyond the presenter handed to its base class, so results travel back only
 * through the CommonCallback it receives. The only branching is in createComplainBCCSV2, which
 * uses reportType to choose between two network overloads and never forwards reportType itself.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * CreateComplaintPresenter.onCreateInteractor creates this class and passes itself as the
 * presenter.
 */
class CreateComplaintInteractor extends Interactor<CreateComplaintContract.Presenter> implements CreateComplaintContract.Interactor {
    public CreateComplaintInteractor(CreateComplaintContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinces(String userId, CommonCallback<GetProviceResult> commonCallback) {
        // NetWorkController takes the callback first, the reverse of this interface's order; every
        // method here applies the same reordering.
        NetWorkController.getProvinces(commonCallback, userId);
    }

    @Override
    public void getDistricts(String provinceId, String userId, CommonCallback<GetDistrictResult> commonCallback) {
        NetWorkController.getDistricts(commonCallback, provinceId, userId);
    }

    @Override
    public void getPrecincts(String provinceId, String districtId, String userId, CommonCallback<GetGuildResult> commonCallback) {
        NetWorkController.getPrecincts(commonCallback, provinceId, districtId, userId);
    }

    @Override
    public void getCreateComplaint(String serial, String subscriberNo, String customerName, String customerType, String address,
                                   String email, String phoneNumber, String districtId, String provinceId,
                                   String precinctId, String userId, String networkId, String profileId,
                                   String serviceTypeId, String heightId, String wideId, int typeOfImageId,
                                   String environmentId, String workstationId, String serviceId, String typeId, String note,
                                   CommonCallback<GetCreateNewComplaintResult> commonCallback) {
        // All 22 form values pass through unchanged in declaration order, with typeOfImageId as
        // the only int.
        NetWorkController.getCreateComplaint(commonCallback, serial, subscriberNo, customerName, customerType, address,
                email, phoneNumber, districtId, provinceId,
                precinctId, userId, networkId, profileId,
                serviceTypeId, heightId, wideId, typeOfImageId,
                environmentId, workstationId, serviceId, typeId, note);
    }

    @Override
    public void getGroupComplain(String type, String userId, CommonCallback<GetGroupServiceResult> commonCallback) {
        NetWorkController.getGroupComplain(commonCallback, type, userId);
    }

    @Override
    public void getTypeComplain(String userId, String provinceCode, String typeCode, CommonCallback<GetTopicsResult> commonCallback) {
        NetWorkController.getTypeComplain(commonCallback, userId, provinceCode, typeCode);
    }

    @Override
    public void getGroupComplain(String type, String userId, int channel, CommonCallback<GetGroupServiceResult> commonCallback) {
        // Channel-aware overload; the shown presenter reaches it only for channel 2, and it always
        // passes 1 as the channel.
        NetWorkController.getGroupComplain(commonCallback, type, userId, channel);
    }

    @Override
    public void getTypeComplain(String userId, String provinceCode, String typeCode, int number, CommonCallback<GetTopicsResult> commonCallback) {
        // Reached from the presenter only when its number argument is 2, in which case number
        // arrives here as 1.
        NetWorkController.getTypeComplain(commonCallback, userId, provinceCode, typeCode, number);
    }

    @Override
    public void createComplainBCCSV2(String staffCode, String accountName, String complainerPhone, String complainerName, String complainerEmail,
                                     String complainerAddress, String userType, String subscriberNo, String contractNo, String provinceCode,
                                     String districtCode, String precinctCode, String content, String description, int reportType,
                                     String connectCode, CommonCallback<GetCreateNewComplaintResult> commonCallback, String connectName, String groupConnect, int chanel) {
        // reportType only selects the overload. 0 and 1 take the untyped call, 2 takes the typed
        // call, and any other value makes no request, so neither callback method runs. For
        // example, reportType 2 with chanel 3 sends type 1 with chanel 3.
        switch (reportType) {
            case 0:
            case 1:
                // Same arguments without reportType. The callback moves to the front, and
                // connectName, groupConnect and chanel follow connectCode.
                NetWorkController.createComplainBCCSV2(commonCallback, staffCode, accountName, complainerPhone, complainerName, complainerEmail,
                        complainerAddress, userType, subscriberNo, contractNo, provinceCode,
                        districtCode, precinctCode, content, description,
                        connectCode, connectName, groupConnect, chanel);
                break;
            case 2:
                // report type 2 is sent with type 1 through the typed overload
                NetWorkController.createComplainBCCSV2(commonCallback, staffCode, accountName, complainerPhone, complainerName, complainerEmail,
                        complainerAddress, userType, subscriberNo, contractNo, provinceCode,
                        districtCode, precinctCode, content, description, 1,
                        connectCode, connectName, groupConnect, chanel);
                break;
            default:
                break;
        }
    }
}
