// Stand-in for android.taobao.windvane.WindVaneSDK (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); the app calls a() (shrunk) to set up,
// setEnvMode(env) for the environment, InitTaskBuilder.init(context, params) starts the container with the host's
// parameters (kept only).
package android.taobao.windvane;

import android.app.Application;
import android.content.Context;
import android.taobao.windvane.config.EnvEnum;
import android.taobao.windvane.config.GlobalConfig;
import android.taobao.windvane.config.WVAppParams;

public final class WindVaneSDK {
    private static boolean initialized;
    private static WVAppParams appParams;

    private WindVaneSDK() {
    }

    public static class InitTaskBuilder {
        public static void init(Context context, WVAppParams params) {
            if (context.getApplicationContext() instanceof Application) {
                GlobalConfig.application = (Application) context.getApplicationContext();
            }
            appParams = params;
            initialized = true;
        }
    }

    public static void a() {
        initialized = false;
    }

    public static void setEnvMode(EnvEnum env) {
        GlobalConfig.env = env;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
