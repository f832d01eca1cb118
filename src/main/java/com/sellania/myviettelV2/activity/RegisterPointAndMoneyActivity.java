/*
 * Hosts a Flutter screen inside a native activity. onCreate creates a FlutterEngine, runs a named
 * Dart entrypoint from the app bundle, and attaches a full-screen FlutterView. It also opens a
 * method channel through which Dart can close the screen, log a purchase tracking event or fetch
 * configData. The activity's pause, resume and stop are forwarded to the engine, which is
 * destroyed with the activity.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sellania.myviettel.activity.BaseActivity;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodChannel;

import app.strings.StringDecoder;

public class RegisterPointAndMoneyActivity extends BaseActivity {
    /**
     * Key of the intent extra copied into configData; it has no initializer in the class body.
     */
    public static String KEY_DATA;
    private FlutterEngine engine;
    private MethodChannel methodChannel;
    /**
     * Sent back to Dart unchanged by the channel's config method; it starts empty but is
     * overwritten with the intent extra, which may be null.
     */
    private String configData = "";

    static {
        // Class-level setup performed by StringDecoder
        StringDecoder.loadStaticFields(RegisterPointAndMoneyActivity.class, 31767, 31767);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        configData = getIntent().getStringExtra(KEY_DATA);
        engine = new FlutterEngine(this);
        FlutterLoader flutterLoader = FlutterInjector.instance().flutterLoader();
        engine.getDartExecutor().executeDartEntrypoint(
                new DartExecutor.DartEntrypoint(
                        flutterLoader.findAppBundlePath(),
                        StringDecoder.decode(7401)
                )
        );
        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(engine);
        setContentView(flutterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        methodChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), StringDecoder.decode(7402));
        // Of the three recognised methods, only the config request replies through result; the
        // close and tracking calls and any other method name get no reply.
        methodChannel.setMethodCallHandler((call, result) -> {
            String method = call.method;
            if (method.equals(StringDecoder.decode(7398))) {
                finish();
            } else if (method.equals(StringDecoder.decode(7397))) {
                String ITEM_LIST_NAME = StringDecoder.decode(7399);
                com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.trackPurchaseEvents(
                        ITEM_LIST_NAME, ITEM_LIST_NAME, StringDecoder.decode(7400));
            } else if (method.equals(StringDecoder.decode(7396))) {
                result.success(configData);
            }
        });

        // Connects the shared app channel only when an NMainActivity instance exists.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(engine);
        }

    }

    private void setStatusBarTransparent() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Clears the translucent-status flag so the transparent colour set next is what shows
        // behind the layout-fullscreen content.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears bits in the window flags and writes them back. With on false and bits
     * FLAG_TRANSLUCENT_STATUS, flags becomes flags & ~FLAG_TRANSLUCENT_STATUS, and the other flags
     * are kept.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    @Override
    public void onPause() {
        super.onPause();
        if (engine != null) {
            engine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (engine != null) {
            engine.getLifecycleChannel().appIsResumed();
        }
    }

    /**
     * Stop is reported to the engine as inactive rather than paused.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (engine != null) {
            engine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public void onDestroy() {
        // The engine is destroyed before super.onDestroy and nulled, so the lifecycle forwards
        // above skip it.
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        super.onDestroy();
    }
}
