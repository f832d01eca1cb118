package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ROOM_JOINED_FROM_SERVER; MilatroEventHandler selector 12.
 */
public final class VideoRoomJoinedFromServerHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(message, client, 12));
    }
}
