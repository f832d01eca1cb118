/*
 * ContentObserver that ends the app on any change it is told of. It gets the application Context
 * by reflection. On Android 14 and later it finishes and removes every app task, then kills its
 * own process. The selfChange flag, URI and flags are ignored, so every notification has the same
 * effect.
 */
package app.guard;

import android.app.ActivityManager;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Process;

public class DeveloperSettingsObserver extends ContentObserver {
    public DeveloperSettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri, int flags) {

        Context appContext;
        // If the reflective lookup fails, the RuntimeException propagates out of onChange, and the
        // process is not killed on that path.
        try {
            Class<?> providerClass =
                    Class.forName(NativeBridge.ygufw(200));
            java.lang.reflect.Method methodGetInstance =
                    providerClass.getMethod(NativeBridge.ygufw(201));
            appContext =
                    (Context) methodGetInstance.invoke(null);
        } catch (Exception theException) {
            throw new RuntimeException(theException);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityManager activityManager =
                    (ActivityManager) appContext.getSystemService(
                            NativeBridge.ygufw(202));

            for (android.app.ActivityManager.AppTask appTask :
                    activityManager.getAppTasks()) {
                appTask.finishAndRemoveTask();
            }
        }

        // Reached on every path that gets past the reflection lookup, whatever the SDK level.
        Process.killProcess(Process.myPid());
    }
}
