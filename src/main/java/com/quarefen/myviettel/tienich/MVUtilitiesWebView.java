/*
 * Opens links either in a Custom Tab or in the in-app FlashSaleWebviewActivity, and records
 * analytics for the screen that asked. Callers get an instance from newInstance, may call
 * setScreenType, then call openWebView or openWebBrowser. The screen type picks which tracking
 * events fire and is cleared after each browser launch. It lives in a static field, so every
 * instance shares it, and a value set by one caller is used by whichever instance opens a browser
 * next.
 */
package com.quarefen.myviettel.tienich;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.util.MyLogger;

import app.strings.ngun;

public class MVUtilitiesWebView {

    /**
     * Parsed into the Custom Tab toolbar color.
     */
    private static final String whileColor = "#FFFFFF";
    /**
     * Used only by getContext and setContext; openWebBrowser and openWebView use the context
     * passed to them instead.
     */
    private Context context;
    public static MVUtilitiesWebView newInstance() {
        return new MVUtilitiesWebView();
    }

    // Screen type
    private static String screenType = "";
    private static final String OPEN_NEW_BROWSER = null;
    public static final String BANNER_TAB_HOME = "BANNER_TAB_HOME";
    public static final String BANNER_TAB_STORE = "BANNER_TAB_STORE";
    public static final String TIN_TUC = "TIN_TUC";
    public static final String PUSH_NOTIFY = "PUSH_NOTIFY";
    public static final String THONG_BAO = "THONG_BAO";
    public static final String TERM_OF_USE = "TERM_OF_USE";
    public static final String CONG_DONG_ONLINE = null;
    public static final String CAU_HOI_THUONG_GAP = "CAU_HOI_THUONG_GAP";
    public static final String GIOI_THIEU_CMGS = "GIOI_THIEU_CMGS";
    public static final String POPUP_FLASHSALE = null;
    public static final String BANNER_TAB_GIAI_TRI = "BANNER_TAB_GIAI_TRI";

    // Các hằng số chuỗi được gán lúc nạp lớp.
    static {
        ngun.uaya(MVUtilitiesWebView.class, 31158, 31160);
    }

    public Context getContext() {
        return context;
    }

    public String getScreenType() {
        return screenType;
    }

    public void openWebBrowser(String redirectUrl, Context context) {
        // The switch needs a non-null screenType; a null passed to setScreenType makes it throw
        // NullPointerException. Each listed type sends one click event and one Firebase event,
        // while any other value, including the default empty string, sends nothing.
        switch (screenType) {
            case BANNER_TAB_HOME:
                tracking(BANNER_TAB_HOME, BANNER_TAB_HOME);
                trackingFirebase("banner_home_open_new_browser");
                break;
            case BANNER_TAB_GIAI_TRI:
                tracking(BANNER_TAB_GIAI_TRI, BANNER_TAB_GIAI_TRI);
                trackingFirebase("banner_giai_tri_open_new_browser");
                break;
            case TIN_TUC:
                tracking(TIN_TUC, TIN_TUC);
                trackingFirebase("tin_tuc_open_new_browser");
                break;
            case PUSH_NOTIFY:
                tracking(PUSH_NOTIFY, PUSH_NOTIFY);
                trackingFirebase("push_notify_open_new_browser");
                break;
            case THONG_BAO:
                tracking(THONG_BAO, THONG_BAO);
                trackingFirebase("thong_bao_open_new_browser");
                break;
            // Matched by literal text rather than by a constant field.
            case "POPUP_FLASHSALE":
                tracking("POPUP_FLASHSALE", "POPUP_FLASHSALE");
                trackingFirebase("popup_flashsale_open_new_browser");
                break;
            case CAU_HOI_THUONG_GAP:
                tracking(CAU_HOI_THUONG_GAP, CAU_HOI_THUONG_GAP);
                trackingFirebase("cong_dong_online_open_new_browser");
                break;
            case "CONG_DONG_ONLINE":
                tracking("CONG_DONG_ONLINE", "CONG_DONG_ONLINE");
                trackingFirebase("cong_dong_online_open_new_browser");
                break;
            case TERM_OF_USE:
                tracking(TERM_OF_USE, TERM_OF_USE);
                trackingFirebase("open_web_view_term_of_use");
                break;
            case GIOI_THIEU_CMGS:
                tracking(GIOI_THIEU_CMGS, GIOI_THIEU_CMGS);
                trackingFirebase("gioi_thieu_cmgs_open_new_browser");
                break;
            default:
                break;
        }
        // Clearing here means a screen type is tracked only for the next browser open; later opens
        // without a new setScreenType fall into the default case.
        screenType ="";
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Integer primaryColor = Color.parseColor(whileColor);
        // "#FFFFFF" parses to 0xFFFFFFFF, and OR-ing with 0xFF000000 forces full alpha, so white
        // stays 0xFFFFFFFF and a color whose alpha byte is zero becomes opaque.
        builder.setToolbarColor(primaryColor | 0xFF000000);
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
        builder.setDefaultShareMenuItemEnabled(true);
        CustomTabsIntent customTabsIntent = builder.build();
        // With a null context nothing opens, and any launch exception is swallowed, so callers get
        // no sign of failure.
        if (context != null) {
            try {
                // NEW_TASK lets the tab start from a non-Activity context such as the application
                // context.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context, Uri.parse(redirectUrl));
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * Writes the static field, so the change applies to all instances.
     */
    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }


    public void openWebView(Context context, String link, int typeCheck, String title, String auth) {
        // Only typeCheck 1 goes to the external Custom Tab; any other value opens the in-app
        // screen, which always receives TYPE_CHECK 1 whatever the argument was.
        if (typeCheck == 1) {
            openWebBrowser(link, context);
        } else {
            Intent intent = new Intent(context, FlashSaleWebviewActivity.class);
            intent.putExtra("LINK", link);
            intent.putExtra("TITLE", title);
            intent.putExtra("AUTH", auth);
            intent.putExtra("TYPE_CHECK", 1);
            intent.putExtra("AUTO_TITLE", true);
            intent.putExtra("CANCEL_WEBVIEW", true);
            context.startActivity(intent);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Sends a button-click event with the command OPEN_NEW_BROWSER through ApplicationController;
     * failures are logged, not rethrown, so tracking never stops a link from opening.
     */
    public static void tracking(String objectName, String objectType) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = objectName;
            trackingData.objectType = objectType;
            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN_NEW_BROWSER";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);

        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * The bundle uses the event name as both key and value.
     */
    public static void trackingFirebase(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(name, name);
        ApplicationController.getInstance().trackingFireBase(name, bundle);
    }
    public void trackingFirebase(String eventName, Bundle bundle) {
        ApplicationController.getInstance().trackingFireBase(eventName, bundle);
    }

    /**
     * Private, so instances come only from newInstance.
     */
    private MVUtilitiesWebView() {
    }

}
