// Stand-in for android.taobao.windvane.config.WVAppParams (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the host app's name, version and key (shrunk fields b,
// c, d).
package android.taobao.windvane.config;

public class WVAppParams {
    public String b;
    public String c;
    public String d;
}
