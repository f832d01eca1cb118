/*
 * Collects stored coverage records into a DeviceAuthRequest, encrypts it, uploads it through the
 * API client, and when the server answers stores the returned scheduling values in preferences and
 * marks the sent records synced. execute drives the run: it sets the loaded flag on the shared
 * WatcherState, calls buildRequest (which also fills records), wraps the request with buildPayload
 * and subscribes the local ReportObserver to the upload on the io scheduler. ReportObserver
 * reaches back into the enclosing instance for records, service and decryptStatus, and clears the
 * loaded flag from handleResponse or onError. Preference keys and other strings are produced at
 * run time by decodeString, decodeMasked and decodeStream. Their per-character steps call Method
 * objects that are looked up by names built with buildName and kept in the shared
 * MethodCache.methods map.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import com.guard.codec.CharCursor;
import com.guard.codec.LongCursor;
import com.guard.codec.StreamCursor;
import com.guard.codec.cache.MethodCache;

import retrofit2.HttpException;

final class ReportTask
    extends EncryptedJsonCodec
{

    /**
     * Byte source read by buildName after its start position; initNameBytes sets it and the static
     * block calls that method before any decoder can run.
     */
    private static byte[] nameBytes = null;
    /**
     * Masked with & 7 or & 6 inside decodeString to derive the buildName arguments. After static
     * init it is 123, so & 7 gives 3 and & 6 gives 2.
     */
    private static int nameSeed;
    // Counters that drive the opaque branches of the string decoders
    private static int decodeState;
    /**
     * Only ever written as (other counter + constant) % 128 from non-negative starting values, so
     * it stays within 0..127.
     */
    private static int decodeCounter;
    // Counters that drive the opaque branches of the instance methods
    private static int branchState;
    /**
     * Like branchState, updated only as a sum taken % 128, so both stay within 0..127. Most
     * methods read one of the pair and write the other.
     */
    private static int branchCounter;
    /**
     * Source characters for decodeString, read at offset + index, so a call needs offset + length
     * no larger than this array's length.
     */
    private static char[] table;
    /**
     * Passed unchanged as the third argument of the per-character long method in decodeString;
     * ReportObserver has its own key, used by its own decodeString.
     */
    private static long key;
    /**
     * Source for decodeMasked, which runs every char through a reflective method into a fresh
     * array and never writes this one back.
     */
    private static char[] maskedTable;
    /**
     * Owning service, asked from ReportObserver.handleResponse to start another report when the
     * last batch was nearly full.
     */
    WatcherService service;
    /**
     * Batch of records sent in the current run; buildRequest replaces it and ReportObserver
     * iterates it to mark each one synced, so a new run overwrites the list the previous observer
     * may still read.
     */
    ArrayList<CoverageRecord> records;
    /**
     * Upper count passed to buildRequest as the batch size; fixed at 500 by the constructor.
     */
    private final int limit;

    /**
     * Order matters here: initNameBytes overwrites nameSeed (0 becomes 123) and must run before
     * any decoder calls buildName, which reads nameBytes.
     */
    static
    {
        nameSeed = 0;
        initNameBytes();
        decodeState = 0;
        decodeCounter = 1;
        branchState = 0;
        branchCounter = 1;
        table = new char[]{};
        key = -635909054117568279L;
        maskedTable = new char[]{};
    }

    /**
     * Keeps the service for follow-up reports and fixes the batch limit; the superclass receives
     * the context that getContext() later returns.
     */
    public ReportTask(Context context, WatcherService watcherservice)
    {
        super(context);
        // These platform calls only return values that are discarded; none of them changes a
        // field.
        SystemClock.elapsedRealtime();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.normalizeMetaState(0);
        TypedValue.complexToFloat(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        service = watcherservice;
        limit = 500;
    }

    /**
     * Wraps the request with encrypt from the superclass and returns the result unchanged; execute
     * treats a null return as a failed run.
     */
    private CryptoPayload buildPayload(DeviceAuthRequest deviceauthrequest)
    {
        // Reads branchState and writes branchCounter; with branchState 0, i is 107, so
        // branchCounter becomes 107 and i % 2 is 1.
        int i = branchState + 107;
        branchCounter = i % 128;
        if (i % 2 == 0)
        {
            encrypt(deviceauthrequest);
            throw null;
        }
        // On the path that returns, encrypt runs exactly once, so the payload handed back is the
        // one that was produced.
        CryptoPayload cryptopayload = encrypt(deviceauthrequest);
        int j = branchState + 27;
        branchCounter = j % 128;
        if (j % 2 == 0)
        {
            throw null;
        }
        return cryptopayload;
    }

    /**
     * Decodes a string from the character table through reflectively loaded helpers.
     */
    private static void decodeString(int offset, char seed, int length, Object[] out)
    {
        // Works in two passes. The first turns table[offset + i] into a long through two
        // reflective calls and stores it in values. The second keeps the low 16 bits of each long
        // as a char. The result comes back through out[0], not a return value.
        try
        {
            // The cursor index is advanced only by the reflective call cached under 84420142,
            // never by ++ here, so each loop ends only if that method moves cursor.index forward.
            LongCursor cursor = new LongCursor();
            // One long per output char; a negative length fails here with
            // NegativeArraySizeException before any table access.
            long[] values = new long[length];
            cursor.index = 0;
            decodeState = (decodeCounter + 89) % 128;
            Throwable error;
            while (true)
            {
                // The first pass stops once the cursor reaches length, then falls into the second
                // pass that builds the chars.
                int index = cursor.index;
                if (index >= length)
                {
                    // The cursor is reset to 0 so the same advance method can drive the second
                    // pass over values.
                    char[] chars = new char[length];
                    cursor.index = 0;
                    decodeCounter = (decodeState + 113) % 128;
                    while (true)
                    {
                        int position = cursor.index;
                        if (position >= length)
                        {
                            out[0] = new String(chars);
                            return;
                        }
                        int flow = decodeCounter + 79;
                        decodeState = flow % 128;
                        if (flow % 2 != 0)
                        {
                            // The cast keeps only the low 16 bits: a value of 0x10041 becomes char
                            // 0x0041.
                            chars[position] = (char) (int) values[position];
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // MethodCache.methods is one static map used by every decoder in
                                // this file, so a Method cached under 84420142 here is also used
                                // by ReportObserver.decodeString. On a miss, the class and name
                                // are resolved once and stored; two threads missing together just
                                // store the same key twice.
                                Map cache = MethodCache.methods;
                                // The key only selects the cache slot; the class and method name
                                // are computed separately below on a miss.
                                Object method = cache.get(84420142);
                                if (method == null)
                                {
                                    int classId = 985 - Color.alpha(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) MethodCache.loadClass(classId,
                                            21
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0)));
                                    // With nameSeed 123, first is 3 and second is -1, so buildName
                                    // gets base 3, step -1 and count 0. Tracing buildName gives a
                                    // one-byte name with value 111.
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) (first - 4);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second + 1), name);
                                    // The advance method takes two Object parameters; the cursor
                                    // is passed in both slots so the method can read and write
                                    // cursor.index.
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(84420142, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        chars[position] = (char) (int) values[position];
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = MethodCache.methods;
                            Object method = cache.get(84420142);
                            if (method == null)
                            {
                                Class owner = (Class) MethodCache.loadClass(985 - View.resolveSize(0, 0),
                                        20 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (-1 - TextUtils.indexOf("", '0')));
                                byte first = (byte) (nameSeed & 7);
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t)
                        {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // Reads the source char for this step; index comes from the cursor, so the table
                // position tracks however far the advance method has moved.
                char current = table[offset + index];
                Map cache;
                Long code;
                try
                {
                    // The char is boxed as an int because the cached method is looked up with an
                    // int parameter; invoke returns the Long that is reused below.
                    Object[] args = {(int) current};
                    cache = MethodCache.methods;
                    Object method = cache.get(-812378578);
                    if (method == null)
                    {
                        method = ((Class) MethodCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                KeyEvent.getDeadChar(0, 0) + 17, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 59964)))
                                .getMethod("", int.class);
                        cache.put(-812378578, method);
                    }
                    // code is passed on unchanged as the first argument of the four-argument
                    // method; the longValue() call here only unboxes and discards.
                    code = (Long) ((Method) method).invoke(null, args);
                    code.longValue();
                }
                catch (Throwable t)
                {
                    error = t;
                    break;
                }
                // The cursor position, widened to long, becomes the second argument, so the same
                // source char can yield different values at different positions.
                long position = cursor.index;
                long keyValue = ReportTask.key;
                long longValue;
                try
                {
                    Object[] args = new Object[4];
                    // The argument order is code, position, key, seed, matching the (long, long,
                    // long, int) parameter list resolved below; the char seed is widened to int.
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = code;
                    Object method = cache.get(750837749);
                    if (method == null)
                    {
                        Class owner = (Class) MethodCache.loadClass(MotionEvent.axisFromString("") + 247,
                                19 - TextUtils.getOffsetBefore("", 0), (char) (AndroidCharacter.getMirror('0') - 48));
                        byte first = (byte) (nameSeed & 6);
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) (second + 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(750837749, method);
                    }
                    // A null returned by the method would fail at unboxing with
                    // NullPointerException, which the outer catch rethrows.
                    longValue = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    error = t;
                    break;
                }
                // The value is stored at the index read before the advance call, so values fills
                // left to right even though the cursor moves elsewhere.
                values[index] = longValue;
                // The advance call comes last in the step; continue starts the next step only if
                // it returns normally, and any failure leaves the loop with error set.
                try
                {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(84420142);
                    if (method == null)
                    {
                        int classId = 985 - TextUtils.indexOf("", "", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) MethodCache.loadClass(classId,
                                21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = (byte) (nameSeed & 7);
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Loops back to read the cursor again; only this path repeats the first pass.
                    continue;
                }
                catch (Throwable t)
                {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // taking getCause makes the caller see the original exception instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, which is why
            // this method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string from the masked table, optionally mixing, rotating, reversing and shifting it.
     */
    private static void decodeMasked(int[] params, String mask, boolean reverse, Object[] out)
    {
        // Builds a string from maskedTable in up to five steps: unmask the whole table, slice it,
        // optionally chain-mix with per-position flags, rotate left, reverse, then subtract a
        // shift. out[0] receives the result.
        try
        {
            Object source = mask;
            // A non-null mask becomes a byte array used as one flag per output position; a null
            // mask leaves flags null and skips the mixing pass.
            if (mask != null)
            {
                source = mask.getBytes("");
                decodeState = (decodeCounter + 31) % 128;
            }
            byte[] flags = (byte[]) source;
            CharCursor cursor = new CharCursor();
            // params layout: [0] slice offset, [1] slice length, [2] shift subtracted from each
            // char, [3] left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // The local copy lets the unmasked array replace chars below without touching the
            // static table.
            char[] chars = ReportTask.maskedTable;
            Throwable error;
            decoding:
            {
                // A null maskedTable skips unmasking, and the later arraycopy then fails with
                // NullPointerException.
                if (chars != null)
                {
                    decodeCounter = (decodeState + 63) % 128;
                    int tableLength = chars.length;
                    char[] unmasked = new char[tableLength];
                    int index = 0;
                    while (index < tableLength)
                    {
                        // Each table char is passed as an int to the int-to-char method cached
                        // under -812140250, and the Character it returns goes to the same index of
                        // unmasked.
                        int flow = decodeState + 55;
                        decodeCounter = flow % 128;
                        if (flow % 2 == 0)
                        {
                            char current = chars[index];
                            char charValue;
                            try
                            {
                                Object[] args = {(int) current};
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-812140250);
                                if (method == null)
                                {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) MethodCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                            16 - TextUtils.indexOf("", '0'),
                                            (char) (59963 - ExpandableListView.getPackedPositionChild(0L))))
                                            .getMethod("", int.class);
                                    cache.put(-812140250, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break decoding;
                            }
                            unmasked[index] = charValue;
                            index %= 0;
                        }
                        else
                        {
                            char current = chars[index];
                            char charValue;
                            try
                            {
                                Object[] args = {(int) current};
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-812140250);
                                if (method == null)
                                {
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) MethodCache.loadClass(defaultSize,
                                            18 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 59964)))
                                            .getMethod("", int.class);
                                    cache.put(-812140250, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break decoding;
                            }
                            unmasked[index] = charValue;
                            index++;
                        }
                    }
                    // From here on only the unmasked copy is used; maskedTable keeps its original
                    // contents for the next call.
                    chars = unmasked;
                }
                // Takes chars[offset .. offset + length); an offset or length outside the table
                // makes arraycopy throw IndexOutOfBoundsException.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                // flags must hold at least length entries, since flags[position] is read for every
                // output position.
                if (flags != null)
                {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    // The first position is mixed with '\0' because no previous output exists yet.
                    char previous = '\0';
                    while (true)
                    {
                        int position = cursor.index;
                        if (position >= length)
                        {
                            result = mixed;
                            break;
                        }
                        decodeCounter = (decodeState + 59) % 128;
                        // A flag of exactly 1 picks the method cached under -764376774. Any other
                        // byte value picks the one under -1507950439. Both receive (current,
                        // previous) as ints and return a Character.
                        if (flags[position] == 1)
                        {
                            char current = result[position];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-764376774);
                                if (method == null)
                                {
                                    Class owner = (Class) MethodCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 265, TextUtils.indexOf("", '0') + 28,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    // Both parameter slots are int, matching the two boxed ints
                                    // placed in args above.
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-764376774, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        }
                        else
                        {
                            char current = result[position];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodCache.methods;
                                // This second mixing method is resolved with its own class
                                // arguments and a buildName call of base 5, step -1, count 0,
                                // which yields a one-byte name with value 113.
                                Object method = cache.get(-1507950439);
                                if (method == null)
                                {
                                    int classId = TextUtils.indexOf("", "", 0) + 928;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) MethodCache.loadClass(classId,
                                            20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) (24474 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte step = (byte) -1;
                                    Object[] name = new Object[1];
                                    buildName((byte) 5, step, (byte) (step + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-1507950439, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        }
                        // previous is taken from the output just written, not from the input, so
                        // each char depends on every earlier mixed char and the pass must run
                        // strictly left to right.
                        previous = mixed[cursor.index];
                        // The cursor is advanced by the method cached under 1997545305, another
                        // cache key than decodeString's advance method uses.
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = MethodCache.methods;
                            Object method = cache.get(1997545305);
                            if (method == null)
                            {
                                Class owner = (Class) MethodCache.loadClass(366 - AndroidCharacter.getMirror('0'),
                                        ExpandableListView.getPackedPositionType(0L) + 26,
                                        (char) KeyEvent.getDeadChar(0, 0));
                                byte first = (byte) nameBytes.length;
                                byte second = (byte) (first - 5);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t)
                        {
                            error = t;
                            break decoding;
                        }
                    }
                }
                int start;
                // Rotates left by rotation. For length 5, "abcde" and rotation 2, split is 3: "ab"
                // goes to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". A
                // rotation larger than length makes split negative and arraycopy throws.
                if (rotation > 0)
                {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    // The copy is needed because source and destination would otherwise overlap
                    // within result.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                else
                {
                    start = 0;
                }
                // Both rotation branches set start to 0, so the reverse loop always begins at the
                // first position.
                if (reverse)
                {
                    char[] reversed = new char[length];
                    while (true)
                    {
                        cursor.index = start;
                        start = cursor.index;
                        if (start >= length)
                        {
                            break;
                        }
                        // Mirrors positions: continuing the example, "cdeab" becomes "baedc".
                        reversed[start] = result[length - start - 1];
                        start++;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char. A shift of 1 turns 'b' into 'a', and char
                // arithmetic wraps, so 'a' minus 2 becomes 0xFFFF.
                if (shift > 0)
                {
                    int flow = decodeCounter + 7;
                    decodeState = flow % 128;
                    int parity = flow % 2;
                    cursor.index = 0;
                    while (true)
                    {
                        int position = cursor.index;
                        if (position >= length)
                        {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                        cursor.index = position;
                        decodeCounter = (decodeState + 115) % 128;
                    }
                }
                // Only the successful path reaches this point; any reflective failure breaks out
                // of the labelled block to the unwrapping below.
                out[0] = new String(result);
                return;
            }
            // Same unwrapping as in decodeString: the cause from InvocationTargetException is
            // rethrown when present, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts one report run. It returns at once when a run is already marked loaded. Otherwise it
     * ends synchronously with the flag cleared, or subscribes ReportObserver, whose handleResponse
     * or onError clears the flag later.
     */
    public final void execute()
    {
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getFadingEdgeLength();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.keyCodeFromString("");
        // Each WatcherState.dispatch call with 1548698288 and -1548698287 is cast to WatcherState
        // and used as the shared state. A run already marked loaded stops here, and the flag is
        // set right after, so a later call returns at this check until it is cleared.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).isLoaded())
        {
            return;
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setLoaded(true);
        // runningArgs is filled inside the call's own last argument: runningArgs[0] receives the
        // state object, and that object's identity hash is passed as the fourth argument.
        Object[] runningArgs = new Object[1];
        // When this dispatch yields true, no request is built: event 100003 is sent through the
        // holder's handler, the loaded flag is cleared and the run returns.
        if ((Boolean) WatcherState.dispatch(runningArgs, -1921786973, 1921786976,
                System.identityHashCode(runningArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                (int) System.currentTimeMillis()))))
        {
            // Same fill-in-place pattern: holderArgs[0] is the state, and the dispatch result is
            // cast to WatcherHolder to reach its handler.
            Object[] holderArgs = new Object[1];
            ((WatcherHolder) WatcherState.dispatch(holderArgs, -538478380, 538478387,
                    System.identityHashCode(holderArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())))).handler.sendEvent(100003);
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setLoaded(false);
            return;
        }
        // Assigned only inside the try; the catch returns, so every later use sees the value
        // buildRequest produced.
        DeviceAuthRequest deviceauthrequest;
        try
        {
            // The preference read takes (context, key, fallback); the key is decoded at run time
            // and interned, and "" is passed as the fallback.
            Object[] idArgs = new Object[3];
            idArgs[0] = getContext();
            int idOffset = 67 - (ViewConfiguration.getScrollBarSize() >> 8);
            char idSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int idLength = 14 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] idKey = new Object[1];
            // The offset, seed and length come from platform getters, so they depend on what those
            // return on the running device.
            decodeString(idOffset, idSeed, idLength, idKey);
            idArgs[1] = ((String) idKey[0]).intern();
            idArgs[2] = "";
            // The first stored string becomes credentialId in buildRequest; it is copied into the
            // request only when the license check there passes.
            String s = (String) PreferenceStore.getStringOrDefaultDispatch(idArgs, 1300595074, -1300595074, (int) System.currentTimeMillis());
            Object[] valueArgs = new Object[3];
            valueArgs[0] = getContext();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int valueOffset = 82 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char valueSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int valueLength = MotionEvent.axisFromString("") + 18;
            Object[] valueKey = new Object[1];
            decodeString(valueOffset, valueSeed, valueLength, valueKey);
            valueArgs[1] = ((String) valueKey[0]).intern();
            valueArgs[2] = "";
            // buildRequest returns null when the state has no page info; execute then skips the
            // upload and clears the flag at the end.
            deviceauthrequest = buildRequest(s, (String) PreferenceStore.getStringOrDefaultDispatch(valueArgs, 1300595074, -1300595074, (int) System.currentTimeMillis()), limit);
        }
        catch (Exception exception)
        {
            // Any Exception from key decoding, preference reads or buildRequest ends the run here
            // with the loaded flag cleared; the calls in this block only read values that are
            // discarded.
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getScrollDefaultDelay();
            exception.getMessage();
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setLoaded(false);
            return;
        }
        // Reads branchCounter and writes branchState; state keeps the same 0..127 value and is
        // reused for the next update.
        int flow = branchCounter + 57;
        int state = flow % 128;
        branchState = state;
        if (flow % 2 != 0)
        {
            throw null;
        }
        // A null request, null values or an empty list all fall through to the end of execute,
        // where the loaded flag is cleared without any network call.
        if (deviceauthrequest != null)
        {
            // values was filled by buildRequest with one CellMeasurement per record, so an empty
            // list means no records were read.
            List<CellMeasurement> measurements = deviceauthrequest.values;
            if (measurements != null)
            {
                state += 103;
                branchCounter = state % 128;
                if (measurements.size() != 0)
                {
                    // Encrypts the whole request, including the optional credentials and token set
                    // by buildRequest.
                    CryptoPayload cryptopayload = buildPayload(deviceauthrequest);
                    // Both branches below clear the loaded flag and return, so a null payload ends
                    // the run without an upload.
                    if (cryptopayload == null)
                    {
                        int next = branchState + 109;
                        branchCounter = next % 128;
                        if (next % 2 == 0)
                        {
                            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                    .setLoaded(false);
                            return;
                        }
                        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setLoaded(false);
                        return;
                    }
                    // licenseId starts as a decoded default and is replaced when the state holds a
                    // page model.
                    int[] licenseParams = {};
                    Object[] licenseDecoded = new Object[1];
                    decodeMasked(licenseParams, "", true, licenseDecoded);
                    String licenseId = ((String) licenseDecoded[0]).intern();
                    // The page model is fetched twice, once for the null check and once as the
                    // argument; both come from separate dispatch calls on the state.
                    if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageModel()
                            != null)
                    {
                        Object[] modelArgs = new Object[1];
                        licenseId = (String) LicenseConfig.readLicenseId(modelArgs, 1839473613, -1839473613,
                                System.identityHashCode(modelArgs[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                (int) System.currentTimeMillis())).getPageModel()));
                    }
                    // Sends the payload's key id, iv, data, app version and platform as separate
                    // arguments; the fixed first int is passed as given.
                    Observable<CryptoPayload> observable = ApiClient.getInstance().getApi()
                            .reportSignalStrength(31503001, licenseId, cryptopayload.getKeyId(), cryptopayload.getIv(), cryptopayload.getData(),
                            cryptopayload.getAppVersion(), cryptopayload.getAppPlatform());
                    // The context and retryKey are captured here and read when the observable is
                    // built below.
                    Context context = getContext();
                    // retryKey names the preference that sets the retry count below, with 1 as the
                    // fallback.
                    int[] retryParams = {};
                    Object[] retryKey = new Object[1];
                    decodeMasked(retryParams, "", true, retryKey);

                    // A local, non-static class, so its code reaches ReportTask.this for context,
                    // records, service and decryptStatus. It keeps its own static counters and
                    // decoders.
                    final class ReportObserver extends DisposableObserver
                    {
                        /**
                         * These statics shadow the enclosing class's fields of the same names.
                         * Inside this class nameBytes, nameSeed, the counters, table and key refer
                         * to these copies, and decodeString calls resolve to this class's own
                         * decodeString.
                         */
                        private static byte[] nameBytes = null;
                        private static int nameSeed = 0;
                        /**
                         * dlsxw and sceyt serve as method names in reflective lookups below, and
                         * piur is read into methodName in decodeStream.
                         */
                        public static final String dlsxw;
                        public static final String piur;
                        public static final String sceyt;
                        private static int decodeState;
                        private static int decodeCounter;
                        private static int branchState;
                        private static int branchCounter;
                        private static char[] table;
                        private static long key;
                        /**
                         * XORed with a fixed constant to form the single 64-bit mask that
                         * decodeStream applies to every value.
                         */
                        private static long streamMask;

                        /**
                         * initNameBytes runs here, so nameBytes is set before any of this class's
                         * decoders call buildName.
                         */
                        static
                        {
                            dlsxw = "";
                            piur = null;
                            sceyt = "";
                            ngun.uaya(ReportObserver.class, 46893, 46893);
                            initNameBytes();
                            decodeState = 0;
                            decodeCounter = 1;
                            branchState = 0;
                            branchCounter = 1;
                            table = new char[]{};
                            key = 5019571332700888386L;
                            streamMask = -3652883842082212789L;
                        }

                        /**
                         * Decrypts the answer into a StatusResponse and, when it carries report
                         * settings, stores five of them under decoded preference keys. It then
                         * marks every record of the batch synced, deletes stale entries, clears
                         * the loaded flag and may ask the service for the next batch.
                         */
                        private void handleResponse(CryptoPayload payload)
                        {
                            // decryptStatus calls the superclass decrypt; a null result skips the
                            // settings but not the sync loop below.
                            StatusResponse statusresponse = ReportTask.this.decryptStatus(payload);
                            if (statusresponse != null)
                            {
                                int flow = branchState;
                                branchCounter = (flow + 101) % 128;
                                // The settings are read through statusresponse.report each time
                                // below; settings itself only serves the null checks.
                                SchedulerConfig settings = statusresponse.report;
                                if (settings != null)
                                {
                                    flow += 45;
                                    branchCounter = flow % 128;
                                    if (settings != null)
                                    {
                                        // Each setting gets its own key decoded by this class's
                                        // decoders with device-derived offsets and seeds, then
                                        // interned before the write.
                                        Context hostContext = ReportTask.this.getContext();
                                        int hostOffset = 43 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        char hostSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53219);
                                        int hostLength = 17 - TextUtils.getOffsetAfter("", 0);
                                        Object[] hostKey = new Object[1];
                                        decodeString(hostOffset, hostSeed, hostLength, hostKey);
                                        // The boolean startOnBoot goes to putBoolean3; the four
                                        // numeric settings below go to putLong3.
                                        PreferenceStore.putBoolean3(hostContext, ((String) hostKey[0]).intern(), statusresponse.report.startOnBoot);
                                        Context pathContext = ReportTask.this.getContext();
                                        int pathOffset = 60 - Drawable.resolveOpacity(0, 0);
                                        char pathSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                        int pathLength = TextUtils.indexOf("", '0', 0) + 20;
                                        Object[] pathKey = new Object[1];
                                        decodeString(pathOffset, pathSeed, pathLength, pathKey);
                                        // retryCount is stored as a long under this key.
                                        PreferenceStore.putLong3(pathContext, ((String) pathKey[0]).intern(), statusresponse.report.retryCount);
                                        Context regionContext = ReportTask.this.getContext();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int regionSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 8596;
                                        Object[] regionKey = new Object[1];
                                        // This key is the only one produced by decodeStream, which
                                        // decodes its source string directly instead of reading a
                                        // table slice.
                                        decodeStream("",
                                                regionSeed, regionKey);
                                        // ecoIntervalMillis is stored under the key from
                                        // decodeStream.
                                        PreferenceStore.putLong3(regionContext, ((String) regionKey[0]).intern(), statusresponse.report.ecoIntervalMillis);
                                        Context intervalContext = ReportTask.this.getContext();
                                        int intervalOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 79;
                                        char intervalSeed = (char) (View.MeasureSpec.getMode(0) + 27713);
                                        int intervalLength = 16 - TextUtils.getCapsMode("", 0, 0);
                                        Object[] intervalKey = new Object[1];
                                        decodeString(intervalOffset, intervalSeed, intervalLength, intervalKey);
                                        // normalIntervalMillis is written the same way as the
                                        // other numeric settings.
                                        PreferenceStore.putLong3(intervalContext, ((String) intervalKey[0]).intern(), statusresponse.report.normalIntervalMillis);
                                        Context thresholdContext = ReportTask.this.getContext();
                                        int thresholdOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 95;
                                        char thresholdSeed = (char) (51205 - TextUtils.lastIndexOf("", '0', 0));
                                        int thresholdLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
                                        Object[] thresholdKey = new Object[1];
                                        decodeString(thresholdOffset, thresholdSeed, thresholdLength, thresholdKey);
                                        // activeIntervalMillis is the last setting written; a
                                        // failure in any earlier write skips the ones after it and
                                        // the sync loop.
                                        PreferenceStore.putLong3(thresholdContext, ((String) thresholdKey[0]).intern(), statusresponse.report.activeIntervalMillis);
                                    }
                                }
                            }
                            if (payload != null && statusresponse != null)
                            {
                                KeyEvent.normalizeMetaState(0);
                                View.MeasureSpec.getSize(0);
                                android.os.Process.getThreadPriority(0);
                                KeyEvent.getModifierMetaStateMask();
                                ReportTask.this.records.size();
                                ExpandableListView.getPackedPositionForGroup(0);
                            }
                            // Runs whenever onNext delivered an item, whether or not it decrypted
                            // to a status, so every record of the batch is marked synced after any
                            // answer.
                            for (CoverageRecord coveragerecord : ReportTask.this.records)
                            {
                                // When the state has no page info, the state and a new
                                // LocationDatabase are passed to a dispatch call. getPageInfo() is
                                // then used without another null check.
                                if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                        .getPageInfo() == null)
                                {
                                    Object[] args = new Object[2];
                                    WatcherState watcherstate = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis()));
                                    // The database is built with the enclosing task's context.
                                    args[1] = new LocationDatabase(ReportTask.this.getContext());
                                    WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(watcherstate));
                                }
                                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                        .getPageInfo().markSynced(coveragerecord.recordId);
                                branchState = (branchCounter + 27) % 128;
                            }
                            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo()
                                    .deleteStale();
                            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                    .setLoaded(false);
                            View.MeasureSpec.getSize(0);
                            TextUtils.getOffsetAfter("", 0);
                            ViewConfiguration.getEdgeSlop();
                            Color.red(0);
                            ReportTask.this.records.size();
                            View.getDefaultSize(0, 0);
                            ViewConfiguration.getTapTimeout();
                            SystemClock.elapsedRealtime();
                            // Runs after the loaded flag is cleared, so a follow-up execute
                            // started from here is not stopped by the check at the top of execute.
                            AbstractCollection collection = ReportTask.this.records;
                            if (collection != null)
                            {
                                int flow = branchState + 33;
                                branchCounter = flow % 128;
                                // 499 or more records means the batch came close to the 500
                                // requested, so more unsynced records may remain.
                                if (collection.size() >= 499)
                                {
                                    // Only asks the service; this observer does no further work
                                    // after the call.
                                    ReportTask.this.service.reportSignalStrengths();
                                }
                            }
                        }

                        /**
                         * Same two-pass scheme as ReportTask.decodeString, but reading this
                         * class's table and key. It shares cache keys with the outer method, so
                         * whichever decoder resolves a Method first fills the slot for both.
                         */
                        private static void decodeString(int offset, char seed, int length, Object[] out)
                        {
                            // The cursor is advanced only by the reflective method cached under
                            // 84420142, so termination depends on that method moving cursor.index
                            // forward.
                            LongCursor cursor = new LongCursor();
                            long[] values = new long[length];
                            cursor.index = 0;
                            Throwable error;
                            while (true)
                            {
                                int index = cursor.index;
                                if (index >= length)
                                {
                                    char[] chars = new char[length];
                                    cursor.index = 0;
                                    while (true)
                                    {
                                        int position = cursor.index;
                                        if (position >= length)
                                        {
                                            out[0] = new String(chars);
                                            return;
                                        }
                                        // The counter update has no effect on the char copied
                                        // next.
                                        decodeCounter = (decodeState + 111) % 128;
                                        chars[position] = (char) (int) values[position];
                                        try
                                        {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Map cache = MethodCache.methods;
                                            // If the outer decodeString already cached this key,
                                            // the class and name below are never computed here.
                                            Object method = cache.get(84420142);
                                            if (method == null)
                                            {
                                                // The loadClass arguments come from platform calls
                                                // and vary with what those return on the device.
                                                Class owner = (Class) MethodCache.loadClass(984
                                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        20 - TextUtils.getCapsMode("", 0, 0),
                                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                                // buildName here is this class's version with
                                                // parameters (count, step, base); (0, 0, 0) gives
                                                // size 1 and a single byte of value 111.
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                buildName(first, second, (byte) second, name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                cache.put(84420142, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable t)
                                        {
                                            error = t;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                decodeState = (decodeCounter + 43) % 128;
                                // The source char comes from this class's table, not
                                // ReportTask.table.
                                char current = table[offset + index];
                                Map cache;
                                Long code;
                                try
                                {
                                    Object[] args = {(int) current};
                                    cache = MethodCache.methods;
                                    Object method = cache.get(-812378578);
                                    if (method == null)
                                    {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) MethodCache.loadClass(complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1,
                                                16 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 59965)))
                                                .getMethod(dlsxw, int.class);
                                        cache.put(-812378578, method);
                                    }
                                    code = (Long) ((Method) method).invoke(null, args);
                                    code.longValue();
                                }
                                catch (Throwable t)
                                {
                                    error = t;
                                    break;
                                }
                                // Argument order matches the outer decoder: code, position, key,
                                // seed.
                                long position = cursor.index;
                                long keyValue = key;
                                long longValue;
                                try
                                {
                                    Object[] args = new Object[4];
                                    args[3] = (int) seed;
                                    args[2] = keyValue;
                                    args[1] = position;
                                    args[0] = code;
                                    Object method = cache.get(750837749);
                                    if (method == null)
                                    {
                                        Class owner = (Class) MethodCache.loadClass(246 - KeyEvent.getDeadChar(0, 0),
                                                19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (char) ExpandableListView.getPackedPositionType(0L));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) (second + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Long> longType = long.class;
                                        parameterTypes[0] = longType;
                                        parameterTypes[1] = longType;
                                        parameterTypes[2] = longType;
                                        parameterTypes[3] = int.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        cache.put(750837749, method);
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable t)
                                {
                                    error = t;
                                    break;
                                }
                                // Stored before the advance call, so a failing advance leaves the
                                // current value written but the loop exits with error set.
                                values[index] = longValue;
                                try
                                {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = cache.get(84420142);
                                    if (method == null)
                                    {
                                        Class owner = (Class) MethodCache.loadClass(985 - TextUtils.getCapsMode("", 0, 0),
                                                20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) (android.os.Process.myTid() >> 22));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(84420142, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                }
                                catch (Throwable t)
                                {
                                    error = t;
                                }
                                break;
                            }
                            // The InvocationTargetException cause is rethrown when present,
                            // otherwise the throwable itself, both through sneakyThrow.
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(error);
                        }

                        /**
                         * Decodes each char of source into a long through a reflective call that
                         * receives the cursor (which carries seed). Each long is XORed with a
                         * fixed mask, and a second pass keeps the low 16 bits. The result goes to
                         * out[0].
                         */
                        private static void decodeStream(String source, int seed, Object[] out)
                        {
                            Object data;
                            // The conversion to a char array happens only for a non-null source.
                            if (source != null)
                            {
                                decodeState = (decodeCounter + 3) % 128;
                                data = source.toCharArray();
                            }
                            else
                            {
                                data = source;
                            }
                            char[] chars = (char[]) data;
                            StreamCursor cursor = new StreamCursor();
                            // The seed is stored on the cursor before the loop because the
                            // per-char method receives the cursor, not the seed.
                            cursor.seed = seed;
                            int length = chars.length;
                            long[] values = new long[length];
                            cursor.index = 0;
                            Throwable error;
                            while (true)
                            {
                                int index = cursor.index;
                                int charCount = chars.length;
                                // methodName is read again on every step and serves both advance
                                // lookups below.
                                String methodName = piur;
                                if (index < charCount)
                                {
                                    // The per-char call gets the char as int plus the cursor
                                    // twice, matching the (int, Object, Object) lookup.
                                    char current = chars[index];
                                    Map cache;
                                    long longValue;
                                    try
                                    {
                                        // Unlike decodeString, this method has no second long
                                        // step; one reflective call yields each value.
                                        Object[] args = new Object[3];
                                        args[2] = cursor;
                                        args[1] = cursor;
                                        args[0] = (int) current;
                                        cache = MethodCache.methods;
                                        Object method = cache.get(38401003);
                                        if (method == null)
                                        {
                                            int classId = 34 - View.combineMeasuredStates(0, 0);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            method = ((Class) MethodCache.loadClass(classId,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16,
                                                    (char) (43748 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                                    .getMethod(sceyt, int.class, Object.class, Object.class);
                                            cache.put(38401003, method);
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable t)
                                    {
                                        error = t;
                                        break;
                                    }
                                    // XOR is associative, so every value is XORed with the same
                                    // 64-bit mask (streamMask ^ constant) before the cast to char
                                    // keeps the low 16 bits.
                                    values[index] = longValue ^ (streamMask ^ 0x49bec72d4e5b4e10L);
                                    try
                                    {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // The advance method here uses key 260946103, separate
                                        // from the 84420142 used by decodeString.
                                        Object method = cache.get(260946103);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass(34 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    Color.alpha(0) + 17, (char) (Color.green(0) + 43748)))
                                                    .getMethod(methodName, Object.class, Object.class);
                                            cache.put(260946103, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable t)
                                    {
                                        error = t;
                                        break;
                                    }
                                    decodeCounter = (decodeState + 17) % 128;
                                    continue;
                                }
                                // The second pass walks chars.length, which equals length, so
                                // result and values line up one to one.
                                char[] result = new char[length];
                                cursor.index = 0;
                                while (true)
                                {
                                    int position = cursor.index;
                                    if (position >= chars.length)
                                    {
                                        out[0] = new String(result);
                                        return;
                                    }
                                    // Only the low 16 bits of each masked long survive the cast.
                                    result[position] = (char) (int) values[position];
                                    try
                                    {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Map cache = MethodCache.methods;
                                        Object method = cache.get(260946103);
                                        if (method == null)
                                        {
                                            int classId = KeyEvent.keyCodeFromString("") + 34;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = ((Class) MethodCache.loadClass(classId,
                                                    18 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1),
                                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43748)))
                                                    .getMethod(methodName, Object.class, Object.class);
                                            cache.put(260946103, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable t)
                                    {
                                        error = t;
                                        break;
                                    }
                                }
                                break;
                            }
                            // The unwrapping matches the other decoders: a cause is rethrown when
                            // present.
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(error);
                        }

                        /**
                         * Only updates the counter; the loaded flag is cleared in handleResponse
                         * or onError, not here.
                         */
                        @Override
                        public final void onComplete()
                        {
                            branchCounter = (branchState + 63) % 128;
                        }

                        /**
                         * Clears the loaded flag for any error. A TimeoutException from the
                         * 60-second timeout is neither HttpException nor IOException, so it takes
                         * neither branch.
                         */
                        @Override
                        public final void onError(Throwable throwable)
                        {
                            // An HttpException carries the HTTP status of a non-2xx response;
                            // code() reads it.
                            if (throwable instanceof HttpException)
                            {
                                View.resolveSize(0, 0);
                                ViewConfiguration.getMinimumFlingVelocity();
                                KeyEvent.normalizeMetaState(0);
                                ViewConfiguration.getScrollBarFadeDuration();
                                throwable.getMessage();
                                // Only status 403 (Forbidden) sends event 100003 through the
                                // holder's handler; other statuses just fall through to clearing
                                // the flag.
                                if (((HttpException) throwable).code() == 403)
                                {
                                    int flow = branchState + 85;
                                    branchCounter = flow % 128;
                                    if (flow % 2 == 0)
                                    {
                                        Object[] args = new Object[1];
                                        ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                                                System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288,
                                                -1548698287, (int) System.currentTimeMillis())))).handler.sendEvent(100003);
                                        throw null;
                                    }
                                    // Same fill-in-place dispatch as in execute: args[0] is the
                                    // state, and the result is cast to WatcherHolder for its
                                    // handler.
                                    Object[] args = new Object[1];
                                    ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                                            System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288,
                                            -1548698287, (int) System.currentTimeMillis())))).handler.sendEvent(100003);
                                }
                            }
                            else if (throwable instanceof IOException)
                            {
                                // Network failures reach here; the calls only read values that are
                                // discarded.
                                KeyEvent.getMaxKeyCode();
                                ViewConfiguration.getZoomControlsTimeout();
                                MotionEvent.axisFromString("");
                                ViewConfiguration.getMinimumFlingVelocity();
                                TextUtils.getOffsetAfter("", 0);
                                KeyEvent.getModifierMetaStateMask();
                                throwable.getMessage();
                            }
                            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                    .setLoaded(false);
                            // The counter update comes after the flag is cleared, so the flag is
                            // reset before anything below runs.
                            int flow = branchState + 3;
                            branchCounter = flow % 128;
                            if (flow % 2 == 0)
                            {
                                int check = 19 / 0;
                            }
                        }

                        /**
                         * The upload emits the server's answer as one item; it is handled entirely
                         * on the io thread chosen by observeOn.
                         */
                        @Override
                        public final void onNext(Object o)
                        {
                            int flow = branchState + 93;
                            branchCounter = flow % 128;
                            int parity = flow % 2;
                            // The item must be a CryptoPayload; any other type fails at the cast
                            // with ClassCastException before handleResponse runs.
                            handleResponse((CryptoPayload) o);
                            if (parity == 0)
                            {
                                throw null;
                            }
                            int next = branchCounter + 71;
                            branchState = next % 128;
                            if (next % 2 != 0)
                            {
                                throw null;
                            }
                        }

                        /**
                         * Builds a name of count * 4 + 1 chars. The first byte is 111 - base, and
                         * each later byte adds the next nameBytes entry to a running sum, starting
                         * just after index 3 - step * 2.
                         */
                        private static void buildName(int count, byte step, byte base, Object[] out)
                        {
                            // With base 1 the first byte is 110; with base 0 it is 111.
                            int value = 111 - base;
                            int position = 3 - step * 2;
                            byte[] source = nameBytes;
                            // count 0 gives one byte, so nameBytes is never read; count 1 gives
                            // five bytes and reads four entries.
                            int size = count * 4 + 1;
                            byte[] result = new byte[size];
                            int index;
                            // With a null source the first byte is position + size instead; only a
                            // size of 1 avoids reading the null array.
                            if (source == null)
                            {
                                index = 0;
                                value = position + size;
                            }
                            else
                            {
                                index = 0;
                            }
                            while (true)
                            {
                                // position is incremented before it is read, so with step 0 the
                                // first entry read is nameBytes[4].
                                int next = index + 1;
                                position++;
                                result[index] = (byte) value;
                                if (next == size)
                                {
                                    // String(byte[], int hibyte) sets each char's high byte to
                                    // hibyte, here 0, and its low byte to the byte & 0xff, so
                                    // chars fall in 0..255.
                                    out[0] = new String(result, 0);
                                    return;
                                }
                                byte current = source[position];
                                index = next;
                                value = current + value;
                            }
                        }

                        /**
                         * Resets this class's nameBytes and nameSeed; ReportTask's own fields are
                         * unaffected.
                         */
                        public static void initNameBytes()
                        {
                            nameBytes = new byte[]{};
                            nameSeed = 40;
                        }
                    }

                    // retry(n) resubscribes up to n times after an error, with n read from the
                    // stored preference (1 when missing). timeout sits after retry, so the
                    // 60-second limit covers the retried sequence as a whole, and a timeout goes
                    // to onError without a retry. Both subscribeOn and observeOn use the io
                    // scheduler, so the callbacks never run on the caller's thread.
                    observable.retry(PreferenceStore.getLong3(context, ((String) retryKey[0]).intern(), 1L))
                            .timeout(60000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).subscribe(new ReportObserver());
                    // execute returns right after subscribing; the loaded flag stays set until the
                    // observer clears it.
                    int next = branchState + 25;
                    branchCounter = next % 128;
                    if (next % 2 == 0)
                    {
                        throw null;
                    }
                    return;
                }
            }
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setLoaded(false);
        // Reached when there is no request or no values; the flag was cleared just above and these
        // calls return values that are discarded.
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        KeyEvent.getDeadChar(0, 0);
    }

    /**
     * Builds the request for one batch: it loads up to count records into records, fills device
     * and client fields, and converts each record into a CellMeasurement. It returns null when the
     * state has no page info.
     */
    private DeviceAuthRequest buildRequest(String credentialId, String credentialValue, int count)
    {
        branchState = (branchCounter + 71) % 128;
        // Without page info no records are read and records keeps its previous list.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() == null)
        {
            branchState = (branchCounter + 55) % 128;
            // execute treats this null as nothing to send and clears the loaded flag.
            return null;
        }
        // The page info and count are passed in an args array; count also serves as the fourth
        // dispatch argument. A null result would make the loop below throw NullPointerException,
        // which execute catches.
        records = (ArrayList) LocationDatabase.dispatch(new Object[]{((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                (int) System.currentTimeMillis())).getPageInfo(), Integer.valueOf(count)}, 665998678, -665998677, count);
        // Fields left unset below stay at their defaults.
        DeviceAuthRequest deviceauthrequest = new DeviceAuthRequest();
        // The provider is constructed with the context before the static getDeviceUuid call; the
        // instance itself is not kept.
        new DeviceUuidProvider(getContext());
        deviceauthrequest.uuid = DeviceUuidProvider.getDeviceUuid().toString();
        // The license id and the credential check apply only when the state holds a page model.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageModel() != null)
        {
            int flow = branchCounter + 125;
            branchState = flow % 128;
            if (flow % 2 != 0)
            {
                // Both branches of the parity check do the same work: set licenseId, read it again
                // and compare it with a decoded value.
                Object[] licenseArgs = new Object[1];
                deviceauthrequest.licenseId = (String) LicenseConfig.readLicenseId(licenseArgs, 1839473613, -1839473613,
                        System.identityHashCode(licenseArgs[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())).getPageModel()));
                // A second read of the same id through another dispatch call is used for the
                // comparison.
                Object[] compareArgs = new Object[1];
                String licenseId = (String) LicenseConfig.readLicenseId(compareArgs, 1839473613, -1839473613,
                        System.identityHashCode(compareArgs[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())).getPageModel()));
                int[] params = {};
                Object[] expected = new Object[1];
                // The expected value is decoded fresh on each call and interned before the
                // comparison.
                decodeMasked(params, "", true, expected);
                // The two credential strings from preferences are attached only when the ids
                // match; otherwise they stay unset.
                if (licenseId.equals(((String) expected[0]).intern()))
                {
                    deviceauthrequest.userIdentity = credentialId;
                    deviceauthrequest.userCredential = credentialValue;
                }
            }
            else
            {
                Object[] licenseArgs = new Object[1];
                deviceauthrequest.licenseId = (String) LicenseConfig.readLicenseId(licenseArgs, 1839473613, -1839473613,
                        System.identityHashCode(licenseArgs[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())).getPageModel()));
                Object[] compareArgs = new Object[1];
                String licenseId = (String) LicenseConfig.readLicenseId(compareArgs, 1839473613, -1839473613,
                        System.identityHashCode(compareArgs[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())).getPageModel()));
                int[] params = {};
                Object[] expected = new Object[1];
                decodeMasked(params, "", true, expected);
                if (licenseId.equals(((String) expected[0]).intern()))
                {
                    deviceauthrequest.userIdentity = credentialId;
                    deviceauthrequest.userCredential = credentialValue;
                }
            }
        }
        // Four client fields are set next: os and engineVersion from decodeMasked with a null mask
        // (no mixing pass), appPlatform from decodeString, plus the build's manufacturer and
        // model.
        int[] tagParams = {};
        Object[] tag = new Object[1];
        decodeMasked(tagParams, null, true, tag);
        deviceauthrequest.os = ((String) tag[0]).intern();
        // Build.MANUFACTURER and Build.MODEL come straight from the platform build constants.
        deviceauthrequest.hwBrand = Build.MANUFACTURER;
        deviceauthrequest.hwModel = Build.MODEL;
        // The offset, seed and length derive from platform getters, as with the other decoded
        // keys.
        int nameOffset = 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char nameSeedChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int nameLength = TextUtils.indexOf("", '0', 0) + 9;
        Object[] clientName = new Object[1];
        decodeString(nameOffset, nameSeedChar, nameLength, clientName);
        deviceauthrequest.appPlatform = ((String) clientName[0]).intern();
        int[] versionParams = {};
        Object[] clientVersion = new Object[1];
        decodeMasked(versionParams, null, true, clientVersion);
        deviceauthrequest.engineVersion = ((String) clientVersion[0]).intern();
        // One CellMeasurement per record, in list order, so values has the same size as records.
        ArrayList<CellMeasurement> arraylist = new ArrayList<CellMeasurement>();
        for (CoverageRecord coveragerecord : records)
        {
            arraylist.add(new CellMeasurement(coveragerecord));
        }
        deviceauthrequest.values = arraylist;
        // token is never left null: a missing page model or a null token yields "".
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageModel() != null
                && ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageModel().getToken() != null)
        {
            branchCounter = (branchState + 49) % 128;
            deviceauthrequest.token = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageModel().getToken();
            branchCounter = (branchState + 27) % 128;
        }
        else
        {
            deviceauthrequest.token = "";
        }
        int flow = branchState + 61;
        branchCounter = flow % 128;
        if (flow % 2 == 0)
        {
            int check = 64 / 0;
        }
        // The request goes back to execute, which encrypts it only if values is non-empty.
        return deviceauthrequest;
    }

    /**
     * Decrypts an upload answer into a StatusResponse through the superclass decrypt;
     * ReportObserver calls it through ReportTask.this.
     */
    public final StatusResponse decryptStatus(CryptoPayload cryptopayload)
    {
        int i = branchCounter + 39;
        branchState = i % 128;
        int parity = i % 2;
        // A failure in decrypt propagates to the caller, here handleResponse.
        StatusResponse statusresponse = (StatusResponse) decrypt(cryptopayload, StatusResponse.class);
        if (parity != 0)
        {
            int check = 97 / 0;
        }
        branchState = (branchCounter + 107) % 128;
        // Returns the decrypted object without checks; a null reaches handleResponse, which then
        // skips storing settings.
        return statusresponse;
    }

    /**
     * Sets the byte source and seed for ReportTask's buildName; the static block calls it, and a
     * later call resets both.
     */
    public static void initNameBytes()
    {
        // nameSeed becomes 123, the value the decoders mask with & 7 and & 6.
        nameBytes = new byte[]{};
        nameSeed = 123;
    }

    /**
     * Builds a reflective method name from the name bytes.
     */
    private static void buildName(byte base, int step, byte count, Object[] out)
    {
        // Builds a name of 1 - 2 * count bytes. The first is base + 108, and each next byte adds
        // the following nameBytes entry to a running sum, starting after index step + 4.
        byte[] source = nameBytes;
        int doubled = count * 2;
        // base 3 gives a first byte of 111, base 2 gives 110 and base 0 gives 108.
        int value = base + 108;
        int position = step + 4;
        // count must be 0 or negative: 0 gives one byte, -1 gives three, and any positive count
        // gives a negative size and NegativeArraySizeException.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // With a null source the first byte also adds step + 4, and only a one-byte result avoids
        // reading the array.
        if (source == null)
        {
            value += position;
            index = -1;
        }
        // For count -1 and step -1 the loop writes three bytes, reading nameBytes[4] and
        // nameBytes[5] into the running sum.
        while (true)
        {
            index++;
            result[index] = (byte) value;
            if (index == last)
            {
                // The hibyte of 0 maps each byte to a char in 0..255, as in the local class's
                // builder.
                out[0] = new String(result, 0);
                return;
            }
            // position is incremented before the read, so the first entry used is nameBytes[step +
            // 5].
            position++;
            value = source[position] + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the JVM rethrows thrown as it is, checked or
        // not. The RuntimeException return type only lets callers write throw sneakyThrow(x) so
        // the compiler sees the path end.
        throw (T) thrown;
    }

}
