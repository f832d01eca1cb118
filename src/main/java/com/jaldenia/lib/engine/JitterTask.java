package com.jaldenia.lib.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.shield.runtime.PairState;
import com.shield.runtime.StreamState;
import com.b.d.a.ObfuscatedBytes;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import strings.StringTable;

/**
 * Task2 subclass that owns one URL, its headers and a retry budget; retriesLeft and resultText are
 * never reset, so a second runWithRetries call reuses the earlier result or finds no retries left.
 */
final class JitterTask extends Task2 {
    private final String url;
    /**
     * Attempts still allowed by runWithRetries; it starts at 2 and drops by one after each round,
     * whether or not the round produced text.
     */
    private int retriesLeft;
    /**
     * Copied onto the request when non-empty; null or an empty map makes downloadText send a
     * single default header instead.
     */
    private final Map<String, String> requestHeaders;
    /**
     * Latest downloaded body; null means no usable result yet and keeps the retry loop going.
     */
    private String resultText = null;
    /**
     * Base64 form of resultText, set near the end of runWithRetries and passed to
     * SessionHolder.dispatch; before that it is null or a value left by an earlier run.
     */
    private String encodedResult = null;
    /**
     * Runs each CallableTask; a cached pool creates threads on demand and reuses idle ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
    /**
     * Whole-download budget in milliseconds: the delayed disconnect fires after it, and both the
     * read loop and the final check compare elapsed time against it.
     */
    final int timeoutMs3 = 30 * 1000;
    /**
     * These fields feed the decoders singly or in table, data and key triples; the decoders read
     * fixed positions of the key and table, so the values must be non-null and long enough.
     */
    public static final String schemeKeyA;
    public static final String setupKeyA;
    public static final String setupKeyB;
    public static final String errorMessageKey;
    public static final String lineKeyA;
    public static final String charsetKey;
    public static final String methodLookupKey;
    public static final String schemeKeyB;
    public static final String lineKeyC;
    public static final String encodeKeyA;
    public static final String lineKeyB;
    public static final String setupKeyC;
    public static final String encodeKeyB;
    /**
     * Decoded in runWithRetries and compared with the downloaded text; a match is treated as a
     * failed download and reported with code 36130.
     */
    public static final String nullMarker;
    public static final String schemeKeyC;
    /**
     * Future of the most recent CallableTask, kept so setPaused can cancel it; each retry round
     * replaces it and nothing clears it.
     */
    private Future<String> pendingFuture;

    static {
        // Each static final field needs a definite assignment in the initializer, which these
        // lines provide.
        schemeKeyA = "";
        setupKeyA = "";
        setupKeyB = "";
        errorMessageKey = "";
        lineKeyA = "";
        charsetKey = "";
        methodLookupKey = "";
        schemeKeyB = "";
        lineKeyC = "";
        encodeKeyA = "";
        lineKeyB = "";
        setupKeyC = "";
        encodeKeyB = "";
        nullMarker = null;
        schemeKeyC = "";
        // The string table fills the key fields of this class.
        StringTable.initClass(JitterTask.class, 37415, 37415);
        // The byte table must exist before any decoder builds a method name, so it is installed
        // before any other method of the class can run.
        initTables();
        // Starting values for the counters that the decoders and download methods step modulo 128
        // as they run.
        rotorGuard = 0;
        rotorSecondary = 1;
        rotorPrimary = 0;
        rotorSpare = 1;
        // Per-class constants mixed into decodeString rounds and the output chars of
        // decodeStringWithKey; they are assigned only here.
        keyCharS = '\u7d5e';
        keyCharQ = '\u82e1';
        keyCharR = '\u848d';
        keyCharT = '\ueda5';
        keyLong = 5570565541434562183L;
        keyInt = 934873060;
        keyCharE = '\u07e4';
    }

    /**
     * Retries start at two; the header map is stored by reference, so changes the caller makes
     * before a download reach the request.
     */
    public JitterTask(Context context, String url, Map<String, String> headers) {
        super(context);
        this.url = url;
        this.retriesLeft = 2;
        this.requestHeaders = headers;
    }

