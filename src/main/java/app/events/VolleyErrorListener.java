/*
 * A Volley error listener whose empty onErrorResponse ignores every error.
 */
package app.events;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final /* synthetic */ class VolleyErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
