/*
 * Serves MyViettel actions called from mini-app JavaScript over the WindVane bridge: app version,
 * NFC support check, NFC card scan, and capture of front, back and portrait images. execute parses
 * the parameters, dispatches by action name and keeps the bridge callback in a field. Portrait
 * capture and the NFC support check answer through their own callbacks. Front and back capture and
 * the NFC scan launch activities whose results return through onActivityResult and are answered on
 * the stored callback. Replies are JSON built by MiniAppSupportManager, using code 401 for
 * cancellation, 404 for unknown actions and 500 for failures.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.miniapp.core.ocr.CameraManager;
import com.quarefen.myviettel.miniapp.provider.utils.MiniAppSupportManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import viettel.ekyc.nfc.model.KycNfcData;

public class MyViettelJsApiService extends WVApiPlugin {

    private static final String TAG = "MyViettelJsApiService";
    /**
     * Callback of the most recent execute call; it stays null until the first call. Pending
     * activity results are answered on whichever callback is stored when they arrive.
     */
    private WVCallBackContext callBackContext = null;

    @Override
    public boolean execute(String action, String params, WVCallBackContext callBackContext) {
        // Stored before the context check, so even a call that is not handled replaces the
        // callback used by pending results.
        this.callBackContext = callBackContext;

        // Chỉ xử lý nếu context là MiniAppActivity
        Context context = getContext();
        // Returns false without sending any reply when the plugin is not hosted in a
        // MiniAppActivity.
        if (!(context instanceof MiniAppActivity)) {
            return false;
        }

        MiniAppActivity activity = (MiniAppActivity) context;
        // The manager is re-initialised with the current activity on every call, before any action
        // runs.
        MiniAppSupportManager.getInstance().init(activity);

        try {
            // Params must be valid JSON for every action, even actions that read no parameters. A
            // parse failure lands in the catch below and yields a 500 reply.
            JSONObject requestParamJson = new JSONObject(params);

            switch (action) {
                case "getVersionApp":
                    this.getVersionApp(callBackContext);
                    break;
                case "checkNfcSupport":
                    this.checkNfcSupport(callBackContext);
                    break;
                case "scanNfcData":
                    this.scanNfcData(requestParamJson);
                    break;
                case "uploadFrontImage":
                    this.uploadFrontImage(activity);
                    break;
                case "uploadBackImage":
                    this.uploadBackImage(activity);
                    break;
                case "uploadPortraitImage":
                    this.uploadPortraitImage(activity);
                    break;

                default:
                    // Unknown actions get a 404 reply, but execute still returns true.
                    JSONObject json = MiniAppSupportManager.createErrorJson(
                            404,
                            "Unknown action: " + action);
                    this.callBackContext.error(json.toString());
                    break;
            }
            return true;
        } catch (Exception e) {
            // Any exception that escapes a handler is reported as 500 with its message, and
            // execute returns false. Examples are a missing key in scanNfcData, or a failure other
            // than a NullPointerException while opening the card camera.
            JSONObject json = MiniAppSupportManager.createErrorJson(
                    500,
                    "Đã có lỗi xảy ra: " + e.getMessage());
            this.callBackContext.error(json.toString());
            return false;
        }
    }

    private void uploadPortraitImage(MiniAppActivity activity) {

        try {
            // Answers directly through the camera callback rather than through onActivityResult. A
            // null image becomes an empty string under "uploadPortraitImage", cancel replies 401,
            // and a capture error replies 500 with its message.
            MiniAppSupportManager.getInstance().getCameraManager().openPortraitCamera(
                    activity,
                    new CameraManager.CameraResultCallback() {
                        @Override
                        public void onSuccess(String base64Image, Uri imageUri) {
                            try {
                                JSONObject cameraResultJson = new JSONObject();

                                cameraResultJson.put("uploadPortraitImage", base64Image != null ? base64Image : "");
                                JSONObject resultJson = MiniAppSupportManager.createJsonResult(cameraResultJson, "Chụp ảnh thành công");
                                callBackContext.success(resultJson.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Người dùng hủy chụp ảnh
                            JSONObject json = MiniAppSupportManager.createErrorJson(
                                    401,
                                    "Người dùng hủy chụp ảnh");
                            callBackContext.error(json.toString());
                        }

                        @Override
                        public void onError(Exception e) {
                            JSONObject json = MiniAppSupportManager.createErrorJson(
                                    500,
                                    "Đã có lỗi xảy ra: " + e.getMessage());
                            callBackContext.error(json.toString());
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while opening the camera, before any camera callback fires.
            JSONObject json = MiniAppSupportManager.createErrorJson(
                    500,
                    "Đã có lỗi xảy ra: %s");
            this.callBackContext.error(json.toString());
        }
    }

    // Card
    private void uploadFrontImage(MiniAppActivity activity) {
        try {
            // Only launches the camera; the picture returns in onActivityResult under
            // CameraManager.REQUEST_CODE_FRONT_IMAGE. Only NullPointerException is caught here, so
            // other exceptions reach execute's catch.
            MiniAppSupportManager.getInstance().getCameraManager().openFrontCamera(activity);
        } catch (NullPointerException ex) {
            JSONObject json = MiniAppSupportManager.createErrorJson(
                    500,
                    "Đã có lỗi xảy ra: %s");
            callBackContext.error(json.toString());
        }
    }

    private void uploadBackImage(MiniAppActivity activity) {
        try {
            // Works like the front image, but the result returns under REQUEST_CODE_BACK_IMAGE.
            MiniAppSupportManager.getInstance().getCameraManager().openBackCamera(activity);
        } catch (NullPointerException ex) {
            JSONObject json = MiniAppSupportManager.createErrorJson(
                    500,
                    "Đã có lỗi xảy ra: %s");
            callBackContext.error(json.toString());
        }
    }
    
    private void getVersionApp(WVCallBackContext callBackContext) {
        Context context = getContext();
        try {
            // Reads the installed package's versionName; any lookup failure replies 500.
            String versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;

            JSONObject resultJson = new JSONObject();
            // put returns the same JSONObject, so the result body is appVersion set to the version
            // name.
            JSONObject json = MiniAppSupportManager.createJsonResult(
                    resultJson.put("appVersion", versionName),
                    "Thành công");
            callBackContext.success(json.toString());
        } catch (Exception e) {
            JSONObject json = MiniAppSupportManager.createErrorJson(
                    500,
                    "Đã có lỗi xảy ra: %s");
            callBackContext.error(json.toString());
        }
    }
    
    private void checkNfcSupport(WVCallBackContext callBackContext) {
        // Passes the manager's prepared JSON strings to the bridge unchanged.
        MiniAppSupportManager.getInstance().checkNfcSupport(new MiniAppSupportManager.CallBack() {
            @Override
            public void onError(String json) {
                callBackContext.error(json);
            }

            @Override
            public void onSuccess(String json) {
                callBackContext.success(json);
            }
        });
    }

    private void scanNfcData(JSONObject requestParamJson) throws JSONException {
        // getString throws JSONException when a key is missing, which execute turns into a 500
        // reply before any activity starts.
        String idNumber = requestParamJson.getString("idNumber");
        String birthday = requestParamJson.getString("dateOfBirth");
        String expiry = requestParamJson.getString("expiryDate");

        // The extras carry the card's id number, birth date and expiry date to the scanning
        // screen. Request code 1004 is what onActivityResult matches to return the card data.
        Intent intent = new Intent(getContext(), VTAINFCScanningActivity.class);
        intent.putExtra("IS_SCAN_NFC_ORIGIN_RESULT_DATA", 1);
        intent.putExtra("IDENTITY_NUMBER", idNumber);
        intent.putExtra("BIRTHDAY", birthday);
        intent.putExtra("EXPIRED_DATE", expiry);

        // The cast holds because execute only dispatches when the context is a MiniAppActivity.
        MiniAppActivity miniAppActivity = (MiniAppActivity) getContext();
        miniAppActivity.startActivityForResult(intent, 1004);
    }

    public String getResultBase64(Intent data) {
        // Returns an empty string when data is null, has no "result" Uri, or conversion fails, so
        // callers always get a string.
        String base64 = "";

        if (data != null) {
            Uri resultUri = null;

            // API 33 and above use the typed getParcelableExtra overload; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resultUri = data.getParcelableExtra("result", Uri.class);
            } else {
                resultUri = data.getParcelableExtra("result");
            }

            if (resultUri != null) {
                try {
                    MiniAppSupportManager.getInstance();
                    base64 = CameraManager.convertUriToBase64(getContext(), resultUri);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        return base64;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first. The checks below are independent ifs, and request codes other than the
        // front image, the back image and 1004 get no reply.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (resultCode == Activity.RESULT_OK && requestCode == CameraManager.REQUEST_CODE_FRONT_IMAGE) {
                JSONObject cameraResultJson = new JSONObject();
                // The image Uri from the result Intent is converted to Base64, or to an empty
                // string if none is available.
                cameraResultJson.put("uploadFrontImage", getResultBase64(data));

                JSONObject resultJson = MiniAppSupportManager.createJsonResult(cameraResultJson, "Chụp ảnh thành công");
                if (callBackContext != null) callBackContext.success(resultJson.toString());
            }
            if (resultCode == Activity.RESULT_OK && requestCode == CameraManager.REQUEST_CODE_BACK_IMAGE) {
                JSONObject cameraResultJson = new JSONObject();
                cameraResultJson.put("uploadBackImage", getResultBase64(data));

                JSONObject resultJson = MiniAppSupportManager.createJsonResult(cameraResultJson, "Chụp ảnh thành công");
                if (callBackContext != null) callBackContext.success(resultJson.toString());
            }
            if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
                // KycNfcData is serialised by Gson into a string, so "cardInfo" holds JSON text
                // rather than a nested object. A null data Intent throws here and is reported as
                // 500 by the catch.
                KycNfcData kycNfcData = (KycNfcData) data.getParcelableExtra("SCAN_NFC_ORIGIN_RESULT_DATA");
                JSONObject resultJson = MiniAppSupportManager.createJsonResult(new JSONObject().put("cardInfo", new Gson().toJson(kycNfcData)), "Quét thành công");

                if (callBackContext != null) callBackContext.success(resultJson.toString());
            }
            // Any non-OK result for the three tracked codes, including the user backing out,
            // replies 401.
            if (resultCode != Activity.RESULT_OK && (requestCode == CameraManager.REQUEST_CODE_FRONT_IMAGE
                    || requestCode == CameraManager.REQUEST_CODE_BACK_IMAGE || requestCode == 1004)) {
                JSONObject json = MiniAppSupportManager.createErrorJson(
                        401,
                        "Người dùng hủy thao tác");
                if (callBackContext != null) callBackContext.error(json.toString());
            }
        } catch (Exception e) {
            JSONObject json = MiniAppSupportManager.createErrorJson(
                    500,
                    "Đã có lỗi xảy ra: " + e.getMessage());
            // callBackContext is still null if no execute call came before this result, so the
            // reply is skipped.
            if (callBackContext != null) callBackContext.error(json.toString());
        }
    }
}
