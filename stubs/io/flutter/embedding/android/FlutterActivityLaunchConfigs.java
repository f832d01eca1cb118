// Stand-in for io.flutter.embedding.android.FlutterActivityLaunchConfigs (Flutter embedding, not served; no Flutter engine runs here).
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque, transparent
    }
}
