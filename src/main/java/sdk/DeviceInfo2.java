/*
 * Builds two device descriptors: a manufacturer-plus-model string and a device id. The id is
 * looked up first in a static cache and then in private shared preferences. Only if both lack it
 * is the id derived from a secure system setting with a prefix and written back, so later calls in
 * the same process return the cached value.
 */
package sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import strings.decoder;

public abstract class DeviceInfo2 {

    public static String cachedDeviceId;

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // If either build field is null, the result is an empty string rather than a partial name.
        if (manufacturer == null || model == null) {
            return "";
        }
        return android.support.v4.media.CommonHelpers.concat3(manufacturer, decoder.decode(9335), model);
    }

    public static String getDeviceId(Context context) {
        if (cachedDeviceId != null && !cachedDeviceId.trim().isEmpty()) {
            return cachedDeviceId;
        }

        // A null context returns an empty string and leaves the cache unset, so a later call with
        // a context still resolves the id.
        if (context == null) {
            return "";
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(decoder.decode(9336), Context.MODE_PRIVATE);
        String prefDeviceIdName = decoder.decode(9337);
        if (sharedPreferences != null) {
            cachedDeviceId = sharedPreferences.getString(prefDeviceIdName, null);
        }

        if (cachedDeviceId == null) {
            cachedDeviceId = Settings.Secure.getString(context.getContentResolver(),
                    decoder.decode(9338));
            cachedDeviceId = new StringBuilder(decoder.decode(9339)).append(cachedDeviceId).toString();

            if (sharedPreferences != null) {
                sharedPreferences.edit()
                        .putString(prefDeviceIdName, cachedDeviceId)
                        .apply();
            }
        }

        return cachedDeviceId;
    }

}
