/*
 * A bound Android service that accepts one kind of request message through a Messenger and turns
 * it into a VideoStreamTest session. IncomingHandler checks the request, reads timing values, a
 * ratio, an integer list, a port, a token and two JSON payloads out of the message Bundle, and
 * stores them in the service's fields. It then posts a ButtonActionListener to the main looper,
 * whose run builds the session from those fields. The Bundle keys are produced at runtime by
 * decodeString and decodeChars, which call static methods resolved by reflection and kept in a
 * shared cache. onUnbind detaches the session's messenger, and onDestroy also releases the session
 * and drops it.
 */
package com.jaldenia.lib.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaldenia.lib.codec.DecodeState2;
import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import app.strings.ngun;

public class TestStreamingService extends BaseService {

    /**
     * Static key characters of the service class; none of these four is read anywhere in this
     * class.
     */
    private static char keyCharL = '\uf258';

    private static char keyCharM = '\u532e';

    private static char keyCharN = '\uad1f';

    private static char keyCharO = '\u6a30';
    /**
     * Lifecycle counters; each update takes the sum modulo 128, so from their start values of 0
     * and 1 they stay in 0..127.
     */
    private static int stateLast;
    private static int stateNext = 1;
    /**
     * Set from the request Bundle by getString, so it becomes null when the key is absent, and is
     * passed unchanged into the session.
     */
    String token;

    /**
     * Wraps a single IncomingHandler, created in a field initializer and so bound to the looper of
     * the thread that constructs the service; onBind hands out its binder, so every bound client's
     * messages reach that one handler.
     */
    Messenger messenger = new Messenger(new IncomingHandler());
    /**
     * The five timestamps and the ratio keep 0 until an accepted request arrives; Bundle getters
     * also return 0 for a missing key, so an incomplete request resets them to 0.
     */
    long timestampOne = 0;
    long timestampTwo = 0;
    long timestampThree = 0;
    long timestampFour = 0;
    long timestampFive = 0;
    double ratio = 0;
    /**
     * Stays null until a request is accepted, and is null again if that request has no list under
     * its key.
     */
    ArrayList<Integer> integerList = null;
    /**
     * Null until the main-looper task runs createSession; onDestroy releases it and sets it back
     * to null.
     */
    VideoStreamTest session = null;
    /**
     * The 4502 default lasts only until the first accepted request, because getInt stores 0 when
     * the port key is missing.
     */
    int port = 4502;

    static {
        // Runs once during class initialization, before any instance or handler exists.
        ngun.uaya(TestStreamingService.class, 42816, 42816);
    }

    /**
     * Receives client messages on the service's looper. Handles only what 80001 requests that
     * carry the expected check value, and fills the outer service's fields before handing session
     * creation to the main looper.
     */
    @SuppressLint("HandlerLeak")
    public final class IncomingHandler extends Handler {

        /**
         * Byte table read by decodeBytes; initDecodeTable sets it from the static initializer.
         */
        private static byte[] decodeTableBytes;

        private static int decodeTableOffset;

        public static final String lookupNameA;

        public static final String lookupNameB;

        private static int opCursorA;

        private static int opCursorB;

        private static int msgStepA;

        private static int msgStepB;

        /**
         * Never used alone; decodeString XORs it with a second constant to get the mask applied to
         * every decoded word.
         */
        private static long xorKey;

        private static char keyCharC;

        private static char keyCharB;

        private static char keyCharD;

        private static char keyCharG;

        static {
            lookupNameA = "";
            lookupNameB = "";
            // Must run before any decodeBytes call, because decodeBytes reads decodeTableBytes
            // directly.
            initDecodeTable();
            opCursorA = 0;
            opCursorB = 1;
            msgStepA = 0;
            msgStepB = 1;
            xorKey = -7463282747404212209L;
            keyCharC = '\u9ca3';
            keyCharB = '\u64ae';
            keyCharD = '\u56b2';
            keyCharG = '\u60d1';
        }

