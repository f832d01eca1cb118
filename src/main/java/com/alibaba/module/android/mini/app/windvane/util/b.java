package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obtevo.ttc.viewbox.ButtonBox;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Holds the short sequences of library calls that the build outlined from its callers: each
 * method stands for the few calls its callers made in place.
 */
public final class b {

    private b() {
    }

    /** The remainder in minutes once whole hours are taken out: "%02d" of a countdown's mm. */
    public static long c(TimeUnit unit, long duration, TimeUnit hours, long minutes) {
        return minutes - hours.toMinutes(unit.toHours(duration));
    }

    /** Inflates a layout from the parent's context. */
    public static View d(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** A button box laid out in the given orientation, its buttons centred. */
    public static ButtonBox e(int orientation, Context context) {
        ButtonBox buttonBox = new ButtonBox(context);
        buttonBox.setOrientation(orientation);
        buttonBox.setGravityButton();
        return buttonBox;
    }

    /** The field's text, trimmed. */
    public static String f(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** The view's text, trimmed. */
    public static String g(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** The current date in the given format. */
    public static String h(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** Fills the metrics of the activity's display. */
    public static void i(Activity activity, DisplayMetrics metrics) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /** Sets the background of target to a drawable from view's resources. */
    public static void j(View view, int drawableId, View target) {
        target.setBackground(view.getResources().getDrawable(drawableId));
    }

    /** Enables or disables the button, with its text colour and background from resources. */
    public static void k(TextView button, boolean enabled, int colorId, int backgroundId) {
        button.setEnabled(enabled);
        button.setTextColor(button.getResources().getColor(colorId));
        button.setBackgroundResource(backgroundId);
    }

    /** Whether the field's text is empty. */
    public static boolean l(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /** Whether the field's text is empty once trimmed. */
    public static boolean m(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /** The remainder in seconds once whole minutes are taken out: "%02d" of a countdown's ss. */
    public static long n(TimeUnit unit, long duration, TimeUnit minutes, long seconds) {
        return seconds - minutes.toSeconds(unit.toMinutes(duration));
    }
}
