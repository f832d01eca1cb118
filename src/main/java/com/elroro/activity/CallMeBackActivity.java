/*
 * Hosts a Flutter screen in its own engine over a transparent background. configureFlutterEngine
 * picks the start route, runs the default Dart entrypoint, attaches the shared app channel from
 * whichever main activity instance exists, and registers a method channel whose calls go to
 * FlutterMethodRouter with selector 1. The engine comes from provideFlutterEngine and is destroyed
 * along with the activity.
 */
package com.elroro.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import app.strings.ngun;

public class CallMeBackActivity extends FlutterActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // Set initial route and start the Dart entrypoint
        flutterEngine.getNavigationChannel().setInitialRoute(ngun.fwxn(2181));
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // Register app channel from the main activity
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().setupAppChannel(flutterEngine);
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }

        // Register method channel
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), ngun.fwxn(2182))
                .setMethodCallHandler(new FlutterMethodRouter(this, 1));
    }

    @Override
    @Nullable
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
