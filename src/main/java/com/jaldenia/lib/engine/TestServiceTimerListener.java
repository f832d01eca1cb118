/*
 * Turns countdown events of a TestService into actions on that service. onTick builds an Intent
 * whose action and extra keys all come from decodeString, attaches the tick value j and three
 * fixed numbers, and sends it through LocalBroadcastManager on the service's context. onFinished
 * resets the service timeout, raises testCurrentIndex in the state reached through
 * SessionHolder.dispatch, then starts a new session. decodeString looks up its round and step
 * methods by reflection, with decodeName producing their names, and keeps them in
 * ReflectCache.methodCache. Static counters are stepped modulo 128 by each callback and by
 * decodeString.
 */
package com.jaldenia.lib.engine;

import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaldenia.lib.codec.DecodeState5;
import com.cipher.runtime.reflect.ReflectCache;

import java.lang.reflect.Method;
import java.util.Map;

// Countdown callbacks of a TestService: ticks are sent as local broadcasts.
final class TestServiceTimerListener implements CountdownTimer2.TimerListener {
    /**
     * Bytes that decodeName subtracts from its running value; initTables sets an empty array,
     * which is never read while callers pass count 0.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Step counters: every update is taken % 128, so they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * Round keys for decodeString: each add key is XORed with a 64-bit constant and cut to its low
     * 16 bits, each shift key is the fourth argument of the reflected round call; the second pair
     * drives the half-round that updates block[0].
     */
    private static char secondAddKey;
    private static char secondShiftKey;
    private static char firstAddKey;
    private static char firstShiftKey;

