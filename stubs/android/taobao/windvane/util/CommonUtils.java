// Stand-in for android.taobao.windvane.util.CommonUtils (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the current process.
package android.taobao.windvane.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class CommonUtils {
    public static Boolean isMainProcess;

    private CommonUtils() {
    }

    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
