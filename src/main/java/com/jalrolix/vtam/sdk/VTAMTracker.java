/*
 * Buffers tracking events on the device and posts them through an HTTP service, together with a
 * description of the device and the app. Builder.build fills in each missing piece in turn:
 * settings from an XML raw resource, device details filtered by the tracking flags, a service
 * instance and an empty click callback. It then hooks up an activity lifecycle handler and an
 * uncaught-exception handler, and both of them hold the new tracker. trackEvent collects events
 * until the cache size is reached or an immediate send is asked for, and it records a batch in
 * sentEvents when that batch's send callback runs. flush posts what remains in both lists in one
 * request.
 */
package com.jalrolix.vtam.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jalrolix.vtam.sdk.callback.ClickEventCallback;
import com.jalrolix.vtam.sdk.callback.SendEventLogCallback;
import com.jalrolix.vtam.sdk.dto.DeviceInfo;
import com.jalrolix.vtam.sdk.dto.EventLogRequest;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtam.sdk.handler.VtamActivityLifecycleHandler;
import com.jalrolix.vtam.sdk.handler.VtamUncaughtExceptionHandler;
import com.jalrolix.vtam.sdk.model.ConfigurationV2;
import com.jalrolix.vtam.sdk.service.impl.VtamRetrofitHttpService;
import com.jalrolix.vtam.sdk.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.commons.configuration.XMLConfiguration;

public class VTAMTracker {

    /**
     * trackEvent reads dataCacheSize from here, so this must be set before the first event is
     * tracked; build assigns it.
     */
    public ConfigurationV2 configuration;

    public DeviceInfo deviceInfo;
    public VtamRetrofitHttpService httpService;
    public ClickEventCallback clickEventCallback;

    /**
     * Events waiting to be sent. Sending swaps in a new list instead of clearing this one, so a
     * list handed to a request is not changed by events tracked later.
     */
    public ArrayList<TrackingData> cachedEvents = new ArrayList<TrackingData>();
    /**
     * Filled from the onSent callback of trackEvent requests and emptied by flush, which posts
     * these events together with the pending ones.
     */
    public ArrayList<TrackingData> sentEvents = new ArrayList<TrackingData>();


    /**
     * Gathers cachedEvents and sentEvents into one request with the current deviceInfo and posts
     * it. Its callback does nothing, so events posted here are not added back to sentEvents.
     */
    public final void flush () {

        ArrayList<TrackingData> items = new ArrayList<TrackingData>();
        // A list is taken only when it holds two or more events, and it is then replaced by a
        // fresh list. With exactly one pending event, for example, that event stays for a later
        // call, and when neither list qualifies no HTTP call is made.
        if (cachedEvents.size() > 1) {
            items.addAll(cachedEvents);
            cachedEvents= new ArrayList<TrackingData>();
        }
        if (sentEvents.size() > 1) {
            items.addAll(sentEvents);
            sentEvents= new ArrayList<TrackingData>();
        }

        if (items.isEmpty()) {
            return;
        }

        final EventLogRequest request = new EventLogRequest();
        request.deviceInfo = deviceInfo;
        request.trackingData = items;

        httpService.sendEventLog(request, new SendEventLogCallback() {
            @Override
            public void onSent() {
            }
        });

    }

    /**
     * Adds the event to the cache and sends the whole cache when immediately is true or the cache
     * has reached configuration.dataCacheSize. With a size of 20, calls 1 to 19 only buffer and
     * the 20th posts all 20 events; with a size of 1 or less, every call sends.
     */
    public final void trackEvent (TrackingData item, boolean immediately) {

        cachedEvents.add(item);

        if (!immediately && cachedEvents.size() < configuration.dataCacheSize) {
            return;
        }

        // take the cached list, then reset cachedEvents
        ArrayList<TrackingData> items = cachedEvents;
        // Swapping before the send means events tracked after this point go into the new list, not
        // into the batch being sent.
        cachedEvents = new ArrayList<TrackingData>();

        final EventLogRequest request = new EventLogRequest();
        request.deviceInfo = deviceInfo;
        request.trackingData = items;

        httpService.sendEventLog(request, new SendEventLogCallback() {
            @Override
            public void onSent() {
                // The request still holds the swapped-out list, so exactly that batch is recorded
                // as sent.
                sentEvents.addAll(request.trackingData);
            }
        });

    }


    /**
     * Holds optional overrides. build fills in each null field it needs and writes the resolved
     * value back into that field, so a second build on the same builder reuses them rather than
     * reading the resource or the device again.
     */
    public static class Builder {

        public ConfigurationV2 configuration;
        public Integer configResId;

        public Thread.UncaughtExceptionHandler exceptionHandler;

        public DeviceInfo deviceInfo;

        public VtamRetrofitHttpService httpService;

        public ClickEventCallback clickEventCallback;

