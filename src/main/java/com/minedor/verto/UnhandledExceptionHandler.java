/*
 * Turns an uncaught exception into an on-screen crash report in the bound activity, then ends the
 * process. The handler posts to the activity's UI thread and builds a dialog there. The dialog's
 * title is a Decoder string followed by the innermost cause's message. Its body is the full stack
 * trace as small, scrollable text. The single button dismisses the dialog and exits with status 1.
 */
package com.minedor.verto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import strings.Decoder;

public class UnhandledExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = null;
    private final Activity activity;

    static {
        // Runs when the class initializes, so the Decoder table is loaded before run() calls
        // Decoder.get for the title and the button label.
        Decoder.load(UnhandledExceptionHandler.class, 36352, 36352);
    }

    public UnhandledExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * printStackTrace writes the whole chain, including each "Caused by" section, so the dialog
     * body covers every nested cause.
     */
    private static String getRecursiveStackTrace(Throwable throwable) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        throwable.printStackTrace(printWriter);
        return result.toString();
    }

    /**
     * Follows getCause links to the last one; for A caused by B caused by C it returns C's
     * message, which may be null.
     */
    private static String getTopLevelCauseMessage(Throwable throwable) {
        Throwable topLevelCause = throwable;
        while (topLevelCause.getCause() != null) {
            topLevelCause = topLevelCause.getCause();

        }
        return topLevelCause.getMessage();
    }

    @Override
    public void uncaughtException(Thread t, final Throwable e) {
        // The crash can arrive on any thread, but views and dialogs must be created on the UI
        // thread, so all building is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = Decoder.get(13809) + getTopLevelCauseMessage(e);
                String message = getRecursiveStackTrace(e);
                TextView tv = new TextView(activity);
                tv.setText(message);
                // The size is 8 scaled pixels; the ScrollView wrapping the text lets a long trace
                // scroll beyond the dialog's height.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                ScrollView sv = new ScrollView(activity);
                sv.addView(tv);
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Status 1 ends the whole process right after the dialog closes, so
                        // nothing resumes after the crash.
                        System.exit(1);
                    }
                };
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setView(sv)
                        .setPositiveButton(Decoder.get(13810), onClickListener)
                        .show();
            }
        });
    }
}
