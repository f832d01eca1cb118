package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ROOM_LEFT_FROM_SERVER; MilatroEventHandler selector 13.
 */
public final class VideoRoomLeftFromServerHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(message, client, 13));
    }
}
