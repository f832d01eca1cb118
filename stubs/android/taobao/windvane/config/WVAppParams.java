// Stand-in for android.taobao.windvane.config.WVAppParams (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the host app's channel (ttid), key and version.
package android.taobao.windvane.config;

public class WVAppParams {
    public String ttid;
    public String appKey;
    public String appVersion;
}
