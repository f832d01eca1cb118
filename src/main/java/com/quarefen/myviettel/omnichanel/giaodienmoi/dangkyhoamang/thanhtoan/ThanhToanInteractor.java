/*
 * Payment-screen interactor that forwards each request to a network controller together with the
 * presenter's callback, adding no logic of its own. The two payment calls go to the
 * NetWorkController imported here, while captcha loading uses the class of the same name in the
 * myviettelV2 package.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

class ThanhToanInteractor extends Interactor<ThanhToanContract.Presenter> implements ThanhToanContract.Interactor {
    public ThanhToanInteractor(ThanhToanContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkOmiPayment(String token, String orderCode,
                                int payment, //loại thanh toán 1:thánh toán bác kplus, 2 nạp thẻ
                                String cardAnswer, //mã thanh toán bankplus
                                String cardNumbers, //chuỗi mã nạp thẻ dạng JSONArray
                                String code,//mã captcha người nhập
                                String sid,//mã captcha
                                CommonCallback<SimpleResult> callback) {
        // All arguments pass through unchanged and in the same order.
        NetWorkController.checkOmiPayment(token, orderCode, payment, cardAnswer, cardNumbers, code, sid, callback);
    }

    @Override
    public void checkPay(String systemCode, String orderCode, CommonCallback<SimpleResult> callback) {
        NetWorkController.checkPay(systemCode, orderCode, callback);
    }

    @Override
    public void loadCaptcha(ViettelCallback<GetCaptchaResult> checkPrice) {
        // Fully qualified because a different NetWorkController with the same simple name is
        // imported above.
        com.sellania.myviettelV2.network.NetWorkController.getCaptcha(checkPrice);
    }
}
