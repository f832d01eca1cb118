/*
 * A Volley response listener that discards every response it receives.
 */
package app.events;

import com.android.volley.Response;

public final /* synthetic */ class VolleyResponseListener implements Response.Listener {

    @Override
    public final void onResponse(Object response) {
    }

}
