/*
 * Immutable menu entry that pairs a display title and an icon resource id with the Runnable to run
 * when the entry is chosen.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.data;

public class MoreMenuItem {
    public final String title;
    public final int iconRes;
    public final Runnable action;

    public MoreMenuItem(String title, int iconRes, Runnable action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }
}
