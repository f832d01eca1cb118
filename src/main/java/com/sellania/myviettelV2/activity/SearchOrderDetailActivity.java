/*
 * Opens a Flutter screen on a new engine started at the "/appointment" route and hands it the
 * order code from the launching intent. During engine setup, an app-wide channel is attached by
 * whichever main activity matches the account type. Then a per-screen method channel is opened so
 * Dart can ask this activity to close and can receive the order code.
 */
package com.sellania.myviettelV2.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettel.model.UserModel;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class SearchOrderDetailActivity extends FlutterActivity {

    public static final String SEARCH_ORDER_CODE = "order_code";

    /**
     * Only the "backScreen" method does anything here, and it closes the activity. Every other
     * method name is ignored.
     */
    private void handleMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        if (methodCall.method.equals("backScreen")) {
            finish();
        }
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The extra may be absent, in which case null is passed on to Dart unchanged.
        String orderCode = getIntent().getStringExtra(SEARCH_ORDER_CODE);
        // The route has to be set before the entrypoint runs, because the Dart side reads the
        // initial route when it starts.
        flutterEngine.getNavigationChannel().setInitialRoute("/appointment");
        flutterEngine
                .getDartExecutor()
                .executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // Logged-in fixed-line accounts use MainActivity's channel setup and all others use
        // NMainActivity's. If the matching instance is null, no app channel is attached.
        if (UserModel.loadData(this).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().setupAppChannel(flutterEngine);
            }
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }

        MethodChannel methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/appointment");
        methodChannel.setMethodCallHandler((call, result) -> handleMethodCall(call, result));
        // This is sent right after the entrypoint starts, on the same channel name the Dart side
        // listens on.
        methodChannel.invokeMethod("getOrderCode", orderCode);
    }

    @NonNull
    @Override
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        // With a transparent background, the activity underneath shows through wherever Flutter
        // draws nothing.
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }

    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // A fresh engine is created for every launch instead of a cached one, so each opening
        // starts Dart again.
        return new FlutterEngine(context);
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // The engine is created per launch, so it ends with this activity.
        return true;
    }
}
