/*
 * Runs one configured HTTP or HTTPS request and turns its outcome into a JaldeniaTestIspApiUrlResp
 * that is handed to a SessionHolder and followed by sendBroadcastAction. execute parses the URL
 * and compares its scheme with a decoded key to pick one of two request routines. Each routine
 * fills the shared instance fields responseCode, responseMessage, elapsedMillis, responseBody and
 * responseHeaders. Those fields get defaults in the constructor, so a request that fails or never
 * starts still reports a complete set of values. Header names, charset names and messages are
 * rebuilt at run time by decodeString or decodeKeyString, whose helpers are found by reflection
 * and cached in a shared map.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.guard.runtime.DecodeCursor;
import com.guard.runtime.KeyCursor;
import com.guard.runtime.PairCursor;
import com.b.d.a.ObfuscatedBytes;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import strings.StringPool;

/**
 * Inherits its context, checkConnectivity, isActive, setPaused and sendBroadcastAction. One
 * instance describes a single request and keeps that request's outcome in its fields until execute
 * reports it, so an instance is meant to be executed once.
 */
final class ApiCall extends Task2 {
    /**
     * Key bytes that decodeName walks to rebuild reflective method names. initKeys fills it during
     * class initialization, which finishes before any decode call can read it.
     */
    private static byte[] keyData;
    private static int keySeed;
    /**
     * Short entries that decodeString reads in place of byteTable when byteTable is null. One
     * entry gives the string length and later entries give each character's offset from the
     * previous character.
     */
    private static short[] shortTable;
    /**
     * Encoded input for decodeKeyString. The decoded text is compared with the URL protocol to
     * decide whether the logging hostname verifier is installed on the HTTPS connection.
     */
    public static final String PROTOCOL_KEY;
    /**
     * Encoded charset name for the request body on the HTTPS routine. BODY_CHARSET_KEY_A plays the
     * same role on the plain routine, so the two paths can encode the body differently.
     */
    public static final String BODY_CHARSET_KEY_B;
    /**
     * Encoded text that the plain routine appends after every header value when it joins a
     * multi-valued header into one string.
     */
    public static final String HEADER_SEPARATOR_KEY;
    public static final String BODY_CHARSET_KEY_A;
    /**
     * Encoded separator that the HTTPS routine appends after every header value. It is the
     * counterpart of HEADER_SEPARATOR_KEY.
     */
    public static final String HEADER_VALUE_SEPARATOR_KEY;
    // Counters that only drive opaque predicates.
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Seeds passed to the reflective helpers in decodeString. keyY goes with the length key, keyV
     * with the offset, and keyX with the character seed. Their XOR-ed forms also shift table
     * positions, so changing one changes every decoded string.
     */
    private static int keyV;
    private static int keyY;
    private static int keyX;
    /**
     * Byte form of the table that decodeString prefers over shortTable. Mapped copies are built in
     * locals, so this static array itself is not rewritten by decoding.
     */
    private static byte[] byteTable;
    /**
     * Seed for decodeKeyString. KeyCursor.expand receives it XORed with a constant, while the
     * per-character helper receives it unchanged.
     */
    private static long keyLong2;
    /**
     * Parsed in execute from urlString before either request routine runs. Both routines open
     * their connection from this field, so they depend on execute having set it first.
     */
    private URL url;
    /**
     * When this is set, setPaused cancels it with interruption.
     */
    private Future<String> pendingResult;
    private String errorMessage = null;
    /**
     * Starts at 1. The same value is written when a request fails and when a successful read takes
     * too long. The HTTPS routine writes 2 for failures other than a socket timeout. The server's
     * real status code replaces the value as soon as the response arrives.
     */
    private int responseCode = 1;
    private String responseMessage;
    /**
     * Milliseconds from just after the body is written until the response is finished or rejected.
     * A socket timeout sets it to timeoutMillis. Other failures leave whatever value it already
     * had, which is 0 from the constructor unless the read had already finished.
     */
    private int elapsedMillis;
    /**
     * Response lines joined without separators. It stays empty unless the status is 200 and the
     * read finished in less than timeoutMillis.
     */
    private String responseBody;
    /**
     * Stays null unless the body was stored. In that case it maps each kept header name to that
     * header's joined values.
     */
    private HashMap<String, String> responseHeaders;
    /**
     * A cached pool created for each instance. Threads are created on demand with the default
     * thread factory.
     */
    private final ExecutorService executor;
    /**
     * Chooses which SessionHolder setter receives the result and which event code is broadcast.
     * execute unboxes it, so a null value would throw NullPointerException there.
     */
    private final Boolean reportImmediately;
    private final String urlString;
    /**
     * Passed as is to setRequestMethod. HttpURLConnection throws ProtocolException for method
     * names it does not support, and that exception lands in the routine's exception branch.
     */
    private final String requestMethod;
    /**
     * The body is written only when this is non-null and non-empty. Otherwise no output stream is
     * opened.
     */
    private final String requestBody;
    /**
     * A null or empty map makes both routines send one decoded header with an empty value instead
     * of the caller's headers.
     */
    private final HashMap<String, String> requestHeaders;
    /**
     * Used four ways: as the connect timeout, as the read timeout, as the delay of the disconnect
     * watchdog, and as the bound that a successful read must finish under for its body to be kept.
     */
    private final int timeoutMillis;

    static {
        PROTOCOL_KEY = "";
        BODY_CHARSET_KEY_B = "";
        HEADER_SEPARATOR_KEY = "";
        BODY_CHARSET_KEY_A = "";
        HEADER_VALUE_SEPARATOR_KEY = "";
        initKeys();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        keyV = 1081999064;
        keyY = -1451283754;
        keyX = -1643252902;
        byteTable = new byte[]{};
        keyLong2 = 3998529462402672015L;
    }

    /**
     * Stores the request description and sets the defaults that execute reports when no request
     * completes: a decoded message, zero elapsed time, an empty body and null headers.
     * responseCode already holds 1 from its field initializer.
     */
    public ApiCall(Context context, Boolean reportImmediately, String urlString, String requestMethod, String requestBody,
            HashMap<String, String> requestHeaders, int timeoutMillis) {
        super(context);
        // Each of the five decode arguments is part of the decode input. Altering any term of
        // these expressions changes which text comes out, so they must stay exactly as written
        // here and at every other decodeString call.
        int seed = TextUtils.indexOf("", '0') - 930273611;
        int offset = 385690605 + TextUtils.indexOf("", "", 0);
        int lengthKey = (ViewConfiguration.getLongPressTimeout() >> 16) - 30;
        short shift = (short) (TextUtils.indexOf("", "", 0) + 105);
        byte mask = (byte) KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        decodeString(seed, offset, lengthKey, shift, mask, decoded);
        // The decoded message is interned, so equal texts share one String instance.
        responseMessage = ((String) decoded[0]).intern();
        elapsedMillis = 0;
        this.responseBody = "";
        responseHeaders = null;
        executor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
        this.reportImmediately = reportImmediately;
        this.urlString = urlString;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.requestHeaders = requestHeaders;
        this.timeoutMillis = timeoutMillis;
    }

