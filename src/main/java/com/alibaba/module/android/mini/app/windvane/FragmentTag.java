/*
 * Declares an empty class with no fields or methods.
 */
package com.alibaba.module.android.mini.app.windvane;

public class FragmentTag {
}
