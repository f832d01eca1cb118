package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

import classinit.ClassInitializer;
import com.jaldenia.lib.codec.DecodeState4;
import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

/**
 * Internal const values
 * @exclude
 */
public class JaldeniaWatcherConst {

    /**
     * Built once when the outer class initializes. Callers look up a string with EVENTS.get(code),
     * which gives null for any code that was never appended.
     */
    public static SparseArray<String> EVENTS =  new SparseArray<String>() {
        // Byte table read by decodeKeyBytes. Each step of a name subtracts the next entry from a
        // running value. It is filled by initKeyBytes from the static block.
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        // Name of the one-int helper that decryptString resolves to map each charTable entry.
        public static final String lookupMethodName;
        // Charset used by decryptString to turn its input into the bytes that pick a helper for
        // each position.
        public static final String charsetName;
        // cursorA and cursorB are shared counters kept modulo 128. Their parity picks branches in
        // decryptString (rotation) and decryptPairs (entry check and block loading), so every call
        // leaves state that the next call reads.
        private static int cursorA;
        private static int cursorB;
        // Source table of decryptString. Each call maps a copy of it through a reflected helper
        // and leaves the table itself unchanged.
        private static char[] charTable;
        // keyA to keyD are per-round constants for decryptPairs. keyC and keyB are mixed into the
        // shift sums, and keyD and keyA are passed as the last helper argument.
        private static char keyB;
        private static char keyA;
        private static char keyC;
        private static char keyD;

        static {
            lookupMethodName = "";
            charsetName = "";
            // initKeyBytes runs before any decoding, because the static initializer finishes
            // before the instance initializer that calls decodeKeyBytes.
            initKeyBytes();
            // Starting values for the shared cursors. With cursorA at 0, a decryptPairs call would
            // compute 0 + 109 = 109, which is odd, and go ahead.
            cursorA = 0;
            cursorB = 1;
            charTable = new char[]{};
            keyB = '\ua60e';
            keyA = '\ub9ed';
            keyC = '\ua9c2';
            keyD = '\u581e';
        }

        {
            // Each entry follows the same pattern: a decoder writes its result into a one-slot
            // Object[] out-parameter, the result is cast to String and interned, and then it is
            // appended under its event code.
            int[] key20000 = {};
            Object[] name20000 = new Object[1];
            decryptString(key20000, "", false, name20000);
            append(20000, ((String) name20000[0]).intern());
            int[] key50010 = {};
            Object[] name50010 = new Object[1];
            decryptString(key50010, "", true, name50010);
            append(50010, ((String) name50010[0]).intern());
            // The ternary reduces the timeout to its sign (-1, 0 or 1). A positive timeout adds 1,
            // so the length passed to decryptPairs is 31.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length50011 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30;
            Object[] name50011 = new Object[1];
            decryptPairs("", length50011, name50011);
            append(50011, ((String) name50011[0]).intern());
            // For any double-tap timeout below 65536 ms the shift by 16 yields 0, so the length is
            // 27.
            int length50012 = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] name50012 = new Object[1];
            decryptPairs("", length50012, name50012);
            append(50012, ((String) name50012[0]).intern());
            int length50020 = 21 - TextUtils.indexOf("", "", 0);
            Object[] name50020 = new Object[1];
            decryptPairs("", length50020, name50020);
            append(50020, ((String) name50020[0]).intern());
            // Only the sign of the elapsed time is used. A positive reading gives a length of 31.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length50099 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30;
            Object[] name50099 = new Object[1];
            decryptPairs("", length50099, name50099);
            append(50099, ((String) name50099[0]).intern());
            // getMode(0) returns 0 because no mode bits are set, so the length is 30.
            int length50100 = View.MeasureSpec.getMode(0) + 30;
            Object[] name50100 = new Object[1];
            decryptPairs("", length50100, name50100);
            append(50100, ((String) name50100[0]).intern());
            int[] key50110 = {};
            Object[] name50110 = new Object[1];
            decryptString(key50110, "", false, name50110);
            append(50110, ((String) name50110[0]).intern());
            int[] key50200 = {};
            Object[] name50200 = new Object[1];
            decryptString(key50200, "", true, name50200);
            append(50200, ((String) name50200[0]).intern());
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length50300 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 31;
            Object[] name50300 = new Object[1];
            decryptPairs("", length50300, name50300);
            append(50300, ((String) name50300[0]).intern());
            // Codes are not appended in ascending order: 50310 comes after 50400.
            // SparseArray.append takes its slower put path for such keys, so lookups still work.
            int length50400 = 31 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] name50400 = new Object[1];
            decryptPairs("", length50400, name50400);
            append(50400, ((String) name50400[0]).intern());
            int length50310 = 43 - TextUtils.getTrimmedLength("");
            Object[] name50310 = new Object[1];
            decryptPairs("", length50310, name50310);
            append(50310, ((String) name50310[0]).intern());
            int length52000 = KeyEvent.getDeadChar(0, 0) + 24;
            Object[] name52000 = new Object[1];
            decryptPairs("", length52000, name52000);
            append(52000, ((String) name52000[0]).intern());
            // getPackedPositionType(0L) reports the group type, which is 0, giving a length of 23.
            int length52010 = 23 - ExpandableListView.getPackedPositionType(0L);
            Object[] name52010 = new Object[1];
            decryptPairs("", length52010, name52010);
            append(52010, ((String) name52010[0]).intern());
            int length52100 = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] name52100 = new Object[1];
            decryptPairs("", length52100, name52100);
            append(52100, ((String) name52100[0]).intern());
            // Thread ids below 2^22 shift to 0, giving a length of 33.
            int length52200 = (android.os.Process.myTid() >> 22) + 33;
            Object[] name52200 = new Object[1];
            decryptPairs("", length52200, name52200);
            append(52200, ((String) name52200[0]).intern());
            int[] key53000 = {};
            Object[] name53000 = new Object[1];
            decryptString(key53000, "", false, name53000);
            append(53000, ((String) name53000[0]).intern());
            int length53010 = TextUtils.indexOf("", "", 0) + 29;
            Object[] name53010 = new Object[1];
            decryptPairs("", length53010, name53010);
            append(53010, ((String) name53010[0]).intern());
            // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and the length is
            // 29.
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length53100 = 29 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] name53100 = new Object[1];
            decryptPairs("", length53100, name53100);
            append(53100, ((String) name53100[0]).intern());
            int length53110 = KeyEvent.getDeadChar(0, 0) + 28;
            Object[] name53110 = new Object[1];
            decryptPairs("", length53110, name53110);
            append(53110, ((String) name53110[0]).intern());
            int[] key53200 = {};
            Object[] name53200 = new Object[1];
            decryptString(key53200, "", false, name53200);
            append(53200, ((String) name53200[0]).intern());
            int[] key53300 = {};
            Object[] name53300 = new Object[1];
            decryptString(key53300, "", true, name53300);
            append(53300, ((String) name53300[0]).intern());
            // Scroll bar sizes under 256 pixels shift to 0, so the length is 30.
            int length60400 = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
            Object[] name60400 = new Object[1];
            decryptPairs("", length60400, name60400);
            append(60400, ((String) name60400[0]).intern());
            int[] key60410 = {};
            Object[] name60410 = new Object[1];
            decryptString(key60410, "", true, name60410);
            append(60410, ((String) name60410[0]).intern());
            int[] key60420 = {};
            Object[] name60420 = new Object[1];
            // A null input makes decryptString skip its per-position chaining step. The result
            // then comes only from the table window, rotation, reversal and delta.
            decryptString(key60420, null, true, name60420);
            append(60420, ((String) name60420[0]).intern());
            int[] key60430 = {};
            Object[] name60430 = new Object[1];
            decryptString(key60430, "", true, name60430);
            append(60430, ((String) name60430[0]).intern());
        }

        /**
         * Decodes a string from the shared char table, using the offset, length,
         * delta and rotation given in keyParams.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void decryptString(int[] keyParams, String input, boolean reverse, Object[] output) throws T {
            byte[] encodedStr;
            try {
                // A null input stays null through the cast, which later selects the no-chaining
                // path. An unknown charsetName raises UnsupportedEncodingException.
                encodedStr = (byte[]) (input != null ? input.getBytes(charsetName) : input);
            } catch (UnsupportedEncodingException e) {
                // The unchecked cast to the type parameter T lets a checked exception leave the
                // method. In the initializer, T is inferred as RuntimeException, so no catch is
                // needed there.
                throw (T) e;
            }
            DecodeState4 decodeState = new DecodeState4();
            // keyParams must hold at least four ints: the window offset, the window length, the
            // subtracted delta and the rotation amount.
            int offset = keyParams[0];
            int length = keyParams[1];
            int delta = keyParams[2];
            int rotation = keyParams[3];

            char[] currentInstance = charTable;
            // When charTable is set, every char is mapped through the reflected helper. The mapped
            // copy replaces only the local reference, so the next call starts again from the
            // unmapped table.
            if (currentInstance != null) {
                int sz = charTable.length;
                char tempChars[] = new char[sz];

                for (int i = 0; i < sz; i++) {
                    try {
                        Object[] args = new Object[1];
                        args[0] = Integer.valueOf(charTable[i]);

                        // A cache miss resolves the helper class with invokeIntIntChar and looks
                        // up a static method with one int parameter named lookupMethodName. The
                        // stored Method serves every later char and call that uses this key.
                        Map cache = ObfuscatedBytes.methodCache;
                        Integer cacheKey = Integer.valueOf(-812140250);

                        Object result = cache.get(cacheKey);
                        if (result == null)
                        {
                            Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar(View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 17, (char)(59964 - Color.argb(0, 0, 0, 0)));
                            String methodName = lookupMethodName;
                            Class argTypes[] = new Class[1];
                            argTypes[0] = int.class;
                            Method newMethod = cachedClass.getMethod(methodName, argTypes);
                            cache.put(cacheKey, newMethod);
                            result = newMethod;
                        }

                        // A null receiver means the resolved helper must be static. Its boxed
                        // Character result is unboxed into the mapped table.
                        Object retValue = ((Method)result).invoke(null, args);
                        tempChars[i] = ((Character) (retValue)).charValue();
                    }
                    catch (Throwable e)
                    {
                        // Reflection wraps exceptions thrown by the helper in an
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // helper's own exception. Failures that have no cause, such as a missing
                        // method or a bad cast, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if(cause == null)
                        {
                            throw (T) e;
                        } else
                        {
                            throw (T) cause;
                        }
                    }
                }

                currentInstance = tempChars;
            }

            // Copies the window from offset to offset + length. arraycopy throws if the window
            // runs past the end of the table or if either value is negative.
            char[] encryptionKeyEntry = new char[length];
            System.arraycopy(currentInstance, offset, encryptionKeyEntry, 0, length);

            // Chaining runs only when there are input bytes. Each output char depends on the
            // window char at the same position and on the previous output char.
            if (encodedStr != null) {
                char[] temp2 = new char[length];
                decodeState.position = 0;
                char genKey = '\0';
                // The loop ends only when decodeState.position reaches length. Inside the loop,
                // position changes only through the reflected call that receives decodeState, so
                // that call must advance it.
                while (true) {
                    if (decodeState.position >= length) {
                        cursorA = (cursorB + 123) % 128;
                        break;
                    }
                    // An input byte equal to 1 selects the helper cached under -764376774. Any
                    // other byte value selects the helper under -1507950439. Both take the window
                    // char and genKey as ints.
                    if (encodedStr[decodeState.position] == 1) {
                        char e_dest = encryptionKeyEntry[decodeState.position];
                        try {
                            Object[] args = new Object[2];
                            args[0] = Integer.valueOf(e_dest);
                            args[1] = Integer.valueOf(genKey);

                            Map cache = ObfuscatedBytes.methodCache;
                            Integer cacheKey = Integer.valueOf(-764376774);

                            Object result = cache.get(cacheKey);
                            if (result == null)
                            {
                                // The helper's name comes from decodeKeyBytes with halfLength 0,
                                // so it is a single char and keyBytes is not read.
                                Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar(Color.alpha(0) + 265, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27, (char)(ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte firstByte = (byte) 0;
                                Object[] nameOutput = new Object[1];
                                decodeKeyBytes((byte) 7, firstByte, (byte) firstByte, nameOutput);
                                String methodName = (String) nameOutput[0];
                                Class argTypes[] = new Class[2];
                                argTypes[0] = int.class;
                                argTypes[1] = int.class;
                                Method newMethod = cachedClass.getMethod(methodName, argTypes);
                                cache.put(cacheKey, newMethod);
                                result = newMethod;
                            }

                            Object retValue = ((Method)result).invoke(null, args);
                            temp2[decodeState.position] = ((Character) (retValue)).charValue();
                        }
                        catch (Throwable e)
                        {

                            Throwable cause = e.getCause();
                            if(cause == null)
                            {
                                throw (T) e;
                            } else
                            {
                                throw (T) cause;
                            }
                        }

                    } else {
                        char e_dest = encryptionKeyEntry[decodeState.position];
                        try {
                            Object[] args = new Object[2];
                            args[0] = Integer.valueOf(e_dest);
                            args[1] = Integer.valueOf(genKey);

                            Map cache = ObfuscatedBytes.methodCache;
                            Integer cacheKey = Integer.valueOf(-1507950439);

                            Object result = cache.get(cacheKey);
                            if (result == null)
                            {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar(KeyEvent.getDeadChar(0, 0) + 928, 20 - TextUtils.indexOf("", "", 0), (char)(24475 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)));
                                // This name depends on keyBytes[3], so keyBytes must hold at least
                                // four entries when this cache key is first missed.
                                byte fourthByte = (byte)-keyBytes[3];
                                byte thirdByte = (byte)(fourthByte - 2);
                                Object[] nameOutput = new Object[1];
                                decodeKeyBytes(fourthByte, thirdByte, (byte) thirdByte, nameOutput);
                                String methodName = (String) nameOutput[0];
                                Class argTypes[] = new Class[2];
                                argTypes[0] = int.class;
                                argTypes[1] = int.class;
                                Method newMethod = cachedClass.getMethod(methodName, argTypes);
                                cache.put(cacheKey, newMethod);
                                result = newMethod;
                            }

                            Object retValue = ((Method)result).invoke(null, args);
                            temp2[decodeState.position] = ((Character) (retValue)).charValue();
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if(cause == null)
                            {
                                throw (T) e;
                            } else
                            {
                                throw (T) cause;
                            }
                        }

                    }
                    // Feeds this position's output into the next position as genKey. The first
                    // position uses '\0'.
                    genKey = temp2[decodeState.position];
                    try {
                        Object[] args = new Object[2];
                        args[0] = decodeState;
                        args[1] = decodeState;
                        Map cache = ObfuscatedBytes.methodCache;
                        Integer cacheKey = Integer.valueOf(1997545305);

                        Object result = cache.get(cacheKey);
                        if (result == null)
                        {
                            // This helper receives decodeState as both of its Object arguments,
                            // and it is what moves the loop forward.
                            Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar(AndroidCharacter.getMirror('0') + 270, 25 - TextUtils.indexOf("", '0', 0, 0), (char)Color.green(0));
                            byte firstByte = (byte) 3;
                            byte secondByte = (byte) (firstByte - 3);
                            Object[] nameOutput = new Object[1];
                            decodeKeyBytes(firstByte, secondByte, (byte) secondByte, nameOutput);
                            String methodName = (String) nameOutput[0];
                            Class argTypes[] = new Class[2];
                            argTypes[0] = Object.class;
                            argTypes[1] = Object.class;
                            Method newMethod = cachedClass.getMethod(methodName, argTypes);
                            cache.put(cacheKey, newMethod);
                            result = newMethod;
                        }
                        ((Method)result).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if(cause == null)
                        {
                            throw (T) e;
                        } else
                        {
                            throw (T) cause;
                        }
                    }
                }
                // From here on, the chained output stands in for the window in the rotation,
                // reversal and delta steps.
                encryptionKeyEntry = temp2;
            }

            if (rotation > 0) {

                // Every call with a positive rotation reassigns cursorA. The parity of cursorB +
                // 27 chooses the branch. For example, cursorB = 1 gives 28, which is even and
                // selects the second branch.
                int tempModulo = cursorB + 27;
                cursorA = tempModulo % 128;
                boolean isRemainderNotZero = tempModulo % 2 != 0;
                if (isRemainderNotZero) {
                    char[] temp2 = new char[length];
                    System.arraycopy(encryptionKeyEntry, 1, temp2, 0, length);
                    int difference = length - rotation;
                    System.arraycopy(temp2, 1, encryptionKeyEntry, difference, rotation);
                    System.arraycopy(temp2, rotation, encryptionKeyEntry, 1, difference);
                } else {
                    // Rotates the window left by rotation places. For example, length 5 with
                    // rotation 2 turns "abcde" into "cdeab", because the tail moves to the front
                    // and the first two chars go to the end.
                    char[] mirrorKey = new char[length];
                    System.arraycopy(encryptionKeyEntry, 0, mirrorKey, 0, length);
                    int difference = length - rotation;
                    System.arraycopy(mirrorKey, 0, encryptionKeyEntry, difference, rotation);
                    System.arraycopy(mirrorKey, rotation, encryptionKeyEntry, 0, difference);
                }
            }

            // Reverses the window in place through a new array. For example, "abc" becomes "cba".
            if (reverse) {
                    char[] c = new char[length];
                    for (decodeState.position = 0; decodeState.position < length; decodeState.position++) {
                        c[decodeState.position] = encryptionKeyEntry[length - decodeState.position - 1];
                    }
                encryptionKeyEntry = c;
            }
            // Subtracts delta from each char. Char arithmetic wraps modulo 65536. For example,
            // code 101 with delta 3 becomes 98.
            if (delta > 0) {
                for (decodeState.position = 0; decodeState.position < length; decodeState.position++)
                    encryptionKeyEntry[decodeState.position] -=  delta;
            }
            output[0] = new String(encryptionKeyEntry);
        }

        /**
         * Decodes a string two chars at a time with sixteen reflective rounds,
         * keeping the first {@code length} chars.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void decryptPairs(String input, int length, Object[] output) throws T {
            // Sets cursorB from cursorA on entry. When cursorA + 109 is even, throw null raises a
            // NullPointerException, so the cursor state left by earlier calls must keep this sum
            // odd for the decode to happen.
            int entryModulo = cursorA + 109;
            cursorB = entryModulo % 128;
            if (entryModulo % 2 == 0) {
                throw null;
            }
            char[] inputChars;
            // With a null input, inputChars stays null and the length read a few lines down raises
            // a NullPointerException.
            if (input != null) {
                inputChars = input.toCharArray();
                cursorB = (cursorA + 107) % 128;
            } else {
                inputChars = null;
            }
            char[] encryptedValues = inputChars;
            DecodeState5 state = new DecodeState5();
            char[] values = new char[encryptedValues.length];
            state.position = 0;
            // The two-char block buffer lives across all blocks, so any slot a block does not
            // reload keeps the previous block's value.
            char[] targetBuffer = new char[2];
            cursorB = (cursorA + 103) % 128;
            while (state.position < encryptedValues.length) {
                int pairIndex = state.position;
                // Each block reassigns cursorA from cursorB. An even sum loads the chars at
                // position and position + 1, which requires a char at position + 1. An odd sum
                // reloads only slot 0.
                int tempModulo = cursorB + 123;
                cursorA = tempModulo % 128;
                int sum = 58224;
                if (tempModulo % 2 != 0) {
                    targetBuffer[0] = encryptedValues[pairIndex];
                    targetBuffer[0] = encryptedValues[pairIndex];
                } else {
                    targetBuffer[0] = encryptedValues[pairIndex];
                    pairIndex++;
                    targetBuffer[1] = encryptedValues[pairIndex];
                }

                // Sixteen rounds run on each block. Each round first updates the second char from
                // the first and then the first from the new second. sum starts at 58224 and falls
                // by 40503 per round, reaching -549321 in the last round.
                for (int round = 0; round < 16; round++) {
                    char secondChar = targetBuffer[1];
                    char firstChar = targetBuffer[0];
                    // Because + binds tighter than ^, this computes (firstChar + sum) XOR
                    // ((firstChar << 4) + K), where K is the low 16 bits of keyC XOR the long
                    // constant.
                    int mixed = firstChar + sum ^ (firstChar << 4) + (char) (int) (keyC ^ 0x96f31ca56cfd13deL);
                    int shifted = firstChar >>> 5;
                    char roundKey = keyD;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        // Both half-rounds share the cache key 406181795. Whichever half misses
                        // first stores the four-int helper, and the other half then reuses it.
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) secondChar;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object result = cache.get(406181795);
                        if (result == null) {
                            Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar(720 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 21898));
                            byte firstByte = (byte) 1;
                            byte secondByte = (byte) (firstByte - 1);
                            Object[] nameOutput = new Object[1];
                            decodeKeyBytes(firstByte, secondByte, (byte) secondByte, nameOutput);
                            String methodName = (String) nameOutput[0];
                            Class argTypes[] = new Class[4];
                            argTypes[0] = int.class;
                            argTypes[1] = int.class;
                            argTypes[2] = int.class;
                            argTypes[3] = int.class;
                            result = cachedClass.getMethod(methodName, argTypes);
                            cache.put(406181795, result);
                        }
                        // The helper combines the old char with the mixed value, the shifted value
                        // and the round key, and returns a Character that becomes the new char.
                        newSecond = (Character) ((Method) result).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw (T) e;
                        } else {
                            throw (T) cause;
                        }
                    }
                    targetBuffer[1] = newSecond;
                    char currentFirst = targetBuffer[0];
                    int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyB ^ 0x96f31ca56cfd13deL);
                    int shiftedSecond = newSecond >>> 5;
                    char secondRoundKey = keyA;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondRoundKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) currentFirst;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object result = cache.get(406181795);
                        if (result == null) {
                            Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getScrollBarSize() >> 8) + 721,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                    (char) (21898 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                            byte firstByte = (byte) 1;
                            byte secondByte = (byte) (firstByte - 1);
                            Object[] nameOutput = new Object[1];
                            decodeKeyBytes(firstByte, secondByte, (byte) secondByte, nameOutput);
                            String methodName = (String) nameOutput[0];
                            Class argTypes[] = new Class[4];
                            argTypes[0] = int.class;
                            argTypes[1] = int.class;
                            argTypes[2] = int.class;
                            argTypes[3] = int.class;
                            result = cachedClass.getMethod(methodName, argTypes);
                            cache.put(406181795, result);
                        }
                        newFirst = (Character) ((Method) result).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw (T) e;
                        } else {
                            throw (T) cause;
                        }
                    }
                    targetBuffer[0] = newFirst;
                    sum -= 40503;
                }
                // Both slots are stored at position and position + 1, so values must have room for
                // position + 1 on every block.
                values[state.position] = targetBuffer[0];
                values[state.position + 1] = targetBuffer[1];
                // Within this loop, state.position changes only through this reflected call, which
                // receives the state object twice. It therefore sets how far each block moves and
                // ends the loop.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map cache = ObfuscatedBytes.methodCache;
                    Object result = cache.get(1602304721);
                    if (result == null) {
                        Class<?> cachedClass = (Class<?>) ObfuscatedBytes.invokeIntIntChar((KeyEvent.getMaxKeyCode() >> 16) + 425,
                                27 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (846 - AndroidCharacter.getMirror('0')));
                        byte firstByte = (byte) 0;
                        byte secondByte = (byte) firstByte;
                        Object[] nameOutput = new Object[1];
                        decodeKeyBytes(firstByte, secondByte, (byte) secondByte, nameOutput);
                        result = cachedClass.getMethod((String) nameOutput[0], Object.class, Object.class);
                        cache.put(1602304721, result);
                    }
                    ((Method) result).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw (T) e;
                    } else {
                        throw (T) cause;
                    }
                }
            }

            // Keeps only the first length chars. For example, a 32-char input with length 31 drops
            // the last char. A length greater than the input length makes the String constructor
            // throw.
            output[0] = new String (values, 0, length);
        }

        /**
         * Builds a short string (a reflective method name) from the key bytes.
         */
        private static void decodeKeyBytes(short seed, int halfLength, short startIndex, Object[] output) {
            // Builds a name of halfLength * 2 + 1 bytes. The first byte is 115 - seed, and each
            // further byte subtracts the next keyBytes entry, starting at index 4 - startIndex *
            // 2. With halfLength 0 the loop writes one byte and returns without reading keyBytes.
            int keyLength = halfLength * 2 + 1;
            int keyIndex = 4 - startIndex * 2;
            int index = 115 - seed;
            byte[] temp = new byte[keyLength];
            int pos = 0;
            // When keyBytes is null, the first byte instead becomes keyLength minus the start
            // index, and the start index moves forward by one.
            switch (keyBytes == null ? 1 : 0) {
                case 1:
                    index = keyLength + (-keyIndex);
                    keyIndex++;
                default:
                    break;
            }

            while (true) {
                temp[pos] = (byte)index;
                if (pos + 1 == keyLength) {
                    // The String(byte[], int) constructor with a high byte of 0 turns each byte
                    // into the char with that unsigned value.
                    output[0] = new String(temp, 0);
                    return;
                } else {
                    index += -keyBytes[keyIndex];
                    pos++;
                    keyIndex++;
                    continue;
                }
            }
        }

        // Must run before any decodeKeyBytes call that reads the table. The static block calls it
        // first.
        public static void initKeyBytes() {
            keyBytes = new byte[] {};
            keyOffset = 224;
        }
    };

    /**
     * Watcher event type
     * @ingroup JaldeniaWatcher
     */
    public class JaldeniaEventType {

        /** Unknown event **/
        public static final int JaldeniaEventNone = 0;

        /** Watcher successfully started **/
        public static final int JaldeniaEventWatcherStart = 50010;

        /** The Watcher was already started **/
        public static final int JaldeniaEventWatcherAlreadyStarted = 50011;

        /** The Watcher is not started **/
        public static final int JaldeniaEventWatcherNotStarted = 50012;

        /** Watcher successfully stopped **/
        public static final int JaldeniaEventWatcherStop = 50020;

        /** Watcher critical error */
        public static final int JaldeniaEventWatcherCriticalError = 50100;

        /** Watcher critical error
         * The license is invalid. */
        public static final int JaldeniaEventWatcherInvalidLicense = 50099;

        /** Watcher critical error
         * Incompatible version.
         */
        public static final int JaldeniaEventWatcherCriticalErrorIncompatibleVersion = 50110;

        /** Watcher mode changed **/
        public static final int JaldeniaEventWatcherModeChanged = 50200;

        /** Datausage start */
        public static final int JaldeniaEventDataUsageStart = 52000;

        /** Datausage stop */
        public static final int JaldeniaEventDataUsageStop = 52010;

        /** Datausage new sample */
        public static final int JaldeniaEventDataUsageNewSample = 0;

        /** End of Datausage monthly usage. */
        public static final int JaldeniaEventDataUsageResetDayFinish = 52200;

        /** Coverage passive collect start */
        public static final int JaldeniaEventCoveragePassiveStart = 0;

        /** Coverage passive collect stop */
        public static final int JaldeniaEventCoveragePassiveStop = 53010;

        /** Coverage new sample */
        public static final int JaldeniaEventCoverageNewSample = 53200;

        /** Coverage flush queue */
        public static final int JaldeniaEventCoverageFlushQueue = 53300;

        /** Coverage active start */
        public static final int JaldeniaEventCoverageActiveStart = 53100;

        /** Coverage active stop */
        public static final int JaldeniaEventCoverageActiveStop = 53110;

        /** Watcher persistence stop */
        public static final int JaldeniaEventWatcherPersistenceStop = 50300;
        /** Watcher persistence start */
        public static final int JaldeniaEventWatcherPersistenceStart = 50310;

        /** Export signals events */
        public static final int JaldeniaEventExportSignalsPassiveReady = 60410;
        /**
         * Several event codes share the value 0: JaldeniaEventNone,
         * JaldeniaEventDataUsageNewSample, JaldeniaEventCoveragePassiveStart and these two. An
         * equality test cannot tell them apart, and they cannot appear together as switch labels.
         */
        public static final int JaldeniaEventExportSignalsActiveReady = 0;
        public static final int JaldeniaEventExportSignalsPassive = 0;
        public static final int JaldeniaEventExportSignalsActive = 60420;


        /**
         *  Location max accuracy updated
         */
        public static final int JaldeniaEventWatcherMaxLocationAccuracyUpdated = 50400;

        static {
            // Every field in this class is a compile-time constant, so code that reads one gets
            // the literal inlined and does not trigger this block. It runs only when the class
            // itself is initialized.
            ClassInitializer.initialize(JaldeniaEventType.class, 37622, 37626);
        }
    }

    /**
     * Location source codes run consecutively from 3000 (none) to 3006 (interpolated). Subtracting
     * 3000 gives a zero-based position, for example 3003 for GPS gives 3.
     */
    public class JaldeniaLocationType {
        public static final int JaldeniaLocationNone =         3000;
        public static final int JaldeniaLocationGeoip =        3001;
        public static final int JaldeniaLocationNetwork =      3002;
        public static final int JaldeniaLocationGps =          3003;
        public static final int JaldeniaLocationFused =        3004;
        public static final int JaldeniaLocationUser =         3005;
        public static final int JaldeniaLocationInterpolated  = 3006;
    }

    /**
     * Test status
     @ingroup JaldeniaCoverage
     */
    public class JaldeniaTestStatusType {
        /** non initialized status*/
        public static final int JaldeniaTestStatusNone = 1000;
        /** the test succeeded*/
        public static final int JaldeniaTestStatusOk = 1001;
        /** an internal error was raised*/
        public static final int JaldeniaTestStatusError = 1003;
        /** the test failed*/
        public static final int JaldeniaTestStatusFailed = 1004;
        /** the test timeout*/
        public static final int JaldeniaTestStatusTimeout = 1005;
    }

    /**
     * Coverage measure type
     @ingroup JaldeniaCoverage
     */
    public class JaldeniaWatcherCoverageType {
        /** passive coverage measure*/
        public static final int JaldeniaWatcherCoveragePassive = 6000;
        /** active coverage measure*/
        public static final int JaldeniaWatcherCoverageActive = 6001;
    }

    /**
     * Watcher mode type
     @ingroup JaldeniaCoverage */
    public class JaldeniaWatcherModeType {
        /** eco mode*/
        public static final int JaldeniaWatcherModeEco = 5001;
        /** normal mode*/
        public static final int JaldeniaWatcherModeNormal = 5002;
        /** no mode*/
        public static final int JaldeniaWatcherModeNone = 5000;
        /** data usage only mode*/
        public static final int JaldeniaWatcherModeDataOnly = 5004;

        /** active mode*/
        public static final int JaldeniaWatcherModeActive = 0;

        static {
            // As with JaldeniaEventType, reading these inlined constants does not run this block.
            // JaldeniaWatcherModeActive is 0, apart from the 5000-range codes of the other modes.
            ClassInitializer.initialize(JaldeniaWatcherModeType.class, 46025, 46025);
        }
    }


}

// JAVADOC METADATA
/** @defgroup  Watcher */
/* @defgroup  JaldeniaWatcher*/
