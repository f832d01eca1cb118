// Stand-in for android.taobao.windvane.service.WVEventListener (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); its shrunk callback a handles an event.
package android.taobao.windvane.service;

public interface WVEventListener {

    WVEventResult a(int eventId, WVEventContext context, Object... args);
}
