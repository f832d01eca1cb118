/*
 * Hosts a Flutter screen for a wallet voucher inside its own FlutterEngine. onCreate reads the
 * intent extras, starts the Dart entrypoint, attaches a full-screen FlutterView and opens a method
 * channel. Calls on that channel come back through handleMethodCall. Activity lifecycle events are
 * relayed to the engine's lifecycle channel, and onDestroy tears the engine down.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import strings.StringTable;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DetailWalletVoucherActivity extends BaseActivity {
    public static final String KEY_ENTRY_POINT = "entry_point";
    public static final String KEY_ID_VOUCHER = "key_id_voucher";
    private FlutterEngine engine;
    private MethodChannel methodChannel;
    /**
     * Default entry point, replaced in onCreate only when the intent supplies a non-empty value.
     */
    private String entryPoint = StringTable.get(2562);
    /**
     * Handed back to Dart by the fourth channel method; becomes null if the intent carries no
     * voucher extra.
     */
    private String voucher = "";

    // Entry point for the method channel handler created in onCreate.
    public static void onChannelMethodCall(DetailWalletVoucherActivity activity, MethodCall methodCall, MethodChannel.Result result) {
        activity.handleMethodCall(methodCall, result);
    }

    /**
     * Maps the method name to an index c in two stages: first the hash picks a case, then equals
     * confirms the exact string. Any name that fails both checks ends with c = 65535 and is
     * ignored.
     */
    public void handleMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        char c;
        String str = methodCall.method;
        // Dereferences the method name up front, so a null name throws NullPointerException before
        // any matching.
        str.hashCode();
        switch (str.hashCode()) {
            case -1918556109:
                if (str.equals(StringTable.get(2566))) {
                    c = 0;
                    break;
                }
                // Two names can share a hash, so a hash hit whose text differs still counts as no
                // match.
                c = 65535;
                break;
            case -1846692995:
                if (str.equals(StringTable.get(2565))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -836064305:
                if (str.equals(StringTable.get(2564))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1360413164:
                if (str.equals(StringTable.get(2563))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Only index 3 replies through result; every other branch returns without calling result.
        switch (c) {
            case 0:
                finish();
                return;
            case 1:
                // Dart is notified first, then the call's argument is shown as a toast; a
                // non-String argument would fail the cast with ClassCastException.
                this.methodChannel.invokeMethod(StringTable.get(2568), null);
                Toast.showToast(this, (String) methodCall.arguments());
                return;
            case 2:
                // The deep link is only followed while the main activity instance exists;
                // otherwise the call does nothing.
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(StringTable.get(2567), "");
                    return;
                }
                return;
            case 3:
                result.success(this.voucher);
                return;
            default:
                return;
        }
    }

    private void setStatusBarTransparent() {
        // The layout-stable and layout-fullscreen flags, so the Flutter view
        // extends behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Clears the translucent-status flag, because setStatusBarColor has no effect
        // while it is set.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets the flag bits when z is true and clears them when z is false. For example, flags 0b1100
     * with i = 0b0100 and z false gives 0b1000. Attributes are written back because editing the
     * copy alone changes nothing on the window.
     */
    public static void setWindowFlag(Activity activity, int i, boolean z) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (z) {
            attributes.flags |= i;
        } else {
            attributes.flags &= ~i;
        }
        window.setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarTransparent();
        // An empty or missing extra keeps the default entry point.
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra(StringTable.get(2569)))) {
            this.entryPoint = getIntent().getStringExtra(StringTable.get(2569));
        }
        this.voucher = getIntent().getStringExtra(StringTable.get(2570));
        // Each activity instance owns a new engine, which onDestroy destroys.
        FlutterEngine flutterEngine = new FlutterEngine(this);
        this.engine = flutterEngine;
        // Runs the named Dart entrypoint from the app bundle before any view is attached.
        flutterEngine.getDartExecutor().executeDartEntrypoint(new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), StringTable.get(2571)));
        FlutterView flutterView = new FlutterView(this);
        // The view is attached to the engine before it becomes the full-screen content, so it
        // renders this engine's output.
        flutterView.attachToFlutterEngine(this.engine);
        setContentView(flutterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The channel is created on the same engine's messenger, so only this screen's Dart code
        // can call it.
        MethodChannel methodChannel = new MethodChannel(this.engine.getDartExecutor().getBinaryMessenger(), StringTable.get(2572));
        this.methodChannel = methodChannel;
        methodChannel.setMethodCallHandler(new CallbackForwarder(this, 13));
        // Shared app channels are registered on this engine only if the main activity is alive.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(this.engine);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FlutterEngine flutterEngine = this.engine;
        // Null check because onDestroy clears the engine, and lifecycle callbacks may still run
        // afterwards.
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FlutterEngine flutterEngine = this.engine;
        if (flutterEngine != null) {
            flutterEngine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FlutterEngine flutterEngine = this.engine;
        if (flutterEngine != null) {
            // Stopping is reported to Dart as inactive, not paused.
            flutterEngine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public void onDestroy() {
        // The engine is destroyed before super.onDestroy and the field is cleared, so later
        // lifecycle hooks skip it.
        FlutterEngine flutterEngine = this.engine;
        if (flutterEngine != null) {
            flutterEngine.destroy();
            this.engine = null;
        }
        super.onDestroy();
    }
}
