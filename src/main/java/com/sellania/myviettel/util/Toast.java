/*
 * Shows user-facing messages as plain platform toasts, as toasts with an inflated custom layout,
 * or as a centred Snackbar. The string and resource-id overloads of showToast and showToastShort
 * check or resolve their text, then pass it to showToastNew or showToastShortNew. Those two drop
 * empty text and any message isBusy flags before calling makeText. Errors while building or
 * showing a toast are swallowed, so callers get no signal of failure.
 */
package com.sellania.myviettel.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.RunnableDispatcher;
import com.google.android.material.snackbar.Snackbar;
import com.sellania.vietteldiscovery.R;

public class Toast {
    /**
     * These equal the platform Toast.LENGTH_LONG and LENGTH_SHORT values, so they can go straight
     * into setDuration in the custom-layout methods.
     */
    public static final int LENGTH_LONG = 1;
    public static final int LENGTH_SHORT = 0;

    /**
     * Does nothing for a null activity or null or empty text, and discards any exception from
     * inflating or showing.
     */
    public static void customToastCenterScreen(Activity activity, String str, int i) {
        if (!(activity == null || str == null || str.isEmpty())) {
            try {
                View inflate = activity.getLayoutInflater().inflate(R.layout.custom_toast_center_screen, null);
                ((TextView) inflate.findViewById(R.id.textView)).setText(str);
                // Built with the constructor and setView instead of makeText so the inflated
                // layout is shown.
                android.widget.Toast toast = new android.widget.Toast(activity);
                // i should be LENGTH_SHORT or LENGTH_LONG.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(i);
                toast.setView(inflate);
                toast.show();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * There is no try/catch here, so a failed cast or lookup reaches the caller. Here i is a delay
     * in milliseconds, not a duration constant; passing LENGTH_LONG (1) would post after 1 ms.
     */
    public static void customToastCenterScreenSnackbar(Activity activity, View view, String str, int i) {
        if (!(activity == null || str == null || str.isEmpty())) {
            // With LENGTH_INDEFINITE the bar has no timeout of its own; the only later step here
            // is the runnable posted below.
            Snackbar snackbar = Snackbar.make(view, str, Snackbar.LENGTH_INDEFINITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundResource(R.drawable.background_toast_snackview);
            // The view's layout params must be FrameLayout.LayoutParams or this cast throws.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            snackbarView.setLayoutParams(layoutParams);
            TextView textView = (TextView) snackbarView.findViewById(com.sellania.myviettel.R.id.snackbar_text);
            // These padding values are raw pixels, not dp.
            textView.setPadding(16, 8, 8, 16);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            snackbar.show();
            // Posting to the main looper runs the runnable on the UI thread whatever thread called
            // this.
            new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(snackbar, 18), (long) i);
        }
    }

    public static void customToastFullContent(Activity activity, String str) {
        customToastFullContent(activity, str, LENGTH_LONG);
    }

    /**
     * Returns true only for non-empty text containing either fixed phrase, and the show*New
     * methods then skip the toast; empty or null text gives false.
     */
    private static boolean isBusy(String str) {
        if (TextUtils.isEmpty(str) || (!str.contains("Hệ thống bận") && !str.contains("Hệ thống đang bận"))) {
            return false;
        }
        return true;
    }

    public static void showToast(Context context, int i) {
        if (context == null) {
            return;
        }
        // An unknown resource id throws here, before the try in showToastNew can catch it.
        showToastNew(context, context.getText(i).toString());
    }

    public static void showToastNew(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                if (!isBusy(str)) {
                    android.widget.Toast.makeText(context, str, android.widget.Toast.LENGTH_LONG).show();
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * These checks repeat the ones inside showToastShortNew.
     */
    public static void showToastShort(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            showToastShortNew(context, str);
        }
    }

    public static void showToastShortNew(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                if (!isBusy(str)) {
                    android.widget.Toast.makeText(context, str, android.widget.Toast.LENGTH_SHORT).show();
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Same as customToastCenterScreen but without setGravity, so the toast appears at the
     * platform's default position.
     */
    public static void customToastFullContent(Activity activity, String str, int i) {
        if (!(activity == null || str == null || str.isEmpty())) {
            try {
                View inflate = activity.getLayoutInflater().inflate(com.sellania.myviettel.R.layout.custom_toast_full_content, null);
                ((TextView) inflate.findViewById(R.id.textView)).setText(str);
                android.widget.Toast toast = new android.widget.Toast(activity);
                toast.setDuration(i);
                toast.setView(inflate);
                toast.show();
            } catch (Exception exception) {
            }
        }
    }

    public static void showToast(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            showToastNew(context, str);
        }
    }

    public static void showToastShort(Context context, int i) {
        if (context == null) {
            return;
        }
        // As in showToast, the resource lookup runs outside the callee's try block.
        showToastShortNew(context, context.getText(i).toString());
    }
}
