package com.bumptech.glide.disklrucache;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.VibrationEffect;
import android.view.View;

import java.time.format.DateTimeFormatter;

/**
 * The same API 26+ and API 33+ wrappers as AndroidCompat under the shrunk names some callers use.
 * The caller checks the device level first.
 */
public final class a_2 {
    private a_2() {
    }

    /** The regular font of unselected tabs. */
    public static Typeface A(Resources resources) {
        return AndroidCompat.robotoRegularFont(resources);
    }

    public static Typeface C(Resources resources) {
        return AndroidCompat.robotoMediumFont(resources);
    }

    public static Typeface D(Resources resources) {
        return AndroidCompat.sfProTextSemiboldFont(resources);
    }

    public static Typeface f(Resources resources) {
        return AndroidCompat.sfProTextBoldFont(resources);
    }

    /** The bold font of selected tabs. */
    public static Typeface w(Resources resources) {
        return AndroidCompat.fsPfBeauSansProBoldFont(resources);
    }

    public static VibrationEffect h() {
        return AndroidCompat.oneShotVibrationEffect();
    }

    public static DateTimeFormatter j() {
        return AndroidCompat.createDateTimeFormatter();
    }

    /** Registers the SMS retriever receiver; only senders holding the Play services permission reach it. */
    public static void l(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        AndroidCompat.registerReceiver(activity, receiver, filter);
    }

    public static void s(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        AndroidCompat.registerReceiver(activity, receiver, filter);
    }

    /** Registers an exported receiver with no sender permission. */
    public static void m(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AndroidCompat.registerReceiver(context, receiver, filter);
    }

    public static void z(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AndroidCompat.registerReceiver(context, receiver, filter);
    }

    /** Keeps the field out of autofill. */
    public static void r(View field) {
        field.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    public static void t(View field) {
        field.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
