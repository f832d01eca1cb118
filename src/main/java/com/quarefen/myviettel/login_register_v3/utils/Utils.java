/*
 * Helpers for the OTP login screens that format countdown text, send tracking events and run the
 * SMS User Consent flow. The static countdown methods show either plain seconds or minutes and
 * seconds, and they choose the form from a separate timeRemaining value. Each instance holds its
 * own SMS receiver, so registerToSmsBroadcastReceiver and destroyReceiveSmsOtp must be called on
 * the same object. When the receiver gets a consent intent, it launches that intent with request
 * code REQ_USER_CONSENT.
 */
package com.quarefen.myviettel.login_register_v3.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.TextView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

public class Utils {
    /**
     * Set by each register call and read by destroyReceiveSmsOtp; it is never cleared, so a later
     * destroy call tries to unregister it again.
     */
    ReceiveSmsOtp receiveSmsOtp;
    /**
     * The consent intent is launched with this request code, so the activity's result handler must
     * match 100 to receive the outcome.
     */
    public final int REQ_USER_CONSENT = 100;

    /**
     * convert second to mm:ss
     */
    private static String convertToMMSS(long second) {
        // Splits whole seconds into whole minutes and leftover seconds for the format string; for
        // example, 125 gives 2 minutes and 125 - 120 = 5 seconds.
        return String.format(ngun.fwxn(10873),
                TimeUnit.SECONDS.toMinutes(second),
                second - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(second)));
    }

    /**
     * current time formatted for tracking log
     */
    public static String getCurrentTimeFormattedTrackingLog() {
        // Formats the current moment with a pattern built for the device's default locale.
        return ViewHelpers.formatNow(new SimpleDateFormat(ngun.fwxn(10874), Locale.getDefault()));
    }

    /**
     * Returns a new object on every call, and the lock shares nothing, so each caller gets its own
     * receiver field.
     */
    public static synchronized Utils newInstance() {
        return new Utils();
    }

    public static void sendLogTrackingLogin(String screenName, String actionObj, String action) {
        // screenName fills both objectName and objectType; eventTime is the formatted local time,
        // while screenTime is the epoch time in milliseconds as a string.
        TrackingData data = new TrackingData();
        data.eventType = actionObj;
        data.objectName = screenName;
        data.objectType = screenName;
        data.eventTime = getCurrentTimeFormattedTrackingLog();
        EventData eventData = new EventData();
        eventData.eventCommand = action;
        eventData.screenTime = String.valueOf(System.currentTimeMillis());
        data.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(data, true);
    }

    /**
     * full color selector resend otp
     */
    public static void setColorSelectorTextView(Context ctx, TextView textView) {
        // Any failure, such as a missing resource or a null context, is swallowed and leaves the
        // text color unchanged.
        try {
            ColorStateList colorStateList = ctx.getResources().getColorStateList(R.color.tv_resend_otp_red);
            textView.setTextColor(colorStateList);
        } catch (Exception ignored) {
        }
    }


    /**
     * count down expired otp
     */
    public static void setTextCountDownExpired(Activity activity, int stringFormat, int timeRemaining, TextView tvTimeRemaining
            , long millisUntilFinished) {
        // The branch follows timeRemaining, not millisUntilFinished. SECONDS.toSeconds returns its
        // argument unchanged, so dividing by 1000 turns milliseconds into whole seconds (45300
        // becomes 45). The other branch passes minutes and leftover seconds to the stringFormat
        // resource, so 125000 ms gives 2 and 5.
        if (timeRemaining <= 60) {
            tvTimeRemaining.setText(ngun.fwxn(10875) + TimeUnit.SECONDS.toSeconds(millisUntilFinished) / 1000 + ngun.fwxn(10876));
        } else {
            //todo nếu thời gian còn lại trên 60s thì tính thểtheo phút + giây
            tvTimeRemaining.setText(activity.getString(stringFormat,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + ngun.fwxn(10877));
        }
    }

    /**
     * count down resend otp
     */
    public static void setTextCountDownResend(int timeRemaining, TextView tvTimeResendOtp, long millisUntilFinished) {
        // Uses the same split as the expiry countdown: a value up to 60 shows whole seconds (59999
        // ms gives 59), and longer values go through convertToMMSS.
        if (timeRemaining <= 60) {
            tvTimeResendOtp.setText(ngun.fwxn(10878) + TimeUnit.SECONDS.toSeconds(millisUntilFinished) / 1000 + ngun.fwxn(10879));
        } else {
            StringBuilder sb = new StringBuilder(ngun.fwxn(10878));
            // millisUntilFinished / 1000 cuts the value to whole seconds before the minute split,
            // and the builder itself goes to setText as a CharSequence.
            sb.append(convertToMMSS(millisUntilFinished / 1000)).append(ngun.fwxn(10880)).toString();
            tvTimeResendOtp.setText(sb);
        }
    }

    /**
     * register otp
     */
    public synchronized void registerToSmsBroadcastReceiver(Activity activity) {
        // A new receiver replaces any earlier one in the field, so destroyReceiveSmsOtp
        // unregisters only the receiver from the latest call.
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // A null activity or intent skips the launch, and a failed launch is printed
                // instead of thrown.
                if (activity != null && intent != null) {
                    try {
                        activity.startActivityForResult(intent, REQ_USER_CONSENT);
                    } catch (Exception anfe) {
                        anfe.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter(ngun.fwxn(10881));
            // Below API 33 the receiver is registered with a sender permission and no handler, so
            // callbacks run on the main thread; from API 33 on, registration goes through the
            // AndroidCompat helper.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiveSmsOtp, intentFilter, ngun.fwxn(10882), null);
            } else {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(activity, receiveSmsOtp, intentFilter);
            }

        } catch (Exception e) {
            // A failed registration is printed and the method returns normally, with the field
            // still holding the unregistered receiver.
            e.printStackTrace();
        }
    }

    public void destroyReceiveSmsOtp(Activity activity) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that isn't
            // registered, and this and any other error is ignored.
            if (receiveSmsOtp != null)
                activity.unregisterReceiver(receiveSmsOtp);
        } catch (Exception ignored) {
        }
    }

    /**
     * start onetime otp
     */
    public synchronized void startSmsUserConsent(final Activity activity) {
        // A null sender lets a consent prompt come from any sender, and both listeners are tied to
        // the activity's lifecycle.
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        client.startSmsUserConsent(null /* or the senders phone number */)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }


}
