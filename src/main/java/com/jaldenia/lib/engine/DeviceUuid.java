/*
 * Computes one installation UUID per process and keeps it in shared preferences. The first
 * constructor, under a class lock, reads the stored string. If nothing is stored, it derives a
 * name-based UUID from a secure setting, or else from the telephony device id, or else makes a
 * random one, and then commits it. Once the static id is set, later constructors do nothing. Every
 * preference name, key, setting name, charset and service name comes from decode, which applies
 * reflected methods and an XOR with xorKey to each character. For that reason initKey runs first
 * in the static block.
 */
package com.jaldenia.lib.engine;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState2;
import com.b.d.a.ObfuscatedBytes;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import app.strings.ngun;

// Identifiant d'installation stable, persisté dans les préférences partagées.
class DeviceUuid
{
    /**
     * stepA and stepB are only ever updated from each other modulo 128 inside decode and never
     * reach its output.
     */
    private static int stepB;
    private static int stepA;
    /**
     * Set by initKey; decode combines it with a fixed constant and XORs every transformed
     * character with the result.
     */
    private static long xorKey;
    /**
     * Starts at 1, so the static block computes state as (1 + 83) % 128 = 84; getInstallationId
     * later rewrites this field from state.
     */
    private static int stateSeed = 1;
    /**
     * Both are decoded and interned once in the static block; the constructor decodes its own
     * names and does not read these fields.
     */
    private static final String prefsKey;
    private static final String prefsFileName;
    private static int state;

