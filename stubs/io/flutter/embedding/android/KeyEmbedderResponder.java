// Stand-in for io.flutter.embedding.android.KeyEmbedderResponder (Flutter embedding, not served; no Flutter engine runs here); the app calls its shrunk callback a, which
// records a key pair as pressed (key down) or released (key up).
package io.flutter.embedding.android;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public class KeyEmbedderResponder {
    private final Map<Long, Long> pressingRecords = new HashMap<>();

    public static void a(KeyEmbedderResponder responder, KeyboardMap.KeyPair keyPair, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            responder.pressingRecords.put(keyPair.physicalKey, keyPair.logicalKey);
        } else {
            responder.pressingRecords.remove(keyPair.physicalKey);
        }
    }
}