        /**
         * Reads the fields that handleMessage wrote earlier, so it sees the values of the latest
         * accepted request even though it runs later on the main looper.
         */
        private void createSession(Message message, DashStreams payload, VideoStreams vsu) {
            // message.replyTo is the client's messenger; the session gets it so it can reply to
            // the client, and onUnbind and onDestroy later clear it through setMessenger(null).
            session = new VideoStreamTest(getContext(), message.replyTo, integerList, payload, vsu, timestampFive, timestampOne, timestampTwo, ratio, timestampThree, timestampFour, port, token);
            Object[] args = new Object[1];
            // The session is stored into args[0] inside the argument list, so dispatchState
            // receives both the one-element array and the session's identity hash.
            VideoStreamTest.dispatchState(args, -1449246031, 1449246033, System.identityHashCode(args[0] = session));
            int step = msgStepA + 85;
            msgStepB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        /**
         * Static bridge that lets ButtonActionListener reach the private createSession of a given
         * handler instance.
         */
        public static void runCreateSession(IncomingHandler handler, Message message, DashStreams payload, VideoStreams vsu) {
            handler.createSession(message, payload, vsu);
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private static void decodeString(String string, int encodedWordCount, Object[] tempFields) {
            Object source;
            if (string != null) {
                opCursorB = (opCursorA + 5) % 128;
                source = string.toCharArray();
            } else {
                source = string;
            }
            // Each input character gets one long slot in words and, later, one char in the output,
            // so the result always has the same length as the input string.
            char[] string1 = (char[]) source;
            DecodeState2 decodeState2 = new DecodeState2();
            decodeState2.seed = encodedWordCount;
            int length = string1.length;
            long[] words = new long[length];
            decodeState2.index = 0;
            Throwable failure;
            while (true) {
                // First pass: for each character, call the method named by lookupNameB with the
                // character and the state, mask the returned long, and then call the step method
                // on the state before moving to the next character.
                int position = decodeState2.index;
                int sourceLength = string1.length;
                String methodName = lookupNameA;
                // Once every character has been processed, the second pass restarts from index 0,
                // narrows each stored long to a char and calls the same step method after each
                // one.
                if (position >= sourceLength) {
                    char[] word = new char[length];
                    decodeState2.index = 0;
                    opCursorA = (opCursorB + 119) % 128;
                    while (true) {
                        int outPosition = decodeState2.index;
                        if (outPosition >= string1.length) {
                            // The result is returned through tempFields[0], not by a return value;
                            // every caller reads keyHolder[0] right after the call.
                            tempFields[0] = new String(word);
                            return;
                        }
                        word[outPosition] = (char) (int) words[outPosition];
                        try {
                            Object[] args4 = new Object[2];
                            args4[1] = decodeState2;
                            args4[0] = decodeState2;
                            Map cache = ObfuscatedBytes.methodCache;
                            // Lookups are keyed by a fixed integer; the Method is resolved only on
                            // a cache miss, and later characters and later calls reuse the stored
                            // one.
                            Object method4 = cache.get(260946103);
                            if (method4 == null) {
                                method4 = ((Class) ObfuscatedBytes.resolveClass(34 - KeyEvent.getDeadChar(0, 0),
                                        -16777199 - Color.rgb(0, 0, 0),
                                        (char) (43748 - (ViewConfiguration.getTouchSlop() >> 8))))
                                        .getMethod(methodName, Object.class, Object.class);
                                cache.put(260946103, method4);
                            }
                            ((Method) method4).invoke(null, args4);
                        } catch (Throwable n4) {
                            failure = n4;
                            break;
                        }
                    }
                    break;
                }
                char encodedChar = string1[position];
                Map cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState2;
                    args[1] = decodeState2;
                    args[0] = (int) encodedChar;
                    cache = ObfuscatedBytes.methodCache;
                    Object method2 = cache.get(38401003);
                    if (method2 == null) {
                        int classId = TextUtils.indexOf("", "", 0) + 34;
                        int classLength = 17 - TextUtils.indexOf("", "");
                        float minVolume = AudioTrack.getMinVolume();
                        method2 = ((Class) ObfuscatedBytes.resolveClass(classId, classLength,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43748)))
                                .getMethod(lookupNameB, int.class, Object.class, Object.class);
                        cache.put(38401003, method2);
                    }
                    longValue = (Long) ((Method) method2).invoke(null, args);
                } catch (Throwable n2) {
                    failure = n2;
                    break;
                }
                // The XOR of the two constants gives one fixed 64-bit mask, applied the same way
                // to every position.
                words[position] = longValue ^ (xorKey ^ 0x49bec72d4e5b4e10L);
                try {
                    Object[] args3 = new Object[2];
                    args3[1] = decodeState2;
                    args3[0] = decodeState2;
                    Object method3 = cache.get(260946103);
                    if (method3 == null) {
                        int classId = TextUtils.indexOf("", "") + 34;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method3 = ((Class) ObfuscatedBytes.resolveClass(classId,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43748)))
                                .getMethod(methodName, Object.class, Object.class);
                        cache.put(260946103, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                    // The loop moves on to the next character only after the step call succeeds;
                    // any throwable from one of the three reflective calls ends up in failure.
                    continue;
                } catch (Throwable invokableException2) {
                    failure = invokableException2;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when there is one, and the reflective failure itself
            // otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw throwUnchecked(cause);
            }
            throw throwUnchecked(failure);
        }

        // Decodes an obfuscated string two characters at a time in 16 rounds per pair.
        private static void decodeChars(String encodedString1, int encodedString2, Object[] tempFields) {
            char[] table = (char[]) (encodedString1 != null ? encodedString1.toCharArray() : encodedString1);
            DecodeState5 decodeState5 = new DecodeState5();
            // The output buffer is as long as the input, and every pass of the loop writes two
            // characters into it.
            char[] out = new char[table.length];
            decodeState5.index = 0;
            char[] working = new char[2];
            pairs:
            while (true) {
                int position = decodeState5.index;
                if (position >= table.length) {
                    break;
                }
                opCursorA = (opCursorB + 21) % 128;
                working[0] = table[position];
                position++;
                // Reads position + 1 with no bounds check, so the input must have an even length;
                // an odd one ends with ArrayIndexOutOfBoundsException.
                working[1] = table[position];
                // Round state that falls by 40503 in each of the 16 rounds: 58224, then 17721,
                // then -22782, and so on; all of these values fit easily in an int.
                int stateB = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        opCursorB = (opCursorA + 117) % 128;
                        char index = working[1];
                        char first = working[0];
                        // Because + binds tighter than ^, this evaluates (first + stateB) ^
                        // ((first << 4) + keyPart), where keyPart is the low 16 bits of keyCharD
                        // XORed with the constant.
                        int mixed = first + stateB ^ (first << 4) + (char) (int) (keyCharD ^ 0x96f31ca56cfd13deL);
                        int shifted = first >>> 5;
                        char key = keyCharG;
                        Map cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) index;
                            cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) ObfuscatedBytes.resolveClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 720,
                                        19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21898));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = decoderClass.getMethod(methodName, paramTypes);
                                cache.put(406181795, method);
                            }
                            // The first call of a round computes the new second character from the
                            // current first one; the second call then uses that new value to
                            // replace the first character, so the order of the two halves matters.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable n) {
                            failure = n;
                            break;
                        }
                        working[1] = charValue;
                        char index2 = working[0];
                        int mixed2 = charValue + stateB ^ (charValue << 4) + (char) (int) (keyCharC ^ 0x96f31ca56cfd13deL);
                        int shifted2 = charValue >>> 5;
                        char key2 = keyCharB;
                        char charValue2;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) key2;
                            args2[2] = shifted2;
                            args2[1] = mixed2;
                            args2[0] = (int) index2;
                            Object method2 = cache.get(406181795);
                            if (method2 == null) {
                                int classId = TextUtils.indexOf("", "") + 721;
                                int classLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decoderClass = (Class) ObfuscatedBytes.resolveClass(classId, classLength,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21898));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method2 = decoderClass.getMethod(methodName, paramTypes);
                                cache.put(406181795, method2);
                            }
                            charValue2 = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable n2) {
                            failure = n2;
                            break;
                        }
                        working[0] = charValue2;
                        stateB -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, both characters of the pair go into out at the current
                    // index, and the step method then moves the state on before the next pair.
                    int outPosition = decodeState5.index;
                    out[outPosition] = working[0];
                    out[outPosition + 1] = working[1];
                    try {
                        Object[] args3 = new Object[2];
                        args3[1] = decodeState5;
                        args3[0] = decodeState5;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method3 = cache.get(1602304721);
                        if (method3 == null) {
                            int classId = 425 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class stepClass = (Class) ObfuscatedBytes.resolveClass(classId,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 798));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            // This name lookup differs from the one inside the rounds only in its
                            // third argument, 1 instead of 0, so it resolves a different method
                            // name.
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                            method3 = stepClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(1602304721, method3);
                        }
                        ((Method) method3).invoke(null, args3);
                    } catch (Throwable n3) {
                        failure = n3;
                        break;
                    }
                    opCursorB = (opCursorA + 9) % 128;
                    continue pairs;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw throwUnchecked(cause);
                }
                throw throwUnchecked(failure);
            }
            // Only the first encodedString2 characters are kept; a count larger than the input
            // length makes the String constructor throw.
            tempFields[0] = new String(out, 0, encodedString2);
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
            // The cast to T is erased at runtime, so the throwable is thrown as is, checked or
            // not; callers write throw throwUnchecked(...) so the compiler knows the path ends,
            // and no value is ever returned.
            throw (T) throwable;
        }

        /**
         * Processes a request in a fixed order: a gate check, reading each field from the Bundle,
         * parsing the JSON, then either an error reply or a post to the main looper.
         */
        @Override
        public final void handleMessage(Message message) {
            // The incoming Message is recycled by the looper after handleMessage returns, so a
            // copy keeps replyTo and the data valid for the task posted to the main looper later.
            Message msg = new Message();
            msg.copyFrom(message);
            Bundle bundle = msg.getData();
            // Any other what value is ignored, and only the counter update at the end runs.
            if (msg.what == 80001) {
                int step = msgStepB + 93;
                msgStepA = step % 128;
                if (step % 2 != 0) {
                    int keyValue = 40637 >>> (ViewConfiguration.getKeyRepeatDelay() << 108);
                    Object[] keyHolder = new Object[1];
                    decodeString("", keyValue, keyHolder);
                    // getInt returns 0 for a missing key, so a request without the check value, or
                    // with any value other than 36300, is dropped without a reply.
                    if (bundle.getInt(((String) keyHolder[0]).intern()) != 36300) {
                        msgStepB = (msgStepA + 13) % 128;
                        return;
                    }
                } else {
                    int keyValue = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40637;
                    Object[] keyHolder = new Object[1];
                    decodeString("", keyValue, keyHolder);
                    if (bundle.getInt(((String) keyHolder[0]).intern()) != 36300) {
                        msgStepB = (msgStepA + 13) % 128;
                        return;
                    }
                }
                // Each field below is overwritten even when its key is missing, taking 0, null or
                // 0.0, so nothing carries over from an earlier request.
                Object[] keyOne = new Object[1];
                decodeString("", Color.alpha(0) + 4931, keyOne);
                timestampOne = bundle.getLong(((String) keyOne[0]).intern());
                Object[] keyTwo = new Object[1];
                decodeString("", 53147 - (ViewConfiguration.getPressedStateDuration() >> 16), keyTwo);
                timestampTwo = bundle.getLong(((String) keyTwo[0]).intern());
                Object[] keyThree = new Object[1];
                decodeString("", ExpandableListView.getPackedPositionChild(0L) + 51692, keyThree);
                timestampThree = bundle.getLong(((String) keyThree[0]).intern());
                Object[] keyFour = new Object[1];
                decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3257, keyFour);
                timestampFour = bundle.getLong(((String) keyFour[0]).intern());
                Object[] keyFive = new Object[1];
                decodeChars("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14, keyFive);
                timestampFive = bundle.getLong(((String) keyFive[0]).intern());
                Object[] keyRatio = new Object[1];
                decodeChars(ngun.fwxn(9403), Color.green(0) + 14, keyRatio);
                ratio = bundle.getDouble(((String) keyRatio[0]).intern());
                Object[] keyList = new Object[1];
                decodeString("", 14867 - KeyEvent.keyCodeFromString(""), keyList);
                integerList = bundle.getIntegerArrayList(((String) keyList[0]).intern());
                Object[] keyPort = new Object[1];
                decodeChars("", 8 - (ViewConfiguration.getLongPressTimeout() >> 16), keyPort);
                port = bundle.getInt(((String) keyPort[0]).intern());
                Object[] keyToken = new Object[1];
                decodeChars(ngun.fwxn(9404), 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16), keyToken);
                token = bundle.getString(((String) keyToken[0]).intern());

                // A missing payload string gives null from fromJson, so the session can receive
                // null payloads; only malformed JSON reaches the catch block.
                Gson gson = new Gson();
                DashStreams signedPayload;
                VideoStreams vsu;
                try {
                    Object[] keyPayload = new Object[1];
                    decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31699, keyPayload);
                    signedPayload = gson.fromJson(bundle.getString(((String) keyPayload[0]).intern()), DashStreams.class);
                    Object[] keyStreams = new Object[1];
                    decodeChars("", TextUtils.lastIndexOf("", '0', 0) + 23, keyStreams);
                    vsu = gson.fromJson(bundle.getString(((String) keyStreams[0]).intern()), VideoStreams.class);
                } catch (JsonSyntaxException e) {
                    Bundle triggerErrorToViewBundle = new Bundle();
                    // The error reply is a bare message with what 120000 and an int 20110 under a
                    // single key; no session is created for this request.
                    Message triggerErrorToView = Message.obtain(null, 120000);
                    Object[] keyError = new Object[1];
                    decodeString("", View.resolveSizeAndState(0, 0, 0) + 40637, keyError);
                    triggerErrorToViewBundle.putInt(((String) keyError[0]).intern(), 20110);
                    triggerErrorToView.setData(triggerErrorToViewBundle);
                    try {
                        Messenger replyTo = msg.replyTo;
                        // A request without replyTo gets no error reply, and a RemoteException
                        // from a client that has gone away is ignored.
                        if (replyTo != null) {
                            replyTo.send(triggerErrorToView);
                        }
                    } catch (RemoteException ignored) {
                    }
                    return;
                }

                // Session creation always goes through the main looper, so it runs after this
                // message has been handled, even when this handler already runs there.
                new Handler(Looper.getMainLooper()).post(new ButtonActionListener(this, msg, signedPayload, vsu));
            }
            // Counter update that also runs for ignored what values; the early returns above do
            // the same update before leaving.
            msgStepB = (msgStepA + 13) % 128;
        }

        /**
         * Gives decodeBytes an empty table, so any decodeBytes call that reads an entry from the
         * table fails with ArrayIndexOutOfBoundsException.
         */
        public static void initDecodeTable() {
            decodeTableBytes = new byte[]{};
            decodeTableOffset = 16;
        }

        // Builds a method name from the byte table.
        private static void decodeBytes(byte encodedString1, int encodedString2, short encodedString3, Object[] tempFields) {
            byte[] table = decodeTableBytes;
            // The output holds encodedString2 * 3 + 1 bytes; table reads start at index
            // encodedString1 * 3 + 4, and each later byte adds the next table entry to a running
            // value that starts at encodedString3 + 114.
            int i = encodedString2 * 3;
            int j = encodedString1 * 3 + 4;
            int value = encodedString3 + 114;
            byte[] out = new byte[i + 1];
            int position;
            if (table == null) {
                value += i;
                j++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                int nextPosition = position + 1;
                // The check comes after the write, so with encodedString2 of 0 exactly one byte is
                // written and the method returns without reading the table.
                if (position == i) {
                    // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns
                    // each byte into one char in the range 0..255.
                    tempFields[0] = new String(out, 0);
                    return;
                }
                value += table[j];
                j++;
                position = nextPosition;
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        int next = stateNext + 43;
        stateLast = next % 128;
        int parity = next % 2;
        // The base context must be attached before getContext can supply it to createSession.
        super.attachBaseContext(context);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public Context getContext() {
        stateLast = (stateNext + 51) % 128;
        // Supplies the Context that createSession passes to the new VideoStreamTest.
        Context context = super.getContext();
        int next = stateLast + 119;
        stateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return context;
    }

    @Override
    public IBinder onBind(Intent intent) {
        stateLast = (stateNext + 1) % 128;
        // The results of these two calls are discarded; the method returns only the messenger's
        // binder.
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getWindowTouchSlop();
        // Every client that binds gets the same binder, so all requests share one handler and the
        // single session field.
        IBinder binder = this.messenger.getBinder();
        stateLast = (stateNext + 87) % 128;
        return binder;
    }

    @Override
    public void onCreate() {
        int next = stateLast + 119;
        stateNext = next % 128;
        int parity = next % 2;
        // The base class's onCreate runs before the counter checks that follow it.
        super.onCreate();
        if (parity == 0) {
            throw null;
        }
        int next2 = stateLast + 117;
        stateNext = next2 % 128;
        if (next2 % 2 == 0) {
            int n = 2 / 0;
        }
    }

    @Override
    public void onDestroy() {
        int next = stateLast + 117;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ViewConfiguration.getPressedStateDuration();
            KeyEvent.getModifierMetaStateMask();
            throw null;
        }
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        // The messenger is cleared before release, so the session no longer holds the client's
        // reply channel while it is released.
        if (session != null) {
            session.setMessenger(null);
            session.release();
            stateLast = (stateNext + 53) % 128;
        }
        // Set to null even when no session exists, so nothing can reach a released session after
        // destruction.
        session = null;
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", '0');
        // Only the reply messenger is detached on unbind; the session stays alive until onDestroy
        // releases it.
        if (session != null) {
            int next = stateNext + 109;
            stateLast = next % 128;
            if (next % 2 != 0) {
                session.setMessenger(null);
                throw null;
            }
            session.setMessenger(null);
            stateNext = (stateLast + 61) % 128;
        }
        int next = stateNext + 121;
        stateLast = next % 128;
        if (next % 2 != 0) {
            int n = 64 / 0;
        }
        // Returning true asks Android to call onRebind, not onBind, when clients bind again after
        // all have unbound.
        return true;
    }

    /**
     * Carries one accepted request (the copied message and both parsed payloads) from the
     * handler's looper to the main looper, where run creates the session.
     */
    private class ButtonActionListener implements Runnable {
        Message message;
        DashStreams payload;
        VideoStreams vsu;
        /**
         * The handler whose outer service's fields createSession reads; holding it ties this task
         * to that service instance.
         */
        final IncomingHandler mainHandler;

        public ButtonActionListener(IncomingHandler incomingHandler, Message message, DashStreams payload, VideoStreams vsu) {
            this.mainHandler = incomingHandler;
            this.message = message;
            this.payload = payload;
            this.vsu = vsu;
        }

        @Override
        public void run() {
            // Delegates through the static bridge because createSession is private to
            // IncomingHandler.
            IncomingHandler.runCreateSession(this.mainHandler, this.message, this.payload, this.vsu);
        }
    }
}
