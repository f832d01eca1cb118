/*
 * Builds measurement events and delivers them on two channels. One channel is local broadcasts
 * through LocalBroadcastManager; the other is Message objects sent to a Messenger supplied with
 * setMessenger. The report methods pack their values into an Object[] and call dispatch, which
 * routes each call to sendMessage, sendRecordBroadcast or sendBundleMessage depending on the
 * numbers passed in. Every extra key is produced at runtime by decodeString or decipherString,
 * which call helper methods loaded by reflection and cached in MethodCache.methods. The static
 * counters are shared by all instances and change on almost every call, and some methods choose
 * their argument values from the parity of these counters.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.guard.strings.IndexCounter;
import com.guard.strings.PairCounter;
import com.guard.strings.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Helper class, used to group the sending of broadcast messages.
 */
class EventReporter {

    /**
     * Byte deltas that decodeName adds up to build method names; filled by initTable before any
     * decoding runs.
     */
    private static byte[] nameTable = null;
    private static int nameKey = 0;
    /**
     * Step counters reduced modulo 128 and advanced only by decodeString and decipherString;
     * decodeString picks its read direction from the parity of decodeStep.
     */
    private static int decodeStep;
    private static int decodeSeed;
    /**
     * Step counters reduced modulo 128 and advanced by almost every instance method; being static,
     * they are shared across all instances and threads, and several methods branch on their
     * parity.
     */
    private static int flowStep;
    private static int flowSeed;
    /**
     * Source characters for decodeString, read at offset plus or minus the character index.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeString.
     */
    private static long charKey;
    /**
     * The four char keys feed the rounds of decipherString; each shift key is XORed with a 64-bit
     * constant and cut to its low 16 bits before use.
     */
    private static char secondShiftKey;
    private static char secondMixKey;
    private static char firstShiftKey;
    private static char firstMixKey;

    /**
     * Receiver for Message-based events; while it is null, sendMessage and sendBundleMessage build
     * their message and then drop it without sending.
     */
    private Messenger        messenger;
    private boolean          enabled = false;
    /**
     * Used to look up the LocalBroadcastManager each time an Intent is sent.
     */
    private final Context    context;

    static {
        // Runs first so that nameTable is set before any static decoding can read it; the counters
        // then start from step 0 and seed 1.
        initTable();
        decodeStep = 0;
        decodeSeed = 1;
        flowStep = 0;
        flowSeed = 1;
        encodedChars = new char[]{};
        charKey = 3522933955059901891L;
        secondShiftKey = '\ue9d7';
        secondMixKey = '\u2b7e';
        firstShiftKey = '\u91eb';
        firstMixKey = '\u63e7';
    }

    /**
     * Only the context is set here; messenger stays null until setMessenger is called, so
     * Message-based events are dropped until then.
     */
    public EventReporter(Context context) {
        this.context = context;
    }

    /**
     * Packs the ten values in the exact order sendBundleMessage reads them back by index; the two
     * fixed numbers sum to 0, which makes dispatch take its default branch.
     */
    private void sendEvent(int action, StreamSample pe, SparseArray<PlaybackResult> pages, double speedDownloadOut, double hddDownload, double hddDownloadRate, long deltaTime, long diffTimestamp, long hddDownloadBytes) {
        dispatch(new Object[]{this, action, pe, pages, speedDownloadOut, hddDownload, hddDownloadRate, deltaTime,
                diffTimestamp, hddDownloadBytes}, 1155574853, -1155574853, action);
    }

