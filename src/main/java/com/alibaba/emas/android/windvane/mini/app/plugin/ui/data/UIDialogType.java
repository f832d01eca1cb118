/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.data;

public class UIDialogType {
}
