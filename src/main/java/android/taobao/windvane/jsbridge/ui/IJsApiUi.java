/*
 * Declares the IJsApiUi interface, which has no members of its own.
 */
package android.taobao.windvane.jsbridge.ui;

public interface IJsApiUi {
}
