/*
 * Performs the create-password screen's network requests. Each method starts one asynchronous
 * request and returns at once, and the result reaches the callback the presenter passes in. The
 * rules request is enqueued directly on the API service from Utils.getViettelAPI. Registration and
 * the policy lookup go through NetWorkController.
 */
package com.quarefen.myviettel.login_register_v3.register.create_password;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetPasswordRulesResult;
import com.sellania.myviettelV2.util.Utils;

class CreatePasswordInteractor extends Interactor<CreatePasswordContract.Presenter> implements CreatePasswordContract.Interactor{
    public CreatePasswordInteractor(CreatePasswordContract.Presenter controller) {
        super(controller);
    }

    @Override
    public void getPasswordRules(CommonCallback<GetPasswordRulesResult> callback) {
        // enqueue is Retrofit's asynchronous call, so success or failure is seen only in the
        // callback, never in this method's return.
        Utils.getViettelAPI().getPasswordRules().enqueue(callback);
    }

    @Override
    public void registerAccByPhoneV2(String checksum, String eased, String branchId, String phone, String rePassword, String phoneType, String phoneNumber, CommonCallback<OTPCommonResult> callback) {
        NetWorkController.registerAccByPhoneV2(checksum, eased, branchId, phone, rePassword, phoneType, phoneNumber, callback);
    }

    @Override
    public void getDetailPolicy(String id, CommonCallback<MVDetailPolicy> callback) {
        NetWorkController.getDetailPolicy(id, callback);
    }
}
