/*
 * Passes each request straight to a static NetWorkController method and hands the presenter's
 * callback through unchanged, so results reach the presenter without coming back through this
 * class. Only validateInfoBCA transforms its inputs before sending them.
 */
package com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.google.gson.Gson;
import com.sellania.myviettelV2.model.CustIdentityNew;
import com.sellania.myviettelV2.model.CustIdentityNewResult;

class ThongTinKhachHangInteractor extends Interactor<ThongTinKhachHangContract.Presenter>
                                  implements ThongTinKhachHangContract.Interactor {

    public ThongTinKhachHangInteractor(ThongTinKhachHangContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkCustomerInfo(String m, String channel, String channelCode, CustIdentityNew custIdentityNew, CommonCallback<CustIdentityNewResult> callback) {
        NetWorkController.checkCustomerInfo(m,channel,channelCode,custIdentityNew,callback);
    }

    @Override
    public void getStationList(String provinceId, String districtId, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(provinceId,districtId,callback);
    }

    @Override
    public void validateInfoBCA(CustomerInfo customerInfo, String price, int channel, String code, String password, String images, String newPhone, String servicePlans, String questionContact, String orderType, CommonCallback<ValidateInfoResponse> callback) {
        // customerInfo, images, newPhone and servicePlans are each serialized with Gson. A plain
        // string such as abc therefore travels as the quoted JSON literal "abc", and null becomes
        // the text null. price, channel, code, password, questionContact and orderType are passed
        // as given.
        NetWorkController.getValidateInfoBcaNfc(new Gson().toJson(customerInfo),price,channel,code,password,new Gson().toJson(images),new Gson().toJson(newPhone),new Gson().toJson(servicePlans),questionContact,orderType,callback);
    }

    @Override
    public void placeOrderCheckBCA(String preRegisterId, String price, String hotspots, CommonCallback<ValidateInfoResponse> callback) {
        NetWorkController.placeOrderCheckBCA(preRegisterId,price,hotspots,callback);
    }
}
