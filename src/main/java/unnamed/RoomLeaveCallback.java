package unnamed;

import com.milatro.listener.StatusListener;

/**
 * The result of leaving a room whose call already ended; nothing waits for it.
 */
public final class RoomLeaveCallback extends StatusListener {
    @Override
    public final void onSuccess() {
    }
}
