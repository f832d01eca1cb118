package com.quarefen.myviettel.errorReport.mainErrorReport;

import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Forwards each request to NetWorkController in the same argument order, with the callback moved
 * to the front.
 */
public class MainReportInteractor extends Interactor<MainReportContract.Presenter> implements MainReportContract.Interactor {

    public MainReportInteractor(MainReportContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void createComplainBCCSV2(String custName, String contactPhone, String address, String emailaddress, String serviceName, String streetBlock,
                                     String ward, String district, String province, String contactName, String garageId,
                                     String serviceId, String complain, String map, String imgName,
                                     CommonCallback<GetCreateNewComplaintResult> callback, String imgClosed,
                                     String extraValue, int isError) {
        NetWorkController.createComplainBCCSV2(callback, custName, contactPhone, address, emailaddress, serviceName, streetBlock,
                ward, district, province, contactName, garageId, serviceId, complain, map, imgName, imgClosed, extraValue, isError);
    }

    @Override
    public void getCreateComplaint(String custType, String custName, String contactPhone, String address, String emailAddress,
                                   String serviceName, String addressType, String addressCode, String contactName, String accessLink,
                                   String mapData, String imgName, String imgClosed, String pId, String extraValue,
                                   String additionalValue, int isError, String isdn, String serviceId, String locationId,
                                   String typeSource, String viettelId, CommonCallback<GetCreateNewComplaintResult> callback) {
        NetWorkController.getCreateComplaint(callback, custType, custName, contactPhone, address, emailAddress, serviceName,
                addressType, addressCode, contactName, accessLink, mapData, imgName, imgClosed, pId, extraValue,
                additionalValue, isError, isdn, serviceId, locationId, typeSource, viettelId);
    }

    @Override
    public void getGroupComplain(String ptId, String accountType, CommonCallback<GetGroupServiceResult> callback) {
        NetWorkController.getGroupComplain(callback, ptId, accountType);
    }

    @Override
    public void getGroupComplain(String ptId, String token, int channel, CommonCallback<GetGroupServiceResult> callback) {
        NetWorkController.getGroupComplain(callback, ptId, token, channel);
    }
}
