/*
 * Passes each presenter request straight to a static NetWorkController method, with no logic,
 * caching or threading of its own. The presenter's CommonCallback is handed over unchanged, so all
 * response handling, progress and error display stay in CustomerInfoPresenter. Tokens and
 * identifiers arrive as arguments, so the caller must load them before calling.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class CustomerInfoInteractor extends Interactor<CustomerInfoContract.Presenter> implements CustomerInfoContract.Interactor {
    /**
     * Built by CustomerInfoPresenter.onCreateInteractor, which passes itself as the presenter.
     */
    public CustomerInfoInteractor(CustomerInfoContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getAreaVmap(String token, String lat, String lng, CommonCallback<AreaVMapResult> callback) {
        NetWorkController.getAreaVmap(token, lat, lng, callback);
    }

    @Override
    public void getProjectByArea(String token, String areaID, String typeLocation, String typeApartment, CommonCallback<ApartmentResult> callback) {
        NetWorkController.getProjectByArea(token, areaID, typeLocation, typeApartment, callback);
    }

    @Override
    public void getwRegisterFtthV2(String camp_id, String staff_code, String type_id, String internet_cost, String channels, String promotion_code, String full_name, String phone, String connect_type, String area_code, String province_code, String district_code, String precinct_code, String home_number, String apartment_id, CommonCallback<RegisterFttgResult> callback) {
        // Arguments keep the declared order; all fifteen are strings, so a reordering here would
        // compile yet send values in the wrong request fields.
        NetWorkController.getwRegisterFtthV2(camp_id,
                staff_code,
                type_id,
                internet_cost,
                channels,
                promotion_code,
                full_name,
                phone,
                connect_type,
                area_code,
                province_code,
                district_code,
                precinct_code,
                home_number,
                apartment_id,
                callback);
    }

    @Override
    public void getListFixServicePackage(String staffCode, String isdn, String areaCode, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        NetWorkController.getListFixServicePackage(staffCode,isdn,areaCode,callback);
    }
    @Override
    public void getDetailServicePackage(String user,String staffCode,String refCode,String typeID,String idPkg,String role,String isdn,String areaCode, CommonCallback<MVGetDetailPackageResponse> callback) {
        NetWorkController.detailServicePackage(user,staffCode,refCode,typeID,idPkg,role,isdn,areaCode,callback);
    }
}
