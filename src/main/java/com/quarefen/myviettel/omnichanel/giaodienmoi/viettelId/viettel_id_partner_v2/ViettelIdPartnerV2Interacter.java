/*
 * Thin network layer for the partner screen. Each method passes its arguments, in a possibly
 * different order, to a static NetWorkController call and returns immediately. The result reaches
 * the presenter's callback asynchronously. No state is kept apart from the presenter held by the
 * base class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

public class ViettelIdPartnerV2Interacter extends Interactor<ViettelIdPartnerV2Contract.Presenter> implements ViettelIdPartnerV2Contract.Interactor {
    public ViettelIdPartnerV2Interacter(ViettelIdPartnerV2Contract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPartner(CommonCallback<GetListVoucherPartner> callback, String keyword, int page, int size, int type, String multiLocationIds, String categoryIds, int status) {
        // The callback comes first here but is moved to the front of the argument list in the
        // controller call; all other arguments keep their order.
        NetWorkController.getListVoucherPartnerV2(callback, keyword, page, size, type, multiLocationIds, categoryIds, status);
    }

    @Override
    public void getProvince(CommonCallback<GetProvinceResult> callback, String code) {
        NetWorkController.getProvinceViettelId(callback, code);
    }

    @Override
    public void getVoucherInfo(String partnerId, String voucherId, CommonCallback<GetVoucherInfoResult> callback) {
        // Voucher info comes from a different NetWorkController class, written with its full name
        // because the simple name already refers to the imported one.
        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(partnerId, voucherId, callback);
    }


}
