// Stand-in for io.flutter.plugin.common.MethodChannel (Flutter embedding, not served; no Flutter engine runs here): a named channel to Dart. Without an engine no call ever
// comes from Dart, and a call to Dart is answered "not implemented".
package io.flutter.plugin.common;

public class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, null, reply -> {
            if (callback != null) {
                callback.notImplemented();
            }
        });
    }
}
