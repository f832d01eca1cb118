/*
 * Implements the module's Interactor as thin pass-throughs. Each method forwards its arguments and
 * callback unchanged to a static NetWorkController call and returns nothing, so responses reach
 * the caller only through the supplied CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ThongTinKHDNInteractor extends Interactor<ThongTinKHDNContract.Presenter>  implements ThongTinKHDNContract.Interactor {
    /**
     * The presenter goes to the base Interactor constructor; none of the methods here reference
     * it.
     */
    public ThongTinKHDNInteractor(ThongTinKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinceDistrictCommune(String pCode, String type, CommonCallback<ProvinceResult> callback)
    {
        // type is already a String here and goes straight to getProvinceDistrictcommune with pCode
        // and the callback.
        NetWorkController.getProvinceDistrictcommune(pCode, type, callback);
    }

    @Override
    public void omiCheckStaffId(String sim, int typeId, CommonCallback<MVStaffResponse> callback) {
        // The first argument, named sim here and staffId in the contract, is passed through as is,
        // together with typeId.
        NetWorkController.omiCheckStaffId(sim, typeId, callback);
    }

    @Override
    public void scanAIKHDN(String imageType, int customerType, String frontImage, String backImage, String otherImage, String fullName, String birthDate,CommonCallback<ScanAIResult> callback) {
        // All seven request values and the callback reach getScanAIKHDN in the order the contract
        // declares them.
        NetWorkController.getScanAIKHDN(imageType,customerType,frontImage,backImage,otherImage,fullName,birthDate,callback);
    }

    @Override
    public void scanAIUser(String imageType, int IdType, String frontImage, String backImage, CommonCallback<ScanAIUserResult> callback) {
        NetWorkController.getScanAIUser(imageType,IdType,frontImage,backImage,callback);
    }

    @Override
    public void checkOldCust(String isdn, String distCode, String orderCode,CommonCallback<OldCustResult> callback) {
        // isdn, distCode and orderCode are forwarded untouched; the OldCustResult arrives only
        // through the callback.
        NetWorkController.checkOldCust(isdn,distCode,orderCode,callback);
    }

}
