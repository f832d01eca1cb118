/*
 * Data layer for the edit-profile screen. Each method passes its arguments unchanged to the
 * matching static NetWorkController request, and the callback supplied by the presenter receives
 * the result, so no state is kept here.
 */
package com.quarefen.myviettel.editProfile;

import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class EditProfileInteractor extends Interactor<EditProfileContract.Presenter> implements EditProfileContract.Interactor {
    public EditProfileInteractor(EditProfileContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOtpChangeInfoCus(String channelName, CommonCallback<SimpleResult> callback) {
        // The channel name goes straight to the OTP request, and the callback reports success or
        // error.
        NetWorkController.getOtpChangeInfoCus(channelName, callback);
    }

    @Override
    public void omiOrderEditProfile(String actionCode, String isdn, String fullName, String identityType,
                                    String identityNo, String issueDate, String issuePlace, String birthDateStr,
                                    String address, String provinceId, String districtId, String precinctId,
                                    String captcha, final String otp, CommonCallback<OmiOrderEditProfileResult> callback) {
        // The fifteen arguments keep the same order as in the request, and no field is checked or
        // converted on the way.
        NetWorkController.omiOrderEditProfile(actionCode, isdn, fullName, identityType,
                identityNo, issueDate, issuePlace, birthDateStr,
                address, provinceId, districtId, precinctId,
                captcha, otp, callback);
    }
}
