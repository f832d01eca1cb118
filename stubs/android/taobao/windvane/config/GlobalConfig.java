// Stand-in for android.taobao.windvane.config.GlobalConfig (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the application and (shrunk field e) whether the
// container runs in debug mode.
package android.taobao.windvane.config;

import android.app.Application;

public final class GlobalConfig {
    public static Application application;
    public static boolean e;
    public static EnvEnum env = EnvEnum.ONLINE;

    private GlobalConfig() {
    }
}
