/*
 * Gathers static one-line wrappers around newer Android framework calls: loading font resources as
 * Typeface objects, clearing or setting color fields on BitmapFactory.Options, building a
 * vibration effect, a notification channel and a date formatter, registering broadcast receivers
 * with explicit export flags, and clipping a canvas. The class has no fields, so the methods share
 * no state and may be called in any order. Each method forwards its arguments to a single platform
 * call or constructor and returns that result, if any.
 */
package com.bumptech.glide.disklrucache;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.VibrationEffect;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obtevo.UIEditTextCustom;
import com.alnenor.flight.R;

import java.time.format.DateTimeFormatter;

public final class AndroidCompat {

    /**
     * Looks the font up in a resource table from another package's R class. Resources.getFont
     * throws Resources.NotFoundException when the id cannot be resolved.
     */
    public static Typeface fsPfBeauSansProBoldFont(Resources resources) {
        return resources.getFont(com.taltenix.beeocr.R.font.fs_pf_beau_sans_pro_bold);
    }

    /**
     * Marks the field as not important for autofill, so the autofill framework skips it. The next
     * method applies the same flag to the custom field type.
     */
    public static void setImportantForAutofill(EditText editText) {
        editText.setImportantForAutofill(EditText.IMPORTANT_FOR_AUTOFILL_NO);

    }

    public static void setCustomImportantForAutofill(UIEditTextCustom editText) {
        editText.setImportantForAutofill(EditText.IMPORTANT_FOR_AUTOFILL_NO);

    }

    /**
     * outConfig and outColorSpace are written by a decode. Setting them to null leaves the Options
     * object reporting no config or color space until another decode fills them in.
     */
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    /**
     * A null request lets the decoder choose the color space itself. setPreferredColorSpace below
     * requests a specific one instead.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    @NonNull
    public static Typeface robotoRegularFont(@NonNull Resources resources) {
        return resources.getFont(R.font.roboto_regular);
    }

    @NonNull
    public static Typeface robotoMediumFont(@NonNull Resources resources) {
        return resources.getFont(com.sellania.myviettel.R.font.roboto_medium);
    }

    @NonNull
    public static Typeface sfProTextSemiboldFont(@NonNull Resources resources) {
        return resources.getFont(com.jalrolix.vtecommerce.R.font.sf_pro_text_semibold);
    }

    @NonNull
    public static Typeface sfProTextBoldFont(@NonNull Resources resources) {
        return resources.getFont(com.raldania.surveysdk.R.font.sf_pro_text_bold);
    }

    @NonNull
    public static VibrationEffect oneShotVibrationEffect() {
        // A single 100 ms vibration at the device's default amplitude.
        return VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    @NonNull
    public static NotificationChannel createOfflineNotificationChannel() {
        // Only builds the low-importance channel and does not register it.
        // getOfflineNotificationChannel looks it up by the same id and returns null until the
        // channel has been created through NotificationManager.createNotificationChannel.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
    }

    @Nullable
    public static NotificationChannel getOfflineNotificationChannel(@NonNull NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    @NonNull
    public static DateTimeFormatter createDateTimeFormatter() {
        // Formats 24-hour time with seconds first, then day, month and four-digit year separated
        // by slashes.
        return DateTimeFormatter.ofPattern("HH:mm:ss dd/MM/yyyy");
    }

    /**
     * Both Activity overloads pass a broadcast permission, so only senders holding it can deliver.
     * They also pass a null scheduler, so onReceive runs on the main thread, and
     * RECEIVER_EXPORTED, so other apps may send. A null filter is handed to the framework
     * unchanged.
     */
    public static void registerReceiver(@NonNull FragmentActivity activity, @NonNull BroadcastReceiver receiver, @Nullable IntentFilter filter) {
        activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
    }

    public static void registerReceiver(@NonNull Activity activity, @NonNull BroadcastReceiver receiver, @Nullable IntentFilter filter) {
        activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
    }

    /**
     * These three overloads pass no permission. The flag alone decides whether broadcasts from
     * other apps reach the receiver: exported here and in registerExportedReceiver, not exported
     * in registerNotExportedReceiver.
     */
    public static void registerReceiver(@NonNull Context context, @NonNull final BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerNotExportedReceiver(@NonNull Context context, @NonNull final BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerExportedReceiver(@NonNull FragmentActivity activity,  @NonNull final BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Subtracts the rect from the current clip. Later draws skip that area until the canvas state
     * is restored.
     */
    public static void clipOutRect(@NonNull Canvas canvas, @NonNull Rect rect) {
        canvas.clipOutRect(rect);
    }
}
