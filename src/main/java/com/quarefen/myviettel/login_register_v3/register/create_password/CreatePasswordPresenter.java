/*
 * Drives the create-password step of registration. It keeps the phone, otp, account list and cmnd
 * given at construction and hands them to the view on start. It also fetches the password rules
 * and a policy text for the view, and submits the registration. Each request checks connectivity
 * first and shows a toast instead of calling out when offline; otherwise it shows progress and
 * hides it in the callback. A successful registration turns the response into a RestTokenModel,
 * stores the user's data, keys and account type, logs analytics events, and opens MainActivity
 * while finishing the current activity.
 */
package com.quarefen.myviettel.login_register_v3.register.create_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc.XacThucFragment;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.pelteno.insider.Insider;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPasswordRulesResult;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePasswordPresenter extends Presenter<CreatePasswordContract.View, CreatePasswordContract.Interactor> implements CreatePasswordContract.Presenter {
    private String phone = "";
    private String otp = "";
    private String cmnd = "";
    /**
     * The presenter owns this list. The five-argument constructor copies the caller's entries into
     * it instead of keeping the caller's list.
     */
    private List<ListAccByPhoneResult.AccByPhoneModel> lstAccount = new ArrayList<>();

    public CreatePasswordPresenter(ContainerView containerView) {
        super(containerView);
    }

    public CreatePasswordPresenter(ContainerView containerView, String phone, String otp, List<ListAccByPhoneResult.AccByPhoneModel> lstAccount, String cmnd) {
        super(containerView);
        this.phone = phone;
        this.otp = otp;
        // lstAccount must not be null here, because addAll throws on a null collection.
        this.lstAccount.clear();
        this.lstAccount.addAll(lstAccount);
        this.cmnd = cmnd;
    }

    @Override
    public void getDetailPolicy(String id) {
        // The offline check runs before showProgress, so an early return leaves no progress
        // indicator to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getDetailPolicy(id, new CommonCallback<MVDetailPolicy>(getViewContext()) {
            @Override
            public void onError(Call<MVDetailPolicy> call) {
                super.onError(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVDetailPolicy> call, Response<MVDetailPolicy> response) {
                super.onSuccess(call, response);
                // Returns before touching the view when Utils.isNullContext reports the fragment's
                // context gone, for example after the screen has closed.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                if (response.body() != null) {
                    // Error code 0 means success: the policy's content and title go to the terms
                    // dialog. Otherwise a non-empty server message is shown, and failing that the
                    // default error text.
                    if (response.body().getErrorCode() == 0) {
                        mView.dialogTerms(response.body().getData().getContent(), response.body().getData().getTitle());
                    } else if (!"".equals(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

        });
    }

    @Override
    public void getPasswordRules() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getPasswordRules(new CommonCallback<GetPasswordRulesResult>(getViewContext()) {
            @Override
            public void onError(Call<GetPasswordRulesResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetPasswordRulesResult> call, Response<GetPasswordRulesResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // Uses the same error-code rule as the policy lookup. Here TextUtils.isEmpty also
                // treats a null message as empty, so a null message falls back to the default
                // error text.
                if (response.body().getErrorCode() == 0) {
                    mView.getPasswordRulesSuccess(response.body().getData());
                } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Finishes the activity returned by getViewContext right after starting MainActivity, so
     * pressing back does not return to this registration step.
     */
    public void goToHomeMultiAcc() {
        Intent i = new Intent(getViewContext(), MainActivity.class);
        getViewContext().startActivity(i);
        getViewContext().finish();
    }

    @Override
    public void registerAccByPhoneV2(String checksum, String eased, String branchId, String phone, String rePassword, String phoneType, String phoneNumber) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        // Both timestamps are taken at submit time, before the request, so the logged duration
        // excludes network time. For example, a start of 10000 and a now of 25500 give a
        // durationLog of 15500 ms.
        final long endTimeLog = System.currentTimeMillis();
        final long durationLog = endTimeLog - XacThucFragment.getStartTimeLog();
        mInteractor.registerAccByPhoneV2(checksum, eased, branchId, phone, rePassword, phoneType, phoneNumber, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onFailure(Call<OTPCommonResult> call, Throwable t) {
                mView.hideProgress();
                // The analytics call is wrapped so that an exception there cannot stop the
                // tracking log and the toast that follow.
                try {
                    Bundle loginBundle = new Bundle();
                    loginBundle.putString("method", "Register");
                    loginBundle.putBoolean("success", false);
                    ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", loginBundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The phone Base64-encoded here is the method's argument, which shadows the field
                // of the same name. NO_WRAP keeps the encoding on a single line.
                TrackingLogModel data = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                        getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                        null,
                        DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog),
                        durationLog,
                        "E_002",
                        getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                        2,
                        1,
                        getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                        Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP),
                        null,
                        null,
                        null,
                        getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                        null,
                        null,
                        null,
                        null,
                        getActivity().getString(R.string.log_confirm_otp),
                        null);

                Utils.trackingLogError(getViewContext(), data);
                FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(), "dang_ky_co_dinh", "register_fail");
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                // After this guard, a null body only hides the progress indicator and shows
                // nothing else.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                if (response.body() != null) {
                    try {
                        Bundle loginBundle = new Bundle();
                        loginBundle.putString("method", "Register");
                        loginBundle.putBoolean("success", true);
                        ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", loginBundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success needs both error code 0 and non-null data. Any other body sends a
                    // step-4 failure event and toasts the server message.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        UtilsTTC.trackingFirebaseEvent("register_success_cd");
                        ADJustUtil.pushTrackingEvent("4wi6pl");
                        InsiderUtils.pushEventNoParameter("cd_register_success");
                        Insider.Instance.tagEvent("reg_success").build();
                        // The response data is parsed into a RestTokenModel, whose getData is the
                        // registered UserModel and whose getDebugMode is copied onto it below.
                        RestTokenModel data = ConvertJson.convertJsonToRestTokenModel(getActivity(), response.body().getData());
                        // A different account than the stored one: drop the old user data
                        if (!data.getData().getPhoneNumber().equals(UserModel.loadData(getViewContext()).getPhoneNumber())) {
                            UserModel.clear(getViewContext());
                        }
                        UserModel user = data.getData();
                        // The fingerprint refresh key is stored only when one is returned.
                        // isCoDinhAccountReal chooses saveKeyCDNew, otherwise saveKeyNew, and both
                        // calls pass the phone number twice.
                        if (user.getKeyRefreshFingerPrint() != null) {
                            UserModel.saveKeyRefreshFingerPrint(getViewContext(), user.getKeyRefreshFingerPrint(), user.getPhoneNumber());
                            SharedPref sharedPref = SharedPref.getInstance(getViewContext());
                            if (user.isCoDinhAccountReal()) {
                                KeyRefreshUtils.saveKeyCDNew(sharedPref, user.getPhoneNumber(), user.getPhoneNumber(), user.getKeyRefreshFingerPrint());
                            } else {
                                KeyRefreshUtils.saveKeyNew(sharedPref, user.getPhoneNumber(), user.getPhoneNumber(), user.getKeyRefreshFingerPrint());
                            }
                        }
                        // Only the empty string is skipped, so a null checksum also reaches
                        // saveKeyCheckSum.
                        if (!"".equals(user.getChecksum())) {
                            UserModel.saveKeyCheckSum(getViewContext(), user.getChecksum(), user.getPhoneNumber());
                        }
                        user.setDebugMode(data.getDebugMode());
                        // The debug mode and the member flag are set before saveData so that the
                        // stored record contains them.
                        user.setMember("1");

                        user.saveData(getViewContext());
                        SharedPref sharedPref = new SharedPref(getViewContext());
                        // The account type is stored under key_type_service in a new SharedPref
                        // instance. saveUserTypeAccount below stores it a second time.
                        sharedPref.putInt("key_type_service", user.getUserType().getTypeAccount());

                        if (user.getPhoneNumber() != null) {
                            UserModel.saveMobileNumber(getViewContext(), user.getPhoneNumber());
                            // The number is saved twice, once on its own and once together with
                            // the isDiDongAccount flag.
                            UserModel.saveMobileNumber(getViewContext(), user.getPhoneNumber(), user.isDiDongAccount());
                        }
                        if (user.getToken() != null) {
                            // Tracking and the analytics user id are set only when a token is
                            // present, and the user id is the phone number.
                            ApplicationController.getInstance().sendTrackingT(user.getToken());
                            ApplicationController.getInstance().setFirebaseUserID(user.getPhoneNumber());
                        }
                        if (user.getUserType() != null) {
                            UserModel.saveUserTypeAccount(getViewContext(), user.getUserType().getTypeAccount());
                        }
                        goToHomeMultiAcc();
                        // This flag is still written after goToHomeMultiAcc has started
                        // MainActivity and requested finish. Both steps run on this same callback
                        // call.
                        SharedPref.getInstance(getViewContext()).setAuthen2CheckCharge(true);
                    } else {
                        InsiderUtils.pushEventError("reg_step4_pw_fail", "internet", response.body().getMessage());
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public void start() {
        // Hands the view the values given at construction, which stay empty strings and an empty
        // list when the one-argument constructor was used.
        mView.setData(phone, otp, lstAccount, cmnd);
    }

    @Override
    public CreatePasswordContract.Interactor onCreateInteractor() {
        return new CreatePasswordInteractor(this);
    }

    @Override
    public CreatePasswordContract.View onCreateView() {
        // The view comes from CreatePasswordFragment.getInstance. onCreateInteractor builds the
        // interactor with this presenter as its controller.
        return CreatePasswordFragment.getInstance();
    }
}