    /**
     * Performs one blocking fetch of urlString and returns the body for status 200, a decoded
     * message for error statuses, or null on exception, timeout or any other status.
     */
    private String downloadText(String urlString) {
        // Handler() needs a Looper on the current thread, so a thread without one prepares it
        // first; without this the Handler constructor below throws.
        if (Looper.myLooper() == null) {
            int counter = rotorSpare + 61;
            rotorPrimary = counter % 128;
            if (counter % 2 != 0) {
                Looper.prepare();
                int unused = 37 / 0;
            } else {
                Looper.prepare();
            }
            rotorPrimary = (rotorSpare + 23) % 128;
        }
        // Bound to this thread's Looper; used only to schedule the forced disconnect and to remove
        // it again.
        Handler handler = new Handler();

        try {
            URL url = new URL(urlString);
            SystemClock.uptimeMillis();
            KeyEvent.getModifierMetaStateMask();
            // Firebase Performance wraps the connection so the request is measured; the wrapper is
            // still used through the HttpURLConnection type.
            final HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            String protocol = url.getProtocol();
            // Mask and shift come from platform calls plus constants; decodeStringWithKey applies
            // them to key[0] and table[2] before decoding.
            char schemeMask = (char) (42637 - TextUtils.getCapsMode("", 0, 0));
            int schemeShift = Gravity.getAbsoluteGravity(0, 0) - 1682884681;
            Object[] decodedStrings = new Object[1];
            decodeStringWithKey(schemeKeyB, schemeKeyA, schemeKeyC, schemeMask, schemeShift, decodedStrings);
            // The decoded string is interned, yet the comparison below uses equals, so matching
            // does not depend on instance identity.
            String protocolStr = ((String) decodedStrings[0]).intern();

            // The cast to HttpsURLConnection happens only inside this branch, where the URL
            // protocol equals the decoded scheme.
            if (protocol.equals(protocolStr)) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) urlConnection;
                // Checks every host name with the platform default and prints it.
                httpsConnection.setHostnameVerifier(new HostnameVerifier() {
                    // Bytes read by decodeVerifyName to build reflective method names;
                    // initVerifyTables sets them from the static block.
                    private static byte[] verifyTableBytes;
                    private static int verifyTableOffset;
                    // Name passed to getMethod for the first helper that decodeVerifyText
                    // resolves.
                    public static final String verifierLookupKey;
                    // Counters stepped modulo 128 by decodeVerifyText and verify, separate from
                    // the outer class's rotors.
                    private static int guardA;
                    private static int guardB;
                    private static int guardC;
                    private static int guardD;
                    // Constants mixed into every output char of decodeVerifyText.
                    private static long verifyKeyLong;
                    private static int verifyKeyInt;
                    private static char verifyKeyChar;

                    static {
                        verifierLookupKey = "";
                        initVerifyTables();
                        guardA = 0;
                        guardB = 1;
                        guardC = 0;
                        guardD = 1;
                        verifyKeyLong = 6907776755574573028L;
                        verifyKeyInt = 934873060;
                        verifyKeyChar = '\uc39a';
                    }

                    // Follows the same scheme as decodeStringWithKey but with this class's
                    // counters and constants: key and table are copied, key[0] is XORed with
                    // keyMask, table[2] is shifted, and each data char is combined with a value
                    // produced by reflective helpers.
                    private static void decodeVerifyText(String tableText, String data, String keyText, char keyMask,
                            int tableShift, Object[] output) {
                        int counter = guardB + 83;
                        int counterMod = counter % 128;
                        guardA = counterMod;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        // Key, data and table must all be non-null, because each array's length is
                        // read below and a null one throws NullPointerException.
                        char[] keyChars;
                        if (keyText != null) {
                            counterMod += 9;
                            guardB = counterMod % 128;
                            if (counterMod % 2 == 0) {
                                keyText.toCharArray();
                                throw null;
                            }
                            keyChars = keyText.toCharArray();
                            guardA = (guardB + 33) % 128;
                        } else {
                            keyChars = null;
                        }
                        char[] dataChars;
                        if (data != null) {
                            guardA = (guardB + 65) % 128;
                            dataChars = data.toCharArray();
                        } else {
                            dataChars = null;
                        }
                        char[] tableChars = tableText != null ? tableText.toCharArray() : null;
                        // Shared with the helpers: index is the position being decoded and current
                        // carries the value combined with that char.
                        StreamState state = new StreamState();
                        int keyLength = keyChars.length;
                        char[] key = new char[keyLength];
                        int tableLength = tableChars.length;
                        char[] table = new char[tableLength];
                        System.arraycopy(keyChars, 0, key, 0, keyLength);
                        System.arraycopy(tableChars, 0, table, 0, tableLength);
                        // The key needs at least one char and the table at least three, or these
                        // lines throw ArrayIndexOutOfBoundsException even for empty data.
                        key[0] ^= keyMask;
                        table[2] += (char) tableShift;
                        int dataLength = dataChars.length;
                        char[] decoded = new char[dataLength];
                        state.index = 0;
                        while (state.index < dataLength) {
                            guardA = (guardB + 9) % 128;
                            Map cache;
                            int first;
                            int second;
                            try {
                                Object[] args = {state};
                                // This cache is shared with decodeStringWithKey under the same
                                // integer ids, so whichever decoder runs first resolves a helper
                                // and the other reuses the cached Method.
                                cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1328191392);
                                if (method == null) {
                                    int typeId = 135 - TextUtils.getCapsMode("", 0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ObfuscatedBytes.invokeIntIntChar(typeId,
                                            18 - (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod(verifierLookupKey, Object.class);
                                    cache.put(-1328191392, method);
                                }
                                // first indexes the table and second indexes both key and table,
                                // so the helpers must return values inside those arrays.
                                first = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = {state};
                                Object method2 = cache.get(-745814438);
                                if (method2 == null) {
                                    int typeId = 246 - Color.alpha(0);
                                    int typeSize = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(typeId, typeSize,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                    byte nameCount = (byte) 0;
                                    byte nameStart = (byte) (nameCount + 3);
                                    Object[] name = new Object[1];
                                    decodeVerifyName(nameCount, nameStart, (byte) (nameStart - 3), name);
                                    method2 = type.getMethod((String) name[0], Object.class);
                                    cache.put(-745814438, method2);
                                }
                                second = (Integer) ((Method) method2).invoke(null, args2);
                            } catch (Throwable e) {
                                // Reflection wraps a helper's exception in
                                // InvocationTargetException; its cause is rethrown unchecked so
                                // callers see the original error.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            // The index modulo 4 cycles through key[0] to key[3], so data longer
                            // than three chars needs a key of at least four chars.
                            int product = key[state.index % 4] * 32718;
                            char tableChar = table[first];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) tableChar;
                                args[1] = product;
                                args[0] = state;
                                Object method = cache.get(-1655417435);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(1005
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 18, (char) ExpandableListView.getPackedPositionGroup(0L));
                                    byte nameCount = (byte) 0;
                                    byte nameStart = (byte) (nameCount + 1);
                                    Object[] name = new Object[1];
                                    decodeVerifyName(nameCount, nameStart, (byte) (nameStart - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                                    cache.put(-1655417435, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            int product2 = key[second] * 32718;
                            char tableChar2 = table[first];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tableChar2;
                                args[0] = product2;
                                Object method = cache.get(1572858980);
                                if (method == null) {
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", "", 0) + 590,
                                            18 - android.os.Process.getGidForName(""),
                                            (char) (63541 - KeyEvent.normalizeMetaState(0)));
                                    byte nameCount = (byte) 0;
                                    byte nameStart = (byte) nameCount;
                                    Object[] name = new Object[1];
                                    decodeVerifyName(nameCount, nameStart, (byte) nameStart, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    cache.put(1572858980, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            // Writing back into table and key makes each later char depend on all
                            // earlier steps, so decoding must run from index 0 in order.
                            table[second] = mixed;
                            char current = key[second] = (char) state.current;
                            int index = state.index;
                            // The casts keep only the low 16 bits of the combined XOR value.
                            decoded[index] = (char) (int) (current ^ dataChars[index] ^ (verifyKeyLong ^ 0x5fdd5a5c37b907e4L)
                                    ^ (int) (verifyKeyInt ^ 0x5fdd5a5c37b907e4L)
                                    ^ (char) (int) (verifyKeyChar ^ 0x5fdd5a5c37b907e4L));
                            state.index = index + 1;
                        }
                        output[0] = new String(decoded);
                    }

                    // Prints a decoded prefix followed by the host name to System.out, then
                    // returns the platform default verifier's answer, so acceptance of the host is
                    // decided by that verifier.
                    @SuppressLint("BadHostnameVerifier")
                    @Override
                    public final boolean verify(String s, SSLSession sslSession) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        char keyMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int tableShift = MotionEvent.axisFromString("") - 956836405;
                        Object[] decodedStrings = new Object[1];
                        // The data and key strings are StringTable entries 6445 and 6446; the
                        // table string is empty.
                        decodeVerifyText("", StringTable.get(6445), StringTable.get(6446), keyMask, tableShift,
                                decodedStrings);
                        out.println(builder.append(((String) decodedStrings[0]).intern()).append(s).toString());
                        int counter = guardC + 23;
                        guardD = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }

                    // Builds a method name from the byte table.
                    private static void decodeVerifyName(int count, int start, int offset, Object[] output) {
                        // Starts at start + 65 and, for each further byte, subtracts the next
                        // table byte; the name has count * 2 + 1 bytes. Every call shown passes
                        // count 0, so the result is one byte equal to start + 65, for example 68
                        // for start 3.
                        byte[] table = verifyTableBytes;
                        int pos = 4 - offset * 2;
                        int end = count * 2;
                        int value = start + 65;
                        byte[] buf = new byte[end + 1];
                        int idx;
                        if (table == null) {
                            idx = 0;
                            pos++;
                            value += -end;
                        } else {
                            idx = 0;
                        }
                        while (true) {
                            buf[idx] = (byte) value;
                            if (idx == end) {
                                output[0] = new String(buf, 0);
                                return;
                            }
                            idx++;
                            int delta = -table[pos];
                            pos++;
                            value += delta;
                        }
                    }

                    // Installs the byte table and its offset; runs from the static block before
                    // any name is built.
                    public static void initVerifyTables() {
                        verifyTableBytes = new byte[]{};
                        verifyTableOffset = 104;
                    }
                });
            }

            // The connect limit is 5 s and the read limit 10 s per blocking read; the 30 s budget
            // below bounds the download as a whole.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(10000);
            // Caching is off so each retry goes back to the server instead of reusing a stored
            // response.
            urlConnection.setUseCaches(false);
            char setupMask = (char) (ImageFormat.getBitsPerPixel(0) + 3182);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int setupShift = -945389594 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] decodedStrings2 = new Object[1];
            decodeStringWithKey(setupKeyA, setupKeyB, setupKeyC, setupMask, setupShift, decodedStrings2);
            String getMethod = ((String) decodedStrings2[0]).intern();
            // The request method is the decoded string; setRequestMethod throws ProtocolException
            // for a method it does not accept, and the catch below turns that into null.
            urlConnection.setRequestMethod(getMethod);
            urlConnection.setDoInput(true);

            // Non-empty caller headers replace the default entirely; the decoded default header is
            // sent only when no headers are given.
            if (requestHeaders != null && requestHeaders.size() > 0) {
                rotorSpare = (rotorPrimary + 23) % 128;
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            } else {
                Object[] decodedStrings3 = new Object[1];
                // Decodes the default header name to a length set by the second argument; that
                // name is sent with an empty value.
                decodeString("", KeyEvent.keyCodeFromString("") + 10, decodedStrings3);
                urlConnection.setRequestProperty(((String) decodedStrings3[0]).intern(), "");
            }

            // The start time is taken before the request is sent, so connecting and waiting for
            // the status count against the 30 s budget.
            long startTime = System.currentTimeMillis();
            // Disconnects after 30 s through this thread's Handler to cut off a stalled transfer;
            // the status 200 path and the exception path remove this callback again.
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            urlConnection.disconnect();
                        }
                    }, timeoutMs3);
            TextUtils.indexOf("", "", 0);
            ViewConfiguration.getScrollBarFadeDuration();
            urlConnection.getRequestProperties();
            ViewConfiguration.getEdgeSlop();
            // getResponseCode sends the request and waits for the status line; HttpURLConnection
            // keeps the code, so the later calls read the stored value.
            urlConnection.getResponseCode();

            // Only status 200 yields body text; other 2xx codes fall through to the final null
            // return.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] decodedStrings4 = new Object[1];
                // The charset name is decoded here; a name the platform does not support makes
                // InputStreamReader throw UnsupportedEncodingException, which the catch turns into
                // null.
                decodeString(charsetKey, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decodedStrings4);
                String charsetName = ((String) decodedStrings4[0]).intern();
                InputStreamReader streamReader = new InputStreamReader(inputStream, charsetName);
                BufferedReader bufferedReader = new BufferedReader(streamReader);
                MotionEvent.axisFromString("");
                KeyEvent.getMaxKeyCode();
                urlConnection.getContentType();
                StringBuilder sb = new StringBuilder();

                String line;
                // Stops at end of stream or once 30 s have passed since startTime. readLine drops
                // line terminators and the decoded suffix is appended after each line, so a body
                // of "a\nb" becomes "a", suffix, "b", suffix.
                while (((line = bufferedReader.readLine()) != null) && (System.currentTimeMillis() - startTime) < timeoutMs3) {
                    sb.append(line);
                    char lineMask = (char) (64401 - Drawable.resolveOpacity(0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int lineShift = -1708458474
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decodedStrings5 = new Object[1];
                    decodeStringWithKey(lineKeyA, lineKeyB, lineKeyC, lineMask, lineShift, decodedStrings5);
                    sb.append(((String) decodedStrings5[0]).intern());
                }

                // The pending disconnect is removed before closing here, so it cannot fire later
                // on a closed connection.
                handler.removeCallbacksAndMessages(null);
                urlConnection.disconnect();

                // A read that stopped because the budget ran out is discarded: finishing at 31000
                // ms elapsed, for example, falls through to return null.
                if ((System.currentTimeMillis() - startTime) < timeoutMs3) {
                    rotorSpare = (rotorPrimary + 55) % 128;
                    String text = sb.toString();
                    ViewConfiguration.getEdgeSlop();
                    ExpandableListView.getPackedPositionType(0L);
                    return text;
                }
                rotorPrimary = (rotorSpare + 47) % 128;
            } else if (urlConnection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                int counter = rotorPrimary + 125;
                rotorSpare = counter % 128;
                if (counter % 2 == 0 ? urlConnection.getResponseCode() < 17656 : urlConnection.getResponseCode() < 600) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] decodedStrings6 = new Object[1];
                    decodeString(errorMessageKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7,
                            decodedStrings6);
                    return ((String) decodedStrings6[0]).intern();
                }
            }
        } catch (Exception e) {
            // Any exception (malformed URL, I/O failure, failed cast or unknown charset) clears
            // the pending disconnect and returns null, which runWithRetries treats as no result.
            Color.green(0);
            e.getMessage();
            handler.removeCallbacksAndMessages(null);
            return null;
        }
        int counter = rotorPrimary + 7;
        rotorSpare = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Fetches the configured url; reached through callDownload, which rethrows anything it raises
     * unchecked.
     */
    private String downloadPage() throws Exception {
        int counter = rotorPrimary + 67;
        rotorSpare = counter % 128;
        String text;
        if (counter % 2 == 0) {
            text = downloadText(url);
            int unused = 53 / 0;
        } else {
            text = downloadText(url);
        }
        return text;
    }

    /**
     * Pauses through the superclass, then cancels the current CallableTask with interruption so
     * its worker thread is interrupted if still running.
     */
    @Override
    public final void setPaused(boolean paused) {
        int counter = rotorPrimary + 121;
        rotorSpare = counter % 128;
        if (counter % 2 == 0) {
            super.setPaused(paused);
            throw null;
        }
        super.setPaused(paused);
        if (pendingFuture != null) {
            pendingFuture.cancel(true);
            rotorSpare = (rotorPrimary + 43) % 128;
        }
    }

    /**
     * Blocking driver: downloads with bounded retries, then encodes and dispatches the result and
     * broadcasts 36140 for no result, 36130 for the marker text or an encoding failure, and 36110
     * for success. Nothing is sent when connectivity is missing or isActive() is true.
     */
    public final void runWithRetries() {
        int counter = rotorPrimary + 117;
        rotorSpare = counter % 128;
        if (counter % 2 == 0) {
            checkConnectivity();
            throw null;
        }
        if (!checkConnectivity()) return;

        // Runs while not active and without a result, for at most retriesLeft rounds; with two
        // retries and every attempt returning null, two rounds run and retriesLeft ends at 0.
        while (!isActive() && resultText == null) {
            int roundCounter = (rotorSpare + 91) % 128;
            rotorPrimary = roundCounter;
            if (retriesLeft <= 0) {
                break;
            }
            roundCounter += 125;
            rotorSpare = roundCounter % 128;
            // Fetches once on this thread, then submits a CallableTask for this task; when get
            // returns, its value replaces this one, even if it is null.
            resultText = downloadText(url);
            // The future is stored in pendingFuture before waiting so setPaused can cancel it.
            Future<String> future = pendingFuture = executor.submit(new CallableTask(this, 0));

            try {
                resultText = future.get();
                if (roundCounter % 2 == 0) {
                    throw null;
                }
            } catch (ExecutionException | InterruptedException e) {
                // A failed attempt keeps the last result and counts as a retry.
            }

            // Counted after every round, success or not, so the loop ends once the allowed rounds
            // are used up.
            retriesLeft--;
        }

        if (!isActive()) {
            String text = resultText;
            // No result after all rounds: a new SessionHolder is dispatched with the current
            // encodedResult and code 36140 is broadcast.
            if (text == null) {
                Object[] args = new Object[2];
                // The first dispatch creates the message object, seeded with the current time in
                // milliseconds; the second passes that object and encodedResult, with the object's
                // identity hash as its last argument.
                SessionHolder message = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis());
                args[0] = message;
                args[1] = encodedResult;
                SessionHolder.dispatch(args, 1171212717, -1171212709, System.identityHashCode(message));
                sendBroadcastAction(36140);
                int endCounter = rotorSpare + 109;
                rotorPrimary = endCounter % 128;
                if (endCounter % 2 != 0) {
                    int unused = 76 / 0;
                }
                return;
            }
            Object[] decodedMarker = new Object[1];
            // A result equal to the decoded marker is reported with 36130 and returns without
            // dispatching anything.
            decodeString(nullMarker, 8 - Color.argb(0, 0, 0, 0), decodedMarker);
            if (text.equals(((String) decodedMarker[0]).intern())) {
                sendBroadcastAction(36130);
                return;
            }
        }

        try {
            if (!isActive()) {
                // Encodes the body's bytes in the decoded charset and stores the Base64 text in
                // encodedResult for the dispatch below.
                Base64 base64 = new Base64();
                String text = resultText;
                char encodeMask = (char) (30450 - TextUtils.lastIndexOf("", '0', 0, 0));
                int encodeShift = -1920288909 - TextUtils.indexOf("", "");
                Object[] decodedStrings = new Object[1];
                decodeStringWithKey(encodeKeyA, "", encodeKeyB, encodeMask, encodeShift, decodedStrings);
                String encodingName = ((String) decodedStrings[0]).intern();
                encodedResult = base64.encode(text.getBytes(encodingName));
            }
        } catch (UnsupportedEncodingException e2) {
            // An unsupported charset name reports 36130, then still dispatches with whatever
            // encodedResult already held.
            if (!isActive()) {
                sendBroadcastAction(36130);
                Object[] args = new Object[2];
                SessionHolder message = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis());
                args[0] = message;
                args[1] = encodedResult;
                SessionHolder.dispatch(args, 1171212717, -1171212709, System.identityHashCode(message));
                return;
            }
        }

