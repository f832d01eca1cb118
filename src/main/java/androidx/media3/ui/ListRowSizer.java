package androidx.media3.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes a list row.
 */
public final class ListRowSizer {
    private ListRowSizer() {
    }

    /**
     * Gives the row new list layout params of width by height; (0, row, 0) collapses a hidden row.
     */
    public static void setSize(int width, View row, int height) {
        row.setLayoutParams(new RecyclerView.LayoutParams(width, height));
    }
}
