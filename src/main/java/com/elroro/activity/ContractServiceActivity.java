/*
 * Hosts the contract service Flutter route in a fresh engine with a transparent background. During
 * engine setup it sets the route, starts the default Dart entrypoint, attaches the app channel
 * from the NMainActivity instance if one exists, and routes the app method channel to
 * FlutterMethodRouter with selector 0. Each launch builds its own engine, which is destroyed with
 * the activity.
 */
package com.elroro.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class ContractServiceActivity extends FlutterActivity {
    public static final int DEFAULT_CODE = 0;
    public DialogSmartOtpVerification smartOtpDialog;

    @Override
    public final void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // Set initial route and start the Dart entrypoint
        flutterEngine.getNavigationChannel().setInitialRoute("/contract-service");
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // Register app channel from the main activity
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }

        // Register app method channel
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/app")
                .setMethodCallHandler(new FlutterMethodRouter(this, 0));
    }

    @Override
    public final FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return new FlutterEngine(context);
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // The engine is created per launch, so it ends with this activity.
        return true;
    }

    @Override
    @NonNull
    public final FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }
}
