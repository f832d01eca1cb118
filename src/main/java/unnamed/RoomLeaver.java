package unnamed;

import com.milatro.MilatroClient;
import com.prisator.CallTask;

/**
 * Registered for VIDEO_ROOM_END_CALL_FROM_SERVER; CallTask code 18 ends the call the server
 * stopped and leaves its room.
 */
public final class RoomLeaver extends RequestHandler {
    @Override
    public final void handle(SignalMessage signalMessage, MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new CallTask(this, 18, signalMessage, milatroClient));
    }
}
