/*
 * Declares an empty class with no fields or methods.
 */
package android.taobao.windvane.jsbridge;

public class PluginInfo {}