    /**
     * Called first from the static initializer, before the counters and keys are set; nameSeed is
     * only assigned here.
     */
    public static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 116;
    }

    static {
        initTables();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateCounterA = 0;
        stateCounterB = 1;
        secondAddKey = '\u3d14';
        secondShiftKey = '\ufb91';
        firstAddKey = '\u975a';
        firstShiftKey = '\uacda';
    }

    /**
     * Service whose timeout, session start and context the callbacks use.
     */
    final TestService testService;

    public TestServiceTimerListener(TestService testService) {
        this.testService = testService;
    }

    // Decrypts an encoded string in 16-round blocks of two chars; the round function is
    // looked up by reflection. The first length chars are stored in objArr[0].
    private static void decodeString(String s, int length, Object[] objArr) {
        try {
            decodeCounterA = (decodeCounterB + 15) % 128;
            // A null s leaves cArr null, so the next line throws and the outer catch passes that
            // exception on.
            char[] cArr = s != null ? s.toCharArray() : null;
            DecodeState5 decodeState5 = new DecodeState5();
            // Output has the input's length; length must not exceed it, or the final String
            // constructor throws.
            char[] result = new char[cArr.length];
            // position is read at the start of each block and changes only through the reflected
            // step call below, which receives decodeState5; the outer loop ends once it reaches
            // the input length.
            decodeState5.position = 0;
            char[] block = new char[2];
            outer:
            while (true) {
                int index = decodeState5.position;
                if (index >= cArr.length) {
                    break;
                }
                // Two chars per block, so an odd-length input indexes past the end on the second
                // read.
                block[0] = cArr[index];
                index++;
                block[1] = cArr[index];
                decodeCounterB = (decodeCounterA + 117) % 128;
                // Round constant: starts at 58224 and drops by 40503 per round, so rounds 0, 1 and
                // 2 use 58224, 17721 and -22782; it restarts for each block.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // By Java precedence this is (left + sum) ^ ((left << 4) + key), where key
                        // is the low 16 bits of firstAddKey XOR the long constant.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstAddKey ^ 0x96f31ca56cfd13deL);
                        int shifted = left >>> 5;
                        char shiftKey = firstShiftKey;
                        Map cache;
                        char charValue;
                        try {
                            // Argument order is right half, mixed value, shifted left half, shift
                            // key; the returned Character becomes the new right half.
                            Object[] args = new Object[4];
                            args[3] = (int) shiftKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectCache.methodCache;
                            // Both half-rounds use key 406181795, so the first lookup fills the
                            // entry and later rounds reuse that Method.
                            Object method = cache.get(406181795);
                            if (method == null) {
                                // Class lookup arguments come from platform calls and are
                                // evaluated only while the cache entry is missing.
                                int classKey = (byte) KeyEvent.getModifierMetaStateMask() + 722;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectCache.resolveClass(classKey,
                                        19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (TextUtils.indexOf("", "", 0) + 21898));
                                byte count = (byte) 0;
                                byte seed = (byte) count;
                                Object[] nameOut = new Object[1];
                                // With count 0, decodeName returns a one-character name built from
                                // seed + 114.
                                decodeName(count, seed, (byte) (seed - 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                // getMethod finds only public methods; it is invoked with a null
                                // receiver below, so it must be static.
                                method = cls.getMethod(methodName, parameterTypes);
                                cache.put(406181795, method);
                            }
                            // The result is cast to Character; any other return type raises
                            // ClassCastException, which the catch records.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // The updated right half feeds the second half-round at once.
                        block[1] = charValue;
                        char left2 = block[0];
                        // Same mixing as the first half, now on the new right half with
                        // secondAddKey; the result replaces block[0].
                        int mixed2 = charValue + sum
                                ^ (charValue << 4) + (char) (int) (secondAddKey ^ 0x96f31ca56cfd13deL);
                        int shifted2 = charValue >>> 5;
                        char shiftKey2 = secondShiftKey;
                        char charValue2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) shiftKey2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) left2;
                            // Reuses the map fetched in the first half-round of this iteration.
                            Object method = cache.get(406181795);
                            if (method == null) {
                                Class cls = (Class) ReflectCache.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 721, View.getDefaultSize(0, 0) + 19,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 21898));
                                byte count = (byte) 0;
                                byte seed = (byte) count;
                                Object[] nameOut = new Object[1];
                                decodeName(count, seed, (byte) (seed - 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cls.getMethod(methodName, parameterTypes);
                                cache.put(406181795, method);
                            }
                            charValue2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        block[0] = charValue2;
                        // Both halves of a round share one sum; it changes only here.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the block goes into the same two slots it was read from.
                    int pos = decodeState5.position;
                    result[pos] = block[0];
                    result[pos + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState5;
                        args[0] = decodeState5;
                        Map cache = ReflectCache.methodCache;
                        // Separate cache key for the step method taking two Objects, which
                        // receives decodeState5 in both places.
                        Object method = cache.get(1602304721);
                        if (method == null) {
                            Class cls = (Class) ReflectCache.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 425,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                                    (char) (android.os.Process.getGidForName("") + 799));
                            byte count = (byte) 0;
                            byte seed = (byte) (count + 1);
                            Object[] nameOut = new Object[1];
                            // Here seed is 1 and offset -1, so the one-character name comes from
                            // 115.
                            decodeName(count, seed, (byte) -seed, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(1602304721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decodeCounterA = (decodeCounterB + 113) % 128;
                    continue outer;
                }
                // Reflection failures arrive wrapped; the wrapped cause, when present, is thrown
                // instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length chars are kept; length may be shorter than the decoded output.
            objArr[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Hands any throwable on unchanged, checked ones included, without declaring it.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onCancelled() {
        // Counter step; the parity of i picks the branch below.
        int i = stateCounterB + 21;
        stateCounterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onFinished() {
        stateCounterB = (stateCounterA + 101) % 128;
        // Timeout is reset before the index moves and before the new session starts.
        this.testService.resetTimeout();
        ViewConfiguration.getEdgeSlop();
        TextUtils.getCapsMode("", 0, 0);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().testCurrentIndex = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().testCurrentIndex + 1;
        // Runs only after testCurrentIndex has been raised by one.
        this.testService.startSession();
        stateCounterA = (stateCounterB + 27) % 128;
    }

    @Override
    public final void onTick(long j) {
        // Action and all extra keys are decoded; only the values are plain.
        Intent intent = new Intent();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Length is 25 minus the sign of the uptime, so a positive uptime gives 24.
        int len = 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] objArr = {null};
        decodeString("", len, objArr);
        // intern yields one shared String instance per distinct decoded text.
        intent.setAction(((String) objArr[0]).intern());
        // Shifting the edge slop right by 16 gives 0 for any slop below 65536, so the length is
        // then 13.
        int len2 = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] objArr2 = {null};
        decodeString("", len2, objArr2);
        // j is the tick value passed in by CountdownTimer2.
        intent.putExtra(((String) objArr2[0]).intern(), j);
        int len3 = 5 - KeyEvent.keyCodeFromString("");
        Object[] objArr3 = {null};
        decodeString("", len3, objArr3);
        intent.putExtra(((String) objArr3[0]).intern(), 80004);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Sign of the elapsed nanos plus 8, so a positive clock gives 9.
        int len4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        Object[] objArr4 = {null};
        decodeString("", len4, objArr4);
        intent.putExtra(((String) objArr4[0]).intern(), 30210);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0, so the sign is 0 and the length 10.
        int len5 = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] objArr5 = {null};
        decodeString("", len5, objArr5);
        intent.putExtra(((String) objArr5[0]).intern(), 30210);
        // Delivered only to receivers registered with LocalBroadcastManager in the same process.
        LocalBroadcastManager.getInstance(this.testService.getContext()).sendBroadcast(intent);
        stateCounterA = (stateCounterB + 41) % 128;
    }

    // Builds the name of a reflected method from nameBytes.
    private static void decodeName(byte count, short seed, int offset, Object[] objArr) {
        // Running value starts at seed + 114, and each further step subtracts the next byte of
        // source.
        int value = seed + 114;
        byte[] source = nameBytes;
        // srcIndex is raised before each read, so the first byte read is at offset + 5.
        int srcIndex = offset + 4;
        // Output length is 1 - 4 * count; every caller here passes count 0, giving one byte, and a
        // count of 1 or more gives a negative size, which throws NegativeArraySizeException.
        int scaled = count * 4;
        byte[] out = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int pos;
        // With count 0, lastIndex is 0, so the null branch adds nothing and both branches start at
        // pos 0.
        if (source == null) {
            value += -lastIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            srcIndex++;
            // The byte is stored before the end check, so the last value is written before
            // returning.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == lastIndex) {
                // This String constructor puts high byte 0 above each byte, so each byte becomes
                // one char in 0..255.
                objArr[0] = new String(out, 0);
                return;
            }
            // Reached only when more than one byte is produced.
            value += -source[srcIndex];
            pos = next;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
