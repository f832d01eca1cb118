package unnamed;

import com.milatro.MilatroClient;
import com.milatro.video.MilatroVideoTrack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Kind 14: a room track's local description was applied, so it is sent to the room's media
 * server with the track's ids, on the endpoint channel its candidates use.
 */
public final class ClientCallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClientCallbackTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TrackSdpObserver observer = (TrackSdpObserver) target;
        MilatroVideoTrack track = observer.track;
        MilatroClient client = track.client;
        if (observer.payload == null || client == null) {
            return;
        }
        try {
            JSONObject sdp = new JSONObject();
            int type = observer.payload.type;
            sdp.put("type", type == 1 ? "offer" : type == 2 ? "pranswer" : "answer");
            sdp.put("sdp", observer.payload.payload);
            int requestId;
            synchronized (ListenerRegistry.listenerLock) {
                requestId = ++ListenerRegistry.sessionTime;
            }
            SignalMessage message = new SignalMessage(RequestType.VIDEO_ENDPOINT_CANDIDATE);
            message.put(requestId, "requestId");
            message.put(track.getId(), "trackId");
            message.put(track.endpointId, "endpointId");
            message.put(track.getRoomId(), "roomId");
            message.put(track.isLocal(), "local");
            message.put("sdp", "type");
            message.put(sdp, "data");
            if (client.sessionThread != null) {
                client.sessionThread.enqueue(message);
            }
        } catch (JSONException e) {
            Logger.getLogger(ClientCallbackTask.class.getName()).log(Level.SEVERE, null, e);
        }
    }
}
