/*
 * Holds one process-wide static flag, isCollapse, which starts as true.
 */
package com.sellania.myviettelV2.view;

public class SaveState {
    public static boolean isCollapse = true;
}
