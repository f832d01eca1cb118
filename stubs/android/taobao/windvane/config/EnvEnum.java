// Stand-in for android.taobao.windvane.config.EnvEnum (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged).
package android.taobao.windvane.config;

public enum EnvEnum {
    ONLINE, PRE, DAILY
}