    //region static initializers
    //
    static {
        ngun.uaya(DeviceUuid.class, 17262, 17263);
        // Must run before the first decode below, because every decoded character depends on
        // xorKey.
        initKey();
        // Each seed is a constant offset by an Android static call; decode writes its resulting
        // string into the one-element array.
        int keySeed = 61027 - ExpandableListView.getPackedPositionType(0L);
        Object[] key = new Object[1];
        decode("", keySeed, key);
        prefsKey = ((String) key[0]).intern();
        int fileNameSeed = 56610 - android.os.Process.getGidForName("");
        Object[] fileName = new Object[1];
        decode("", fileNameSeed, fileName);
        prefsFileName = ((String) fileName[0]).intern();
        int i2 = stateSeed + 83;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
    //endregion

    //region public fields
    //
    protected static UUID installationId;

    //endregion

    //region constructors
    //

    @SuppressLint({"ApplySharedPref", "HardwareIds"})
    public DeviceUuid(Context context) {
        // Double-checked lazy initialisation: the outer test skips the lock once the id exists,
        // and the inner test stops two threads that both saw null from each computing and storing
        // an id.
        if (installationId == null) {
            synchronized (DeviceUuid.class) {
                if (installationId == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int fileNameSeed = 56611 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] fileName = new Object[1];
                    decode("", fileNameSeed, fileName);
                    // Mode 0 opens the file private to this app; the name comes from a fresh
                    // decode, not from prefsFileName.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(((String) fileName[0]).intern(), 0);
                    int keySeed = KeyEvent.keyCodeFromString("") + 61027;
                    Object[] key = new Object[1];
                    decode("", keySeed, key);
                    String storedKey = ((String) key[0]).intern();
                    String deviceId = null;
                    // A stored value wins, so the id stays the same across launches until app data
                    // is cleared; UUID.fromString throws IllegalArgumentException if the stored
                    // text is not a UUID.
                    String string = sharedPreferences.getString(storedKey, null);
                    if (string != null) {
                        installationId = UUID.fromString(string);
                    } else {
                        ContentResolver contentResolver = context.getContentResolver();
                        int settingSeed = KeyEvent.getDeadChar(0, 0) + 13931;
                        Object[] setting = new Object[1];
                        decode("", settingSeed, setting);
                        String string2 = Settings.Secure.getString(contentResolver, ((String) setting[0]).intern());
                        try {
                            int invalidIdSeed = 51839 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] invalidId = new Object[1];
                            decode("", invalidIdSeed, invalidId);
                            // Any setting value other than the decoded one is hashed into a
                            // name-based version 3 UUID, so the same value always yields the same
                            // id.
                            if (!((String) invalidId[0]).intern().equals(string2)) {
                                int charsetSeed = View.combineMeasuredStates(0, 0) + 38431;
                                Object[] charset = new Object[1];
                                decode("", charsetSeed, charset);
                                installationId = UUID.nameUUIDFromBytes(string2.getBytes(((String) charset[0]).intern()));
                            } else {
                                // getDeviceId throws SecurityException without the phone
                                // permission; swallowing it leaves deviceId null, which leads to a
                                // random UUID below.
                                try {
                                    int serviceSeed = 1087 - View.resolveSizeAndState(0, 0, 0);
                                    Object[] service = new Object[1];
                                    decode("", serviceSeed, service);
                                    deviceId = ((TelephonyManager) context.getSystemService(((String) service[0]).intern()))
                                            .getDeviceId();
                                } catch (SecurityException unused) {
                                }
                                UUID uuid;
                                // A missing device id, or one equal to the decoded value, gives a
                                // random UUID; that id stays stable only because it is committed
                                // further down.
                                if (deviceId != null) {
                                    int invalidDeviceIdSeed = TextUtils.getOffsetBefore("", 0) + 18191;
                                    Object[] invalidDeviceId = new Object[1];
                                    decode("", invalidDeviceIdSeed, invalidDeviceId);
                                    if (!((String) invalidDeviceId[0]).intern().equals(deviceId)) {
                                        int charsetSeed = 38431 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        Object[] charset = new Object[1];
                                        decode("", charsetSeed, charset);
                                        uuid = UUID.nameUUIDFromBytes(deviceId.getBytes(((String) charset[0]).intern()));
                                    } else {
                                        uuid = UUID.randomUUID();
                                    }
                                } else {
                                    uuid = UUID.randomUUID();
                                }
                                installationId = uuid;
                            }
                        } catch (UnsupportedEncodingException e) {
                            // Only reached when getBytes rejects the decoded charset name; the
                            // constructor then fails with an unchecked exception.
                            throw new RuntimeException(e);
                        }
                        // commit writes synchronously, so the id is on disk before the lock is
                        // released, and later launches take the stored-value branch.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        int storeKeySeed = 61026 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] storeKey = new Object[1];
                        decode("", storeKeySeed, storeKey);
                        editor.putString(((String) storeKey[0]).intern(), installationId.toString()).commit();
                    }
                }
            }
        }
    }
    //endregion

    //region public methods
    //
    public static void initKey() {
        xorKey = -6113277328116556057L;
    }

    /**
     * Returns the shared static id, which is null until some constructor has run. The stateSeed
     * update does not change the result: with state 84 it stores (84 + 105) % 128 = 61.
     */
    public static UUID getInstallationId() {
        int currentState = DeviceUuid.state;
        UUID uuid = DeviceUuid.installationId;
        stateSeed = (currentState + 105) % 128;
        return uuid;
    }
    //endregion

    //region static methods
    //
    // Décode une chaîne protégée à l'aide de routines chargées par réflexion.
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            stepA = (stepB + 99) % 128;
            // A null input stays null and then fails at chars.length with NullPointerException,
            // which the outer catch rethrows.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState2 decodeState = new DecodeState2();
            decodeState.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            // Both passes take their position from decodeState.index, so each loop ends only after
            // the reflected advance call has moved that index to chars.length.
            decodeState.index = 0;
            Throwable failure;
            while (true) {
                int index = decodeState.index;
                // The first pass is done; the second pass builds the string from the decoded
                // values, again stepping through advance.
                if (index >= chars.length) {
                    char[] result = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        int position = decodeState.index;
                        if (position >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        stepA = (stepB + 61) % 128;
                        // The char cast keeps only the low 16 bits of each decoded long.
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            // Reflected methods are looked up once and cached under fixed integer
                            // keys, so later characters and later decode calls reuse them.
                            Map methodCache = ObfuscatedBytes.methodCache;
                            Object advance = methodCache.get(260946103);
                            if (advance == null) {
                                advance = ((Class) ObfuscatedBytes.resolveClass(Color.alpha(0) + 34,
                                        17 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (View.combineMeasuredStates(0, 0) + 43748)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(260946103, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                stepB = (stepA + 39) % 128;
                char current = chars[index];
                Map methodCache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) current;
                    methodCache = ObfuscatedBytes.methodCache;
                    Object transform = methodCache.get(38401003);
                    if (transform == null) {
                        int first = TextUtils.indexOf("", '0') + 35;
                        int second = 17 - ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        transform = ((Class) ObfuscatedBytes.resolveClass(first, second,
                                (char) (43748
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                                .getMethod("", int.class, Object.class, Object.class);
                        methodCache.put(38401003, transform);
                    }
                    // The transform receives the character code plus the state object twice and
                    // returns a Long that is unboxed here.
                    value = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The result depends on xorKey, so output differs if initKey has not yet run.
                decoded[index] = value ^ (DeviceUuid.xorKey ^ 0x49bec72d4e5b4e10L);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object advance = methodCache.get(260946103);
                    if (advance == null) {
                        advance = ((Class) ObfuscatedBytes.resolveClass(34 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17,
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43748)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(260946103, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps errors from the called method in InvocationTargetException, so
            // the cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Relance l'exception sans la déclarer.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
    //endregion
}
