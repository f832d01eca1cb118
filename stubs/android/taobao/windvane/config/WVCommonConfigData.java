// Stand-in for android.taobao.windvane.config.WVCommonConfigData (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): common switches (no remote config is read).
package android.taobao.windvane.config;

public class WVCommonConfigData {
    private static final WVCommonConfigData INSTANCE = new WVCommonConfigData();
    public boolean experimentEnabled;

    public static WVCommonConfigData getInstance() {
        return INSTANCE;
    }
}
