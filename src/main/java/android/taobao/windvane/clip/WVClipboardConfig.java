/*
 * Holds one shared instance of a class that has no members.
 */
package android.taobao.windvane.clip;

public class WVClipboardConfig {
    public static final WVClipboardConfig INSTANCE = new WVClipboardConfig();
}
