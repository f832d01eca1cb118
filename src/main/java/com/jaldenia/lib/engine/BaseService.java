/*
 * An Android Service that returns no binder and keeps the application context, set in onCreate and
 * again in onBind, for subclasses to read through getContext.
 */
package com.jaldenia.lib.engine;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

class BaseService extends Service
{
    private Context appContext;

    public BaseService() {
        super();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Returns null until onCreate or onBind has run, since appContext is only assigned there.
     */
    public Context getContext()
    {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.appContext = this.getApplicationContext();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        this.appContext = this.getApplicationContext();
        return null;
    }
}
