/*
 * Wraps a delegate object, created by reflection, that encrypts and decrypts request payloads, and
 * adds the network and broadcast helpers the payload path uses. Each constructor decodes a tag,
 * creates two RxJava new-thread schedulers and builds the delegate through a cached no-arg
 * constructor; with enabled true, the two-argument constructor also starts a CountdownTimer2 whose
 * finish calls release. encryptPayload turns a body into Gson JSON, optionally gzips it, and has
 * the delegate encrypt it with a delegate-supplied IV; decodeResponse reverses those steps before
 * Gson parses the text. Failures are reported as LocalBroadcastManager intents carrying numeric
 * codes, and most of those reports are held back while the paused flag is set. Strings such as
 * URLs, header names, intent actions and date patterns are built at call time by decodeString and
 * decryptString from the static key fields set in the static initializer.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.jaldenia.lib.codec.DecodeState3;
import com.jaldenia.lib.codec.DecodeState7;
import com.b.d.a.ObfuscatedBytes;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Each instance holds a context, a delegate and two schedulers. Every static field is shared by
 * all instances and by the static helpers, so the counters and key values below change for the
 * whole process and not for one object.
 */
class Task2 {
    /**
     * Source bytes for decodeName, assigned by _clinit_ before the other static fields;
     * decodeString also reads its length and its third element when it builds reflective member
     * names.
     */
    private static byte[] xorKey;
    private static int xorSeed;
    /**
     * Short entries that decodeString reads, at offset plus the mixed keyM, whenever keyBytes is
     * null; the decode loop then walks it backwards one entry per character.
     */
    private static short[] keyTable;
    /**
     * stateA and stateB are counters used by the string helpers; each update adds a constant to
     * the other counter and reduces the sum modulo 128, so both stay in 0 to 127 from their
     * starting values of 0 and 1.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters like stateA and stateB but updated by the instance methods, mapResponse and
     * fetchConfig; for example rotationB 100 plus 55 gives 155 % 128 = 27.
     */
    private static int rotationA;
    private static int rotationB;
    /**
     * keyM, keyL and keyK feed decodeString: keyM and keyL are XORed with a long constant before
     * they are used as index parts, while keyK and the raw keyL are passed straight to the
     * reflective helper methods.
     */
    private static int keyM;
    private static int keyL;
    private static int keyK;
    /**
     * When non-null, decodeString takes its count and its characters from these bytes; when null,
     * it uses keyTable instead.
     */
    private static byte[] keyBytes;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same long constant and then folded into
     * every output character of decryptString.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    final int timeoutMs;
    final int retryLimit;
    /**
     * Interned result of decodeString; the two constructors reach it with different key
     * expressions.
     */
    final String serviceTag;
    /**
     * Returned by isActive through dispatch; while it is true, buildPayload and decodeResponse
     * skip their sendBroadcastAction failure reports and hand back what they have built so far.
     */
    private boolean paused;
    /**
     * Each constructor creates a new-thread scheduler for each of these two fields; release shuts
     * both down, but only when enabled is true.
     */
    protected Scheduler networkScheduler;
    protected Scheduler threadScheduler;
    /**
     * A boxed flag that the two-argument constructor and release unbox, so a null value at either
     * point throws NullPointerException.
     */
    Boolean enabled;
    private final Context context;
    /**
     * Instance from the cached no-arg constructor; buildPayload calls its IV and encrypt methods
     * by reflection, and decodeResponse calls its decrypt methods.
     */
    private final Object delegate;
    /**
     * Assigned only by the two-argument constructor, and only when enabled is true.
     */
    CountdownTimer2 refreshTimer;

