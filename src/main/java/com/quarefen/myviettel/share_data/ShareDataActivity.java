/*
 * Hosts the "/share_data" Flutter screen, where a member is registered to a data-sharing group
 * after OTP verification. Dart calls reach handleMethodCall through a ShareDataHandler.
 * "clickAddMember" starts an OTP flow whose submit callback runs submitOtp; that method registers
 * the member over the network, and handleAddMemberResponse pushes the outcome back to Dart on
 * shareChannel. "showPhonebook" opens a contact picker, and its reply waits until
 * onActivityResult, which uses the call and result saved by handleMethodCall. typeShareData comes
 * from the intent, is reported to Dart and is sent with the registration.
 */
package com.quarefen.myviettel.share_data;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import retrofit2.Call;
import retrofit2.Response;

public  class ShareDataActivity extends BaseShareDataActivity {
    /**
     * Recreated on each "clickAddMember"; handleAddMemberResponse uses it to update or close the
     * OTP dialog.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Kept so that results can be pushed to Dart outside any pending call; it is null until
     * setMethodChannels runs.
     */
    private MethodChannel shareChannel;

    public static final String PACKAGE_CODE = "package_code";
    public static final String PACKAGE_TYPE = "package_type";
    public static final String SHARING_FEE = "sharingFee";
    public static final String PHONE_NUMBER = "phoneNumber";

    private static final String ROUTE = "/share_data";
    String typeShareData = "";
    String codeShareData = "";
    String feeShareData = "";
    String phoneNumberContact = "";
    /**
     * The most recent call and its result, saved so that onActivityResult can answer a
     * "showPhonebook" call after the picker closes.
     */
    MethodChannel.Result methodResult;
    MethodCall methodCall;

    private void gotoHome() {
        finish();
    }

