/*
 * Declares a public class with no fields or methods.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc;

public class UIResultCodeConstants {
}
