package com.sellania.myviettel.app;

import androidx.lifecycle.ViewModelProvider;

import com.sellania.myviettel.util.SharedPref;

import java.lang.reflect.Field;

/**
 * The Application Robolectric builds for every test (it looks for Test + the manifest's class name). A device runs one
 * Application per process; the tests run one per test in the same JVM, so the process-wide holders that keep the first
 * Application (the preferences holder, androidx's view-model factory) are emptied before the program's own onCreate.
 */
public class TestApplicationController extends ApplicationController {

    @Override
    public void onCreate() {
        clear(SharedPref.class, "instance");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        super.onCreate();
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
