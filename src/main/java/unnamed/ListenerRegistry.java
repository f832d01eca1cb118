/*
 * Static state shared by the client: integer-keyed maps of pending status and callback listeners,
 * two lock objects, a timeout and a session-relative time.
 */
package unnamed;

import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry
{
    // Seconds elapsed since a fixed reference time
    public static int sessionTime = (int) (System.currentTimeMillis() / 1000) - 1394583259;
    /**
     * 45 * 1000 gives 45000, stored as a boxed Integer.
     */
    public static final Integer timeout = 45 * 1000;
    public static final Object listenerLock = new Object();
    public static final Object callbackLock = new Object();
    /**
     * ConcurrentHashMap rejects null keys and values, so registering a null listener throws
     * NullPointerException.
     */
    public static final ConcurrentHashMap<Integer, StatusListener> statusListeners = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, CallbackListener<?>> callbackListeners = new ConcurrentHashMap<>();
}
