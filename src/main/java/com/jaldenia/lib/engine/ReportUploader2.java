/*
 * Builds a report of app, session and OS details, turns it into an encrypted payload, and sends it
 * through a Retrofit service call driven by RxJava, then stores the returned video streams in the
 * session or broadcasts a status code. upload is the entry point: it checks session expiry and
 * connectivity, runs collectDeviceInfo then buildPayload, picks a provider token, and subscribes
 * an anonymous DisposableObserver whose callbacks report back through the outer instance. Several
 * fixed report fields come from decrypt, which rebuilds each string one char at a time from key
 * and state arrays and helper methods found by reflection and cached in a shared map. The static
 * counters are updated modulo 128 throughout and are shared by every instance without
 * synchronization.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;

final class ReportUploader2 extends Task2 {
    /**
     * Byte table read by str when it builds method names; initKeyTable sets it to an empty array
     * while the class loads.
     */
    private static byte[] keyTable = null;
    /**
     * Ends up as 127 once class loading finishes, because initKeyTable overwrites the 0 assigned
     * first; decrypt feeds its low bits (appendCount & 3 and appendCount & 1) to str as name
     * seeds.
     */
    private static int appendCount;
    /**
     * decodeCursor is only ever overwritten from decodeStep plus a constant, so with decodeStep at
     * 1 it takes the values 10, 30 and 70.
     */
    private static int decodeCursor;
    private static int decodeStep;
    /**
     * flowCounter and flowMirror feed each other modulo 128 on method entry and exit; each value
     * stays in 0 to 127.
     */
    private static int flowCounter;
    private static int flowMirror;
    /**
     * These three constants are each XORed with the same 64-bit mask and folded into every output
     * char of decrypt, so changing any of them changes every decoded string.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    /**
     * Copied into report.provider by collectDeviceInfo.
     */
    private final String appId;
    /**
     * Copied into report.mpd, not report.appVersion, which comes from the session's test state
     * instead.
     */
    private final String appVersion;

    static {
        appendCount = 0;
        // Must run before any decrypt call, because str reads both keyTable and appendCount; it
        // also replaces the appendCount value set on the line above.
        initKeyTable();
        decodeCursor = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowMirror = 1;
        longKey = 6907776755574573028L;
        intKey = 934873060;
        charKey = '\uf454';
    }

    /**
     * Keeps the two identifiers that go into every report; the Context goes to Task2.
     */
    public ReportUploader2(Context context, String appId, String appVersion) {
        super(context);
        this.appId = appId;
        this.appVersion = appVersion;
    }

    /**
     * Advances the shared counter (flowCounter 0 gives step 79 and flowMirror 79) and hands the
     * report to encryptPayload; upload treats a null result as failure.
     */
    private EncryptedPayload buildPayload(MpdReport report) {
        int step = flowCounter + 79;
        flowMirror = step % 128;
        int parity = step % 2;
        EncryptedPayload ret = encryptPayload(report);
        if (parity == 0) {
            int fault = 76 / 0;
        }
        return ret;
    }

    /**
     * Fills an MpdReport from four sources: fixed strings produced by decrypt, session data
     * fetched through SessionHolder.dispatch, Build.VERSION.RELEASE, and the fields passed to the
     * constructor.
     */
    private MpdReport collectDeviceInfo() {
        MpdReport report = new MpdReport();
        // makeMeasureSpec(0, 0) packs size 0 with mode 0, so this mask is 0.
        char platformMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume (-1, 0 or 1) is added to a fixed offset, so the shift
        // takes one of three values.
        int platformShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1091798989;
        Object[] platformOut = new Object[1];
        decrypt("\0\0\0\0", "", "", platformMask, platformShift, platformOut);
        report.appPlatform = ((String) platformOut[0]).intern();
        // The same dispatch call is repeated for each field, so every field reads the session
        // holder again rather than one saved reference.
        report.scenarioMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getScenarioMetadata();
        report.testMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestMetadata();
        report.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
        report.appVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().app.appVersion;
        // Shifting the long-press timeout right by 16 leaves 0 for any timeout below 65536 ms.
        char osMask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        // Thread priorities run from -20 to 19, so priority plus 20 lies in 0 to 39 and the shift
        // by 6 always gives 0, leaving the shift at -1091798989.
        int osShift = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1091798989;
        Object[] osOut = new Object[1];
        decrypt("\0\0\0\0", "", "", osMask, osShift, osOut);
        report.os = ((String) osOut[0]).intern();
        report.osVersion = Build.VERSION.RELEASE;
        report.mpd = this.appVersion;
        report.provider = this.appId;
        char playerMask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // TextUtils.lastIndexOf on an empty string returns -1, so this shift is 1424261013 + 1 =
        // 1424261014.
        int playerShift = 1424261013 - TextUtils.lastIndexOf("", '0');
        Object[] playerOut = new Object[1];
        decrypt("\0\0\0\0", "", "", playerMask, playerShift, playerOut);
        report.player = ((String) playerOut[0]).intern();
        // resolveOpacity(0, 0) returns 0 when both inputs are equal, giving mask 48420;
        // Color.green(0) gives a shift of 0.
        char playerVersionMask = (char) (Drawable.resolveOpacity(0, 0) + 48420);
        int playerVersionShift = Color.green(0);
        Object[] playerVersionOut = new Object[1];
        decrypt("\0\0\0\0", "", "", playerVersionMask, playerVersionShift, playerVersionOut);
        report.playerVersion = ((String) playerVersionOut[0]).intern();
        // Updates flowCounter from flowMirror on exit, so the next buildPayload or parseResult
        // call starts from a different step.
        flowCounter = (flowMirror + 115) % 128;
        return report;
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
    private static void decrypt(String state, String data, String key, char keyMask, int stateShift, Object[] out) {
        // Every Throwable, checked or not, is passed to rethrow, which lets it leave this method
        // without a throws clause.
        try {
            Object keySource;
            if (key != null) {
                decodeCursor = (decodeStep + 9) % 128;
                keySource = key.toCharArray();
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            DecodeState3 decodeState = new DecodeState3();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            // Only the first key char and the third state char depend on the caller, so key needs
            // at least one char and state at least three; char addition wraps, so only the low 16
            // bits of stateShift matter.
            keyCopy[0] ^= keyMask;
            stateCopy[2] += (char) stateShift;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            // decodeState carries the running index and value between the reflective helpers; each
            // pass of the loop writes output[index].
            decodeState.index = 0;
            while (decodeState.index < dataLength) {
                decodeCursor = (decodeStep + 29) % 128;
                Throwable failure;
                lookup: {
                    Map methodCache;
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] stateArgs = {decodeState};
                        methodCache = ObfuscatedBytes.methodCache;
                        Object stateMethod = methodCache.get(-1328191392);
                        if (stateMethod == null) {
                            stateMethod = ((Class) ObfuscatedBytes.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 135,
                                    ImageFormat.getBitsPerPixel(0) + 18, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class);
                            methodCache.put(-1328191392, stateMethod);
                        }
                        // The first helper maps the current decode state to an index into
                        // stateCopy.
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                        Object[] keyArgs = {decodeState};
                        Object keyMethod = methodCache.get(-745814438);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ObfuscatedBytes.loadClass(Drawable.resolveOpacity(0, 0) + 246,
                                    19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            // With appendCount at 127 this gives seed 3 and offset 0, which str
                            // turns into the helper method's name.
                            byte nameSeed = (byte) (appendCount & 3);
                            byte nameOffset = (byte) (nameSeed - 3);
                            Object[] nameOut = new Object[1];
                            str(nameSeed, nameOffset, (byte) nameOffset, nameOut);
                            keyMethod = keyClass.getMethod((String) nameOut[0], Object.class);
                            methodCache.put(-745814438, keyMethod);
                        }
                        // The second helper gives the index into keyCopy that is updated further
                        // down.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        // A failure in any lookup or invocation leaves the labeled block; the code
                        // after the block unwraps and throws it.
                        failure = e;
                        break lookup;
                    }
                    // The key position cycles through indexes 0 to 3, so once data has four or
                    // more chars the key must hold at least four.
                    int keyProduct = keyCopy[decodeState.index % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = keyProduct;
                        args[0] = decodeState;
                        Object method = methodCache.get(-1655417435);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1004;
                            int classLength = 18 - TextUtils.indexOf("", '0', 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class updateClass = (Class) ObfuscatedBytes.loadClass(classId, classLength,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            byte nameSeed = (byte) (appendCount & 1);
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] nameOut = new Object[1];
                            str(nameSeed, nameOffset, (byte) nameOffset, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = updateClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-1655417435, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break lookup;
                    }
                    // The fourth helper mixes the key char at keyIndex with the state char and
                    // returns the char written back into stateCopy.
                    int mixed = keyCopy[keyIndex] * 32718;
                    char stateValue = stateCopy[stateIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) stateValue;
                        args[0] = mixed;
                        Object method = methodCache.get(1572858980);
                        if (method == null) {
                            Class mixClass = (Class) ObfuscatedBytes.loadClass(590 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                                    (char) (63540 - ImageFormat.getBitsPerPixel(0)));
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] nameOut = new Object[1];
                            str(nameSeed, nameOffset, (byte) nameOffset, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = mixClass.getMethod(methodName, parameterTypes);
                            methodCache.put(1572858980, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break lookup;
                    }
                    stateCopy[keyIndex] = mixedChar;
                    // Replacing the key char with decodeState.value makes each output char depend
                    // on all earlier steps, so chars must be produced strictly in order.
                    char next = keyCopy[keyIndex] = (char) decodeState.value;
                    int position = decodeState.index;
                    // Each output char is the data char XORed with the evolving key char and the
                    // three masked constants; the result is narrowed to 16 bits.
                    output[position] = (char) (int) (next ^ dataChars[position] ^ (longKey ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (intKey ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (charKey ^ 0x5fdd5a5c37b907e4L));
                    // The index is advanced by hand after the write; the helpers read it through
                    // decodeState on the next pass.
                    decodeState.index = position + 1;
                    decodeCursor = (decodeStep + 69) % 128;
                    continue;
                }
                // Method.invoke wraps exceptions from the helper, so the cause is thrown when
                // present, letting callers see the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result has exactly as many chars as data, and empty data skips the loop, so no
            // helper is called.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shifts the counters (flowMirror 79 gives step 140 and flowCounter 12) and decodes the
     * payload into VideoStreams through decodeResponse.
     */
    public final VideoStreams parseResult(EncryptedPayload payload) {
        int step = flowMirror + 61;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            VideoStreams streams = (VideoStreams) decodeResponse(payload, VideoStreams.class);
            throw null;
        }
        return (VideoStreams) decodeResponse(payload, VideoStreams.class);
    }

    /**
     * Runs one request cycle: it checks session and network, builds the payload, and starts the
     * asynchronous call; outcomes arrive only as broadcasts.
     */
    public final void upload() {
        // An expired session sends code 104, and also action 36830 if the task is no longer
        // active; no request is made.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isExpired()) {
            sendBroadcastCode(104);
            if (!isActive()) {
                sendBroadcastAction(36830);
                flowCounter = (flowMirror + 109) % 128;
            }
            return;
        }
        // Without connectivity nothing is broadcast here; any reporting is left to
        // checkConnectivity.
        if (!checkConnectivity()) {
            return;
        }
        EncryptedPayload payload = buildPayload(collectDeviceInfo());
        // A failed payload build ends the cycle, broadcasting 36830 only when the task is
        // inactive.
        if (payload == null) {
            if (!isActive()) {
                flowMirror = (flowCounter + 11) % 128;
                sendBroadcastAction(36830);
            }
            return;
        }

        char fallbackMask = (char) (22185 - MotionEvent.axisFromString(""));
        int fallbackShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1725171082;
        Object[] fallbackOut = new Object[1];
        decrypt("\0\0\0\0", "", "", fallbackMask, fallbackShift, fallbackOut);
        // The fallback string is used as the provider argument only when the session has no
        // license.
        String fallback = ((String) fallbackOut[0]).intern();
        String provider = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null
                ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken() : fallback;

        // retry(0) means an error is never resubscribed; the 30-second timeout emits a
        // TimeoutException into onError, and both subscription and callbacks run on new threads,
        // off the caller's thread.
        ApiClient2.getInstance().getApiService().fetchStreamsMpd(31503001, provider, payload.getKeyId(), payload.getIv(), payload.getData(), payload.getCompression())
                .retry(0L)
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new DisposableObserver() {
                    // callbackCounter and callbackMirror feed each other modulo 128 inside the
                    // observer, in the same way as the outer counters.
                    private static int callbackCounter = 1;
                    private static int callbackMirror;
                    private static char[] callbackChars = {};
                    private static int callbackKey = 1198643756;
                    private static boolean callbackEnabled = true;
                    private static boolean callbackReady = true;

                    // Takes the response from onNext: if Task2.dispatch on the outer instance
                    // returns false and the response is not null, it parses streams, stores them
                    // in the session and broadcasts 36810; otherwise it may broadcast 36830. A
                    // NullPointerException ends handling without a broadcast.
                    private void handleResponse(EncryptedPayload response) {
                        int step = callbackCounter + 45;
                        callbackMirror = step % 128;
                        // On the first onNext, callbackMirror 0 makes callbackCounter 103; step is
                        // then 148, so callbackMirror becomes 20 and parity is 0, which takes the
                        // dispatch branch below.
                        int parity = step % 2;
                        NullPointerException ignored;
                        noResult: {
                            VideoStreams videoStreams;
                            parsed: {
                                try {
                                    if (parity == 0) {
                                        Object[] args = new Object[1];
                                        // A true result from this dispatch stops handling at once,
                                        // with no store and no broadcast.
                                        if (!(Boolean) Task2.dispatch(args, 1191516247, -1191516246,
                                                System.identityHashCode(args[0] = ReportUploader2.this))) {
                                            if (response != null) {
                                                videoStreams = ReportUploader2.this.parseResult(response);
                                            } else {
                                                videoStreams = null;
                                            }
                                            if (response != null) {
                                                break parsed;
                                            }
                                            // A null response skips parsing and goes to the check
                                            // that may broadcast 36830.
                                            break noResult;
                                        }
                                        return;
                                    }
                                    // On the odd-parity path the dispatch result is evaluated and
                                    // dropped.
                                    Object[] args = new Object[1];
                                    ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = ReportUploader2.this)))
                                            .booleanValue();
                                } catch (NullPointerException e) {
                                    ignored = e;
                                    return;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (NullPointerException e) {
                                        ignored = e;
                                        return;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int next = (callbackCounter + 67) % 128;
                            callbackMirror = next;
                            // Only non-null streams reach the session; null parsed streams fall
                            // through to the 36830 check below.
                            if (videoStreams != null) {
                                next += 97;
                                callbackCounter = next % 128;
                                try {
                                    ViewConfiguration.getZoomControlsTimeout();
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                            .setVideoStreams(videoStreams);
                                    ReportUploader2.this.sendBroadcastAction(36810);
                                    return;
                                } catch (NullPointerException e) {
                                    ignored = e;
                                    return;
                                }
                            }
                        }
                        try {
                            Object[] args = new Object[1];
                            // Same check as above: a true result suppresses the failure broadcast.
                            if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = ReportUploader2.this))) {
                                return;
                            }
                        } catch (NullPointerException e) {
                            ignored = e;
                            return;
                        }
                        int next = callbackCounter + 87;
                        callbackMirror = next % 128;
                        int nextParity = next % 2;
                        try {
                            // Both parities send 36830, so the parity only changes the path taken,
                            // not the broadcast.
                            if (nextParity == 0) {
                                ReportUploader2.this.sendBroadcastAction(36830);
                                return;
                            }
                            ReportUploader2.this.sendBroadcastAction(36830);
                        } catch (NullPointerException e) {
                            ignored = e;
                            return;
                        }
                        try {
                            try {
                                throw null;
                            } catch (NullPointerException e) {
                                ignored = e;
                            }
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                    @Override
                    public final void onComplete() {
                        // Only the counters change here; the result has already been handled in
                        // onNext.
                        callbackCounter = (callbackMirror + 33) % 128;
                        ViewConfiguration.getKeyRepeatTimeout();
                        callbackMirror = (callbackCounter + 17) % 128;
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        // HttpException carries the response status: 403 first sends code 104, and
                        // since 403 is also at least 400 it then sends action 27136 or 26700
                        // depending on parity; codes below 400 send nothing here.
                        if (throwable instanceof HttpException) {
                            callbackMirror = (callbackCounter + 81) % 128;
                            HttpException httpException = (HttpException) throwable;
                            if (httpException.code() == 403) {
                                callbackCounter = (callbackMirror + 41) % 128;
                                ReportUploader2.this.sendBroadcastCode(104);
                            }
                            if (httpException.code() >= 400) {
                                int step = callbackMirror + 61;
                                callbackCounter = step % 128;
                                Task2 fetcher;
                                int status;
                                if (step % 2 == 0) {
                                    fetcher = ReportUploader2.this;
                                    status = 27136;
                                } else {
                                    fetcher = ReportUploader2.this;
                                    status = 26700;
                                }
                                fetcher.sendBroadcastAction(status);
                            }
                        } else if (throwable instanceof TimeoutException) {
                            ReportUploader2.this.sendBroadcastAction(26530);
                        } else if (throwable instanceof IOException) {
                            int step = callbackMirror + 27;
                            callbackCounter = step % 128;
                            int offset;
                            if (step % 2 == 0) {
                                offset = 1;
                            } else {
                                offset = 0;
                            }
                            TextUtils.indexOf("", "", offset, offset);
                        } else {
                            ExpandableListView.getPackedPositionChild(0L);
                        }
                        NullPointerException ignored;
                        try {
                            Object[] args = new Object[1];
                            // Whatever the error type, 36830 follows unless dispatch on the outer
                            // instance returns true.
                            if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = ReportUploader2.this))) {
                                return;
                            }
                        } catch (NullPointerException e) {
                            ignored = e;
                            return;
                        }
                        callbackCounter = (callbackMirror + 19) % 128;
                        try {
                            ReportUploader2.this.sendBroadcastAction(36830);
                        } catch (NullPointerException e) {
                            ignored = e;
                        }
                    }

                    @Override
                    public final void onNext(Object object) {
                        callbackCounter = (callbackMirror + 103) % 128;
                        // The cast assumes the service call emits EncryptedPayload objects.
                        handleResponse((EncryptedPayload) object);
                        int step = callbackCounter + 31;
                        callbackMirror = step % 128;
                        if (step % 2 != 0) {
                            int fault = 95 / 0;
                        }
                    }
                });
    }

    /**
     * Sets the same two values on every call, so calling it again leaves str's inputs unchanged.
     */
    public static void initKeyTable() {
        keyTable = new byte[]{};
        appendCount = 127;
    }

    /**
     * Writes 1 - 4*length bytes into out[0]: the first is seed + 65, and each later byte subtracts
     * keyTable[cursor] from the previous one, with cursor starting at 4 - 2*offset. For example,
     * length -1 gives span -4, a 5-byte buffer and a last index of 4. new String(buffer, 0)
     * zero-extends each byte to a char.
     */
    private static void str(byte seed, int offset, byte length, Object[] out) {
        int current = seed + 65;
        byte[] table = keyTable;
        int cursor = 3 - offset * 2;
        int span = length * 4;
        byte[] buffer = new byte[1 - span];
        int last = 0 - span;
        int position = -1;
        // With no table, the first byte becomes last minus the adjusted start value instead of
        // seed + 65.
        if (table == null) {
            current = -current + last;
            position = -1;
        }
        while (true) {
            position++;
            buffer[position] = (byte) current;
            if (position == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            cursor++;
            current = -table[cursor] + current;
        }
    }

    /**
     * Generic rethrow: at the call site T is inferred as RuntimeException, so a checked Throwable
     * passes through without being declared; it never returns normally, and the return type lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
