// Stand-in for io.flutter.plugin.platform.PlatformView (Flutter embedding, not served; no Flutter engine runs here): an Android view shown inside a Flutter screen.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {

    View getView();

    void dispose();
}
