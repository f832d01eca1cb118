package com.sellania.myviettel.app;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.wrappers.Wrappers;
import com.jalrolix.cache.CacheController;
import com.quarefen.myviettel.miniapp.ViettelMiniApp;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.util.SecurityUtil;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import vn.weldalia.sdk.ZaloPaySDK;

/**
 * The Application Robolectric builds for every test (it looks for Test + the manifest's class name). A device runs one
 * Application per process; the tests run one per test in the same JVM, so the process-wide holders that keep the first
 * Application or its data (the preferences holder, androidx's view-model factory, the user kept in memory, the main screen that
 * a test left (its own cleanActivity is called by nothing), the wallet SDK's instance (its init keeps the first), the mini-app
 * registry (it keeps the first Application's provider), Play services' reading of the manifest's version (read once, through
 * the package manager of the first context it is handed), the API clients,
 * the response cache with its preference files and the requests it has waiting) are emptied, and the default locale a screen switched to is put back, around the program's own onCreate.
 * java.vm.name reads Dalvik, as on a device, before the program first builds a Retrofit client (Retrofit picks its main-thread
 * callback executor once, when it loads; the JVM ignores -Djava.vm.name on the command line).
 */
public class TestApplicationController extends ApplicationController {

    private static final Locale START_LOCALE = Locale.getDefault();

    @Override
    public void onCreate() {
        clear(SharedPref.class, "instance");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        SecurityUtil.clearModelInMem();
        clear(SecurityUtil.class, "mPreToPosInstance");
        clear(NMainActivity.class, "mainActivity");
        ZaloPaySDK.tearDown();
        ViettelMiniApp.INSTANCE = null;
        forgetPlayServicesManifest();
        CacheController cache = CacheController.instance;
        cache.cachedResponsePrefs = null;
        cache.cachedTimePrefs = null;
        cache.weakCache.clear();
        cache.objectCache.clear();
        cache.integerCache.clear();
        cache.pendingCallbacks.clear();
        cache.validityFlags.clear();
        cache.keyGroups.clear();
        Locale.setDefault(START_LOCALE);
        System.setProperty("java.vm.name", "Dalvik");
        super.onCreate();
        try {
            Field clients = DomainSwitcher.class.getDeclaredField("mApiClientProvider");
            clients.setAccessible(true);
            ((Map<?, ?>) clients.get(DomainSwitcher.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forgetPlayServicesManifest() {
        try {
            Field read = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
            read.setAccessible(true);
            read.setBoolean(null, false);
            Field instance = Wrappers.class.getDeclaredField("zza");
            instance.setAccessible(true);
            Field packageManager = Wrappers.class.getDeclaredField("zzb");
            packageManager.setAccessible(true);
            packageManager.set(instance.get(null), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> holder, String name) {
        try {
            Field field = holder.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
