// Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityAware (Flutter embedding, not served; no Flutter engine runs here): a plugin's activity callbacks.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
