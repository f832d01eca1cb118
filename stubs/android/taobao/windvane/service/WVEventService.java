// Stand-in for android.taobao.windvane.service.WVEventService (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): getInstance() the service,
// addEventListener(listener, priority) adds a listener, onEvent(id, webview, url, args) tells the listeners in priority
// order until one handles the event.
package android.taobao.windvane.service;

import android.taobao.windvane.webview.IWVWebView;

import java.util.ArrayList;
import java.util.List;

public class WVEventService {
    private static final WVEventService INSTANCE = new WVEventService();
    private final List<WVEventListener> listeners = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public static WVEventService getInstance() {
        return INSTANCE;
    }

    public synchronized void addEventListener(WVEventListener listener, int priority) {
        int index = 0;
        while (index < priorities.size() && priorities.get(index) <= priority) {
            index++;
        }
        listeners.add(index, listener);
        priorities.add(index, priority);
    }

    public WVEventResult onEvent(int eventId, IWVWebView webView, String url, Object... args) {
        List<WVEventListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        WVEventContext context = new WVEventContext(webView, url);
        for (WVEventListener listener : copy) {
            WVEventResult result = listener.onEvent(eventId, context, args);
            if (result != null && result.isSuccess) {
                return result;
            }
        }
        return new WVEventResult(false);
    }
}
