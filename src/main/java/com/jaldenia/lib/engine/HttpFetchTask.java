/*
 * Downloads the text at one URL with a bounded number of attempts, saves it to a file under the
 * app's files directory, Base64-encodes it, hands the encoded text to a SessionHolder status and
 * broadcasts an action code that reports the outcome. start() calls dispatch, which runs runTask
 * on the calling thread; each loop pass calls downloadUrl directly and also waits on a
 * CallableTask submitted to the per-instance executor, and setPaused cancels that pending future.
 * Strings such as the request method, charset, file and directory names are built at run time by
 * getDynamicString and decodeSequence, which call helper methods found by reflection and cached in
 * ReflectCache.methodCache under int keys. The nested verifier prints each host name before
 * returning the platform default verifier's answer.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.obfuscation.codec.DecodeState;
import com.obfuscation.codec.LoopCursor;
import com.obfuscation.codec.reflect.ReflectCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Per-request state (url, headers, attempts left, fetched and encoded body, pending future) lives
 * in instance fields, while the decoding tables and counters are static and so are shared by every
 * instance and thread.
 */
final class HttpFetchTask extends Task2 {
    /**
     * Byte table that decodeName reads deltas from; set by initTables from the static initializer.
     */
    private static byte[] nameBytes;
    private static int nameSeed;

    /**
     * Static counters, each kept in 0..127 by the "% 128" updates spread across the methods.
     */
    private static int seqC;

    private static int seqD;

    private static int seqA;

    private static int seqB;

    /**
     * Request headers; when this is null or empty, downloadUrl sends one decoded header name with
     * an empty value instead.
     */
    private final Map<String, String> headers;
    private final String url;
    /**
     * Created per instance; its threads run the CallableTask whose Future is kept in pendingFetch.
     */
    private final ExecutorService executor;
    /**
     * Decremented once per pass of the runTask loop, which stops when it reaches 0.
     */
    private int retriesLeft;

    /**
     * Body from the latest attempt, or null when an attempt failed; the runTask loop keeps going
     * while this stays null.
     */
    private String result;
    /**
     * Base64 form of result; stays null until runTask encodes a non-null body, so the failure
     * paths hand null to SessionHolder on a first run.
     */
    private String encodedResult;
    /**
     * Future of the most recent submitted fetch; setPaused cancels it with interruption.
     */
    private Future<String> pendingFetch;
    /**
     * Read by getDynamicString at index offset + i, so every caller's offset + length must stay
     * within this array.
     */
    private static char[] keyChars;
    /**
     * keyLongB feeds the mix step of getDynamicString; keyLongA, keyInt6 and keyChar2 are each
     * XORed with the same 64-bit constant inside decodeSequence.
     */
    private static long keyLongA;
    private static long keyLongB;
    private static int keyInt6;
    private static char keyChar2;
    /**
     * 30000 ms; downloadUrl uses its own 30000L literals rather than reading this field.
     */
    final int timeoutMillis;

    static {
        // Runs before the other assignments so nameBytes is set before any decodeName call can
        // happen.
        initTables();
        seqA = 0;
        seqB = 1;
        seqC = 0;
        seqD = 1;
        keyChars = new char[]{};
        keyLongB = 1735177343415004494L;
        keyLongA = 6907776755574573028L;
        keyInt6 = 934873060;
        keyChar2 = '\u4696';
    }

    public HttpFetchTask(Context context, String url, Map<String, String> headers) {
        super(context);

        // 30 * 1000 = 30000 milliseconds.
        timeoutMillis = 30 * 1000;
        this.result = null;
        this.encodedResult = null;
        this.url = url;
        // With 2 attempts the runTask loop makes at most two passes.
        this.retriesLeft = 2;
        this.headers = headers;
        // A cached pool makes threads on demand and reuses idle ones, so each submitted fetch gets
        // a worker without a fixed pool size.
        executor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
    }

