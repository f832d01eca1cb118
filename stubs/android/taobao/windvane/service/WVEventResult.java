// Stand-in for android.taobao.windvane.service.WVEventResult (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): whether a listener handled an event, and its result.
package android.taobao.windvane.service;

public class WVEventResult {
    public final boolean isSuccess;
    public final Object resultObj;

    public WVEventResult(boolean isSuccess) {
        this(isSuccess, null);
    }

    public WVEventResult(boolean isSuccess, Object resultObj) {
        this.isSuccess = isSuccess;
        this.resultObj = resultObj;
    }
}
