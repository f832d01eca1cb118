/*
 * Gson maps a license reply onto the annotated private fields: three int intervals, a token, a
 * license id, two deny lists, two full-access flags and a date-time string, which the getters read
 * back. The constructor fills licenseId by running decrypt on two StringTable entries. decrypt
 * builds each output char by calling index, step and char helpers that are found by reflection,
 * named through decodeBytes and cached in the shared methodCache. The getters and readLicenseId
 * also step the static counterL and counterN modulo 128. Their parity checks never fire, because
 * from the initial 0 and 1 every write keeps counterL even and counterN odd.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import strings.StringTable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class LicenseConfig {
    /**
     * mixChar, mixKey and mixSalt are set once in the static block and read only in decrypt, where
     * each is XORed with the same 64-bit constant.
     */
    private static char mixChar;
    private static long mixKey;
    private static int mixSalt;
    /**
     * seedA stays even and seedB odd, because each write adds an odd step to the other one;
     * decrypt's str3 parity check relies on this.
     */
    private static int seedA;
    private static int seedB;
    /**
     * Every write to these is a value mod 128 that keeps counterL even and counterN odd, whatever
     * order the getters run in.
     */
    private static int counterL;
    private static int counterN;
    /**
     * keyBytes is the table that decodeBytes reads; initKeyBytes sets it together with keySeed.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    public static final String emptyString;
    @SerializedName(value = "SafetyInterval")
    private int safetyInterval;
    @SerializedName(value = "RemainingTime")
    private int remainingTime;
    @SerializedName(value = "RetryInterval")
    private int retryInterval;
    @SerializedName(value = "Token")
    private String token;
    @SerializedName(value = "LicenseID")
    private String licenseId;
    @SerializedName(value = "TestsDenies")
    private ArrayList<String> testsDenies;
    @SerializedName(value = "SettingsDenies")
    private ArrayList<String> settingsDenies;
    @SerializedName(value = "TestsFullAccess")
    private Boolean testsFullAccess;
    @SerializedName(value = "SettingsFullAccess")
    private Boolean settingsFullAccess;
    @SerializedName(value = "DateTime")
    private String dateTime;


    static {
        keySeed = 0;
        emptyString = "";
        // keySeed was zeroed just above; initKeyBytes now sets it to 182, which is the value
        // decrypt reads.
        initKeyBytes();
        seedA = 0;
        seedB = 1;
        counterL = 0;
        counterN = 1;
        mixKey = 6907776755574573028L;
        mixSalt = 26761992;
        mixChar = '\u07e4';
    }

    /**
     * Gson uses this constructor before it sets the fields, so a reply with LicenseID replaces the
     * decrypted default.
     */
    public LicenseConfig() {
        this.token = "";
        // Color.argb(0, 0, 0, 0) packs to 0, so xorChar is 41513.
        final char xorChar = (char) (41513 - Color.argb(0, 0, 0, 0));
        final long threadTime = SystemClock.currentThreadTimeMillis();
        // For any thread time of 0 or more, the sign term is 1 and supplement is -828173885;
        // decrypt adds its low 16 bits to one key char.
        final int supplement = -828173884 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        final Object[] result = new Object[1];
        decrypt("\0\0\0\0", StringTable.lookup(5973), StringTable.lookup(5974), xorChar, supplement, result);
        // intern returns the pooled canonical instance, so equal ids share one String.
        this.licenseId = ((String) result[0]).intern();
    }

    /**
     * args[0] must be a LicenseConfig, or the cast throws ClassCastException. Both counterN writes
     * start from counterL, which is even, so counterN stays odd.
     */
    public static Object readLicenseId(Object[] args, int a, int b, int c) {
        final LicenseConfig config = (LicenseConfig)args[0];
        final int current = LicenseConfig.counterL;
        LicenseConfig.counterN = (current + 71) % 128;
        final String id = config.licenseId;
        LicenseConfig.counterN = (current + 67) % 128;
        return id;
    }

    // Decodes an obfuscated string using helper methods resolved through reflection.
    private static void decrypt(String str1, String str2, String str3, char XORChar, int supplementValue, Object[] buffer) {
        try {
            // seedA is even, so seed + 15 below is odd and the parity check on str3 never throws.
            int seed = LicenseConfig.seedA;
            LicenseConfig.seedB = (seed + 37) % 128;
            char[] str3Array;
            if (str3 != null) {
                seed += 15;
                LicenseConfig.seedB = seed % 128;
                if (seed % 2 == 0) {
                    str3.toCharArray();
                    throw null;
                }
                str3Array = str3.toCharArray();
            }
            else {
                str3Array = null;
            }
            char[] str2Array;
            if (str2 != null) {
                LicenseConfig.seedA = (LicenseConfig.seedB + 123) % 128;
                str2Array = str2.toCharArray();
            }
            else {
                str2Array = null;
            }
            char[] str1Array;
            if (str1 != null) {
                str1Array = str1.toCharArray();
                LicenseConfig.seedB = (LicenseConfig.seedA + 83) % 128;
            }
            else {
                str1Array = null;
            }
            // All three strings must be non-null because each array's length is read. str1 needs
            // at least 3 chars for array2[2], and str3 needs at least 1 char, or 4 once str2 has 4
            // chars, because array is indexed by state.index % 4.
            final DecodeState3 state = new DecodeState3();
            final int length = str3Array.length;
            final char[] array = new char[length];
            final int length1 = str1Array.length;
            final char[] array2 = new char[length1];
            // array holds str3's chars and array2 holds str1's; both change at every step, while
            // str2Array is only read.
            System.arraycopy(str3Array, 0, array, 0, length);
            System.arraycopy(str1Array, 0, array2, 0, length1);
            // The caller's XORChar and supplementValue alter these two key slots before the loop,
            // so the same strings give different output for different values.
            array[0] ^= XORChar;
            array2[2] += (char)supplementValue;
            final int length2 = str2Array.length;
            final char[] array3 = new char[length2];
            // state.index drives the loop, and state.value is read after the step helper has run;
            // state goes to each helper by reference.
            state.index = 0;
            while (state.index < length2) {
                try {
                    final Map methodCache = ObfuscatedBytes.methodCache;
                    // Each helper is resolved once and cached under its own fixed int key, so
                    // later iterations and later calls skip loadClass and getMethod.
                    Object firstMethod = methodCache.get(-1328191392);
                    if (firstMethod == null) {
                        final long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        firstMethod = ((Class) ObfuscatedBytes.loadClass((packedChild < 0L ? -1
                                : packedChild == 0L ? 0 : 1) + 136,
                                (byte) KeyEvent.getModifierMetaStateMask() + 18,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                .getMethod(emptyString, Object.class);
                        methodCache.put(-1328191392, firstMethod);
                    }
                    // The first helper takes state and returns the index of the array2 char fed to
                    // both the step and char helpers.
                    final int firstIndex = (Integer) ((Method) firstMethod).invoke(null, new Object[] { state });
                    Object secondMethod = methodCache.get(-745814438);
                    if (secondMethod == null) {
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 245;
                        final int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                        final long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        final Class target = (Class) ObfuscatedBytes.loadClass(classId, classLength,
                                (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                        final byte b = (byte) 0;
                        final byte b1 = (byte) b;
                        final Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        secondMethod = target.getMethod((String) name[0], Object.class);
                        methodCache.put(-745814438, secondMethod);
                    }
                    // The second helper returns the slot that this step rewrites in both array and
                    // array2.
                    final int secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[] { state });
                    // Step inputs: the key char array[state.index % 4] times 32718, and the array2
                    // char at firstIndex, both passed as ints along with state.
                    final int product = array[state.index % 4] * 32718;
                    final char firstChar = array2[firstIndex];
                    final Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) firstChar;
                    stepArgs[1] = product;
                    stepArgs[0] = state;
                    Object stepMethod = methodCache.get(-1655417435);
                    if (stepMethod == null) {
                        final int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1005;
                        final long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final Class target = (Class) ObfuscatedBytes.loadClass(classId,
                                (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 18,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        // keySeed is 182 after static init, and 182 & 0xb is 2, so b1 is 0 and
                        // decodeBytes builds a one-byte name.
                        final byte b = (byte) (keySeed & 0xb);
                        final byte b1 = (byte) (b - 2);
                        final Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        final String methodName = (String) name[0];
                        final Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        stepMethod = target.getMethod(methodName, parameterTypes);
                        methodCache.put(-1655417435, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    final int secondProduct = array[secondIndex] * 32718;
                    final char secondChar = array2[firstIndex];
                    final Object[] charArgs = new Object[2];
                    charArgs[1] = (int) secondChar;
                    charArgs[0] = secondProduct;
                    // resolveCharA uses this same key, so whichever path runs first stores the
                    // Method and both then share it.
                    Object charMethod = methodCache.get(1572858980);
                    if (charMethod == null) {
                        final long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final Class target = (Class) ObfuscatedBytes.loadClass(591
                                - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                Color.red(0) + 19, (char) (View.resolveSizeAndState(0, 0, 0) + 63541));
                        final byte b = (byte) 3;
                        final byte b1 = (byte) (b - 3);
                        final Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        final String methodName = (String) name[0];
                        final Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        charMethod = target.getMethod(methodName, parameterTypes);
                        methodCache.put(1572858980, charMethod);
                    }
                    final char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    // The char helper's result replaces array2[secondIndex], and
                    // array[secondIndex] then takes the low 16 bits of state.value, so both key
                    // arrays change as decoding goes on.
                    array2[secondIndex] = charValue;
                    final char c3 = array[secondIndex] = (char) state.value;
                    final int position = state.index;
                    // The long XOR is narrowed to int and then to char, so only the low 16 bits of
                    // the new key char, the input char and the three mix terms matter.
                    array3[position] = (char) (int) (c3 ^ str2Array[position] ^ (LicenseConfig.mixKey ^ 0x5FDD5A5C37B907E4L)
                            ^ (int) (LicenseConfig.mixSalt ^ 0x5FDD5A5C37B907E4L)
                            ^ (char) (int) (LicenseConfig.mixChar ^ 0x5FDD5A5C37B907E4L));
                    state.index = position + 1;
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The output always has the same length as str2.
            buffer[0] = new String(array3);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure, checked ones included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * counterN is odd on entry, so n is even, counterL gets an even value, next + 109 is odd, and
     * neither check throws. Example from the initial counterN of 1: n is 46, counterL becomes 46,
     * next is 155 and counterN becomes 27.
     */
    public final int getRetryInterval() {
        final int n = LicenseConfig.counterN + 45;
        int next = n % 128;
        LicenseConfig.counterL = next;
        if (n % 2 != 0) {
            throw null;
        }
        final int value = this.retryInterval;
        next += 109;
        LicenseConfig.counterN = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * counterL is even, so n is odd and the check never throws; counterN becomes (counterL + 95) %
     * 128, which is odd.
     */
    public final int getRemainingTime() {
        final int current = LicenseConfig.counterL;
        final int value = this.remainingTime;
        final int n = current + 95;
        LicenseConfig.counterN = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return value;
    }
    
    /**
     * This puts the instance in args[0] for readLicenseId; the result is the constructor's
     * decrypted id unless Gson has replaced it.
     */
    public final String getLicenseId() {
        return (String)readLicenseId(new Object[] { this }, 1839473613, -1839473613, System.identityHashCode(this));
    }

    /**
     * counterN is odd, so n is even and counterL stays even; next + 13 is then odd, so the integer
     * division by zero, which would throw ArithmeticException, is never reached.
     */
    public final int getSafetyInterval() {
        final int n = LicenseConfig.counterN + 67;
        int next = n % 128;
        LicenseConfig.counterL = next;
        if (n % 2 != 0) {
            throw null;
        }
        final int value = this.safetyInterval;
        next += 13;
        LicenseConfig.counterN = next % 128;
        if (next % 2 == 0) {
            int unused = 67 / 0;
        }
        return value;
    }
    
    /**
     * counterL is even, so n is odd, the check never throws, and counterN stays odd.
     */
    public final String getToken() {
        final int n = LicenseConfig.counterL + 113;
        LicenseConfig.counterN = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return this.token;
    }

    /**
     * Resolves the same two-int char helper as decrypt's char lookup and returns its result,
     * reusing a cached entry from either path. Failures are unwrapped from
     * InvocationTargetException and rethrown unchecked.
     */
    public static char resolveCharA(int a, int b) {
        try {
            try {
                final Object[] args = new Object[2];
                args[1] = b;
                args[0] = a;
                final Map methodCache = ObfuscatedBytes.methodCache;
                Object method = methodCache.get(1572858980);
                if (method == null) {
                    final int classId = ExpandableListView.getPackedPositionGroup(0L) + 590;
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    final Class target = (Class) ObfuscatedBytes.loadClass(classId,
                            19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (63541 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                    // b0 minus 3 is 0, so decodeBytes builds a one-byte name.
                    final byte b0 = (byte) 3;
                    final byte b1 = (byte) (b0 - 3);
                    final Object[] name = new Object[1];
                    decodeBytes(b0, b1, (byte) b1, name);
                    final String methodName = (String) name[0];
                    final Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = target.getMethod(methodName, parameterTypes);
                    methodCache.put(1572858980, method);
                }
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The static initializer calls this after zeroing keySeed, so it installs the table and leaves
     * keySeed at 182.
     */
    public static void initKeyBytes() {
        LicenseConfig.keyBytes = new byte[] { };
        LicenseConfig.keySeed = 182;
    }

    /**
     * Builds 1 - 2 * n2 bytes: the first is 68 - n, and each later byte subtracts the next
     * keyBytes entry, read from index n3 * 2 + 4 onward. Each call in this class passes n2 = 0, so
     * it yields one byte without reading the table; new String(bytes, 0) gives the char a zero
     * high byte.
     */
    private static void decodeBytes(final short n, final short n2, final short n3, final Object[] array) {
        int n4 = 68 - n;
        final byte[] keyBytes = LicenseConfig.keyBytes;
        final int length = 1 - n2 * 2;
        int n5 = n3 * 2 + 4;
        final byte[] array2 = new byte[length];
        int position;
        if (keyBytes == null) {
            n4 = -n4 + n5;
            n5++;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            final int next = position + 1;
            array2[position] = (byte) n4;
            if (next == length) {
                array[0] = new String(array2, 0);
                return;
            }
            n4 = -keyBytes[n5] + n4;
            n5++;
            position = next;
        }
    }

    /**
     * The erased cast lets any Throwable escape undeclared; returning RuntimeException lets
     * callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
