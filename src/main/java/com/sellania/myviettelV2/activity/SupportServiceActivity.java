/*
 * Hosts a Dart screen on a new engine that starts at the "/support-service" route with a
 * transparent background, and links it to native features over a method channel. Each channel call
 * is stored as the current reply target and then dispatched: tracking events, returning the
 * deep-link code from the launching intent, closing the screen, or picking a location. A location
 * pick first checks GPS. If GPS is off, a dialog sends the user to system location settings
 * (request 123). Once GPS is on, the map screen opens (request 1234), and its reply is returned to
 * Dart as JSON through the stored callback.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.MyLocation;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;

public class SupportServiceActivity extends FlutterActivity {

    /**
     * Intent extra key under which the launcher passes the code that "getCodeDeepLink" returns to
     * Dart.
     */
    public static String CODE = "get_code_deeplink";

    /**
     * Reply handle of the most recent channel call, replaced on every call. A map result is
     * therefore answered to whichever call came last, not necessarily the "showMap" call that
     * opened the map.
     */
    private MethodChannel.Result mResult;
    private LocationManager mLocationManager;

    /**
     * Keeps "" only when there is no intent; if the intent lacks the extra, getStringExtra gives
     * null and Dart receives null.
     */
    private String codeDeeplink = "";

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The route must be set before the entrypoint runs so that Dart starts on the support
        // screen instead of the default route.
        flutterEngine.getNavigationChannel().setInitialRoute("/support-service");
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );

        if (getIntent() != null) {
            codeDeeplink = getIntent().getStringExtra(CODE);
        }

        // Attaches the shared app channel from the matching main activity. If the flag is true but
        // MainActivity has no instance, the NMainActivity instance is tried instead; if neither
        // exists, no app channel is set up.
        if (UserModel.loadData(this).isCoDinhAccountReal() && MainActivity.getInstance() != null) {
            MainActivity.getInstance().setupAppChannel(flutterEngine);
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }

        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/support_service")
                .setMethodCallHandler(this::invokeConfigureFlutterEngineCall);

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        sendTrackingLogScreen();
    }

    /**
     * Returns a fresh engine for every launch instead of a cached one, which is why
     * shouldDestroyEngineWithHost returns true.
     */
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return new FlutterEngine(context);
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // The engine is created per launch, so it ends with this activity.
        return true;
    }

    @NonNull
    @Override
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handlers run for every result and each one filters on its own request code, so
        // their order does not matter.
        getLocationName(requestCode, resultCode, data);
        getGPSResult(requestCode);
    }

    /**
     * Request 1234 is the map screen, and only a RESULT_OK reply is forwarded; data and its extras
     * are assumed present. Missing keys become "", so Dart receives JSON for MyLocation(province,
     * district, address). On cancel, the stored call is never answered.
     */
    private void getLocationName(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            String address = data.getExtras().getString("KEY_LOCATION", "");
            String province = data.getExtras().getString("KEY_LOCATION_PROVINCE", "");
            String districts = data.getExtras().getString("KEY_LOCATION_DISTRICT", "");
            MyLocation location = new MyLocation(province, districts, address);
            if (mResult != null) {
                String resultLocationName = GsonUtils.getToJson(location, MyLocation.class);
                mResult.success(resultLocationName);
            }
        }
    }

    private void getGPSResult(int requestCode) {
        // Request 123 is the location settings screen. The result code is ignored and the GPS
        // provider is re-checked directly; if GPS is still off, nothing happens.
        if (requestCode == 123) {
            boolean isGPSEnable = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isGPSEnable) {
                moveToMapScreen();
            }
        }
    }

    /**
     * Unknown method names fall through with no reply, and "sendTrackingLog" and "backScreen"
     * never reply either.
     */
    void invokeConfigureFlutterEngineCall(MethodCall methodCall, MethodChannel.Result result) {
        mResult = result;
        switch (methodCall.method) {
            case "sendTrackingLog":
                try {
                    // Arguments must be a JSON string holding all five keys. A missing key or a
                    // non-string argument throws, is caught and printed, and no event is sent.
                    // "service_code" is stored as packCode.
                    String arguments = (String) methodCall.arguments;
                    JSONObject jsonObject = new JSONObject(arguments);
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = jsonObject.getString("event_type");
                    trackingData.objectName = jsonObject.getString("object_name");
                    trackingData.objectType = jsonObject.getString("object_type");
                    EventData eventData = new EventData();
                    eventData.eventCommand = jsonObject.getString("event_command");
                    eventData.packCode = jsonObject.getString("service_code");
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "showMap":
                findGPSWithcheckPermission();
                break;
            case "getCodeDeepLink":
                mResult.success(codeDeeplink);
                break;
            case "backScreen":
                finish();
                break;
        }
    }

    /**
     * Checks only whether the GPS provider is enabled; no runtime permission is requested here.
     */
    private void findGPSWithcheckPermission() {
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showDialogAskLocationPermission();
        } else {
            moveToMapScreen();
        }
    }

    private void showDialogAskLocationPermission() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_ask_gps_permission);
        dialog.setCanceledOnTouchOutside(false);
        // The close icon id comes from a different R class than the button id, and both views must
        // exist in the dialog layout or the listeners below fail on null.
        ImageView ivClose = (ImageView) dialog.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        UIButtonCustom btnOk = (UIButtonCustom) dialog.findViewById(R.id.btn_ok);
        ivClose.setOnClickListener(v -> dismissDialog(dialog, v));
        btnOk.setOnClickListener(v -> openLocationSettingsFromDialog(dialog, v));
        dialog.show();
    }

    private void moveToMapScreen() {
        Intent intent = new Intent(this, ActivityGoogleMap.class);
        startActivityForResult(intent, 1234);
    }

    /**
     * Counts one screen open under a key chosen by the account flag, then sends a window-open
     * event carrying the same key as objectType. A failure while sending is only logged.
     */
    private void sendTrackingLogScreen() {
        String objectValue;
        if (UserModel.loadData(this).isCoDinhAccountReal()) {
            objectValue = "BAO_LOI_CD";
            TrackLogGami.getInstance(this).addTrackData(objectValue, 1L);
        } else {
            objectValue = "BAO_LOI_DD";
            TrackLogGami.getInstance(this).addTrackData(objectValue, 1L);
        }
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_BAO_LOI";
            trackingData.objectType = objectValue;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    void openLocationSettingsFromDialog(Dialog dialog, View v) {
        // The dialog is dismissed before leaving; the return from settings is handled by
        // getGPSResult through request 123.
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 123);
    }

    private void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
