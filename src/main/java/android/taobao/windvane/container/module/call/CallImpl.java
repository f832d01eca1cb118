/*
 * Declares an empty class with no fields or methods.
 */
package android.taobao.windvane.container.module.call;

public class CallImpl {}
