// Stand-in for io.flutter.embedding.engine.systemchannels.LifecycleChannel (Flutter embedding, not served; no Flutter engine runs here): the app state Dart would be told,
// kept only.
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {
    private String state = "AppLifecycleState.detached";

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsInactive() {
        state = "AppLifecycleState.inactive";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public void appIsDetached() {
        state = "AppLifecycleState.detached";
    }

    public String getState() {
        return state;
    }
}