    // Rebuilds an obfuscated string from the key tables; the result is stored in out[0].
    private static void decodeString(int seed, int offset, int lengthKey, short shift, byte mask, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int seedY = keyY;
            Throwable failure;
            // A failing helper call sets failure and breaks out of this block to the unwrapping
            // code. The normal path stores the result and returns from inside the block.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedY;
                    args[0] = lengthKey;
                    Map cache = ObfuscatedBytes.methodCache;
                    // Id 1821125251 is also used for the offset lookup below. Whichever lookup
                    // runs first fills the cache entry for both.
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        Class owner = (Class) ObfuscatedBytes.loadClass(967 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                Color.argb(0, 0, 0, 0) + 18, (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 6), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        // getMethod finds only public methods, so the helper must be public and
                        // take exactly two int parameters. A missing method throws
                        // NoSuchMethodException, which the catch records as the failure.
                        method = owner.getMethod(methodName, types);
                        cache.put(1821125251, method);
                    }
                    // The helper turns lengthKey and keyY into the decoded length. A result of -1
                    // means the length must instead be read from byteTable or shortTable.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useTable;
                if (length == -1) {
                    decodeToggle = (decodeCounter + 15) % 128;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                // Table path: build a mapped copy of byteTable if it exists, and then read the
                // length from byteTable when present or from shortTable otherwise.
                if (useTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = decodeCounter + 87;
                        decodeToggle = step % 128;
                        int tableLength;
                        byte[] copy;
                        int index;
                        if (step % 2 == 0) {
                            tableLength = table.length;
                            copy = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            copy = new byte[tableLength];
                            index = 0;
                        }
                        // Each byte of the table goes through a reflective helper into the copy at
                        // the same index. The copy only replaces the local variable table, not the
                        // static field.
                        for (; index < tableLength; index++) {
                            byte value = table[index];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    Class owner = (Class) ObfuscatedBytes.loadClass(TextUtils.lastIndexOf("", '0') + 1085,
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20,
                                            (char) ((android.os.Process.myTid() >> 22) + 57153));
                                    byte zero = (byte) 0;
                                    // This name decode takes its length from keyData.length rather
                                    // than from a fixed constant, so the size of the key array
                                    // decides the helper name.
                                    byte keyLength = (byte) keyData.length;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) zero, keyLength, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            copy[index] = mapped;
                        }
                        table = copy;
                    }
                    // table is non-null exactly when byteTable was non-null, so this check chooses
                    // byteTable over shortTable for the length.
                    if (table != null) {
                        byte[] source = byteTable;
                        int seedV = keyV;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedV;
                            args[0] = offset;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 967;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ObfuscatedBytes.loadClass(classId,
                                        18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 6), name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(1821125251, method);
                            }
                            // The helper turns offset and keyV into the byteTable index that holds
                            // the length entry.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The length is the XOR-ed table byte plus the XOR-ed keyY, narrowed to a
                        // byte, so it lies between -128 and 127. Any result that is not positive
                        // makes the check below skip character generation.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (keyY ^ 0x36237299a97f2acbL));
                    } else {
                        // Without byteTable, the length is a short read at offset plus the XOR-ed
                        // keyV, so it can be as large as 32767.
                        length = (short) ((short) (int) (shortTable[offset + (int) (keyV ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (keyY ^ 0x36237299a97f2acbL));
                    }
                }
                // A length of zero or less skips generation and stores an empty string.
                if (length > 0) {
                    int step = (decodeToggle + 13) % 128;
                    decodeCounter = step;
                    // Reading starts at offset + length - 2 plus the XOR-ed keyV, with one more
                    // added on the table path. For example, offset 10, length 5 and an XOR-ed keyV
                    // of 0 give position 13, or 14 on the table path. Later reads step the
                    // position back.
                    int position = offset + length - 2 + (int) (keyV ^ 0x36237299a97f2acbL);
                    int extra;
                    if (useTable != 0) {
                        step += 99;
                        decodeToggle = step % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    cursor.position = position + extra;
                    int seedX = keyX;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedX;
                        args[1] = seed;
                        args[0] = cursor;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.loadClass(572 - Color.blue(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 19,
                                    (char) (36747 - View.resolveSizeAndState(0, 0, 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(780804287, method);
                        }
                        // The helper receives the cursor, seed, keyX and builder. Its result is
                        // used as a StringBuilder and cursor.current is appended to it, so the
                        // helper must leave the first character in cursor.current.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    // previous always holds the last character emitted, which is the base for
                    // computing the next one.
                    cursor.previous = cursor.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        decodeToggle = (decodeCounter + 17) % 128;
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decodeCounter = (decodeToggle + 75) % 128;
                            copy[index] = (byte) (int) (table[index] ^ 0x36237299a97f2acbL);
                        }
                        table = copy;
                    }
                    // Whether byteTable exists decides, for every later character, between
                    // byte-table decoding and short-table decoding.
                    int hasTable = table != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended. The loop
                    // emits length - 1 more characters, so a length of 5 yields a 5-character
                    // string.
                    cursor.count = 1;
                    while (cursor.count < length) {
                        int round = decodeCounter;
                        decodeToggle = (round + 77) % 128;
                        if (hasTable != 0) {
                            round += 61;
                            decodeToggle = round % 128;
                            char next;
                            if (round % 2 == 0) {
                                byte value = (byte) (int) (byteTable[cursor.position] & 0x36237299a97f2acbL);
                                // One byte branch shifts the previous character right by an amount
                                // built from the table value, shift and mask. The other branch
                                // adds such an amount to it. Both results are truncated to a char.
                                next = (char) (cursor.previous >>> ((byte) (value % shift) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[cursor.position--] ^ 0x36237299a97f2acbL);
                                next = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
                            }
                            cursor.current = next;
                        } else {
                            // Short path: the next character is previous plus ((table value +
                            // shift) XOR mask), truncated to 16 bits. For example, previous 100, a
                            // value-plus-shift of 3 and mask 0 give 103. The position then moves
                            // back one entry.
                            short value = (short) (int) (shortTable[cursor.position--] ^ 0x36237299a97f2acbL);
                            cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
            // cause lets callers see the helper's own exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every throwable on as is, Errors included, without wrapping it or declaring
            // it.
            throw rethrow(thrown);
        }
    }

    // Decodes one of the obfuscated key strings; the result is stored in out[0].
    private static void decodeKeyString(String encoded, int mode, Object[] out) {
        try {
            int step = (decodeToggle + 49) % 128;
            decodeCounter = step;
            Object chars;
            if (encoded != null) {
                step += 77;
                decodeToggle = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            KeyCursor cursor = new KeyCursor();
            // expand builds the working array from the encoded characters, the XOR-ed keyLong2 and
            // mode. The array's length decides how many characters are returned.
            char[] decoded = KeyCursor.expand(keyLong2 ^ 0xbc261d6c4a2c45e2L, source, mode);
            // The payload starts right after the four key characters at indices 0 to 3. Those are
            // never overwritten, so the key stays intact for every round.
            cursor.index = 4;
            while (true) {
                int index = cursor.index;
                if (index >= decoded.length) {
                    break;
                }
                decodeToggle = (decodeCounter + 85) % 128;
                int offset = cursor.offset = index - 4;
                // Worked example: at index 9 the key character is decoded[1], because 9 % 4 is 1,
                // and the position passed to the helper is 5.
                long value = decoded[index] ^ decoded[index % 4];
                long position = offset;
                long key = keyLong2;
                Throwable failure;
                round: {
                    Map cache;
                    char mapped;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = value;
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(1709660194);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.loadClass(871 - Color.blue(0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                    (char) (981 - View.getDefaultSize(0, 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x37), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod(methodName, types);
                            cache.put(1709660194, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The mapped character replaces the payload character in place. Later rounds
                    // read only their own index and the untouched key characters.
                    decoded[index] = mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This second helper gets the cursor as both of its arguments. The loop
                        // has no increment of its own, so it ends only because this call moves
                        // cursor.index forward.
                        Object method = cache.get(-1889476898);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.loadClass(TextUtils.getCapsMode("", 0, 0) + 777,
                                    18 - MotionEvent.axisFromString(""), (char) (TextUtils.indexOf("", '0') + 57661));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key characters: an expanded array of length 7 yields a 3-character
            // string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the request on the calling thread through an HttpURLConnection and records the outcome
     * in the instance fields. Labelled blocks stand in for nested conditionals. The caught block
     * receives any Exception and turns it into a code and message. The failed block receives other
     * throwables, which are rethrown. Each exit path shown removes the handler's pending callbacks
     * first.
     */
    private void performRequest() {
        try {
            // new Handler() needs a Looper on the current thread, so one is prepared when the
            // calling thread has none. Calling Looper.prepare on a thread that already has a
            // looper would throw, which this check avoids.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // The handler holds the delayed disconnect that is posted once the request has been
            // sent.
            Handler handler = new Handler();
            Throwable error;
            failed: {
                Throwable exception;
                caught: {
                    HttpURLConnection connection;
                    headersSet: {
                        defaultHeader: {
                            AbstractMap headers;
                            try {
                                try {
                                    TextUtils.indexOf("", '0');
                                    // The connection is wrapped by Firebase Performance
                                    // instrumentation before use. The same timeout bounds both
                                    // connecting and each read.
                                    connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                    connection.setConnectTimeout(timeoutMillis);
                                    connection.setReadTimeout(timeoutMillis);
                                    connection.setUseCaches(false);
                                    connection.setRequestMethod(requestMethod);
                                    connection.setDoInput(true);
                                    headers = this.requestHeaders;
                                    // A null header map jumps straight to the default-header step.
                                    if (headers == null) {
                                        break defaultHeader;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            int step = flowCounter + 13;
                            flowToggle = step % 128;
                            int parity = step % 2;
                            try {
                                try {
                                    if (parity == 0) {
                                        headers.size();
                                        throw null;
                                    }
                                    // Only a non-empty map is copied onto the connection. An empty
                                    // map falls through to the default-header step, just as null
                                    // does.
                                    if (headers.size() > 0) {
                                        for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                                            // setRequestProperty replaces any earlier value set
                                            // for the same key.
                                            connection.setRequestProperty(entry.getKey(), entry.getValue());
                                        }
                                        break headersSet;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Default header: one decoded header name is sent with an empty value
                        // whenever the caller supplied no headers.
                        try {
                            try {
                                int seed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 930273596;
                                int offset = 385690619 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int lengthKey = -30 - TextUtils.indexOf("", "", 0, 0);
                                short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 71);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                Object[] decoded = new Object[1];
                                decodeString(seed, offset, lengthKey, shift, mask, decoded);
                                connection.setRequestProperty(((String) decoded[0]).intern(), "");
                            } catch (Exception e) {
                                exception = e;
                                break caught;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    responseRead: {
                        Iterator<Map.Entry<String, List<String>>> headerIterator;
                        readHeaders: {
                            try {
                                try {
                                    String body = this.requestBody;
                                    // The body is written only when present and non-empty. Its
                                    // charset name comes from decoding BODY_CHARSET_KEY_A. An
                                    // unknown name makes Charset.forName throw, and that exception
                                    // is handled like any other request failure.
                                    if (body != null && body.length() > 0) {
                                        OutputStream outputStream = connection.getOutputStream();
                                        String charsetKey = BODY_CHARSET_KEY_A;
                                        int mode = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                                        Object[] decoded = new Object[1];
                                        decodeKeyString(charsetKey, mode, decoded);
                                        Charset charset = Charset.forName(((String) decoded[0]).intern());
                                        OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);
                                        Writer bufferedWriter = new BufferedWriter(writer);
                                        bufferedWriter.write(this.requestBody);
                                        // Flushing pushes the buffered text to the connection
                                        // stream. Closing the writer closes the stream beneath it
                                        // as well.
                                        bufferedWriter.flush();
                                        bufferedWriter.close();
                                        outputStream.close();
                                    }
                                    // Timing starts after the body is written, so elapsedMillis
                                    // covers waiting for and reading the response but not the
                                    // upload.
                                    long startMillis = System.currentTimeMillis();
                                    // Watchdog: after timeoutMillis the handler disconnects the
                                    // connection. The success path removes this callback before
                                    // disconnecting on its own.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            connection.disconnect();
                                        }
                                    }, timeoutMillis);
                                    AudioTrack.getMaxVolume();
                                    ViewConfiguration.getMaximumFlingVelocity();
                                    Color.green(0);
                                    android.os.Process.getGidForName("");
                                    View.MeasureSpec.getMode(0);
                                    connection.getRequestProperties();
                                    // getResponseCode sends the request if it has not been sent
                                    // yet and waits for the status line. The real code and message
                                    // overwrite the defaults before any further check.
                                    responseCode = connection.getResponseCode();
                                    responseMessage = connection.getResponseMessage();
                                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Color.rgb(0, 0, 0);
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Color.rgb(0, 0, 0);
                                    KeyEvent.getModifierMetaStateMask();
                                    connection.getResponseCode();
                                    // Any status other than 200 ends here. The result keeps the
                                    // real code and message and the elapsed time, with an empty
                                    // body and null headers.
                                    if (connection.getResponseCode() != 200) {
                                        elapsedMillis = (int) (System.currentTimeMillis() - startMillis);
                                        break responseRead;
                                    }
                                    KeyEvent.getModifierMetaStateMask();
                                    ViewConfiguration.getPressedStateDuration();
                                    ViewConfiguration.getScrollBarFadeDuration();
                                    ExpandableListView.getPackedPositionType(0L);
                                    PointF.length(0.0F, 0.0F);
                                    connection.getContentType();
                                    InputStream inputStream = connection.getInputStream();
                                    InputStreamReader reader = new InputStreamReader(inputStream);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    StringBuffer buffer = new StringBuffer("");
                                    // readLine drops line terminators, so a body of "a", a newline
                                    // and "b" is stored as "ab".
                                    while (true) {
                                        String line = bufferedReader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        buffer.append(line);
                                    }
                                    bufferedReader.close();
                                    // Reading is finished, so the watchdog is removed before the
                                    // explicit disconnect. Otherwise a late callback would
                                    // disconnect an already closed connection.
                                    handler.removeCallbacksAndMessages(null);
                                    connection.disconnect();
                                    // Elapsed time is measured after disconnecting. A read that
                                    // took timeoutMillis or longer is treated as a failure, and
                                    // its body is discarded.
                                    if ((elapsedMillis = (int) (System.currentTimeMillis() - startMillis)) < timeoutMillis) {
                                        this.responseBody = buffer.toString();
                                        ViewConfiguration.getTapTimeout();
                                        ViewConfiguration.getTouchSlop();
                                        ViewConfiguration.getKeyRepeatTimeout();
                                        TextUtils.indexOf("", "");
                                        KeyEvent.normalizeMetaState(0);
                                        // Headers are collected only when the body was kept, and
                                        // each such run starts a fresh map.
                                        responseHeaders = new HashMap<>();
                                        headerIterator = connection.getHeaderFields().entrySet().iterator();
                                        break readHeaders;
                                    }
                                    // Too slow: the code goes back to 1 with a decoded message,
                                    // the body stays empty and the headers stay null.
                                    responseCode = 1;
                                    int seed = -930273597 - (android.os.Process.myTid() >> 22);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 385690692;
                                    int lengthKey = Drawable.resolveOpacity(0, 0) - 30;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    short shift = (short) (6
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    byte mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, offset, lengthKey, shift, mask, decoded);
                                    responseMessage = ((String) decoded[0]).intern();
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            flowToggle = (flowCounter + 83) % 128;
                            break responseRead;
                        }
                        // Walks the response header entries. The inner loop joins one entry's
                        // values, then either breaks out to store the entry or continues to skip
                        // it. Entries with a null key, such as the status line, are skipped, and
                        // so is any entry whose key equals a decoded name.
                        headerLoop: while (true) {
                            Map.Entry<String, List<String>> entry;
                            String joined;
                            try {
                                try {
                                    while (true) {
                                        if (!headerIterator.hasNext()) {
                                            break headerLoop;
                                        }
                                        entry = headerIterator.next();
                                        Iterator<String> valueIterator = entry.getValue().iterator();
                                        joined = "";
                                        while (valueIterator.hasNext()) {
                                            String value = valueIterator.next();
                                            // Every value is followed by the decoded separator.
                                            // Values x and y therefore become x, separator, y,
                                            // separator before the trailing cut below.
                                            StringBuilder builder = new StringBuilder().append(joined).append(value);
                                            String separatorKey = HEADER_SEPARATOR_KEY;
                                            int mode = (android.os.Process.myPid() >> 22) + 1;
                                            Object[] decoded = new Object[1];
                                            decodeKeyString(separatorKey, mode, decoded);
                                            joined = builder.append(((String) decoded[0]).intern()).toString();
                                        }
                                        if (entry.getKey() != null) {
                                            Object key = entry.getKey();
                                            int seed = -930273571 - (android.os.Process.myTid() >> 22);
                                            int offset = TextUtils.indexOf("", '0', 0, 0) + 385690690;
                                            int lengthKey = Drawable.resolveOpacity(0, 0) - 30;
                                            short shift = (short) (-108 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                            byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                            Object[] decoded = new Object[1];
                                            decodeString(seed, offset, lengthKey, shift, mask, decoded);
                                            // Objects.equals is case sensitive, so only a key that
                                            // matches the decoded name exactly is skipped.
                                            if (!Objects.equals(key, ((String) decoded[0]).intern())) {
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            flowCounter = (flowToggle + 55) % 128;
                            try {
                                try {
                                    // substring removes exactly one trailing character. That
                                    // character is the whole separator only when the decoded
                                    // separator is one character long.
                                    responseHeaders.put(entry.getKey(), joined.substring(0, joined.length() - 1));
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                    }
                    // Normal end, reached after a non-200 status, a too-slow read or a completed
                    // header walk. The watchdog is cleared before returning.
                    handler.removeCallbacksAndMessages(null);
                    return;
                }
                try {
                    // A socket timeout reports code 1 with a decoded message, and elapsedMillis is
                    // set to timeoutMillis.
                    if (exception instanceof SocketTimeoutException) {
                        ViewConfiguration.getFadingEdgeLength();
                        Color.alpha(0);
                        exception.getMessage();
                        responseCode = 1;
                        int seed = -930273597 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = 385690693 - Drawable.resolveOpacity(0, 0);
                        int lengthKey = TextUtils.indexOf("", '0', 0) - 29;
                        short shift = (short) (7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(seed, offset, lengthKey, shift, mask, decoded);
                        responseMessage = ((String) decoded[0]).intern();
                        elapsedMillis = timeoutMillis;
                    } else {
                        Color.blue(0);
                        ExpandableListView.getPackedPositionChild(0L);
                        exception.getMessage();
                        responseCode = 1;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int seed = -930273611 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int offset = 385690605 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int lengthKey = (KeyEvent.getMaxKeyCode() >> 16) - 30;
                        short shift = (short) (ExpandableListView.getPackedPositionChild(0L) + 106);
                        byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(seed, offset, lengthKey, shift, mask, decoded);
                        responseMessage = ((String) decoded[0]).intern();
                    }
                    TextUtils.lastIndexOf("", '0');
                    Color.red(0);
                    ExpandableListView.getPackedPositionType(0L);
                    Color.red(0);
                    TextUtils.lastIndexOf("", '0');
                    exception.getMessage();
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                handler.removeCallbacksAndMessages(null);
                return;
            }
            // Throwables that are not Exceptions, such as Errors, clear the watchdog and then
            // propagate.
            handler.removeCallbacksAndMessages(null);
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same path as performRequest but casts the connection to HttpsURLConnection.
     * Differences that matter when editing either routine: a logging hostname verifier may be
     * installed, elapsed time is taken before disconnecting, the body charset and header separator
     * come from their own keys, and non-timeout failures report code 2 instead of 1.
     */
    private void performHttpsRequest() {
        try {
            int step = flowToggle + 31;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                Looper.myLooper();
                throw null;
            }
            // As in performRequest, a Looper is prepared only when the current thread lacks one,
            // because the Handler below needs it.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            Handler handler = new Handler();
            Throwable error;
            failed: {
                Throwable exception;
                caught: {
                    HttpsURLConnection connection;
                    headersSet: {
                        defaultHeader: {
                            AbstractMap headers;
                            try {
                                try {
                                    TextUtils.getOffsetBefore("", 0);
                                    // The cast needs the URL to open an HTTPS connection.
                                    // Otherwise the ClassCastException is caught as an Exception
                                    // and reported through the failure branch.
                                    connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                    String protocol = url.getProtocol();
                                    String protocolKey = PROTOCOL_KEY;
                                    int mode = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                                    Object[] decoded = new Object[1];
                                    decodeKeyString(protocolKey, mode, decoded);
                                    // The verifier is installed only when the URL protocol equals
                                    // the decoded PROTOCOL_KEY text. Otherwise the connection
                                    // keeps its default verifier.
                                    if (protocol.equals(((String) decoded[0]).intern())) {
                                        // Logs each host name it is asked about, with a decoded
                                        // prefix, and then returns the platform default verifier's
                                        // answer. Host checks therefore accept and reject the same
                                        // hosts as the default verifier.
                                        connection.setHostnameVerifier(new HostnameVerifier() {
                                            private static byte[] verifierKeyData = null;
                                            private static int verifierKeySeed;
                                            private static int pairCounter;
                                            private static int pairToggle;
                                            private static int verifyCounter;
                                            private static int verifyToggle;
                                            private static char[] grid;
                                            private static char gridKey;

                                            static {
                                                // Sets up the key bytes and counters once per class
                                                // load. initVerifierKeys has to run before any name
                                                // decode reads verifierKeyData.
                                                verifierKeySeed = 0;
                                                initVerifierKeys();
                                                pairCounter = 0;
                                                pairToggle = 1;
                                                verifyCounter = 0;
                                                verifyToggle = 1;
                                                grid = new char[]{};
                                                // Passed through a reflective helper in decodePairs
                                                // to obtain the row width of the grid.
                                                gridKey = '\u2dc8';
                                            }

                                            // Decodes a string stored as character pairs of the grid; the result is stored in out[0].
                                            private static void decodePairs(String encoded, int length, byte offset, Object[] out) {
                                                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                                                PairCursor cursor = new PairCursor();
                                                char[] table = grid;
                                                Throwable failure;
                                                decoding: {
                                                    // The grid is first copied through a per-character
                                                    // helper, so the lookups below use the mapped copy
                                                    // and the static grid stays as it was.
                                                    if (table != null) {
                                                        int toggle = pairToggle;
                                                        pairCounter = (toggle + 69) % 128;
                                                        int tableLength = table.length;
                                                        char[] copy = new char[tableLength];
                                                        pairCounter = (toggle + 109) % 128;
                                                        int index = 0;
                                                        while (index < tableLength) {
                                                            int round = pairToggle + 41;
                                                            pairCounter = round % 128;
                                                            if (round % 2 != 0) {
                                                                char value = table[index];
                                                                char mapped;
                                                                try {
                                                                    Object[] args = {(int) value};
                                                                    Map cache = ObfuscatedBytes.methodCache;
                                                                    Object method = cache.get(2007045295);
                                                                    if (method == null) {
                                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                        Class owner = (Class) ObfuscatedBytes.loadClass(266
                                                                                - (elapsedRealtime < 0L ? -1
                                                                                : elapsedRealtime == 0L ? 0 : 1),
                                                                                28 - (scrollFriction > 0.0F ? 1
                                                                                : scrollFriction == 0.0F ? 0 : -1),
                                                                                (char) ExpandableListView.getPackedPositionGroup(0L));
                                                                        byte low = (byte) (verifierKeySeed & 5);
                                                                        byte negated = (byte) -low;
                                                                        Object[] name = new Object[1];
                                                                        decodeVerifierName(low, negated, (byte) (negated + 1), name);
                                                                        method = owner.getMethod((String) name[0], int.class);
                                                                        cache.put(2007045295, method);
                                                                    }
                                                                    mapped = (Character) ((Method) method)
                                                                            .invoke(null, args);
                                                                } catch (Throwable e) {
                                                                    failure = e;
                                                                    break decoding;
                                                                }
                                                                copy[index] = mapped;
                                                                index %= 1;
                                                                continue;
                                                            }
                                                            char value = table[index];
                                                            char mapped;
                                                            try {
                                                                Object[] args = {(int) value};
                                                                Map cache = ObfuscatedBytes.methodCache;
                                                                Object method = cache.get(2007045295);
                                                                if (method == null) {
                                                                    Class owner = (Class) ObfuscatedBytes.loadClass(265
                                                                            - TextUtils.indexOf("", ""),
                                                                            Color.rgb(0, 0, 0) + 16777243,
                                                                            (char) (-1
                                                                            - android.os.Process.getGidForName("")));
                                                                    byte low = (byte) (verifierKeySeed & 5);
                                                                    byte negated = (byte) -low;
                                                                    Object[] name = new Object[1];
                                                                    decodeVerifierName(low, negated, (byte) (negated + 1), name);
                                                                    method = owner.getMethod((String) name[0], int.class);
                                                                    cache.put(2007045295, method);
                                                                }
                                                                mapped = (Character) ((Method) method).invoke(null, args);
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break decoding;
                                                            }
                                                            copy[index] = mapped;
                                                            index++;
                                                        }
                                                        table = copy;
                                                    }
                                                    // width is the number of columns in each grid row.
                                                    // Cells are addressed as row * width + column.
                                                    char key = gridKey;
                                                    char width;
                                                    try {
                                                        Object[] args = {(int) key};
                                                        Map cache = ObfuscatedBytes.methodCache;
                                                        Object method = cache.get(2007045295);
                                                        if (method == null) {
                                                            Class owner = (Class) ObfuscatedBytes.loadClass(265 - Color.red(0),
                                                                    27 - View.resolveSize(0, 0),
                                                                    (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                    >> 16));
                                                            byte low = (byte) (verifierKeySeed & 5);
                                                            byte negated = (byte) -low;
                                                            Object[] name = new Object[1];
                                                            decodeVerifierName(low, negated, (byte) (negated + 1), name);
                                                            method = owner.getMethod((String) name[0], int.class);
                                                            cache.put(2007045295, method);
                                                        }
                                                        width = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break decoding;
                                                    }
                                                    char[] result = new char[length];
                                                    int pairLength;
                                                    // For length 5, pairLength becomes 4: characters 0
                                                    // to 3 go through pair decoding, and character 4
                                                    // only has offset subtracted.
                                                    if (length % 2 != 0) {
                                                        pairCounter = (pairToggle + 15) % 128;
                                                        pairLength = length - 1;
                                                        result[pairLength] = (char) (chars[pairLength] - offset);
                                                    } else {
                                                        pairLength = length;
                                                    }
                                                    if (pairLength > 1) {
                                                        int round = pairCounter + 103;
                                                        pairToggle = round % 128;
                                                        int parity = round % 2;
                                                        cursor.index = 0;
                                                        while (true) {
                                                            int index = cursor.index;
                                                            if (index >= pairLength) {
                                                                break;
                                                            }
                                                            int pairRound = pairCounter + 85;
                                                            pairToggle = pairRound % 128;
                                                            // first and second receive the pair's two
                                                            // characters. A pair of equal characters skips the
                                                            // grid and only has offset subtracted.
                                                            if (pairRound % 2 == 0 ? (cursor.first = chars[index]) == (cursor.second = chars[index])
                                                                    : (cursor.first = chars[index]) == (cursor.second = chars[index + 1])) {
                                                                result[index] = (char) (cursor.first - offset);
                                                                index++;
                                                                result[index] = (char) (cursor.second - offset);
                                                            } else {
                                                                Map cache;
                                                                int firstIndex;
                                                                try {
                                                                    Object[] args = new Object[13];
                                                                    args[12] = cursor;
                                                                    args[11] = (int) width;
                                                                    args[10] = cursor;
                                                                    args[9] = cursor;
                                                                    args[8] = (int) width;
                                                                    args[7] = cursor;
                                                                    args[6] = cursor;
                                                                    args[5] = (int) width;
                                                                    args[4] = cursor;
                                                                    args[3] = cursor;
                                                                    args[2] = (int) width;
                                                                    args[1] = cursor;
                                                                    args[0] = cursor;
                                                                    cache = ObfuscatedBytes.methodCache;
                                                                    Object method = cache.get(-1588181520);
                                                                    if (method == null) {
                                                                        int classId = TextUtils.getCapsMode("", 0, 0) + 135;
                                                                        int classLength = Color.alpha(0) + 17;
                                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                        Class owner = (Class) ObfuscatedBytes.loadClass(classId, classLength,
                                                                                (char) (packedPositionForGroup < 0L ? -1
                                                                                : packedPositionForGroup == 0L ? 0 : 1));
                                                                        Class[] types = new Class[13];
                                                                        types[0] = Object.class;
                                                                        types[1] = Object.class;
                                                                        Class<Integer> intType = int.class;
                                                                        types[2] = intType;
                                                                        types[3] = Object.class;
                                                                        types[4] = Object.class;
                                                                        types[5] = intType;
                                                                        types[6] = Object.class;
                                                                        types[7] = Object.class;
                                                                        types[8] = intType;
                                                                        types[9] = Object.class;
                                                                        types[10] = Object.class;
                                                                        types[11] = intType;
                                                                        types[12] = Object.class;
                                                                        method = owner.getMethod("", types);
                                                                        cache.put(-1588181520, method);
                                                                    }
                                                                    // After this helper runs, the cursor's row and
                                                                    // column fields are read. A return value equal to
                                                                    // firstColumn selects the shared-column case.
                                                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                                } catch (Throwable e) {
                                                                    failure = e;
                                                                    break decoding;
                                                                }
                                                                int firstColumn = cursor.firstColumn;
                                                                // Shared column: the first character's cell index
                                                                // comes from another helper, and the second is read
                                                                // at secondRow and firstColumn of the mapped grid.
                                                                if (firstIndex == firstColumn) {
                                                                    pairToggle = (pairCounter + 75) % 128;
                                                                    int gridIndex;
                                                                    try {
                                                                        Object[] args = new Object[11];
                                                                        args[10] = cursor;
                                                                        args[9] = (int) width;
                                                                        args[8] = cursor;
                                                                        args[7] = (int) width;
                                                                        args[6] = (int) width;
                                                                        args[5] = cursor;
                                                                        args[4] = cursor;
                                                                        args[3] = (int) width;
                                                                        args[2] = (int) width;
                                                                        args[1] = cursor;
                                                                        args[0] = cursor;
                                                                        Object method = cache.get(1164608723);
                                                                        if (method == null) {
                                                                            Class owner = (Class) ObfuscatedBytes.loadClass(890
                                                                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                                                                    TextUtils.indexOf("", '0', 0) + 20,
                                                                                    (char) (ViewConfiguration.getEdgeSlop()
                                                                                    >> 16));
                                                                            byte zero = (byte) 0;
                                                                            byte minusOne = (byte) (zero - 1);
                                                                            Object[] name = new Object[1];
                                                                            decodeVerifierName(zero, minusOne, (byte) (minusOne + 1), name);
                                                                            String methodName = (String) name[0];
                                                                            Class[] types = new Class[11];
                                                                            types[0] = Object.class;
                                                                            types[1] = Object.class;
                                                                            Class<Integer> intType = int.class;
                                                                            types[2] = intType;
                                                                            types[3] = intType;
                                                                            types[4] = Object.class;
                                                                            types[5] = Object.class;
                                                                            types[6] = intType;
                                                                            types[7] = intType;
                                                                            types[8] = Object.class;
                                                                            types[9] = intType;
                                                                            types[10] = Object.class;
                                                                            method = owner.getMethod(methodName, types);
                                                                            cache.put(1164608723, method);
                                                                        }
                                                                        gridIndex = (Integer) ((Method) method)
                                                                                .invoke(null, args);
                                                                    } catch (Throwable e) {
                                                                        failure = e;
                                                                        break decoding;
                                                                    }
                                                                    int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                                                    int position = cursor.index;
                                                                    result[position] = table[gridIndex];
                                                                    result[position + 1] = table[secondIndex];
                                                                } else {
                                                                    int firstRow = cursor.firstRow;
                                                                    int secondRow = cursor.secondRow;
                                                                    // Same row: both columns are recomputed by b.f with
                                                                    // width and 1 and written back to the cursor before
                                                                    // the lookups.
                                                                    if (firstRow == secondRow) {
                                                                        int secondColumn = cursor.secondColumn = com.google.firebase.remoteconfig.b.f(cursor.secondColumn,
                                                                                width, 1, width);
                                                                        int shiftedColumn = cursor.firstColumn = com.google.firebase.remoteconfig.b.f(firstColumn,
                                                                                width, 1, width);
                                                                        int position = cursor.index;
                                                                        result[position] = table[firstRow * width + secondColumn];
                                                                        result[position + 1] = table[secondRow * width + shiftedColumn];
                                                                    } else {
                                                                        int secondIndex = secondRow * width + cursor.secondColumn;
                                                                        int position = cursor.index;
                                                                        result[position] = table[firstRow * width + firstColumn];
                                                                        result[position + 1] = table[secondIndex];
                                                                    }
                                                                }
                                                            }
                                                            // Advances by two because each pass writes two
                                                            // result characters.
                                                            cursor.index += 2;
                                                        }
                                                    }
                                                    for (int index = 0; index < length; index++) {
                                                        pairCounter = (pairToggle + 119) % 128;
                                                        // The final XOR covers every character, including an
                                                        // odd last one that skipped pair decoding.
                                                        result[index] ^= 0x359a;
                                                    }
                                                    out[0] = new String(result);
                                                    return;
                                                }
                                                // An InvocationTargetException cause is rethrown in
                                                // preference to the wrapper, as in decodeString.
                                                Throwable cause = failure.getCause();
                                                if (cause != null) {
                                                    throw rethrow(cause);
                                                }
                                                throw rethrow(failure);
                                            }

                                            @Override
                                            public final boolean verify(String hostname, SSLSession session) {
                                                PrintStream out = System.out;
                                                StringBuilder builder = new StringBuilder();
                                                int length = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                byte offset = (byte) (TextUtils.indexOf("", "", 0, 0) + 14);
                                                Object[] decoded = new Object[1];
                                                decodePairs("", length, offset, decoded);
                                                out.println(builder.append(((String) decoded[0]).intern()).append(hostname)
                                                        .toString());
                                                int round = verifyCounter + 97;
                                                verifyToggle = round % 128;
                                                if (round % 2 == 0) {
                                                    throw null;
                                                }
                                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                                            }

                                            // Decodes a reflective method name from the verifier key bytes into out[0].
                                            private static void decodeVerifierName(short index, byte start, short length, Object[] out) {
                                                byte[] data = verifierKeyData;
                                                int value = 77 - index * 5;
                                                int last = length * 3;
                                                int position = start + 4;
                                                byte[] bytes = new byte[last + 1];
                                                int count;
                                                if (data == null) {
                                                    value += -position;
                                                    count = 0;
                                                } else {
                                                    count = 0;
                                                }
                                                while (true) {
                                                    position++;
                                                    bytes[count] = (byte) value;
                                                    if (count == last) {
                                                        // The String(bytes, 0) constructor uses 0 as the
                                                        // high byte, so each char equals the unsigned byte
                                                        // value.
                                                        out[0] = new String(bytes, 0);
                                                        return;
                                                    }
                                                    byte next = data[position];
                                                    count++;
                                                    value += -next;
                                                }
                                            }

                                            // Runs once from the anonymous class's static
                                            // initializer, before any verifier name is decoded.
                                            public static void initVerifierKeys() {
                                                verifierKeyData = new byte[]{};
                                                verifierKeySeed = 75;
                                            }
                                        });
                                    }
                                    // These connection settings apply whether or not the custom
                                    // verifier was installed.
                                    connection.setConnectTimeout(timeoutMillis);
                                    connection.setReadTimeout(timeoutMillis);
                                    connection.setUseCaches(false);
                                    connection.setRequestMethod(requestMethod);
                                    connection.setDoInput(true);
                                    headers = this.requestHeaders;
                                    if (headers == null) {
                                        break defaultHeader;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            flowToggle = (flowCounter + 59) % 128;
                            try {
                                try {
                                    // An empty map leads to the default header, just as a null map
                                    // does.
                                    if (headers.size() <= 0) {
                                        break defaultHeader;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            int headerStep = flowCounter + 107;
                            flowToggle = headerStep % 128;
                            int parity = headerStep % 2;
                            Iterator<Map.Entry<String, String>> iterator;
                            try {
                                try {
                                    if (parity == 0) {
                                        this.requestHeaders.entrySet().iterator();
                                        throw null;
                                    }
                                    iterator = this.requestHeaders.entrySet().iterator();
                                } catch (Exception e) {
                                    exception = e;
                                    break caught;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // Copies every caller header. An Exception breaks this loop, and the
                            // break caught below sends it to the exception branch. A normal end
                            // jumps past the default-header step.
                            while (true) {
                                try {
                                    try {
                                        if (!iterator.hasNext()) {
                                            break headersSet;
                                        }
                                    } catch (Exception e) {
                                        exception = e;
                                        break;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int entryStep = flowCounter + 31;
                                flowToggle = entryStep % 128;
                                int entryParity = entryStep % 2;
                                try {
                                    try {
                                        if (entryParity == 0) {
                                            Map.Entry<String, String> entry = iterator.next();
                                            connection.setRequestProperty(entry.getKey(), entry.getValue());
                                            throw null;
                                        }
                                        Map.Entry<String, String> entry = iterator.next();
                                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                                    } catch (Exception e) {
                                        exception = e;
                                        break;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            break caught;
                        }
                        // Default header for this routine: one decoded name is sent with an empty
                        // value.
                        try {
                            try {
                                int seed = -930273596 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int offset = 385690618 - ImageFormat.getBitsPerPixel(0);
                                int lengthKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 30;
                                short shift = (short) (-71 - (android.os.Process.myTid() >> 22));
                                float minVolume = AudioTrack.getMinVolume();
                                byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] decoded = new Object[1];
                                decodeString(seed, offset, lengthKey, shift, mask, decoded);
                                connection.setRequestProperty(((String) decoded[0]).intern(), "");
                            } catch (Exception e) {
                                exception = e;
                                break caught;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        try {
                            String body = this.requestBody;
                            // The body is written only when present and non-empty, encoded with
                            // the charset decoded from BODY_CHARSET_KEY_B.
                            if (body != null && body.length() > 0) {
                                OutputStream outputStream = connection.getOutputStream();
                                String charsetKey = BODY_CHARSET_KEY_B;
                                float minVolume = AudioTrack.getMinVolume();
                                int mode = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] decoded = new Object[1];
                                decodeKeyString(charsetKey, mode, decoded);
                                Charset charset = Charset.forName(((String) decoded[0]).intern());
                                OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);
                                Writer bufferedWriter = new BufferedWriter(writer);
                                bufferedWriter.write(this.requestBody);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();
                            }
                            // Timing starts after the upload, and the watchdog disconnects the
                            // connection after timeoutMillis unless it is removed first.
                            long startMillis = System.currentTimeMillis();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    connection.disconnect();
                                }
                            }, timeoutMillis);
                            TextUtils.indexOf("", "", 0);
                            TextUtils.getOffsetAfter("", 0);
                            Color.blue(0);
                            ViewConfiguration.getLongPressTimeout();
                            Gravity.getAbsoluteGravity(0, 0);
                            connection.getRequestProperties();
                            // Sends the request if needed and replaces the default code and
                            // message with the server's values.
                            responseCode = connection.getResponseCode();
                            responseMessage = connection.getResponseMessage();
                            Gravity.getAbsoluteGravity(0, 0);
                            View.MeasureSpec.makeMeasureSpec(0, 0);
                            ViewConfiguration.getScrollFriction();
                            SystemClock.currentThreadTimeMillis();
                            PointF.length(0.0F, 0.0F);
                            connection.getResponseCode();
                            // Only status 200 is read. The else branch records the elapsed time
                            // and keeps the real status and message.
                            if (connection.getResponseCode() == 200) {
                                android.os.Process.myTid();
                                View.resolveSizeAndState(0, 0, 0);
                                PointF.length(0.0F, 0.0F);
                                View.combineMeasuredStates(0, 0);
                                Color.red(0);
                                connection.getContentType();
                                InputStream inputStream = connection.getInputStream();
                                InputStreamReader reader = new InputStreamReader(inputStream);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                StringBuffer buffer = new StringBuffer("");
                                while (true) {
                                    String line = bufferedReader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    buffer.append(line);
                                }
                                bufferedReader.close();
                                // Unlike performRequest, elapsed time is taken before the watchdog
                                // is removed and the connection is disconnected, so the disconnect
                                // time is not counted.
                                elapsedMillis = (int) (System.currentTimeMillis() - startMillis);
                                handler.removeCallbacksAndMessages(null);
                                connection.disconnect();
                                // Keeps the body and headers only when the read finished in less
                                // than timeoutMillis.
                                if (elapsedMillis < timeoutMillis) {
                                    this.responseBody = buffer.toString();
                                    ViewConfiguration.getKeyRepeatDelay();
                                    Drawable.resolveOpacity(0, 0);
                                    TextUtils.getTrimmedLength("");
                                    ViewConfiguration.getMinimumFlingVelocity();
                                    View.MeasureSpec.makeMeasureSpec(0, 0);
                                    responseHeaders = new HashMap<>();
                                    // Stores only headers whose key is non-null and differs from
                                    // the decoded name, the same rule as performRequest. Values
                                    // are joined with the decoded HEADER_VALUE_SEPARATOR_KEY text.
                                    for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                                        Iterator<String> valueIterator = entry.getValue().iterator();
                                        String joined = "";
                                        while (valueIterator.hasNext()) {
                                            String value = valueIterator.next();
                                            StringBuilder builder = new StringBuilder().append(joined).append(value);
                                            String separatorKey = HEADER_VALUE_SEPARATOR_KEY;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int mode = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                    + 1;
                                            Object[] decoded = new Object[1];
                                            decodeKeyString(separatorKey, mode, decoded);
                                            joined = builder.append(((String) decoded[0]).intern()).toString();
                                        }
                                        if (entry.getKey() != null) {
                                            Object key = entry.getKey();
                                            int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 930273571;
                                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 385690689;
                                            int lengthKey = 18 - AndroidCharacter.getMirror('0');
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            short shift = (short) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 109);
                                            byte mask = (byte) (android.os.Process.myTid() >> 22);
                                            Object[] decoded = new Object[1];
                                            decodeString(seed, offset, lengthKey, shift, mask, decoded);
                                            if (!Objects.equals(key, ((String) decoded[0]).intern())) {
                                                // As on the plain routine, substring removes exactly
                                                // one trailing character from the joined values.
                                                responseHeaders.put(entry.getKey(), joined.substring(0, joined.length() - 1));
                                            }
                                        }
                                    }
                                } else {
                                    // Too slow: code 1 with a decoded message, while the body
                                    // stays empty and the headers stay null.
                                    responseCode = 1;
                                    int seed = -930273597 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int offset = View.resolveSize(0, 0) + 385690693;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int lengthKey = -29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    short shift = (short) (Drawable.resolveOpacity(0, 0) + 7);
                                    byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, offset, lengthKey, shift, mask, decoded);
                                    responseMessage = ((String) decoded[0]).intern();
                                }
                            } else {
                                elapsedMillis = (int) (System.currentTimeMillis() - startMillis);
                            }
                        } catch (Exception e) {
                            exception = e;
                            break caught;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    handler.removeCallbacksAndMessages(null);
                    return;
                }
                try {
                    // A socket timeout reports code 1 with a decoded message, and elapsedMillis is
                    // set to timeoutMillis.
                    if (exception instanceof SocketTimeoutException) {
                        TextUtils.indexOf("", '0', 0, 0);
                        android.os.Process.getThreadPriority(0);
                        exception.getMessage();
                        responseCode = 1;
                        int seed = -930273597 - TextUtils.indexOf("", "", 0);
                        int offset = View.getDefaultSize(0, 0) + 385690693;
                        int lengthKey = KeyEvent.normalizeMetaState(0) - 30;
                        short shift = (short) (-16777209 - Color.rgb(0, 0, 0));
                        byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] decoded = new Object[1];
                        decodeString(seed, offset, lengthKey, shift, mask, decoded);
                        responseMessage = ((String) decoded[0]).intern();
                        elapsedMillis = timeoutMillis;
                    } else {
                        ViewConfiguration.getMaximumFlingVelocity();
                        View.MeasureSpec.makeMeasureSpec(0, 0);
                        exception.getMessage();
                        // Other failures on this routine report 2, which separates them from
                        // timeouts and slow reads, both of which report 1.
                        responseCode = 2;
                        int seed = KeyEvent.getDeadChar(0, 0) - 930273612;
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 385690605;
                        int lengthKey = -31 - (byte) KeyEvent.getModifierMetaStateMask();
                        short shift = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 105);
                        byte mask = (byte) KeyEvent.keyCodeFromString("");
                        Object[] decoded = new Object[1];
                        decodeString(seed, offset, lengthKey, shift, mask, decoded);
                        responseMessage = ((String) decoded[0]).intern();
                    }
                    TextUtils.indexOf("", "", 0);
                    ViewConfiguration.getTouchSlop();
                    TextUtils.getCapsMode("", 0, 0);
                    KeyEvent.getDeadChar(0, 0);
                    android.os.Process.getElapsedCpuTime();
                    exception.getMessage();
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                handler.removeCallbacksAndMessages(null);
                return;
            }
            // Non-Exception throwables clear the watchdog and propagate through rethrow.
            handler.removeCallbacksAndMessages(null);
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void setPaused(boolean paused) {
        super.setPaused(paused);
        Future<String> pendingResult = this.pendingResult;
        if (pendingResult != null) {
            int step = flowToggle + 121;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                pendingResult.cancel(true);
            } else {
                pendingResult.cancel(true);
            }
        }
        flowCounter = (flowToggle + 57) % 128;
    }

    /**
     * Returns at once unless checkConnectivity passes. Otherwise it parses urlString, runs one
     * request routine chosen by the scheme, and, when isActive() is false, packages the URL text,
     * method and outcome fields for SessionHolder and broadcasts an event code. URL parse errors
     * skip the request but still reach the reporting step with the constructor defaults.
     */
    public final void execute() {
        flowToggle = (flowCounter + 111) % 128;
        if (!checkConnectivity()) {
            return;
        }
        ViewConfiguration.getFadingEdgeLength();
        try {
            // The URL is stored before the scheme check because both routines open url. toURI
            // rejects some strings that URL accepts and throws URISyntaxException for them.
            String scheme = (url = new URL(this.urlString)).toURI().getScheme();
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getZoomControlsTimeout();
            KeyEvent.getMaxKeyCode();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The encoded scheme text comes from StringPool and is decoded with a mode derived
            // from a platform value.
            String schemeKey = StringPool.get(9834);
            int mode = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
            Object[] decoded = new Object[1];
            decodeKeyString(schemeKey, mode, decoded);
            // A case-insensitive mismatch with the decoded scheme runs the HttpURLConnection
            // routine, and a match runs the HttpsURLConnection routine.
            if (!scheme.equalsIgnoreCase(((String) decoded[0]).intern())) {
                performRequest();
            } else {
                int step = flowCounter + 17;
                flowToggle = step % 128;
                if (step % 2 != 0) {
                    performHttpsRequest();
                } else {
                    performHttpsRequest();
                    int trap = 29 / 0;
                }
            }
        } catch (URISyntaxException | MalformedURLException e) {
            ImageFormat.getBitsPerPixel(0);
            android.os.Process.myTid();
            e.getMessage();
        }
        // The result is built and delivered only while isActive() returns false.
        if (!isActive()) {
            // Copies the URL text, method and every outcome field, whatever state the request left
            // them in.
            JaldeniaTestIspApiUrlResp result = new JaldeniaTestIspApiUrlResp();
            result.setUrl(this.urlString);
            result.setMethod(requestMethod);
            result.setStatusCode(responseCode);
            result.setStatusMessage(responseMessage);
            result.setHeaders(responseHeaders);
            result.setBody(this.responseBody);
            result.setTime(elapsedMillis);
            // reportImmediately true sends the result to setReportA and broadcasts 30710; false
            // sends it to setReportB and broadcasts 30760.
            if (reportImmediately) {
                int step = flowToggle + 29;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setReportA(result);
                    int trap = 81 / 0;
                } else {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setReportA(result);
                }
            } else {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setReportB(result);
            }
            int event;
            if (reportImmediately) {
                event = 30710;
            } else {
                flowCounter = (flowToggle + 105) % 128;
                event = 30760;
            }
            // The event code depends only on reportImmediately, not on whether the request
            // succeeded.
            sendBroadcastAction(event);
        }
        int step = flowCounter + 3;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Decodes a reflective method name from the key bytes into out[0].
    private static void decodeName(short index, int length, int base, Object[] out) {
        int last = length * 4;
        int value = base + 67;
        int position = 4 - index * 3;
        byte[] data = keyData;
        byte[] bytes = new byte[last + 1];
        int count = -1;
        if (data == null) {
            value += -position++;
        }
        while (true) {
            count++;
            bytes[count] = (byte) value;
            // The loop stops when count reaches length * 4, so exactly last + 1 bytes are stored.
            // The String(bytes, 0) constructor maps each byte to an unsigned char.
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = data[position];
            position++;
            value += -next;
        }
    }

    /**
     * Called from the static initializer before any name decoding. Calling it again replaces
     * keyData and keySeed for every later decode.
     */
    public static void initKeys() {
        keyData = new byte[]{};
        keySeed = 72;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause and leave unchanged. The RuntimeException return type only lets callers
        // write throw rethrow(x); the method never returns normally.
        throw (T) thrown;
    }
}
