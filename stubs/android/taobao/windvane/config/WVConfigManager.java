// Stand-in for android.taobao.windvane.config.WVConfigManager (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): would fetch the container's remote config; nothing is
// fetched.
package android.taobao.windvane.config;

public class WVConfigManager {
    private static final WVConfigManager INSTANCE = new WVConfigManager();

    public static WVConfigManager getInstance() {
        return INSTANCE;
    }
}
