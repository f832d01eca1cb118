/*
 * Declares the JsApiUiConstant interface, which has no members of its own.
 */
package android.taobao.windvane.jsbridge.ui;

public interface JsApiUiConstant {
}
