// Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding (Flutter embedding, not served; no Flutter engine runs here): the activity a plugin is
// attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public class ActivityPluginBinding {
    private final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
