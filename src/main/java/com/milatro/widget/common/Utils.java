/*
 * Static helpers shared across the widget: string and list emptiness tests, main-thread posting,
 * centred toasts, screen size and dp conversion. Contact avatars are built by normalizing a name,
 * reducing it to up to two letters, drawing them in a coloured circle on an 80 by 80 bitmap and
 * caching the result in the shared Common.memoryCache. A user id is read from the JSON payload
 * segment of a token string.
 */
package com.milatro.widget.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.input.key.StringListHelpers;
import androidx.core.content.ContextCompat;

import com.milatro.widget.R;
import com.milatro.widget.common.custom_view.text_drawable.TextDrawable;

import java.nio.charset.StandardCharsets;
import java.util.List;

import strings.StringPool;

import org.json.JSONObject;

public class Utils {

    public static <T> void reportException(@NonNull Class<T> clazz, Exception ex) {
        clazz.getName();
    }

    /**
     * Null, empty and whitespace-only strings all count as empty.
     */
    public static boolean isStringEmpty(@Nullable String str) {
        if (str != null) {
            return str.trim().isEmpty();
        }
        return true;
    }

    public static boolean isListEmpty(@Nullable List<?> list) {
        if (list != null) {
            return list.isEmpty();
        }
        return true;
    }

    /**
     * A new main-looper Handler is made on each call, so callers can post from any thread.
     */
    public static void postDelayed(Runnable runnable, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }

    public static void reportMessage(Context context, int stringResId) {
        reportMessage(context, context.getString(stringResId));
    }

