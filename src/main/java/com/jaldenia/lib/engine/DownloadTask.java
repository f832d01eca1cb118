/*
 * Fetches stream data for a page. sendRequest first checks the session's paused flag and
 * connectivity. It then builds a PageReport from session metadata, device details and decoded
 * constant strings, encrypts it through createPayload, and sends it with fetchStreams. The reply
 * arrives on a new thread in ConfigObserver, which converts it with convertResult, stores it in
 * the session and broadcasts an action code; failures broadcast other codes. The static counters
 * branchState and branchSeed are shared by every instance and are advanced by most methods, and
 * their parity picks between branches.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.strings.ngun;

import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import retrofit2.HttpException;

final class DownloadTask extends Task2 {
    /**
     * decodeTick and decodeTock are kept modulo 128 by decryptString, which advances each from the
     * other.
     */
    private static int decodeTick;
    private static int decodeTock = 1;
    /**
     * branchState and branchSeed are kept modulo 128 and advanced from each other by the task's
     * methods; a method tests the parity of its step to choose a branch.
     */
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Passed as the second int argument to the per-character decode method, so every decoded
     * string depends on it.
     */
    private static int decodeKey = 330486171;
    /**
     * Fixed at 20000 by the constructor.
     */
    final int timeoutMillis;
    private final String baseUrl;
    private final String apiPath;

    static {
        // Runs once at class load; 36230 is also the action code that this class broadcasts when a
        // request ends without a result.
        ngun.uaya(DownloadTask.class, 36230, 36230);
    }

    /**
     * Keeps baseUrl and apiPath unchanged; sendRequest later passes them to buildRequest as
     * provider and pageBody, in that order.
     */
    public DownloadTask(final Context context, final String baseUrl, final String apiPath) {
        super(context);
        this.timeoutMillis = 20000;
        this.baseUrl = baseUrl;
        this.apiPath = apiPath;
    }

    /**
     * Builds a fresh report from several sources: four decoded constant strings (platform, OS
     * name, player, player version), fields read from the current session, the OS release and the
     * two arguments. Each decoded string comes from decryptString with an empty source and offset,
     * length and rotation arguments computed from platform calls on zero inputs.
     */
    private static PageReport buildRequest(final String provider, final String pageBody) {
        PageReport pageReport = new PageReport();

        Object[] decodedPlatform = new Object[1];
        decryptString(false, "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 224, 7 - ExpandableListView.getPackedPositionGroup(0L), 2 - Gravity.getAbsoluteGravity(0, 0), decodedPlatform);
        pageReport.appPlatform = ((String) decodedPlatform[0]).intern();
        // The dispatch call with these fixed arguments returns the current SessionHolder; it is
        // fetched again for each field rather than kept in a local.
        pageReport.scenarioMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getScenarioMetadata();
        pageReport.testMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestMetadata();
        // The session must already hold a license here, because getToken() is called on
        // getLicense() without a null check.
        pageReport.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
        pageReport.appVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().app.appVersion;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested ternary turns the packed position into its sign (-1, 0 or 1), so osOffset is
        // 222, 223 or 224.
        int osOffset = 223 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Same sign trick on the fraction: osLength is 6, 7 or 8.
        int osLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
        Object[] decodedOs = new Object[1];
        decryptString(false, "", osOffset, osLength, 2 + ((android.os.Process.getThreadPriority(0) + 20) >> 6), decodedOs);
        pageReport.os = ((String) decodedOs[0]).intern();
        // The OS version comes straight from Build.VERSION.RELEASE and is not decoded.
        pageReport.osVersion = Build.VERSION.RELEASE;
        pageReport.pageBody = pageBody;
        pageReport.provider = provider;
        int playerOffset = 228 + Color.blue(0);
        float length = PointF.length(0.0F, 0.0F);
        // A negative length counts as 1 less, so playerLength is 8, 9 or 10 by the sign of the
        // computed length.
        int playerLength = 9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] decodedPlayer = new Object[1];
        decryptString(false, "", playerOffset, playerLength, 6 + (ViewConfiguration.getTouchSlop() >> 8), decodedPlayer);
        pageReport.player = ((String) decodedPlayer[0]).intern();
        Object[] decodedPlayerVersion = new Object[1];
        decryptString(false, "", 167 - View.MeasureSpec.getMode(0), 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - KeyEvent.normalizeMetaState(0), decodedPlayerVersion);
        pageReport.playerVersion = ((String) decodedPlayerVersion[0]).intern();
        int step = branchSeed + 73;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 99 / 0;
        }
        return pageReport;
    }

    /** Decodes an obfuscated string and stores it in result[0]. */
    private static void decryptString(boolean reverse, String encoded, int offset, int length, int rotation, Object[] result) {
        // Any Throwable raised inside, including ones from the reflective calls, reaches the outer
        // catch and leaves through rethrow without being wrapped.
        try {
            decodeTock = (decodeTick + 63) % 128;
            // A null encoded string leaves source null. Every caller in this class passes false
            // for reverse.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            // The output has exactly length chars, and only the first length chars of source are
            // read.
            char[] chars = new char[length];
            state.position = 0;
            Throwable failure;
            decode:
            while (true) {
                int index = state.position;
                if (index < length) {
                    // Each char starts as its source char plus offset; the raw source char is also
                    // kept in state.current for the helper methods.
                    char shifted = chars[index] = (char) (offset + (state.current = source[index]));
                    int key = decodeKey;
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = ObfuscatedBytes.cache;
                        // The decode method is looked up reflectively only on a cache miss and is
                        // then stored in the shared cache under this key, so later calls skip the
                        // lookup.
                        Object method = cache.get(-1994640692);
                        if (method == null) {
                            int classId = (android.os.Process.myPid() >> 22) + 1220;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classId,
                                    18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", "", 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-1994640692, method);
                        }
                        // The cached static method maps the shifted char and decodeKey to the
                        // final output char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure stops the decode loop and is handled below the loop.
                        failure = thrown;
                        break;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The second cached method gets the state object twice. Nothing else in
                        // this loop changes state.position, so this call must advance it or the
                        // loop never ends.
                        Object method = cache.get(-944420892);
                        if (method == null) {
                            int classId = 34 - Gravity.getAbsoluteGravity(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(classId,
                                    17 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43748)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-944420892, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // After each char is decoded, the loop returns to read the next value of
                    // state.position.
                    decodeTick = (decodeTock + 105) % 128;
                    continue;
                }
                // Rotates left by rotation places, and needs rotation <= length. Example: length
                // 5, "ABCDE", rotation 2: the first arraycopy puts A,B at indexes 3-4, the second
                // puts C,D,E at 0-2, giving "CDEAB".
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tailLength = state.rotation;
                    System.arraycopy(copy, 0, chars, length - tailLength, tailLength);
                    int headStart = state.rotation;
                    System.arraycopy(copy, headStart, chars, 0, length - headStart);
                }
                // Reversal copies chars back to front into a new array; the parity of the step
                // picks the index it starts from.
                if (reverse) {
                    int step = decodeTock + 39;
                    decodeTick = step % 128;
                    char[] reversed;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        state.position = 1;
                    } else {
                        reversed = new char[length];
                        state.position = 0;
                    }
                    while (true) {
                        int reverseIndex = state.position;
                        if (reverseIndex >= length) {
                            chars = reversed;
                            break;
                        }
                        // The position again advances only through the cached method called below.
                        reversed[reverseIndex] = chars[length - reverseIndex - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.cache;
                            Object method = cache.get(-944420892);
                            if (method == null) {
                                method = ((Class) ObfuscatedBytes.invokeIntIntChar(33 - TextUtils.indexOf("", '0', 0),
                                        -16777199 - Color.rgb(0, 0, 0),
                                        (char) (43748 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-944420892, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // result[0] is written only when every char decoded without error.
                result[0] = new String(chars);
                return;
            }
            // A failure from Method.invoke is an InvocationTargetException, so the real cause is
            // thrown in its place when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes the encrypted reply into a DashStreams object through decodeResponse with the class
     * passed as the target type.
     */
    public final DashStreams convertResult(final EncryptedPayload configRequest) {
        int step = branchState + 11;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            DashStreams response = (DashStreams) decodeResponse(configRequest, DashStreams.class);
            throw null;
        }
        DashStreams response = (DashStreams) decodeResponse(configRequest, DashStreams.class);
        // On the returning path the counter is advanced after decoding, so the next branch choice
        // depends on this call.
        branchSeed = (branchState + 31) % 128;
        return response;
    }

    /**
     * Drives one request. When the session is paused, it broadcasts code 104 and, if the task is
     * inactive, action 36230. When there is no connectivity, it returns without any broadcast.
     */
    public final void sendRequest() {
        int step = branchState + 25;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused();
            throw null;
        }
        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused()) {
            if (!checkConnectivity()) {
                return;
            }
            EncryptedPayload createPayload = createPayload(buildRequest(this.baseUrl, this.apiPath));
            // A null payload means encryption gave nothing to send; action 36230 is broadcast only
            // when the task is no longer active.
            if (createPayload == null) {
                if (!isActive()) {
                    branchSeed = (branchState + 47) % 128;
                    sendBroadcastAction(36230);
                }
                return;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // keyOffset is 165, 166 or 167 by the sign of the elapsed time since boot.
            int keyOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 166;
            Object[] decodedKey = new Object[1];
            decryptString(false, "", keyOffset, 1 - (ViewConfiguration.getLongPressTimeout() >> 16), 1 - KeyEvent.normalizeMetaState(0), decodedKey);
            String intern = ((String) decodedKey[0]).intern();
            // The license token is the auth key when a license exists; otherwise the decoded
            // fallback string is sent.
            String authKey = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null
                    ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken()
                    : intern;
            // retry(0) means a failed call is never resubscribed. timeout raises a
            // TimeoutException after 30 seconds without an item, and onError handles it. Both
            // scheduler calls use new threads, so ConfigObserver's callbacks never run on the
            // calling thread.
            ApiClient2.getInstance().getApiService().fetchStreams(31503001, authKey, createPayload.getKeyId(), createPayload.getIv(), createPayload.getData(), createPayload.getCompression())
                    .retry(0L)
                    .timeout(30000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new ConfigObserver());
            return;
        }
        sendBroadcastCode(104);
        if (!isActive()) {
            sendBroadcastAction(36230);
            branchSeed = (branchState + 67) % 128;
        }
    }

    /**
     * Delegates to encryptPayload and passes its result through unchanged, null included, while
     * moving both shared counters forward.
     */
    private EncryptedPayload createPayload(final PageReport pageReport) {
        branchSeed = (branchState + 5) % 128;
        EncryptedPayload decodeRequest = encryptPayload(pageReport);
        branchState = (branchSeed + 81) % 128;
        return decodeRequest;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the declared
     * return type lets callers write throw rethrow(x) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner observer that reads and broadcasts through the enclosing DownloadTask, so its results
     * apply to the task that sent the request.
     */
    private final class ConfigObserver extends DisposableObserver {
        private static int tick;
        private static int tock = 1;
        private static char[] table;
        private static char seed;

        static {
            ngun.uaya(ConfigObserver.class, 33160, 33160);
            table = new char[]{};
            seed = '\u2dcc';
        }

        /**
         * The first Task2 dispatch gets this task and returns a Boolean; true ends handling with
         * no broadcast. Otherwise a non-null reply is converted, and a non-null result is stored
         * in the session with action 36210 broadcast. Every other outcome falls through to the
         * final check.
         */
        private void handleResult(EncryptedPayload configRequest) {
            finished: {
                try {
                    Object[] args = new Object[1];
                    if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = DownloadTask.this))) {
                        break finished;
                    }
                } catch (NullPointerException e) {
                    // Each NullPointerException in this handler ends it quietly, with no
                    // broadcast.
                    return;
                }
                int step = tick + 61;
                tock = step % 128;
                DashStreams response;
                converted: {
                    if (step % 2 == 0) {
                        try {
                            int trap = 88 / 0;
                        } catch (NullPointerException e) {
                            return;
                        }
                        // A null reply skips conversion and leaves response null, which leads to
                        // the fall-through check below.
                        if (configRequest == null) {
                            response = null;
                            break converted;
                        }
                    } else if (configRequest == null) {
                        response = null;
                        break converted;
                    }
                    try {
                        response = DownloadTask.this.convertResult(configRequest);
                    } catch (NullPointerException e) {
                        return;
                    }
                }
                if (configRequest != null) {
                    tick = (tock + 121) % 128;
                    if (response != null) {
                        try {
                            Color.rgb(0, 0, 0);
                            ViewConfiguration.getScrollDefaultDelay();
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setVideoStreams((VideoStreams) null);
                            Object[] args = new Object[2];
                            SessionHolder session = (SessionHolder) (args[0] = SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis()));
                            args[1] = response;
                            // The dispatch gets the session and the converted DashStreams as its
                            // two arguments.
                            SessionHolder.dispatch(args, 2107519981, -2107519954, System.identityHashCode(session));
                            DownloadTask.this.sendBroadcastAction(36210);
                            return;
                        } catch (NullPointerException e) {
                            return;
                        }
                    }
                }
                // Reached when the reply or its conversion is null. Action 36230 is broadcast only
                // if the same Boolean check now returns false.
                try {
                    KeyEvent.keyCodeFromString("");
                    KeyEvent.normalizeMetaState(0);
                    Object[] args = new Object[1];
                    if (!(Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = DownloadTask.this))) {
                        DownloadTask.this.sendBroadcastAction(36230);
                    }
                } catch (NullPointerException e) {
                    return;
                }
            }
            tock = (tick + 7) % 128;
        }

        @Override
        public final void onComplete() {
            // Completion only advances the observer's counters; results are handled in onNext and
            // failures in onError.
            tick = (tock + 55) % 128;
            AndroidCharacter.getMirror('0');
            ViewConfiguration.getScrollBarSize();
            tock = (tick + 103) % 128;
        }

        @Override
        public final void onError(Throwable e) {
            // The HTTP checks are not exclusive. A 403 broadcasts code 104 and then, being >= 400,
            // also action 26700, while any other status >= 400 broadcasts only 26700.
            if (e instanceof HttpException) {
                tick = (tock + 125) % 128;
                HttpException httpException = (HttpException) e;
                if (httpException.code() == 403) {
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    DownloadTask.this.sendBroadcastCode(104);
                }
                if (httpException.code() >= 400) {
                    tick = (tock + 115) % 128;
                    DownloadTask.this.sendBroadcastAction(26700);
                }
            } else if (e instanceof TimeoutException) {
                // A TimeoutException, as raised by the 30-second timeout operator, broadcasts
                // action 26530.
                DownloadTask.this.sendBroadcastAction(26530);
                tock = (tick + 27) % 128;
            }
            Color.blue(0);
            ViewConfiguration.getTouchSlop();
            e.getMessage();
            ViewConfiguration.getJumpTapTimeout();
            View.resolveSizeAndState(0, 0, 0);
            boolean booleanValue;
            // After the error-specific broadcasts, the same Task2 Boolean check decides whether
            // action 36230 is also sent; it is sent when the check returns false.
            try {
                Object[] args = new Object[1];
                booleanValue = (Boolean) Task2.dispatch(args, 1191516247, -1191516246,
                        System.identityHashCode(args[0] = DownloadTask.this));
            } catch (NullPointerException e1) {
                return;
            }
            if (!booleanValue) {
                int step = tock + 35;
                tick = step % 128;
                int parity = step % 2;
                broadcast: {
                    try {
                        if (parity == 0) {
                            DownloadTask.this.sendBroadcastAction(36230);
                            break broadcast;
                        }
                        DownloadTask.this.sendBroadcastAction(36230);
                    } catch (NullPointerException e1) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (NullPointerException e1) {
                        return;
                    }
                }
                tock = (tick + 25) % 128;
            }
            int step = tock + 31;
            tick = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onNext(Object payload) {
            // The item must be an EncryptedPayload, or the cast throws ClassCastException before
            // handleResult runs.
            tick = (tock + 63) % 128;
            handleResult((EncryptedPayload) payload);
            tock = (tick + 33) % 128;
        }
    }
}
