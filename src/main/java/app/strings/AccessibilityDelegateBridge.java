package app.strings;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.security.NativeLib;

public class AccessibilityDelegateBridge extends View.AccessibilityDelegate {

    static {
        NativeLib.bindClass(45);
    }

    /**
     * Returning null keeps default node handling; a non-null provider exposes the host's virtual
     * children.
     */
    @Override
    public native AccessibilityNodeProvider getAccessibilityNodeProvider(View host);

    @Override
    public native void onInitializeAccessibilityNodeInfo(
            View host,
            AccessibilityNodeInfo info
    );

    /**
     * Returning false stops the event from being sent further up toward the parent.
     */
    @Override
    public native boolean onRequestSendAccessibilityEvent(
            ViewGroup host,
            View child,
            AccessibilityEvent event
    );

    @Override
    public native void onPopulateAccessibilityEvent(
            View host,
            AccessibilityEvent event
    );
}