    public static void reportMessage(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Below API 30 the toast's default view is also searched for its message TextView so the
        // text itself is centred; when either is missing only the toast position is centred.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            View toastView = toast.getView();
            if (toastView != null) {
                TextView textView = toastView.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                }
            }
        }
        toast.show();
    }

    /**
     * Always posts to the queue, even from the main thread, so the runnable runs after the current
     * message rather than immediately.
     */
    public static void runOnUiThread(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * Blank or null names give "". With two or more parts, both non-blank, it takes the first
     * character of each, so parts "ab" and "cd" give "AC"; a single non-blank part or a single
     * piece gives up to its first two characters, and the result is upper-cased at the end because
     * convertVnToEn lower-cases.
     */
    public static String getCharacterOfContact(String fullName) {
        String firstCharacter = "";
        if (!isStringEmpty(fullName)) {
            fullName = convertVnToEn(fullName).replaceAll(StringPool.get(1007), "");
            String[] arr = fullName.trim().split(StringPool.get(1008));
            if (arr.length > 1) {
                String firstName = arr[0], lastName = arr[1];
                if (!isStringEmpty(firstName) && !isStringEmpty(lastName)) {
                    firstCharacter = String.valueOf(firstName.charAt(0)) + lastName.charAt(0);
                } else if (!isStringEmpty(firstName)) {
                    firstCharacter = firstName.trim().length() > 2 ? firstName.substring(0, 2) : firstName.trim();
                } else if (!isStringEmpty(lastName)) {
                    firstCharacter = lastName.trim().length() > 2 ? lastName.substring(0, 2) : lastName.trim();
                } else {
                    firstCharacter = fullName.trim().length() > 2 ? fullName.substring(0, 2) : fullName.trim();
                }
            } else if (arr.length > 0) {
                firstCharacter = fullName.trim().length() > 2 ? fullName.substring(0, 2) : fullName.trim();
            }
        }
        return firstCharacter.toUpperCase();
    }

    /**
     * Lower-cases and trims first, then applies seven regex replacements taken from StringPool in
     * fixed order; each later pattern sees the output of the earlier ones.
     */
    public static String convertVnToEn(String str) {
        if (isStringEmpty(str)) {
            return "";
        }
        str = str.toLowerCase().trim();

        str = str.replaceAll(StringPool.get(991), StringPool.get(992));

        str = str.replaceAll(StringPool.get(993), StringPool.get(994));

        str = str.replaceAll(StringPool.get(995), StringPool.get(996));

        str = str.replaceAll(StringPool.get(997), StringPool.get(998));

        str = str.replaceAll(StringPool.get(999), StringPool.get(1000));

        str = str.replaceAll(StringPool.get(1001), StringPool.get(1002));

        str = str.replaceAll(StringPool.get(1003), StringPool.get(1004));

        return str;
    }

    /**
     * Returns null for a blank name instead of drawing an empty avatar.
     */
    public static Bitmap getAvatar(Context context, String name, int colorIndex) {
        if (isStringEmpty(name)) {
            return null;
        }
        String contactAlias = getCharacterOfContact(name);
        Bitmap avatar = createBitmapByCharacter(context, contactAlias, colorIndex);
        return avatar;
    }


    /**
     * The cache is keyed by alias only, so a cached bitmap is returned whatever colorIndex is
     * passed.
     */
    public static Bitmap createBitmapByCharacter(Context context, String alias, int colorIndex) {
        if (Common.memoryCache == null) {
            // Sized in bytes because sizeOf returns each bitmap's byte count; a 256 MB heap limit
            // gives a 32 MB cache, and each 80 by 80 ARGB_8888 bitmap takes 80 * 80 * 4 = 25600
            // bytes.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8); // Tinh toan dung luong ram cho cache
            Common.memoryCache = new LruCache<String, Bitmap>(maxMemory) {
                @Override
                public int sizeOf(String key, Bitmap bitmap) {
                    // Tra ve dung luong cua bitmap
                    return bitmap.getByteCount();
                }
            };
        }
        Bitmap bm = Common.memoryCache.get(alias);
        if (bm == null) {
            TextDrawable drawable = TextDrawable.builder().beginConfig()
                    .fontSize(40)
                    .toUpperCase()
                    .textColor(ContextCompat.getColor(context, R.color.white))
                    .endConfig()
                    .buildRound(alias, ContextCompat.getColor(context, AlphaNumberColorUtil.getColor(colorIndex)));
            bm = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            // Despite its name, freeMemory holds the heap currently in use; with a 256 MB limit
            // the whole cache is cleared once use exceeds 192 MB.
            long totalMemory = Runtime.getRuntime().maxMemory();
            long freeMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
            if (freeMemory > totalMemory * 0.75) { // Neu su dung qua 75% bo nho heap thi xoa cache
                Common.memoryCache.evictAll();
            }
            // Eviction happens before the put, so the bitmap just drawn is still cached.
            Common.memoryCache.put(alias, bm);
        }
        return bm;
    }

    /**
     * optString returns "" when the claim is absent, so null means only a blank token or a payload
     * that could not be decoded.
     */
    public static String getUserId(String token) {
        if (isStringEmpty(token)) return null;
        try {
            JSONObject payload = decodeJWTPayload(token);
            return payload != null ? payload.optString(StringPool.get(1010)) : null;
        } catch (Exception ex) {
            reportException(Utils.class, ex);
        }
        return null;
    }

    public static JSONObject decodeJWTPayload(String token) {
        try {
            // Only the second segment is read and parsed; a null token throws inside the try and
            // ends as null.
            String[] parts = token.split(StringPool.get(1005));
            if (parts.length < 2) return null; // chuỗi JWT không hợp lệ
            StringBuilder payloadB64 = new StringBuilder(parts[1]);
            // Thêm padding nếu cần
            while (payloadB64.length() % 4 != 0) payloadB64.append(StringPool.get(1006));
            // Giải mã base64
            byte[] decodedBytes = Base64.decode(payloadB64.toString(), Base64.URL_SAFE | Base64.NO_WRAP);
            String payload = new String(decodedBytes, StandardCharsets.UTF_8);
            return new JSONObject(payload);
        } catch (Exception ex) {
            reportException(Utils.class, ex);
        }
        return null;
    }

    public static int dpToPx(Context context, int dp) {
        // Passes the display's horizontal physical dpi and the 160 baseline density with the dp
        // value to StringListHelpers.dpToPx.
        return StringListHelpers.dpToPx(context.getResources().getDisplayMetrics().xdpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    public static Size getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringPool.get(1009));
        int width, height;
        // From API 30 the system-bar insets are subtracted even when bars are hidden, so bounds
        // 1080 by 2400 with 80 top and 48 bottom give 1080 by 2272; older versions report the
        // display metrics unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = metrics.getBounds().width() - insets.left - insets.right;
            height = metrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
        }
        return new Size(width, height);
    }
}
