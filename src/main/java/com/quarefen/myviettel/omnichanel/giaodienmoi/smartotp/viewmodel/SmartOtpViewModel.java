/*
 * Drives the Smart OTP screens. Every request method shows a progress dialog, sends one
 * NetWorkController call with the device id, and then dismisses the dialog in its callback before
 * reporting to a CallBackListener or showing the server message. Action requests use the token
 * stored in UserModel, while the token argument only goes to getConfigSmartOtp. That method posts
 * account, PIN, flag, instruction and business-process state into the LiveData fields and caches
 * the config JSON under "SMART_CONFIG". The public key kept under "SMART_KEY" links the calls:
 * registerSmartOtp saves it, cancelSmartOtp clears it, and the config, register and cancel
 * requests send it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.RegisterSmartOtpResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SmartOtpVersionConfig;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SmartOtpViewModel extends BaseViewModel {
    /**
     * Posted from the config response's account status on each successful getConfigSmartOtp.
     */
    public MutableLiveData<Boolean> isActive = new MutableLiveData<>(false);
    /**
     * Posted from the config response's PIN account status.
     */
    public MutableLiveData<Boolean> isActivePin = new MutableLiveData<>(false);
    /**
     * getConfigSmartOtp always posts this with the same account status as isActive.
     */
    public MutableLiveData<Boolean> tvStatusActive = new MutableLiveData<>(false);
    /**
     * Posted only when the response text is non-empty, so blank instructions keep the earlier
     * value.
     */
    public MutableLiveData<String> usageInstructions = new MutableLiveData<>();
    /**
     * lstFlag and businessProcesses are posted only when the response list is non-empty, so an
     * empty or missing list keeps the earlier value.
     */
    public MutableLiveData<ArrayList<ConfigSmartOtpResponse.Flag>> lstFlag = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ConfigSmartOtpResponse.BusinessProcesses>> businessProcesses = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowBtnSkipRegisterPin = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showPopupRegisterSuccess = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCallApiSmsOTP = new MutableLiveData<>(false);
    public MutableLiveData<String> smsOTPRegisterSOTP = new MutableLiveData<>("");
    public MutableLiveData<String> pinCodeRegister = new MutableLiveData<>("");
    /**
     * Stays null until getSmartOtpVersion finds a version block in the cached settings; a later
     * call with missing settings keeps the earlier value.
     */
    public SmartOtpVersionConfig smartOtpVersionConfig;
    /**
     * Default shared preferences of the application, holding the "SMART_KEY" public key.
     * getConfigSmartOtp writes "SMART_CONFIG" into the same default file through the activity.
     */
    private SharedPreferences prefs;

    public SmartOtpViewModel(@NonNull Application application) {
        super(application);
        prefs = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Loaded from UserModel on each call rather than held in a field.
     */
    private String getPhoneNumber() {
        return UserModel.loadData(getApplication()).getPhoneNumber();
    }

    /**
     * The request uses the stored user token, while the token argument only reaches the config
     * refresh after success.
     */
    public void cancelPIN(Activity activity, String token, String encryptPIN, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.cancelPinSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), encryptPIN, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // When Utils.isNullContext flags the activity, the callback returns before
                // dismissing the dialog or calling the listener.
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                // Only errorCode 0 counts as success. The listener hears first, then the config is
                // reloaded so the LiveData fields reflect the change; any other code shows the
                // server message instead.
                if (response.body().getErrorCode() == 0) {
                    if (callBackListener != null) {
                        callBackListener.onResultListener(true);
                    }
                    getConfigSmartOtp(activity, token);
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }
        });
    }

    /**
     * Sends the stored public key along with the device id. On success it clears the key before
     * notifying the listener and refreshing.
     */
    public void cancelSmartOtp(Activity activity, String token, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.cancelSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), getPublicKey(), new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // Clearing before getConfigSmartOtp matters: that refresh reads getPublicKey,
                    // so it already goes out with the empty value.
                    savePublicKey("");
                    if (callBackListener != null) {
                        callBackListener.onResultListener(true);
                    }
                    getConfigSmartOtp(activity, token);

                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }
        });
    }

    /**
     * Same flow as cancelPIN, with the current, new and confirmation PIN values sent in one
     * request; the listener is called only on errorCode 0.
     */
    public void changePIN(Activity activity, String token, String encryptPIN, String encryptNewPIN, String encryptConfirmPIN, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.changePinSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), encryptPIN, encryptNewPIN, encryptConfirmPIN, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (callBackListener != null) {
                        callBackListener.onResultListener(true);
                    }
                    getConfigSmartOtp(activity, token);
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }
        });
    }

    /**
     * Unlike the other actions, the whole response body goes to the listener whatever its error
     * code, so the caller decides what counts as success. A null body calls nothing.
     */
    public void checkPinCode(Activity activity, String pinCode, CallBackListener<SimpleResult> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkPinSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), pinCode, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(activity)) return;
                if (response.body() != null) {
                    if (callBackListener != null) {
                        callBackListener.onResultListener(response.body());
                    }
                }
                // Dismissal comes after the listener here, the reverse of the other callbacks.
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Uses the token argument for the request, unlike the action methods, together with the device
     * id and the stored public key.
     */
    public void getConfigSmartOtp(Activity activity, String token) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getConfigSmartOtp(token, getDeviceId(activity), getPublicKey(), new CommonCallback<ConfigSmartOtpResponse>(activity) {
            @Override
            public void onError(Call<ConfigSmartOtpResponse> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                // Values go out through postValue, which may be called off the main thread and
                // delivers on it later.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null) {
                    ConfigSmartOtpResponse.Data data = response.body().getData();
                    isActive.postValue(data.isAccountStatus());
                    isActivePin.postValue(data.isPinAccountStatus());
                    if (data.getFlags() != null && data.getFlags().size() > 0) {
                        lstFlag.postValue(data.getFlags());
                    }
                    if (!StringUtils.isNullOrEmpty(data.getUsageInstructions())) {
                        usageInstructions.postValue(data.getUsageInstructions());
                    }
                    if (data.getBusinessProcesses() != null && data.getBusinessProcesses().size() > 0) {
                        businessProcesses.postValue(data.getBusinessProcesses());
                    }
                    if (response.body().getData().isAccountStatus()) {
                        tvStatusActive.postValue(true);
                    } else {
                        tvStatusActive.postValue(false);
                    }

                    // commit writes synchronously, so the cached JSON is stored before onSuccess
                    // returns.
                    String toJson = GsonUtils.getToJson(response.body().getData(), ConfigSmartOtpResponse.Data.class);
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("SMART_CONFIG", toJson).commit();
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }

            }
        });

    }

    /**
     * Comes from Utilities.getIMEI and goes with every request here except getSmsOtp, which sends
     * the phone number instead.
     */
    public String getDeviceId(Activity activity) {
        return Utilities.getIMEI(activity);
    }

    /**
     * An empty string means no key was ever saved or cancelSmartOtp cleared it.
     */
    public String getPublicKey() {
        return prefs.getString("SMART_KEY", "");
    }

    /**
     * Reads the same cached "GetSettingV3Result" JSON that TOTP.isEnableSOtp uses, but keeps the
     * whole version block instead of comparing versions.
     */
    public void getSmartOtpVersion(Activity activity) {
        SharedPref preferenceUtils = new SharedPref(activity);
        String dataResultSetting = preferenceUtils.getString("GetSettingV3Result", "");
        GetSettingV3Result resultSettingV3 = GsonUtils.getFromJson(dataResultSetting, GetSettingV3Result.class);
        if(resultSettingV3!=null&&resultSettingV3.getData()!=null&&resultSettingV3.getData().getSmartOtpVersion()!=null){
            smartOtpVersionConfig = resultSettingV3.getData().getSmartOtpVersion();
        }

    }

    public void getSmsOtp(Activity activity, String idRequestOTP, CallBackListener<OTPCommonDataResponse> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        // The type strings and the false flag are fixed, so only idRequestOTP varies between
        // calls; the phone number and token both come from the stored UserModel.
        NetWorkController.getOTPCommonV2(UserModel.loadData(getApplication()).getToken(), getPhoneNumber(), "otp_login", "DI_DONG", idRequestOTP, false, new CommonCallback<OTPCommonResult<Object>>(activity) {
            @Override
            public void onError(Call<OTPCommonResult<Object>> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                if (Utils.isNullContext(activity)) return;
                // A null body shows nothing and calls no listener, but the dialog is still
                // dismissed below.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // Conversion uses the inherited getActivity() rather than the activity
                        // argument.
                        OTPCommonDataResponse responseOTP = ConvertJson.convertJsonToLoginCommon(getActivity(), response.body().getData());
                        if (callBackListener != null) {
                            callBackListener.onResultListener(responseOTP);
                        }
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Same success and error handling as cancelPIN: errorCode 0 sends true to the listener and
     * reloads the config.
     */
    public void registerPIN(Activity activity, String token, String encryptPIN, String encryptConfirmPIN, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerPinSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), encryptConfirmPIN, encryptPIN, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (callBackListener != null) {
                        callBackListener.onResultListener(true);
                    }
                    getConfigSmartOtp(activity, token);
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }
        });
    }


    /**
     * Sends the SMS OTP, the serial and the encrypted PIN together with the stored public key,
     * then branches on three error-code outcomes.
     */
    public void registerSmartOtp(FollowVerifyOtpWithFeature followVerifyOtpWithFeature, Activity activity, String otp, String token, String encryptPIN, String serial, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), otp, serial, getPublicKey(), encryptPIN, new CommonCallback<RegisterSmartOtpResponse>(activity) {
            @Override
            public void onError(Call<RegisterSmartOtpResponse> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<RegisterSmartOtpResponse> call, Response<RegisterSmartOtpResponse> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // The key is saved and the config reloaded only when the response carries a
                    // non-empty key, yet the listener still gets true when it does not.
                    if (!StringUtils.isNullOrEmpty(response.body().getData().getPublicKey())) {
                        savePublicKey(response.body().getData().getPublicKey());
                        getConfigSmartOtp(activity, token);
                    }
                    if (callBackListener != null) {
                        callBackListener.onResultListener(true);
                    }
                } else if (response.body().getErrorCode() == 2) {
                    // wrong OTP: report it in the open PIN/OTP dialog
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        // For errorCode 2 nothing is shown unless that dialog exists and is
                        // showing; otherwise the message and error state go into it.
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                }

                else {
                    // Other codes use the platform Toast directly, not the app Toast helper used
                    // by the other methods.
                    android.widget.Toast.makeText(activity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Sends the current and new PIN values; errorCode 0 notifies the listener and reloads the
     * config, and other codes show the server message.
     */
    public void resetPIN(Activity activity, String token, String encryptPIN, String encryptNewPIN, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.resetPinSmartOtp(UserModel.loadData(getApplication()).getToken(), getDeviceId(activity), encryptPIN, encryptNewPIN, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (callBackListener != null) {
                        callBackListener.onResultListener(true);
                    }
                    getConfigSmartOtp(activity, token);

                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }
        });
    }

    /**
     * commit writes synchronously, and an empty key is how cancelSmartOtp clears the value. If the
     * write throws, a second commit stores "" instead.
     */
    public void savePublicKey(String key) {
        try {
            prefs.edit().putString("SMART_KEY", key).commit();
        } catch (Exception e) {
            prefs.edit().putString("SMART_KEY","").commit();
        }
    }
}