    // Writes the text into a file below the app's files directory and returns its URI.
    private Uri writeToFileUri(String rawText)
    {
        // The target is <filesDir>/<decoded dir>/<decoded file>; both names come from
        // decodeSequence.
        File rootDir = getContext().getFilesDir();
        Object[] dirName = new Object[1];
        decodeSequence("\0\0\0\0", "", "", (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12146),
                ViewConfiguration.getPressedStateDuration() >> 16, dirName);
        // intern() is applied to each decoded string before use; equality checks elsewhere still
        // use equals().
        File internalDir = new File(rootDir, ((String) dirName[0]).intern());

        // mkdir's result is not checked; if the directory cannot be created, the FileWriter below
        // throws and the empty catch absorbs it.
        if (!internalDir.exists()) {
            int counter = seqD + 83;
            seqC = counter % 128;

            if (counter % 2 != 0) {
                internalDir.mkdir();
                int trap = 45 / 0;
            } else {
                internalDir.mkdir();
            }
        }

        // dataFile is assigned before the write begins, so a failed write still returns a URI;
        // null comes back only when decoding or building the File throws first.
        File dataFile = null;

        try {
            long var6 = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] fileName = new Object[1];
            decodeSequence("\0\0\0\0", "", "", (char) ((var6 < 0L ? -1 : (var6 == 0L ? 0 : 1)) - 1),
                    ViewConfiguration.getScrollBarSize() >> 8, fileName);
            dataFile = new File(internalDir, ((String) fileName[0]).intern());

            // FileWriter replaces any earlier content of the file and writes in the platform
            // default charset.
            Writer writeStream = new FileWriter(dataFile);
            writeStream.append(rawText);
            writeStream.flush();
            writeStream.close();
        } catch (Exception exception5) {
        }

