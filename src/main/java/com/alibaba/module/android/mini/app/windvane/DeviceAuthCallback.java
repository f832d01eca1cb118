/*
 * Adapts one holder object to three unrelated callbacks by reusing untyped fields whose roles
 * depend on which constructor built it. The first constructor sets up a mini-app
 * device-authorization flow: onResult parses the UI's JSON result, adds grants to the parameter
 * map, reports to the auth callback and closes the authorization fragment. The second constructor
 * stores a mode and arbitrary values that onSubmitOTP and onSuccess later cast to strings or
 * package data and forward to a registration screen or the voucher list. Each callback works only
 * with its matching constructor; a wrong pairing fails with ClassCastException.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.DetailPackageNewActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.ListVoucherActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAuthCallback implements UIResultCallBack,
        FollowVerifyOtpWithFeature.SubmitOTP, GetListPackageHome.GetListPackageSuccess {

    /**
     * Chooses the OTP target in onSubmitOTP: 1 goes to FragmentHomeNew, and any other value goes
     * to DetailPackageNewActivity, including the 0 set by the auth constructor.
     */
    public final int mode;
    /**
     * These fields are declared as Object so the same slots can carry an activity, fragment, map
     * or string depending on the flow; each callback casts them back to what it expects.
     */
    public final Object activity;
    public final Object params;
    public final Object authCallback;
    public final Object jsonParams;
    public final Object extraParams;


    /**
     * Auth-flow constructor; mode stays 0 and onResult does not read it.
     */
    public DeviceAuthCallback(MiniAppActivity targetObj, HashMap targetParams, IUserDeviceAuthCallback callback, JSONObject jsonParams, HashMap extraTargetParams) {
        mode = 0;
        this.activity = targetObj;
        this.params = targetParams;
        this.authCallback = callback;
        this.jsonParams = jsonParams;
        this.extraParams = extraTargetParams;
    }

    @Override
    public void onResult(String result) {
        JSONObject jsonObject = (JSONObject) this.jsonParams;
        HashMap extraTargetParams = (HashMap) this.extraParams;
        final int DEFAULT_AUTH_CODE = MiniAppActivity.DEFAULT_CODE;

        MiniAppActivity activity = (MiniAppActivity) this.activity;
        HashMap params = (HashMap) this.params;
        IUserDeviceAuthCallback callback = (IUserDeviceAuthCallback) this.authCallback;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject2 = new JSONObject(result);
                final String code = jsonObject2.optString("code");
                // Only CONFIRM, ERROR, CANCEL and an empty result remove the authorization
                // fragment. OPEN_ABOUT shows the about dialog without notifying the callback, and
                // an unknown code is reported as invalid with the fragment left shown.
                if ("CONFIRM".equals(code)) {
                    //user is confirm
                    activity.removeFragment(activity.authorizeFragment);
                    JSONObject authResultData = jsonObject2.optJSONObject("data");
                    if (authResultData != null) {
                        Iterator<String> keys = authResultData.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // getBoolean throws JSONException for a non-boolean value, so the
                            // catch below reports an empty code after the fragment was removed and
                            // earlier keys were copied. Example: data {"scope.location":true} puts
                            // scope.location=true into params before onAuthResult.
                            boolean value = authResultData.getBoolean(key);
                            params.put(key, value);
                        }
                        callback.onAuthResult(code, null, params);
                    } else {
                        callback.onAuthResult(code, null, params);
                    }
                } else if ("ERROR".equals(code)) {
                    //user refuse
                    activity.removeFragment(activity.authorizeFragment);
                    // The message is read from the JSON object given to the constructor, not from
                    // the parsed result.
                    String msg = jsonObject.optString("msg");
                    callback.onAuthResult(code, msg, params);
                } else if ("CANCEL".equals(code)) {
                    //user cancel
                    params.toString();
                    // Here the callback runs before the fragment is removed, which is the reverse
                    // of the CONFIRM and ERROR branches.
                    callback.onAuthResult(code, "User cancels authorization", params);
                    activity.removeFragment(activity.authorizeFragment);
                } else if ("OPEN_ABOUT".equals(code)) {
                    //user click about
                    activity.showAboutDialog(extraTargetParams);
                } else {
                    //user code is invalid
                    callback.onAuthResult(code, "Code invalid", params);
                }
            } catch (JSONException e) {
                // A parse failure reports an empty code with the exception message, and the
                // fragment stays unless CONFIRM already removed it.
                callback.onAuthResult("", e.getMessage(), params);
            }
        } else {
            //user result is null
            activity.removeFragment(activity.authorizeFragment);
            String msg = "Authorize data is null";
            callback.onAuthResult("", msg, params);
        }
    }

    @Override
    public void onSubmitOTP(String OTP) {
        // Both targets receive params, extraParams and authCallback in that order. FragmentHomeNew
        // then gets jsonParams and the OTP, while DetailPackageNewActivity gets an empty string,
        // the OTP and jsonParams last.
        switch (mode) {
            case 1:
                ((FragmentHomeNew) activity).registerPackageNotLoginFromOtp(
                        (String) this.params,
                        (String) this.extraParams, (String) this.authCallback,
                        (String) this.jsonParams, OTP
                );
                break;
            default:
                ((DetailPackageNewActivity) activity).registerPackageNotLogin(
                        (String) this.params,
                        (String) this.extraParams, (String) this.authCallback, "",
                        OTP, (String) this.jsonParams
                );
                break;
        }
    }

    /**
     * Forwards the four stored values plus the received USSD result to ListVoucherActivity, so the
     * fields must hold a promotion result, a Voucher and two lists.
     */
    @Override
    public void onSuccess(GetPromotionDataUssdResult dataUssdResult) {
        ((ListVoucherActivity) activity).goToFragmentPackage(
                (GetPromotionDataUssdResult) this.params,
                (Voucher) this.extraParams, (ArrayList) this.authCallback,
                (ArrayList) this.jsonParams, dataUssdResult);
    }

    /**
     * Generic constructor for the OTP and voucher flows. The argument order differs from the field
     * order: targetExtraParams lands in extraParams, and the two Serializable values land in
     * authCallback and jsonParams.
     */
    public DeviceAuthCallback(Object targetObj,
                              Object targetParams,
                              Object targetExtraParams,
                              Serializable authCallback,
                              Serializable jsonParams,
                              int mode) {
        this.mode = mode;
        this.activity = targetObj;
        this.params = targetParams;
        this.extraParams = targetExtraParams;
        this.authCallback = authCallback;
        this.jsonParams = jsonParams;
    }
}