    /**
     * Decodes a string from the character table, each character being transformed through reflective calls.
     */
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // Decodes in two passes: the first turns each source char into a long through two
        // reflective calls, and the second narrows those longs into chars; the result goes into
        // out[0].
        try {
            // The counter object is passed to a reflective method after each character, and
            // nothing else in this method changes counter.index after it is reset, so both loops
            // depend on that call to advance.
            IndexCounter counter = new IndexCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                int index = counter.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    // Moves the shared counter once, between the two passes.
                    decodeStep = (decodeSeed + 109) % 128;
                    while (true) {
                        int position = counter.index;
                        // When every position is filled, the string is built and the method
                        // returns through out[0].
                        if (position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // Reflective methods are cached under int keys, so each class load and
                            // name lookup runs only on the first miss.
                            Map cache = MethodCache.methods;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass(985 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        View.MeasureSpec.getSize(0) + 20, (char) TextUtils.getTrimmedLength(""));
                                byte size = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                // With a count of 0, decodeName yields a one-character name whose
                                // single byte is 115 minus the base argument.
                                decodeName((byte) 0, size, (byte) (size - 4), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // decodeStep does not change inside this loop, so every character of one call
                // takes the same branch; only decodeSeed is rewritten.
                int step = decodeStep + 97;
                decodeSeed = step % 128;
                if (step % 2 == 0) {
                    // On an even step the source is read backwards from offset, so offset must be
                    // at least length minus 1.
                    char encoded = encodedChars[offset - index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        cache = MethodCache.methods;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) MethodCache.loadClass((packed < 0L ? -1
                                    : packed == 0L ? 0 : 1) + 1, 17 - Color.alpha(0),
                                    (char) (59964 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        // The first transform maps the char code to a long; its result is unboxed,
                        // so a null return would throw here.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The second transform combines that long with the current position, charKey
                    // and the caller's key into the decoded value.
                    long position = counter.index;
                    long currentKey = charKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = value;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classId = 246 - TextUtils.indexOf("", "");
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) MethodCache.loadClass(classId,
                                    20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (-1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)));
                            byte start = (byte) 0;
                            byte end = (byte) (start + 5);
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end - 5), name);
                            Class<Long> longType = long.class;
                            method = type.getMethod((String) name[0], longType, longType, longType, int.class);
                            cache.put(750837749, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stored by loop index, which matches counter.index only while the reflective
                    // advance moves it by exactly one.
                    decoded[index] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(TextUtils.indexOf("", "", 0) + 985,
                                    20 - View.resolveSizeAndState(0, 0, 0), (char) Drawable.resolveOpacity(0, 0));
                            byte size = (byte) nameTable.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, size, (byte) (size - 4), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Continues only when the advance succeeded; any failure falls through to
                        // the shared error path below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    // On an odd step the source is read forwards from offset, so offset plus
                    // length must stay within encodedChars.
                    char encoded = encodedChars[offset + index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        cache = MethodCache.methods;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionChild(0L) + 1;
                            int classSize = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) MethodCache.loadClass(classId, classSize,
                                    (char) (59965 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = counter.index;
                    long currentKey = charKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = value;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(View.resolveSize(0, 0) + 246,
                                    TextUtils.indexOf("", '0', 0) + 20, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte start = (byte) 0;
                            byte end = (byte) (start + 5);
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end - 5), name);
                            Class<Long> longType = long.class;
                            method = type.getMethod((String) name[0], longType, longType, longType, int.class);
                            cache.put(750837749, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[index] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(985
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    TextUtils.getOffsetAfter("", 0) + 20,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte size = (byte) nameTable.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, size, (byte) (size - 4), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reached only from a failed reflective call, with failure already set.
                break;
            }
            // Method.invoke wraps an exception raised by the target in InvocationTargetException,
            // so the cause is rethrown when present to surface the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Deciphers a string block by block, two characters at a time, over 16 rounds per block.
     */
    private static void decipherString(String encoded, int length, Object[] out) {
        try {
            // Moves decodeStep from decodeSeed before anything else runs.
            int step = decodeSeed + 39;
            int next = step % 128;
            decodeStep = next;
            if (step % 2 != 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                next += 21;
                decodeSeed = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // Works on a char array copy, so the caller's string is left untouched.
            char[] input = (char[]) source;
            // Shared with the reflective advance, which must move counter.position by two for each
            // block.
            PairCounter counter = new PairCounter();
            char[] output = new char[input.length];
            counter.position = 0;
            // Holds the current two-character block as left and right halves.
            char[] pair = new char[2];
            blocks: while (true) {
                int position = counter.position;
                if (position >= input.length) {
                    break;
                }
                pair[0] = input[position];
                position++;
                // Reads one past the block start, so the input length must be even.
                pair[1] = input[position];
                // Each block starts from sum 58224, and 16 rounds of minus 40503 leave it at
                // -589824.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // Java gives + higher precedence than ^, so this is (left + sum) XOR
                        // ((left << 4) + key).
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0x96f31ca56cfd13deL);
                        int shifted = left >>> 5;
                        char mixKey = firstMixKey;
                        Map cache;
                        char updatedRight;
                        // The reflective helper combines the right half with the two mixed values
                        // and the mix key into the new right half.
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) mixKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = MethodCache.methods;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) MethodCache.loadClass(722
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                        (char) (21898 - TextUtils.indexOf("", "")));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end - 1), name);
                                Class<Integer> intType = int.class;
                                method = type.getMethod((String) name[0], intType, intType, intType, intType);
                                cache.put(406181795, method);
                            }
                            updatedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // The right half is updated first, and the left half's mix in the same
                        // round uses this new value.
                        pair[1] = updatedRight;
                        char currentLeft = pair[0];
                        // Same mix as for the left half, with the second shift key and the updated
                        // right half.
                        int mixedRight = updatedRight + sum ^ (updatedRight << 4) + (char) (int) (secondShiftKey ^ 0x96f31ca56cfd13deL);
                        int shiftedRight = updatedRight >>> 5;
                        char secondKey = secondMixKey;
                        char updatedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                int classId = 721 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) MethodCache.loadClass(classId,
                                        20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) ((android.os.Process.myTid() >> 22) + 21898));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end - 1), name);
                                Class<Integer> intType = int.class;
                                method = type.getMethod((String) name[0], intType, intType, intType, intType);
                                cache.put(406181795, method);
                            }
                            updatedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // Both halves are rewritten once per round, and the round ends by lowering
                        // sum and counting up.
                        pair[0] = updatedLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished block is written back at its own start position before the
                    // counter advances.
                    int blockStart = counter.position;
                    output[blockStart] = pair[0];
                    output[blockStart + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Map cache = MethodCache.methods;
                        Object method = cache.get(1602304721);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 425;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) MethodCache.loadClass(classId,
                                    28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (798 - Color.red(0)));
                            byte start = (byte) 0;
                            byte end = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) end, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1602304721, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop for the next block; a failed advance falls to
                        // the error handling below.
                        continue blocks;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // As in decodeString, a wrapped target exception is unwrapped before it is
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars are kept, so length must not exceed the input length.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Broadcasts a latency record: the Intent carries a decoded action, two fixed int extras and,
     * when a record is given, the record as JSON.
     */
    private void sendRecordBroadcast(LatencySampleData record) {
        Intent intent;
        try {
            intent = new Intent();

            Object[] action = new Object[1];
            decodeString(View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8),
                    24 - (KeyEvent.getMaxKeyCode() >> 16), action);
            intent.setAction(((String) action[0]).intern());

            Object[] typeKey = new Object[1];
            decodeString(23 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (62092 - AndroidCharacter.getMirror('0')), 4 - TextUtils.indexOf("", '0'), typeKey);
            // The fixed 80004 extra also appears in broadcastAction, while sendErrorBroadcast uses
            // 20110 under the same kind of key.
            intent.putExtra(((String) typeKey[0]).intern(), 80004);

            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] codeKey = new Object[1];
            decodeString((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 29,
                    (char) (ImageFormat.getBitsPerPixel(0) + 11968),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 9, codeKey);
            intent.putExtra(((String) codeKey[0]).intern(), 34100);

            // A null record still sends the broadcast, just without the record extra or the
            // session update.
            if (record != null) {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())).getRequestFilter().getSpeed().latency.getSamples().add(record);

                Object[] recordKey = new Object[1];
                decodeString(45 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (51030 - Gravity.getAbsoluteGravity(0, 0)),
                        4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), recordKey);
                // The record is first appended to the latency samples of the object that
                // SessionHolder.dispatch returns, and then serialized with a new Gson instance.
                intent.putExtra(((String) recordKey[0]).intern(), (new Gson()).toJson(record));

                flowSeed = (flowStep + 103) % 128;
            }
        } catch (IncompatibleClassChangeError e) {
            // If building fails, the error broadcast goes out instead and the record broadcast is
            // skipped.
            sendErrorBroadcast();
            return;
        }

        try {
            // LocalBroadcastManager delivers the Intent only to receivers registered in this
            // process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (IncompatibleClassChangeError e) {
            sendErrorBroadcast();
        }
    }

    /**
     * Selects the action to run from the given seed values.
     */
    public static Object dispatch(Object[] args, int seed, int mask, int salt) {
        // Routes on seed and mask only. Expanding the bitwise terms bit by bit, each bit
        // contributes seed bit plus mask bit, so the selector equals seed + mask and salt has no
        // effect.
        int notMask = ~mask;
        int notSalt = ~salt;
        // Worked examples: reportRate passes 1689702973 and -1689702972, giving 1; reportLatency
        // gives 391003431 - 391003429 = 2; broadcastRecord gives 964667459 - 964667456 = 3; and
        // the report methods pass equal and opposite numbers, giving 0.
        int selector = ~(seed | mask) * 933 + ((~(notSalt | notMask) | ~(notMask | seed)) * 933
                + ((~(~seed | notSalt) | notMask) * -933 + (mask * -932 + seed * 934)));
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // Every selector other than 1, 2 or 3 builds a bundle message from the
                    // ten-entry layout; only this branch can return a value, and that value is
                    // null.
                    result = sendBundleMessage(args);
                } else {
                    // Selector 3: args holds the reporter and a LatencySampleData.
                    EventReporter reporter = (EventReporter) args[0];
                    LatencySampleData record = (LatencySampleData) args[1];
                    flowSeed = (flowStep + 63) % 128;
                    reporter.sendRecordBroadcast(record);
                    flowStep = (flowSeed + 91) % 128;
                }
            } else {
                // Selector 2: args[1] may be any Number, and its long value is sent as the last
                // field of a 35430 status message.
                EventReporter reporter = (EventReporter) args[0];
                long latency = ((Number) args[1]).longValue();
                flowStep = (flowSeed + 5) % 128;
                reporter.sendMessage(35430, null, 0.0, latency);
                flowSeed = (flowStep + 7) % 128;
            }
        } else {
            // Selector 1: sends a 35420 status message carrying the sample and the progress as its
            // double field.
            EventReporter reporter = (EventReporter) args[0];
            BrowseSample sample = (BrowseSample) args[1];
            double progress = ((Number) args[2]).doubleValue();
            flowStep = (flowSeed + 69) % 128;
            reporter.sendMessage(35420, sample, progress, 0L);
            flowStep = (flowSeed + 65) % 128;
        }
        return result;
    }

    /**
     * Sends the ping as the action code; the parity of flowSeed + 101 decides whether the three
     * double fields and the byte count are sent as 1.0, 0.0, 1.0 and 1 or as all zeros.
     */
    public final void reportPing(int ping, SparseArray<PlaybackResult> pages, long timestamp) {
        int step = flowSeed + 101;
        flowStep = step % 128;
        if (step % 2 != 0) {
            dispatch(new Object[]{this, ping, null, pages, 1.0, 0.0, 1.0, timestamp, 0L, 1L}, 1155574853,
                    -1155574853, ping);
        } else {
            dispatch(new Object[]{this, ping, null, pages, 0.0, 0.0, 0.0, timestamp, 0L, 0L}, 1155574853,
                    -1155574853, ping);
        }
        flowStep = (flowSeed + 117) % 128;
    }

    /**
     * Action 36420 carries the progress rate in the first double field; the other numeric fields
     * are zero.
     */
    public final void reportSpeed(StreamSample pe, SparseArray<PlaybackResult> pages, double progressRate) {
        flowSeed = (flowStep + 53) % 128;
        dispatch(new Object[]{this, 36420, pe, pages, progressRate, 0.0, 0.0, 0L, 0L, 0L}, 1155574853,
                -1155574853, 36420);
        int step = flowSeed + 11;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 9 / 0;
        }
    }

    /**
     * Action 36410: timeouts goes in the delta slot and latency in the byte-count slot, so latency
     * is sent only when it is positive; the diff slot is 1 or 0 depending on the parity of
     * flowStep + 85.
     */
    public final void reportResult(SparseArray<PlaybackResult> pages, double maxSpeed, double minPing, double jitter, long timeouts, long latency) {
        int step = flowStep + 85;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            dispatch(new Object[]{this, 36410, null, pages, maxSpeed, minPing, jitter, timeouts, 1L, latency},
                    1155574853, -1155574853, 36410);
        } else {
            dispatch(new Object[]{this, 36410, null, pages, maxSpeed, minPing, jitter, timeouts, 0L, latency},
                    1155574853, -1155574853, 36410);
        }
        int next = flowSeed + 17;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Both branches read the same field; only the counters differ.
     */
    public final Messenger getMessenger() {
        int seed = flowSeed;
        int step = seed + 101;
        flowStep = step % 128;
        Messenger current;
        if (step % 2 != 0) {
            current = this.messenger;
            int trap = 4 / 0;
        } else {
            current = this.messenger;
        }
        seed += 117;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return current;
    }

    /**
     * Both branches store the same field, and the stored messenger is what later Message sends
     * use.
     */
    public final void setMessenger(Messenger messenger) {
        int step = flowSeed + 89;
        int next = step % 128;
        flowStep = next;
        if (step % 2 != 0) {
            this.messenger = messenger;
            int trap = 47 / 0;
        } else {
            this.messenger = messenger;
        }
        next += 45;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unboxing the Boolean throws NullPointerException when null is passed.
     */
    public final void setEnabled(Boolean enabled) {
        flowStep = (flowSeed + 93) % 128;
        this.enabled = enabled;
        int step = flowSeed + 33;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Broadcasts the code with an optional bitrate event and with both boolean flags off.
     */
    public final void sendCode(int code, BitrateSample event) {
        flowStep = (flowSeed + 57) % 128;
        broadcastAction(code, event, false, false);
        flowSeed = (flowStep + 59) % 128;
    }

    /**
     * Sends the status with no event and a zero double; the long field is 1 or 0 depending on the
     * parity of flowStep + 45.
     */
    public final void sendStatus(int status) {
        int step = flowStep + 45;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            sendMessage(status, null, 0.0, 1L);
        } else {
            sendMessage(status, null, 0.0, 0L);
        }
    }

    /**
     * Action 36400 with no sample and no pages; parity decides between 1.0, 1.0 and 1 in the first
     * two doubles and the delta slot, or all zeros.
     */
    public final void reportStart() {
        int step = flowSeed + 75;
        flowStep = step % 128;
        if (step % 2 != 0) {
            dispatch(new Object[]{this, 36400, null, null, 1.0, 1.0, 0.0, 1L, 0L, 0L}, 1155574853, -1155574853,
                    36400);
        } else {
            dispatch(new Object[]{this, 36400, null, null, 0.0, 0.0, 0.0, 0L, 0L, 0L}, 1155574853, -1155574853,
                    36400);
        }
        flowStep = (flowSeed + 17) % 128;
    }

    /**
     * Returns the flag set by setEnabled.
     */
    public final boolean isEnabled() {
        int seed = flowSeed;
        int step = seed + 79;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        boolean current = this.enabled;
        seed += 47;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            int trap = 8 / 0;
        }
        return current;
    }

    /**
     * Returns the context given to the constructor.
     */
    public final Context getContext() {
        int step = flowStep = (flowSeed + 67) % 128;
        Context current = this.context;
        int next = step + 95;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        return current;
    }

    /**
     * Action 36430 carries timeoutCount in the diff slot; the second double is 1.0 or 0.0
     * depending on the parity of flowStep + 37.
     */
    public final void reportTimeout(long timeoutCount) {
        int step = flowStep + 37;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            dispatch(new Object[]{this, 36430, null, null, 0.0, 1.0, 0.0, 0L, timeoutCount, 0L}, 1155574853,
                    -1155574853, 36430);
        } else {
            dispatch(new Object[]{this, 36430, null, null, 0.0, 0.0, 0.0, 0L, timeoutCount, 0L}, 1155574853,
                    -1155574853, 36430);
        }
        int next = flowSeed + 3;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Unpacks the ten-entry layout that sendEvent and the report methods build; entries 1 and 4 to
     * 9 may be any Number subtype.
     */
    private static Object sendBundleMessage(Object[] args) {
        EventReporter reporter = (EventReporter) args[0];
        int action = ((Number) args[1]).intValue();
        StreamSample pe = (StreamSample) args[2];
        SparseArray pages = (SparseArray) args[3];
        double speedDownloadOut = ((Number) args[4]).doubleValue();
        double hddDownload = ((Number) args[5]).doubleValue();
        double hddDownloadRate = ((Number) args[6]).doubleValue();
        long deltaTime = ((Number) args[7]).longValue();
        long diffTimestamp = ((Number) args[8]).longValue();
        long hddDownloadBytes = ((Number) args[9]).longValue();

        // The Bundle becomes the Message data, and the Message's what code is 120000.
        Bundle bdl;
        Message msg;
        try {
            bdl = new Bundle();
            msg = Message.obtain(null, 120000);

            Object[] actionKey = new Object[1];
            decodeString(29 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (11967 - (ViewConfiguration.getTapTimeout() >> 16)), (KeyEvent.getMaxKeyCode() >> 16) + 9,
                    actionKey);
            // Keys are decoded on every call; intern lets equal keys share one String instance.
            bdl.putInt(((String) actionKey[0]).intern(), action);

            Object[] deltaKey = new Object[1];
            decodeString(Color.blue(0) + 49, (char) (ViewConfiguration.getTouchSlop() >> 8),
                    18 - Color.argb(0, 0, 0, 0), deltaKey);
            bdl.putLong(((String) deltaKey[0]).intern(), deltaTime);

            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] speedKey = new Object[1];
            decipherString("",
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15, speedKey);
            bdl.putDouble(((String) speedKey[0]).intern(), speedDownloadOut);

            Object[] downloadKey = new Object[1];
            decipherString("",
                    24 - Drawable.resolveOpacity(0, 0), downloadKey);
            bdl.putDouble(((String) downloadKey[0]).intern(), hddDownload);

            long otherThreadTime = SystemClock.currentThreadTimeMillis();
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] rateKey = new Object[1];
            decodeString(67 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) ((otherThreadTime < -1L ? -1 : otherThreadTime == -1L ? 0 : 1) - 1),
                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 25, rateKey);
            bdl.putDouble(((String) rateKey[0]).intern(), hddDownloadRate);

            Object[] diffKey = new Object[1];
            decipherString("",
                    25 - TextUtils.indexOf("", '0', 0, 0), diffKey);
            bdl.putLong(((String) diffKey[0]).intern(), diffTimestamp);

            // The byte-count entry is added only when the count is positive, so zero or negative
            // counts leave the key out.
            if (hddDownloadBytes > 0L) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] bytesKey = new Object[1];
                decipherString("",
                        16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), bytesKey);
                bdl.putLong(((String) bytesKey[0]).intern(), hddDownloadBytes);

                flowStep = (flowSeed + 81) % 128;
            }
        } catch (IncompatibleClassChangeError e) {
            reporter.sendErrorBroadcast();
            return null;
        }

        Messenger target;
        try {
            // Pages and the stream sample are added as JSON strings, and only when they are not
            // null.
            if (pages != null) {
                Object[] pagesKey = new Object[1];
                decodeString(91 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (52089 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        5 - android.os.Process.getGidForName(""), pagesKey);
                bdl.putString(((String) pagesKey[0]).intern(), (new Gson()).toJson(pages));
            }

            if (pe != null) {
                Object[] eventKey = new Object[1];
                decodeString(45 - TextUtils.getCapsMode("", 0, 0),
                        (char) (51030 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 4 - Color.green(0),
                        eventKey);
                bdl.putString(((String) eventKey[0]).intern(), (new Gson()).toJson(pe));
            }

            msg.setData(bdl);

            // The message is fully built before the messenger is checked, and a null messenger
            // drops it silently.
            target = reporter.messenger;
            if (target == null) {
                return null;
            }
        } catch (IncompatibleClassChangeError e) {
            reporter.sendErrorBroadcast();
            return null;
        }

        flowStep = (flowSeed + 107) % 128;
        try {
            // Messenger.send throws RemoteException when the receiving side is gone; the event is
            // then dropped without an error broadcast.
            target.send(msg);
        } catch (RemoteException e) {
            return null;
        } catch (IncompatibleClassChangeError e) {
            reporter.sendErrorBroadcast();
            return null;
        }
        flowSeed = (flowStep + 119) % 128;
        return null;
    }

    /**
     * Broadcasts the code with the web flag on; the parity of flowStep + 123 decides whether the
     * reset flag is also set.
     */
    public final void broadcastCode(int code) {
        int step = flowStep + 123;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            broadcastAction(code, null, true, true);
        } else {
            broadcastAction(code, null, true, false);
        }
        int next = flowStep + 17;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the main action Intent: fixed type 80004, the given code, and optional web flag,
     * event JSON and reset flag; the flags are added only when true.
     */
    public final void broadcastAction(int code, BitrateSample event, boolean isWeb, boolean xmlReset) {
        final Intent intent;
        try {
            intent = new Intent();

            Object[] action = new Object[1];
            decodeString(TextUtils.getOffsetBefore("", 0), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                    23 - TextUtils.lastIndexOf("", '0', 0, 0), action);
            intent.setAction(((String) action[0]).intern());

            Object[] typeKey = new Object[1];
            decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24,
                    (char) (62044 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), typeKey);
            intent.putExtra(((String) typeKey[0]).intern(), 80004);

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] codeKey = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0, 0) + 29,
                    (char) (11968 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    9 - (ViewConfiguration.getDoubleTapTimeout() >> 16), codeKey);
            // The code is put as an int extra under a key decoded at runtime.
            intent.putExtra(((String) codeKey[0]).intern(), code);

            if(isWeb) {
                flowSeed = (flowStep + 85) % 128;
                Object[] webKey = new Object[1];
                decodeString(38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (64008 - View.MeasureSpec.getSize(0)),
                        7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), webKey);
                intent.putExtra(((String) webKey[0]).intern(), true);
            }

            // The event is serialized with a new Gson instance each time.
            if(event != null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] eventKey = new Object[1];
                decodeString(44 - TextUtils.indexOf("", '0'),
                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 51030), 4 - View.resolveSize(0, 0),
                        eventKey);
                intent.putExtra(((String) eventKey[0]).intern(), (new Gson()).toJson(event));
                flowSeed = (flowStep + 17) % 128;
            }

            if(xmlReset) {
                flowSeed = (flowStep + 123) % 128;
                Object[] resetKey = new Object[1];
                decipherString("",
                        18 - Color.green(0), resetKey);
                intent.putExtra(((String) resetKey[0]).intern(), true);
            }
        } catch(IncompatibleClassChangeError e) {
            // A failure while building replaces this broadcast with the error broadcast.
            sendErrorBroadcast();
            return;
        }

        try {
            // A failure while sending also triggers the error broadcast, but does not retry the
            // original Intent.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch(IncompatibleClassChangeError e) {
            sendErrorBroadcast();
        }
    }

    /**
     * Sends a status Message whose what code is 110000, carrying an int status, a double, a long
     * and optionally the event as JSON.
     */
    private void sendMessage(int status, BrowseSample event, double xmlBlacklisted, long hmac) {
        final Message msg;
        final Messenger target;
        try {
            final Bundle bdl = new Bundle();
            msg = Message.obtain(null, 110000);

            Object[] statusKey = new Object[1];
            decodeString(TextUtils.getOffsetAfter("", 0) + 29, (char) (AndroidCharacter.getMirror('0') + 11919),
                    8 - TextUtils.indexOf("", '0'), statusKey);
            bdl.putInt(((String) statusKey[0]).intern(), status);

            Object[] valueKey = new Object[1];
            decipherString("", 16 - Gravity.getAbsoluteGravity(0, 0),
                    valueKey);
            bdl.putDouble(((String) valueKey[0]).intern(), xmlBlacklisted);

            Object[] flagKey = new Object[1];
            decipherString("",
                    View.MeasureSpec.getMode(0) + 19, flagKey);
            bdl.putLong(((String) flagKey[0]).intern(), hmac);

            if(event != null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] eventKey = new Object[1];
                decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44,
                        (char) (51030 - View.MeasureSpec.getMode(0)), View.combineMeasuredStates(0, 0) + 4,
                        eventKey);
                bdl.putString(((String) eventKey[0]).intern(), (new Gson()).toJson(event));
            }

            msg.setData(bdl);

            // Like sendBundleMessage, a null messenger means the built message is dropped.
            target = this.messenger;
            if (target == null) {
                return;
            }
        } catch(IncompatibleClassChangeError e) {
            sendErrorBroadcast();
            return;
        }

        flowSeed = (flowStep + 31) % 128;
        try {
            // A RemoteException ends the call quietly; IncompatibleClassChangeError sends the
            // error broadcast.
            target.send(msg);
        } catch(RemoteException e) {
            return;
        } catch(IncompatibleClassChangeError e) {
            sendErrorBroadcast();
            return;
        }
        flowSeed = (flowStep + 73) % 128;
    }

    /**
     * Broadcasts the code alone: no event and both flags off.
     */
    public final void sendCodeOnly(int code) {
        flowStep = (flowSeed + 21) % 128;
        broadcastAction(code, null, false, false);
        int step = flowStep + 61;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Seed plus mask is 1, so this becomes a 35420 status message with the sample and progress.
     */
    public final void reportRate(BrowseSample t, double progress) {
        dispatch(new Object[]{this, t, progress}, 1689702973, -1689702972, System.identityHashCode(this));
    }

    /**
     * Seed plus mask is 3, so this becomes the record broadcast.
     */
    public final void broadcastRecord(LatencySampleData record) {
        dispatch(new Object[]{this, record}, 964667459, -964667456, System.identityHashCode(this));
    }

    /**
     * Sends a fallback broadcast with type 20110; unlike the other senders it catches nothing, so
     * failures here reach the caller.
     */
    private void sendErrorBroadcast() {
        final Intent intent = new Intent();

        Object[] action = new Object[1];
        decodeString(KeyEvent.keyCodeFromString(""), (char) KeyEvent.getDeadChar(0, 0),
                View.MeasureSpec.getMode(0) + 24, action);
        intent.setAction(((String) action[0]).intern());

        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] typeKey = new Object[1];
        decodeString(25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62044), 5 - View.MeasureSpec.getMode(0),
                typeKey);
        intent.putExtra(((String) typeKey[0]).intern(), 20110);

        // Uses the same LocalBroadcastManager path as the other broadcasts.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        int step = flowSeed + 53;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    /**
     * Seed plus mask is 2, so the latency goes out as the long field of a 35430 status message.
     */
    public final void reportLatency(long latency) {
        dispatch(new Object[]{this, latency}, 391003431, -391003429, System.identityHashCode(this));
    }

    /**
     * Builds a method name from the name table.
     */
    private static void decodeName(byte count, int base, int offset, Object[] out) {
        // Builds count*3+1 bytes: the first is 115 - base, and each later byte adds the next table
        // delta, read from index 4 - offset*4 onward.
        int index = 4 - offset * 4;
        int value = 115 - base;
        int last = count * 3;
        byte[] table = nameTable;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            index++;
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The current value is written before the end check, so a count of 0 gives one byte
            // and never reads the table.
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    /**
     * Resets nameTable and nameKey; the static initializer calls it before any decoding.
     */
    public static void initTable() {
        nameTable = new byte[]{};
        nameKey = 235;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
     * that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
