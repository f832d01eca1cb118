// Stand-in for android.taobao.windvane.service.WVEventListener (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); its callback onEvent handles an event.
package android.taobao.windvane.service;

public interface WVEventListener {

    WVEventResult onEvent(int eventId, WVEventContext context, Object... args);
}
