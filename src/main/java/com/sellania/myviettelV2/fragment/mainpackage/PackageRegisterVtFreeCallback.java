/*
 * Handles the reply to the point trade registration sent by PackageDialogTradeListener. On
 * errorCode 0 it shows success, reloads the promotion, posts the new point balance and a refresh
 * event on the default EventBus, and logs analytics. Other codes log failure events and show the
 * reply message. The success, failure and error paths all close the progress dialog opened before
 * the request.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

class PackageRegisterVtFreeCallback extends CommonCallback<ViettelidRegisterDataResult> {

    final PackageDialogTradeListener listener;

    public PackageRegisterVtFreeCallback(PackageDialogTradeListener listener, Activity activity) {
        super(activity);
        this.listener = listener;
    }


    @Override
    public void onError(Call<ViettelidRegisterDataResult> call) {
        // Closes the progress dialog opened before registerVtfree, then shows the default failure
        // text.
        super.onError(call);
        listener.activity.dismissProgressDialog();
        Toast.makeText(listener.activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
        super.onSuccess(call, response);
        listener.activity.dismissProgressDialog();
        // errorCode is a boxed value read through intValue(); only 0 is treated as success.
        if (response.body().getErrorCode().intValue() == 0) {
            listener.activity.showDialogSuccess(listener.activity, response.body().getMessage(), listener.activity.getString(com.sellania.myviettel.R.string.thong_bao));
            listener.activity.loadDataPromotion(listener.item);
            // showNoelDialog runs on every success here, without the isReg check used on the
            // change and OTP paths.
            UtilsTTC.showNoelDialog(listener.activity.getFragmentManager(), ((BaseActivity) listener.activity).mPref, listener.activity);
            // Sends the point total from the reply data in EventBusUpdatePointViettelId, so
            // subscribers can update the shown balance.
            EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
            Bundle returnsfb = new Bundle();
            String returnsFaceBook = ngun.fwxn(8674);
            String returnStrfb = ngun.fwxn(8675);
            returnsfb.putString(returnStrfb, returnsFaceBook);
            // The bundle's key string is also the event name it is tracked under.
            ApplicationController.getInstance().trackingFireBase(returnStrfb, returnsfb);
            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
            SurveyUtils.checkProcessSurvey(ngun.fwxn(8676), listener.activity);
        } else {
            // track firebase khi đăng ký thất bại
            UtilsTTC.trackingFirebaseEvent(ngun.fwxn(8677));
            // track insider khi đăng ký thất bại
            String reason = response.body().getMessage();
            InsiderUtils.pushEventWithIndividualParam(ngun.fwxn(8677), ngun.fwxn(8678), reason);
            // Only a null message falls back to the default text; an empty message is shown as is.
            Toast.makeText(listener.activity, response.body().getMessage() == null ? listener.activity.getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
            Bundle eventbundle = new Bundle();
            // The error code is sent as a string under a key that also serves as the event name.
            String errorcode = String.valueOf(response.body().getErrorCode());
            String code = ngun.fwxn(8679);
            eventbundle.putString(code, errorcode);
            ApplicationController.getInstance().trackingFireBase(code, eventbundle);
        }
    }
}