    public void refreshView() {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
            if (NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.refreshGroupShareData();
            }
        }
        getActivity().finish();
    }
    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    /**
     * Maps the server error code to the UI. A code of 0 closes the OTP dialog and sends the result
     * JSON to Dart as "getResultAddMember". A code of 1 or 2 keeps the dialog open and shows the
     * server message as a wrong OTP. Any other code sends the JSON to Dart and then closes the
     * dialog. A null body only closes the dialog.
     */
    private void handleAddMemberResponse(SimpleResult response) {
        if (response == null) {
            dismissDialogOTP();
            return;
        }
        Gson gson = new Gson();
        String jsonResult = gson.toJson(response);
        if (response.getErrorCode() == 0) {
            dismissDialogOTP();
            if (shareChannel != null) {
                shareChannel.invokeMethod("getResultAddMember", jsonResult);
            }
        } else if (response.getErrorCode() == 1 || response.getErrorCode() == 2) { //error giao dich
            if (followVerifyOtpWithFeature != null) {
                if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                    followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.getMessage());
                    followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                }
            }
        } else {
            if (shareChannel != null) {
                shareChannel.invokeMethod("getResultAddMember", jsonResult);
            }
            dismissDialogOTP();
        }
    }

    /**
     * Stops silently when no user is saved. The OTP is requested for the recipient number.
     * Failures come back through ShareDataHandler to showInvalidPhoneNumber, and the submitted
     * code goes to submitOtp with the same number.
     */
    private void handleClickAddMember(MethodCall methodCall) {
        UserModel userInfor = UserModel.loadData(getContext());
        if (userInfor == null) return;

        followVerifyOtpWithFeature =
                new FollowVerifyOtpWithFeature(getActivity(), "otp_gift_data", "otp_share_data_contract_app", userInfor.getPhoneNumber());

        String phoneNumber = methodCall.argument(PHONE_NUMBER);
        followVerifyOtpWithFeature.getSmsOtpHasRecipientPhone(false, phoneNumber);
        followVerifyOtpWithFeature.setCallbackFeatureIfNeed(new ShareDataHandler(this));
        followVerifyOtpWithFeature.setSubmitOTP(otp -> submitOtp(phoneNumber, otp));
    }

    /**
     * Forwards only the message to Dart as "inValidPhoneNumber"; the state is not passed on.
     */
    void showInvalidPhoneNumber(int state, String message) {
        if (shareChannel != null) {
            shareChannel.invokeMethod("inValidPhoneNumber", message);
        }
    }

    void handleMethodCall(MethodCall methodCall, MethodChannel.Result methodResult) {
        // Saved before dispatch so that a later activity result can reply to this call; each new
        // call replaces them.
        this.methodResult = methodResult;
        this.methodCall = methodCall;
        switch (methodCall.method) {
            case "showPhonebook":
                String phoneNumber = methodCall.argument(PHONE_NUMBER);
                Intent intent = new Intent(ShareDataActivity.this, ContactActivity.class);
                intent.putExtra("KEY_CONTACT_RESULT", phoneNumber);
                // Request code 111 ties the picker's answer to onActivityResult; the current
                // number goes in under the same key that the picker's result is read from.
                startActivityForResult(intent, 111);
                break;
            case "clickAddMember":
                // No reply is sent here; the outcome reaches Dart later as "getResultAddMember" or
                // "inValidPhoneNumber".
                handleClickAddMember(methodCall);
                break;
            case "returnHome":
                gotoHome();
                methodResult.success("returnHome");
                break;
            case "packageType":
                // A missing or empty type falls back to "data" and is kept for later calls,
                // including submitOtp.
                if (typeShareData == null || typeShareData.equals("")) {
                    typeShareData = "data";
                }
                methodResult.success(typeShareData);
                break;
            case "phoneNumber":
                methodResult.success(phoneNumberContact);
                break;
            case "onBackPressed":
                finish();
                methodResult.success("ON_BACK_PRESSED");
                break;
            case "onRefreshView":
                refreshView();
                break;
        }
    }

    private void setMethodChannels(FlutterEngine flutterEngine) {
        // A missing extra gives null here.
        typeShareData = getIntent().getStringExtra(PACKAGE_TYPE);
        codeShareData = getIntent().getStringExtra(PACKAGE_CODE);
        feeShareData = getIntent().getStringExtra(SHARING_FEE);

        shareChannel = getMethodChannel(flutterEngine,"com.jalrolix.myviettel/share_data");
        // One ShareDataHandler answers every call on this channel by delegating to
        // handleMethodCall.
        shareChannel.setMethodCallHandler(new ShareDataHandler(this));

    }

    @Override
    public void configureFlutterEngine(@NonNull final FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The route is set before the entrypoint runs so that Dart starts at "/share_data"; the
        // status bar color is applied last.
        flutterEngine.getNavigationChannel().setInitialRoute(getInitialRoute());
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        setMethodChannels(flutterEngine);
        setupAppChannel(flutterEngine);

        setUpWriteLogChannel(flutterEngine);
        setStatusBarColor();
    }
    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
    }

    @Override
    public String getInitialRoute() {
        return ROUTE;
    }

    public MethodChannel getMethodChannel(FlutterEngine flutterEngine, String channel) {
        return new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), channel);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Needs a network connection, otherwise a toast is shown, and a saved user, otherwise nothing
     * happens. The progress dialog shown here is dismissed in both callbacks. A failed request
     * shows a generic error toast, while any response, including one with a null body, goes to
     * handleAddMemberResponse.
     */
    public void submitOtp(String phoneNumber, String otp) {
        if (!NetworkUtils.isConnect(this)) {
            Toast.showToast(this, R.string.msg_network_not_available);
            return;
        }
        UserModel userModel = UserModel.loadData(this);
        if (userModel == null) {
            return;
        }
        DialogUtils.showProgressDialog(this);

        // The feature code matches the one given to FollowVerifyOtpWithFeature in
        // handleClickAddMember. typeShareData carries the "data" fallback if Dart asked for the
        // type earlier.
        NetWorkController.shareDataRegisterMemberDsV2(userModel.getToken(), phoneNumber, typeShareData, otp, "otp_share_data_contract_app", new CommonCallback<SimpleResult>(this) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(ShareDataActivity.this, R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                handleAddMemberResponse(response.body());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 111 updates phoneNumberContact. The pending result is
        // answered only if the last call received was still "showPhonebook".
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                phoneNumberContact = data.getStringExtra("KEY_CONTACT_RESULT");
                if (methodCall.method.equals("showPhonebook")) {
                    if (methodResult != null) {
                        methodResult.success(phoneNumberContact);
                    }
                }
            }
        }
    }

	@Override
	public String route() {
		return ROUTE;
	}
    @Override
    public void setupAppChannel(FlutterEngine flutterEngine) {
        super.setupAppChannel(flutterEngine);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
