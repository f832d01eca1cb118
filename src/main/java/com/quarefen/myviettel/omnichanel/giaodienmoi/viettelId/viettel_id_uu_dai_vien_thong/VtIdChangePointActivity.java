/*
 * Hosts the telecom-offer screen and builds its first fragment through VtIdChangePointPresenter.
 * The screen's mode is chosen by the intent extras "TYPE_FLAG", CODINH_MODE and TYPE_FLAG_DYNAMIC.
 * onCreate makes the status bar transparent and registers with the default EventBus, and onDestroy
 * unregisters it. While registered, BusPushFlutterEngine messages hand in two FlutterEngine
 * instances. The activity stores them, gives the bandwidth engine to MainActivity.setupAppChannel,
 * and returns them from its getters. onCreateFirstFragment also sends one window-open tracking
 * event, plus per-tab analytics for the voice, SMS, data and mobile-fee tabs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.BusPushFlutterEngine;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;

import io.flutter.embedding.engine.FlutterEngine;

import natives.NativeRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.security.NativeLib;

public class VtIdChangePointActivity extends ViettelBaseActivity {
    static {
        NativeLib.init(5);
        // binds the native implementations of this class
        NativeRegistry.register(VtIdChangePointActivity.class, 44445, 44445);
    }

    public static final String TYPE_FLAG = null;
    public static final String CODINH_MODE = "CODINH_MODE";
    public static final String ID_TAB_VIEN_THONG = "cuoc_di_dong";
    public static final String ID_TAB_WIFI = "uu_dai_thiet_bi_cd";
    public static final String ID_TAB_TRUYEN_HINH = "cuoc_truyen_hinh";//cuoc_truyen_hinh
    public static final String ID_TAB_CUOC_TRUYEN_HINH = "tv360_cuoc_truyen_hinh";
    public static final String ID_TAB_CO_DINH = "cuoc_co_dinh";
    public static final String ID_TAB_BANG_THONG = "uu_dai_bang_thong_cd";
    public static final String TYPE_FLAG_DYNAMIC = "TYPE_FLAG_DYNAMIC";
    public static final String ID_TAB_DATA = "data";//data
    public static final String ID_TAB_DATA_DAY = "ID_TAB_DATA_DAY";
    public static final String ID_TAB_DATA_MONTH = "ID_TAB_DATA_MONTH";
    public static final String ID_TAB_PHUT_GOI = "phut_goi";
    public static final String ID_TAB_SMS = "sms";

    private FlutterEngine engineBandWidth;
    private FlutterEngine engineDevice;

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            View view = activity.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    private int type;
    private String typeDynamic;
    private int codinhMode;

    @Override
    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bits in the window's layout flags and applies the result. Example:
     * if flags is 0x0C and bits is 0x04, passing on=false gives 0x08.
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
    public native boolean dispatchTouchEvent(MotionEvent event);

    /**
     * When a focused, non-WebView EditText gets an UP or MOVE event outside its bounds, hides the
     * keyboard and clears focus, then always passes the event to the normal dispatch. rawX is
     * converted into the parent's frame before it is compared with left/right. Example: view at
     * screen x 100 with left 20, touch at rawX 50 gives x = 50 + 20 - 100 = -30, which is less
     * than 20, so the touch counts as outside.
     */
    public boolean handleTouchOutsideEditText(MotionEvent event) {
        View v = getCurrentFocus();
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText
                && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop()
                    || y > v.getBottom()) {
                hideKeyboard(this);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        // Must stay paired with the unregister in onDestroy; otherwise the bus keeps a reference
        // to this destroyed activity and still delivers engine messages to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Missing int extras default to 0. The dynamic tab id becomes "" when absent, because a
        // switch on a null String throws NullPointerException.
        this.type = getIntent().getIntExtra("TYPE_FLAG", 0);
        this.codinhMode = getIntent().getIntExtra(CODINH_MODE, 0);
        this.typeDynamic = getIntent().getStringExtra(TYPE_FLAG_DYNAMIC);
        if (this.typeDynamic == null) {
            this.typeDynamic = "";
        }

        // Tracking failures are only logged, so fragment creation always continues.
        try {
            TrackingData trackingDataUddv = new TrackingData();
            trackingDataUddv.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingDataUddv.objectName = "MAN_HINH_UU_DAI_VIEN_THONG_VIETTEL++";
            trackingDataUddv.objectType = "UU_DAI_VIEN_THONG_VIETTEL++";
            EventData eventData = new EventData();
            trackingDataUddv.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingDataUddv);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        // Only these four tab ids produce extra analytics; any other id, including "", falls
        // through with none.
        switch (typeDynamic) {
            case ID_TAB_PHUT_GOI:
                TrackLogGami.getInstance(getApplicationContext()).addTrackDataWithParam(
                        "viettel++_promotion",
                        1L,
                        new TrackLogGamiModel.Param("viettel++_promotion", "VOICE"));
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getViewContext(), "uu_dai_phut_goi", "uu_dai_vien_thong");
                break;
            case ID_TAB_SMS:
                TrackLogGami.getInstance(getApplicationContext()).addTrackDataWithParam(
                        "viettel++_promotion",
                        1L,
                        new TrackLogGamiModel.Param("viettel++_promotion", "SMS"));
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getViewContext(), "uu_dai_sms", "uu_dai_vien_thong");
                break;
            case ID_TAB_DATA:
                TrackLogGami.getInstance(getApplicationContext()).addTrackDataWithParam(
                        "viettel++_promotion",
                        1L,
                        new TrackLogGamiModel.Param("viettel++_promotion", "DATA"));
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getViewContext(), "uu_dai_data_day", "uu_dai_vien_thong");
                break;
            case ID_TAB_VIEN_THONG:
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getViewContext(), "uu_dai_cuoc_di_dong", "uu_dai_vien_thong");
                break;
        }

        // The presenter receives the parsed type and tab id, and its fragment becomes the first
        // screen.
        return (ViewFragment) new VtIdChangePointPresenter(this, type, typeDynamic).getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and only while the activity is registered, that is between
     * onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFlutterEngine(BusPushFlutterEngine message) {
        Log.e("chechcheck", "1");
        if (message != null) {
            Log.e("chechcheck", "2");
            this.engineBandWidth = message.getEngineBandWidth();
            this.engineDevice = message.getEngineDevice();
            if (MainActivity.getInstance() != null) {
                // The bandwidth engine is shared with MainActivity only when its instance exists
                // at delivery time; otherwise this call is skipped.
                MainActivity.getInstance().setupAppChannel(engineBandWidth);
            }
        }
    }

    public FlutterEngine getEngineDevice() {
        // Until an engine message arrives, each call builds and returns a new FlutterEngine that
        // is not stored, so repeated calls return different engines; getEngineBandWidth behaves
        // the same.
        return engineDevice != null ? engineDevice : new FlutterEngine(this);
    }


    public FlutterEngine getEngineBandWidth() {
        return engineBandWidth != null ? engineBandWidth : new FlutterEngine(this);
    }

    public int getCodinhMode() {
        return codinhMode;
    }

    public void setCodinhMode(int codinhMode) {
        this.codinhMode = codinhMode;
    }
}
