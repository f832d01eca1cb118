package com.quarefen.myviettel.login_register_v3.receive_sms_otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast. When an OTP message arrived, the listener gets the
 * consent Intent to start for result; on timeout it gets onFailure. Set smsBroadcastReceiverListener
 * before registering the receiver.
 */
public class ReceiveSmsOtp extends BroadcastReceiver {
    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || smsBroadcastReceiverListener == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                smsBroadcastReceiverListener.onSuccess(consentIntent);
                break;
            case CommonStatusCodes.TIMEOUT:
                smsBroadcastReceiverListener.onFailure();
                break;
            default:
                break;
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }
}
