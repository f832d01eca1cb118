/*
 * Holds the integer codes and numeric limits the engine works with: event codes, protocol,
 * location, interface, status and test-type codes, and a default, minimum and maximum for most
 * test settings. When the outer class initializes, a static block builds EVENTS, a lookup from
 * event code to constant name, by reading JaldeniaEventType's public int fields through
 * reflection. JaldeniaTestConfigValues also builds two String defaults as it loads: its static
 * block sets key bytes, counters and seeds first, then calls decodeString. decodeString produces
 * one output char per input char through static methods it finds by reflection and keeps in a
 * shared method cache. Most nested holder classes end with a static block that passes the class
 * and a pair of numbers to decoder.register.
 */
package com.jaldenia.lib.engine;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;
import guard.NativeBinder;
import strings.decoder;

/**
 * Outer holder with no instance state; its members are either static or nested constant classes,
 * so callers reach everything through the class name.
 */
public class JaldeniaEngineConst {

    /** Event code to the name of its JaldeniaEventType constant (the first one, where codes repeat). */
    public static final SparseArray<String> EVENTS = new SparseArray<>();

    static {
        // getFields returns only public fields and in no set order, so when two constants share a
        // code, the name that stays is whichever one reflection reaches first; for example 33100
        // is shared by JaldeniaEventTestSpeedUploadStartSample and
        // JaldeniaEventTestSpeedUploadRegularPeriod, and many constants share 0.
        for (java.lang.reflect.Field field : JaldeniaEventType.class.getFields()) {
            // A field whose read throws IllegalAccessException is skipped, which leaves that code
            // out of EVENTS instead of failing class initialization.
            try {
                // The int.class check passes over any public field that is not an int;
                // getInt(null) works because the fields are static, and the null check keeps the
                // first stored name so a later duplicate cannot overwrite it.
                if (field.getType() == int.class && EVENTS.get(field.getInt(null)) == null) {
                    EVENTS.put(field.getInt(null), field.getName());
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }


    /** <p>List of all Jaldenia test config values</p>*/
    public static class JaldeniaTestConfigValues {
        /**
         * Byte source read by decodeMethodName; it is null until initKeyBytes runs from the static
         * block below, and decodeMethodName has a separate branch for null.
         */
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        /**
         * Settings below come as Default, Max and Min triples, with a few that have only a Default
         * or only a Max; as static final primitives they are compile-time constants, so code
         * reading them gets the values inlined when it is compiled.
         */
        public static final long JaldeniaTestConfigBrowseDelayBetweenUrlsDefault = 0L;
        public static final long JaldeniaTestConfigBrowseDelayBetweenUrlsMax = 0L;
        public static final long JaldeniaTestConfigBrowseDelayBetweenUrlsMin = 0L;
        public static final long JaldeniaTestConfigBrowseFcpTimeoutDefault = 0L;
        /**
         * 1294967295 is used as the upper bound of several timeout and delay settings in this
         * class, paired with 0 as the lower bound.
         */
        public static final long JaldeniaTestConfigBrowseFcpTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseFcpTimeoutMin = 0L;
        /**
         * The global browse timeout default of 30000 lies inside its range of 0 to 1294967295, so
         * a check of Min <= value <= Max accepts the default as it is.
         */
        public static final long JaldeniaTestConfigBrowseGlobalTimeoutDefault = 30000L;
        public static final long JaldeniaTestConfigBrowseGlobalTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseGlobalTimeoutMin = 0L;
        public static final long JaldeniaTestConfigBrowseIdleTimeBeforeNextUrlDefault = 25L;
        public static final long JaldeniaTestConfigBrowseIdleTimeBeforeNextUrlMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseIdleTimeBeforeNextUrlMin = 0L;
        public static final long JaldeniaTestConfigBrowseMinTimeBetweenUrlsStartsDefault = 0L;
        public static final long JaldeniaTestConfigBrowseMinTimeBetweenUrlsStartsMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseMinTimeBetweenUrlsStartsMin = 0L;
        /**
         * The URL timeout is one of the few settings here with a non-zero minimum: 100, well below
         * its default of 10000.
         */
        public static final long JaldeniaTestConfigBrowseUrlTimeoutDefault = 10000L;
        public static final long JaldeniaTestConfigBrowseUrlTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigBrowseUrlTimeoutMin = 100L;
        public static final long JaldeniaTestConfigDelayBetweenTestsDefault = 1000L;
        public static final long JaldeniaTestConfigDelayBetweenTestsMax = 0L;
        public static final long JaldeniaTestConfigDelayBetweenTestsMin = 1000L;
        public static final long JaldeniaTestConfigIdleTimeBeforeNextTestDefault = 1000L;
        /**
         * 10485760 is 10 × 1048576 (10 × 2^20), the same number used as the download and upload
         * file size defaults further down.
         */
        public static final long JaldeniaTestConfigIdleTimeBeforeNextTestMax = 10485760L;
        public static final long JaldeniaTestConfigIdleTimeBeforeNextTestMin = 0L;
        /**
         * 65535 is 2^16 − 1, the largest unsigned 16-bit value; the repeat count uses the same
         * ceiling.
         */
        public static final int JaldeniaTestConfigMetadataLengthMax = 65535;
        public static final long JaldeniaTestConfigMinTimeBetweenTestsStartsDefault = 0L;
        public static final long JaldeniaTestConfigMinTimeBetweenTestsStartsMax = 10485760L;
        public static final long JaldeniaTestConfigMinTimeBetweenTestsStartsMin = 0L;
        /**
         * Repeat defaults to 0 and may range from 0 to 65535.
         */
        public static final int JaldeniaTestConfigRepeatDefault = 0;
        public static final int JaldeniaTestConfigRepeatMax = 65535;
        public static final int JaldeniaTestConfigRepeatMin = 0;
        public static final long JaldeniaTestConfigSpeedDownloadDurationDefault = 10000L;
        public static final long JaldeniaTestConfigSpeedDownloadDurationMax = 0L;
        public static final long JaldeniaTestConfigSpeedDownloadDurationMin = 1000L;
        /**
         * The download file size default of 10485760 is 10 × 2^20, its minimum 262144 is 2^18, and
         * its maximum 2147483647 is Integer.MAX_VALUE, so any size inside the range still fits in
         * an int although the field is a long.
         */
        public static final long JaldeniaTestConfigSpeedDownloadFileSizeDefault = 10485760L;
        public static final long JaldeniaTestConfigSpeedDownloadFileSizeMax = 2147483647L;
        public static final long JaldeniaTestConfigSpeedDownloadFileSizeMin = 262144L;
        public static final long JaldeniaTestConfigSpeedDownloadSlowStartPeriodDefault = 0L;
        public static final long JaldeniaTestConfigSpeedDownloadSlowStartPeriodMax = 0L;
        public static final long JaldeniaTestConfigSpeedDownloadSlowStartPeriodMin = 0L;
        /**
         * Eight threads by default; the upload side below uses the same default of 8 within a
         * range of 1 to 32.
         */
        public static final int JaldeniaTestConfigSpeedDownloadThreadsDefault = 8;
        public static final int JaldeniaTestConfigSpeedDownloadThreadsMax = 0;
        public static final int JaldeniaTestConfigSpeedDownloadThreadsMin = 1;
        /**
         * 4101 equals JaldeniaLatencyProtocolType.JaldeniaLatencyProtocolTcpOc, declared later in
         * this file, so this default selects that protocol code.
         */
        public static final int JaldeniaTestConfigSpeedLatencyProtocolDefault = 4101;
        /**
         * Latency samples default to 10 within 0 to 100; the sample interval defaults to 10 within
         * 0 to 1000, and the sample timeout defaults to 3000 within 300 to 10000.
         */
        public static final int JaldeniaTestConfigSpeedLatencySamplesDefault = 10;
        public static final long JaldeniaTestConfigSpeedLatencySamplesIntervalDefault = 10L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesIntervalMax = 1000L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesIntervalMin = 0L;
        public static final int JaldeniaTestConfigSpeedLatencySamplesMax = 100;
        public static final int JaldeniaTestConfigSpeedLatencySamplesMin = 0;
        public static final long JaldeniaTestConfigSpeedLatencySamplesTimeoutDefault = 3000L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesTimeoutMax = 10000L;
        public static final long JaldeniaTestConfigSpeedLatencySamplesTimeoutMin = 300L;
        public static final int JaldeniaTestConfigSpeedPoolIdDefault = 0;
        public static final int JaldeniaTestConfigSpeedPoolIdMax = 0;
        public static final int JaldeniaTestConfigSpeedPoolIdMin = 0;
        /**
         * 4004 equals JaldeniaProtocolType.JaldeniaProtocolHttps, declared later in this file.
         */
        public static final int JaldeniaTestConfigSpeedProtocolDefault = 4004;
        public static final long JaldeniaTestConfigSpeedUploadDurationDefault = 0L;
        /**
         * 4294967295 is 2^32 − 1, the largest unsigned 32-bit value, and is above
         * Integer.MAX_VALUE, which needs the long type; the stream duration limit uses the same
         * maximum.
         */
        public static final long JaldeniaTestConfigSpeedUploadDurationMax = 4294967295L;
        public static final long JaldeniaTestConfigSpeedUploadDurationMin = 1000L;
        /**
         * Same default as the download file size, 10 × 2^20.
         */
        public static final long JaldeniaTestConfigSpeedUploadFileSizeDefault = 10485760L;
        public static final long JaldeniaTestConfigSpeedUploadFileSizeMax = 0L;
        public static final long JaldeniaTestConfigSpeedUploadFileSizeMin = 0L;
        /**
         * The upload slow-start period defaults to 1500 within 0 to 65535, the 16-bit ceiling used
         * for the repeat count.
         */
        public static final long JaldeniaTestConfigSpeedUploadSlowStartPeriodDefault = 1500L;
        public static final long JaldeniaTestConfigSpeedUploadSlowStartPeriodMax = 65535L;
        public static final long JaldeniaTestConfigSpeedUploadSlowStartPeriodMin = 0L;
        /**
         * Upload threads default to 8 and range from 1 to 32.
         */
        public static final int JaldeniaTestConfigSpeedUploadThreadsDefault = 8;
        public static final int JaldeniaTestConfigSpeedUploadThreadsMax = 32;
        public static final int JaldeniaTestConfigSpeedUploadThreadsMin = 1;
        public static final long JaldeniaTestConfigStreamBufferingTimeoutDefault = 0L;
        public static final long JaldeniaTestConfigStreamBufferingTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamBufferingTimeoutMin = 1000L;
        /**
         * The stream duration limit defaults to 10000 and may go up to 2^32 − 1.
         */
        public static final long JaldeniaTestConfigStreamDurationLimitDefault = 10000L;
        public static final long JaldeniaTestConfigStreamDurationLimitMax = 4294967295L;
        public static final long JaldeniaTestConfigStreamDurationLimitMin = 0L;
        public static final long JaldeniaTestConfigStreamFetchingTimeoutDefault = 0L;
        /**
         * The stream fetching timeout has a smaller ceiling than most other timeouts here, 120000.
         */
        public static final long JaldeniaTestConfigStreamFetchingTimeoutMax = 120000L;
        public static final long JaldeniaTestConfigStreamFetchingTimeoutMin = 0L;
        public static final long JaldeniaTestConfigStreamIdleTimeBeforeNextResolutionDefault = 25L;
        public static final long JaldeniaTestConfigStreamIdleTimeBeforeNextResolutionMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamIdleTimeBeforeNextResolutionMin = 0L;
        public static final long JaldeniaTestConfigStreamMinTimeBetweenResolutionsStartsDefault = 0L;
        public static final long JaldeniaTestConfigStreamMinTimeBetweenResolutionsStartsMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamMinTimeBetweenResolutionsStartsMin = 0L;
        /**
         * The preloading timeout defaults to 20000 and shares the 1294967295 ceiling.
         */
        public static final long JaldeniaTestConfigStreamPreloadingTimeoutDefault = 20000L;
        public static final long JaldeniaTestConfigStreamPreloadingTimeoutMax = 1294967295L;
        public static final long JaldeniaTestConfigStreamPreloadingTimeoutMin = 0L;
        /**
         * The skip performance limit is the only double setting in this class, with a default of
         * 50.0.
         */
        public static final double JaldeniaTestConfigStreamSkipPerformanceLimitDefault = 50.0;
        public static final double JaldeniaTestConfigStreamSkipPerformanceLimitMax = 0.0;
        public static final double JaldeniaTestConfigStreamSkipPerformanceLimitMin = 0.0;
        /**
         * The default test type of 0 equals JaldeniaTestType.JaldeniaTestTypeNone.
         */
        public static final int JaldeniaTestConfigTypeDefault = 0;
        /**
         * The two measure-interval defaults have no range constants; the download one is a long
         * and the upload one an int, both 100.
         */
        public static final long JaldeniaTestSpeedDownloadMeasureIntervalDefault = 100L;
        public static final int JaldeniaTestSpeedUploadMeasureIntervalDefault = 100;
        /**
         * The three seeds are set by initSeeds and mixed into every output char of decodeString,
         * so they must be set before the first decodeString call; the static block calls initSeeds
         * before both of its decodes.
         */
        private static long seedLong;
        private static char seedChar;
        private static int seedInt;
        // Counters updated along the decoding branches
        private static int branchCounterBase;
        private static int branchCounter;
        /**
         * stateCounterBase stays 0 in the shown code, so the last step of the static block sets
         * stateCounter to 23.
         */
        private static int stateCounterBase;
        private static int stateCounter;

        /** <p>Jaldenia Config Test Speed Upload FileType default value</p>*/
        public static final String JaldeniaTestConfigSpeedUploadFileTypeDefault;

        /** <p>Jaldenia Config Test Speed Download FileType default value</p>*/
        public static final String JaldeniaTestConfigSpeedDownloadFileTypeDefault;

        static {
            // Passes this class and the pair 23270, 23295 to NativeBinder.bindClass before
            // anything else here runs; an exception thrown from any step of this block aborts
            // class initialization, so neither String default below would be assigned.
            NativeBinder.bindClass(JaldeniaTestConfigValues.class, 23270, 23295);
            // keyBytes must be in place before decodeString runs, because decodeString calls
            // decodeMethodName whenever a method is missing from the cache.
            initKeyBytes();
            // Counters start with base 0 and value 1; decodeString later sets branchCounter to (0
            // + 41) % 128 = 41 whenever its key or input is not null.
            branchCounterBase = 0;
            branchCounter = 1;
            JaldeniaTestConfigValues.stateCounterBase = 0;
            stateCounter = 1;
            // Seeds are set here, after the counters and before the two decodeString calls, since
            // each decoded char is XORed with values derived from them.
            initSeeds();
            // The (char) cast keeps only the low 16 bits of the sum; the key mask and the table
            // offset on the next line are each a fixed constant adjusted by the result of a
            // platform call.
            char uploadKeyMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 13976);
            int uploadTableOffset = -772312916 - View.MeasureSpec.getSize(0);
            Object[] uploadResult;
            // uploadHolder and uploadResult name the same one-element array, so the String that
            // decodeString writes into result[0] is read back through uploadHolder.
            Object[] uploadHolder = uploadResult = new Object[1];
            // decodeString either throws or stores a String in result[0], so reaching the next
            // line means slot 0 holds the decoded value.
            decodeString("\0\0\0\0", "", "", uploadKeyMask, uploadTableOffset, uploadResult);
            // intern returns the pooled instance, so this constant is the same object as any equal
            // interned string, and == against such a string holds.
            JaldeniaTestConfigSpeedUploadFileTypeDefault = ((String) uploadHolder[0]).intern();
            // Built the same way as the upload default, with its own mask constant; the table
            // offset starts from the same base constant, adjusted by a different platform call.
            char downloadKeyMask = (char) (MotionEvent.axisFromString("") + 13977);
            int downloadTableOffset = -772312916 - Drawable.resolveOpacity(0, 0);
            Object[] downloadResult;
            Object[] downloadHolder = downloadResult = new Object[1];
            decodeString("\0\0\0\0", "", "", downloadKeyMask, downloadTableOffset, downloadResult);
            JaldeniaTestConfigSpeedDownloadFileTypeDefault = ((String) downloadHolder[0]).intern();
            // With stateCounterBase still 0 this evaluates to (0 + 23) % 128 = 23.
            stateCounter = (JaldeniaTestConfigValues.stateCounterBase + 23) % 128;
        }

        /**
         * Assigns fixed values to the three seeds; calling it again restores the same values, so
         * the mask that decodeString applies to each char does not change between calls.
         */
        public static void initSeeds() {
            seedLong = 6907776755574573028L;
            seedInt = 934873060;
            seedChar = '\ub735';
        }

        // Decodes an obfuscated string and stores it in result[0]
        private static void decodeString(String table, String input, String key, char keyMask, int tableOffset, Object[] result) {
            // key, input and table are each turned into a char array; a null string stays a null
            // array, and the .length reads further down then throw NullPointerException.
            Object keyChars;
            if (key != null) {
                keyChars = key.toCharArray();
                // branchCounter becomes (branchCounterBase + 41) % 128, which is 41 while the base
                // is 0; the input branch below assigns the same value.
                branchCounter = (branchCounterBase + 41) % 128;
            } else {
                keyChars = key;
            }
            char[] keySource = (char[]) keyChars;
            Object inputChars;
            if (input != null) {
                branchCounter = (branchCounterBase + 41) % 128;
                inputChars = input.toCharArray();
            } else {
                inputChars = input;
            }
            char[] inputSource = (char[]) inputChars;
            // The table chars are indexed by the tableIndex returned on each pass, so that index
            // has to stay within the table's length.
            char[] tableSource = (char[]) (table != null ? table.toCharArray() : table);
            // state carries index, the position being produced, and value, which is read after the
            // reflective step call and written into the key; the index methods and the step method
            // all receive this same object.
            DecodeState3 state = new DecodeState3();
            int keyLength = keySource.length;
            char[] keyArray = new char[keyLength];
            int tableLength = tableSource.length;
            char[] tableArray = new char[tableLength];
            // The decode works on copies, so the changes made to keyArray and tableArray during
            // the passes stay local to this call.
            System.arraycopy(keySource, 0, keyArray, 0, keyLength);
            System.arraycopy(tableSource, 0, tableArray, 0, tableLength);
            // Only key char 0 is masked and only table char 2 is offset, so the key needs at least
            // 1 char and the table at least 3; the offset is an int added to a char, so only its
            // low 16 bits have any effect.
            keyArray[0] ^= keyMask;
            tableArray[2] += (char) tableOffset;
            int inputLength = inputSource.length;
            // The output has exactly one char per input char, and each is written by the pass with
            // the matching index.
            char[] output = new char[inputLength];
            state.index = 0;
            // Each pass fills output[state.index] and moves the index on by one; a Throwable from
            // any reflective call leaves the labeled block instead and is rethrown after it.
            while (state.index < inputLength) {
                Throwable error;
                // decode is a labeled block: a normal pass ends with the continue inside it, and
                // break decode is the only path to the rethrow code that follows it.
                decode: {
                    Map methodCache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        // The two index lookups each take only state and return an Integer;
                        // tableIndex picks which table char is read, and keyIndex picks which key
                        // and table slots are overwritten later in the pass.
                        Object[] indexArgs = {state};
                        // Methods are kept in a shared map under fixed int keys, so after the
                        // first successful lookup for a key, later passes and later calls reuse
                        // the stored Method.
                        methodCache = ObfuscatedBytes.methodCache;
                        Object tableIndexMethod = methodCache.get(-1328191392);
                        if (tableIndexMethod == null) {
                            // On a miss, findMethodCached is given three numbers derived from
                            // platform calls, and getMethod then looks up a public method taking
                            // one Object parameter.
                            tableIndexMethod = ((Class) ObfuscatedBytes.findMethodCached((android.os.Process.myTid() >> 22) + 135,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                                    (char) KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class);
                            // The entry is stored only after the lookup succeeds, so a failed
                            // lookup leaves no cache entry and is tried again on the next call.
                            methodCache.put(-1328191392, tableIndexMethod);
                        }
                        // invoke with a null receiver requires a static method; the Integer result
                        // is unboxed, so a null return throws here and is caught with the other
                        // failures below.
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, indexArgs);
                        Object[] keyIndexArgs = {state};
                        Object keyIndexMethod = methodCache.get(-745814438);
                        if (keyIndexMethod == null) {
                            // On a miss the method name is built by decodeMethodName; the three
                            // values passed to it below are all 0, so last is 0 and the helper
                            // returns a one-char name without reading keyBytes.
                            Class keyIndexClass = (Class) ObfuscatedBytes.findMethodCached((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                    + 246, 18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) View.combineMeasuredStates(0, 0));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) nameStart;
                            Object[] nameResult = new Object[1];
                            decodeMethodName(nameStart, nameOffset, (byte) nameOffset, nameResult);
                            keyIndexMethod = keyIndexClass.getMethod((String) nameResult[0], Object.class);
                            methodCache.put(-745814438, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // keyProduct uses the key char at index % 4, cycling through key slots 0 to 3,
                    // so the key needs at least as many chars as the smaller of 4 and the input
                    // length; a char times 32718 fits in an int, since 65535 × 32718 = 2144174130
                    // is below 2^31.
                    int keyProduct = keyArray[state.index % 4] * 32718;
                    char tableChar = tableArray[tableIndex];
                    try {
                        // State, keyProduct and the table char go into slots 0, 1 and 2 to match
                        // the (Object, int, int) parameter types; the return value is ignored, and
                        // any change the call makes to state is seen by the reads that follow.
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) tableChar;
                        stepArgs[1] = keyProduct;
                        stepArgs[0] = state;
                        Object stepMethod = methodCache.get(-1655417435);
                        if (stepMethod == null) {
                            int classId = 1005 - TextUtils.indexOf("", "", 0);
                            // The nested conditional compares the thread time with -1, not 0, so
                            // for any non-negative time it yields 1 and the second argument
                            // becomes 19.
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class stepClass = (Class) ObfuscatedBytes.findMethodCached(classId,
                                    (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 18,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte nameStart = (byte) 0;
                            // nameOffset is 2 and the length passed is nameOffset − 2 = 0, so
                            // decodeMethodName again returns a one-char name without reading
                            // keyBytes.
                            byte nameOffset = (byte) (nameStart + 2);
                            Object[] nameResult = new Object[1];
                            decodeMethodName(nameStart, nameOffset, (byte) (nameOffset - 2), nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            // The chained assignment sets both slot 1 and slot 2 to int.class,
                            // giving the signature (Object, int, int).
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            stepMethod = stepClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-1655417435, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // This second product uses keyArray[keyIndex] instead of the index % 4 slot,
                    // and it reads the table char at tableIndex again after the step call has run.
                    int mixedKey = keyArray[keyIndex] * 32718;
                    char mixedTableChar = tableArray[tableIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixedTableChar;
                        mixArgs[0] = mixedKey;
                        Object mixMethod = methodCache.get(1572858980);
                        if (mixMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // The conditional is the sign of PointF.length(0, 0), which is 0, so
                            // classId is 590; the same sign pattern on complexToFloat(0) keeps the
                            // third argument at 63541, and resolveSize(0, 0) leaves the length at
                            // 19.
                            int classId = 590 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int classNameLength = 19 - View.resolveSize(0, 0);
                            float complexValue = TypedValue.complexToFloat(0);
                            Class mixClass = (Class) ObfuscatedBytes.findMethodCached(classId, classNameLength,
                                    (char) (63541 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)));
                            byte nameStart = (byte) 0;
                            // nameOffset is 3 and the length passed is 3 − 3 = 0, the same
                            // one-char case as the two lookups above.
                            byte nameOffset = (byte) (nameStart + 3);
                            Object[] nameResult = new Object[1];
                            decodeMethodName(nameStart, nameOffset, (byte) (nameOffset - 3), nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[2];
                            // Both parameters are int, matching the two Integer values that are
                            // autoboxed into mixArgs.
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            mixMethod = mixClass.getMethod(methodName, parameterTypes);
                            methodCache.put(1572858980, mixMethod);
                        }
                        // The result is cast to Character and unboxed; a null or a value of
                        // another type throws, and that is caught and rethrown like any other
                        // failure in this pass.
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // The mixed char replaces the table slot at keyIndex, so later passes read an
                    // updated table; the key slot at keyIndex likewise takes state.value cut down
                    // to 16 bits.
                    tableArray[keyIndex] = mixedChar;
                    char stateValue = keyArray[keyIndex] = (char) state.value;
                    int index = state.index;
                    // Each output char is the new key char XOR the input char XOR three seed
                    // terms; the seed terms do not depend on the index, so they work as one fixed
                    // mask per call, and the final (char) cast keeps only the low 16 bits of the
                    // long result.
                    output[index] = (char) (int) (stateValue ^ inputSource[index] ^ (JaldeniaTestConfigValues.seedLong ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (seedInt ^ 0x5fdd5a5c37b907e4L)
                            ^ (char) (int) (JaldeniaTestConfigValues.seedChar ^ 0x5fdd5a5c37b907e4L));
                    // index was copied to a local before the write, so the output slot and the
                    // increment refer to the same position even if the field is read elsewhere.
                    state.index = index + 1;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so when a cause is present, that cause is the
                // target's own exception and is thrown instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
            // Reached only after every input char has been produced; the caller reads the String
            // from result[0].
            result[0] = new String(output);
        }

        // Throws the given throwable unchanged, also when it is a checked one
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            // T is inferred at the call site and the unchecked cast is erased, so the original
            // Throwable, checked or not, propagates unwrapped; the RuntimeException return type
            // lets callers write throw rethrow(x) so the compiler sees the path end, even though
            // the method never returns normally.
            throw (T) throwable;
        }

        // Decodes a reflected method name from keyBytes into result[0]
        private static void decodeMethodName(int start, byte offset, short length, Object[] result) {
            // Reads from keyBytes, so initKeyBytes has to run first for any call with a length
            // above 0.
            byte[] source = keyBytes;
            // The name has last + 1 = 4 × length + 1 bytes; for a length of 1 that is 5 bytes, and
            // for 0 it is a single byte.
            int last = length * 4;
            // position starts at 3 − 2 × start and is incremented before each read, so the first
            // byte read is at 4 − 2 × start; with start 0 that is keyBytes[4].
            int position = 3 - start * 2;
            // Each name byte is the running value; after it is stored, the next source byte is
            // subtracted from the value, so the name is a running difference over the source bytes
            // that starts from 68 − offset.
            int value = 68 - offset;
            byte[] name = new byte[last + 1];
            int count;
            // When keyBytes is null, value is reset to last − position before the loop; the loop
            // still indexes source, so this branch completes only when length is 0.
            if (source == null) {
                count = 0;
                value = -position + last;
            } else {
                count = 0;
            }
            while (true) {
                position++;
                name[count] = (byte) value;
                int next = count + 1;
                if (count == last) {
                    // new String(bytes, hibyte) with hibyte 0 turns each byte into a char with a
                    // zero high byte, so a negative byte b becomes the char b & 0xFF.
                    result[0] = new String(name, 0);
                    return;
                }
                byte delta = source[position];
                count = next;
                value = -delta + value;
            }
        }

        /**
         * Called by the static block before either decodeString call; it sets the byte source and
         * keyOffset together.
         */
        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyOffset = 91;
        }
    }

    /** <p>List of all Jaldenia Event types</p>*/
    public class JaldeniaEventType {

        // CRITICAL ERROR

        /** <p>Engine critical error</p>*/
        public static final int JaldeniaEventEngineCriticalError = 0;

        /** <p>Engine critical error license unverifiable
         * This error occurs when we can't check the license</p>*/
        public static final int JaldeniaEventEngineCriticalErrorLicenseUnverifiable = 0;

        /** <p>Engine critical error: incompatible version</p>*/
        public static final int JaldeniaEventEngineCriticalErrorIncompatibleVersion = 20110;

        /** <p>Engine critical error: invalid license</p>*/
        public static final int JaldeniaEventEngineCriticalErrorLicenseInvalid = 20200;


        // ENGINE

        /** <p>Engine start</p>*/
        public static final int JaldeniaEventEngineStart = 0;

        /** <p>Engine already started</p>*/
        public static final int JaldeniaEventEngineAlreadyStarted = 20011;

        /** <p>Engine stop</p>*/
        public static final int JaldeniaEventEngineStop = 20020;

        /** <p>Invalid token</p>*/
        public static final int JaldeniaEventEngineInvalidToken = 20300;

        /** <p>Invalid license</p>*/
        public static final int JaldeniaEventEngineInvalidLicense = 20310;


        // APP LIFE CYCLE

        /** <p>App want to quit</p>*/
        public static final int JaldeniaEventAppQuit = 21000;

        /** <p>App is on background</p>*/
        public static final int JaldeniaEventAppActiveOnBackground = 21010;

        /** <p>App is on foreground</p>*/
        public static final int JaldeniaEventAppActiveOnForeground = 21020;

        /** <p>App forces the test to be cancelled</p>*/
        public static final int JaldeniaEventAppForceCancelTest = 21100;


        // DATABASE

        /** <p>Database error for unknown or general reason</p>*/
        public static final int JaldeniaEventDatabaseErrorGeneral = 22000;

        /** <p>Deletion of a result finished</p>*/
        public static final int JaldeniaEventDatabaseResultDeleteFinish = 22100;


        // DATABASE EXPORT

        public static final int JaldeniaEventExportResultsCount = 0;
        public static final int JaldeniaEventExportResultsCountReady = 22210;
        public static final int JaldeniaEventExportResultsCountError = 0;

        public static final int JaldeniaEventExportResultsIds = 0;
        public static final int JaldeniaEventExportResultsIdsReady = 22260;
        public static final int JaldeniaEventExportResultsIdsError = 22270;

        /**
         * Export groups step by 10 from a base code: Result 22300, Ready 22310, Error 22320; the
         * ids group below uses Ready 22260 and Error 22270 in the same way.
         */
        public static final int JaldeniaEventExportResult = 22300;
        public static final int JaldeniaEventExportResultReady = 22310;
        public static final int JaldeniaEventExportResultError = 22320;

        public static final int JaldeniaEventExportResultsAll = 22350;
        public static final int JaldeniaEventExportResultsAllReady = 0;
        public static final int JaldeniaEventExportResultsAllError = 22370;

        public static final int JaldeniaEventExportResultsFull = 0;
        public static final int JaldeniaEventExportResultsFullReady = 22410;
        public static final int JaldeniaEventExportResultsFullError = 0;

        /**
         * Speed exports follow the same spacing: 22450, 22460 and 22470.
         */
        public static final int JaldeniaEventExportResultsSpeed = 22450;
        public static final int JaldeniaEventExportResultsSpeedReady = 22460;
        public static final int JaldeniaEventExportResultsSpeedError = 22470;

        /**
         * 22110 is next to JaldeniaEventDatabaseResultDeleteFinish at 22100, in the database
         * range, even though it is declared among the export codes.
         */
        public static final int JaldeniaEventDatabaseResultsAllDeleteFinish = 22110;


        // IMPORT EXPORT RESULTS

        public static final int JaldeniaEventImportResults = 22600;
        /**
         * Import codes step by 10 from 22600; Update is 22610, between the base and Finish at
         * 22620, even though it is declared after Finish, and Error is 22630.
         */
        public static final int JaldeniaEventImportResultsFinish = 22620;
        public static final int JaldeniaEventImportResultsUpdate = 22610;
        public static final int JaldeniaEventImportResultsError = 22630;


        // EXPORT RESULTS

        public static final int JaldeniaEventExportDataUsageGlobal = 0;
        public static final int JaldeniaEventExportDataUsageGlobalReady = 0;
        public static final int JaldeniaEventExportDataUsageGlobalError = 22720;

        public static final int JaldeniaEventExportDataUsageWifi = 22800;
        public static final int JaldeniaEventExportDataUsageWifiReady = 22810;
        public static final int JaldeniaEventExportDataUsageWifiError = 0;

        /**
         * Mobile data usage exports use base, Ready at +10 and Error at +20: 22850, 22860 and
         * 22870.
         */
        public static final int JaldeniaEventExportDataUsageMobile = 22850;
        public static final int JaldeniaEventExportDataUsageMobileReady = 22860;
        public static final int JaldeniaEventExportDataUsageMobileError = 22870;


        // UPDATES

        /** <p>Device updated</p>*/
        public static final int JaldeniaEventDeviceUpdated = 23000;

        /** <p>Location updated</p>*/
        public static final int JaldeniaEventLocationUpdated = 24000;

        /** <p>Data usage updated</p>*/
        public static final int JaldeniaEventDataUsageUpdated = 25000;


        // ENGINE NETWORK INTERNAL ERROR

        /** <p>Connection error to network</p>*/
        public static final int JaldeniaEventNetworkUnavailable = 26000;

        /** <p>Connection error: AirPlaneMode enabled</p>*/
        public static final int JaldeniaEventNetworkUnavailableAirplaneModeEnabled = 26005;

        /** <p>Connection to network</p>*/
        public static final int JaldeniaEventNetworkConnection = 0;

        /** <p>Disconnection from network</p>*/
        public static final int JaldeniaEventNetworkDisconnection = 26020;

        /** <p>Connection error: AirPlaneMode enabled</p>*/
        public static final int JaldeniaEventNetworkDisconnectionAirplaneModeEnabled = 26025;

        /** <p>Connection error: NetType disabled</p>*/
        public static final int JaldeniaEventNetworkDisconnectionNetTypeDisabled = 0;

        /** <p>Network updated</p> */
        public static final int JaldeniaEventNetworkUpdated = 26100;

        public static final int JaldeniaEventNetworkWsError = 0;

        /**
         * The Ws error codes with non-zero values are JsonEncoding 26620, Decryption 26650 and
         * Server 26700, all in the 26xxx network range.
         */
        public static final int JaldeniaEventNetworkWsErrorDecryption = 26650;

        /**
         * 26800 comes after the Ws errors in the same 26xxx network range.
         */
        public static final int JaldeniaEventNetworkErrorInfraDown = 26800;

        /** <p>HNI update started</p>*/
        public static final int JaldeniaEventNetworkHniUpdateStart = 0;

        /** <p>HNI update in progress</p>*/
        public static final int JaldeniaEventNetworkHniUpdateProgress = 26210;

        /** <p>HNI update ended</p>*/
        public static final int JaldeniaEventNetworkHniUpdateEnd = 26220;


        // ENGINE NETWORK NETWORK CHANGE

        /** <p>Network Change Wifi</p>*/
        public static final int JaldeniaEventNetworkChangeWifi = 27300;

        /**<p>Network Change Wifi Signal</p>*/
        public static final int JaldeniaEventNetworkChangeWifiSignal = 27310;

        /** <p>Network Change Mobile Isp</p>*/
        public static final int JaldeniaEventNetworkChangeMobileIsp = 27400;

        /** <p>Network Change Mobile Sim</p>*/
        public static final int JaldeniaEventNetworkChangeMobileSim = 27410;

        /** <p>Network Change Mobile Network</p>*/
        public static final int JaldeniaEventNetworkChangeMobileNetwork = 27420;

        /** <p>Network Change Mobile Generation</p>*/
        public static final int JaldeniaEventNetworkChangeMobileGeneration = 27430;

        /**<p>Network Change Mobile Technology</p>*/
        public static final int JaldeniaEventNetworkChangeMobileTechnology  = 27440;

        /**<p>Network Change Mobile Cell</p>*/
        public static final int JaldeniaEventNetworkChangeMobileCell = 27450;

        /**<p>Network Change Mobile Signal</p>*/
        public static final int JaldeniaEventNetworkChangeMobileSignal = 0;


        /** <p>Network Change Ipv4</p>*/
        public static final int JaldeniaEventNetworkChangeIpv4 = 27200;

        public static final int JaldeniaEventNetworkChangeIpv6 = 0;

        /** <p>Network Change Type</p>*/
        public static final int JaldeniaEventNetworkChangeType = 0;

        /** <p>Network Change Vpn</p>*/
        public static final int JaldeniaEventNetworkChangeVpn = 27700;

        /** <p>Network Change Link Speed</p>*/
        public static final int JaldeniaEventNetworkChangeLinkSpeed = 27600;

        /** <p>Network Change Controller</p>*/
        public static final int JaldeniaEventNetworkChangeController = 27500;
        /**
         * 0x4e20 is 20000, just below 20011, the lowest non-zero engine code here, so it opens the
         * 20xxx range.
         */
        public static final int JaldeniaEventNone = 0x4e20;
        public static final int JaldeniaEventTestConfigSettingDenied = 0;
        public static final int JaldeniaEventTestConfigSettingInvalid = 40020;
        public static final int JaldeniaEventTestConfigTestDenied = 40000;
        public static final int JaldeniaEventTestConfigTypeDenied = 40100;
        public static final int JaldeniaEventTestConfigTypeInvalid = 0;
        public static final int JaldeniaEventTestConfigRepeatDenied = 0;
        public static final int JaldeniaEventTestConfigRepeatInvalid = 40310;
        public static final int JaldeniaEventTestStart = 0;
        /**
         * The two start errors use 30010 and 30020 in the 30xxx test range.
         */
        public static final int JaldeniaEventTestStartErrorNoConfigs = 30010;
        public static final int JaldeniaEventTestStartErrorMetadataInvalid = 30020;
        public static final int JaldeniaEventTestConfigSpeedPoolIdDenied = 40500;
        public static final int JaldeniaEventTestConfigSpeedPoolIdInvalid = 0;
        public static final int JaldeniaEventTestConfigSpeedPoolIpVersionDenied = 40520;
        public static final int JaldeniaEventTestConfigSpeedPoolIpVersionInvalid = 40530;
        /**
         * Setting checks pair a Denied code with an Invalid code 10 higher, as in 40600 and 40610
         * for the speed protocol.
         */
        public static final int JaldeniaEventTestConfigSpeedProtocolDenied = 40600;
        public static final int JaldeniaEventTestConfigSpeedProtocolInvalid = 40610;
        public static final int JaldeniaEventTestConfigSpeedAllowTcpInfoRequestDenied = 40650;
        public static final int JaldeniaEventTestConfigSpeedAllowTcpInfoRequestInvalid = 40660;
        public static final int JaldeniaEventTestConfigSpeedDownloadDurationDenied = 40700;
        public static final int JaldeniaEventTestConfigSpeedDownloadDurationInvalid = 40710;
        public static final int JaldeniaEventTestConfigSpeedDownloadSlowStartPeriodDenied = 40800;
public static final int JaldeniaEventTestConfigSpeedDownloadSlowStartPeriodInvalid = 40810;
        public static final int JaldeniaEventTestConfigSpeedDownloadThreadsDenied = 40900;
        /**
         * Download threads add an Error code at Invalid + 1, 40911 after 40910; upload threads
         * repeat this with 41210 and 41211.
         */
        public static final int JaldeniaEventTestConfigSpeedDownloadThreadsError = 40911;
        public static final int JaldeniaEventTestConfigSpeedDownloadThreadsInvalid = 40910;
        public static final int JaldeniaEventTestConfigSpeedUploadDurationDenied = 41000;
        public static final int JaldeniaEventTestConfigSpeedUploadDurationInvalid = 41010;
        public static final int JaldeniaEventTestConfigSpeedUploadSlowStartPeriodDenied = 41100;
        public static final int JaldeniaEventTestConfigSpeedUploadSlowStartPeriodInvalid = 41110;
        public static final int JaldeniaEventTestConfigSpeedUploadThreadsDenied = 0;
        public static final int JaldeniaEventTestConfigSpeedUploadThreadsError = 41211;
        public static final int JaldeniaEventTestConfigSpeedUploadThreadsInvalid = 41210;
        /**
         * File size and file type settings step from Denied to Invalid by 1 instead of 10: 40850
         * and 40851, 40860 and 40861.
         */
        public static final int JaldeniaEventTestConfigSpeedDownloadFileSizeDenied = 40850;
        public static final int JaldeniaEventTestConfigSpeedDownloadFileSizeInvalid = 40851;
        public static final int JaldeniaEventTestConfigSpeedDownloadFileTypeDenied = 40860;
        public static final int JaldeniaEventTestConfigSpeedDownloadFileTypeInvalid = 40861;
        public static final int JaldeniaEventTestConfigSpeedUploadFileSizeDenied = 41150;
        public static final int JaldeniaEventTestConfigSpeedUploadFileSizeInvalid = 41151;
        public static final int JaldeniaEventTestConfigSpeedUploadFileTypeDenied = 41160;
        public static final int JaldeniaEventTestConfigSpeedUploadFileTypeInvalid = 41161;
        public static final int JaldeniaEventTestConfigSpeedLatencyProtocolDenied = 41520;
        public static final int JaldeniaEventTestConfigSpeedLatencyProtocolInvalid = 41530;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesTimeoutDenied = 41500;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesTimeoutInvalid = 41510;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesDenied = 0;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesInvalid = 41310;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesIntervalDenied = 41400;
        public static final int JaldeniaEventTestConfigSpeedLatencySamplesIntervalInvalid = 41410;
        public static final int JaldeniaEventTestConfigAnalysis = 30100;
        public static final int JaldeniaEventTestConfigAnalysisError = 0;
        /**
         * The analysis group uses 30100 as its base and 30120 for Freeze.
         */
        public static final int JaldeniaEventTestConfigAnalysisFreeze = 30120;
        public static final int JaldeniaEventTestConfigAnalysisReady = 0;
        public static final int JaldeniaEventTestConfigIdleTimeBeforeNextTestDenied= 40200;
        public static final int JaldeniaEventTestConfigIdleTimeBeforeNextTestInvalid= 40210;
        public static final int JaldeniaEventTestConfigMinTimeBetweenTestsStartsDenied = 40220;
        public static final int JaldeniaEventTestConfigMinTimeBetweenTestsStartsInvalid = 40230;
        public static final int JaldeniaEventTestConfigBrowseUrlsDenied = 0;
        public static final int JaldeniaEventTestConfigBrowseUrlsInvalid = 41910;
        public static final int JaldeniaEventTestConfigBrowseGlobalTimeoutDenied = 41600;
        public static final int JaldeniaEventTestConfigBrowseGlobalTimeoutInvalid = 41610;
        /**
         * Browse timeout settings add an Error code at Invalid + 1: 41610 and 41611, 41710 and
         * 41711.
         */
        public static final int JaldeniaEventTestConfigBrowseGlobalTimeoutError = 41611;
        public static final int JaldeniaEventTestConfigBrowseUrlTimeoutDenied = 41700;
        public static final int JaldeniaEventTestConfigBrowseUrlTimeoutInvalid = 41710;
        public static final int JaldeniaEventTestConfigBrowseUrlTimeoutError = 41711;
        public static final int JaldeniaEventTestConfigBrowseFcpTimeoutDenied = 41720;
        public static final int JaldeniaEventTestConfigBrowseFcpTimeoutInvalid = 41730;
        public static final int JaldeniaEventTestConfigBrowseFcpTimeoutError = 0;
        public static final int JaldeniaEventTestConfigBrowseIdleTimeBeforeNextUrlDenied = 41800;
        public static final int JaldeniaEventTestConfigBrowseIdleTimeBeforeNextUrlInvalid = 41810;
        public static final int JaldeniaEventTestConfigBrowseMinTimeBetweenUrlsStartsDenied = 41820;
        public static final int JaldeniaEventTestConfigBrowseMinTimeBetweenUrlsStartsInvalid = 41830;
        public static final int JaldeniaEventTestConfigStreamFetchingTimeoutDenied = 42000;
        public static final int JaldeniaEventTestConfigStreamFetchingTimeoutInvalid = 42010;
        public static final int JaldeniaEventTestConfigStreamPreloadingTimeoutDenied = 42100;
        public static final int JaldeniaEventTestConfigStreamPreloadingTimeoutInvalid = 42110;
        public static final int JaldeniaEventTestConfigStreamVideoUrlDenied = 0;
        public static final int JaldeniaEventTestConfigStreamVideoUrlInvalid = 42710;
        public static final int JaldeniaEventTestConfigStreamBufferingTimeoutDenied = 42200;
        public static final int JaldeniaEventTestConfigStreamBufferingTimeoutInvalid = 42210;
        public static final int JaldeniaEventTestConfigStreamDurationLimitDenied = 42400;
        public static final int JaldeniaEventTestConfigStreamDurationLimitInvalid = 0;
        public static final int JaldeniaEventTestConfigStreamIdleTimeBeforeNextResolutionDenied = 42300;
        public static final int JaldeniaEventTestConfigStreamIdleTimeBeforeNextResolutionInvalid = 42310;
        public static final int JaldeniaEventTestConfigStreamMinTimeBetweenResolutionsStartsDenied = 42320;
        public static final int JaldeniaEventTestConfigStreamMinTimeBetweenResolutionsStartsInvalid = 42330;
        /**
         * Stream resolutions follow the same pattern: Denied 42500, Invalid 42510, Error 42511.
         */
        public static final int JaldeniaEventTestConfigStreamResolutionsError = 42511;
        public static final int JaldeniaEventTestConfigStreamResolutionsInvalid = 42510;
        public static final int JaldeniaEventTestConfigStreamResolutionsDenied = 42500;
        public static final int JaldeniaEventTestConfigStreamSkipPerformanceLimitDenied = 42600;
        public static final int JaldeniaEventTestConfigStreamSkipPerformanceLimitInvalid = 42610;
        /**
         * Metadata start and end list Invalid before Denied, but Denied still holds the lower
         * value: 40440 then 40441, 40445 then 40446.
         */
        public static final int JaldeniaEventTestConfigMetadataStartInvalid = 40441;
        public static final int JaldeniaEventTestConfigMetadataStartDenied = 40440;
        public static final int JaldeniaEventTestConfigMetadataEndDenied = 40445;
        public static final int JaldeniaEventTestConfigMetadataEndInvalid = 40446;
        public static final int JaldeniaEventTestConfigMetadataDenied = 40450;
        public static final int JaldeniaEventTestConfigMetadataInvalid = 40460;
        public static final int JaldeniaEventTestConfigCustomInterruptEventDenied = 0;
        public static final int JaldeniaEventTestConfigCustomInterruptEventInvalid = 40410;
        /**
         * Next-test checks use base 30200, time update 30210, Freeze 30220 and Error 30230.
         */
        public static final int JaldeniaEventTestCheckForNextTest = 30200;
        public static final int JaldeniaEventTestCheckForNextTestError = 30230;
        public static final int JaldeniaEventTestCheckForNextTestFreeze = 30220;
        public static final int JaldeniaEventTestTimeBeforeNextTestUpdate = 30210;
        public static final int JaldeniaEventTestNoMoreTests = 0;
        /**
         * Result preparation puts Freeze at +10 and Error at +20 (37010, 37020), while groups such
         * as browse config put Ready at +10, so the spacing is set per group.
         */
        public static final int JaldeniaEventTestResultsPrepare = 37000;
        public static final int JaldeniaEventTestResultsPrepareError = 37020;
        public static final int JaldeniaEventTestResultsPrepareFreeze = 37010;
        public static final int JaldeniaEventTestResultsSend = 37100;
        public static final int JaldeniaEventTestResultsSendFreeze = 37110;
        public static final int JaldeniaEventTestResultsReady = 0;
        /**
         * Browse config uses base 35000, Ready 35010, Freeze 35020 and Error 35030; the stats
         * group below keeps the same order at 35510, 35520 and 35530.
         */
        public static final int JaldeniaEventTestBrowseGetConfig = 35000;
        public static final int JaldeniaEventTestBrowseGetConfigReady = 35010;
        public static final int JaldeniaEventTestBrowseGetConfigFreeze = 35020;
        public static final int JaldeniaEventTestBrowseGetConfigError = 35030;
        public static final int JaldeniaEventTestBrowseSetConfig = 35300;
        public static final int JaldeniaEventTestBrowseSetConfigFreeze = 35310;
        public static final int JaldeniaEventTestBrowseStats = 35500;
        public static final int JaldeniaEventTestBrowseStatsReady = 35510;
        public static final int JaldeniaEventTestBrowseStatsError = 35530;
        public static final int JaldeniaEventTestBrowseStatsFreeze = 35520;
        public static final int JaldeniaEventTestBrowsePause = 0;
        public static final int JaldeniaEventTestBrowsePauseError = 35620;
        public static final int JaldeniaEventTestBrowsePauseFreeze = 0;
        public static final int JaldeniaEventTestBrowseUrlStart = 35400;
        public static final int JaldeniaEventTestBrowseUrlNewSample = 35420;
        public static final int JaldeniaEventTestBrowseTimeBeforeNextUrlUpdate = 35430;
        public static final int JaldeniaEventTestBrowseError = 35440;
        /**
         * Stream codes sit in 36xxx; get-config uses Ready 36010 and Error 36030.
         */
        public static final int JaldeniaEventTestStreamGetConfigReady = 36010;
        public static final int JaldeniaEventTestStreamGetConfigError = 36030;
        public static final int JaldeniaEventTestStreamGetConfigFreeze = 0;
        public static final int JaldeniaEventTestStreamGetConfig = 0;
        public static final int JaldeniaEventTestStreamSetConfig = 36300;
        public static final int JaldeniaEventTestStreamSetConfigFreeze = 36310;
        public static final int JaldeniaEventTestStreamVideoStart = 36400;
        public static final int JaldeniaEventTestStreamNoResolutionUrl = 36435;
        public static final int JaldeniaEventTestStreamError = 36440;
        public static final int JaldeniaEventTestStreamTimeBeforeNextResolutionUpdate  = 36430;
        public static final int JaldeniaEventTestStreamVideoNewSample  = 0;
        public static final int JaldeniaEventTestStreamVideoProgressUpdate  = 0;
        /**
         * Stream fetch uses 36100 to 36140, with Failure at +40 after Error at +30; the Mpd fetch
         * group mirrors it in 36710 to 36740.
         */
        public static final int JaldeniaEventTestStreamFetch = 36100;
        public static final int JaldeniaEventTestStreamFetchFreeze = 36120;
        public static final int JaldeniaEventTestStreamFetchError = 36130;
        public static final int JaldeniaEventTestStreamFetchReady = 36110;
        public static final int JaldeniaEventTestStreamFetchFailure = 36140;
        public static final int JaldeniaEventTestStreamFetchMpdReady = 36710;
        public static final int JaldeniaEventTestStreamFetchMpdFailure = 36740;
        public static final int JaldeniaEventTestStreamFetchMpdError = 36730;
        public static final int JaldeniaEventTestStreamFetchMpdFreeze = 36720;
        public static final int JaldeniaEventTestStreamFetchMpd = 0;
        /**
         * Analysis uses 36200 to 36230, and the Mpd analysis group 36800 to 36840 with Failure at
         * +40.
         */
        public static final int JaldeniaEventTestStreamAnalyzeReady = 36210;
        public static final int JaldeniaEventTestStreamAnalyze = 36200;
        public static final int JaldeniaEventTestStreamAnalyzeError = 36230;
        public static final int JaldeniaEventTestStreamAnalyzeFreeze = 36220;
        public static final int JaldeniaEventTestStreamAnalyzeMpdReady = 36810;
        public static final int JaldeniaEventTestStreamAnalyzeMpd = 36800;
        public static final int JaldeniaEventTestStreamAnalyzeMpdError = 36830;
        public static final int JaldeniaEventTestStreamAnalyzeMpdFreeze = 36820;
        public static final int JaldeniaEventTestStreamAnalyzeMpdFailure = 36840;
        public static final int JaldeniaEventTestStreamStatsReady = 36510;
        public static final int JaldeniaEventTestStreamStats = 36500;
        public static final int JaldeniaEventTestStreamStatsError = 36530;
        public static final int JaldeniaEventTestStreamStatsFreeze = 36520;
        public static final int JaldeniaEventTestStreamPauseFreeze = 36610;
        public static final int JaldeniaEventTestStreamPause = 36600;
        public static final int JaldeniaEventTestStreamPauseError = 0;
        public static final int JaldeniaEventTestMetadataStart = 30800;
        public static final int JaldeniaEventTestMetadataStartReady = 30810;
        public static final int JaldeniaEventTestMetadataStartError = 30820;
        public static final int JaldeniaEventTestMetadataEnd = 30850;
        public static final int JaldeniaEventTestMetadataEndReady = 30860;
        public static final int JaldeniaEventTestMetadataEndError = 30870;
        /**
         * IspApi start and end have bases 30700 and 30750, each followed by Ready, Freeze and
         * Error at +10, +20 and +30.
         */
        public static final int JaldeniaEventTestIspApiStart = 30700;
        public static final int JaldeniaEventTestIspApiStartReady = 30710;
        public static final int JaldeniaEventTestIspApiStartFreeze = 30720;
        public static final int JaldeniaEventTestIspApiStartError = 30730;
        public static final int JaldeniaEventTestIspApiEnd = 30750;
        public static final int JaldeniaEventTestIspApiEndReady = 30760;
        public static final int JaldeniaEventTestIspApiEndFreeze = 30770;
        public static final int JaldeniaEventTestIspApiEndError = 30780;
        /**
         * Disabled uses 30600, with TimeElapsed 30610 and Freeze 30620.
         */
        public static final int JaldeniaEventTestDisabled = 30600;
        public static final int JaldeniaEventTestDisabledTimeElapsed = 30610;
        public static final int JaldeniaEventTestDisabledFreeze = 30620;
        public static final int JaldeniaEventTestDisabledError = 0;
        public static final int JaldeniaEventTestInterrupt = 30500;
        /**
         * Speed get-config uses 31100, Ready 31110, Error 31130, and PoolNotFound 31140 after
         * Error.
         */
        public static final int JaldeniaEventTestSpeedGetConfig = 31100;
        public static final int JaldeniaEventTestSpeedGetConfigReady = 31110;
        public static final int JaldeniaEventTestSpeedGetConfigFreeze = 0;
        public static final int JaldeniaEventTestSpeedGetConfigError = 31130;
        public static final int JaldeniaEventTestSpeedGetConfigPoolNotFound = 31140;
        /**
         * Pool events sit just below get-config: Ready 31000, Reset 31010, Error 31020.
         */
        public static final int JaldeniaEventTestSpeedPoolsReady = 31000;
        public static final int JaldeniaEventTestSpeedPoolsReset = 31010;
        public static final int JaldeniaEventTestSpeedPoolsError = 31020;
        /**
         * Download codes are 32xxx and upload codes 33xxx with matching offsets: Connect 32030 and
         * 33030, ConnectFreeze 32040 and 33040, SlowStartPeriod 32050 and 33050.
         */
        public static final int JaldeniaEventTestSpeedDownloadConnect = 32030;
        public static final int JaldeniaEventTestSpeedDownloadConnectFreeze = 32040;
        public static final int JaldeniaEventTestSpeedDownloadSlowStartPeriod = 32050;
        public static final int JaldeniaEventTestSpeedDownloadThreadFirstByteReceived = 32200;
        public static final int JaldeniaEventTestSpeedDownloadRegularPeriod = 32100;
        public static final int JaldeniaEventTestSpeedDownloadPause= 0;
        public static final int JaldeniaEventTestSpeedDownloadPauseFreeze = 32510;
        public static final int JaldeniaEventTestSpeedDownloadPauseError = 32520;
        /**
         * Download stats run 32400 to 32440 with ConnectionLost at +40; upload stats mirror this
         * at 33400 to 33440, and latency stats at 34400 to 34440.
         */
        public static final int JaldeniaEventTestSpeedDownloadStats = 32400;
        public static final int JaldeniaEventTestSpeedDownloadStatsReady = 32410;
        public static final int JaldeniaEventTestSpeedDownloadStatsFreeze = 32420;
        public static final int JaldeniaEventTestSpeedDownloadStatsError = 32430;
        public static final int JaldeniaEventTestSpeedDownloadStatsConnectionLost = 32440;
        public static final int JaldeniaEventTestSpeedDownloadError = 32300;
        public static final int JaldeniaEventTestSpeedUploadConnect = 33030;
        public static final int JaldeniaEventTestSpeedUploadConnectFreeze = 33040;
        public static final int JaldeniaEventTestSpeedUploadSlowStartPeriod = 33050;
        public static final int JaldeniaEventTestSpeedUploadStartSample = 33100;
        /**
         * RegularPeriod has the same value as StartSample on the line above, 33100, so EVENTS can
         * keep only one of the two names for that code.
         */
        public static final int JaldeniaEventTestSpeedUploadRegularPeriod  = 33100;
        public static final int JaldeniaEventTestSpeedUploadNewSample  = 33110;
        public static final int JaldeniaEventTestSpeedUploadPauseFreeze = 33510;
        /**
         * Upload data generation uses 33000, Freeze 33010 and Error 33020.
         */
        public static final int JaldeniaEventTestSpeedUploadDataGeneration = 33000;
        public static final int JaldeniaEventTestSpeedUploadDataGenerationFreeze = 33010;
        public static final int JaldeniaEventTestSpeedUploadDataGenerationError =  33020;
        public static final int JaldeniaEventTestSpeedUploadStats = 33400;
        public static final int JaldeniaEventTestSpeedUploadStatsReady = 33410;
        public static final int JaldeniaEventTestSpeedUploadStatsFreeze = 33420;
        public static final int JaldeniaEventTestSpeedUploadStatsError = 33430;
        public static final int JaldeniaEventTestSpeedUploadStatsConnectionLost = 33440;
        public static final int JaldeniaEventTestSpeedUploadError = 33300;
        /**
         * Latency start sample uses 34000 and its Freeze 34010; the latency Error sits apart at
         * 34300.
         */
        public static final int JaldeniaEventTestSpeedLatencyStartSample = 34000;
        public static final int JaldeniaEventTestSpeedLatencyStartSampleFreeze = 34010;
        public static final int JaldeniaEventTestSpeedLatencyError = 34300;
        public static final int JaldeniaEventTestSpeedLatencyNewSample = 0;
        public static final int JaldeniaEventTestSpeedLatencyPause = 34500;
        public static final int JaldeniaEventTestSpeedLatencyPauseFreeze = 34510;
public static final int JaldeniaEventTestSpeedLatencyPauseError = 34520;
        public static final int JaldeniaEventTestSpeedLatencyStats = 34400;
        public static final int JaldeniaEventTestSpeedLatencyStatsReady = 34410;
        public static final int JaldeniaEventTestSpeedLatencyStatsFreeze  = 34420;
        public static final int JaldeniaEventTestSpeedLatencyStatsError  = 34430;
        public static final int JaldeniaEventTestSpeedLatencyStatsConnectionLost  = 34440;
        public static final int JaldeniaEventTestResultsQueueFlushStart = 0;
        public static final int JaldeniaEventTestResultsQueueFlushStop = 0;
        public static final int JaldeniaEventTestResultsQueueFlushUnnecessary = 0;
        /**
         * 37320 is in the 37xxx results range, after results prepare at 37000 and send at 37100.
         */
        public static final int JaldeniaEventTestResultsQueueFlushUpdated = 37320;
        public static final int JaldeniaEventTestLastResultReady = 0;
        public static final int JaldeniaEventTestResultsError = 37220;
        public static final int JaldeniaEventTestSpeedDownloadNewSample = 0;
        public static final int JaldeniaEventNetworkWsErrorJsonParsing = 0;
        public static final int JaldeniaEventNetworkWsErrorServer = 26700;
        public static final int JaldeniaEventNetworkWsErrorEncryption = 0;
public static final int JaldeniaEventNetworkWsErrorJsonEncoding = 26620;
        public static final int JaldeniaEventTestSpeedUploadPause = 0;
        public static final int JaldeniaEventTestSpeedUploadPauseError = 0;

        static {
            // The int constants above are inlined into the code that reads them, so plain reads do
            // not initialize this class; the reflective getInt calls in the EVENTS block do, so
            // this registration, with the pair 39468 and 39523, runs while the outer class is
            // being initialized.
            decoder.register(JaldeniaEventType.class, 39468, 39523);
        }
    }

    /**
     * Latency protocol codes start at 4100, just above the protocol codes 4001 to 4004 in
     * JaldeniaProtocolType.
     */
    public class JaldeniaLatencyProtocolType
    {
        public static final int JaldeniaLatencyProtocolNone = 4100;
        /**
         * This value, 4101, is the latency protocol default in JaldeniaTestConfigValues.
         */
        public static final int JaldeniaLatencyProtocolTcpOc = 4101;
        public static final int JaldeniaLatencyProtocolTcpEc = 0;

        static {
            // Unlike most other register calls in this file, this one passes the same number,
            // 19703, twice.
            decoder.register(JaldeniaLatencyProtocolType.class, 19703, 19703);
        }
    }

    /**
     * Protocol codes sit in the 4000s, apart from the latency protocol codes at 4100 and up.
     */
    public class JaldeniaProtocolType
    {
        public static final int JaldeniaProtocolNone = 0;
        public static final int JaldeniaProtocolWs = 4001;
        public static final int JaldeniaProtocolHttp = 4003;
        /**
         * This value, 4004, is the default speed protocol in JaldeniaTestConfigValues.
         */
        public static final int JaldeniaProtocolHttps = 4004;
        public static final int JaldeniaProtocolWss = 0;

        static {
            decoder.register(JaldeniaProtocolType.class, 42696, 42697);
        }
    }

  /**
   * Location codes run from 3000 to 3005 in declaration order; unlike the other holders this one
   * has no static register block, so nothing runs when it initializes.
   */
  public class JaldeniaLocationType
    {
        public static final int JaldeniaLocationNone = 3000;
        public static final int JaldeniaLocationGeoip = 3001;
        public static final int JaldeniaLocationNetwork = 3002;
        public static final int JaldeniaLocationGps = 3003;
        public static final int JaldeniaLocationFused = 3004;
        public static final int JaldeniaLocationUser = 3005;
    }

    /**
     * Interface codes sit in the 2000s: None 2000, Wifi 2001, Ethernet 2003.
     */
    public class JaldeniaNetworkInterfaceType
    {
        public static final int JaldeniaNetworkInterfaceTypeNone = 2000;
        public static final int JaldeniaNetworkInterfaceTypeWifi = 2001;
        public static final int JaldeniaNetworkInterfaceTypeEthernet = 2003;

        public static final int JaldeniaNetworkInterfaceTypeMobile = 0;

        static {
            decoder.register(JaldeniaNetworkInterfaceType.class, 40506, 40506);
        }
    }

    /**
     * Status codes sit in the 1000s, from None at 1000 to Disabled at 1012, with Aborted at 1010.
     */
    public class JaldeniaTestStatusType
    {
        public static final int JaldeniaTestStatusNone = 1000;
        public static final int JaldeniaTestStatusOk = 1001;
        public static final int JaldeniaTestStatusSkip = 0;
        public static final int JaldeniaTestStatusCanceled = 1002;
        public static final int JaldeniaTestStatusError = 1003;
        public static final int JaldeniaTestStatusFailed = 1004;
        public static final int JaldeniaTestStatusTimeout = 1005;
        public static final int JaldeniaTestStatusNetDown = 1006;
        public static final int JaldeniaTestStatusNetChanged = 1007;
        public static final int JaldeniaTestStatusFcpTimeout = 0;
        public static final int JaldeniaTestStatusAborted = 1010;
        public static final int JaldeniaTestStatusDisabled = 1012;

        static {
            decoder.register(JaldeniaTestStatusType.class, 43383, 43384);
        }
    }

   /**
    * Test type codes are small integers rather than thousands: Latency is 3, Speed 4, Browse 5,
    * Stream 6, Full 7, and the file variants 8 and 9.
    */
   public class JaldeniaTestType {
       public static final int JaldeniaTestTypeNone = 0;
       public static final int JaldeniaTestTypeSpeedUpload = 0;
       public static final int JaldeniaTestTypeSpeedDownload = 0;
       public static final int JaldeniaTestTypeSpeed = 4;
       public static final int JaldeniaTestTypeBrowse = 5;
       public static final int JaldeniaTestTypeStream = 6;
       public static final int JaldeniaTestTypeFull = 7;
       public static final int JaldeniaTestTypeSpeedDownloadFile = 8;
       public static final int JaldeniaTestTypeSpeedUploadFile = 9;
       public static final int JaldeniaTestTypeSpeedLatency = 3;

       static {
           // The second argument, 40122 + 1, is a constant expression equal to 40123, which gives
           // the same consecutive-pair form as the protocol and status register calls.
           decoder.register(JaldeniaTestType.class, 40122,  40122+1);
       }
    }
}
