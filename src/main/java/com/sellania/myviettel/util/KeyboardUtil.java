package com.sellania.myviettel.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, or keeps a view clear of it.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Keeps contentView clear of the soft keyboard: while the keyboard covers the bottom of the
     * activity's window, its height is the view's bottom padding.
     */
    public KeyboardUtil(Activity activity, View contentView) {
        View decorView = activity.getWindow().getDecorView();
        int basePadding = contentView.getPaddingBottom();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int height = decorView.getRootView().getHeight();
            int covered = height - visible.bottom;
            // Less than a sixth of the window is system bars, not the keyboard.
            int bottom = covered > height / 6 ? basePadding + covered : basePadding;
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottom);
            }
        });
    }

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void hideKeyboard(Activity activity) {
        Utilities.hideKeyboard(activity);
    }

    public static void hideKeyboardFromView(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
