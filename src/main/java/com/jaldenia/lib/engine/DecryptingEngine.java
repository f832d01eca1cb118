/*
 * Sends a status report for the current session and handles the reply. sendRequest reads the
 * shared SessionHolder state, marks the session busy, builds an UploadPayload in buildReport,
 * encrypts it in prepareRequest, picks an endpoint and submits everything through ApiClient2's
 * reportError call on the io scheduler. The anonymous observer turns a reply into a StatusReport
 * through fetchResponse and always clears the busy flag; errors also trigger broadcasts. String
 * constants are produced at run time by decodeString, and the reflective helpers it calls take
 * their method names from decodeKey. The static counters stateA, stateB, flowSeed and flowState
 * are rewritten modulo 128 as calls go by and shared by every method.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jaldenia.lib.codec.DecodeBuffer;
import com.b.d.a.ObfuscatedBytes;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Inherits its Context handling, encryption, response decoding and broadcasting helpers from
 * Task2, which are called here as encryptPayload, decodeResponse, sendBroadcastCode,
 * broadcastStatus and getContext.
 */
final class DecryptingEngine extends Task2
{
    /**
     * Byte table that decodeKey walks to build later bytes of a name; initKeyBytes assigns it, and
     * the static block calls that before any other static code runs.
     */
    private static byte[] keyBytes9 = null;
    private static int keyBytesSeed = 0;
    /**
     * stateA and stateB are counters that decodeString keeps stepping modulo 128, so they always
     * stay within 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * flowSeed and flowState are the same kind of modulo-128 counters, stepped by the request and
     * response methods.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * Character grid used by decodeString; every entry is first passed through a reflective
     * int-to-Character method before the grid is indexed.
     */
    private static char[] charTable;
    /**
     * Seed that decodeString passes through the same reflective method to obtain the grid width.
     */
    private static char xorKey3;

    static {
        // Runs first so that keyBytes9 is set before decodeKey can be reached from any of the
        // lines below.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        flowSeed = 0;
        flowState = 1;
        charTable = new char[]{};
        xorKey3 = '\u2dcd';
    }

    public DecryptingEngine(Context context)
    {
        super(context);
    }

