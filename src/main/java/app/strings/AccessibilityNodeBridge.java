package app.strings;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.security.NativeLib;

/**
 * Accessibility node provider whose overrides are all native; the static binding runs before any
 * of them can be invoked.
 */
public class AccessibilityNodeBridge extends AccessibilityNodeProvider {

    static {
        NativeLib.bindClass(110);
    }

    /**
     * The framework passes HOST_VIEW_ID (-1) for the host view itself; other ids select virtual
     * children.
     */
    @Override
    public native AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId);

    @Override
    public native boolean performAction(int virtualViewId, int action, Bundle arguments);

    @Override
    public native void addExtraDataToAccessibilityNodeInfo(
            int virtualViewId,
            AccessibilityNodeInfo info,
            String extraDataKey,
            Bundle arguments
    );

    @Override
    public native AccessibilityNodeInfo findFocus(int focus);

    @Override
    public native List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(
            String text,
            int virtualViewId
    );
}
