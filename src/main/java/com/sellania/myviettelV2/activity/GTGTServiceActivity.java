/*
 * Shows a Flutter screen on its own engine and answers that screen's calls on one method channel.
 * configureFlutterEngine picks the start route from the "gtgt_route" extra, falling back to
 * "/shop/vas", and then starts the Dart code. It registers the app channel through the main
 * activity that matches the account type and binds a handler that holds the "data_detail" extra.
 * The Dart side reads that data with "listenDataVas", asks to register a service with
 * "registerGTGTService", and closes the screen with "backScreenAllGTGT".
 */
package com.sellania.myviettelV2.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.MainActivity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.TaskRegisterWithPhoneDialog;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import protect.StringDecryptor;

public class GTGTServiceActivity extends FlutterActivity {

    public final static String GTGT_ROUTE = null;
    /**
     * Also used as the intent extra key whose value is returned to the Dart side by
     * "listenDataVas".
     */
    public final static String DATA_DETAIL_ROUTE = "data_detail";
    /**
     * Reassigned from the shared getInstance() on each registration call.
     */
    TaskRegisterWithPhoneDialog taskRegisterWithPhoneDialog;

    // Fills this class's protected string constants at class load
    static {
        StringDecryptor.decryptStrings(GTGTServiceActivity.class, 19693, 19693);
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        String route = getIntent().getStringExtra("gtgt_route");
        String dataDetailStr = getIntent().getStringExtra(DATA_DETAIL_ROUTE);
        if (route == null || route.isEmpty()) {
            route = "/shop/vas";
        }
        // The initial route must be set before the Dart entrypoint runs, because Flutter reads it
        // only when the entrypoint starts.
        flutterEngine.getNavigationChannel().setInitialRoute(route);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // The account type decides which main activity registers the app channel. If that activity
        // has no live instance, no app channel is set up for this engine.
        if (UserModel.loadData(this).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().setupAppChannel(flutterEngine);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().setupAppChannel(flutterEngine);
            }
        }
        MethodChannel methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/allGTGT");
        // The detail string is read once here and captured by the handler, so later intent changes
        // are not seen.
        methodChannel.setMethodCallHandler((methodCall, result) -> dispatchMethodCall(dataDetailStr, methodCall, result));
    }

    void dispatchMethodCall(String data, MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "listenDataVas":
                // Returns the captured extra as-is, which is null when the launch intent had none.
                result.success(data);
                break;
            case "registerGTGTService": {
                GTGTModel temp = GsonUtils.getFromJson((String) methodCall.arguments(), GTGTModel.class);
                // When the user has a token and is not of this account type, only the tracking
                // event is sent. The method then returns without opening the registration dialog.
                if (!UserModel.loadData(this).getToken().isEmpty() && !UserModel.loadData(this).isCoDinhAccountReal()) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "BLOCK_DICH_VU_GTGT_LOGIN";
                        trackingData.objectType = "BLOCK_DICH_VU_GTGT_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                taskRegisterWithPhoneDialog = TaskRegisterWithPhoneDialog.getInstance();
                // Falls back to the first sub-service when the requested index is past the end.
                // Example: with 3 sub-services, index 5 becomes 0 and index 2 is kept.
                int index = temp.getSubIndex() < temp.getService().getServiceSub().size() ? temp.getSubIndex() : 0;
                taskRegisterWithPhoneDialog.build(this, new ServiceModel(temp.getService()), index);

                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                    trackingData.objectType = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DANG_KY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case "backScreenAllGTGT": {
                finish();
                break;
            }
        }
    }

    @NonNull
    @Override
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        // The transparent mode lets the activity underneath show through wherever Flutter draws
        // nothing.
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }

    @Override
    public io.flutter.embedding.engine.FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // Builds a new engine for every launch instead of reusing a cached one.
        return new io.flutter.embedding.engine.FlutterEngine(context);
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // The engine is created per launch, so it ends with this activity.
        return true;
    }
}
