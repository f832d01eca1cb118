package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue of the Milatro client's HTTP calls (server addresses, push
 * tokens, live-chat tickets, call trace logs).
 */
public final class NetworkQueue {
    public static NetworkQueue instance;
    public final RequestQueue requestQueue;

    private NetworkQueue(Context context) {
        // The application context keeps the queue from holding on to an Activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized NetworkQueue getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkQueue(context);
        }
        return instance;
    }
}