        /**
         * The order of steps matters. The configuration must exist before device info is filtered
         * and before a newly created service is configured, and the tracker must exist before the
         * lifecycle and exception handlers are given it.
         */
        public final VTAMTracker build(ApplicationController controller) {

            VTAMTracker vtamTracker = new VTAMTracker();

            if (configuration == null && configResId != null) {

                XMLConfiguration conf = new XMLConfiguration();
                // A failed load is only printed. The empty XMLConfiguration then returns null for
                // every key, so each value below falls back to its default.
                try {
                    InputStream istream = controller.getResources().openRawResource(configResId.intValue());
                    conf.load(istream);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ConfigurationV2.Builder builder = new ConfigurationV2.Builder();


                String appkey = conf.getString("tracking_code");
                String serverUrl = conf.getString("data_server_url");

                String trackInternal = conf.getString("data_interval");
                int trackInternalInt = 0;
                // Integer.parseInt throws NumberFormatException for a null string as well as a
                // non-numeric one, and the empty catch keeps the preset default; a missing
                // data_cache_size, for example, leaves 20.
                try { trackInternalInt = Integer.parseInt(trackInternal); } catch (NumberFormatException ne) {}

                String localCache = conf.getString("data_cache_size");
                int localCacheInt = 20;
                try { localCacheInt = Integer.parseInt(localCache); } catch (NumberFormatException ne) {}

                String retryTimes = conf.getString("data_retry_times");
                int retryTimeInt = 5;
                try { retryTimeInt = Integer.parseInt(retryTimes); } catch (NumberFormatException ne) {}

                String retryFailDie = conf.getString("data_retry_fail_after");
                int retryFailDieInt = 5;
                try { retryFailDieInt = Integer.parseInt(retryFailDie); } catch (NumberFormatException ne) {}

                builder.dataServerUrl = serverUrl;
                builder.dataCacheSize = localCacheInt;
                // Each flag passes its string and a fallback default to parseBoolean. Auto-all and
                // the three SIM flags default to false, and the device, OS and app flags default
                // to true.
                builder.trackAutoAll = ConfigurationV2.Builder.parseBoolean(conf.getString("track_auto_all"), false);
                builder.trackDeviceId = ConfigurationV2.Builder.parseBoolean(conf.getString("track_deviceid"), true);
                builder.trackBranchName = ConfigurationV2.Builder.parseBoolean(conf.getString("track_branch_name"), true);
                builder.trackOsVersion = ConfigurationV2.Builder.parseBoolean(conf.getString("track_os_version"), true);
                builder.trackOsName = ConfigurationV2.Builder.parseBoolean(conf.getString("track_os_name"), true);
                builder.trackSimMisdn = ConfigurationV2.Builder.parseBoolean(conf.getString("track_sim_misdn"), false);
                builder.trackSimProvider = ConfigurationV2.Builder.parseBoolean(conf.getString("track_sim_provider"), false);
                builder.trackSimType = ConfigurationV2.Builder.parseBoolean(conf.getString("track_sim_type"), false);
                builder.trackAppName = ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_name"), true);
                builder.trackAppSize = ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_size"), true);
                builder.trackAppVersion = ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_version"), true);


                ConfigurationV2.Builder.parseBoolean(conf.getString("track_location"), false);

                String trackLocInterval = conf.getString("track_location_interval");
                int trackLocIntervalInt = 0;
                try { trackLocIntervalInt = Integer.parseInt(trackLocInterval); } catch (NumberFormatException ne) {}

                ConfigurationV2.Builder.parseBoolean(conf.getString("track_personal_info"), false);

                ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_install"), true);
                ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_uninstall"), true);
                ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_crash"), true);
                ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_start"), true);

                ConfigurationV2.Builder.parseBoolean(conf.getString("track_event_window_open"), true);
                ConfigurationV2.Builder.parseBoolean(conf.getString("track_event_button_click"), true);
                ConfigurationV2.Builder.parseBoolean(conf.getString("track_event_window_close"), true);
                ConfigurationV2.Builder.parseBoolean(conf.getString("track_app_close"), true);

                configuration = builder.build();

            }

            vtamTracker.configuration = configuration;

            // device info
            if (deviceInfo == null) {

                ApplicationInfo applicationInfo = controller.getApplicationInfo();
                int stringId = applicationInfo.labelRes;
                // A labelRes of 0 means the label is not a string resource, so the non-localized
                // label text is used instead.
                String appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : controller.getString(stringId);

                long appSize = 0L;
                try {
                    // The size is the byte length of the installed package file at
                    // publicSourceDir; it stays 0 when the package lookup fails.
                    appSize = new File(controller.getPackageManager().getApplicationInfo(controller.getPackageName(), 0).publicSourceDir).length();
                } catch (PackageManager.NameNotFoundException e) { }

                String appVersion = "";
                try {
                    appVersion = controller.getPackageManager().getPackageInfo(controller.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) { }

                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String branchName;
                // Avoids repeating the maker when the model already starts with it. For example,
                // manufacturer "abc" with model "abc x1" gives capitalizeWords("abc x1"), and with
                // model "x1" it gives capitalizeWords("abc") + " x1". The check is case-sensitive,
                // so model "ABC x1" takes the second branch.
                if (model.startsWith(manufacturer)) {
                    branchName = CommonUtils.capitalizeWords(model);
                } else {
                    branchName = CommonUtils.capitalizeWords(manufacturer) + " " + model;
                }

                String deviceId = Settings.Secure.getString(controller.getContentResolver(), "android_id");

                // the OS name is the name of the VERSION_CODES field whose value equals the SDK level
                Field[] versionCodeFields = Build.VERSION_CODES.class.getFields();
                int sdkInt = Build.VERSION.SDK_INT;
                String osName = "";
                // getFields returns fields in no set order, and the first match wins. A field
                // whose getInt throws is skipped, and osName stays empty when no code equals
                // SDK_INT.
                for (Field field : versionCodeFields) {
                    try {
                        if (field.getInt(null) == sdkInt) {
                            osName = field.getName();
                            break;
                        }
                    } catch (Exception e) { }
                }
                String osVersion = String.valueOf(sdkInt);

                String simMisdn = "";
                String simProvider = "";

                int networkType = 0;
                try {
                    // Any failure in getting or querying the telephony service, including a null
                    // service, leaves the network type at 0.
                    networkType = ((TelephonyManager) controller.getSystemService("phone")).getNetworkType();
                } catch (Exception e) { }

                String simType;
                // Groups network type codes into 2G, 3G and 4G labels. For example, 13 gives "4G",
                // while 0 or any code not listed gives "Unknown".
                switch (networkType) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        simType = "2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        simType = "3G";
                        break;
                    case 13:
                        simType = "4G";
                        break;
                    default:
                        simType = "Unknown";
                        break;
                }

                DeviceInfo info = new DeviceInfo();
                // With trackAutoAll every collected value is copied. Otherwise each value is
                // copied only when its own flag is set, and the rest stay unassigned in the new
                // DeviceInfo.
                if (configuration.trackAutoAll == true) {

                    info.branchName = branchName;

                    info.appName = appName;
                    info.appSize = appSize;
                    info.appVersion = appVersion;

                    info.deviceId = deviceId;
                    info.osName = osName;
                    info.osVersion = osVersion;

                    info.simMisdn = simMisdn;
                    info.simProvider = simProvider;
                    info.simType = simType;

                } else {

                    if (configuration.trackDeviceId) {
                        info.deviceId = deviceId;
                    }
                    if (configuration.trackBranchName) {
                        info.branchName = branchName;
                    }
                    if (configuration.trackOsVersion) {
                        info.osVersion = osVersion;
                    }
                    if (configuration.trackOsName) {
                        info.osName = osName;
                    }
                    if (configuration.trackSimMisdn) {
                        info.simMisdn = simMisdn;
                    }
                    if (configuration.trackSimProvider) {
                        info.simProvider = simProvider;
                    }
                    if (configuration.trackSimType) {
                        info.simType = simType;
                    }
                    if (configuration.trackAppName) {
                        info.appName = appName;
                    }
                    if (configuration.trackAppSize) {
                        info.appSize = appSize;
                    }
                    if (configuration.trackAppVersion) {
                        info.appVersion = appVersion;
                    }

                }

                deviceInfo = info;

            }

            vtamTracker.deviceInfo = deviceInfo;

            // http service
            if (httpService == null) {
                // Only a service created here gets configure called on it; a caller-supplied
                // service is used as it is.
                httpService = VtamRetrofitHttpService.getInstance();
                httpService.configure(controller, configuration);
            }

            vtamTracker.httpService = httpService;

            if (clickEventCallback == null) {
                // ClickEventCallback declares no methods, so this empty implementation only keeps
                // the field non-null.
                clickEventCallback = new ClickEventCallback() {};
            }

            vtamTracker.clickEventCallback = clickEventCallback;

            if (exceptionHandler == null) {
                // The current default handler must be read before it is replaced below; otherwise
                // the new handler would be handed itself.
                exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            }

            // Lifecycle callbacks are registered only on API level O and above. Any failure, such
            // as an application context that is not an Application, is swallowed and leaves only
            // the exception handler installed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                try {
                    Application app = (Application) controller.getApplicationContext();
                    app.registerActivityLifecycleCallbacks(new VtamActivityLifecycleHandler(vtamTracker));

                } catch (Exception e) { }

            }

            Thread.UncaughtExceptionHandler handler = new VtamUncaughtExceptionHandler(exceptionHandler, vtamTracker);
            // Replaces the process-wide default handler, which serves every thread without a
            // handler of its own, with one built from the previous handler and the tracker.
            Thread.setDefaultUncaughtExceptionHandler(handler);

            return vtamTracker;

        }

    }

}
