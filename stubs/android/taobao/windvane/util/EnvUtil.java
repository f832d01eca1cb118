// Stand-in for android.taobao.windvane.util.EnvUtil (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); isAppDebug() tells whether this is a debug build.
package android.taobao.windvane.util;

import android.taobao.windvane.config.GlobalConfig;
import android.content.pm.ApplicationInfo;

public final class EnvUtil {
    private EnvUtil() {
    }

    public static boolean isAppDebug() {
        return GlobalConfig.application != null
                && (GlobalConfig.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
