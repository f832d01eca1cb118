/*
 * Collects device and session details, encrypts them through a delegate object and sends them to a
 * remote authenticate call, then turns the encrypted reply into a LicenseToken that is kept in
 * SessionHolder and in preferences. execute drives the flow: it claims the SessionHolder busy
 * flag, calls collectDeviceInfo and buildPayload, checks connectivity, and subscribes an observer
 * whose onNext passes the reply to fetchConfig. Outcomes go out as broadcast codes, and the paths
 * that finish clear the busy flag. Preference keys, the service name and the endpoint are rebuilt
 * at run time by decode, decodeGracefully, decodeName and decodeChars from static tables and
 * seeds, with helper methods found by reflection and cached.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import com.jaldenia.lib.codec.BlockCipher;
import com.jaldenia.lib.codec.DecodeState2;
import com.guard.runtime.DecodeState4;
import com.guard.runtime.reflect.ClassResolver;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import strings.Decoder;

/**
 * Subclass of Task2 that uses the inherited getContext, getDelegate, broadcastStatus,
 * sendBroadcastCode and broadcastEvent. Every static field below is shared by all instances and
 * all threads that run this class.
 */
final class ReportUploader extends Task2 {
    /**
     * Per-step deltas that decodeName adds to or subtracts from a running byte value; initKeys
     * assigns it, so it is null until the static block reaches that call.
     */
    private static byte[] keyBytes = null;
    /**
     * Base from which decode and decodeGracefully derive the decodeName arguments (offset - 2 as
     * the count, and offset | 8, offset | 0xc or offset + 5 as the base); initKeys sets it to 2
     * after the static block first sets it to 0.
     */
    private static int keyOffset;
    /**
     * Name of the delegate method that fetchConfig looks up with two String parameters and whose
     * result it casts to byte[] before passing it to GzipStrings.decompress.
     */
    public static final String encryptMethod;
    /**
     * Name of the delegate method that buildPayload looks up with byte[] and String parameters; it
     * receives the compressed JSON and the IV and returns the data string.
     */
    public static final String decryptMethod;
    /**
     * Name of the delegate method that fetchConfig looks up with two String parameters; its String
     * result is parsed as LicenseToken JSON, and on the failure path it is called again with its
     * result discarded.
     */
    public static final String reportMethod;
    /**
     * Fallback table for decode when byteTable is null: each element is XORed with the long
     * constant and narrowed to short before delta and mask are applied.
     */
    private static short[] shortTable;
    /**
     * Name that decodeGracefully uses to find a one-int method through ClassResolver; that method
     * maps each keySchedule entry to the value actually used as key material.
     */
    public static final String keyMethod;
    /**
     * Name used in two lookups in buildPayload: with no parameters it yields the IV, and with two
     * String parameters it turns the JSON and IV into the data string.
     */
    public static final String ivMethod;
    /**
     * stateA and stateB are running counters kept in 0..127 by % 128. Some branches test the
     * parity of their sums, but in decode and in the schedule step of decodeGracefully both arms
     * of such a test do the same work.
     */
    private static int stateA;
    private static int stateB;
    /**
     * flagT and flagQ follow the same % 128 pattern and are updated at scattered points in
     * collectDeviceInfo, fetchConfig, buildPayload, execute and the observer.
     */
    private static int flagT;
    private static int flagQ;
    /**
     * seedJ, seedK and seedL feed decode: seedJ offsets the table index, seedK is passed with
     * count to the first lookup and added to the derived length, and seedL goes to the call that
     * produces the first character.
     */
    private static int seedJ;
    private static int seedK;
    private static int seedL;
    /**
     * Preferred source table for decode; before use each byte is passed through a reflectively
     * resolved one-int method, and decode falls back to shortTable when this field is null.
     */
    private static byte[] byteTable;
    /**
     * Raw key material for decodeGracefully; it is mapped element by element through the method
     * named by keyMethod and then copied into the working key array.
     */
    private static int[] keySchedule;
    /**
     * Timeout for the whole retried authenticate call in execute, fixed by the constructor at
     * either 20000 or 5000 milliseconds.
     */
    private final long timeoutMillis;
    /**
     * Number of resubscriptions that retry() allows in execute, fixed by the constructor at 3 or
     * 0; a long because retry takes a long count.
     */
    private final long maxRetries;

    static {
        // The first keyOffset value of 0 only lasts until initKeys below replaces it with 2, so
        // every decodeName call made later sees 2.
        keyOffset = 0;
        encryptMethod = "";
        decryptMethod = "";
        reportMethod = null;
        keyMethod = null;
        ivMethod = "";
        // Registers this class with Decoder while keyBytes is still null and keyOffset is still 0,
        // because initKeys has not yet run.
        Decoder.registerClass(ReportUploader.class, 36225, 36226);
        // Sets keyBytes and keyOffset before the seeds and tables below are assigned, so the
        // decode helpers are only usable once this whole block has finished.
        initKeys();
        stateA = 0;
        stateB = 1;
        flagT = 0;
        flagQ = 1;
        // Fixed seeds read by decode; each is XORed with the same long constant there, and the
        // (int) cast keeps only the low 32 bits of that XOR.
        seedJ = -1083738313;
        seedK = -1451283731;
        seedL = 715062917;
        // Assigned last; until this line byteTable and keySchedule are still null, which is the
        // case the decode helpers guard with their null checks.
        byteTable = new byte[]{};
        keySchedule = new int[]{};
    }