        // Success path: dispatches the freshly encoded body and broadcasts 36110.
        if (!isActive()) {
            rotorPrimary = (rotorSpare + 119) % 128;
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getPressedStateDuration();
            Object[] args = new Object[2];
            SessionHolder message = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis());
            args[0] = message;
            args[1] = encodedResult;
            SessionHolder.dispatch(args, 1171212717, -1171212709, System.identityHashCode(message));
            sendBroadcastAction(36110);
        }
    }

    /**
     * Installs the byte table read by decodeName and its offset; the static block calls this
     * before any decoder runs.
     */
    public static void initTables() {
        tableBytes = new byte[]{
        };
        tableOffset = 108;
    }

    /**
     * Declared without initializers, so the values assigned in the static block remain in place
     * after class initialization.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyCharE;
    private static char keyCharS;
    private static char keyCharQ;
    private static char keyCharR;
    private static char keyCharT;
    /**
     * Counters stepped modulo 128 by the decoders and the download methods; they are static, so
     * every instance and thread updates the same values.
     */
    private static int rotorPrimary;
    private static int rotorSecondary;
    private static int rotorGuard;
    private static int rotorSpare;
    private static byte[] tableBytes;
    private static int tableOffset;

    /**
     * Decodes data into a string of equal length, using the key and table strings as working
     * arrays that change in place; the mask and shift alter key[0] and table[2] before the loop.
     */
    private static void decodeStringWithKey(String tableText, String data, String keyText, char keyMask, int tableShift,
            Object[] output) {
        // All three strings must be non-null: a null key, data or table makes a later length read
        // throw NullPointerException.
        char[] keyChars;
        if (keyText != null) {
            rotorSecondary = (rotorGuard + 75) % 128;
            keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        char[] dataChars;
        if (data != null) {
            int counter = rotorGuard + 99;
            rotorSecondary = counter % 128;
            if (counter % 2 == 0) {
                data.toCharArray();
                throw null;
            }
            dataChars = data.toCharArray();
        } else {
            dataChars = null;
        }
        char[] tableChars = tableText != null ? tableText.toCharArray() : null;
        StreamState state = new StreamState();
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int tableLength = tableChars.length;
        char[] table = new char[tableLength];
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(tableChars, 0, table, 0, tableLength);
        // The key needs at least one char and the table at least three, even when data is empty.
        key[0] ^= keyMask;
        table[2] += (char) tableShift;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        state.index = 0;
        while (state.index < dataLength) {
            rotorGuard = (rotorSecondary + 121) % 128;
            Map cache;
            int first;
            int second;
            try {
                Object[] args = {state};
                // The same integer ids are used by the verifier's decoder, so a Method resolved by
                // either one is reused by the other.
                cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(-1328191392);
                if (method == null) {
                    // The class is built from platform calls plus constants; the method name is
                    // methodLookupKey.
                    method = ((Class) ObfuscatedBytes.invokeIntIntChar(134 - TextUtils.indexOf("", '0', 0, 0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 17,
                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod(methodLookupKey, Object.class);
                    cache.put(-1328191392, method);
                }
                first = (Integer) ((Method) method).invoke(null, args);
                Object[] args2 = {state};
                Object method2 = cache.get(-745814438);
                if (method2 == null) {
                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(Color.alpha(0) + 246,
                            TextUtils.indexOf("", "", 0) + 19, (char) Color.green(0));
                    // The name guard depends on tableBytes[3], so the table must hold at least
                    // four bytes when this helper is first resolved.
                    byte nameGuard = (byte) (tableBytes[3] + 1);
                    byte nameShift = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(nameGuard, nameShift, (byte) nameShift, name);
                    method2 = type.getMethod((String) name[0], Object.class);
                    cache.put(-745814438, method2);
                }
                second = (Integer) ((Method) method2).invoke(null, args2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Cycles key[0] to key[3] by position, so data of four or more chars needs a key of at
            // least four chars.
            int product = key[state.index % 4] * 32718;
            char tableChar = table[first];
            try {
                Object[] args = new Object[3];
                args[2] = (int) tableChar;
                args[1] = product;
                args[0] = state;
                Object method = cache.get(-1655417435);
                if (method == null) {
                    int typeId = 1005 - Color.alpha(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(typeId,
                            20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte nameShift = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName((byte) 49, nameShift, (byte) nameShift, name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                    cache.put(-1655417435, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // second, returned by a helper, indexes the key and table, so it must lie inside both
            // arrays.
            int product2 = key[second] * 32718;
            char tableChar2 = table[first];
            char mixed;
            try {
                Object[] args = new Object[2];
                args[1] = (int) tableChar2;
                args[0] = product2;
                Object method = cache.get(1572858980);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(591
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            19 - TextUtils.indexOf("", "", 0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 63542));
                    byte nameShift = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName((byte) 50, nameShift, (byte) nameShift, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    cache.put(1572858980, method);
                }
                mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Updating table and key after each char chains every output char to all earlier ones,
            // so positions must be decoded in order from 0.
            table[second] = mixed;
            char current = key[second] = (char) state.current;
            int index = state.index;
            // Only the low 16 bits of the XOR of the state value, the data char and the three
            // constant terms are kept.
            decoded[index] = (char) (int) (current ^ dataChars[index] ^ (keyLong ^ 0x5fdd5a5c37b907e4L)
                    ^ (int) (keyInt ^ 0x5fdd5a5c37b907e4L)
                    ^ (char) (int) (keyCharE ^ 0x5fdd5a5c37b907e4L));
            state.index = index + 1;
            rotorSecondary = (rotorGuard + 35) % 128;
        }
        output[0] = new String(decoded);
    }

    /**
     * Decodes the encoded string two chars at a time with 16 rounds per pair, then returns its
     * first offset chars; offset must not exceed the encoded length or new String throws.
     */
    private static void decodeString(String encoded, int offset, Object[] output) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        PairState stateObj = new PairState();
        char[] chars = new char[encodedChars.length];
        stateObj.position = 0;
        // Holds the two halves of the current pair; each round updates pair[1] from pair[0], then
        // pair[0] from the new pair[1].
        char[] pair = new char[2];

        while (stateObj.position < encodedChars.length) {
            int position = stateObj.position;
            int counter = rotorSecondary + 99;
            rotorGuard = counter % 128;
            // The round key starts at 58224 for each pair and drops by 40503 per round, so after
            // 16 rounds it has fallen by 648048.
            int key = 58224;
            int round;
            if (counter % 2 != 0) {
                pair[1] = encodedChars[position];
                pair[0] = encodedChars[position];
                round = 1;
            } else {
                pair[0] = encodedChars[position];
                position++;
                pair[1] = encodedChars[position];
                round = 0;
            }
            while (round < 16) {
                rotorGuard = (rotorSecondary + 81) % 128;
                char high = pair[1];
                char low = pair[0];
                // Operator precedence groups this as (low + key) ^ ((low << 4) + c), where c is
                // the low 16 bits of keyCharR XORed with a constant.
                int mixed = low + key ^ (low << 4) + (char) (int) (keyCharR ^ 0x96f31ca56cfd13deL);
                int shifted = low >>> 5;
                char roundKey = keyCharT;
                Map methodsCache;
                char result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) roundKey;
                    args[2] = shifted;
                    args[1] = mixed;
                    args[0] = (int) high;
                    methodsCache = ObfuscatedBytes.methodCache;
                    // The four-int helper is looked up once under this id and reused by both
                    // half-rounds and all later pairs.
                    Object methodEntry = methodsCache.get(406181795);
                    if (methodEntry == null) {
                        Class type = (Class) ObfuscatedBytes.invokeIntIntChar(721
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 20,
                                (char) (21898 - KeyEvent.getDeadChar(0, 0)));
                        byte nameGuard = (byte) 1;
                        byte nameShift = (byte) (nameGuard - 1);
                        Object[] name = new Object[1];
                        decodeName(nameGuard, nameShift, (byte) nameShift, name);
                        methodEntry = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                        methodsCache.put(406181795, methodEntry);
                    }
                    result = (Character) ((Method) methodEntry).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                pair[1] = result;
                char low2 = pair[0];
                int mixed2 = result + key ^ (result << 4) + (char) (int) (keyCharS ^ 0x96f31ca56cfd13deL);
                int shifted2 = result >>> 5;
                char roundKey2 = keyCharQ;
                char result2;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) roundKey2;
                    args[2] = shifted2;
                    args[1] = mixed2;
                    args[0] = (int) low2;
                    Object methodEntry = methodsCache.get(406181795);
                    if (methodEntry == null) {
                        Class type = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getDoubleTapTimeout() >> 16) + 721,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                (char) (TextUtils.indexOf("", "") + 21898));
                        byte nameGuard = (byte) 1;
                        byte nameShift = (byte) (nameGuard - 1);
                        Object[] name = new Object[1];
                        decodeName(nameGuard, nameShift, (byte) nameShift, name);
                        methodEntry = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                        methodsCache.put(406181795, methodEntry);
                    }
                    result2 = (Character) ((Method) methodEntry).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                pair[0] = result2;
                // Stepping the key after both halves gives each of the 16 rounds a different key.
                key -= 40503;
                round++;
            }
            // Each pair is written back at its starting position, so the encoded string must have
            // an even length for the second write to stay in range.
            int start = stateObj.position;
            chars[start] = pair[0];
            chars[start + 1] = pair[1];
            // The state's position changes only through this reflective call, so the loop depends
            // on it to advance to the next pair and to end.
            try {
                Object[] stateWrapper = new Object[2];
                stateWrapper[1] = stateObj;
                stateWrapper[0] = stateObj;
                Map cache = ObfuscatedBytes.methodCache;
                Object cached = cache.get(1602304721);
                if (cached == null) {
                    Class classType = (Class) ObfuscatedBytes.invokeIntIntChar(-16776791 - Color.rgb(0, 0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 27, (char) (TextUtils.indexOf("", "", 0) + 798));
                    byte nameGuard = (byte) 0;
                    byte nameShift = (byte) nameGuard;
                    Object[] name = new Object[1];
                    decodeName(nameGuard, nameShift, (byte) nameShift, name);
                    cached = classType.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(1602304721, cached);
                }
                ((Method) cached).invoke(null, stateWrapper);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // Trims to offset chars: 10 decoded chars with offset 7 yield a 7-char string.
        String s = new String(chars, 0, offset);
        rotorGuard = (rotorSecondary + 113) % 128;
        output[0] = s;
    }

    // Builds a method name from the byte table.
    private static void decodeName(byte guard, byte shift, short start, Object[] output) {
        // Builds a name of 1 - start * 4 bytes, starting at 115 - guard and adding a table byte
        // for each further byte. Every call shown passes start 0, so the result is a single byte:
        // guard 49 gives 66, guard 1 gives 114 and guard 0 gives 115.
        byte[] table = tableBytes;
        int pos = 4 - shift * 3;
        int count = start * 4;
        int delta = 115 - guard;
        // A start above 0 would make this size negative and throw NegativeArraySizeException.
        byte[] buf = new byte[1 - count];
        int end = 0 - count;
        int idx;
        if (table == null) {
            idx = 0;
            delta = pos + end;
            pos = pos + 1;
        } else {
            idx = 0;
        }
        while (true) {
            buf[idx] = (byte) delta;
            if (idx == end) {
                String name = new String(buf, 0);
                output[0] = name;
                return;
            }
            idx = idx + 1;
            delta = delta + table[pos];
            pos = pos + 1;
        }
    }

    /**
     * Static entry that runs downloadPage on the given task and rethrows any throwable unchecked,
     * so callers need no throws clause.
     */
    public static String callDownload(JitterTask task) {
        try {
            return task.downloadPage();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e) to end a code
        // path.
        throw (T) thrown;
    }
}
