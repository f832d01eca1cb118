// Stand-in for io.flutter.embedding.android.FlutterView (Flutter embedding, not served; no Flutter engine runs here): the
// surface Flutter would draw on; here an empty frame. a(info), the app's shrunk spell checker test: the spell checker
// names the package of its service, so text fields could use it.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.textservice.SpellCheckerInfo;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context) {
        this(context, null);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public static boolean a(SpellCheckerInfo info) {
        return info != null && info.getPackageName() != null && !info.getPackageName().isEmpty();
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
