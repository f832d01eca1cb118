// Stand-in for io.flutter.embedding.engine.systemchannels.KeyEventChannel (Flutter embedding, not served; no Flutter engine runs here): the framework's answer to a key event.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {

    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
