/*
 * Builds a description of the device, encrypts it and sends it to an authentication endpoint, then
 * stores the decoded server report in the session holder. uploadReport is the entry point. It
 * checks the holder returned by SessionHolder.dispatch for expiry and a busy flag, then checks
 * connectivity and marks the holder busy. Next it builds the info with buildDeviceInfo, encrypts
 * it through encryptDeviceInfo, and sends it with a token taken from the license or from a string
 * produced by decodeChars. The observer's response handler stores the report and broadcasts
 * 125558, or broadcasts 125555 when none is decoded. decodeChars and decryptString rebuild strings
 * at run time from static tables, and the static counters cursorA and cursorB are rewritten
 * throughout to pick between branches.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;
import retrofit2.HttpException;

/**
 * getContext, isConnected, broadcastStatus, sendBroadcastCode, encryptPayload and decodeResponse
 * are called unqualified and so are inherited through Task2.
 */
final class ReportUploader3 extends Task2 {
    /**
     * Source bytes read by decryptString; initKeyBytes assigns it during class initialization.
     */
    private static byte[] keyBytes7 = null;
    /**
     * Its low three bits give the base that decodeChars passes to decryptString when looking up
     * the cursor-advance method name.
     */
    private static int keyOffset;
    /**
     * decodeState and decodeStep are side counters that decodeChars updates and whose parity picks
     * one of two equivalent arms.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * cursorA and cursorB are shared static counters, each recomputed modulo 128 from the other;
     * their parity selects branches in the instance methods.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Character table that decodeChars reads at offset plus index; callers choose a window by
     * offset and length.
     */
    private static char[] encodedChars;
    /**
     * Seed passed with every character to the per-character decoder in decodeChars.
     */
    private static long decodeKey;

    static {
        // This zero is overwritten at once, because initKeyBytes sets keyOffset to 9 on the next
        // line; the order means the static value seen later is 9.
        keyOffset = 0;
        initKeyBytes();
        decodeState = 0;
        decodeStep = 1;
        cursorA = 0;
        cursorB = 1;
        encodedChars = new char[]{};
        decodeKey = 171290885453375267L;
    }

    /**
     * The context is kept by Task2 and read back through getContext when uploadReport builds the
     * device info.
     */
    public ReportUploader3(Context context) {
        super(context);
    }

