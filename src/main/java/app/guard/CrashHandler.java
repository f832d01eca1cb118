package app.guard;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import java.lang.reflect.Method;

import strings.decoder;

import ui.ErrorActivity;

public class CrashHandler {

    /**
     * Shows the full-screen error Activity and kills the process, or, when no
     * error message is given, shows a toast instead.
     *
     * @param errorActivityIntentParam  If non-null/non-empty, shows ErrorActivity with
     *                                  this string as an extra, then kills the process.
     * @param appNameRaw                Text shown as a long toast when no error message
     *                                  is given and the call runs on the main thread.
     */
    public static void showErrorAndKill(String errorActivityIntentParam, String appNameRaw) {

        // The Context comes from a static no-argument method found by reflection. Any failure is
        // thrown unchecked before anything is shown.
        Context appContext;
        try {
            Class<?> providerClass =
                    Class.forName(decoder.decode(4134));
            Method methodGetInstance =
                    providerClass.getMethod(decoder.decode(4135));
            appContext =
                    (Context) methodGetInstance.invoke(null);
        } catch (Exception theException) {
            throw new RuntimeException(theException);
        }

        // Null and empty messages both take the toast branch.
        if (errorActivityIntentParam != null && !errorActivityIntentParam.isEmpty()) {
            // Start the full-screen error Activity.
            launchErrorActivity(appContext, errorActivityIntentParam);

            // Removing every app task can also finish the error Activity just started, so it is
            // started again after the loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityManager activityManager =
                        (ActivityManager) appContext.getSystemService(
                                decoder.decode(4136));

                for (android.app.ActivityManager.AppTask appTask :
                        activityManager.getAppTasks()) {
                    appTask.finishAndRemoveTask();
                }

                launchErrorActivity(appContext, errorActivityIntentParam);
            }

            // Kill unconditionally
            Process.killProcess(Process.myPid());
        } else {
            // Otherwise show the text as a toast when on the main thread.
            if (appNameRaw != null) {
                // Off the main thread nothing is shown.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    try {
                        Toast.makeText(
                                appContext,
                                appNameRaw,
                                Toast.LENGTH_LONG).show();
                        // Blocks the main thread for 3 seconds after queuing the toast. An
                        // interrupt is rethrown unchecked.
                        Thread.sleep(3000);
                    } catch (Exception theException) {
                        throw new RuntimeException(theException);
                    }
                }
            }
        } // end outer condition
    }

    /** Does nothing. */
    public static void placeholder() { }

    /**
     * Starts ErrorActivity with the given message.
     */
    public static void launchErrorActivity(
            Context context,
            String message) {

        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra(decoder.decode(4137), message);
        // NEW_TASK is required because the Context passed in may not be an Activity.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Passes a new RuntimeException to the default uncaught exception
     * handler, if any, and then kills the process.
     */
    public static void terminateProcess() {
        // The default handler may end the process itself. If it returns, or none is set, the
        // process is killed here.
        Throwable throwable = new RuntimeException();
        Thread.UncaughtExceptionHandler exceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler();
        if (exceptionHandler != null)
            exceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        android.os.Process.killProcess(Process.myPid());
    }
}
