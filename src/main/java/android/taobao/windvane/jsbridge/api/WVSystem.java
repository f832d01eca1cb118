/*
 * Collects device facts (model, brand, OS release, real screen metrics, locale strings, a battery
 * property and external storage size) into one WVResult and hands it to the bridge callback.
 * execute routes getSystemInfo to WVThreadPool and getSystemInfoSync to the calling thread. Both
 * end in sendSystemInfo, which reports success or, if a step throws, error with the exception
 * message. formatLocale turns a Locale into a language_COUNTRY string and serves as the fallback
 * for the locale fields.
 */
package android.taobao.windvane.jsbridge.api;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.thread.WVThreadPool;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.Locale;

public class WVSystem extends WVApiPlugin {
    public static final String[] apiNames = {"getSystemInfo", "getSystemInfoSync"};

    /**
     * A null locale gives an empty string. Locale("zh", "cn") gives zh_CN, and a locale with no
     * country yields a trailing underscore, such as en_.
     */
    public static String formatLocale(Locale locale) {
        if (locale == null) {
            return "";
        }
        String country = locale.getCountry();
        if (TextUtils.isEmpty(country)) {
            country = "";
        }
        return locale.getLanguage() + "_" + country.toUpperCase();
    }

    public final void sendSystemInfo(WVCallBackContext wVCallBackContext) {
        WVResult wVResult = new WVResult();
        String str = Build.MODEL;
        String str2 = Build.BRAND;
        String str3 = Build.VERSION.RELEASE;
        // Everything from here sits in one try. A throw partway leaves the fields added so far in
        // wVResult next to msg when error is sent.
        try {
            wVResult.addData("model", str);
            wVResult.addData("brand", str2);
            wVResult.addData("platform", "Android");
            wVResult.addData("system", str3);
            WindowManager windowManager = (WindowManager) this.mContext.getSystemService("window");
            if (windowManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display defaultDisplay = windowManager.getDefaultDisplay();
                // getRealMetrics measures the whole display, including areas under system bars. A
                // missing WindowManager just leaves out the four screen fields.
                defaultDisplay.getRealMetrics(displayMetrics);
                int i = displayMetrics.widthPixels;
                int i2 = displayMetrics.heightPixels;
                float f = displayMetrics.density;
                int i3 = displayMetrics.densityDpi;
                wVResult.addData(i, "screenWidth");
                wVResult.addData(i2, "screenHeight");
                wVResult.addData(f, "density");
                wVResult.addData(i3, "dpi");
            }
            String language = Locale.getDefault().getLanguage();
            String upperCase = Locale.getDefault().getCountry().toUpperCase();
            // language joins with a hyphen (en-US) while appLanguage below joins with an
            // underscore (en_US); both come from the process default locale.
            wVResult.addData("language", language + "-" + upperCase);
            String str4 = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry().toUpperCase();
            if (TextUtils.isEmpty(str4)) {
                str4 = formatLocale(Locale.getDefault());
            }
            // systemLanguage comes from the first locale of the system Resources configuration,
            // which can differ from the app's default locale. A null locale, or an empty result,
            // falls back to formatLocale(Locale.getDefault()).
            Resources system = Resources.getSystem();
            String str5 = "";
            if (system != null) {
                Configuration configuration = system.getConfiguration();
                if (configuration != null && configuration.getLocales() != null && configuration.getLocales().size() != 0) {
                    Locale locale = configuration.getLocales().get(0);
                    if (locale != null) {
                        str5 = formatLocale(locale);
                    } else {
                        str5 = formatLocale(Locale.getDefault());
                    }
                }
            }
            if (TextUtils.isEmpty(str5)) {
                str5 = formatLocale(Locale.getDefault());
            }
            wVResult.addData("appLanguage", str4);
            wVResult.addData("systemLanguage", str5);
            TaoLog.d("getDeviceInfo: language " + language + "-" + upperCase + " appLanguage, " + str4 + " systemLanguage, " + str5);
            wVResult.addData(((BatteryManager) this.mContext.getSystemService("batterymanager")).getIntProperty(4), "currentBattery");
            // storage is the total size of external storage, block size times block count, in
            // whole MiB, or 0MB when storage is not mounted.
            String str6 = "0MB";
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                // The long cast makes the multiplication 64-bit. For example, 4096-byte blocks
                // times 15,000,000 blocks is 61,440,000,000 bytes, which would overflow int.
                // Dividing by 1048576 gives 58593MB, with the remainder dropped.
                str6 = (long) statFs.getBlockSize() * statFs.getBlockCount() / 1048576L + "MB";
            }
            wVResult.addData("storage", str6);
            wVCallBackContext.success(wVResult);
        } catch (Exception e) {
            TaoLog.d("getDeviceInfo error, " + e.getMessage());
            wVResult.addData("msg", e.getMessage());
            wVCallBackContext.error(wVResult);
        }
    }

    @Override // android.taobao.windvane.jsbridge.WVApiPlugin
    public final boolean execute(String str, String str2, final WVCallBackContext wVCallBackContext) {
        // getSystemInfo returns true immediately and replies from the pool; getSystemInfoSync
        // replies before returning; other actions return false.
        if ("getSystemInfo".equals(str)) {
            WVThreadPool.getInstance().execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WVSystem.this.sendSystemInfo(wVCallBackContext);
                }
            });
            return true;
        }
        if (!"getSystemInfoSync".equals(str)) {
            return false;
        }
        sendSystemInfo(wVCallBackContext);
        return true;
    }
}
