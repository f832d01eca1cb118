// Stand-in for io.flutter.util.ViewUtils (Flutter embedding, not served; no Flutter engine runs here); the app calls its shrunk view tests a (the view has focus) and b (the view
// is of one of the classes).
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public interface ViewVisitor {
        boolean run(View view);
    }

    public static boolean a(View view) {
        return view.hasFocus();
    }

    public static boolean b(Class<?>[] classes, View view) {
        for (Class<?> type : classes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