    // Decodes a string from the encoded character table using reflectively resolved helpers.
    static void decodeChars(int offset, char key, int length, Object[] result) {
        try {
            // The cursor's position field serves as the loop index in both passes; it is moved
            // only by invoking the cached method 84420142 with the cursor as both arguments.
            Cursor2 cursor = new Cursor2();
            // First pass: one decoded long per output character, filled at the position the cursor
            // points to.
            long[] values = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int index = cursor.position;
                // Once the cursor reaches length, the first pass is complete and the second pass
                // narrows each long to a char.
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    // Each pass resets the cursor to zero before starting, so the two passes index
                    // the same range 0 to length-1.
                    decodeState = (decodeStep + 39) % 128;
                    while (true) {
                        int charIndex = cursor.position;
                        if (charIndex >= length) {
                            // The string is returned through the out-array; callers read result[0]
                            // and intern it.
                            result[0] = new String(chars);
                            return;
                        }
                        // Both arms copy values[charIndex] into chars by casting to int and then
                        // to char, which keeps the low 16 bits; for example, 65601 (0x10041)
                        // becomes 0x0041.
                        int branch = decodeStep + 109;
                        decodeState = branch % 128;
                        if (branch % 2 != 0) {
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = ObfuscatedBytes.cache;
                                Object method = cache.get(84420142);
                                if (method == null) {
                                    // Color.argb(0,0,0,0) is 0 and TextUtils.indexOf on an empty
                                    // string returns -1, so the third argument here is char 0.
                                    Class targetClass = (Class) ObfuscatedBytes.resolveClass(985 - KeyEvent.getDeadChar(0, 0),
                                            Color.argb(0, 0, 0, 0) + 20, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                    byte mask = (byte) (keyOffset & 7);
                                    byte negated = (byte) -mask;
                                    Object[] name = new Object[1];
                                    // The method name is rebuilt by decryptString from keyOffset;
                                    // with keyOffset 9, the base is 1 and the start is -1.
                                    decryptString(mask, negated, (byte) (negated + 1), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(84420142, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.cache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class targetClass = (Class) ObfuscatedBytes.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 985,
                                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (android.os.Process.myTid() >> 22));
                                byte mask = (byte) (keyOffset & 7);
                                byte negated = (byte) -mask;
                                Object[] name = new Object[1];
                                decryptString(mask, negated, (byte) (negated + 1), name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                decodeState = (decodeStep + 13) % 128;
                // The encoded char is looked up at offset plus index; for example, buildDeviceInfo
                // passes offset 82 and length 7, which reads entries 82 to 88.
                char encoded = encodedChars[offset + index];
                Map cache;
                Long encodedValue;
                try {
                    Object[] args = {(int) encoded};
                    cache = ObfuscatedBytes.cache;
                    // The method under key -812378578 maps the raw char code to a Long, which
                    // becomes the first argument of the combining call below.
                    Object method = cache.get(-812378578);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        int classSize = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ObfuscatedBytes.resolveClass(classIndex, classSize,
                                (char) (59965 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("", int.class);
                        cache.put(-812378578, method);
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                    encodedValue.longValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The current position is passed on, so each character's decoded value depends on
                // its index, on decodeKey and on the caller's key.
                long position = cursor.position;
                long seed = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = encodedValue;
                    Object method = cache.get(750837749);
                    if (method == null) {
                        int classIndex = TextUtils.getCapsMode("", 0, 0) + 246;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class targetClass = (Class) ObfuscatedBytes.resolveClass(classIndex,
                                20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        // Unlike the cursor-advance lookups, this name is rebuilt from a fixed
                        // base of zero instead of from keyOffset.
                        byte mask = (byte) 0;
                        byte negated = (byte) (mask - 1);
                        Object[] name = new Object[1];
                        decryptString(mask, negated, (byte) (negated + 1), name);
                        String methodName = (String) name[0];
                        // The looked-up signature is (long, long, long, int), matching the boxed
                        // Long, long, long and int arguments built above.
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = targetClass.getMethod(methodName, parameterTypes);
                        cache.put(750837749, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The decoded value is stored before the cursor moves; the continue after a
                // successful advance is the only way the first pass loops.
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(84420142);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class targetClass = (Class) ObfuscatedBytes.resolveClass(
                                986 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte mask = (byte) (keyOffset & 7);
                        byte negated = (byte) -mask;
                        Object[] name = new Object[1];
                        decryptString(mask, negated, (byte) (negated + 1), name);
                        method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception raised by the target in InvocationTargetException,
            // so one level of cause is unwrapped and rethrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The outer catch also receives the rethrow from above and passes it on unchanged
            // through sneakyThrow, so callers see the original throwable without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public final void uploadReport() {
        cursorA = (cursorB + 117) % 128;
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        // An expired session skips the request entirely and falls through to the block at the end,
        // which clears busy, sends code 104 and broadcasts 125555.
        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isExpired()) {
            // While busy, the call returns without broadcasting anything, so a second upload
            // started during a pending request is ignored.
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isBusy()) {
                int branch = cursorB + 21;
                cursorA = branch % 128;
                if (branch % 2 != 0) {
                    ExpandableListView.getPackedPositionForGroup(0);
                    TextUtils.indexOf("", '\0', 1);
                    AudioTrack.getMaxVolume();
                    return;
                }
                ExpandableListView.getPackedPositionForGroup(0);
                TextUtils.indexOf("", '0', 0);
                AudioTrack.getMaxVolume();
                return;
            }
            // The connectivity check comes before the busy flag is set, so this exit leaves the
            // flag untouched.
            if (!isConnected()) {
                broadcastStatus(125555);
                return;
            }
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.TRUE);
            EncryptedPayload request = encryptDeviceInfo(buildDeviceInfo(getContext()));
            if (request == null) {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.FALSE);
                int branch = cursorB + 33;
                cursorA = branch % 128;
                if (branch % 2 != 0) {
                    broadcastStatus(125555);
                    return;
                }
                broadcastStatus(125555);
                return;
            }
            int offset = 60 - (android.os.Process.myTid() >> 22);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // TypedValue.complexToFraction(0, 0, 0) yields 0, so the sign term is 0 and the key is
            // 48593.
            char key = (char) (48593 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            String fallback = ((String) decoded[0]).intern();
            // The license token is used when the holder has a license; otherwise the decoded
            // string serves as the account key.
            String accountKey = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense()
                    != null
                    ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken()
                    : fallback;
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            android.os.Process.getElapsedCpuTime();
            request.getCompression();
            SystemClock.elapsedRealtimeNanos();
            TextUtils.getOffsetAfter("", 0);
            android.os.Process.getGidForName("");
            request.getData();
            // retry(0) disables retries and timeout fails the call after 10000 ms (10 s). Because
            // both subscribeOn and observeOn use Schedulers.io(), the observer runs on a
            // background thread and its broadcasts are sent from there.
            ApiClient2.getInstance().getApiService().authenticate(31503001, accountKey, request.getKeyId(), request.getIv(), request.getData(), request.getCompression()).retry(0L)
                    .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new DisposableObserver() {
                // These counters are static in the anonymous observer, so every upload's observer
                // shares them; counter and step feed each other modulo 128.
                private static int counter;
                private static int seedValue = 934873060;
                private static char keyChar = '\u07e4';
                private static long seedLong = 3955494035102453701L;
                private static int step = 1;

                // Decodes the response with fetchResponse. On success it records the current epoch
                // milliseconds as the start time, clears busy, and stores the report and its
                // dateTime as server time. A null payload or null report instead clears busy and
                // broadcasts 125555.
                private void handleResponse(EncryptedPayload configRequest2) {
                    NetworkReport networkReport;
                    if (configRequest2 != null) {
                        int branch = counter + 55;
                        step = branch % 128;
                        float distance;
                        if (branch % 2 == 0) {
                            networkReport = ReportUploader3.this.fetchResponse(configRequest2);
                            ViewConfiguration.getKeyRepeatDelay();
                            distance = 2.0F;
                        } else {
                            networkReport = ReportUploader3.this.fetchResponse(configRequest2);
                            ViewConfiguration.getKeyRepeatDelay();
                            distance = 0.0F;
                        }
                        PointF.length(distance, distance);
                    } else {
                        networkReport = null;
                    }
                    if (configRequest2 != null && networkReport != null) {
                        Color.red(0);
                        android.os.Process.getGidForName("");
                        Date date = new Date();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setStartedAt(date.getTime());
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setBusy(Boolean.FALSE);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setProber(networkReport);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setServerTime(networkReport.dateTime);
                        ReportUploader3.this.broadcastStatus(125558);
                        return;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setBusy(Boolean.FALSE);
                    ReportUploader3.this.broadcastStatus(125555);
                    int next = counter + 109;
                    step = next % 128;
                    if (next % 2 == 0) {
                        int trap = 9 / 0;
                    }
                }

                @Override
                public final void onComplete() {
                    // Completion only updates the counters; all handling of the result has already
                    // happened in onNext.
                    step = (counter + 49) % 128;
                    PointF.length(0.0F, 0.0F);
                    Color.alpha(0);
                    int branch = step + 21;
                    counter = branch % 128;
                    if (branch % 2 != 0) {
                        throw null;
                    }
                }

                @Override
                public final void onError(Throwable error) {
                    int branch = counter + 75;
                    step = branch % 128;
                    if (branch % 2 != 0) {
                        SystemClock.elapsedRealtimeNanos();
                        android.os.Process.myTid();
                        error.getMessage();
                        // An HTTP 403 also sends code 104, the same code uploadReport sends for an
                        // expired session, before the general 125555 broadcast.
                        if (error instanceof HttpException && ((HttpException) error).code() == 403) {
                            step = (counter + 75) % 128;
                            ReportUploader3.this.sendBroadcastCode(104);
                        }
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setBusy(Boolean.FALSE);
                        ReportUploader3.this.broadcastStatus(125555);
                        return;
                    }
                    SystemClock.elapsedRealtimeNanos();
                    android.os.Process.myTid();
                    error.getMessage();
                    boolean isHttpError = error instanceof HttpException;
                    throw null;
                }

                @Override
                public final void onNext(Object value) {
                    int branch = step + 51;
                    counter = branch % 128;
                    int parity = branch % 2;
                    // The value is cast to EncryptedPayload, so a value of any other type raises
                    // ClassCastException inside onNext.
                    handleResponse((EncryptedPayload) value);
                    if (parity != 0) {
                        int trap = 63 / 0;
                    }
                }
            });
            return;
        }
        ExpandableListView.getPackedPositionGroup(0L);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.FALSE);
        sendBroadcastCode(104);
        broadcastStatus(125555);
        int branch = cursorB + 115;
        cursorA = branch % 128;
        if (branch % 2 != 0) {
            int trap = 44 / 0;
        }
    }

    /**
     * Decodes the encrypted payload into a NetworkReport through the inherited decodeResponse;
     * handleResponse treats a null result as a failed upload.
     */
    public final NetworkReport fetchResponse(EncryptedPayload configRequest2) {
        cursorB = (cursorA + 21) % 128;
        NetworkReport networkReport = (NetworkReport) decodeResponse(configRequest2, NetworkReport.class);
        int i = cursorA + 95;
        cursorB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return networkReport;
    }

    private static DeviceInfo2 buildDeviceInfo(Context context) {
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        // TextUtils.indexOf("", "") returns 0 and indexOf("", '0') returns -1, so the window is
        // offset 82 with length 7; Drawable.resolveOpacity(0, 0) returns 0, giving key 65458.
        int offset = 82 - TextUtils.indexOf("", "");
        char key = (char) (65458 - Drawable.resolveOpacity(0, 0));
        int length = 6 - TextUtils.indexOf("", '0');
        Object[] decoded = new Object[1];
        decodeChars(offset, key, length, decoded);
        deviceInfo2.platform = ((String) decoded[0]).intern();
        // The token is read through getLicense() with no null check here, so this line needs the
        // holder to have a license.
        deviceInfo2.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
        deviceInfo2.hwBrand = Build.MANUFACTURER;
        deviceInfo2.hwModel = Build.MODEL;
        // The SIM operator string is split into a numeric country code (MCC) and network code
        // (MNC); a null operator leaves these three fields unset.
        String simOperator = StringTable.getSimOperator(context);
        if (simOperator != null) {
            cursorB = (cursorA + 61) % 128;
            int mcc;
            int mnc;
            // A string that is not numeric makes Integer.parseInt throw NumberFormatException,
            // which propagates out of buildDeviceInfo and uploadReport.
            if (simOperator.length() >= 4) {
                int branch = cursorB + 89;
                cursorA = branch % 128;
                if (branch % 2 != 0) {
                    mcc = Integer.parseInt(simOperator.substring(1, 2));
                    mnc = Integer.parseInt(simOperator.substring(2));
                } else {
                    // The first three digits form the MCC and the rest the MNC; for example,
                    // "31026" gives MCC 310 and MNC 26.
                    mcc = Integer.parseInt(simOperator.substring(0, 3));
                    mnc = Integer.parseInt(simOperator.substring(3));
                }
            } else {
                // Strings shorter than four characters cannot hold both codes, so both are
                // reported as 0.
                mnc = 0;
                mcc = 0;
            }
            deviceInfo2.mcc = mcc;
            deviceInfo2.mnc = mnc;
            deviceInfo2.simOperator = StringTable.getOperatorName(context);
            cursorB = (cursorA + 39) % 128;
        }
        float complexValue = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0 and lastIndexOf on an empty string is -1, giving offset 89 and
        // key char 1606; the length is 12 while the long-press timeout is below 65536 ms.
        int prefOffset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 89;
        char prefKeyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1607);
        int prefLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] prefKey = new Object[1];
        decodeChars(prefOffset, prefKeyChar, prefLength, prefKey);
        // The decoded string is the preference key whose stored long becomes hniVersion.
        deviceInfo2.hniVersion = PrefsHelper.getLong2(context, ((String) prefKey[0]).intern());
        // A DeviceUuid is constructed before the static getInstallationId call; the instance
        // itself is not kept.
        new DeviceUuid(context);
        deviceInfo2.uuid = DeviceUuid.getInstallationId().toString();
        deviceInfo2.splashVersion = 1;
        // Referrer and user agent are copied only when non-null, so otherwise these fields keep
        // whatever DeviceInfo2 initializes them to.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer() != null) {
            deviceInfo2.userIdentity = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer();
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent() != null) {
            cursorB = (cursorA + 105) % 128;
            deviceInfo2.userCredential = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent();
        }
        // The license id becomes the version, or an empty string when the holder has no license.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            deviceInfo2.version = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
            cursorA = (cursorB + 13) % 128;
        } else {
            deviceInfo2.version = "";
            cursorA = (cursorB + 79) % 128;
        }
        return deviceInfo2;
    }

    /**
     * Wraps the inherited encryptPayload; uploadReport treats a null return as failure, clearing
     * busy and broadcasting 125555.
     */
    private EncryptedPayload encryptDeviceInfo(DeviceInfo2 deviceInfo2) {
        int branch = cursorB + 27;
        cursorA = branch % 128;
        if (branch % 2 != 0) {
            encryptPayload(deviceInfo2);
            throw null;
        }
        EncryptedPayload request = encryptPayload(deviceInfo2);
        int next = cursorA + 95;
        cursorB = next % 128;
        if (next % 2 == 0) {
            int trap = 77 / 0;
        }
        return request;
    }

    /**
     * Called from the static initializer; it sets keyOffset to 9, so keyOffset & 7 is 1 in
     * decodeChars.
     */
    public static void initKeyBytes() {
        keyBytes7 = new byte[]{};
        keyOffset = 9;
    }

    // Rebuilds a string from the key bytes, one running difference per character.
    private static void decryptString(int base, int start, short length, Object[] result) {
        // The index is incremented before each read, so the first source byte consumed is
        // source[start + 5].
        int index = start + 4;
        // Four bytes per unit of length plus one; for example, length 2 yields a 9-byte output.
        int size = length * 4 + 1;
        byte[] source = keyBytes7;
        // The first output byte is base + 110, and each later byte subtracts the next source byte
        // from the running value, truncated to 8 bits when stored.
        int value = base + 110;
        byte[] output = new byte[size];
        int position;
        if (source == null) {
            // With no source table, the starting value becomes size minus the initial value
            // instead.
            value = -value + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            output[position] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte b
                // to the char (b & 0xff), so every char lies in 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = -source[index] + value;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
