package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.strings.ngun;

/**
 * The Flutter screen that builds a DIY package. The caller passes the package (its JSON or code)
 * as "key_package_diy_35"; it is handed to the Dart side once the screen is up. The engine is
 * created per screen and destroyed with it.
 */
public class CreatePackDIY35Activity extends BaseActivity {
    private static final String KEY_PACKAGE_DIY_35 = "key_package_diy_35";
    private FlutterEngine engine;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        engine.getDartExecutor().executeDartEntrypoint(
                new DartExecutor.DartEntrypoint(
                        FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                        "createPackDIY35"));
        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(engine);
        setContentView(flutterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/createPackDIY35");
        channel.setMethodCallHandler(new CallbackDispatcher(this, 0));
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(engine);
        }
        // The package tab and the action-code router put the package under their own keys.
        String pack = getIntent().getStringExtra(KEY_PACKAGE_DIY_35);
        if (pack == null) {
            pack = getIntent().getStringExtra(ngun.fwxn(15612));
        }
        if (pack == null) {
            pack = getIntent().getStringExtra(ngun.fwxn(5982));
        }
        channel.invokeMethod("packageDiy35", pack);
    }

    /**
     * Calls from the Dart side; "backScreen" closes the screen, other calls are left to the app
     * channel.
     */
    public static void handleMethodCall(CreatePackDIY35Activity activity, MethodCall call, MethodChannel.Result result) {
        if ("backScreen".equals(call.method)) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            engine.destroy();
        }
    }
}
