/*
 * Exposes the engine as one shared instance whose public methods forward to methods inherited from
 * JaldeniaEngineController, either directly or through dispatchOperation with an argument array, a
 * pair of integer operation codes and the instance's identity hash. The static block sets the key
 * bytes, the decoding seed and two pairs of counters before any method can run, and the public
 * methods then rewrite those counters modulo 128. decryptString turns a source string and a
 * pattern ID into text: it runs DecodeBlock.decode, then applies a per-character transform and a
 * position step that it looks up by reflection and caches. startEngine uses decoded text as a
 * pattern that the licence must match before init runs, and it throws a RuntimeException
 * otherwise.
 */
package com.jaldenia.lib.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jaldenia.lib.codec.DecodeBlock;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JaldeniaEngine extends JaldeniaEngineController
{
    /**
     * Key bytes read by buildDecodedString from index seedOffsetMask * 2 + 4 onward, so the array
     * must hold that index plus one more byte for each character after the first.
     */
    private static byte[] decryptKey;
    private static int decryptKeyOffset;
    /**
     * decryptString overwrites tempSlotA with (tempSlotB + constant) % 128, while tempSlotB gets
     * its value only in the static block.
     */
    private static int tempSlotA;
    private static int tempSlotB;
    /**
     * Each public method sets one of these counters to the other plus a constant, modulo 128.
     * Right after the static block callIndexNext is 1, so a first call to deleteAllResults sets
     * callIndex to (1 + 59) % 128 = 60.
     */
    private static int callIndex;
    private static int callIndexNext;
    /**
     * Set by getInstance and returned on later calls; the lint suppression covers keeping an
     * Android-facing object in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static JaldeniaEngine instance;

    /**
     * Runs once when the class loads, setting the key before the seed and then the counters. temp0
     * is 1 + 103 = 104, which makes callIndex 104, and because 104 is even the class finishes
     * loading.
     */
    static
    {
        initDecryptKey();
        tempSlotA = 0;
        tempSlotB = 1;
        callIndex = 0;
        callIndexNext = 1;
        buildSignature();
        instance = null;
        int temp0 = callIndexNext + 103;
        callIndex = temp0 % 128;
        if (temp0 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private, so getInstance is the only way to obtain an engine.
     */
    private JaldeniaEngine()
    {
    }

    /**
     * Sets the seed used by decryptString
     */
    public static void buildSignature()
    {
        // decryptString XORs this seed with a second constant before passing it to
        // DecodeBlock.decode, and passes it unchanged to the per-character transform.
        stateKey = -6582046664174515959L;
    }

    /**
     * Build the key bytes used by buildDecodedString
     */
    public static void initDecryptKey()
    {
        decryptKey = new byte[]{};
        decryptKeyOffset = 6;
    }

    /**
     * The declaration has no initializer, so it does not overwrite the value that buildSignature
     * writes during the static block, even though it appears later in the class.
     */
    private static long stateKey;

    /**
     * Decrypt a string from a given pattern ID
     * @param sourceString source input encrypted string, can be null
     * @param patternId pattern ID which is used in the key generation
     * @param stringOutput output param element[0] is the decrypted string
     */
    private static void decryptString(String sourceString, int patternId, Object[] stringOutput)
    {
        try
        {
            char[] sourceInChar;
            // A null source is not rejected, and decode receives null in place of a character
            // array.
            if (sourceString != null)
            {
                int temp15 = tempSlotB + 19;
                tempSlotA = temp15 % 128;
                if (temp15 % 2 != 0) {
                    sourceString.toCharArray();
                    throw null;
                }
                sourceInChar = sourceString.toCharArray();
            } else
            {
                sourceInChar = null;
            }
            DecodeBlock block = new DecodeBlock();
            // decode returns the working array. Its first four characters act as a key for the
            // rest and are left out of the output, so the result is four characters shorter.
            char[] decipheredChar = DecodeBlock.decode(stateKey ^ 0xbc261d6c4a2c45e2L, sourceInChar, patternId);
            block.position = 4;
            // Only the cached advance method moves block.position; nothing else in this loop
            // increments it.
            while (block.position < decipheredChar.length)
            {
                int i = block.position;
                // offset counts from the first payload character, so position 4 gives offset 0.
                block.offset = i - 4;
                // Each payload character is XORed with one of the four leading characters, chosen
                // by i % 4. Position 6 uses character 2 and position 9 uses character 1.
                long mixed = decipheredChar[i] ^ decipheredChar[i % 4];
                long offset = block.offset;
                long key = stateKey;
                try
                {
                    Map methodCache = ObfuscatedBytes.methodCache;
                    // Resolve the char transform method once and cache it
                    Object transform = methodCache.get(1709660194);
                    // The lookup by a fixed integer key means reflection normally runs only on the
                    // first pass, and later characters and calls reuse the cached Method.
                    if (transform == null)
                    {
                        Class transformClass = (Class) ObfuscatedBytes.invokeIntIntChar(
                                870 - ImageFormat.getBitsPerPixel(0),
                                67 - AndroidCharacter.getMirror('0'),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 981));
                        byte keyByte = (byte) decryptKey[0];
                        byte keyByte2 = (byte) keyByte;
                        Object[] name = new Object[1];
                        // The method name is built by buildDecodedString from the first key byte,
                        // which is used for all three arguments.
                        buildDecodedString(keyByte, keyByte2, (byte) keyByte2, name);
                        // The transform is a static method that takes three longs: the mixed
                        // character, the offset and the seed.
                        transform = transformClass.getMethod((String) name[0], long.class, long.class, long.class);
                        methodCache.put(1709660194, transform);
                    }
                    // The result is unboxed to char and written back in place. The i % 4 reads
                    // only touch indices 0 to 3, which this loop never writes because i starts at
                    // 4.
                    char decrypted = (Character) ((Method) transform).invoke(null, mixed, offset, key);
                    decipheredChar[i] = decrypted;

                    // Resolve the method advancing the block position once and cache it
                    Object advance = methodCache.get(-1889476898);
                    if (advance == null)
                    {
                        Class advanceClass = (Class) ObfuscatedBytes.invokeIntIntChar(
                                776 - TextUtils.lastIndexOf("", '0'),
                                19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (57660 - KeyEvent.normalizeMetaState(0)));
                        byte keyByte = decryptKey[0];
                        byte keyByte2 = (byte) keyByte;
                        Object[] name = new Object[1];
                        // The second argument is the key byte plus one, so this name differs from
                        // the transform's name.
                        buildDecodedString(keyByte2, (byte) (keyByte2 + 1), (byte) keyByte, name);
                        advance = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1889476898, advance);
                    }
                    ((Method) advance).invoke(null, block, block);
                } catch (Throwable e)
                {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException. Rethrowing the cause brings back the original
                    // exception, and a throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Skips the four leading key characters.
            String outputString = new String(decipheredChar, 4, decipheredChar.length - 4);
            int temp21 = tempSlotB + 15;
            tempSlotA = temp21 % 128;

            // The result goes back to the caller through the one-element array.
            stringOutput[0] = outputString;
        } catch (Throwable undeclared)
        {
            // rethrow lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Build a decoded string from the key bytes
     * @param stringSizeXor input byte, but we are reflecting it with int
     * @param posSecret input byte, but we are reflecting it with int
     * @param seedOffsetMask input byte, but we are reflecting it with int
     * @param out output param element -> decoded string
     */
    private static void buildDecodedString(short stringSizeXor, short posSecret, byte seedOffsetMask, Object[] out)
    {
        // The method writes 1 - 2 * stringSizeXor bytes. With stringSizeXor = -2 the buffer holds
        // 5 bytes and bufferEnd is 4, and with 0 it holds a single byte. With 1 or more the size
        // is negative and the allocation throws NegativeArraySizeException. The first byte is 122
        // - 55 * posSecret, which is 67 for posSecret = 1.
        int value = 122 - posSecret * 55;
        byte[] key = decryptKey;
        int keyPos = seedOffsetMask * 2 + 4;
        int doubledSize = stringSizeXor * 2;
        byte[] buffer = new byte[1 - doubledSize];
        int bufferEnd = 0 - doubledSize;
        // Starts at -1 so that the pre-increment writes index 0 first.
        int bufferPos = -1;
        if (key == null)
        {
            keyPos++;
            value += -bufferEnd;
        }
        // Each character is the running value, lowered by the next key byte
        while (true) {
            bufferPos++;
            // The byte cast keeps the low 8 bits, so value can move outside -128..127 without
            // error.
            buffer[bufferPos] = (byte) value;
            // The loop ends right after writing the last slot and reads no key byte for it, so n
            // output bytes use n - 1 key bytes.
            if (bufferPos == bufferEnd)
            {
                // With a hibyte of 0 this constructor turns each byte into a char whose high byte
                // is zero, so negative bytes become chars 128 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            int temp3 = -key[keyPos];
            keyPos++;
            value += temp3;
        }
    }

    /**
     * Creates the engine when none is stored and returns the stored one; the null check happens
     * before the lock is taken.
     */
    public static JaldeniaEngine getInstance()
    {
        if (instance == null)
        {
            synchronized (JaldeniaEngine.class)
            {
                instance = new JaldeniaEngine();
            }
        }

        return instance;
    }

    @Deprecated
    public void deleteAllResults()
    {
        int temp6 = callIndexNext + 59;
        callIndex = temp6 % 128;
        // Passes only this; the two codes and the identity hash select and tag the operation
        // inside dispatchOperation.
        JaldeniaEngineController.dispatchOperation(new Object[]{this}, 75266061, -75266057, System.identityHashCode(this));
        int temp8 = callIndexNext + 121;
        callIndex = temp8 % 128;
    }

    @Deprecated
    public void deleteResult(ArrayList<Long> resultIds)
    {
        int temp5 = callIndex + 17;
        callIndexNext = temp5 % 128;
        enqueueIds(resultIds);
        int temp6 = callIndex + 63;
        callIndexNext = temp6 % 128;
        if (temp6 % 2 == 0) {
            throw null;
        }
    }

    @Deprecated
    public void enableLocalHistory()
    {
        int temp11 = callIndexNext + 59;
        callIndex = temp11 % 128;
        if (temp11 % 2 != 0) {
            refreshAsync();
            throw null;
        }
        refreshAsync();
        int temp12 = callIndex + 65;
        callIndexNext = temp12 % 128;
        if (temp12 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public String eventName(int event)
    {
        int temp3 = callIndexNext + 77;
        callIndex = temp3 % 128;
        if (temp3 % 2 != 0) {
            super.eventName(event);
            throw null;
        }
        String e = super.eventName(event);
        int temp4 = callIndex + 51;
        callIndexNext = temp4 % 128;
        if (temp4 % 2 == 0) {
            throw null;
        }
        return e;
    }

    public void exportAppDataUsage(long value)
    {
        int temp2 = callIndexNext + 23;
        callIndex = temp2 % 128;
        postLong(value);
        int temp4 = callIndexNext + 7;
        callIndex = temp4 % 128;
        if (temp4 % 2 != 0) {
            throw null;
        }
    }

    @Deprecated
    public void exportResult(int fetchRequest)
    {
        int temp2 = callIndex + 15;
        callIndexNext = temp2 % 128;
        fetchResultAsync(fetchRequest);
        int temp4 = callIndex + 23;
        callIndexNext = temp4 % 128;
    }

    @Deprecated
    public void exportResults(int type, List<Integer> ids, int limit)
    {
        int temp6 = callIndexNext + 49;
        callIndex = temp6 % 128;
        exportResultsAsync(type, ids, limit);
        int temp8 = callIndex + 49;
        callIndexNext = temp8 % 128;
    }

    @Deprecated
    public void exportResultsCount()
    {
        int temp5 = callIndexNext + 43;
        callIndex = temp5 % 128;
        // Calls stopEngineAsync, not the synchronized stopEngine in this class.
        stopEngineAsync();
        int temp6 = callIndex + 69;
        callIndexNext = temp6 % 128;
        if (temp6 % 2 == 0) {
            throw null;
        }
    }

    @Deprecated
    public void exportResultsIds()
    {
        int temp5 = callIndexNext + 11;
        callIndex = temp5 % 128;

        JaldeniaEngineController.dispatchOperation(new Object[]{this}, -1343212149, 1343212155, System.identityHashCode(this));

        int temp7 = callIndexNext + 97;
        callIndex = temp7 % 128;
    }

    public void flushResultsQueue()
    {
        int temp1 = callIndexNext + 45;
        callIndex = temp1 % 128;
        stopAsync();
        int temp3 = callIndex + 95;
        callIndexNext = temp3 % 128;
    }

    public JaldeniaDevice getDevice()
    {
        int temp1 = callIndex + 61;
        callIndexNext = temp1 % 128;
        JaldeniaDevice jaldeniaDevice;
        if (temp1 % 2 == 0) {
            jaldeniaDevice = getDevice2();
            int temp3 = 10 / 0;
        } else {
            jaldeniaDevice = getDevice2();
        }
        int temp4 = callIndexNext + 55;
        callIndex = temp4 % 128;
        if (temp4 % 2 != 0) {
            throw null;
        }
        return jaldeniaDevice;
    }

    public int getErrorCode()
    {
        int temp5 = callIndexNext + 107;
        callIndex = temp5 % 128;
        int temp6 = getStatus();
        int temp7 = callIndex + 75;
        callIndexNext = temp7 % 128;
        if (temp7 % 2 == 0) {
            throw null;
        }
        return temp6;
    }

    public JaldeniaExports getExports()
    {
        int temp1 = callIndex + 111;
        callIndexNext = temp1 % 128;
        if (temp1 % 2 == 0) {
            getExports2();
            throw null;
        }
        return getExports2();
    }

    public JaldeniaInfo getInfo()
    {
        int temp3 = callIndex + 59;
        callIndexNext = temp3 % 128;
        JaldeniaInfo jaldeniaInfo = getInfo2();
        int temp5 = callIndex + 35;
        callIndexNext = temp5 % 128;
        return jaldeniaInfo;
    }

    public JaldeniaTestResult getLastResult()
    {
        int temp1 = callIndex + 55;
        callIndexNext = temp1 % 128;

        if (temp1 % 2 == 0) {
            JaldeniaTestResult lastResult = (JaldeniaTestResult) JaldeniaEngineController.dispatchOperation(new Object[]{this}, 1753965053, -1753965048, System.identityHashCode(this));
            throw null;
        }
        // The cast to JaldeniaTestResult raises ClassCastException if the dispatch returns another
        // type.
        JaldeniaTestResult lastResult = (JaldeniaTestResult) JaldeniaEngineController.dispatchOperation(new Object[]{this}, 1753965053, -1753965048, System.identityHashCode(this));

        int temp5 = callIndexNext + 115;
        callIndex = temp5 % 128;
        return lastResult;
    }

    public JaldeniaLocation getLocation()
    {
        int temp1 = callIndexNext + 19;
        callIndex = temp1 % 128;
        if (temp1 % 2 != 0) {
            getLocation2();
            throw null;
        }
        return getLocation2();
    }

    public JaldeniaNetwork getNetwork()
    {
        int temp5 = callIndex + 15;
        callIndexNext = temp5 % 128;
        if (temp5 % 2 == 0) {
            getNetwork2();
            throw null;
        }
        JaldeniaNetwork jaldeniaNetwork = getNetwork2();
        int temp7 = callIndexNext + 43;
        callIndex = temp7 % 128;
        if (temp7 % 2 != 0) {
            int temp8 = 7 / 0;
        }
        return jaldeniaNetwork;
    }

    public JaldeniaTest getTest()
    {
        int temp1 = callIndexNext + 73;
        callIndex = temp1 % 128;
        if (temp1 % 2 != 0) {
            getTest2();
            throw null;
        }
        return getTest2();
    }

    @Deprecated
    public void importResults(List<JaldeniaTestResult> results)
    {
        int temp3 = callIndexNext + 37;
        callIndex = temp3 % 128;

        submitResults(results);

        int temp5 = callIndex + 111;
        callIndexNext = temp5 % 128;
        if (temp5 % 2 == 0) {
            throw null;
        }
    }

    public boolean isActive()
    {
        int temp3 = callIndexNext + 99;
        callIndex = temp3 % 128;

        // Because the result is unboxed, a null return raises NullPointerException instead of
        // reading as false.
        boolean active = (Boolean) JaldeniaEngineController.dispatchOperation(new Object[]{this}, -1675351231, 1675351239, System.identityHashCode(this));

        int temp5 = callIndexNext + 25;
        callIndex = temp5 % 128;
        return active;
    }

    public void refreshServersPoolsList()
    {
        int temp1 = callIndexNext + 5;
        callIndex = temp1 % 128;
        if (temp1 % 2 != 0) {
            start();
            int temp3 = 57 / 0;
        } else
        {
            start();
        }
    }

    public void setBrowseViewContainer(ViewGroup container)
    {
        int temp3 = callIndex + 7;
        callIndexNext = temp3 % 128;
        if (temp3 % 2 == 0) {
            setPrimaryView(container);
            throw null;
        }
        setPrimaryView(container);
        int temp5 = callIndexNext + 37;
        callIndex = temp5 % 128;
    }

    public void setEnvironmentMetadata(String metadata)
    {
        int temp3 = callIndex + 89;
        callIndexNext = temp3 % 128;
        if (temp3 % 2 == 0) {
            JaldeniaEngineController.dispatchOperation(new Object[]{this, metadata}, -1850939938, 1850939947, System.identityHashCode(this));
            throw null;
        }
        // metadata follows this in the argument array.
        JaldeniaEngineController.dispatchOperation(new Object[]{this, metadata}, -1850939938, 1850939947, System.identityHashCode(this));
    }

    public void setListener(JaldeniaEngineEventListener listener)
    {
        int temp3 = callIndexNext + 119;
        callIndex = temp3 % 128;
        if (temp3 % 2 != 0) {
            JaldeniaEngineController.dispatchOperation(new Object[]{this, listener}, -849808534, 849808541, System.identityHashCode(this));
            int temp5 = 17 / 0;
        } else
        {
            // listener follows this in the argument array.
            JaldeniaEngineController.dispatchOperation(new Object[]{this, listener}, -849808534, 849808541, System.identityHashCode(this));
        }
    }

    public void setStreamViewContainer(ViewGroup container)
    {
        int temp3 = callIndexNext + 11;
        callIndex = temp3 % 128;
        if (temp3 % 2 != 0) {
            setSecondaryView(container);
            throw null;
        }
        setSecondaryView(container);
    }

    public void setUser(String user, String password)
    {
        int temp3 = callIndex + 61;
        callIndexNext = temp3 % 128;
        // The user comes before the password, in the same order as this method's parameters.
        postPair(user, password);
        int temp5 = callIndex + 103;
        callIndexNext = temp5 % 128;
        if (temp5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Synchronized on the instance, so startEngine and stopEngine on the same engine run one at a
     * time.
     */
    public synchronized void startEngine(Context context, String cloudLicence)
    {
        int temp3;
        // A null licence skips this block and reaches the throw at the end, and a mismatch breaks
        // out to the same throw.
        licenceCheck:
        if (cloudLicence != null)
        {
            temp3 = callIndex + 13;
            callIndexNext = temp3 % 128;
            if (temp3 % 2 == 0)
            {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                // Three-way comparison of the elapsed time with 1: it gives 0 when equal, 1 when
                // greater and -1 when smaller, so 5000 ns yields 1 as the pattern ID.
                int bRet0 = !(elapsedNanos < 1L) ? (elapsedNanos == 1L) ? 0 : 1 : -1;
                Object[] obj = new Object[1];
                decryptString("", bRet0, obj);
                String signature = ((String) obj[0]).intern();
                // String.matches treats the decoded text as a regular expression that must match
                // the whole licence.
                if (!cloudLicence.matches(signature))
                {
                    break licenceCheck;
                }
            } else
            {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                // The same comparison against 0, which gives 1 for any positive elapsed time.
                int bRet1 = !(elapsedNanos < 0L) ? (elapsedNanos == 0L) ? 0 : 1 : -1;
                Object[] obj = new Object[1];
                decryptString("", bRet1, obj);
                String str = ((String) obj[0]).intern();
                if (!cloudLicence.matches(str))
                {
                    break licenceCheck;
                }
            }
            int temp2 = callIndex + 29;
            callIndexNext = temp2 % 128;
            if (temp2 % 2 != 0)
            {
                init(context, cloudLicence);
                return;
            }
            init(context, cloudLicence);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The pattern ID is the negated low byte of the platform's modifier meta-state mask.
        int b0 = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] obj = new Object[1];
        decryptString("", b0, obj);
        // The message is the decoded prefix followed by the rejected licence, which appears as
        // "null" when no licence was given.
        throw new RuntimeException(new StringBuilder().append(((String) obj[0]).intern()).append(cloudLicence).toString());
    }

    public void startGps()
    {
        int temp4 = callIndexNext + 37;
        callIndex = temp4 % 128;
        if (temp4 % 2 != 0) {
            JaldeniaEngineController.dispatchOperation(new Object[]{this}, -2045361656, 2045361656, System.identityHashCode(this));
            throw null;
        }
        JaldeniaEngineController.dispatchOperation(new Object[]{this}, -2045361656, 2045361656, System.identityHashCode(this));
        int temp6 = callIndexNext + 79;
        callIndex = temp6 % 128;
        if (temp6 % 2 != 0) {
            throw null;
        }
    }

    public void startTests(List<JaldeniaTestConfig> configs, String metadata)
    {
        int temp1 = callIndexNext + 27;
        callIndex = temp1 % 128;
        if (temp1 % 2 != 0) {
            startTests2(configs, metadata, Boolean.FALSE);
            throw null;
        }
        // This two-argument form passes Boolean.FALSE as the flag, while the three-argument form
        // passes the caller's flag, which may be null.
        startTests2(configs, metadata, Boolean.FALSE);
    }

    public synchronized void stopEngine()
    {
        int temp1 = callIndexNext + 5;
        callIndex = temp1 % 128;
        if (temp1 % 2 == 0) {
            // resetState runs under the same lock as startEngine.
            resetState();
            return;
        }
        resetState();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void stopGps()
    {
        int temp5 = callIndex + 27;
        callIndexNext = temp5 % 128;
        if (temp5 % 2 == 0) {
            resumeAsync();
            throw null;
        }
        resumeAsync();
        int temp6 = callIndex + 1;
        callIndexNext = temp6 % 128;
        if (temp6 % 2 == 0) {
            throw null;
        }
    }

    public void stopTests()
    {
        int temp3 = callIndex + 41;
        callIndexNext = temp3 % 128;
        if (temp3 % 2 == 0) {
            flushAsync();
            int temp5 = 11 / 0;
        } else
        {
            flushAsync();
        }
    }

    public void startTests(List<JaldeniaTestConfig> configs, String metadata, Boolean flag)
    {
        int temp3 = callIndex + 63;
        callIndexNext = temp3 % 128;
        if (temp3 % 2 == 0) {
            startTests2(configs, metadata, flag);
            throw null;
        }
        startTests2(configs, metadata, flag);
        int temp5 = callIndexNext + 65;
        callIndex = temp5 % 128;
        if (temp5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws the given throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the call.
        // Generics are erased at run time, so the original throwable propagates whether it is
        // checked or not. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
