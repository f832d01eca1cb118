package unnamed;

import org.webrtc.MediaConstraints;

import java.util.List;

/**
 * Adds a key-value constraint to a list of WebRTC media constraints.
 */
public final class ConstraintHelper {

    public static void add(String name, String value, List<MediaConstraints.KeyValuePair> constraints) {
        constraints.add(new MediaConstraints.KeyValuePair(name, value));
    }
}
