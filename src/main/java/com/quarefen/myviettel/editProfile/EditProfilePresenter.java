/*
 * Coordinates the edit-profile screen by building EditProfileInteractor and the
 * EditProfileFragment view. It sends OTP and profile-change requests through the interactor and
 * turns each callback into a success or failure call on the view. It also opens the
 * signature-drawing screen and forwards the finished bitmap to the view. Each CommonCallback
 * override calls super first, so the base handling runs before the view is told.
 */
package com.quarefen.myviettel.editProfile;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfilePresenter extends Presenter<EditProfileContract.View, EditProfileContract.Interactor>
        implements EditProfileContract.Presenter, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked {

    public EditProfilePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public EditProfileContract.Interactor onCreateInteractor() {
        return new EditProfileInteractor(this);
    }

    @Override
    public EditProfileContract.View onCreateView() {
        return EditProfileFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void getOtpChangeInfoCus(final String channelName, final boolean isResend, final EditText edtOTP) {
        // isResend separates the first OTP request from a resend. The keyboard is hidden only on
        // the first request, and on success the flag and the OTP field are handed to the view so
        // it can tell the two apart.
        mInteractor.getOtpChangeInfoCus(channelName, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // On failure the view is notified before the keyboard is hidden; on success the
                // order is reversed.
                mView.onGetOtpChangeInfoCusFail();
                if (!isResend) {
                    Utilities.hideKeyboard(getActivity());
                }
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (!isResend) {
                    Utilities.hideKeyboard(getActivity());
                }
                mView.onGetOtpChangeInfoCusSuccess(response, isResend, edtOTP);
            }
        });
    }

    @Override
    public void omiOrderEditProfile(String actionCode, String isdn, String fullName, String identityType,
                                    String identityNo, String issueDate, String issuePlace, String birthDateStr,
                                    String address, String provinceId, String districtId, String precinctId,
                                    String captcha, final String otp) {
        // Every field goes to the interactor as given, so empty values reach the request
        // unchanged.
        mInteractor.omiOrderEditProfile(actionCode, isdn, fullName, identityType,
                identityNo, issueDate, issuePlace, birthDateStr,
                address, provinceId, districtId, precinctId,
                captcha, otp, new CommonCallback<OmiOrderEditProfileResult>(getViewContext()) {
            @Override
            public void onError(Call<OmiOrderEditProfileResult> call) {
                super.onError(call);
                mView.onOmiOrderEditProfileFail();
            }

            @Override
            public void onSuccess(Call<OmiOrderEditProfileResult> call, Response<OmiOrderEditProfileResult> response) {
                super.onSuccess(call, response);
                mView.onOmiOrderEditProfileSuccess(response);
            }
        });
    }

    @Override
    public void pushViewSign() {
        // Switches the host activity to landscape before the signature screen is pushed.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // This presenter registers itself for both signature callbacks, and the signature screen
        // gets a fresh UpdateInfoModel.
        new SignDrawPresenter(mContainerView).setupOnSignDone(this)
                .setOnSignChecked(this)
                .setUpdateInfoModel(new UpdateInfoModel())
                .pushView();
    }

    @Override
    public void onSignDone(Bitmap mBitmap) {
        // Passes the drawn signature bitmap straight to the view.
        mView.onSignDone(mBitmap);
    }

    @Override
    public void onSignedChecked() {

    }
}
