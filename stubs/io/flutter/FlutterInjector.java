// Stand-in for io.flutter.FlutterInjector (Flutter embedding, not served; no Flutter engine runs here): hands out the loader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }
}
