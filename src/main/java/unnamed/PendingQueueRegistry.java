/*
 * Holds one process-wide concurrent map from string keys to queues of signal messages.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingQueueRegistry {
    public static final ConcurrentHashMap<String, Queue<SignalMessage>> pendingQueues = new ConcurrentHashMap<>();
}