    /**
     * Leaves enabled at FALSE and starts no timer, so release called on an instance from this
     * constructor does not shut down its schedulers.
     */
    public Task2(Context context) {
        try {
            timeoutMs = 10000;
            retryLimit = 0;
            // The five values computed here serve only as keys for decodeString, whose decoded
            // text becomes serviceTag.
            int seed = ExpandableListView.getPackedPositionGroup(0L) + 2002185231;
            float length = PointF.length(0.0F, 0.0F);
            int offset = 1625224025 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int lengthKey = KeyEvent.normalizeMetaState(0) - 48;
            short addend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            byte mask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out = new Object[1];
            // decodeString writes its result into out[0] instead of returning it; the same
            // one-element-array pattern is used for every decoded string in this class.
            decodeString(seed, offset, lengthKey, addend, mask, out);
            serviceTag = ((String) out[0]).intern();
            paused = false;
            this.networkScheduler = Schedulers.newThread();
            this.threadScheduler = Schedulers.newThread();
            enabled = Boolean.FALSE;
            this.context = context;
            Object instance;
            try {
                Map cache = ByteTable.methodCache;
                // The constructor is resolved once and cached in ByteTable.methodCache under a
                // fixed key that both constructors share, so only the first instance pays for the
                // reflective class lookup.
                Object constructor = cache.get(-1137210074);
                if (constructor == null) {
                    char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    constructor = ((Class) ByteTable.invokeMixed(classKey,
                            30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            View.MeasureSpec.getSize(0) + 85)).getDeclaredConstructor(null);
                    cache.put(-1137210074, constructor);
                }
                // newInstance wraps an exception thrown by the constructor body in
                // InvocationTargetException; the catch below rethrows that cause so callers see
                // the original throwable.
                instance = ((Constructor) constructor).newInstance(null);
            } catch (Throwable e) {
                // If the caught throwable has no cause, it is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            delegate = instance;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a constructor that declares none; on this
            // path no instance is returned.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Does the same setup as the one-argument constructor, then stores enabled; unboxing it throws
     * NullPointerException when the argument is null.
     */
    public Task2(Context context, Boolean enabled) {
        try {
            timeoutMs = 10000;
            retryLimit = 0;
            int seed = 2002185231 - View.MeasureSpec.getMode(0);
            int offset = ExpandableListView.getPackedPositionChild(0L) + 1625224026;
            int lengthKey = -48 - ExpandableListView.getPackedPositionType(0L);
            short addend = (short) TextUtils.getOffsetAfter("", 0);
            byte mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, addend, mask, out);
            serviceTag = ((String) out[0]).intern();
            paused = false;
            this.networkScheduler = Schedulers.newThread();
            this.threadScheduler = Schedulers.newThread();
            // enabled stays FALSE until the delegate exists and is replaced by the argument only
            // afterwards.
            this.enabled = Boolean.FALSE;
            this.context = context;
            Object instance;
            try {
                Map cache = ByteTable.methodCache;
                Object constructor = cache.get(-1137210074);
                if (constructor == null) {
                    char classKey = (char) Color.red(0);
                    int classLength = 29 - (ViewConfiguration.getTouchSlop() >> 8);
                    float length = PointF.length(0.0F, 0.0F);
                    constructor = ((Class) ByteTable.invokeMixed(classKey, classLength,
                            85 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getDeclaredConstructor(null);
                    cache.put(-1137210074, constructor);
                }
                instance = ((Constructor) constructor).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            delegate = instance;
            this.enabled = enabled;
            // The timer starts only after delegate creation has succeeded, so a failed
            // construction never leaves a timer running.
            if (enabled) {
                (refreshTimer = new CountdownTimer2(11000L, 11000L, 0L, new CountdownTimer2.TimerListener() {
                    @Override
                    public final void onCancelled() {}

                    @Override
                    public final void onFinished() {
                        Task2.this.release();
                    }

                    @Override
                    public final void onTick(long remaining) {}
                })).start();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Routes to buildPayload or readPaused depending on the mixed keys.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // For every hash, the expression equals first + second: checking each combination of bits
        // of first, second and hash, the weighted terms 591, -591, -1182, -590 and 592 add up to
        // the number of set bits among first and second. A sum of 1 selects readPaused and any
        // other sum selects buildPayload; for example 1191516247 + -1191516246 = 1 and 1497266270
        // + -1497266270 = 0.
        int notFirst = ~first;
        int notSecond = ~second;
        return (hash | notFirst | notSecond) * 591
                + ((~(first | second) | ~(notFirst | notSecond | ~hash)) * -591
                + (~(notFirst | second) * -1182 + (second * -590 + first * 592))) != 1 ? buildPayload(args)
                : readPaused(args);
    }

    /**
     * The keys add up to 1, so dispatch calls readPaused and this returns the current paused
     * field.
     */
    public final boolean isActive() {
        return ((Boolean) dispatch(new Object[]{this}, 1191516247, -1191516246, System.identityHashCode(this))).booleanValue();
    }

    /**
     * The keys add up to 0, so dispatch calls buildPayload with this instance and body; the result
     * is null when building fails outside the paused fallbacks.
     */
    public final EncryptedPayload encryptPayload(Object body) {
        return (EncryptedPayload) dispatch(new Object[]{this, body}, 1497266270, -1497266270,
                System.identityHashCode(this));
    }

    /**
     * Returns true only when a 200 response has been read to its end, parsed into InfraStatus and
     * stored on the session's test state. An exception before reading, a non-200 status, or a
     * failure while reading or parsing gives false.
     */
    public static boolean fetchConfig() {
        HttpURLConnection connection;
        BufferedReader reader;
        StringBuilder builder;
        try {
            int urlSeed = 2002185231 - TextUtils.getOffsetBefore("", 0);
            int urlOffset = 1625224025 - TextUtils.indexOf("", "");
            long uptimeMillis = SystemClock.uptimeMillis();
            int urlKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 49;
            short urlAddend = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            byte urlMask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] urlOut = new Object[1];
            // Every request string (URL, method, header names and header values) is decoded just
            // before use, each with its own key arguments.
            decodeString(urlSeed, urlOffset, urlKey, urlAddend, urlMask, urlOut);
            String url = ((String) urlOut[0]).intern();
            // instrument wraps the connection so Firebase Performance Monitoring records the
            // request; if the decoded URL does not open an HTTP connection, the cast throws and
            // the catch below returns false.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            int methodSeed = 2002185198 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int methodOffset = 1625224097 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int methodKey = -48 - (android.os.Process.myTid() >> 22);
            float maxVolume2 = AudioTrack.getMaxVolume();
            short methodAddend = (short) (1 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1));
            byte methodMask = (byte) View.getDefaultSize(0, 0);
            Object[] methodOut = new Object[1];
            decodeString(methodSeed, methodOffset, methodKey, methodAddend, methodMask, methodOut);
            // The request method is set from a decoded string, so setRequestMethod throws
            // ProtocolException for a name it does not accept, which also ends in false.
            connection.setRequestMethod(((String) methodOut[0]).intern());
            char headerMask = (char) ExpandableListView.getPackedPositionType(0L);
            int blue = Color.blue(0);
            Object[] headerOut = new Object[1];
            decryptString("\0\0\0\0", "", "", headerMask,
                    blue, headerOut);
            String headerName = ((String) headerOut[0]).intern();
            int valueSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2002185204;
            int valueOffset = 1625224099 - (android.os.Process.myPid() >> 22);
            int valueKey = -48 - View.combineMeasuredStates(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short valueAddend = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            byte valueMask = (byte) View.MeasureSpec.getSize(0);
            Object[] valueOut = new Object[1];
            decodeString(valueSeed, valueOffset, valueKey, valueAddend, valueMask, valueOut);
            // Two request properties are set, each with its name and value decoded separately.
            connection.setRequestProperty(headerName, ((String) valueOut[0]).intern());
            int secondHeaderSeed = 2002185192 - KeyEvent.keyCodeFromString("");
            int secondHeaderOffset = Color.blue(0) + 1625224214;
            int secondHeaderKey = -48 - ExpandableListView.getPackedPositionType(0L);
            short secondHeaderAddend = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
            byte secondHeaderMask = (byte) View.MeasureSpec.getSize(0);
            Object[] secondHeaderOut = new Object[1];
            decodeString(secondHeaderSeed, secondHeaderOffset, secondHeaderKey, secondHeaderAddend,
                    secondHeaderMask, secondHeaderOut);
            String secondHeaderName = ((String) secondHeaderOut[0]).intern();
            int secondValueSeed = 2002185242 - TextUtils.lastIndexOf("", '0');
            int secondValueOffset = TextUtils.getCapsMode("", 0, 0) + 1625224220;
            int secondValueKey = ExpandableListView.getPackedPositionType(0L) - 48;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short secondValueAddend = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            byte secondValueMask = (byte) KeyEvent.keyCodeFromString("");
            Object[] secondValueOut = new Object[1];
            decodeString(secondValueSeed, secondValueOffset, secondValueKey, secondValueAddend, secondValueMask,
                    secondValueOut);
            connection.setRequestProperty(secondHeaderName, ((String) secondValueOut[0]).intern());
            // Connect and read timeouts are both 100000 ms. Redirects are not followed, so a 3xx
            // reply reaches the status check below as a failure.
            connection.setConnectTimeout(100000);
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(100000);
            connection.connect();
            // Any status other than 200, including other 2xx codes, disconnects and returns false
            // before the body is read.
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                return false;
            }
            InputStream inputStream = connection.getInputStream();
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(streamReader);
            builder = new StringBuilder("");
        } catch (Exception e) {
            return false;
        }
        // rotationA and rotationB are updated this way throughout the class: add a constant to the
        // other counter and reduce modulo 128.
        rotationA = (rotationB + 55) % 128;
        // Lines are appended without separators. readLine strips line terminators, so the JSON
        // reaches Gson with its line breaks removed, which JSON syntax allows between tokens.
        while (true) {
            String line;
            lineRead: {
                try {
                    line = reader.readLine();
                    if (line != null) {
                        break lineRead;
                    }
                    // At end of stream, the reader and connection are closed before parsing, so a
                    // parse failure does not leave them open.
                    reader.close();
                    connection.disconnect();
                    // Gson maps the collected text onto InfraStatus, and the SessionHolder
                    // returned by dispatch supplies the test state whose infraCheck receives it.
                    InfraStatus infraStatus = new Gson().fromJson(builder.toString(), InfraStatus.class);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).getTestState().infraCheck = infraStatus;
                } catch (Exception e) {
                    // A failure while reading, closing, parsing or storing leaves the loop and
                    // returns false.
                    break;
                }
                int counter = rotationA + 7;
                rotationB = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 14 / 0;
                }
                return true;
            }
            rotationB = (rotationA + 81) % 128;
            try {
                builder.append(line);
            } catch (Exception e) {
                break;
            }
        }
        return false;
    }

    /**
     * Returns true when isConnected reports a connected active network. Otherwise it broadcasts
     * 26005 if DeviceUtils2.isAdbEnabled is true for the stored context, then broadcasts 26000 in
     * both cases, and returns false.
     */
    public final boolean checkConnectivity() {
        int counter = rotationB + 67;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            boolean connected = isConnected();
            int unused = 7 / 0;
            if (connected) {
                return true;
            }
        } else if (isConnected()) {
            return true;
        }
        rotationB = (rotationA + 55) % 128;
        // getContext is used here rather than the field; both give the context passed to the
        // constructor.
        if (DeviceUtils2.isAdbEnabled(getContext())) {
            rotationB = (rotationA + 61) % 128;
            sendBroadcastAction(26005);
            rotationA = (rotationB + 63) % 128;
        }
        sendBroadcastAction(26000);
        return false;
    }

    /**
     * Sends a local broadcast whose action and both extra names are decrypted at call time; the
     * first extra holds the fixed value 20100 and the second holds the caller's code.
     */
    public final void broadcastEvent(int code) {
        Intent intent = new Intent();
        char actionMask = (char) ExpandableListView.getPackedPositionType(0L);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int actionShift = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] actionOut = new Object[1];
        decryptString("\0\0\0\0",
                "",
                "", actionMask, actionShift, actionOut);
        intent.setAction(((String) actionOut[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char typeMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11387);
        long uptimeMillis = SystemClock.uptimeMillis();
        int typeShift = 1794907536 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] typeOut = new Object[1];
        decryptString("\0\0\0\0", "", "", typeMask, typeShift, typeOut);
        intent.putExtra(((String) typeOut[0]).intern(), 20100);
        char codeMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int alpha = Color.alpha(0);
        Object[] codeOut = new Object[1];
        decryptString("\0\0\0\0", "", "", codeMask,
                alpha, codeOut);
        intent.putExtra(((String) codeOut[0]).intern(), code);
        // LocalBroadcastManager delivers the intent only to receivers registered in this process,
        // not system-wide.
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        int counter = rotationB + 21;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Shuts down both schedulers when enabled is true, then creates a DecryptingEngine on the
     * stored context and calls sendRequest; the timer from the two-argument constructor calls this
     * when it finishes.
     */
    public void release() {
        rotationB = (rotationA + 83) % 128;
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTapTimeout();
        android.os.Process.myTid();
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.getDefaultSize(0, 0);
        // Unboxes enabled; instances from the one-argument constructor hold FALSE and skip the
        // shutdown.
        if (this.enabled) {
            int counter = rotationA + 93;
            rotationB = counter % 128;
            if (counter % 2 == 0) {
                this.threadScheduler.shutdown();
                this.networkScheduler.shutdown();
                throw null;
            }
            this.threadScheduler.shutdown();
            this.networkScheduler.shutdown();
        }
        new DecryptingEngine(this.context).sendRequest();
    }

    public final Context getContext() {
        int counterBase = rotationA;
        Context context = this.context;
        int counter = counterBase + 85;
        rotationB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 83 / 0;
        }
        return context;
    }

    /**
     * buildPayload calls this several times per payload, once to read the IV and again for the
     * encrypt call, and decodeResponse once for the decrypt call, so each of those steps sees
     * whatever delegate is stored.
     */
    public final Object getDelegate() {
        int counter = rotationB + 81;
        rotationA = counter % 128;
        Object delegate;
        if (counter % 2 != 0) {
            delegate = this.delegate;
            int unused = 75 / 0;
        } else {
            delegate = this.delegate;
        }
        return delegate;
    }

    /**
     * Works like broadcastEvent, but the first extra is fixed at 80004 and the action and extra
     * names come from other decryption keys. buildPayload and decodeResponse use it for failure
     * codes 26620, 26630, 26640 and 26650, and checkConnectivity uses it for 26000 and 26005.
     */
    public final void sendBroadcastAction(int code) {
        Intent intent = new Intent();
        char actionMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int actionShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] actionOut = new Object[1];
        decryptString("\0\0\0\0",
                "",
                "", actionMask, actionShift, actionOut);
        intent.setAction(((String) actionOut[0]).intern());
        char typeMask = (char) (Color.argb(0, 0, 0, 0) + 11388);
        int typeShift = 1794907535 - (android.os.Process.myTid() >> 22);
        Object[] typeOut = new Object[1];
        decryptString("\0\0\0\0", "", "", typeMask, typeShift, typeOut);
        intent.putExtra(((String) typeOut[0]).intern(), 80004);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char codeMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int codeShift = 1803652551 - View.MeasureSpec.getMode(0);
        Object[] codeOut = new Object[1];
        decryptString("\0\0\0\0", "", "", codeMask, codeShift, codeOut);
        intent.putExtra(((String) codeOut[0]).intern(), code);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        int counter = rotationB + 71;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets the flag that isActive returns; while it is true, encryptPayload and decodeResponse
     * stop reporting failures through sendBroadcastAction.
     */
    public void setPaused(boolean paused) {
        int counterBase = rotationA;
        int counter = counterBase + 29;
        rotationB = counter % 128;
        if (counter % 2 == 0) {
            this.paused = paused;
            throw null;
        }
        this.paused = paused;
        counterBase += 101;
        rotationB = counterBase % 128;
    }

    /**
     * Looks up the system service named by the decoded string and casts it to ConnectivityManager.
     * getActiveNetworkInfo gives null when there is no default network, which maps to FALSE here.
     * The result is boxed, and checkConnectivity unboxes it.
     */
    public final Boolean isConnected() {
        rotationA = (rotationB + 65) % 128;
        Context context = this.context;
        int serviceSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2002185226;
        int serviceOffset = 1625224084 - Gravity.getAbsoluteGravity(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int serviceKey = -48 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        short serviceAddend = (short) Color.blue(0);
        byte serviceMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] serviceOut = new Object[1];
        decodeString(serviceSeed, serviceOffset, serviceKey, serviceAddend, serviceMask, serviceOut);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) serviceOut[0])
                .intern())).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int counter = rotationA + 125;
            rotationB = counter % 128;
            if (counter % 2 == 0) {
                activeNetworkInfo.isConnected();
                throw null;
            }
            // A network that exists but is not connected, for example one still connecting, also
            // yields FALSE.
            if (activeNetworkInfo.isConnected()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Sends a local broadcast with the caller's code as its only extra; unlike the other broadcast
     * helpers, its action name comes from decodeString and not from decryptString.
     */
    public final void sendBroadcastCode(int code) {
        Intent intent = new Intent();
        int actionSeed = 2002185224 - KeyEvent.keyCodeFromString("");
        int actionOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1625224348;
        int actionKey = -49 - TextUtils.indexOf("", '0', 0, 0);
        short actionAddend = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        byte actionMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] actionOut = new Object[1];
        decodeString(actionSeed, actionOffset, actionKey, actionAddend, actionMask, actionOut);
        intent.setAction(((String) actionOut[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        char codeMask = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11388);
        int codeShift = Color.rgb(0, 0, 0) + 1811684751;
        Object[] codeOut = new Object[1];
        decryptString("\0\0\0\0", "", "", codeMask, codeShift, codeOut);
        intent.putExtra(((String) codeOut[0]).intern(), code);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        rotationB = (rotationA + 27) % 128;
    }

    /**
     * Target of dispatch when the keys add up to 1. args[0] must be a Task2, and its paused field
     * is returned boxed.
     */
    private static Object readPaused(Object[] args) {
        Task2 task = (Task2) args[0];
        int counterBase = rotationB = (rotationA + 73) % 128;
        boolean paused = task.paused;
        int counter = counterBase + 35;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return paused;
    }

    /**
     * Sends a local broadcast carrying one code extra; buildPayload and decodeResponse call it
     * with 20110 when they catch an IncompatibleClassChangeError, whatever the paused flag.
     */
    public final void broadcastStatus(int code) {
        Intent intent = new Intent();
        char actionMask = (char) TextUtils.getTrimmedLength("");
        int size = View.MeasureSpec.getSize(0);
        Object[] actionOut = new Object[1];
        decryptString("\0\0\0\0",
                "",
                "", actionMask, size, actionOut);
        intent.setAction(((String) actionOut[0]).intern());
        char codeMask = (char) (ExpandableListView.getPackedPositionType(0L) + 11388);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int codeShift = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 1794907535;
        Object[] codeOut = new Object[1];
        decryptString("\0\0\0\0", "", "", codeMask, codeShift, codeOut);
        intent.putExtra(((String) codeOut[0]).intern(), code);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        rotationB = (rotationA + 59) % 128;
    }

    /**
     * Fills an EncryptedPayload in stages: empty IV and data with key id 0, then an IV from the
     * delegate, then the encrypted Gson JSON of body as gzip bytes or as text, and key id 11 once
     * encryption succeeds. The nested labels route failures: an IncompatibleClassChangeError
     * broadcasts status 20110 and returns null, while a caught Exception ends at one of two pause
     * checks that either return the partial payload or broadcast a failure code and return null.
     */
    private static Object buildPayload(Object[] args) {
        try {
            // args[0] is the instance and args[1] the body, in the order encryptPayload packs
            // them.
            Task2 task = (Task2) args[0];
            Object body = args[1];
            // These defaults are what a caller gets if a paused fallback returns the payload
            // before the IV and data steps finish.
            EncryptedPayload encryptedPayload = new EncryptedPayload();
            encryptedPayload.setIv("");
            encryptedPayload.setData("");
            encryptedPayload.setKeyId(0);
            // The compression label starts as one decoded name and is replaced below by a
            // different decoded name, depending on which encryption branch succeeds.
            int compressionSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2002185237;
            int compressionOffset = 1625224345 + (byte) KeyEvent.getModifierMetaStateMask();
            int compressionKey = -48 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            short compressionAddend = (short) (-1 - MotionEvent.axisFromString(""));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte compressionMask = (byte) (-1 - (packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1));
            Object[] compressionOut = new Object[1];
            decodeString(compressionSeed, compressionOffset, compressionKey, compressionAddend, compressionMask,
                    compressionOut);
            encryptedPayload.setCompression(((String) compressionOut[0]).intern());
            checkFailed: {
                incompatible: {
                    Throwable error;
                    reflectFailed: {
                        Gson gson;
                        Object delegate;
                        Map cache;
                        Object ivMethod;
                        try {
                            gson = new Gson();
                            delegate = task.getDelegate();
                            try {
                                // Reflective methods in this class are cached in
                                // ByteTable.methodCache under fixed int keys, so each one is
                                // resolved only the first time it is needed.
                                cache = ByteTable.methodCache;
                                ivMethod = cache.get(-2126739343);
                            } catch (Throwable e) {
                                error = e;
                                break reflectFailed;
                            }
                        } catch (Exception e) {
                            break checkFailed;
                        } catch (IncompatibleClassChangeError e) {
                            break incompatible;
                        }
                        String iv;
                        try {
                            // The IV getter is resolved as a public no-arg method on the class
                            // returned by ByteTable.invokeMixed, then cached.
                            if (ivMethod == null) {
                                char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ivMethod = ((Class) ByteTable.invokeMixed(classKey,
                                        29 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        85 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", null);
                                cache.put(-2126739343, ivMethod);
                            }
                            // A new IV is asked from the delegate on every call; any throwable
                            // goes to the reflectFailed path, which unwraps it further down.
                            iv = (String) ((Method) ivMethod).invoke(delegate, null);
                        } catch (Throwable e) {
                            error = e;
                            break reflectFailed;
                        }
                        success: {
                            encodeFailed: {
                                String json;
                                boolean compress;
                                try {
                                    encryptedPayload.setIv(iv);
                                    // Gson serialises body to JSON text, which is the input to
                                    // both encryption branches.
                                    json = gson.toJson(body);
                                    View.resolveSizeAndState(0, 0, 0);
                                    TextUtils.indexOf("", '0', 0);
                                    try {
                                        // Constants.trueFlag chooses gzip-then-encrypt when true
                                        // and plain-text encryption otherwise. decodeResponse
                                        // reads the same flag to pick its decryption path, so both
                                        // ends must see the same value for a round trip.
                                        compress = Constants.trueFlag;
                                    } catch (Exception e) {
                                        break encodeFailed;
                                    }
                                } catch (Exception e) {
                                    break checkFailed;
                                } catch (IncompatibleClassChangeError e) {
                                    break incompatible;
                                }
                                if (compress) {
                                    rotationA = (rotationB + 19) % 128;
                                    try {
                                        Object encryptor = task.getDelegate();
                                        // GzipStrings.compress turns the JSON into bytes, which
                                        // go, together with the IV just stored, to the delegate
                                        // method that takes byte[] and String.
                                        byte[] compressed = GzipStrings.compress(json);
                                        String payloadIv = encryptedPayload.getIv();
                                        String data;
                                        try {
                                            Object[] encryptArgs = new Object[2];
                                            encryptArgs[1] = payloadIv;
                                            // Argument order is data first, then IV, matching the
                                            // parameter list used in the lookup below.
                                            encryptArgs[0] = compressed;
                                            Object encryptMethod = cache.get(69845200);
                                            if (encryptMethod == null) {
                                                char classKey = (char) KeyEvent.getDeadChar(0, 0);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                encryptMethod = ((Class) ByteTable.invokeMixed(classKey,
                                                        30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 85))
                                                        .getMethod("", byte[].class, String.class);
                                                cache.put(69845200, encryptMethod);
                                            }
                                            // The encrypted result comes back as a String and
                                            // becomes the payload's data.
                                            data = (String) ((Method) encryptMethod).invoke(encryptor, encryptArgs);
                                        } catch (Throwable e) {
                                            // Exceptions thrown inside the delegate arrive wrapped
                                            // by invoke; the cause is rethrown so the catch
                                            // clauses below see the real exception type.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        encryptedPayload.setData(data);
                                        char nameMask = (char) (7921 - View.MeasureSpec.getSize(0));
                                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                        Object[] nameOut = new Object[1];
                                        decryptString("\0\0\0\0", "", "", nameMask,
                                                keyCodeFromString, nameOut);
                                        // This compression name, used only for the gzip branch,
                                        // tells decodeResponse's counterpart which form the data
                                        // has.
                                        encryptedPayload.setCompression(((String) nameOut[0]).intern());
                                        // Leaving through success skips the pause check and goes
                                        // straight to setting key id 11.
                                        break success;
                                    } catch (Exception e) {
                                        // handled by the pause check below
                                    } catch (IncompatibleClassChangeError e) {
                                        break incompatible;
                                    }
                                } else {
                                    try {
                                        Object encryptor = task.getDelegate();
                                        String payloadIv = encryptedPayload.getIv();
                                        String data;
                                        try {
                                            Object[] encryptArgs = new Object[2];
                                            encryptArgs[1] = payloadIv;
                                            encryptArgs[0] = json;
                                            // The text variant has its own cache key because its
                                            // parameters are (String, String), not (byte[],
                                            // String).
                                            Object encryptMethod = cache.get(-207713047);
                                            if (encryptMethod == null) {
                                                encryptMethod = ((Class) ByteTable.invokeMixed(
                                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        Color.blue(0) + 29, -16777131 - Color.rgb(0, 0, 0)))
                                                        .getMethod("", String.class, String.class);
                                                cache.put(-207713047, encryptMethod);
                                            }
                                            // The delegate encrypts the JSON text directly with
                                            // the IV and returns the data string.
                                            data = (String) ((Method) encryptMethod).invoke(encryptor, encryptArgs);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        encryptedPayload.setData(data);
                                        int nameSeed = Gravity.getAbsoluteGravity(0, 0) + 2002185237;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int nameOffset = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 1625224343;
                                        int nameKey = KeyEvent.getDeadChar(0, 0) - 48;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        short nameAddend = (short) (1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        byte nameMask = (byte) KeyEvent.normalizeMetaState(0);
                                        Object[] nameOut = new Object[1];
                                        decodeString(nameSeed, nameOffset, nameKey, nameAddend, nameMask, nameOut);
                                        // The text branch stores its own decoded compression name
                                        // in place of the starting one.
                                        encryptedPayload.setCompression(((String) nameOut[0]).intern());
                                        break success;
                                    } catch (Exception e) {
                                        // handled by the pause check below
                                    } catch (IncompatibleClassChangeError e) {
                                        break incompatible;
                                    }
                                }
                            }
                            // Reached when an encryption branch throws an Exception or reading
                            // Constants.trueFlag fails. While paused, the partly filled payload
                            // still gets key id 11 and is returned; otherwise 26620 is broadcast
                            // and null is returned.
                            try {
                                if ((Boolean) dispatch(new Object[]{task}, 1191516247, -1191516246,
                                        System.identityHashCode(task))) {
                                    break success;
                                }
                                task.sendBroadcastAction(26620);
                            } catch (Exception e) {
                                break checkFailed;
                            } catch (IncompatibleClassChangeError e) {
                                break incompatible;
                            }
                            rotationB = (rotationA + 37) % 128;
                            return null;
                        }
                        try {
                            // Key id 11 is set both on success and on the paused fallback just
                            // above.
                            encryptedPayload.setKeyId(11);
                        } catch (Exception e) {
                            break checkFailed;
                        } catch (IncompatibleClassChangeError e) {
                            break incompatible;
                        }
                        rotationB = (rotationA + 29) % 128;
                        return encryptedPayload;
                    }
                    // Unwraps the reflection failure: an Exception sends control to the last pause
                    // check, an IncompatibleClassChangeError to the 20110 status broadcast, and
                    // any other Error leaves through sneakyThrow.
                    try {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Exception e) {
                        break checkFailed;
                    } catch (IncompatibleClassChangeError e) {
                        // handled by the status broadcast below
                    }
                }
                // This path ignores the paused flag and always ends with null.
                task.broadcastStatus(20110);
                return null;
            }
            // Last pause check for Exceptions raised before encryption: while paused, the payload
            // is returned with whatever IV and data it has and key id 0; otherwise 26640 is
            // broadcast and null is returned.
            try {
                if (!(Boolean) dispatch(new Object[]{task}, 1191516247, -1191516246, System.identityHashCode(task))) {
                    task.sendBroadcastAction(26640);
                    return null;
                }
            } catch (NullPointerException e) {
                // the payload is returned as built so far
            }
            return encryptedPayload;
        } catch (Throwable undeclared) {
            // Anything not caught above, including Errors other than IncompatibleClassChangeError,
            // is rethrown without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reverses buildPayload: the delegate decrypts data with the IV, either straight to text or to
     * bytes that GzipStrings.decompress turns back into text, and Gson then parses the text into
     * type. A decryption failure broadcasts 26650 and returns null unless paused; while paused,
     * parsing goes ahead with payload still null. A parse Exception returns null and broadcasts
     * 26630 unless paused, and an IncompatibleClassChangeError broadcasts 20110 and returns null.
     */
    public final Object decodeResponse(EncryptedPayload encryptedPayload, Class type) {
        try {
            Gson gson = new Gson();
            Object result = null;
            String payload = null;
            parse: {
                checkFailed: {
                    decrypted: {
                        try {
                            // A false Constants.trueFlag means buildPayload encrypted plain text,
                            // so the String-returning decrypt method is used; otherwise the byte[]
                            // variant is used and its result decompressed.
                            if (!Constants.trueFlag) {
                                Object delegate = getDelegate();
                                String data = encryptedPayload.getData();
                                String iv = encryptedPayload.getIv();
                                try {
                                    // Data goes first and the IV second, in the same order
                                    // buildPayload passed them to the encrypt methods.
                                    Object[] decryptArgs = new Object[2];
                                    decryptArgs[1] = iv;
                                    decryptArgs[0] = data;
                                    Map cache = ByteTable.methodCache;
                                    Object method = cache.get(-2143373334);
                                    if (method == null) {
                                        method = ((Class) ByteTable.invokeMixed((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                29 - (android.os.Process.myPid() >> 22),
                                                84 - android.os.Process.getGidForName("")))
                                                .getMethod("", String.class, String.class);
                                        cache.put(-2143373334, method);
                                    }
                                    // The decrypted text goes straight to parsing, skipping the
                                    // decompression step.
                                    payload = (String) ((Method) method).invoke(delegate, decryptArgs);
                                    break decrypted;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            Object delegate = getDelegate();
                            String data = encryptedPayload.getData();
                            String iv = encryptedPayload.getIv();
                            byte[] bytes;
                            try {
                                Object[] decryptArgs = new Object[2];
                                decryptArgs[1] = iv;
                                decryptArgs[0] = data;
                                Map cache = ByteTable.methodCache;
                                Object method = cache.get(215933675);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int classLength = 29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ByteTable.invokeMixed(classKey, classLength,
                                            85 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", String.class, String.class);
                                    cache.put(215933675, method);
                                }
                                // The byte[] variant is looked up with (String, String) parameters
                                // and cached under a key separate from the text variant.
                                bytes = (byte[]) ((Method) method).invoke(delegate, decryptArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // GzipStrings.decompress undoes the GzipStrings.compress step used by
                            // the gzip branch of buildPayload.
                            payload = GzipStrings.decompress(bytes);
                        } catch (Exception e) {
                            // Any Exception during decryption or decompression goes to the pause
                            // check below.
                            break checkFailed;
                        }
                        rotationB = (rotationA + 111) % 128;
                    }
                    try {
                        TextUtils.indexOf("", "", 0, 0);
                        AudioTrack.getMinVolume();
                        // After a successful decryption, control jumps to parsing; the pause check
                        // below is reached only through checkFailed or if these calls throw.
                        break parse;
                    } catch (Exception e) {
                        // handled by the pause check below
                    }
                }
                // Same paused rule as in buildPayload: 26650 is broadcast and null returned only
                // when not paused.
                if (!(Boolean) dispatch(new Object[]{this}, 1191516247, -1191516246, System.identityHashCode(this))) {
                    sendBroadcastAction(26650);
                    return null;
                }
            }
            try {
                // Gson builds an instance of type from the text; result stays null if this throws.
                result = gson.fromJson(payload, type);
            } catch (Exception e) {
                // A parse failure still returns null; the paused flag only decides whether 26630
                // is broadcast.
                if (!(Boolean) dispatch(new Object[]{this}, 1191516247, -1191516246, System.identityHashCode(this))) {
                    sendBroadcastAction(26630);
                    rotationB = (rotationA + 15) % 128;
                }
            } catch (IncompatibleClassChangeError e) {
                broadcastStatus(20110);
                return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies a ServerResponse into builder and returns that same builder. Network entries of type
     * 2002 get the response's ISP in mobile.ispName and those of type 2001 in ipV4.ispName, in
     * both cases only when the name is still null, so names already there are kept. networkStart,
     * networkEnd and networkBest are used without null checks, so each must be set before this is
     * called.
     */
    public static TestResultBuilder mapResponse(ServerResponse testResult, TestResultBuilder builder) {
        builder.resultId = testResult.resultId;
        builder.resultKey = testResult.resultKey;
        // Share links are always replaced by a new ResultShare built from the four URL fields.
        ResultShare resultShare = new ResultShare();
        resultShare.resultUrl = testResult.resultUrl;
        resultShare.pictureUrl = testResult.sharePictureUrl;
        resultShare.twitterUrl = testResult.tweetUrl;
        resultShare.facebookUrl = testResult.fbPictureUrl;
        builder.share = resultShare;
        NetworkInfo2 firstNetwork = builder.networkStart;
        int firstType = firstNetwork.type;
        // Type 2002 uses the mobile sub-object; a null mobile field there would throw
        // NullPointerException.
        if (firstType == 2002) {
            MobileNetworkData mobile = firstNetwork.mobile;
            if (mobile.ispName == null) {
                int counter = rotationA + 49;
                rotationB = counter % 128;
                if (counter % 2 == 0) {
                    mobile.ispName = testResult.isp;
                    throw null;
                }
                mobile.ispName = testResult.isp;
            }
        }
        NetworkInfo2 secondNetwork = builder.networkEnd;
        int secondType = secondNetwork.type;
        if (secondType == 2002) {
            rotationA = (rotationB + 13) % 128;
            MobileNetworkData mobile = secondNetwork.mobile;
            if (mobile.ispName == null) {
                mobile.ispName = testResult.isp;
            }
        }
        NetworkInfo2 thirdNetwork = builder.networkBest;
        int thirdType = thirdNetwork.type;
        if (thirdType == 2002) {
            int counter = rotationB;
            rotationA = (counter + 91) % 128;
            MobileNetworkData mobile = thirdNetwork.mobile;
            if (mobile.ispName == null) {
                counter += 115;
                rotationA = counter % 128;
                mobile.ispName = testResult.isp;
            }
        }
        // The 2001 checks reuse the types read above, so a network matches at most one of the two
        // branches.
        if (firstType == 2001) {
            IpInfo2 wifi = firstNetwork.ipV4;
            if (wifi.ispName == null) {
                wifi.ispName = testResult.isp;
            }
        }
        if (secondType == 2001) {
            IpInfo2 wifi = secondNetwork.ipV4;
            if (wifi.ispName == null) {
                wifi.ispName = testResult.isp;
            }
        }
        if (thirdType == 2001) {
            IpInfo2 wifi = thirdNetwork.ipV4;
            if (wifi.ispName == null) {
                wifi.ispName = testResult.isp;
            }
        }

        // countryRecord is always replaced; when recordCountry is null, it gets an empty
        // ResultRecordData with none of its fields assigned here.
        ResultRecordData dataRecord = new ResultRecordData();
        IspValueRecord startRecord = testResult.recordCountry;
        if (startRecord != null) {
            dataRecord.value = startRecord.value;
            // The date pattern and time zone are decoded on each use, and Locale.US makes parsing
            // independent of the device locale.
            char patternMask = (char) (Color.red(0) + 48629);
            int patternShift = 2071587035 - View.combineMeasuredStates(0, 0);
            Object[] patternOut = new Object[1];
            decryptString("\0\0\0\0",
                    "",
                    "", patternMask, patternShift, patternOut);
            String pattern = ((String) patternOut[0]).intern();
            Locale locale = Locale.US;
            DateFormat df = new SimpleDateFormat(pattern, locale);
            float length = PointF.length(0.0F, 0.0F);
            int zoneSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2002185212;
            int zoneOffset = MotionEvent.axisFromString("") + 1625224367;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int zoneKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 49;
            short zoneAddend = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte zoneMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] zoneOut = new Object[1];
            decodeString(zoneSeed, zoneOffset, zoneKey, zoneAddend, zoneMask, zoneOut);
            // TimeZone.getTimeZone falls back to GMT when the decoded ID is not recognised.
            df.setTimeZone(TimeZone.getTimeZone(((String) zoneOut[0]).intern()));
            // Starts as the current time, so an unparseable updateDate leaves lastUpdate at the
            // time of mapping rather than failing the mapping.
            Date dateValue = new Date();
            try {
                dateValue = df.parse(testResult.recordCountry.updateDate);
            } catch (ParseException e) {
                // keeps the current time when the date cannot be parsed
            }
            // lastUpdate holds milliseconds since the epoch, from Date.getTime.
            dataRecord.lastUpdate = dateValue.getTime();
            dataRecord.isp = testResult.recordCountry.isp;
        }
        builder.countryRecord = dataRecord;

        // Each statsCountry entry becomes a new ResultStat in list order; a null list gives an
        // empty list, never null.
        ArrayList<ResultStat> primaryList = new ArrayList<>();
        if (testResult.statsCountry != null) {
            for (int i = 0; i < testResult.statsCountry.size(); i++) {
                ResultStat stat = new ResultStat();
                stat.isp = testResult.statsCountry.get(i).isp;
                stat.ispColor = testResult.statsCountry.get(i).ispColor;
                stat.samples = testResult.statsCountry.get(i).samples;
                stat.scoreAverage = testResult.statsCountry.get(i).scoreAvg;
                // A new formatter is built for each entry from a freshly decoded pattern and time
                // zone, so no DateFormat instance is shared between entries.
                char patternMask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 48629);
                int patternShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2071587035;
                Object[] patternOut = new Object[1];
                decryptString("\0\0\0\0",
                        "",
                        "", patternMask, patternShift, patternOut);
                String pattern = ((String) patternOut[0]).intern();
                Locale locale = Locale.US;
                DateFormat df = new SimpleDateFormat(pattern, locale);
                int zoneSeed = 2002185212 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int zoneOffset = Color.rgb(0, 0, 0) + 1642001582;
                int zoneKey = Color.blue(0) - 48;
                short zoneAddend = (short) (KeyEvent.getMaxKeyCode() >> 16);
                byte zoneMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] zoneOut = new Object[1];
                decodeString(zoneSeed, zoneOffset, zoneKey, zoneAddend, zoneMask, zoneOut);
                df.setTimeZone(TimeZone.getTimeZone(((String) zoneOut[0]).intern()));
                Date dateValue = new Date();
                try {
                    dateValue = df.parse(testResult.statsCountry.get(i).updateDate);
                } catch (ParseException e) {
                    // keeps the current time when the date cannot be parsed
                }
                stat.lastUpdate = dateValue.getTime();
                // The four averages are copied as they are; only the field names differ between
                // the response and ResultStat.
                stat.downloadAverage = testResult.statsCountry.get(i).downloadAvg;
                stat.uploadAverage = testResult.statsCountry.get(i).uploadAvg;
                stat.browseAverage = testResult.statsCountry.get(i).browsePrAvg;
                stat.streamAverage = testResult.statsCountry.get(i).streamPrAvg;
                primaryList.add(stat);
            }
        }
        builder.countryStats = primaryList;

        // Entries from statsAal1 are mapped the same way as statsCountry, and the result becomes
        // localStats; a null statsAal1 gives an empty list.
        ArrayList<ResultStat> secondaryList = new ArrayList<>();
        if (testResult.statsAal1 != null) {
            int counter = rotationB + 43;
            rotationA = counter % 128;
            int i;
            if (counter % 2 != 0) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < testResult.statsAal1.size(); i++) {
                ResultStat stat = new ResultStat();
                stat.isp = testResult.statsAal1.get(i).isp;
                stat.ispColor = testResult.statsAal1.get(i).ispColor;
                stat.samples = testResult.statsAal1.get(i).samples;
                stat.scoreAverage = testResult.statsAal1.get(i).scoreAvg;
                char patternMask = (char) (48629 - View.getDefaultSize(0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                int patternShift = 2071587036 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] patternOut = new Object[1];
                decryptString("\0\0\0\0",
                        "",
                        "", patternMask, patternShift, patternOut);
                String pattern = ((String) patternOut[0]).intern();
                Locale locale = Locale.US;
                DateFormat df = new SimpleDateFormat(pattern, locale);
                int zoneSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2002185212;
                int zoneOffset = 1625224366 - View.resolveSizeAndState(0, 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                int zoneKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 48;
                short zoneAddend = (short) Color.green(0);
                byte zoneMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] zoneOut = new Object[1];
                decodeString(zoneSeed, zoneOffset, zoneKey, zoneAddend, zoneMask, zoneOut);
                df.setTimeZone(TimeZone.getTimeZone(((String) zoneOut[0]).intern()));
                Date dateValue = new Date();
                try {
                    dateValue = df.parse(testResult.statsAal1.get(i).updateDate);
                } catch (ParseException e) {
                    // keeps the current time when the date cannot be parsed
                }
                stat.lastUpdate = dateValue.getTime();
                stat.downloadAverage = testResult.statsAal1.get(i).downloadAvg;
                stat.uploadAverage = testResult.statsAal1.get(i).uploadAvg;
                stat.browseAverage = testResult.statsAal1.get(i).browsePrAvg;
                stat.streamAverage = testResult.statsAal1.get(i).streamPrAvg;
                secondaryList.add(stat);
            }
        }
        builder.localStats = secondaryList;

        builder.score = testResult.score;
        // Geocoding data is always a new object; its fields stay unassigned when nominatim is
        // null.
        GeocodingData geocodingData = new GeocodingData();
        LocalityInfo localityInfo = testResult.nominatim;
        if (localityInfo != null) {
            geocodingData.locality = localityInfo.locality;
            geocodingData.aal1 = localityInfo.aal1;
            geocodingData.country = localityInfo.countryIso3166;
            geocodingData.aal2 = localityInfo.aal2;
            geocodingData.fullAddress = localityInfo.full;
        }
        builder.locationStartGeocoding = geocodingData;

        // Unlike countryRecord, localRecord always gets a lastUpdate: the parsed date when
        // recordAal1 exists and parses, otherwise the time of mapping.
        ResultRecordData dataRecord2 = new ResultRecordData();
        IspValueRecord endRecord = testResult.recordAal1;
        if (endRecord != null) {
            rotationA = (rotationB + 23) % 128;
            dataRecord2.value = endRecord.value;
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char patternMask = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                + 48628);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int patternShift = 2071587035 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] patternOut = new Object[1];
        decryptString("\0\0\0\0",
                "",
                "", patternMask, patternShift, patternOut);
        String pattern = ((String) patternOut[0]).intern();
        Locale locale = Locale.US;
        DateFormat df = new SimpleDateFormat(pattern, locale);
        float length = PointF.length(0.0F, 0.0F);
        int zoneSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2002185212;
        int zoneOffset = Gravity.getAbsoluteGravity(0, 0) + 1625224366;
        int zoneKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 48;
        short zoneAddend = (short) (android.os.Process.getGidForName("") + 1);
        byte zoneMask = (byte) View.resolveSizeAndState(0, 0, 0);
        Object[] zoneOut = new Object[1];
        decodeString(zoneSeed, zoneOffset, zoneKey, zoneAddend, zoneMask, zoneOut);
        df.setTimeZone(TimeZone.getTimeZone(((String) zoneOut[0]).intern()));
        Date dateValue = new Date();
        IspValueRecord parsedRecord = testResult.recordAal1;
        // updateDate is parsed only when recordAal1 is present; otherwise dateValue keeps the
        // current time set above.
        if (parsedRecord != null) {
            rotationB = (rotationA + 39) % 128;
            try {
                dateValue = df.parse(parsedRecord.updateDate);
            } catch (ParseException e) {
                // keeps the current time when the date cannot be parsed
            }
        }
        dataRecord2.lastUpdate = dateValue.getTime();
        IspValueRecord detailRecord = testResult.recordAal1;
        if (detailRecord != null) {
            // value and isp are copied only when recordAal1 is present, so an absent record leaves
            // both unassigned.
            dataRecord2.isp = detailRecord.isp;
        }
        builder.localRecord = dataRecord2;
        return builder;
    }

    /**
     * Called first from the static initializer, so xorKey is assigned before the counters and key
     * fields that follow it.
     */
    public static void _clinit_() {
        xorKey = new byte[]{};
        xorSeed = 169;
    }

    /**
     * Decodes an obfuscated string from keyBytes or keyTable into result[0].
     */
    private static void decodeString(int seed, int offset, int lengthKey, short addend, byte mask, Object[] result) {
        // Runs in three stages. A reflective int method maps lengthKey and keyL to a count, and a
        // count of -1 means the real count must be read from keyBytes or keyTable. For a positive
        // count, another reflective call supplies the first character and the loop derives the
        // rest, while a count of zero or less yields an empty string.
        try {
            DecodeState7 state = new DecodeState7();
            StringBuilder builder = new StringBuilder();
            int seedKey = keyL;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedKey;
                    args[0] = lengthKey;
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 968;
                        int classLength = Color.blue(0) + 18;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex, classLength,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] nameOut = new Object[1];
                        decodeName(nameStart, nameLength, (byte) nameLength, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        cache.put(1821125251, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int fromTable;
                // -1 signals that the count is stored in the key data and not returned directly.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    stateA = (stateB + 47) % 128;
                    // With keyBytes present, each byte is passed through a cached reflective
                    // int-to-byte method into a new array, which leaves keyBytes itself unchanged.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    int classIndex = 1084 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int classLength = TextUtils.indexOf("", "", 0, 0) + 20;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex, classLength,
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 57153));
                                    byte nameStart = (byte) 0;
                                    byte nameBase = (byte) -xorKey[2];
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameStart, (byte) nameStart, nameBase, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                            index++;
                            stateA = (stateB + 69) % 128;
                        }
                        bytes = decoded;
                    }
                    // With key bytes, a reflective call maps offset and keyM to an index into
                    // keyBytes; with only keyTable, offset plus the mixed keyM selects the entry
                    // directly.
                    if (bytes != null) {
                        byte[] tableBytes = keyBytes;
                        int keyMValue = keyM;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyMValue;
                            args[0] = offset;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                Class type = (Class) ObfuscatedBytes.invokeIntIntChar(966 - TextUtils.lastIndexOf("", '0'),
                                        18 - TextUtils.getOffsetAfter("", 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte nameStart = (byte) 0;
                                byte nameLength = (byte) nameStart;
                                Object[] nameOut = new Object[1];
                                decodeName(nameStart, nameLength, (byte) nameLength, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(name, parameterTypes);
                                cache.put(1821125251, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The byte cast keeps only the low 8 bits of the XOR, so only the lowest
                        // byte of the long constant affects the stored value; the mixed keyL is
                        // then added and the sum truncated to a byte. tableBytes is keyBytes as
                        // stored, not the converted copy built above.
                        count = (byte) ((byte) (int) (tableBytes[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (keyL ^ 0x36237299a97f2acbL));
                    } else {
                        // The keyTable form works the same way with 16-bit values, giving a count
                        // in short range.
                        count = (short) ((short) (int) (keyTable[offset + (int) (keyM ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (keyL ^ 0x36237299a97f2acbL));
                    }
                }
                // start is offset + count - 2 + the mixed keyM, and the key-bytes case adds one
                // more. For example offset 10, count 4 and a mixed keyM of 3 give start 15, then
                // sourceIndex 16 with keyBytes or 15 with keyTable.
                if (count > 0) {
                    int start = offset + count - 2 + (int) (keyM ^ 0x36237299a97f2acbL);
                    int adjust;
                    if (fromTable != 0) {
                        adjust = 1;
                    } else {
                        stateA = (stateB + 45) % 128;
                        adjust = 0;
                    }
                    state.sourceIndex = start + adjust;
                    int keyKValue = keyK;
                    Object appended;
                    try {
                        // Called with the state, seed, keyK and builder, this returns the
                        // StringBuilder to which state.currentChar, the first decoded character,
                        // is then appended.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyKValue;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 573;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18,
                                    (char) (36746 - TextUtils.lastIndexOf("", '0', 0)));
                            byte nameStart = (byte) 0;
                            byte nameBase = (byte) xorKey.length;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, (byte) nameStart, nameBase, nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    // previousChar carries each character into the next step, because every later
                    // character is computed relative to the one before it.
                    state.previousChar = state.currentChar;
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int counter = stateA + 79;
                        stateB = counter % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        if (counter % 2 == 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        for (; index < length; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x36237299a97f2acbL);
                        }
                        bytes = decoded;
                    }
                    int position;
                    int useBytes;
                    // The loop reads keyBytes whenever it is non-null and keyTable otherwise.
                    if (bytes != null) {
                        position = 1;
                        useBytes = 1;
                    } else {
                        position = 1;
                        useBytes = 0;
                    }
                    // Each further character adds ((value + addend) ^ mask) to the previous one,
                    // reading the source backwards from sourceIndex until count characters exist.
                    // Example: previous 'a' (97), value 5, addend 0 and mask 0 give 102, which is
                    // 'f'.
                    while (true) {
                        state.index = position;
                        if (state.index >= count) {
                            break;
                        }
                        if (useBytes != 0) {
                            // The post-decrement moves sourceIndex down one entry per character,
                            // so the source is read from high index to low.
                            byte value = (byte) (int) (keyBytes[state.sourceIndex--] ^ 0x36237299a97f2acbL);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (keyTable[state.sourceIndex--] ^ 0x36237299a97f2acbL);
                            state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        position = state.index + 1;
                    }
                }
                // Only reached when no reflective step failed; a failure jumps past this to the
                // unwrapping below.
                result[0] = builder.toString();
                return;
            }
            // Reflection failures are unwrapped to their cause when there is one and rethrown
            // through sneakyThrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decrypts input with a key and a mixing table into result[0].
     */
    private static void decryptString(String tableText, String input, String keyText, char keyMask, int shift,
            Object[] result) {
        // Works on copies of keyText and tableText, so the caller's strings are not changed;
        // key[0] is XORed with keyMask and table[2] raised by shift before the loop. Each output
        // character depends on how the key and table have changed so far, so characters must be
        // produced in order starting from index 0.
        try {
            Object keyValue;
            if (keyText != null) {
                stateB = (stateA + 11) % 128;
                keyValue = keyText.toCharArray();
            } else {
                keyValue = keyText;
            }
            char[] keyChars = (char[]) keyValue;
            // A null input leaves inputChars null, and the length read below then throws
            // NullPointerException.
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            Object tableValue;
            if (tableText != null) {
                int counter = stateA + 117;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    tableValue = tableText.toCharArray();
                    int unused = 42 / 0;
                } else {
                    tableValue = tableText.toCharArray();
                }
            } else {
                tableValue = tableText;
            }
            char[] tableChars = (char[]) tableValue;
            DecodeState3 state = new DecodeState3();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= keyMask;
            // The cast keeps only the low 16 bits of shift, and the sum wraps within the char
            // range.
            table[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // For each character, two cached reflective calls read the state to choose tableIndex
            // and keyIndex, a third updates the state from key[index % 4] * 32718 and
            // table[tableIndex], and a fourth mixes key[keyIndex] * 32718 with table[tableIndex]
            // into a new table[keyIndex].
            while (state.index < inputLength) {
                stateA = (stateB + 51) % 128;
                Throwable error;
                step: {
                    Map cache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        cache = ObfuscatedBytes.methodCache;
                        Object tableMethod = cache.get(-1328191392);
                        if (tableMethod == null) {
                            tableMethod = ((Class) ObfuscatedBytes.invokeIntIntChar(
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 135,
                                    17 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) TextUtils.getTrimmedLength(""))).getMethod("", Object.class);
                            cache.put(-1328191392, tableMethod);
                        }
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = cache.get(-745814438);
                        if (keyMethod == null) {
                            Class type = (Class) ObfuscatedBytes.invokeIntIntChar(246
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                    (char) KeyEvent.getDeadChar(0, 0));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameLength, (byte) (nameLength + 5), nameOut);
                            keyMethod = type.getMethod((String) nameOut[0], Object.class);
                            cache.put(-745814438, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // index % 4 cycles through the first four key characters; for example index 6
                    // uses key[2].
                    int product = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = cache.get(-1655417435);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ObfuscatedBytes.invokeIntIntChar(1006
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                                    (char) (-1 - TextUtils.indexOf("", '0')));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameLength, (byte) (nameLength | 7), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(-1655417435, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    int keyProduct = key[keyIndex] * 32718;
                    char sourceChar = table[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) sourceChar;
                        args[0] = keyProduct;
                        Object method = cache.get(1572858980);
                        if (method == null) {
                            Class type = (Class) ObfuscatedBytes.invokeIntIntChar((KeyEvent.getMaxKeyCode() >> 16) + 590,
                                    View.getDefaultSize(0, 0) + 19, (char) (View.resolveSize(0, 0) + 63541));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameLength, (byte) (nameLength | 8), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(1572858980, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The table and key are both rewritten at every step, so each output character
                    // depends on all earlier ones.
                    table[keyIndex] = mixed;
                    char stateChar = key[keyIndex] = state.currentChar;
                    int position = state.index;
                    // The output character is state.currentChar XOR the input character XOR three
                    // static key values, each first XORed with the same long constant and narrowed
                    // by its cast.
                    output[position] = (char) (int) (stateChar ^ inputChars[position] ^ (keyLong ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (keyInt ^ 0x5fdd5a5c37b907e4L)
                            ^ (char) (int) (keyChar ^ 0x5fdd5a5c37b907e4L));
                    state.index = position + 1;
                    continue;
                }
                // A failed reflective step ends the whole decryption: its cause, if any, is
                // rethrown instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a reflective member name from the xorKey bytes into result[0].
     */
    private static void decodeName(byte start, int length, int base, Object[] result) {
        // Produces length * 4 + 1 bytes: the first is 73 - base, and each later byte is the
        // previous one minus the next xorKey byte, read forward from index start * 4 + 4. For
        // example, length 1 and start 0 give five bytes and read xorKey[4] through xorKey[7].
        int initial = 73 - base;
        int size = length * 4 + 1;
        int running = start * 4 + 4;
        byte[] source = xorKey;
        byte[] decoded = new byte[size];
        fill: {
            int step;
            int count;
            int sourceIndex;
            if (source == null) {
                step = initial;
                count = 0;
                sourceIndex = running;
            } else {
                int first = 0;
                count = first + 1;
                decoded[first] = (byte) initial;
                // With a size of one, only the first byte is written and xorKey is never read.
                if (count == size) {
                    break fill;
                }
                step = source[running];
                sourceIndex = running;
                running = initial;
            }
            while (true) {
                sourceIndex++;
                int index = count;
                running += -step;
                count = index + 1;
                decoded[index] = (byte) running;
                if (count == size) {
                    break;
                }
                step = source[sourceIndex];
            }
        }
        // The String(byte[], int hibyte) constructor uses each byte as the low 8 bits of a char
        // with high byte 0, so the bytes map to chars 0 to 255 without a charset.
        result[0] = new String(decoded, 0);
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * is thrown without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // _clinit_ runs first; then the counters start at 0 and 1 and the key fields get their
        // values. The static initializer finishes before any static method or constructor of the
        // class runs, so decodeString and decryptString always see these fields set.
        _clinit_();
        stateA = 0;
        stateB = 1;
        rotationA = 0;
        rotationB = 1;
        keyM = 912139884;
        keyL = -1451283740;
        keyK = 567688850;
        keyBytes = new byte[]{};
        keyLong = 6907776755574573028L;
        keyInt = 650944378;
        keyChar = '\u07e4';
    }
}
