package com.jaldenia.lib.watcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class WatcherService2 extends Service {
    private Context context;

    public WatcherService2() {}

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        context = getApplicationContext();
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public Context getContext() {
        return context;
    }
}
