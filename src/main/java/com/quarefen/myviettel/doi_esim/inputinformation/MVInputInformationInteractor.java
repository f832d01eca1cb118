/*
 * Implements the screen's network layer by forwarding each request unchanged to static
 * NetWorkController methods. It adds no caching, conversion or threading of its own. Results go
 * straight to the caller's CommonCallback, so success and failure handling stays with the
 * presenter.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class MVInputInformationInteractor extends Interactor<MVInputInformationContract.Presenter> implements MVInputInformationContract.Interactor {

    /**
     * Passes the presenter up to the base Interactor constructor; this class keeps no other state.
     */
    public MVInputInformationInteractor(MVInputInformationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkDataNFC(String jwt, String identity, int idType, String name, String gender, String dob, CommonCallback<SimpleResult> commonCallback) {
        NetWorkController.checkDataNFC(jwt, identity, idType, name, gender, dob, commonCallback);
    }

    /**
     * Arguments are passed on by position, so whatever the caller supplies as the first and second
     * Strings becomes NetWorkController's locale and level.
     */
    @Override
    public void getProvincesDistrictsCommunes(String locale, String level, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getProvinceDistrictcommune(locale, level, callback);

    }

    @Override
    public void getStationList(String locale, String address, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(locale, address, callback);
    }

    /**
     * All eight arguments are forwarded in their declared order, so the int in fifth position
     * reaches getScanCMTV3 as its fifth argument.
     */
    @Override
    public void scanCMT(String locale, String linkImg, String imgBase64, String customer_id, int cardTyoe, String dob, String fullName, CommonCallback<ScanResult> callback) {
        NetWorkController.getScanCMTV3(locale, linkImg, imgBase64, customer_id, cardTyoe, dob, fullName, callback);
    }

    @Override
    public void scanPasspost(String locale, String linkImg, String imgBase64, int cameraType, String fullname, CommonCallback<ScanResult> callback) {
        NetWorkController.getScanPasspostV3(locale, linkImg, imgBase64, cameraType, fullname, callback);
    }

}
