// Stand-in for io.flutter.embedding.engine.plugins.FlutterPlugin (Flutter embedding, not served; no Flutter engine runs here): a plugin's attach and detach callbacks.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {

    class FlutterPluginBinding {
        private final Context applicationContext;
        private final FlutterEngine engine;

        public FlutterPluginBinding(Context applicationContext, FlutterEngine engine) {
            this.applicationContext = applicationContext;
            this.engine = engine;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public BinaryMessenger getBinaryMessenger() {
            return engine.getDartExecutor();
        }
    }

    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);
}
