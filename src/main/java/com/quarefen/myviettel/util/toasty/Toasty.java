package com.quarefen.myviettel.util.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Coloured toasts: green for success, red for error, white text, optionally with an icon before
 * the text. The caller shows the returned Toast.
 */
public class Toasty {
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int ERROR_COLOR = Color.parseColor("#D50000");

    public static Toast success(Context context, CharSequence message, int duration) {
        return success(context, message, duration, true);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? android.R.drawable.ic_dialog_info : 0, SUCCESS_COLOR, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    public static Toast error(Context context, int messageRes, int duration) {
        return error(context, context.getString(messageRes), duration, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? android.R.drawable.ic_dialog_alert : 0, ERROR_COLOR, duration);
    }

    private static Toast custom(Context context, CharSequence message, int iconRes, int color, int duration) {
        Toast toast = new Toast(context);
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.WHITE);
        view.setText(message);
        if (iconRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            view.setCompoundDrawablePadding(padding / 2);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(padding * 2);
        view.setBackground(background);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
