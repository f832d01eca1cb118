package com.sellania.myviettel.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalrolix.vtam.sdk.VTAMTracker;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelnoren.window_manager.MVChatBotService;
import com.quarefen.myviettel.miniapp.ViettelMiniApp;
import com.quarefen.myviettel.miniapp.ViettelUserInfo;
import com.quarefen.myviettel.miniapp.provider.MiniAppProvider;
import com.quarefen.myviettel.miniapp.provider.alibaba.AlibabaProvider;
import com.quarefen.myviettel.realm.MyModule;
import com.quarefen.myviettel.realm.MyViettelRealm;
import com.sellania.myviettel.R;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.model.UserModel;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import vn.weldalia.sdk.Environment;
import vn.weldalia.sdk.ZaloPaySDK;

/**
 * The application. onCreate sets up, before any screen opens, the local database (Realm), the
 * image loader, the analytics trackers, the wallet SDK, the mini apps and the tracking of activities. It also keeps the
 * app-wide state that screens hand each other: where a wallet-app payment returns to, the e-ID
 * callback result and the fixed-line order flags. Nothing here calls a server at start.
 */
public class ApplicationController extends Application {

    private static final String TAG = "ApplicationController";

    /**
     * A pause that is not followed by a resume within this time means the app went to the
     * background.
     */
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

    /**
     * Version of the local database schema. MyViettelRealm migrates between versions.
     */
    private static final long REALM_SCHEMA_VERSION = 1;

    private static ApplicationController sInstance;

    /**
     * The screen to reopen when a wallet-app payment returns through the splash screen, and the
     * flag saying such a return is pending.
     */
    public static String SCREEN_TO_MOMO = "";
    public static boolean FROM_MOMO_TO_SPLASH = false;
    /**
     * The kind of screen that started the current payment.
     */
    public static String type_screen_payment = "";
    public static boolean is_linked_method_payment = false;
    public static boolean isVNPayPaymentSuccess = false;
    /**
     * Fixed-line order payment flags.
     */
    public static boolean isPayMentDangKiCoDinh = false;
    public static boolean isPaymentMedthodDkcd = false;
    public static boolean isPaymentMedthodDkcdTaiNha = false;
    /**
     * The result link of the e-ID app callback, "" until one arrives.
     */
    public static String linkResultAuthenVNeID = "";
    public static boolean isAuthenticationVNeIDSuccess = false;
    public static boolean CHECK_DISPLAY_SCREEN_TT_TS = false;
    public static boolean isClickLogout = false;
    public static boolean isBackToMain = false;
    /**
     * The page the clip search shows.
     */
    public static int indexPage = 0;
    /**
     * The advance-payment money limit from the server settings.
     */
    public static int CONFIG_MONEY = 0;

    /**
     * True while no screen of the app is in the foreground: before the first one resumes, and once
     * a screen has paused without another resuming within MAX_ACTIVITY_TRANSITION_TIME_MS.
     */
    public boolean wasInBackground = true;
    public boolean isDynamicDeepLink = false;
    public boolean isConfirm = false;
    public boolean willCheckSurvey = false;

    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;

    /**
     * The screen that resumed last, set by the base activities.
     */
    private AppCompatActivity mActivity;
    /**
     * Every created activity not yet destroyed, oldest first.
     */
    private final List<WeakReference<Activity>> mActivityStack = new ArrayList<>();

    private Calendar mCalendarSession;
    private boolean isFromLogin = false;
    private boolean isRemoveChatbotIcon = false;

    private ImageLoader mUniversalImageLoader;
    private ImageBusiness mImageBusiness;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Tracker mTracker;
    private VTAMTracker mVtamTracker;

    public static ApplicationController getInstance() {
        return sInstance;
    }

