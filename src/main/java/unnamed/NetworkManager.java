/*
 * Holds a volatile singleton slot, a last-fetch time starting at 0, and per instance one
 * single-thread scheduled executor and one HTTP client.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.http.impl.client.DefaultHttpClient;

public final class NetworkManager {
    public static volatile NetworkManager instance;
    public long lastFetchMillis = 0;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final DefaultHttpClient httpClient = new DefaultHttpClient();
}
