// Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter embedding, not served; no Flutter engine runs here): holds the executor and system channels; nothing runs.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public void destroy() {
        destroyed = true;
        lifecycleChannel.appIsDetached();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
