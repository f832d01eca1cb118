/*
 * Status listener that ignores success, since onSuccess has an empty body.
 */
package unnamed;

import com.milatro.listener.StatusListener;

public final class StatusCallbackAdapter extends StatusListener {
    @Override
    public final void onSuccess() {
    }
}