        if (null != dataFile) {
            seqC = (seqD + 39) % 128;
            // File.toURI gives an absolute "file:" URI, which Uri.parse turns into an
            // android.net.Uri.
            return Uri.parse(dataFile.toURI().toString());
        }
        return null;
    }

    // Downloads the body while attempts remain, then reports the outcome and hands the encoded body on.
    private static Object runTask(Object[] args)
    {
        // args[0] must be the HttpFetchTask to run; start() passes exactly that.
        HttpFetchTask instance = (HttpFetchTask) args[0];

        // When the inherited connectivity check fails, the method returns with no broadcast and no
        // status change.
        if (!instance.checkConnectivity()) {
            return null;
        }

        // Loops while the task is not active and no body has arrived yet; any non-null result, the
        // error marker included, ends the loop.
        while (!instance.isActive() && null == instance.result) {
            int counter = seqC + 33;
            seqD = counter % 128;

            if (counter % 2 == 0) {
                throw null;
            }

            // Example: retriesLeft starts at 2, so passes run at 2 and 1 and the loop exits when
            // it reaches 0.
            if (instance.retriesLeft <= 0) {
                break;
            }

            // Each pass makes a direct request on this thread first, then submits another one and
            // waits for it.
            instance.result = instance.downloadUrl(instance.url);

            instance.pendingFetch = instance.executor.submit(new CallableTask(instance, 1));

            // get() blocks until the worker finishes; if it throws ExecutionException or
            // InterruptedException, result keeps the value from the direct call. A
            // CancellationException from setPaused is not caught here and leaves runTask.
            try {
                instance.result = instance.pendingFetch.get();
            } catch (ExecutionException e1) {
            } catch (InterruptedException e2) {
            }

            // Counted once per pass, however many requests that pass made.
            instance.retriesLeft--;
        }

        // Everything from here runs only while the task is not active; once it is active, every
        // later block is skipped and null is returned silently.
        if (!instance.isActive()) {
            String fetched = instance.result;
            // No body after all attempts: the SessionHolder obtained through dispatch gets the
            // current encodedResult and action 36740 is broadcast.
            if (fetched == null) {
                Object[] statusArgs = new Object[2];
                SessionHolder holder = (SessionHolder) (statusArgs[0] = SessionHolder.dispatch(new Object[0],
                        -2080235546, 2080235567, (int) System.currentTimeMillis()));
                statusArgs[1] = instance.encodedResult;
                SessionHolder.dispatch(statusArgs, 1171212717, -1171212709, System.identityHashCode(holder));
                instance.sendBroadcastAction(36740);
                return null;
            }
            // downloadUrl returns this same decoded marker for status codes 300..599; on the
            // platform's ViewConfiguration values both call sites pass offset 0, key 24739 and
            // length 8, so equals() detects that case and broadcast 36730 reports it.
            Object[] errorMarker = new Object[1];
            getDynamicString(ViewConfiguration.getScrollDefaultDelay() >> 16,
                    (char) (24739 - ExpandableListView.getPackedPositionGroup(0L)),
                    8 - (ViewConfiguration.getTapTimeout() >> 16), errorMarker);
            if (fetched.equals(((String) errorMarker[0]).intern())) {
                instance.sendBroadcastAction(36730);
                return null;
            }
        }

        try {
            if (!instance.isActive()) {
                // The returned URI is not used; the file write only needs to happen before
                // encoding.
                instance.writeToFileUri(instance.result);
                Base64 base64 = new Base64();
                String fetched = instance.result;
                Object[] charset = new Object[1];
                decodeSequence("\0\0\0\0", "", "", (char) (View.MeasureSpec.getSize(0) + 27763),
                        View.resolveSizeAndState(0, 0, 0) - 722666728, charset);
                // The body is encoded as bytes in a decoded charset name; an unknown charset name
                // raises UnsupportedEncodingException, which is handled below.
                instance.encodedResult = base64.encode(fetched.getBytes(((String) charset[0]).intern()));
            }
        } catch (UnsupportedEncodingException e3) {
            // Encoding failed: action 36730 is broadcast and the status is set with encodedResult,
            // which this run never assigned.
            if (!instance.isActive()) {
                instance.sendBroadcastAction(36730);
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())).setStatus(instance.encodedResult);
                int counter = seqC + 37;
                seqD = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return null;
            }
        }

        // Success path: the status gets the Base64 body, then action 36710 is broadcast.
        if (!instance.isActive()) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).setStatus(instance.encodedResult);
            instance.sendBroadcastAction(36710);
        }
        return null;
    }

    /**
     * The three int arguments are ignored; args is passed straight to runTask.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int hash) {
        return runTask(args);
    }

    /**
     * Static entry that calls fetchBody; rethrow passes any checked exception through without
     * wrapping, so callers must expect any Throwable.
     */
    public static String fetchText(HttpFetchTask task) {
        try {
            return task.fetchBody();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns what downloadUrl returns for url: the body, the error marker string or null.
     */
    private String fetchBody() throws Exception {
        int counter = seqC + 109;
        seqD = counter % 128;

        if (counter % 2 == 0) {
            downloadUrl(url);
            throw null;
        }

        String result = downloadUrl(url);
        seqC = (seqD + 9) % 128;
        return result;
    }

    // Decodes an obfuscated string through reflective helpers; the result is stored in out[0].
    private static void getDynamicString(int offset, char key, int length, Object[] out) {
        // Works in two passes: the first fills values[i] for each index from keyChars[offset + i]
        // through three reflective stages, and the second narrows each long to a char. Method
        // objects are cached in ReflectCache.methodCache under int keys shared with decodeSequence
        // and the nested verifier, so each key must always map to a method of the same signature.
        try {
            LoopCursor cursor = new LoopCursor();
            long[] values = new long[length];
            cursor.position = 0;
            // Nothing in this loop body changes cursor.position itself; progress depends on the
            // advance method that is invoked reflectively with the cursor.
            while (cursor.position < length) {
                int index = cursor.position;
                try {
                    char source = keyChars[offset + index];
                    Map cache = ReflectCache.methodCache;
                    // Looked up once; later calls reuse the cached Method and skip the class
                    // loading below.
                    Object firstMethod = cache.get(-812378578);
                    if (firstMethod == null) {
                        int first = ImageFormat.getBitsPerPixel(0) + 1;
                        int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        firstMethod = ((Class) ReflectCache.loadClass(first, second,
                                (char) (59964 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                .getMethod("", int.class);
                        cache.put(-812378578, firstMethod);
                    }
                    Long firstValue = (Long) ((Method) firstMethod).invoke(null, (int) source);
                    firstValue.longValue();

                    long position = cursor.position;
                    Object mixMethod = cache.get(750837749);
                    if (mixMethod == null) {
                        Class owner = (Class) ReflectCache.loadClass(-16776970 - Color.rgb(0, 0, 0),
                                19 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 0x2d, name);
                        mixMethod = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        cache.put(750837749, mixMethod);
                    }
                    // The mix step combines the first-stage value, the current position, keyLongB
                    // and the key char into one long per index.
                    values[index] = (Long) ((Method) mixMethod).invoke(null, firstValue, position, keyLongB, (int) key);

                    Object advanceMethod = cache.get(84420142);
                    if (advanceMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectCache.loadClass(
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 984,
                                (android.os.Process.myPid() >> 22) + 20, (char) Color.alpha(0));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 0x2e, name);
                        advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // throwing getCause() lets the original exception leave instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seqA = (seqB + 55) % 128;
            }

            // Second pass: the cursor is reset to 0 and advanced by the same cached helper,
            // copying one value per step.
            char[] chars = new char[length];
            cursor.position = 0;
            while (true) {
                int index = cursor.position;
                if (index >= length) {
                    String decoded = new String(chars);
                    seqA = (seqB + 61) % 128;
                    out[0] = decoded;
                    return;
                }
                seqA = (seqB + 39) % 128;
                // The cast keeps only the low 16 bits of each long.
                chars[index] = (char) (int) values[index];
                try {
                    Map cache = ReflectCache.methodCache;
                    Object advanceMethod = cache.get(84420142);
                    if (advanceMethod == null) {
                        int first = 985 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectCache.loadClass(first,
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) Color.blue(0));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 0x2e, name);
                        advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being declared.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string through reflective helpers; the result is stored in out[0].
    private static void decodeSequence(String rawSequence, String rawOffset, String rawInput, char keyChar, int keyInt, Object[] out)
    {
        try {
            int counter = seqB + 103;
            seqA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }

            // A null rawInput or rawSequence makes a null array, so the .length reads below throw
            // NullPointerException, which rethrow passes out.
            final char[] inputSequence = (rawInput != null) ? rawInput.toCharArray() : null;
            char[] offsetSequence;
            if (null != rawOffset) {
                int offsetCounter = seqA + 49;
                seqB = offsetCounter % 128;
                if (offsetCounter % 2 == 0) {
                    rawOffset.toCharArray();
                    throw null;
                }
                offsetSequence = rawOffset.toCharArray();
            } else {
                offsetSequence = null;
            }
            char[] staticSequence;
            if (null != rawSequence) {
                seqB = (seqA + 67) % 128;
                staticSequence = rawSequence.toCharArray();
            } else {
                staticSequence = null;
            }

            DecodeState decodeState = new DecodeState();

            // The input and static arrays are copied, so the key adjustments and per-step writes
            // never touch the callers' strings.
            final int inputLength = inputSequence.length;
            final char[] inputValues = new char[inputLength];
            final int staticLength = staticSequence.length;
            final char[] staticValues = new char[staticLength];
            System.arraycopy((inputSequence), 0, (inputValues), 0, (inputLength));
            System.arraycopy((staticSequence), 0, (staticValues), 0, (staticLength));
            // The key char is folded into the first input char and keyInt into the third static
            // char, so the input needs at least 1 char and the static sequence at least 3.
            inputValues[0] ^= keyChar;
            staticValues[2] += (char) keyInt;
            // The output has one char per char of rawOffset.
            final int outputLength = offsetSequence.length;
            char[] outputValues = new char[outputLength];

            decodeState.index = 0;

            // Each step gets left and right indices from decodeState, advances decodeState with a
            // scaled input char and a static char, writes a mixed char back into the static array,
            // then derives one output char.
            while (decodeState.index < outputLength) {
                seqB = (seqA + 63) % 128;

                try {
                    Map cache = ReflectCache.methodCache;
                    Object leftMethod = cache.get(-1328191392);
                    if (leftMethod == null) {
                        int first = TextUtils.lastIndexOf("", '0', 0) + 136;
                        int second = KeyEvent.normalizeMetaState(0) + 17;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        leftMethod = ((Class) ReflectCache.loadClass(first, second,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1))).getMethod("", Object.class);
                        cache.put(-1328191392, leftMethod);
                    }
                    int left = (Integer) ((Method) leftMethod).invoke(null, decodeState);

                    Object rightMethod = cache.get(-745814438);
                    if (rightMethod == null) {
                        Class owner = (Class) ReflectCache.loadClass(245 - (byte) KeyEvent.getModifierMetaStateMask(),
                                18 - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0', 0) + 1));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 3, name);
                        rightMethod = owner.getMethod((String) name[0], Object.class);
                        cache.put(-745814438, rightMethod);
                    }
                    int right = (Integer) ((Method) rightMethod).invoke(null, decodeState);

                    // decodeState.index % 4 cycles through the first four input chars; example:
                    // index 5 reads inputValues[1], so the input must have at least four chars.
                    int scaled = inputValues[decodeState.index % 4] * 32718;
                    char staticChar = staticValues[left];
                    Object stepMethod = cache.get(-1655417435);
                    if (stepMethod == null) {
                        Class owner = (Class) ReflectCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1005,
                                19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 1, name);
                        stepMethod = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        cache.put(-1655417435, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, decodeState, scaled, (int) staticChar);

                    int scaledRight = inputValues[right] * 32718;
                    char nextChar = staticValues[left];
                    Object mixMethod = cache.get(1572858980);
                    if (mixMethod == null) {
                        int first = 590 - KeyEvent.getDeadChar(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectCache.loadClass(first,
                                20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (63540 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 0, name);
                        mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                        cache.put(1572858980, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, scaledRight, (int) nextChar);

                    // Writing back into staticValues and inputValues at right makes later steps
                    // depend on earlier ones, so the steps must run in index order.
                    staticValues[right] = mixed;
                    char current = inputValues[right] = (char) decodeState.current;
                    int index = decodeState.index;
                    // The three key terms are the same for every index, so together they act as
                    // one fixed mask XORed with the state char and the matching rawOffset char;
                    // the char cast keeps the low 16 bits.
                    outputValues[index] = (char) (int) (current ^ offsetSequence[index] ^ (keyLongA ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (keyInt6 ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (keyChar2 ^ 0x5fdd5a5c37b907e4L));
                    // Unlike getDynamicString, the index is advanced here directly instead of
                    // through a reflective helper.
                    decodeState.index = index + 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The string is built only after every index is filled; any failure partway leaves
            // out[0] unset.
            out[0] = new String(outputValues);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the superclass first, then cancels any pending worker fetch with interruption so a
     * waiting runTask stops blocking in get().
     */
    @Override
    public final void setPaused(boolean paused) {
        int counter = seqD + 95;
        seqC = counter % 128;
        if (counter % 2 != 0) {
            super.setPaused(paused);
            throw null;
        }
        super.setPaused(paused);

        Future<String> pending = this.pendingFetch;
        if (null != pending) {
            pending.cancel(true);
        }

        seqD = (seqC + 47) % 128;
    }

    /**
     * Runs the whole fetch synchronously on the calling thread, including the waits on the
     * worker's future.
     */
    public final void start()
    {
        dispatch(new Object[]{this}, -88545888, 88545888, System.identityHashCode(this));
    }

    /**
     * Returns the response body with a decoded separator after each line, the decoded error marker
     * for status codes 300..599, or null on other codes, exceptions or a read that passes 30000
     * ms.
     */
    private String downloadUrl(String url) {
        int counter = seqD + 61;
        seqC = counter % 128;

        if (counter % 2 != 0) {
            Looper.myLooper();
            throw null;
        }

        // new Handler() needs a Looper on the current thread, and Looper.prepare() throws if one
        // already exists, so it is prepared only when missing.
        if (Looper.myLooper() == null) {
            int prepareCounter = seqC + 25;
            seqD = prepareCounter % 128;

            if (prepareCounter % 2 == 0) {
                Looper.prepare();
                int trap = 71 / 0;
            } else {
                Looper.prepare();
            }
        }

        final Handler handler = new Handler();

        try {
            URL httpUrl = new URL(url);
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.indexOf("", "", 0);
            Drawable.resolveOpacity(0, 0);

            // The connection is passed through Firebase Performance instrumentation before use and
            // cast back to HttpURLConnection.
            final HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection
                    .instrument(httpUrl.openConnection());
            String protocol = httpUrl.getProtocol();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] protocolType = new Object[1];
            getDynamicString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17, (char) Color.alpha(0),
                    4 - TextUtils.indexOf("", '0', 0), protocolType);

            // When the protocol matches the decoded name, the connection is cast to
            // HttpsURLConnection to install the logging verifier; the cast works only when the
            // connection really is one.
            if (protocol.equals(((String) protocolType[0]).intern()))
            {
                ((HttpsURLConnection) connection).setHostnameVerifier(new LoggingHostnameVerifier());
                seqC = (seqD + 77) % 128;
            }

            // 5000 ms to connect, 10000 ms between reads, and responses are not taken from the
            // cache.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] requestMethod = new Object[1];
            decodeSequence("\0\0\0\0", "", "",
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6137),
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 463478145,
                    requestMethod);
            // setRequestMethod throws ProtocolException for a name it does not support, which
            // lands in the catch below.
            connection.setRequestMethod(((String) requestMethod[0]).intern());
            connection.setDoInput(true);

            Map<String, String> requestHeaders = headers;
            if (requestHeaders != null) {
                seqC = (seqD + 5) % 128;
            }
            // Each header entry is set with setRequestProperty, which replaces any earlier value
            // for the same key.
            if (requestHeaders != null && requestHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            } else {
                Object[] headerName = new Object[1];
                decodeSequence("\0\0\0\0", "", "", (char) View.combineMeasuredStates(0, 0),
                        View.MeasureSpec.getSize(0), headerName);
                connection.setRequestProperty(((String) headerName[0]).intern(), "");
            }

            // Start of the 30000 ms budget that the read loop and the final check measure against.
            long startTime = System.currentTimeMillis();
            // Drops the connection if reading takes longer than 30 seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    connection.disconnect();
                }
            }, 30000L);
            ViewConfiguration.getScrollFriction();
            KeyEvent.normalizeMetaState(0);
            SystemClock.elapsedRealtimeNanos();
            connection.getRequestProperties();
            // On Android's HttpURLConnection, getInputStream throws for status codes of 400 and
            // above, and that exception leads to the catch that returns null.
            InputStream inputStream = connection.getInputStream();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] charset = new Object[1];
            getDynamicString(40 - View.MeasureSpec.getSize(0), (char) (48441 - TextUtils.indexOf("", "", 0)),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5, charset);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, ((String) charset[0]).intern()));
            Color.green(0);
            ViewConfiguration.getFadingEdgeLength();
            // The first call reads and stores the status; the later getResponseCode calls return
            // that stored value.
            connection.getResponseCode();

            // Example: 204 returns null, 302 returns the error marker, 200 goes on to read the
            // body.
            if (connection.getResponseCode() != 200) {
                if (connection.getResponseCode() >= 300 && connection.getResponseCode() < 600) {
                    Object[] errorMarker = new Object[1];
                    getDynamicString(View.resolveSize(0, 0), (char) (24739 - TextUtils.getOffsetBefore("", 0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8, errorMarker);
                    return ((String) errorMarker[0]).intern();
                }
                return null;
            }

            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ViewConfiguration.getLongPressTimeout();
            connection.getContentType();
            StringBuilder builder = new StringBuilder();

            String line;
            // readLine strips line terminators, so a decoded one-char separator (offset 45, length
            // 1) is appended after each line, the last one included.
            while ((line = reader.readLine()) != null) {
                seqC = (seqD + 71) % 128;
                // Checked once per line; a break here means the elapsed time is at least 30000 ms,
                // so the final check below returns null and the partial body is dropped.
                if (System.currentTimeMillis() - startTime >= 30000L) {
                    break;
                }
                builder.append(line);
                Object[] separator = new Object[1];
                getDynamicString(Gravity.getAbsoluteGravity(0, 0) + 45, (char) (ViewConfiguration.getTapTimeout() >> 16),
                        View.getDefaultSize(0, 0) + 1, separator);
                builder.append(((String) separator[0]).intern());
            }

            // Clears the delayed disconnect and any other callbacks on this handler before the
            // connection is closed.
            handler.removeCallbacksAndMessages(null);
            connection.disconnect();
            // Example: a read that ends after 12000 ms returns the body; one cut short at 30000 ms
            // or more returns null.
            if (System.currentTimeMillis() - startTime < 30000L) {
                String body = builder.toString();
                TextUtils.indexOf("", "");
                TextUtils.indexOf("", '0');
                android.os.Process.myPid();
                return body;
            }
            return null;
        }
        catch (Exception exception1) {
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getFadingEdgeLength();
            TextUtils.indexOf("", "", 0);
            exception1.getMessage();
            handler.removeCallbacksAndMessages(null);
            return null;
        }
    }

    /**
     * Called from the static initializer; sets the byte table that decodeName reads.
     */
    public static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 78;
    }

    // Builds a reflective method name from the name table; the result is stored in out[0].
    private static void decodeName(int count, int start, byte seed, Object[] out) {
        // Emits count * 2 + 1 bytes: the first is seed + 65 and each later one subtracts the next
        // table byte, read from position start * 3 + 4 onward.
        byte[] source = nameBytes;
        int position = start * 3 + 4;
        int last = count * 2;
        int value = seed + 65;
        byte[] decoded = new byte[last + 1];
        int index;
        // With a null table the first byte becomes position minus value, and position moves one
        // step ahead.
        if (source == null) {
            value = position++ + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            // With count 0 the result is one byte and the table is never read.
            if (index == last) {
                // The (byte[], int) String constructor sets each char's high byte to 0 and its low
                // byte to the byte, so each byte maps to one char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
        // unchanged; the RuntimeException return type lets callers write "throw rethrow(e)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    // Logs the host name before applying the platform's default host name check.
    private static final class LoggingHostnameVerifier implements HostnameVerifier {
        /**
         * Nested copies of the outer decoding state, kept separate from the outer class's fields.
         */
        private static byte[] nameBytes;
        private static int nameSeed;
        public static final String LOOKUP_NAME = "";
        private static int seqA;
        private static int seqB;
        private static int seqC;
        private static int seqD;
        private static char[] keyChars;
        /**
         * Used by decodeString's mix step in place of the outer keyLongB.
         */
        private static long keyLong;

        static {
            // Sets nameBytes before any nested decodeName call.
            initTables();
            seqA = 0;
            seqB = 1;
            seqC = 0;
            seqD = 1;
            keyChars = new char[]{};
            keyLong = -6420245622559337871L;
        }

        // Decodes an obfuscated string through reflective helpers; the result is stored in out[0].
        private static void decodeString(int offset, char key, int length, Object[] out) {
            // Follows the same two-pass scheme as getDynamicString and shares its cache keys, so
            // both must agree on the method signatures behind each key.
            try {
                LoopCursor cursor = new LoopCursor();
                long[] values = new long[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    int index = cursor.position;
                    int counter = seqB + 33;
                    seqA = counter % 128;
                    String methodName = LOOKUP_NAME;
                    try {
                        Map cache = ReflectCache.methodCache;
                        // The counter's parity picks one of two branches; both run the same three
                        // reflective stages, but one reads keyChars[offset - index] and the other
                        // keyChars[offset + index], and they compute the class-loading arguments
                        // differently.
                        if (counter % 2 != 0) {
                            char source = keyChars[offset - index];
                            Object firstMethod = cache.get(-812378578);
                            if (firstMethod == null) {
                                firstMethod = ((Class) ReflectCache.loadClass(ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16, 17 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (Color.red(0) + 59964))).getMethod(methodName, int.class);
                                cache.put(-812378578, firstMethod);
                            }
                            Long firstValue = (Long) ((Method) firstMethod).invoke(null, (int) source);
                            firstValue.longValue();

                            long position = cursor.position;
                            Object mixMethod = cache.get(750837749);
                            if (mixMethod == null) {
                                Class owner = (Class) ReflectCache.loadClass(246
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                Object[] name = new Object[1];
                                // Called with count 0, so the name comes from the start and seed
                                // values alone.
                                decodeName((byte) 0, (short) 0, (short) 0, name);
                                mixMethod = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                cache.put(750837749, mixMethod);
                            }
                            values[index] = (Long) ((Method) mixMethod).invoke(null, firstValue, position, keyLong, (int) key);

                            Object advanceMethod = cache.get(84420142);
                            if (advanceMethod == null) {
                                Class owner = (Class) ReflectCache.loadClass(985 - Gravity.getAbsoluteGravity(0, 0),
                                        19 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (short) 1, (short) 0, name);
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, cursor, cursor);
                        } else {
                            char source = keyChars[offset + index];
                            Object firstMethod = cache.get(-812378578);
                            if (firstMethod == null) {
                                firstMethod = ((Class) ReflectCache.loadClass(MotionEvent.axisFromString("") + 1,
                                        17 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (59964 - Color.green(0)))).getMethod(methodName, int.class);
                                cache.put(-812378578, firstMethod);
                            }
                            Long firstValue = (Long) ((Method) firstMethod).invoke(null, (int) source);
                            firstValue.longValue();

                            long position = cursor.position;
                            Object mixMethod = cache.get(750837749);
                            if (mixMethod == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectCache.loadClass((pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1) + 246,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 20,
                                        (char) View.resolveSize(0, 0));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (short) 0, (short) 0, name);
                                mixMethod = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                cache.put(750837749, mixMethod);
                            }
                            values[index] = (Long) ((Method) mixMethod).invoke(null, firstValue, position, keyLong, (int) key);

                            Object advanceMethod = cache.get(84420142);
                            if (advanceMethod == null) {
                                Class owner = (Class) ReflectCache.loadClass(android.os.Process.getGidForName("")
                                        + 986, 20 - Color.alpha(0),
                                        (char) (48 - AndroidCharacter.getMirror('0')));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (short) 1, (short) 0, name);
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, cursor, cursor);
                        }
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Second pass: each long is narrowed to its low 16 bits as a char while the cursor
                // is advanced through the cached helper.
                char[] chars = new char[length];
                cursor.position = 0;
                while (true) {
                    int index = cursor.position;
                    if (index >= length) {
                        String decoded = new String(chars);
                        int counter = seqA + 39;
                        seqB = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        out[0] = decoded;
                        return;
                    }
                    chars[index] = (char) (int) values[index];
                    try {
                        Map cache = ReflectCache.methodCache;
                        Object advanceMethod = cache.get(84420142);
                        if (advanceMethod == null) {
                            int first = (ViewConfiguration.getScrollBarSize() >> 8) + 985;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectCache.loadClass(first,
                                    20 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1)));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (short) 1, (short) 0, name);
                            advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, cursor, cursor);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final boolean verify(String host, SSLSession session) {
            // The decoded prefix (length 7 once Color.rgb(0, 0, 0) is subtracted, at offset 0 for
            // the platform's touch slop) and the host are printed to System.out on each check.
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            Object[] prefix = new Object[1];
            decodeString(ViewConfiguration.getTouchSlop() >> 8, (char) Color.alpha(0),
                    -16777209 - Color.rgb(0, 0, 0), prefix);
            out.println(builder.append(((String) prefix[0]).intern()).append(host).toString());
            int counter = seqD + 109;
            seqC = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // The answer comes only from the platform's default host name verifier, so host
            // checking is the same as without this wrapper.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }

        // Builds a reflective method name from the name table; the result is stored in out[0].
        private static void decodeName(byte count, short start, short seed, Object[] out) {
            // Emits count * 3 + 1 bytes starting at start + 110, subtracting table bytes read from
            // position seed * 4 + 4; with count 0 the table is never read.
            byte[] source = nameBytes;
            int position = seed * 4 + 4;
            int value = start + 110;
            int last = count * 3;
            byte[] decoded = new byte[last + 1];
            int index;
            // With a null table the first byte becomes last minus value, and position moves one
            // step ahead.
            if (source == null) {
                position++;
                value = -value + last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                decoded[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                byte delta = source[position];
                index++;
                position++;
                value = -delta + value;
            }
        }

        /**
         * Called from the nested static initializer, so decodeName here never sees a table that
         * has not been set.
         */
        public static void initTables() {
            nameBytes = new byte[]{};
            nameSeed = 70;
        }
    }
}