    /**
     * Fills every field of a fresh UploadPayload: decoded constant strings for the request type
     * and platform, the installation id, the app version from the session's test state, a decoded
     * prefix joined with the session nonce, and the license token. Each decodeString call gets its
     * length and key from arithmetic on framework values and returns its text through a one-slot
     * array.
     */
    private static UploadPayload buildReport(Context context) {
        UploadPayload payload = new UploadPayload();
        int typeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25;
        byte typeKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63);
        Object[] typeResult = new Object[1];
        decodeString("",
                typeLength, typeKey, typeResult);
        payload.requestType = ((String) typeResult[0]).intern();
        // A DeviceUuid is constructed with the context before its static getInstallationId is
        // read; the instance itself is not kept.
        new DeviceUuid(context);
        payload.deviceUuid = DeviceUuid.getInstallationId().toString();
        int platformLength = 7 - TextUtils.getCapsMode("", 0, 0);
        byte platformKey = (byte) (Drawable.resolveOpacity(0, 0) + 34);
        Object[] platformResult = new Object[1];
        decodeString("", platformLength, platformKey, platformResult);
        payload.appPlatform = ((String) platformResult[0]).intern();
        payload.appVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().app.appVersion;
        StringBuilder contentBuilder = new StringBuilder();
        int prefixLength = TextUtils.indexOf("", '0', 0) + 7;
        byte prefixKey = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 107);
        Object[] prefixResult = new Object[1];
        decodeString("", prefixLength, prefixKey, prefixResult);
        // content is the decoded prefix followed directly by the nonce, with no separator added
        // between them.
        payload.content = contentBuilder.append(((String) prefixResult[0]).intern())
                .append(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getNonce())
                .toString();

        // With no license the token is set to an empty string, so authToken is never left null.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            flowState = (flowSeed + 77) % 128;
            payload.authToken = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
            flowState = (flowSeed + 71) % 128;
        } else {
            payload.authToken = "";
        }
        return payload;
    }

    /**
     * Delegates to encryptPayload and returns its EncryptedPayload unchanged; the other lines only
     * step flowSeed and flowState.
     */
    private EncryptedPayload prepareRequest(UploadPayload payload)
    {
        int branch = flowSeed + 57;
        flowState = branch % 128;
        int parity = branch % 2;
        EncryptedPayload encrypted = encryptPayload(payload);
        if (parity == 0) {
            int trap = 86 / 0;
        }
        int next = flowState + 35;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 2 / 0;
        }
        return encrypted;
    }

    /**
     * Decodes an obfuscated string: characters are substituted pairwise through a grid
     * of key characters, then masked with a fixed XOR value.
     */
    private static void decodeString(String source, int length, byte key, Object[] out) {
        // Any Throwable raised below, checked or not, reaches the final catch and leaves through
        // sneakyThrow, so callers see no declared exception.
        try {
            Object chars;
            // A null source leaves sourceChars null, so any later read from it will fail.
            if (source != null) {
                chars = source.toCharArray();
                stateA = (stateB + 117) % 128;
            } else {
                chars = source;
            }
            char[] sourceChars = (char[]) chars;
            DecodeBuffer buffer = new DecodeBuffer();
            // Works on a copy of the grid: the mapped characters go into newKeyTable, and
            // charTable itself is never changed.
            char[] keyTable = charTable;
            Throwable failure;
            decoding: {
                if (keyTable != null) {
                    int tableLength = keyTable.length;
                    char[] newKeyTable = new char[tableLength];
                    for (int n = 0; n < tableLength; n++) {
                        char entry = keyTable[n];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(2007045295);
                            if (method == null) {
                                Class target = (Class) ObfuscatedBytes.resolveClass(265 - (KeyEvent.getMaxKeyCode() >> 16),
                                        Color.alpha(0) + 27, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // decodeKey is called with a length parameter of 0, so it yields a
                                // one-character method name without reading keyBytes9.
                                decodeKey(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(2007045295, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the labelled block, skipping the decoding steps, and falls to
                            // the code that rethrows the failure or its cause.
                            break decoding;
                        }
                        newKeyTable[n] = mapped;
                    }
                    keyTable = newKeyTable;
                }
                // gridWidth is the row length of the grid: cell (row, column) sits at keyTable[row
                // * gridWidth + column].
                char maskSeed = xorKey3;
                char gridWidth;
                try {
                    Object[] args = {(int) maskSeed};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(2007045295);
                    if (method == null) {
                        Class target = (Class) ObfuscatedBytes.resolveClass(264 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.lastIndexOf("", '0') + 28, (char) TextUtils.getCapsMode("", 0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeKey(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(2007045295, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // For an odd length the last character takes no part in pairing and is only
                // shifted down by key; for example, length 7 gives pairEnd 6, and decoded[6] =
                // sourceChars[6] - key.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (sourceChars[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int branch = stateA + 41;
                    stateB = branch % 128;
                    // The starting index of the pair loop, 0 or 1, depends on the parity of stateA
                    // + 41.
                    if (branch % 2 == 0) {
                        buffer.index = 1;
                    } else {
                        buffer.index = 0;
                    }
                    while (true) {
                        int position = buffer.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char byteHigh = sourceChars[position];
                        buffer.firstChar = byteHigh;
                        char byteLow = sourceChars[position + 1];
                        buffer.secondChar = byteLow;
                        // Two equal characters are not looked up in the grid; each is only shifted
                        // down by key.
                        if (byteHigh == byteLow) {
                            int counter = stateB = (stateA + 23) % 128;
                            decoded[position] = (char) (byteHigh - key);
                            position++;
                            decoded[position] = (char) (byteLow - key);
                            stateA = (counter + 73) % 128;
                        } else {
                            Map cache;
                            int firstLookup;
                            try {
                                // The 13 arguments interleave the shared buffer with gridWidth in
                                // the order that the parameterTypes list below declares; the call
                                // returns an int compared with buffer.secondColumn right after.
                                Object[] args = new Object[13];
                                args[12] = buffer;
                                args[11] = (int) gridWidth;
                                args[10] = buffer;
                                args[9] = buffer;
                                args[8] = (int) gridWidth;
                                args[7] = buffer;
                                args[6] = buffer;
                                args[5] = (int) gridWidth;
                                args[4] = buffer;
                                args[3] = buffer;
                                args[2] = (int) gridWidth;
                                args[1] = buffer;
                                args[0] = buffer;
                                cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1588181520);
                                if (method == null) {
                                    Class target = (Class) ObfuscatedBytes.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 135,
                                            17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) TextUtils.getTrimmedLength(""));
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = target.getMethod("", parameterTypes);
                                    cache.put(-1588181520, method);
                                }
                                firstLookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int secondColumn = buffer.secondColumn;
                            // Three cases follow: firstLookup equal to secondColumn, both
                            // characters in the same row, or neither of these.
                            if (firstLookup == secondColumn) {
                                int secondLookup;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = buffer;
                                    args[9] = (int) gridWidth;
                                    args[8] = buffer;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = buffer;
                                    args[4] = buffer;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = buffer;
                                    args[0] = buffer;
                                    Object method = cache.get(1164608723);
                                    if (method == null) {
                                        int classId = 890 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class target = (Class) ObfuscatedBytes.resolveClass(classId,
                                                19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeKey(first, second, (byte) (second + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = target.getMethod(methodName, parameterTypes);
                                        cache.put(1164608723, method);
                                    }
                                    secondLookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // In this case the second output character is the grid cell at
                                // (secondRow, secondColumn) as read from buffer after the
                                // reflective call.
                                int secondIndex = buffer.secondRow * gridWidth + buffer.secondColumn;
                                int target = buffer.index;
                                decoded[target] = keyTable[secondLookup];
                                decoded[target + 1] = keyTable[secondIndex];
                            } else {
                                int firstRow = buffer.firstRow;
                                int secondRow = buffer.secondRow;
                                if (firstRow == secondRow) {
                                    stateA = (stateB + 39) % 128;
                                    // In the same-row case both column fields are replaced by the
                                    // results of b.f and written back into buffer before being
                                    // used to index the row.
                                    int firstColumn = buffer.firstColumn = com.google.firebase.remoteconfig.b.f(buffer.firstColumn, gridWidth, 1, gridWidth);
                                    int nextSecondColumn = buffer.secondColumn = com.google.firebase.remoteconfig.b.f(secondColumn, gridWidth, 1, gridWidth);
                                    int target = buffer.index;
                                    decoded[target] = keyTable[firstRow * gridWidth + firstColumn];
                                    decoded[target + 1] = keyTable[secondRow * gridWidth + nextSecondColumn];
                                } else {
                                    // Different rows and columns: each character keeps its own row
                                    // and takes the other's column; with gridWidth 5, firstRow 1
                                    // and secondColumn 3 the first output is keyTable[8].
                                    int secondIndex = secondRow * gridWidth + buffer.firstColumn;
                                    int target = buffer.index;
                                    decoded[target] = keyTable[firstRow * gridWidth + secondColumn];
                                    decoded[target + 1] = keyTable[secondIndex];
                                }
                            }
                        }
                        // Pairs advance two characters at a time; the loop ends once index reaches
                        // pairEnd, so a lone odd last character is never read as part of a pair.
                        buffer.index += 2;
                        stateA = (stateB + 55) % 128;
                    }
                }
                for (int n = 0; n < length; n++) {
                    // The XOR covers every output position, the odd trailing character included,
                    // and runs after the pair substitution.
                    decoded[n] ^= 0x359a;
                }
                String decodedString = new String(decoded);
                int branchEnd = stateA + 107;
                stateB = branchEnd % 128;
                if (branchEnd % 2 == 0) {
                    int trap = 60 / 0;
                    out[0] = decodedString;
                    return;
                }
                out[0] = decodedString;
                return;
            }
            // Reflective calls wrap exceptions from the invoked method, so the cause is thrown
            // when one exists; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes the encrypted reply into a StatusReport through the inherited decodeResponse; only
     * the two counters change on the side.
     */
    public final StatusReport fetchResponse(EncryptedPayload payload) {
        flowState = (flowSeed + 113) % 128;
        StatusReport report = (StatusReport) decodeResponse(payload, StatusReport.class);
        flowSeed = (flowState + 115) % 128;
        return report;
    }

    /**
     * There are three outcomes: a paused session returns without sending; a session that is
     * neither running nor paused sends the report; a running session is stopped and status is
     * broadcast without any request.
     */
    public final void sendRequest() {
        int branch = flowState + 95;
        flowSeed = branch % 128;
        if (branch % 2 != 0) {
            AudioTrack.getMaxVolume();
            android.os.Process.getElapsedCpuTime();
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isRunning().getClass();
            throw null;
        }
        AudioTrack.getMaxVolume();
        android.os.Process.getElapsedCpuTime();
        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isRunning()) {
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused()) {
                ViewConfiguration.getScrollBarSize();
                ViewConfiguration.getKeyRepeatDelay();
                int next = flowSeed + 101;
                flowState = next % 128;
                if (next % 2 == 0) {
                    int trap = 16 / 0;
                }
                return;
            }
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.TRUE);
            UploadPayload payload = buildReport(getContext());
            EncryptedPayload requestBody = prepareRequest(payload);
            int endpointLength = -TextUtils.lastIndexOf("", '0', 0, 0);
            byte endpointKey = (byte) (69 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] endpointResult = new Object[1];
            // The decoded string is only the default endpoint; the license id replaces it whenever
            // a license exists.
            decodeString("", endpointLength, endpointKey, endpointResult);
            String requestEndpoint = ((String) endpointResult[0]).intern();
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
                flowState = (flowSeed + 55) % 128;
                requestEndpoint = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
            }
            ViewConfiguration.getKeyRepeatDelay();
            TextUtils.indexOf("", '0', 0, 0);
            requestBody.getCompression();
            ViewConfiguration.getScrollDefaultDelay();
            android.os.Process.getThreadPriority(0);
            requestBody.getData();
            // retry(0L) means a failed call is not resubscribed; a reply later than 10000 ms
            // counts as an error, and both the call and its callbacks run on io threads.
            ApiClient2.getInstance().getApiService().reportError(31503001, requestEndpoint, requestBody.getKeyId(), requestBody.getIv(), requestBody.getData(), requestBody.getCompression()).retry(0L)
                    .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new DisposableObserver() {
                private static char firstKeyChar = '\u4f4e';
                private static char secondKeyChar = '\udc20';
                private static char thirdKeyChar = '\u7c26';
                private static char fourthKeyChar = '\ue790';
                private static int callbackState;
                private static int callbackSeed = 1;

                // A null payload skips fetchResponse and leaves statusReport null; in every case
                // the session is marked not busy at the end.
                private void handleResult(EncryptedPayload encryptedPayload) {
                    StatusReport statusReport;
                    if (encryptedPayload != null) {
                        statusReport = DecryptingEngine.this.fetchResponse(encryptedPayload);
                        ViewConfiguration.getLongPressTimeout();
                    } else {
                        statusReport = null;
                    }
                    if (encryptedPayload != null) {
                        int next = (callbackSeed + 119) % 128;
                        callbackState = next;
                        if (statusReport != null) {
                            next += 55;
                            callbackSeed = next % 128;
                            if (next % 2 == 0) {
                                TextUtils.indexOf("", ':', 1, 1);
                            } else {
                                TextUtils.indexOf("", '0', 0, 0);
                            }
                            callbackSeed = (callbackState + 45) % 128;
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setBusy(Boolean.FALSE);
                }

                // Completion only steps the callback counters; busy is cleared by onNext through
                // handleResult or by onError.
                @Override
                public final void onComplete() {
                    int next = callbackSeed + 33;
                    callbackState = next % 128;
                    if (next % 2 != 0) {
                        AudioTrack.getMaxVolume();
                        throw null;
                    }
                    AudioTrack.getMaxVolume();
                    callbackSeed = (callbackState + 79) % 128;
                }

                @Override
                public final void onError(Throwable th) {
                    callbackSeed = (callbackState + 69) % 128;
                    KeyEvent.getMaxKeyCode();
                    th.getMessage();
                    if (th instanceof HttpException && ((HttpException) th).code() == 403) {
                        callbackState = (callbackSeed + 13) % 128;
                        DecryptingEngine.this.sendBroadcastCode(104);
                        callbackSeed = (callbackState + 55) % 128;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setBusy(Boolean.FALSE);
                    DecryptingEngine.this.broadcastStatus(125555);
                    callbackSeed = (callbackState + 7) % 128;
                }

                @Override
                public final void onNext(Object obj) {
                    int next = callbackSeed + 79;
                    callbackState = next % 128;
                    int parity = next % 2;
                    handleResult((EncryptedPayload) obj);
                    if (parity != 0) {
                        int trap = 60 / 0;
                    }
                    int after = callbackSeed + 55;
                    callbackState = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                }
            });
            return;
        }
        ViewConfiguration.getMinimumFlingVelocity();
        Color.red(0);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setRunning(Boolean.FALSE);
        sendBroadcastCode(104);
        broadcastStatus(125555);
        flowState = (flowSeed + 89) % 128;
    }

    /**
     * Public and static, so calling it again resets keyBytes9 to an empty array and keyBytesSeed
     * to 50 for every later decodeKey call.
     */
    public static void initKeyBytes() {
        keyBytes9 = new byte[]{};
        keyBytesSeed = 50;
    }

    /**
     * Builds a reflective method name from the key bytes.
     */
    private static void decodeKey(byte indexBase, byte lengthParam, byte valueParam, Object[] out) {
        // Output holds 1 - 2 * lengthParam bytes, so lengthParam must be 0 or negative; 1 would
        // ask for a buffer of length -1 and throw.
        int doubledLength = lengthParam * 2;
        int value = valueParam * 5 + 72;
        byte[] keyData = keyBytes9;
        // index starts at indexBase + 4 and is incremented before each read, so the first byte
        // read from keyData is keyData[indexBase + 5].
        int index = indexBase + 4;
        byte[] tempBuffer = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int position = -1;
        // When keyData is null the first value becomes index + last; the loop still reads keyData
        // if more than one byte is needed.
        if (keyData == null) {
            position = -1;
            value = index + last;
        }
        while (true) {
            position++;
            // The first byte is the starting value; each later byte is the previous value plus the
            // next keyData byte. With lengthParam 0, last is 0 and the loop stops after one byte.
            tempBuffer[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) places the second argument in the high byte of each char, so
                // each byte with high byte 0 becomes one char.
                out[0] = new String(tempBuffer, 0);
                return;
            }
            index++;
            value = keyData[index] + value;
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable be thrown without a throws clause;
     * the RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
