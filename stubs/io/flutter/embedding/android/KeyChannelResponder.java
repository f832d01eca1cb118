// Stand-in for io.flutter.embedding.android.KeyChannelResponder (Flutter embedding, not served; no Flutter engine runs here); the app calls its shrunk callback a, which passes
// the framework's answer on to the keyboard manager's callback.
package io.flutter.embedding.android;

public class KeyChannelResponder {

    public static void a(KeyboardManager.Responder.OnKeyEventHandledCallback callback, boolean handled) {
        callback.onKeyEventHandled(handled);
    }
}