    public static ApplicationController get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mCalendarSession = Calendar.getInstance();
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        initRealm();
        initImageLoader();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initVtamTracker();
        MobileAds.initialize(this, new AdsInitCompleteListener());
        initZaloPay();
        initMiniApp();
    }

    /**
     * The database every RealmController opens. The native part of Realm may be missing (on a
     * desktop JVM); the app then starts without it and the screens that store orders fail.
     */
    private void initRealm() {
        try {
            Realm.init(this);
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .modules(new MyModule())
                    .schemaVersion(REALM_SCHEMA_VERSION)
                    .migration(new MyViettelRealm())
                    .build();
            Realm.setDefaultConfiguration(config);
        } catch (Throwable e) {
            Log.e(TAG, "Realm is not available", e);
        }
    }

    /**
     * The wallet SDK that the package and top-up screens pay through, with the app id and
     * environment the build ships as resources.
     */
    private void initZaloPay() {
        ZaloPaySDK.init(getResources().getInteger(R.integer.zalopay_app_id),
                Environment.valueOf(getString(R.string.zalopay_environment)));
    }

    /**
     * The mini-app registry that the utility tiles and notifications open mini apps through: the
     * stored user's phone number (the id the app gives analytics) as the user the mini apps read,
     * and the provider with the host and keys the build ships as resources.
     */
    private void initMiniApp() {
        ViettelMiniApp miniApp = ViettelMiniApp.getInstance();
        miniApp.initialize(this);
        miniApp.setDelegate(() -> {
            UserModel user = UserModel.loadData(this);
            return user != null ? new ViettelUserInfo(user.getPhoneNumber()) : null;
        });
        miniApp.registerProvider(ViettelMiniApp.DEFAULT_PROVIDER_NAME, AlibabaProvider.class,
                new MiniAppProvider.ProviderConfig(getString(R.string.miniapp_host), getString(R.string.miniapp_app_code),
                        getString(R.string.miniapp_access_key), getString(R.string.miniapp_secret_key)));
    }

    private void initImageLoader() {
        mUniversalImageLoader = ImageLoader.getInstance();
        if (!mUniversalImageLoader.isInited()) {
            mUniversalImageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    /**
     * Builds the VTAM tracker from the SDK's configuration resource. Events are only sent once the
     * cache fills or on sendRemainCachedEvents. A tracker that fails to build leaves tracking off.
     */
    private void initVtamTracker() {
        try {
            VTAMTracker.Builder builder = new VTAMTracker.Builder();
            builder.configResId = com.jalrolix.vtam.sdk.R.raw.configuration;
            mVtamTracker = builder.build(this);
        } catch (Exception e) {
            Log.e(TAG, "VTAM tracking is off", e);
            mVtamTracker = null;
        }
    }

    /**
     * True in the app's own process, false in the extra processes some services run in.
     */
    public boolean isMainProcess() {
        return getPackageName().equals(getCurrentProcessName());
    }

    private String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return getPackageName();
    }

    // ---------------------------------------------------------------- activities

    public AppCompatActivity getmActivity() {
        return mActivity;
    }

    public void setmActivity(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * The activity created last that is still alive, of any kind, or null.
     */
    public Activity getRawLastActivity() {
        synchronized (mActivityStack) {
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                Activity activity = mActivityStack.get(i).get();
                if (activity != null) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * The newest AppCompatActivity that is not finishing, or null.
     */
    public AppCompatActivity getLastActivity() {
        synchronized (mActivityStack) {
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                Activity activity = mActivityStack.get(i).get();
                if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
                    return (AppCompatActivity) activity;
                }
            }
        }
        return null;
    }

    /**
     * True when an activity of this class is alive and not finishing, so that an intent with
     * FLAG_ACTIVITY_CLEAR_TOP returns to it.
     */
    public boolean isTopActivityRunning(Class<?> activityClass) {
        synchronized (mActivityStack) {
            for (WeakReference<Activity> reference : mActivityStack) {
                Activity activity = reference.get();
                if (activity != null && !activity.isFinishing() && activityClass.isInstance(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called from a screen's onPause: unless another screen resumes soon, the app counts as gone
     * to the background.
     */
    public void startActivityTransitionTimer() {
        stopTimer();
        mActivityTransitionTimer = new Timer();
        mActivityTransitionTimerTask = new TimerTask() {
            @Override
            public void run() {
                wasInBackground = true;
            }
        };
        mActivityTransitionTimer.schedule(mActivityTransitionTimerTask, MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    /**
     * Called from a screen's onResume, after it has read wasInBackground: the app is in the
     * foreground.
     */
    public void stopActivityTransitionTimer() {
        stopTimer();
        wasInBackground = false;
    }

    private void stopTimer() {
        if (mActivityTransitionTimerTask != null) {
            mActivityTransitionTimerTask.cancel();
            mActivityTransitionTimerTask = null;
        }
        if (mActivityTransitionTimer != null) {
            mActivityTransitionTimer.cancel();
            mActivityTransitionTimer = null;
        }
    }

    /**
     * The time the app was started; the session length is measured from it.
     */
    public Calendar getCalendarSession() {
        return mCalendarSession;
    }

    public boolean isFromLogin() {
        return isFromLogin;
    }

    /**
     * Set after a login so that the chat bot shows its tool tip once more.
     */
    public void setFromLogin(boolean fromLogin) {
        isFromLogin = fromLogin;
    }

    public void setRemoveChatbotIcon(boolean removeChatbotIcon) {
        isRemoveChatbotIcon = removeChatbotIcon;
    }

    /**
     * Takes the floating chat bot bubble off the screen.
     */
    public void stopServiceChatBot(Context context) {
        if (context == null) {
            context = this;
        }
        context.stopService(new Intent(context, MVChatBotService.class));
    }

    // ---------------------------------------------------------------- images

    public ImageLoader getUniversalImageLoader() {
        return mUniversalImageLoader;
    }

    /**
     * Made and set up on first use.
     */
    public ImageBusiness getImageBusiness() {
        if (mImageBusiness == null) {
            mImageBusiness = new ImageBusiness(this);
            mImageBusiness.init();
        }
        return mImageBusiness;
    }

    // ---------------------------------------------------------------- tracking

    /**
     * Queues the event for VTAM, stamped with the current time and, when someone is logged in,
     * their number as the account.
     */
    public void sendTrackingEvent(TrackingData data) {
        sendTrackingEvent(data, false);
    }

    /**
     * As sendTrackingEvent(data); immediately sends the cached events with it at once.
     */
    public void sendTrackingEvent(TrackingData data, boolean immediately) {
        if (mVtamTracker == null || data == null) {
            return;
        }
        if (data.eventTime == null) {
            data.eventTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        }
        if (data.eventData != null && data.eventData.account == null) {
            UserModel user = UserModel.loadData(this);
            if (user != null) {
                data.eventData.account = user.getPhoneNumber();
            }
        }
        mVtamTracker.trackEvent(data, immediately);
    }

    /**
     * Sends the VTAM events still waiting in the cache.
     */
    public void sendRemainCachedEvents() {
        if (mVtamTracker != null) {
            mVtamTracker.flush();
        }
    }

    /**
     * Puts the login token on every VTAM request from now on; "" after a logout.
     */
    public void sendTrackingT(String token) {
        if (mVtamTracker != null && mVtamTracker.deviceInfo != null) {
            mVtamTracker.deviceInfo.token = token;
        }
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public void trackingFireBase(String event, Bundle bundle) {
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    public void setFirebaseUserID(String userId) {
        mFirebaseAnalytics.setUserId(userId);
    }

    public void trackingFireBaseCurrentScreen(Activity activity, String screenName) {
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

    /**
     * The Google Analytics tracker, made on first use.
     */
    public synchronized Tracker getTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    /**
     * A Google Analytics event.
     */
    public static void trackingEvent(String category, String action, String label) {
        if (sInstance == null) {
            return;
        }
        sInstance.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * As trackingEvent with texts, each given by its string resource.
     */
    public void trackingEvent(int category, int action, int label) {
        trackingEvent(getString(category), getString(action), getString(label));
    }

    // ---------------------------------------------------------------- SDK callbacks

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
        Log.i(TAG, "Mobile ads initialized");
    }

    public static void onAdjustEventSucceeded(AdjustEventSuccess success) {
        Log.i(TAG, "Adjust event sent: " + success);
    }

    public static void onAdjustEventFailed(AdjustEventFailure failure) {
        Log.w(TAG, "Adjust event failed: " + failure);
    }

    /**
     * Keeps the stack of live activities, newest last.
     */
    private final class ActivityStackCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            synchronized (mActivityStack) {
                mActivityStack.add(new WeakReference<>(activity));
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            synchronized (mActivityStack) {
                for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                    Activity item = mActivityStack.get(i).get();
                    if (item == null || item == activity) {
                        mActivityStack.remove(i);
                    }
                }
            }
            if (mActivity == activity) {
                mActivity = null;
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
