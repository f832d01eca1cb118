// Stand-in for io.flutter.embedding.android.KeyboardManager (Flutter embedding, not served; no Flutter engine runs here): the callback through which a key responder reports.
package io.flutter.embedding.android;

public class KeyboardManager {

    public interface Responder {

        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
