/*
 * Hosts a Flutter screen in a full-window FlutterView, backed by its own engine that starts a
 * named Dart entrypoint. Native data reaches the Dart side through a method channel:
 * handleMethodCall matches the method name against fixed names and either closes the activity or
 * answers with device, setting, footer, domain or user values, several of them as JSON from
 * GsonUtils. The activity forwards pause, resume and stop to the engine's lifecycle channel. It
 * destroys the engine in onDestroy and clears the field, so later lifecycle callbacks skip the
 * engine.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.activity.MainActivity;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.model.FlutterSettingMyVT;
import com.sellania.myviettelV2.model.FlutterUser;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.util.GsonUtils;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.strings.decoder;

public class SearchInfoAccountV2Activity extends BaseActivity {

    /**
     * Created in onCreate and set to null in onDestroy; each lifecycle method checks for null
     * before using it.
     */
    private FlutterEngine engine;

    // Answers calls coming from the Flutter side over the method channel
    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each branch calls result at most once. The close branch and any unmatched method name
        // return without calling result.
        String method = call.method;
        if (method.equals(decoder.decode(16075))) {
            closeActivity();
        } else if (method.equals(decoder.decode(16074))) {
            // Answers with a fixed numeric value as a string; it is not read from any setting.
            result.success(String.valueOf(911));
        } else if (method.equals(decoder.decode(16073))) {
            result.success(Utilities.getIMEI(this));
        } else if (method.equals(decoder.decode(16072))) {
            // The stored token defaults to an empty string when absent. It is packed with the
            // cached common setting, which is first serialized to JSON, so the reply is JSON
            // holding a nested JSON string.
            String token = new SharedPref(this).getString(decoder.decode(16079), "");
            GetCommonSettingResult.GetCommonSettingModel commonSetting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
            FlutterSettingMyVT flutterSettingMyVT = new FlutterSettingMyVT(token, GsonUtils.getToJson(commonSetting, GetCommonSettingResult.GetCommonSettingModel.class));
            result.success(GsonUtils.getToJson(flutterSettingMyVT, FlutterSettingMyVT.class));
        } else if (method.equals(decoder.decode(16071))) {
            // Starts from a default id and takes the id of the first cached footer whose code
            // matches a fixed code. If no footer matches, the default is returned.
            String footerId = decoder.decode(16078);
            for (FooterModel footerModel : SharedPref.loadFooterConfigCache(this)) {
                if (decoder.decode(16077).equals(footerModel.getCode())) {
                    footerId = footerModel.getId();
                    break;
                }
            }
            result.success(footerId);
        } else if (method.equals(decoder.decode(16070))) {
            String domain = DomainSwitcher.getInstance().getActiveDomain();
            result.success(domain);
        } else if (method.equals(decoder.decode(16069))) {
            result.success(decoder.decode(16076));
        } else if (method.equals(decoder.decode(16068))) {
            UserModel userModelFl = UserModel.loadData(this);
            FlutterUser flutterUser = userModelFl.toFlutterUserNew();
            // Any nonzero value from getIsViettelInternal marks the user as internal; only 0 gives
            // false.
            flutterUser.setIsInternalAccount(userModelFl.getIsViettelInternal() != 0);
            result.success(GsonUtils.getToJson(flutterUser, FlutterUser.class));
        }
    }

    public void closeActivity() {
        finish();
    }

    private void setStatusBarTransparent() {
        // The layout flags let content draw under the status bar. Clearing FLAG_TRANSLUCENT_STATUS
        // is needed for setStatusBarColor to take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears bits in the window flags, and the change applies only once setAttributes
     * writes them back. For example, flags 0x04000100 with bits 0x04000000 and on false become
     * 0x00000100.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        engine = new FlutterEngine(this);
        // The engine runs a Dart entrypoint from the app bundle path, with the entrypoint name
        // supplied by decoder.
        engine.getDartExecutor().executeDartEntrypoint(new DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(), decoder.decode(16080)
        ));

        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(engine);
        // The Flutter view fills the window in both directions.
        setContentView(flutterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The channel is registered on the engine's messenger after the Dart entrypoint has
        // started, and every incoming call goes to handleMethodCall.
        MethodChannel methodChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), decoder.decode(16081));
        methodChannel.setMethodCallHandler(this::handleMethodCall);
        // The main activity's app channel is attached to this engine too, but only when a
        // MainActivity instance exists; otherwise that step is skipped.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().setupAppChannel(engine);
        }

        // The feature update check receives closeActivity as its callback.
        FeatureUpdateNavigationInterceptor.check(this, decoder.decode(16082), null, null, this::closeActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (engine != null) engine.getLifecycleChannel().appIsPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (engine != null) engine.getLifecycleChannel().appIsResumed();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (engine != null) engine.getLifecycleChannel().appIsInactive();
    }

    @Override
    public void onDestroy() {
        // The engine is destroyed before super.onDestroy, and the field is cleared so the null
        // checks in the other lifecycle methods skip it.
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        super.onDestroy();
    }
}
