package com.prisator.callkit;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The full-screen incoming-call screen, shown over the lock screen: the caller's name and handle
 * with decline and accept. It closes itself when the call is no longer ringing.
 */
public class CallkitIncomingActivity extends Activity {

    public static final long RING_TIMEOUT_MS = 60000L;
    private Bundle data;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Intent getIntent(Context context, Bundle data) {
        Intent intent = new Intent(context, CallkitIncomingActivity.class);
        intent.putExtra(CallkitIncomingBroadcastReceiver.EXTRA_CALLKIT_INCOMING_DATA, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                com.minedor.callkit.CallkitNotificationHelper.dismissKeyguard(keyguardManager, this);
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        data = getIntent().getBundleExtra(CallkitIncomingBroadcastReceiver.EXTRA_CALLKIT_INCOMING_DATA);
        if (data == null) {
            finish();
            return;
        }
        setContentView(buildContent());
        handler.postDelayed(() -> runPostedAction(this), RING_TIMEOUT_MS);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(data.getString(Data.EXTRA_CALLKIT_NAME_CALLER, ""));
        name.setTextSize(28);
        name.setGravity(Gravity.CENTER);
        TextView handle = new TextView(this);
        handle.setText(data.getString(Data.EXTRA_CALLKIT_HANDLE, ""));
        handle.setGravity(Gravity.CENTER);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        Button decline = new Button(this);
        decline.setText(android.R.string.cancel);
        decline.setOnClickListener(new CallkitClickListener(this, 1));
        Button accept = new Button(this);
        accept.setText(android.R.string.ok);
        accept.setOnClickListener(new CallkitClickListener(this, 0));
        buttons.addView(decline);
        buttons.addView(accept);
        root.addView(name);
        root.addView(handle);
        root.addView(buttons);
        return root;
    }

    /**
     * Accept.
     */
    public static void onFirstActionClick(CallkitIncomingActivity activity, View view) {
        activity.sendBroadcast(CallkitIncomingBroadcastReceiver.Companion.getIntentAccept(activity, activity.data));
        activity.finishCall();
    }

    /**
     * Decline.
     */
    public static void onSecondActionClick(CallkitIncomingActivity activity, View view) {
        activity.sendBroadcast(CallkitIncomingBroadcastReceiver.Companion.getIntentDecline(activity, activity.data));
        activity.finishCall();
    }

    /**
     * The ring timeout: an unanswered screen reports the timeout and closes.
     */
    public static void runPostedAction(CallkitIncomingActivity activity) {
        if (!activity.isFinishing()) {
            activity.sendBroadcast(CallkitIncomingBroadcastReceiver.Companion.getIntentTimeout(activity, activity.data));
            activity.finishCall();
        }
    }

    /**
     * Adds the caller's configured headers to the request that loads the avatar.
     */
    public static Response interceptWithHeaders(HashMap headers, Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return chain.proceed(builder.build());
    }

    private void finishCall() {
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