    /**
     * Picks the network policy once per instance from a stored boolean, so a change to that
     * preference only affects uploaders built after it.
     */
    public ReportUploader(Context context) {
        super(context);
        // Three-slot argument array in the shape PrefsHelper.dispatch receives here and in execute
        // and onError: context, decoded key, then Boolean.TRUE.
        Object[] prefArgs = new Object[3];
        prefArgs[0] = getContext();
        // The five decode arguments are platform call results combined with fixed constants;
        // decode writes its string into keyOut[0].
        int start = ImageFormat.getBitsPerPixel(0) + 2082352134;
        int index = -370695676 - Color.red(0);
        int count = -16777230 - Color.rgb(0, 0, 0);
        short delta = (short) TextUtils.indexOf("", "", 0, 0);
        byte mask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 45);
        Object[] keyOut = new Object[1];
        decode(start, index, count, delta, mask, keyOut);
        // intern() returns the canonical String instance for the decoded key text.
        prefArgs[1] = ((String) keyOut[0]).intern();
        prefArgs[2] = Boolean.TRUE;
        // A stored flag selects the longer timeout with retries.
        if ((Boolean) PrefsHelper.dispatch(prefArgs, -1798015526, 1798015526, (int) System.currentTimeMillis())) {
            // Timeout of twenty seconds with three retries; execute passes both values to retry
            // and timeout on the authenticate call.
            this.timeoutMillis = 20000L;
            maxRetries = 3L;
            return;
        }
        // Otherwise a single attempt with a five second limit: zero retries means retry() never
        // resubscribes after an error.
        this.timeoutMillis = 5000L;
        maxRetries = 0L;
    }

    /**
     * Builds the ClientInfo2 that buildPayload serializes with Gson. Values come from
     * SessionHolder, android.os.Build, DeviceUuid, the context's package name and a few strings
     * decoded here.
     */
    private static ClientInfo2 collectDeviceInfo(Context context) {
        ClientInfo2 info = new ClientInfo2();
        int[] platformData = {};
        // decodeGracefully keeps only the first platformLength characters of its output, so this
        // value sets the length of appPlatform.
        int platformLength = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] platformOut = new Object[1];
        decodeGracefully(platformData, platformLength, platformOut);
        info.appPlatform = ((String) platformOut[0]).intern();
        // Each field re-fetches the holder through SessionHolder.dispatch with the same arguments
        // rather than keeping it in a local; the method body never stores the holder.
        info.appService = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getAppService();
        // Build.MANUFACTURER, Build.MODEL and Build.VERSION.RELEASE are static platform constants
        // read directly.
        info.hwBrand = Build.MANUFACTURER;
        info.hwModel = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        int start = 2082352151 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int index = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 370695634;
        int count = -32 - Color.green(0);
        short delta = (short) (KeyEvent.getMaxKeyCode() >> 16);
        byte mask = (byte) ((android.os.Process.myTid() >> 22) - 32);
        Object[] osNameOut = new Object[1];
        // decode writes its result into osNameOut[0], which becomes the os field.
        decode(start, index, count, delta, mask, osNameOut);
        info.os = ((String) osNameOut[0]).intern();
        // A DeviceUuid is constructed with the context just before the static getInstallationId is
        // read; the instance itself is dropped.
        new DeviceUuid(context);
        info.uuid = DeviceUuid.getInstallationId().toString();
        // appVersion and engineVersion both come from the app section of the holder's getTestState
        // result.
        info.appVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getTestState().app.appVersion;
        info.engineVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getTestState().app.engineVersion;
        int[] appNameData = {};
        // As with platformLength, this length sets how many decoded characters end up in osType.
        int appNameLength = KeyEvent.getDeadChar(0, 0) + 8;
        Object[] appNameOut = new Object[1];
        decodeGracefully(appNameData, appNameLength, appNameOut);
        info.osType = ((String) appNameOut[0]).intern();
        info.licenseKey = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getLicenseKey();
        info.serviceCode = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getCode();
        info.packageName = context.getPackageName();
        // cpuArch is read from the cpuArchitecture field of the holder's api client.
        info.cpuArch = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getApiClient().cpuArchitecture;
        // userIdentity is copied only when the holder's referrer is non-null; otherwise the field
        // keeps whatever ClientInfo2 gives it.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getReferrer() != null) {
            flagT = (flagQ + 85) % 128;
            info.userIdentity = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getReferrer();
        }
        // userCredential follows the same rule with the holder's user agent.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getUserAgent() != null) {
            info.userCredential = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getUserAgent();
            flagQ = (flagT + 123) % 128;
        }
        // The returned object is new on every call and is not stored by this class.
        return info;
    }

    // Rebuilds an obfuscated string from the byte or short lookup table.
    private static void decode(int start, int index, int count, short delta, byte mask, Object[] out) {
        // Any throwable, checked or not, is passed to rethrow at the end, so callers see the
        // original exception without a throws clause.
        try {
            DecodeState2 state = new DecodeState2();
            StringBuilder builder = new StringBuilder();
            int keyK = seedK;
            Throwable failure;
            // Normal completion of this labeled block writes out[0] and returns; each reflective
            // failure stores its throwable in failure and breaks out to the unwrapping code after
            // the block.
            decoding: {
                int length;
                try {
                    // The first lookup is a static two-int method called with count and seedK; its
                    // result is either -1 or the number of characters to produce.
                    Object[] args = new Object[2];
                    args[1] = keyK;
                    args[0] = count;
                    Map cache = ClassResolver.methodCache;
                    // The resolved Method is cached under a fixed key, so ClassResolver.resolve
                    // and decodeName run only on the first miss for that key.
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        int classId = View.getDefaultSize(0, 0) + 967;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class resolved = (Class) ClassResolver.resolve(classId,
                                19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        int offset = keyOffset;
                        byte nameLength = (byte) (offset - 2);
                        Object[] nameOut = new Object[1];
                        // decodeName builds the method name from keyBytes using values derived
                        // from keyOffset.
                        decodeName((byte) (offset | 8), nameLength, (byte) nameLength, nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = resolved.getMethod(name, types);
                        cache.put(1821125251, method);
                    }
                    // invoke on a static method takes null as the receiver; the Integer result is
                    // unboxed into length.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int useTable;
                // -1 switches to the table path, and useTable also adds 1 to the starting index
                // computed further down.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    // byteTable is copied element by element through a reflectively found one-int
                    // method that returns a Byte; only the copy is checked for null below.
                    byte[] table = byteTable;
                    if (table != null) {
                        int counter = stateB + 29;
                        stateA = counter % 128;
                        int tableLength;
                        byte[] converted;
                        // Both parity branches allocate the same array; only the counter update
                        // differs from a straight copy.
                        if (counter % 2 != 0) {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        }
                        for (int pos = 0; pos < tableLength; pos++) {
                            byte value = table[pos];
                            byte convertedValue;
                            try {
                                // The byte is sign-extended to int before being boxed as the call
                                // argument.
                                Object[] args = {(int) value};
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", "") + 1084;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class resolved = (Class) ClassResolver.resolve(classId,
                                            20
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", "") + 57153));
                                    byte nameLength = (byte) (keyOffset - 2);
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) 12, nameLength, (byte) nameLength, nameOut);
                                    method = resolved.getMethod((String) nameOut[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                // A failure here leaves the conversion partly done, but the break
                                // skips all later steps, so the partial array is never read.
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            converted[pos] = convertedValue;
                        }
                        table = converted;
                    }
                    // A non-null table selects the byte path; a null byteTable falls back to
                    // shortTable.
                    if (table != null) {
                        stateB = (stateA + 85) % 128;
                        byte[] rawTable = byteTable;
                        int keyJ = seedJ;
                        int tableIndex;
                        try {
                            // The same two-int method as the first lookup, now given index and
                            // seedJ, yields the position in the raw byteTable to read.
                            Object[] args = new Object[2];
                            args[1] = keyJ;
                            args[0] = index;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class resolved = (Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 967,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                int offset = keyOffset;
                                byte nameLength = (byte) (offset - 2);
                                Object[] nameOut = new Object[1];
                                decodeName((byte) (offset | 8), nameLength, (byte) nameLength, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = resolved.getMethod(name, types);
                                cache.put(1821125251, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The table byte XORed with the long constant is narrowed to a byte, the
                        // low 32 bits of seedK XOR the constant are added, and the sum is narrowed
                        // again, so length lies in -128..127.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (seedK ^ 0x36237299a97f2acbL));
                    } else {
                        // The short path offsets index by the low 32 bits of seedJ XOR the
                        // constant, narrows the entry to short and adds the seedK term, giving a
                        // length in the short range.
                        length = (short) ((short) (int) (shortTable[index + (int) (seedJ ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (seedK ^ 0x36237299a97f2acbL));
                    }
                }
                // Only a positive length produces characters; zero or a negative value leaves the
                // builder empty, and out[0] becomes an empty string.
                if (length > 0) {
                    stateA = (stateB + 45) % 128;
                    // Starting position in the table: index plus length minus 2 plus the seedJ
                    // term plus useTable; the loop below reads downward from it through
                    // state.index--.
                    state.index = index + length - 2 + (int) (seedJ ^ 0x36237299a97f2acbL) + useTable;
                    int keyL = seedL;
                    Object appended;
                    try {
                        // Four-argument static call given state, start, seedL and builder; its
                        // result is cast back to StringBuilder and then receives state.current as
                        // the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyL;
                        args[1] = start;
                        args[0] = state;
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 572;
                            int nameSize = 17 - TextUtils.indexOf("", '0', 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class resolved = (Class) ClassResolver.resolve(classId, nameSize,
                                    (char) (36747 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                            int offset = keyOffset;
                            byte nameLength = (byte) (offset - 2);
                            Object[] nameOut = new Object[1];
                            decodeName((byte) (offset | 0xc), nameLength, (byte) nameLength, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = resolved.getMethod(name, types);
                            cache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous must be set before the loop because each later character is built
                    // as an offset from the one before it.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    // This second pass over byteTable only decides hasTable by whether its copy is
                    // null; the loop below reads byteTable itself, not the converted copy.
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            int counter = stateB + 89;
                            stateA = counter % 128;
                            if (counter % 2 != 0) {
                                converted[pos] = (byte) (int) (table[pos] - 3901087706532227787L);
                                continue;
                            }
                            converted[pos] = (byte) (int) (table[pos] ^ 0x36237299a97f2acbL);
                            pos++;
                        }
                        table = converted;
                    }
                    int hasTable;
                    if (table != null) {
                        stateB = (stateA + 95) % 128;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // position starts at 1 because the first character came from the reflective
                    // call, so the loop adds length - 1 more; for length 4 it runs with positions
                    // 1, 2 and 3 and the string ends with four characters.
                    state.position = 1;
                    while (state.position < length) {
                        if (hasTable != 0) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x36237299a97f2acbL);
                            // Each character is previous + ((entry + delta) ^ mask), with the sum
                            // narrowed to a byte and the final value wrapped by the char cast;
                            // with previous 100, entry + delta 5 and mask 0 the next character is
                            // 105.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            stateB = (stateA + 113) % 128;
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x36237299a97f2acbL);
                            // The short path uses the same rule but narrows entry + delta to a
                            // short before the mask is applied.
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            stateA = (stateB + 91) % 128;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                        stateA = (stateB + 25) % 128;
                    }
                }
                // The output slot array lets a static void method return its string; callers read
                // out[0] right after the call.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts packed int pairs into a string with the block cipher.
    private static void decodeGracefully(int[] data, int length, Object[] out) {
        // Turns an int array into text with a 16-round Feistel cipher whose round helpers are
        // resolved by reflection; any failure comes out through rethrow.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each int of data yields two chars, so result holds data.length * 2 characters, and
            // length picks how many of them form the string.
            char[] result = new char[data.length * 2];
            int[] schedule = keySchedule;
            String keyMethodName = keyMethod;
            Throwable failure;
            decoding: {
                // First pass over keySchedule: every entry goes through the keyMethod method, but
                // only the length of the resulting array is used, to size key.
                if (schedule != null) {
                    int counter = stateB + 79;
                    stateA = counter % 128;
                    int scheduleLength;
                    int[] converted;
                    // Both branches allocate the same array; only the counter update distinguishes
                    // them.
                    if (counter % 2 != 0) {
                        scheduleLength = schedule.length;
                        converted = new int[scheduleLength];
                    } else {
                        scheduleLength = schedule.length;
                        converted = new int[scheduleLength];
                    }
                    for (int pos = 0; pos < scheduleLength; pos++) {
                        int value = schedule[pos];
                        int convertedValue;
                        try {
                            Object[] args = {value};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-1430968095);
                            if (method == null) {
                                int classId = 135 - Color.argb(0, 0, 0, 0);
                                int nameSize = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassResolver.resolve(classId, nameSize,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                        .getMethod(keyMethodName, int.class);
                                cache.put(-1430968095, method);
                            }
                            convertedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        converted[pos] = convertedValue;
                    }
                    schedule = converted;
                }
                int keyLength = schedule.length;
                int[] key = new int[keyLength];
                // Second pass over keySchedule produces the values actually copied into key; a
                // null keySchedule at this point would leave source null and make the copy below
                // fail.
                int[] source = keySchedule;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    stateA = (stateB + 77) % 128;
                    for (int pos = 0; pos < sourceLength; pos++) {
                        stateB = (stateA + 9) % 128;
                        int value = source[pos];
                        int convertedValue;
                        try {
                            Object[] args = {value};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-1430968095);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolve(135 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        View.combineMeasuredStates(0, 0) + 17,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod(keyMethodName, int.class);
                                cache.put(-1430968095, method);
                            }
                            convertedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        converted[pos] = convertedValue;
                    }
                    source = converted;
                }
                // key receives keyLength entries; the rounds read key[0] through key[15] and the
                // final step key[16] and key[17], so at least 18 entries are needed.
                System.arraycopy(source, 0, key, 0, keyLength);
                // The loop ends only when cipher.blockIndex reaches data.length; besides this
                // reset, the only code here that receives cipher during a block is the reflective
                // calls.
                cipher.blockIndex = 0;
                blocks: while (true) {
                    int blockIndex = cipher.blockIndex;
                    if (blockIndex < data.length) {
                        // Ints are read in pairs, data[blockIndex] and data[blockIndex + 1], so
                        // data holds an even count; each int is split into its high and low 16-bit
                        // halves.
                        int word = data[blockIndex];
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (data[blockIndex + 1] >> 16);
                        blockIndex++;
                        char nextLow = block[3] = (char) data[blockIndex];
                        // Rebuilding each int from its halves gives back the original word, so
                        // left and right are the two ints of the pair.
                        cipher.left = (high << 16) + low;
                        cipher.right = (nextHigh << 16) + nextLow;
                        // expandKey is called with the key before the rounds and again after the
                        // block is written.
                        BlockCipher.expandKey(key);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with key[round], passes the result through
                            // BlockCipher.mix, and hands it with cipher to a reflective round
                            // function.
                            int mixed = BlockCipher.mix(cipher.left ^= key[round]);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1828017051);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTapTimeout() >> 16) + 796;
                                    int nameSize = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class resolved = (Class) ClassResolver.resolve(classId, nameSize,
                                            (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                    int offset = keyOffset;
                                    byte nameLength = (byte) (offset - 2);
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) (offset + 5), nameLength, (byte) nameLength, nameOut);
                                    method = resolved.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1828017051, method);
                                }
                                // The round function's Integer result becomes the new right half
                                // while the old right half moves to left, the usual Feistel swap.
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = roundResult;
                        }
                        // After 16 rounds the last swap is undone and the halves are XORed with
                        // key[16] and key[17] to form the output block.
                        int left = cipher.left;
                        int swapped = cipher.left = cipher.right;
                        cipher.right = left;
                        int right = left ^ key[16];
                        cipher.right = right;
                        int newLeft = swapped ^ key[17];
                        cipher.left = newLeft;
                        // Each 32-bit half is split into two chars with >>> 16 for the high part
                        // and a char cast for the low part.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (right >>> 16);
                        block[3] = (char) right;
                        BlockCipher.expandKey(key);
                        int position = cipher.blockIndex;
                        // The four chars are stored at cipher.blockIndex * 2; if blockIndex steps
                        // by two per pair, blocks fill result at 0-3, 4-7 and so on.
                        result[position * 2] = block[0];
                        result[position * 2 + 1] = block[1];
                        result[position * 2 + 2] = block[2];
                        result[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-1465492395);
                            if (method == null) {
                                int classId = 171 - Color.blue(0);
                                int nameSize = 19 - (android.os.Process.myTid() >> 22);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class resolved = (Class) ClassResolver.resolve(classId, nameSize,
                                        (char) (60478 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte nameLength = (byte) (keyOffset - 2);
                                Object[] nameOut = new Object[1];
                                decodeName(nameLength, nameLength, (byte) nameLength, nameOut);
                                method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1465492395, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop only moves on after the two-argument call with cipher
                            // succeeds; a failure there breaks out with failure set.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length characters are kept; with two ints of data the result
                    // has four chars, and a length of 3 keeps three of them.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // The cause of an InvocationTargetException is preferred over the wrapper so the
            // original error propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns an encrypted reply into a LicenseToken, or returns null after clearing the busy flag;
     * called from the observer's handleResponse on an IO thread.
     */
    public final LicenseToken fetchConfig(EncryptedPayload request) {
        try {
            // The reflective name is read into a local once, so both lookups of reportMethod in
            // this call use the same value.
            String reportMethodName = reportMethod;
            Gson gson = new Gson();
            LicenseToken license;
            decoded: {
                failed: {
                    Exception exception;
                    IncompatibleClassChangeError classChangeError;
                    try {
                        // When Constants.trueFlag is false, the reply is decrypted to JSON text
                        // directly; when it is true, control skips this block and takes the byte
                        // path below.
                        if (!Constants.trueFlag) {
                            Object delegate = getDelegate();
                            String data = request.getData();
                            String iv = request.getIv();
                            String json;
                            try {
                                Object[] args = new Object[2];
                                args[1] = iv;
                                args[0] = data;
                                // Lookups here use ByteTable's method cache and resolveClass, kept
                                // apart from ClassResolver's cache used by the decode helpers.
                                Map cache = ByteTable.methodCache;
                                Object method = cache.get(-2143373334);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ByteTable.resolveClass(classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28,
                                            86 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod(reportMethodName, String.class, String.class);
                                    cache.put(-2143373334, method);
                                }
                                // The method is called on the delegate from getDelegate with the
                                // reply's data and iv, in that order.
                                json = (String) ((Method) method).invoke(delegate, args);
                            } catch (Throwable thrown) {
                                // InvocationTargetException is unwrapped so the catch clauses
                                // below classify the target's own exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Gson.fromJson returns null for null input, so a null JSON string
                            // leads to a null license, which handleResponse treats as failure.
                            license = gson.fromJson(json, LicenseToken.class);
                            break decoded;
                        }
                    } catch (Exception e) {
                        // Any Exception from the JSON path skips the byte path and goes to the
                        // recovery code after the failed block.
                        exception = e;
                        break failed;
                    } catch (IncompatibleClassChangeError e) {
                        // An IncompatibleClassChangeError broadcasts status 20110, clears the busy
                        // flag and returns null without trying the other path.
                        classChangeError = e;
                        broadcastStatus(20110);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setBusy(false);
                        return null;
                    }
                    flagQ = (flagT + 67) % 128;
                    // Byte path: the method named by encryptMethod returns bytes that
                    // GzipStrings.decompress turns into the JSON text parsed into LicenseToken.
                    try {
                        Object delegate = getDelegate();
                        String data = request.getData();
                        String iv = request.getIv();
                        byte[] compressed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = iv;
                            args[0] = data;
                            Map cache = ByteTable.methodCache;
                            Object method = cache.get(215933675);
                            if (method == null) {
                                method = ((Class) ByteTable.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        Color.rgb(0, 0, 0) + 16777245,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 85))
                                        .getMethod(encryptMethod, String.class, String.class);
                                cache.put(215933675, method);
                            }
                            compressed = (byte[]) ((Method) method).invoke(delegate, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        license = gson.fromJson(GzipStrings.decompress(compressed), LicenseToken.class);
                        break decoded;
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    } catch (IncompatibleClassChangeError e) {
                        classChangeError = e;
                    }
                    // Reached only after an IncompatibleClassChangeError on the byte path; it
                    // reports the same status as the JSON path's handler.
                    broadcastStatus(20110);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).setBusy(false);
                    return null;
                }
                SystemClock.elapsedRealtimeNanos();
                android.os.Process.getGidForName("");
                ViewConfiguration.getMaximumFlingVelocity();
                ViewConfiguration.getPressedStateDuration();
                View.MeasureSpec.makeMeasureSpec(0, 0);
                ViewConfiguration.getFadingEdgeLength();
                // Recovery after an Exception: the reportMethod method is invoked once more with
                // the same data and iv and its result dropped, then the busy flag is cleared and
                // null returned.
                Object delegate = getDelegate();
                String data = request.getData();
                String iv = request.getIv();
                try {
                    Object[] args = new Object[2];
                    args[1] = iv;
                    args[0] = data;
                    Map cache = ByteTable.methodCache;
                    Object method = cache.get(-2143373334);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ByteTable.resolveClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                KeyEvent.normalizeMetaState(0) + 29, 85 - View.MeasureSpec.getMode(0)))
                                .getMethod(reportMethodName, String.class, String.class);
                        cache.put(-2143373334, method);
                    }
                    ((Method) method).invoke(delegate, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())).setBusy(false);
                return null;
            }
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.myPid();
            View.combineMeasuredStates(0, 0);
            android.os.Process.getElapsedCpuTime();
            flagQ = (flagT + 77) % 128;
            // The parsed token is returned with the busy flag still set; handleResponse clears it
            // after storing the token.
            return license;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Entry point for one upload. The SessionHolder busy flag makes calls that arrive while a run
     * is in progress return at once; the flag is cleared by the path that finishes the run.
     */
    public final void execute() {
        // Check and set are two separate dispatch calls, so the guard holds for calls made one
        // after another rather than as an atomic test-and-set.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).isBusy()) {
            return;
        }
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).setBusy(true);
        // Device details are collected before the network check, so a payload is built even when
        // the device turns out to be offline.
        ClientInfo2 info = collectDeviceInfo(getContext());
        TypedValue.complexToFloat(0);
        Color.red(0);
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myTid();
        EncryptedPayload request = buildPayload(info);
        // A null request means buildPayload has already cleared the busy flag and sent its own
        // code; this adds code 102 on top.
        if (request == null) {
            flagT = (flagQ + 15) % 128;
            sendBroadcastCode(102);
            return;
        }
        Context context = getContext();
        int serviceStart = View.resolveSize(0, 0) + 2082352149;
        int serviceIndex = (ViewConfiguration.getLongPressTimeout() >> 16) - 370695644;
        int serviceCount = (ViewConfiguration.getJumpTapTimeout() >> 16) - 26;
        short serviceDelta = (short) View.MeasureSpec.getMode(0);
        byte serviceMask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 51);
        Object[] serviceOut = new Object[1];
        // The system service name is decoded at run time and interned before being passed to
        // getSystemService.
        decode(serviceStart, serviceIndex, serviceCount, serviceDelta, serviceMask, serviceOut);
        // getActiveNetworkInfo returns null when there is no active network, which the check below
        // treats the same as a disconnected one.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) serviceOut[0]).intern()))
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Two ints form one cipher block; decodeGracefully keeps endpointLength characters of
            // its four-character output as the endpoint.
            int[] endpointData = {1717426597, -1342307565};
            int endpointLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            Object[] endpointOut = new Object[1];
            decodeGracefully(endpointData, endpointLength, endpointOut);
            String endpoint = ((String) endpointOut[0]).intern();
            // The request's key id, iv, data and compression go to authenticate. retry(maxRetries)
            // resubscribes on error, and timeout is applied after it, so all attempts share one
            // window: with 20000 ms and three retries, every attempt must finish within those
            // twenty seconds in total.
            ApiClient2.getInstance().getApiService().authenticate(31503001, endpoint, request.getKeyId(), request.getIv(),
                    request.getData(), request.getCompression()).retry(maxRetries)
                    .timeout(this.timeoutMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new DisposableObserver() {
                // The observer has its own key bytes, counters and seed, separate from the outer
                // class's fields of the same names.
                private static byte[] keyBytes = null;
                private static int keyOffset;
                private static int stateA;
                private static int stateB;
                private static int flagT;
                private static int flagQ;
                private static long seedA;
                private static int[] keySchedule;

                static {
                    keyOffset = 0;
                    // initKeys here sets the observer's own keyOffset to 177; its decodeName
                    // derives its arguments from that value.
                    initKeys();
                    stateA = 0;
                    stateB = 1;
                    flagT = 0;
                    flagQ = 1;
                    // seedA is XORed with another long constant in decodeChars to mask each
                    // computed value.
                    seedA = 3328729907486009148L;
                    keySchedule = new int[]{};
                }

                // Stores the decrypted license and its refresh time, then reports the result.
                private void handleResponse(EncryptedPayload response) {
                    // A null reply skips fetchConfig and falls through to the failure code at the
                    // end.
                    LicenseToken license;
                    if (response != null) {
                        license = ReportUploader.this.fetchConfig(response);
                    } else {
                        license = null;
                    }
                    // On success the token goes into SessionHolder, its date time becomes the
                    // license date, and the token's JSON is stored under a key rebuilt by
                    // decodeChars.
                    if (response != null && license != null) {
                        Gson gson = new Gson();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setLicense(license);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setLicenseDate(license.getDateTime());
                        try {
                            Context context = ReportUploader.this.getContext();
                            int seed = TextUtils.getOffsetAfter("", 0) + 40519;
                            Object[] licenseKeyOut = new Object[1];
                            // decodeChars computes the preference key from the given text and seed
                            // into licenseKeyOut[0].
                            decodeChars("", seed, licenseKeyOut);
                            PrefsHelper.putString(context, ((String) licenseKeyOut[0]).intern(), gson.toJson(license));
                        } catch (IncompatibleClassChangeError e) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setBusy(false);
                            ReportUploader.this.broadcastStatus(20110);
                            return;
                        }
                        Date date = new Date();
                        TextUtils.lastIndexOf("", '0');
                        Context context = ReportUploader.this.getContext();
                        int[] timeKeyData = {};
                        int timeKeyLength = (android.os.Process.myTid() >> 22) + 19;
                        Object[] timeKeyOut = new Object[1];
                        decodeGracefully(timeKeyData, timeKeyLength, timeKeyOut);
                        String timeKey = ((String) timeKeyOut[0]).intern();
                        // The expiry is now plus the license's remaining time scaled by 1000 to
                        // milliseconds; with 3600 remaining and a dispatch result of 600, the
                        // stored value is now + 3,600,000 - 600,000 = now + 3,000,000 ms.
                        long expiry = date.getTime() + ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                2080235567, (int) System.currentTimeMillis())).getLicense().getRemainingTime() * 1000;
                        Object[] intervalArgs = new Object[1];
                        PrefsHelper.putLong(context, timeKey,
                                expiry - ((Integer) LicenseToken.dispatch(intervalArgs, 1347364040, -1347364039,
                                System.identityHashCode(intervalArgs[0] = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense()))).intValue()
                                * 1000);
                        Context flagContext = ReportUploader.this.getContext();
                        int[] flagKeyData = {};
                        int flagKeyLength = KeyEvent.normalizeMetaState(0) + 24;
                        Object[] flagKeyOut = new Object[1];
                        decodeGracefully(flagKeyData, flagKeyLength, flagKeyOut);
                        // The flag written here is FALSE on success, while a 401 in onError writes
                        // TRUE under a key decoded the same way.
                        PrefsHelper.putBoolean(flagContext, ((String) flagKeyOut[0]).intern(), Boolean.FALSE);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setBusy(false);
                        // Code 103 reports success, sent after the busy flag is cleared.
                        ReportUploader.this.sendBroadcastCode(103);
                        int counter = flagT + 55;
                        flagQ = counter % 128;
                        if (counter % 2 == 0) {
                            int unused = 72 / 0;
                        }
                        return;
                    }
                    // Failure when the reply or the parsed token is missing: the busy flag is
                    // cleared and code 102 sent.
                    ViewConfiguration.getKeyRepeatDelay();
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).setBusy(false);
                    ReportUploader.this.sendBroadcastCode(102);
                    int counter = flagQ + 43;
                    flagT = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                }

                // Same cipher scheme as the outer decodeGracefully, but using the observer's own
                // keySchedule, counters and decodeName.
                private static void decodeGracefully(int[] data, int length, Object[] out) {
                    BlockCipher cipher = new BlockCipher();
                    char[] block = new char[4];
                    char[] result = new char[data.length * 2];
                    int[] schedule = keySchedule;
                    Throwable failure;
                    decoding: {
                        if (schedule != null) {
                            int counter = stateA + 13;
                            stateB = counter % 128;
                            int scheduleLength;
                            int[] converted;
                            int pos;
                            // The even branch starts the first pass at 1, leaving converted[0] at
                            // zero; only the array's length is used afterwards, so this does not
                            // change the key.
                            if (counter % 2 == 0) {
                                scheduleLength = schedule.length;
                                converted = new int[scheduleLength];
                                pos = 1;
                            } else {
                                scheduleLength = schedule.length;
                                converted = new int[scheduleLength];
                                pos = 0;
                            }
                            for (; pos < scheduleLength; pos++) {
                                int value = schedule[pos];
                                int convertedValue;
                                try {
                                    Object[] args = {value};
                                    Map cache = ClassResolver.methodCache;
                                    Object method = cache.get(-1430968095);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 134;
                                        int nameSize = 17 - Drawable.resolveOpacity(0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ClassResolver.resolve(classId, nameSize,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1))).getMethod("", int.class);
                                        cache.put(-1430968095, method);
                                    }
                                    convertedValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                converted[pos] = convertedValue;
                            }
                            schedule = converted;
                        }
                        int keyLength = schedule.length;
                        int[] key = new int[keyLength];
                        // The second pass supplies the key values, copied into key after the loop.
                        int[] source = keySchedule;
                        if (source != null) {
                            stateA = (stateB + 119) % 128;
                            int sourceLength = source.length;
                            int[] converted = new int[sourceLength];
                            int pos = 0;
                            while (pos < sourceLength) {
                                int value = source[pos];
                                int convertedValue;
                                try {
                                    Object[] args = {value};
                                    Map cache = ClassResolver.methodCache;
                                    Object method = cache.get(-1430968095);
                                    if (method == null) {
                                        int classId = Color.alpha(0) + 135;
                                        int nameSize = 17 - Gravity.getAbsoluteGravity(0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ClassResolver.resolve(classId, nameSize,
                                                (char) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)))).getMethod("", int.class);
                                        cache.put(-1430968095, method);
                                    }
                                    convertedValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                converted[pos] = convertedValue;
                                pos++;
                                stateA = (stateB + 61) % 128;
                            }
                            source = converted;
                        }
                        // The working key must hold at least 18 entries, since the rounds read
                        // key[0] to key[15] and the final step key[16] and key[17].
                        System.arraycopy(source, 0, key, 0, keyLength);
                        cipher.blockIndex = 0;
                        blocks: while (true) {
                            int blockIndex = cipher.blockIndex;
                            // Here the exit check comes first: once cipher.blockIndex reaches
                            // data.length the first length characters are returned.
                            if (blockIndex >= data.length) {
                                out[0] = new String(result, 0, length);
                                return;
                            }
                            int word = data[blockIndex];
                            char high = block[0] = (char) (word >> 16);
                            char low = block[1] = (char) word;
                            char nextHigh = block[2] = (char) (data[blockIndex + 1] >> 16);
                            blockIndex++;
                            char nextLow = block[3] = (char) data[blockIndex];
                            cipher.left = (high << 16) + low;
                            cipher.right = (nextHigh << 16) + nextLow;
                            BlockCipher.expandKey(key);
                            for (int round = 0; round < 16; round++) {
                                int mixed = BlockCipher.mix(cipher.left ^= key[round]);
                                int roundResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Map cache = ClassResolver.methodCache;
                                    Object method = cache.get(1828017051);
                                    if (method == null) {
                                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 797;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class resolved = (Class) ClassResolver.resolve(classId,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 19, (char) TextUtils.indexOf("", ""));
                                        // The decodeName arguments here come from the observer's
                                        // keyOffset masked to its low three bits.
                                        byte base = (byte) (keyOffset & 7);
                                        byte count = (byte) (base - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(base, count, (byte) (count - 1), nameOut);
                                        method = resolved.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        cache.put(1828017051, method);
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                cipher.left = cipher.right;
                                cipher.right = roundResult;
                            }
                            int left = cipher.left;
                            int swapped = cipher.left = cipher.right;
                            cipher.right = left;
                            int right = left ^ key[16];
                            cipher.right = right;
                            int newLeft = swapped ^ key[17];
                            cipher.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (right >>> 16);
                            block[3] = (char) right;
                            BlockCipher.expandKey(key);
                            int position = cipher.blockIndex;
                            result[position * 2] = block[0];
                            result[position * 2 + 1] = block[1];
                            result[position * 2 + 2] = block[2];
                            result[position * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipher;
                                args[0] = cipher;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(-1465492395);
                                if (method == null) {
                                    int classId = 170 - ImageFormat.getBitsPerPixel(0);
                                    int nameSize = View.getDefaultSize(0, 0) + 19;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class resolved = (Class) ClassResolver.resolve(classId, nameSize,
                                            (char) (60476
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                    byte base = (byte) 0;
                                    byte count = (byte) base;
                                    Object[] nameOut = new Object[1];
                                    decodeName(base, count, (byte) (count - 1), nameOut);
                                    method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1465492395, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            stateB = (stateA + 63) % 128;
                        }
                    }
                    // Failures are unwrapped to their cause and passed to rethrow so the original
                    // exception propagates unchecked.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }

                // Decodes a string character by character with a running key.
                private static void decodeChars(String text, int seed, Object[] out) {
                    // A null text would leave chars null and fail on chars.length; every call
                    // shown here passes a non-null string.
                    char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                    DecodeState4 state = new DecodeState4();
                    // The seed is stored on the DecodeState4 object that both reflective helpers
                    // receive, so the computation depends on the state carried between calls.
                    state.seed = seed;
                    int length = chars.length;
                    long[] values = new long[length];
                    state.index = 0;
                    Throwable failure;
                    // First pass: each character goes through a three-argument helper whose long
                    // result is masked with seedA XOR a constant; state.index only moves through
                    // the state helper calls.
                    while (true) {
                        int index = state.index;
                        if (index >= chars.length) {
                            // Second pass copies each masked long into result as a char, keeping
                            // its low 16 bits.
                            char[] result = new char[length];
                            state.index = 0;
                            stateA = (stateB + 49) % 128;
                            while (true) {
                                int pos = state.index;
                                if (pos >= chars.length) {
                                    out[0] = new String(result);
                                    return;
                                }
                                stateB = (stateA + 83) % 128;
                                result[pos] = (char) (int) values[pos];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ClassResolver.methodCache;
                                    Object method = cache.get(260946103);
                                    if (method == null) {
                                        int classId = 33 - android.os.Process.getGidForName("");
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ClassResolver.resolve(classId,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43748)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(260946103, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // This break leaves the inner loop, and the break after it
                                    // leaves the outer loop, so both reach the failure handling at
                                    // the end.
                                    break;
                                }
                            }
                            break;
                        }
                        char current = chars[index];
                        Map cache;
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            cache = ClassResolver.methodCache;
                            Object method = cache.get(38401003);
                            if (method == null) {
                                int classId = 34 - (android.os.Process.myPid() >> 22);
                                int nameSize = 16 - TextUtils.lastIndexOf("", '0');
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ClassResolver.resolve(classId, nameSize,
                                        (char) (43748 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cache.put(38401003, method);
                            }
                            // The helper returns a Long that is unboxed before masking.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        values[index] = value ^ (seedA ^ 0x49bec72d4e5b4e10L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(260946103);
                            if (method == null) {
                                int classId = 33 - (byte) KeyEvent.getModifierMetaStateMask();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ClassResolver.resolve(classId,
                                        18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (43748 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(260946103, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue goes on to the next character only after the state helper
                            // succeeds; any failure falls to the break below.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }

                @Override
                public final void onComplete() {
                    int counter = flagT + 73;
                    flagQ = counter % 128;
                    if (counter % 2 == 0) {
                        ViewConfiguration.getMaximumDrawingCacheSize();
                        int unused = 3 / 0;
                    } else {
                        ViewConfiguration.getMaximumDrawingCacheSize();
                    }
                }

                @Override
                public final void onError(Throwable error) {
                    if (error instanceof HttpException) {
                        if (((HttpException) error).code() == 401) {
                            View.resolveSizeAndState(0, 0, 0);
                            Context context = ReportUploader.this.getContext();
                            int[] flagKeyData = {};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int flagKeyLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24;
                            Object[] flagKeyOut = new Object[1];
                            decodeGracefully(flagKeyData, flagKeyLength, flagKeyOut);
                            PrefsHelper.putBoolean(context, ((String) flagKeyOut[0]).intern(), Boolean.TRUE);
                            Context licenseContext = ReportUploader.this.getContext();
                            int seed = 40519 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] licenseKeyOut = new Object[1];
                            decodeChars("", seed, licenseKeyOut);
                            // Writing null under the license key removes the stored token text
                            // from the one the success path wrote.
                            PrefsHelper.putString(licenseContext, ((String) licenseKeyOut[0]).intern(), null);
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setBusy(false);
                            ReportUploader.this.broadcastEvent(20200);
                            return;
                        }
                    } else {
                        Object[] prefArgs = new Object[3];
                        prefArgs[0] = ReportUploader.this.getContext();
                        int[] flagKeyData = {};
                        int flagKeyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24;
                        Object[] flagKeyOut = new Object[1];
                        decodeGracefully(flagKeyData, flagKeyLength, flagKeyOut);
                        prefArgs[1] = ((String) flagKeyOut[0]).intern();
                        prefArgs[2] = Boolean.TRUE;
                        if ((Boolean) PrefsHelper.dispatch(prefArgs, -1798015526, 1798015526,
                                (int) System.currentTimeMillis())) {
                            PointF.length(0.0F, 0.0F);
                            error.getMessage();
                            Context context = ReportUploader.this.getContext();
                            int seed = 40519 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] licenseKeyOut = new Object[1];
                            decodeChars("", seed, licenseKeyOut);
                            PrefsHelper.putString(context, ((String) licenseKeyOut[0]).intern(), null);
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setBusy(false);
                            ReportUploader.this.broadcastEvent(20210);
                            flagT = (flagQ + 57) % 128;
                            return;
                        }
                        // IOException and other errors differ only in the counter update; both
                        // fall through to the generic failure below.
                        if (error instanceof IOException) {
                            Color.argb(0, 0, 0, 0);
                            flagT = (flagQ + 125) % 128;
                        } else {
                            ExpandableListView.getPackedPositionGroup(0L);
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).setBusy(false);
                    ReportUploader.this.sendBroadcastCode(102);
                }

                @Override
                public final void onNext(Object value) {
                    flagT = (flagQ + 11) % 128;
                    handleResponse((EncryptedPayload) value);
                    int counter = flagQ + 103;
                    flagT = counter % 128;
                    if (counter % 2 != 0) {
                        int unused = 7 / 0;
                    }
                }

                // Builds a name as a running byte sum: the start is 83 - base * 7 and each further
                // byte adds keyBytes[pos], so count 2 gives last 8 and a nine-byte name.
                private static void decodeName(short base, byte count, short offset, Object[] out) {
                    int value = 83 - base * 7;
                    byte[] bytes = keyBytes;
                    // pos starts at offset + 4 and is incremented before each read, so with offset
                    // 0 the first delta read is keyBytes[5].
                    int pos = offset + 4;
                    int last = count * 4;
                    byte[] result = new byte[last + 1];
                    int index;
                    if (bytes == null) {
                        value = last + value;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        result[index] = (byte) value;
                        int next = index + 1;
                        pos++;
                        if (index == last) {
                            // String(byte[], int) with a high byte of 0 maps each byte to the char
                            // with the same value in 0..255.
                            out[0] = new String(result, 0);
                            return;
                        }
                        value += bytes[pos];
                        index = next;
                    }
                }

                // Sets the observer's own keyBytes and keyOffset, separate from the outer class's
                // fields.
                public static void initKeys() {
                    keyBytes = new byte[]{};
                    keyOffset = 177;
                }
            });
            // execute returns as soon as the subscription is made; the result arrives later
            // through the observer on an IO thread.
            return;
        }
        // Offline path: a stored flag is read with the same three-slot argument shape as the
        // constructor.
        Object[] prefArgs = new Object[3];
        prefArgs[0] = getContext();
        int flagStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2082352133;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int flagIndex = -370695675 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int flagCount = Drawable.resolveOpacity(0, 0) - 14;
        short flagDelta = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte flagMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 46);
        Object[] flagKeyOut = new Object[1];
        decode(flagStart, flagIndex, flagCount, flagDelta, flagMask, flagKeyOut);
        prefArgs[1] = ((String) flagKeyOut[0]).intern();
        prefArgs[2] = Boolean.TRUE;
        // When the flag is true the stored license JSON is cleared, the busy flag released and
        // event 20210 broadcast; when it is false nothing further happens here.
        if ((Boolean) PrefsHelper.dispatch(prefArgs, -1798015526, 1798015526, (int) System.currentTimeMillis())) {
            ViewConfiguration.getTouchSlop();
            Context offlineContext = getContext();
            int[] licenseKeyData = {};
            float minVolume = AudioTrack.getMinVolume();
            // decodeGracefully's length argument sets how many characters of the license key are
            // kept.
            int licenseKeyLength = 27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] licenseKeyOut = new Object[1];
            decodeGracefully(licenseKeyData, licenseKeyLength, licenseKeyOut);
            PrefsHelper.putString(offlineContext, ((String) licenseKeyOut[0]).intern(), null);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).setBusy(false);
            broadcastEvent(20210);
            flagT = (flagQ + 79) % 128;
        }
    }

    /**
     * Builds the encrypted request from the device details, or returns null after clearing the
     * busy flag and sending a status or broadcast code.
     */
    private EncryptedPayload buildPayload(ClientInfo2 info) {
        try {
            // These blank defaults never leave the method: the only return of request comes after
            // setIv, setData, setCompression and setKeyId(11) have run.
            EncryptedPayload request = new EncryptedPayload();
            request.setIv("");
            request.setData("");
            request.setKeyId(0);
            // Two exit labels: failed collects any Exception and ends with code 102, while
            // invokeFailed collects reflective failures, unwraps them and sorts them with the same
            // catch clauses.
            failed: {
                Exception exception;
                Throwable failure;
                IncompatibleClassChangeError classChangeError;
                invokeFailed: {
                    Gson gson;
                    Object delegate;
                    Map cache;
                    Object method;
                    try {
                        gson = new Gson();
                        delegate = getDelegate();
                        try {
                            // ByteTable's cache is fetched once here and reused for every later
                            // lookup in this method.
                            cache = ByteTable.methodCache;
                            method = cache.get(-2126739343);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invokeFailed;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    } catch (IncompatibleClassChangeError e) {
                        // An IncompatibleClassChangeError clears the busy flag and sends status
                        // 20110, the same handling repeated at each step below.
                        classChangeError = e;
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setBusy(false);
                        broadcastStatus(20110);
                        return null;
                    }
                    String ivMethodName = ivMethod;
                    String iv;
                    try {
                        // Class.getMethod with null parameter types finds a no-argument method,
                        // and invoke with null arguments calls it, giving the IV string.
                        if (method == null) {
                            method = ((Class) ByteTable.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                                    85 - ExpandableListView.getPackedPositionType(0L))).getMethod(ivMethodName, null);
                            cache.put(-2126739343, method);
                        }
                        iv = (String) ((Method) method).invoke(delegate, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    encrypted: {
                        String json;
                        try {
                            request.setIv(iv);
                            // The whole ClientInfo2 is serialized to JSON before either encryption
                            // path runs.
                            json = gson.toJson(info);
                            // When Constants.trueFlag is false the JSON is encrypted as text; when
                            // it is true it is compressed first and the byte path below is used.
                            if (!Constants.trueFlag) {
                                Object cipherDelegate = getDelegate();
                                String requestIv = request.getIv();
                                String data;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = requestIv;
                                    args[0] = json;
                                    // Cached under a different key from the no-argument lookup, so
                                    // both methods of that name sit in the cache side by side.
                                    Object encryptRef = cache.get(-207713047);
                                    if (encryptRef == null) {
                                        encryptRef = ((Class) ByteTable.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                (android.os.Process.myPid() >> 22) + 29,
                                                85 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod(ivMethodName, String.class, String.class);
                                        cache.put(-207713047, encryptRef);
                                    }
                                    data = (String) ((Method) encryptRef).invoke(cipherDelegate, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                request.setData(data);
                                // One two-int block decoded to the compression label for the text
                                // path; compressionLength keeps part of its four characters.
                                int[] compressionData = {93234271, 1468664904};
                                int compressionLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                                Object[] compressionOut = new Object[1];
                                decodeGracefully(compressionData, compressionLength, compressionOut);
                                request.setCompression(((String) compressionOut[0]).intern());
                                break encrypted;
                            }
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        } catch (IncompatibleClassChangeError e) {
                            classChangeError = e;
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setBusy(false);
                            broadcastStatus(20110);
                            return null;
                        }
                        flagQ = (flagT + 43) % 128;
                        try {
                            Object cipherDelegate = getDelegate();
                            // GzipStrings.compress turns the JSON into bytes before the method
                            // named by decryptMethod combines them with the IV.
                            byte[] compressed = GzipStrings.compress(json);
                            String requestIv = request.getIv();
                            String data;
                            try {
                                Object[] args = new Object[2];
                                args[1] = requestIv;
                                args[0] = compressed;
                                Object encryptRef = cache.get(69845200);
                                if (encryptRef == null) {
                                    encryptRef = ((Class) ByteTable.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            View.MeasureSpec.getSize(0) + 29, 85 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod(decryptMethod, byte[].class, String.class);
                                    cache.put(69845200, encryptRef);
                                }
                                data = (String) ((Method) encryptRef).invoke(cipherDelegate, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            request.setData(data);
                            int start = 2082352153 - TextUtils.indexOf("", "", 0, 0);
                            int index = -370695602 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int count = View.combineMeasuredStates(0, 0) - 34;
                            short delta = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte mask = (byte) (40 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Object[] compressionOut = new Object[1];
                            // The byte path gets its compression label from decode instead of
                            // decodeGracefully, so the two paths send different labels.
                            decode(start, index, count, delta, mask, compressionOut);
                            request.setCompression(((String) compressionOut[0]).intern());
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        } catch (IncompatibleClassChangeError e) {
                            classChangeError = e;
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setBusy(false);
                            broadcastStatus(20110);
                            return null;
                        }
                    }
                    try {
                        // The key id is set last, after the data and compression label are in
                        // place.
                        request.setKeyId(11);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    } catch (IncompatibleClassChangeError e) {
                        classChangeError = e;
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setBusy(false);
                        broadcastStatus(20110);
                        return null;
                    }
                    int counter = flagT + 79;
                    flagQ = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return request;
                }
                // The unwrapped cause is thrown inside this try so the catches sort it: an
                // Exception leads to code 102, an IncompatibleClassChangeError to status 20110,
                // and any other Error reaches the outer rethrow.
                try {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Exception e) {
                    exception = e;
                    break failed;
                } catch (IncompatibleClassChangeError e) {
                    classChangeError = e;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())).setBusy(false);
                broadcastStatus(20110);
                return null;
            }
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).setBusy(false);
            sendBroadcastCode(102);
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static block; it replaces the initial keyOffset of 0 with 2 and gives
     * keyBytes its table.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 2;
    }

    // Builds a reflective member name from the key bytes.
    private static void decodeName(byte base, short count, short offset, Object[] out) {
        // The name has last + 1 bytes; count 2 gives last 8 and a nine-byte name.
        int last = count * 4;
        // pos is incremented before each read, so it starts one below the first index used; with
        // offset 1 it starts at -1 and the first delta comes from keyBytes[0].
        int pos = 3 - offset * 4;
        byte[] bytes = keyBytes;
        // Start value 83 - base; each further byte subtracts the next keyBytes entry, the opposite
        // direction from the observer's version.
        int value = 83 - base;
        byte[] result = new byte[last + 1];
        int index;
        // When keyBytes is null the start value is lowered by last instead.
        if (bytes == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same value in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -bytes[pos];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so a checked throwable leaves without a
        // throws clause. The declared RuntimeException return lets callers write throw rethrow(t)
        // so the compiler sees the path end; the method never returns normally.
        throw (T) thrown;
    }
}
