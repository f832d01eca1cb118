/*
 * Declares the DisplayUtils class, which has no members.
 */
package com.alibaba.emas.android.mini.app.common.util;

public class DisplayUtils {

}
