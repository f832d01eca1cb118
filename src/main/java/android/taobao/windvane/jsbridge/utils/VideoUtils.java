/*
 * Declares the VideoUtils class, which has no members of its own.
 */
package android.taobao.windvane.jsbridge.utils;

public class VideoUtils {
}
