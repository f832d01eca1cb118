package app.guard;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Listens for accessibility state changes and terminates the app
 * whenever the state changes.
 */
public class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    /**
     * Called when accessibility state changes.
     *
     * On Android 14+ all app tasks are removed first; the process
     * is killed in every case.
     *
     * @param enabled Whether accessibility is now enabled
     */
    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        // Any change, to enabled or disabled, ends the process; the flag is never read. If the
        // reflective lookup fails, it throws before any task is removed.
        Context context = getAppContext();

        // On Android 14+ (SDK 34), finish tasks before killing the process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Tasks are removed before the kill so the app also leaves the recent tasks list.
            finishAllTasks(context);
        }
        killProcess();
    }

    private Context getAppContext() {
        try {
            // Looks up a static no-argument method by reflection; its result must be a Context.
            Class<?> clazz = Class.forName(NativeBridge.ygufw(25));
            Method method = clazz.getMethod(NativeBridge.ygufw(26));
            return (Context) method.invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void finishAllTasks(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(NativeBridge.ygufw(27));
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
        }
    }

    private void killProcess() {
        Process.killProcess(Process.myPid());
    }
}
