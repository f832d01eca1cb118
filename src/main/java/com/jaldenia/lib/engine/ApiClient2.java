/*
 * Builds one shared holder of three Retrofit ApiService clients, each pointed at a base URL put
 * together when the holder is first built. The constructor gets every URL piece from decodeString.
 * decodeString reads cipherTable and cipherKey, which initTables sets, and through
 * decodeMethodName it reads nameBytes and nameKey, which initEncodedBytes sets. Both init methods
 * therefore have to run in the static initializer before anything is decoded. Each final URL is a
 * decoded base, then a decoded prefix, the license key from SessionHolder, and a decoded suffix.
 * The static counter fields are shared by several methods, are updated modulo 128, and the parity
 * of their sums decides several branches.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.GsonBuilder;
import com.jaldenia.lib.codec.DecodeBuffer;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily created singleton; callers reach it only through getInstance, because the constructor is
 * private.
 */
final class ApiClient2 {
    /**
     * Byte source that decodeMethodName walks; initEncodedBytes sets it together with nameKey.
     */
    private static byte[] nameBytes;
    private static int nameKey;
    /**
     * Table and key that decodeString passes through a reflectively found method before using
     * them; initTables sets both.
     */
    private static char[] cipherTable;
    private static char cipherKey;
    /**
     * Shared counters. Each update adds a constant and takes the result modulo 128, so the stored
     * values stay in 0..127. The parity of the sum before the modulo picks branches in
     * decodeString, getInstance and getApiService(int).
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int counterState;
    private static int counterSeed;
    /**
     * Stays null until the first getInstance call builds it.
     */
    private static ApiClient2 instance;
    /**
     * Each URL is first set to a decoded default and then overwritten with the full URL. The
     * services are built only from the final values.
     */
    String primaryUrl;
    String secondaryUrl;
    String tertiaryUrl;
    /**
     * One Retrofit service per base URL; getApiService(int) chooses among them.
     */
    private final ApiService primaryService;
    private final ApiService secondaryService;
    private final ApiService tertiaryService;

    static {
        // Order matters here because decodeString and decodeMethodName read the fields set by
        // these calls, and decodeString runs only once instance is built.
        nameKey = 0;
        initEncodedBytes();
        decodeCounter = 0;
        decodeParity = 1;
        counterState = 0;
        counterSeed = 1;
        initTables();
        instance = null;
        // counterState is still 0 at this point, so counterSeed becomes 69, the value the counter
        // steps in getInstance start from.
        counterSeed = (counterState + 69) % 128;
    }

    /**
     * Each length and key below is a small constant adjusted by a platform query. Each decoded
     * piece comes back in a one-element array that decodeString fills.
     */
    private ApiClient2() {
        int defaultPrimaryLength = 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte defaultPrimaryKey = (byte) (118 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] defaultPrimary = new Object[1];
        decodeString("",
                defaultPrimaryLength, defaultPrimaryKey, defaultPrimary);
        // Interned decoded default; the full URL built further down replaces it.
        primaryUrl = ((String) defaultPrimary[0]).intern();
        int defaultSecondaryLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33;
        byte defaultSecondaryKey = (byte) (89 - KeyEvent.getDeadChar(0, 0));
        Object[] defaultSecondary = new Object[1];
        decodeString("",
                defaultSecondaryLength, defaultSecondaryKey, defaultSecondary);
        secondaryUrl = ((String) defaultSecondary[0]).intern();
        int defaultTertiaryLength = 32 - TextUtils.lastIndexOf("", '0', 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte defaultTertiaryKey = (byte) (58 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        Object[] defaultTertiary = new Object[1];
        decodeString("",
                defaultTertiaryLength, defaultTertiaryKey, defaultTertiary);
        tertiaryUrl = ((String) defaultTertiary[0]).intern();
        // License key obtained through SessionHolder.dispatch. It becomes the middle segment of
        // all three URLs, so the URLs reflect the session state at the moment the singleton is
        // first built.
        String urlSegment = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicenseKey();

        StringBuilder primaryBuilder = new StringBuilder();
        int primaryPrefixLength = 8 - View.MeasureSpec.getMode(0);
        float maxVolume = AudioTrack.getMaxVolume();
        byte primaryPrefixKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 73);
        Object[] primaryPrefix = new Object[1];
        decodeString("", primaryPrefixLength, primaryPrefixKey, primaryPrefix);
        // Path part: the decoded prefix followed by the license key; the decoded suffix is
        // appended next.
        StringBuilder primaryWithSegment = primaryBuilder.append(((String) primaryPrefix[0]).intern()).append(urlSegment);
        int primarySuffixLength = ExpandableListView.getPackedPositionGroup(0L) + 1;
        byte primarySuffixKey = (byte) (42 - TextUtils.getCapsMode("", 0, 0));
        Object[] primarySuffix = new Object[1];
        decodeString("", primarySuffixLength, primarySuffixKey, primarySuffix);
        StringBuilder primaryPath = primaryWithSegment.append(((String) primarySuffix[0]).intern());
        int primaryBaseLength = 19 - TextUtils.indexOf("", '0', 0, 0);
        double primaryDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte primaryBaseKey = (byte) (30 - (primaryDegrees > 0.0 ? 1 : primaryDegrees == 0.0 ? 0 : -1));
        Object[] primaryBase = new Object[1];
        decodeString("",
                primaryBaseLength, primaryBaseKey, primaryBase);
        // The decoded base goes in front of the path and replaces the default assigned earlier.
        // The secondary and tertiary URLs below follow the same base, prefix, key, suffix order.
        primaryUrl = (String) primaryBase[0] + primaryPath;

        StringBuilder secondaryBuilder = new StringBuilder();
        int secondaryPrefixLength = TextUtils.indexOf("", '0', 0, 0) + 9;
        byte secondaryPrefixKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 74);
        Object[] secondaryPrefix = new Object[1];
        decodeString("", secondaryPrefixLength, secondaryPrefixKey, secondaryPrefix);
        StringBuilder secondaryWithSegment = secondaryBuilder.append(((String) secondaryPrefix[0]).intern()).append(urlSegment);
        int secondarySuffixLength = 1 - (android.os.Process.myPid() >> 22);
        double secondaryDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte secondarySuffixKey = (byte) ((secondaryDegrees > 0.0 ? 1 : secondaryDegrees == 0.0 ? 0 : -1) + 42);
        Object[] secondarySuffix = new Object[1];
        decodeString("", secondarySuffixLength, secondarySuffixKey, secondarySuffix);
        StringBuilder secondaryPath = secondaryWithSegment.append(((String) secondarySuffix[0]).intern());
        int secondaryBaseLength = (ViewConfiguration.getTapTimeout() >> 16) + 25;
        byte secondaryBaseKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17);
        Object[] secondaryBase = new Object[1];
        decodeString("",
                secondaryBaseLength, secondaryBaseKey, secondaryBase);
        secondaryUrl = (String) secondaryBase[0] + secondaryPath;

        StringBuilder tertiaryBuilder = new StringBuilder();
        int tertiaryPrefixLength = KeyEvent.keyCodeFromString("") + 8;
        byte tertiaryPrefixKey = (byte) (74 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] tertiaryPrefix = new Object[1];
        decodeString("", tertiaryPrefixLength, tertiaryPrefixKey, tertiaryPrefix);
        StringBuilder tertiaryWithSegment = tertiaryBuilder.append(((String) tertiaryPrefix[0]).intern()).append(urlSegment);
        int tertiarySuffixLength = 1 - KeyEvent.keyCodeFromString("");
        byte tertiarySuffixKey = (byte) (ExpandableListView.getPackedPositionChild(0L) + 43);
        Object[] tertiarySuffix = new Object[1];
        decodeString("", tertiarySuffixLength, tertiarySuffixKey, tertiarySuffix);
        StringBuilder tertiaryPath = tertiaryWithSegment.append(((String) tertiarySuffix[0]).intern());
        int tertiaryBaseLength = TextUtils.indexOf("", "") + 25;
        byte tertiaryBaseKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 101);
        Object[] tertiaryBase = new Object[1];
        decodeString("",
                tertiaryBaseLength, tertiaryBaseKey, tertiaryBase);
        tertiaryUrl = (String) tertiaryBase[0] + tertiaryPath;

        new GsonBuilder().setLenient().create();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // A single client with a 20-second connect timeout and 10-second write and read timeouts
        // is shared by all three Retrofit instances.
        OkHttpClient client = clientBuilder.connectTimeout(20L, unit).writeTimeout(10L, unit).readTimeout(10L, unit).build();
        // Retrofit.Builder.baseUrl rejects a malformed URL or an HTTP URL whose path lacks a
        // trailing slash by throwing IllegalArgumentException, which would abort the constructor
        // and leave instance null. The RxJava2 adapter lets ApiService methods return Rx types.
        this.primaryService = new Retrofit.Builder().baseUrl(primaryUrl).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        this.secondaryService = new Retrofit.Builder().baseUrl(secondaryUrl).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        this.tertiaryService = new Retrofit.Builder().baseUrl(tertiaryUrl).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    /**
     * Sets the values decodeString decodes before each use; calling it again just resets them to
     * the same values.
     */
    public static void initTables() {
        cipherTable = new char[]{};
        cipherKey = '\u2dce';
    }

    /**
     * Steps the shared counters twice. With the initial counterSeed of 69, step is 108 and
     * nextStep is 140, both even, so neither throw is reached and the singleton is returned.
     * getApiService also writes counterSeed, so later calls start from whatever value it left.
     */
    public static ApiClient2 getInstance() {
        int step = counterSeed + 39;
        counterState = step % 128;
        if (step % 2 != 0) {
            // throw null raises a NullPointerException whenever the step sum is odd.
            throw null;
        }
        // The first call pays for all decoding and HTTP client setup; later calls return the
        // stored object.
        if (ApiClient2.instance == null) {
            ApiClient2.instance = new ApiClient2();
        }
        ApiClient2 current = ApiClient2.instance;
        int nextStep = counterSeed + 71;
        counterState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return current;
    }

    // Decodes an obfuscated string into out[0] using the reflectively resolved cipher helpers.
    private static void decodeString(String encoded, int length, byte shift, Object[] out) {
        // Every failure goes out unchecked through sneakyThrow. Reflective failures are first
        // unwrapped to their cause, so callers see the underlying exception.
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // DecodeBuffer carries the pair cursor and the chars, rows and columns that are read
            // back after the reflective calls.
            DecodeBuffer state = new DecodeBuffer();
            char[] table = ApiClient2.cipherTable;
            Throwable failure;
            // Labeled block: any caught reflective failure breaks out to the rethrow code after
            // the block, so out[0] is never set.
            decode: {
                // Each table entry is passed through a reflective int-to-char method. The decoded
                // copy replaces the local table variable only, so cipherTable itself is left
                // unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map methodCache = ObfuscatedBytes.methodCache;
                            // Resolved Method objects are cached in a shared map under fixed
                            // integer keys, so the class lookup and method-name decoding run only
                            // the first time each key is needed.
                            Object method = methodCache.get(2007045295);
                            if (method == null) {
                                Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(MotionEvent.axisFromString("") + 266,
                                        27 - View.combineMeasuredStates(0, 0),
                                        (char) (AndroidCharacter.getMirror('0') - 48));
                                byte nameShift = (byte) (nameKey - 4);
                                byte nameLength = (byte) (nameShift + 1);
                                Object[] name = new Object[1];
                                // The method name comes from decodeMethodName, with arguments
                                // derived from nameKey; once nameKey is 4 they are 0, 1 and 0.
                                decodeMethodName(nameShift, nameLength, (byte) (nameLength - 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                methodCache.put(2007045295, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The key goes through the same cached method as the table entries. decodedKey
                // then serves as the row width in the table index arithmetic below.
                char key = ApiClient2.cipherKey;
                char decodedKey;
                try {
                    Object[] args = {(int) key};
                    Map methodCache = ObfuscatedBytes.methodCache;
                    Object method = methodCache.get(2007045295);
                    if (method == null) {
                        Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", "", 0) + 265,
                                27 - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte nameShift = (byte) (nameKey - 4);
                        byte nameLength = (byte) (nameShift + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameShift, nameLength, (byte) (nameLength - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        methodCache.put(2007045295, method);
                    }
                    decodedKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length is meant to handle its final char on its own so the pair loop
                // covers an even count; pairLength marks where the pairs stop.
                if (length % 2 != 0) {
                    int step = decodeCounter + 111;
                    decodeParity = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 44;
                        output[pairLength] = (char) (input[pairLength] << shift);
                    } else {
                        // The trailing unpaired char is shifted down by shift. For length 7 that
                        // is index 6, and the pairs cover indices 0 to 5.
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    // Counter parity sets the loop's start index to 0 or 1; the loop then advances
                    // by two until it reaches pairLength.
                    int step = decodeParity + 11;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (true) {
                        int index = state.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char first = input[index];
                        state.firstChar = first;
                        char second = input[index + 1];
                        state.secondChar = second;
                        // When both chars of a pair are equal, each is shifted down by shift and
                        // the table is not used.
                        if (first == second) {
                            output[index] = (char) (first - shift);
                            // Only the local index moves here; state.index still advances by two
                            // at the end of the loop.
                            index++;
                            output[index] = (char) (second - shift);
                        } else {
                            Map methodCache;
                            int firstLookup;
                            try {
                                // The thirteen arguments mix the shared state with the decoded
                                // key, in the order given by the parameterTypes array built on a
                                // cache miss.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) decodedKey;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) decodedKey;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) decodedKey;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) decodedKey;
                                args[1] = state;
                                args[0] = state;
                                methodCache = ObfuscatedBytes.methodCache;
                                Object method = methodCache.get(-1588181520);
                                if (method == null) {
                                    Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(134 - TextUtils.indexOf("", '0'),
                                            -16777199 - Color.rgb(0, 0, 0), (char) (android.os.Process.myTid() >> 22));
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    methodCache.put(-1588181520, method);
                                }
                                firstLookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int firstColumn = state.firstColumn;
                            // If the lookup result equals state.firstColumn, a second reflective
                            // call supplies the first index. Otherwise the comparison of the two
                            // rows decides which rule applies.
                            if (firstLookup == firstColumn) {
                                int lookupIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) decodedKey;
                                    args[8] = state;
                                    args[7] = (int) decodedKey;
                                    args[6] = (int) decodedKey;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) decodedKey;
                                    args[2] = (int) decodedKey;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(1164608723);
                                    if (method == null) {
                                        Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.getOffsetAfter("", 0) + 890,
                                                19 - KeyEvent.normalizeMetaState(0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                        byte nameShift = (byte) (nameKey - 4);
                                        byte nameLength = (byte) nameShift;
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameShift, nameLength, (byte) nameLength, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = decoderClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(1164608723, method);
                                    }
                                    lookupIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // A table index is row * decodedKey + column. For example, with
                                // decodedKey 5, row 2 and column 3 the index is 13.
                                int secondIndex = state.secondRow * decodedKey + state.firstColumn;
                                int position = state.index;
                                output[position] = table[lookupIndex];
                                output[position + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are recomputed through
                                // com.google.firebase.remoteconfig.b.f with decodedKey, and the
                                // new values are written back into state before indexing.
                                if (firstRow == secondRow) {
                                    int secondColumn = state.secondColumn = com.google.firebase.remoteconfig.b.f(state.secondColumn, decodedKey, 1, decodedKey);
                                    int shiftedFirstColumn = state.firstColumn = com.google.firebase.remoteconfig.b.f(firstColumn, decodedKey, 1, decodedKey);
                                    int position = state.index;
                                    output[position] = table[firstRow * decodedKey + secondColumn];
                                    output[position + 1] = table[secondRow * decodedKey + shiftedFirstColumn];
                                } else {
                                    int secondIndex = secondRow * decodedKey + state.secondColumn;
                                    int position = state.index;
                                    output[position] = table[firstRow * decodedKey + firstColumn];
                                    output[position + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.index += 2;
                    }
                }
                decodeParity = (decodeCounter + 65) % 128;
                // Every output char, including an unpaired last one, is XORed with a fixed mask
                // before the string is built.
                for (int offset = 0; offset < length; offset++) {
                    decodeParity = (decodeCounter + 17) % 128;
                    output[offset] ^= 0x359a;
                }
                // The result is returned through out[0], the slot every caller reads.
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException; unwrapping
            // one level rethrows the original.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always returns the primary service; the counter updates do not affect the result.
     */
    public final ApiService getApiService() {
        int seed = counterSeed = (counterState + 25) % 128;
        ApiService service = this.primaryService;
        counterState = (seed + 21) % 128;
        return service;
    }

    /**
     * Index 4 selects the secondary service and 6 the tertiary. Any other value, for example 0 or
     * 5, falls to the primary service after a parity check on counterSeed + 47 that throws
     * NullPointerException when the sum is odd; counterSeed 69 gives 116, which passes.
     */
    public final ApiService getApiService(int urlIndex) {
        if (urlIndex == 4) {
            counterSeed = (counterState + 15) % 128;
            return secondaryService;
        }
        if (urlIndex == 6) {
            return tertiaryService;
        }
        ApiService service = this.primaryService;
        int step = counterSeed + 47;
        counterState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return service;
    }

    /**
     * Setting nameKey to 4 makes every nameKey - 4 in decodeString equal 0, which fixes the
     * arguments passed to decodeMethodName.
     */
    public static void initEncodedBytes() {
        nameBytes = new byte[]{};
        nameKey = 4;
    }

    // Rebuilds a method name from the encoded byte table into out[0].
    private static void decodeMethodName(byte indexSeed, short valueSeed, int halfLength, Object[] out) {
        // With the arguments decodeString passes first (indexSeed 0, valueSeed 1, halfLength 0),
        // this yields byteIndex 3, lastIndex 0 and value 72, so the loop writes one byte and
        // returns. The other call site passes valueSeed 0, which starts value at 77.
        int byteIndex = 3 - indexSeed * 4;
        int lastIndex = halfLength * 2;
        int value = 77 - valueSeed * 5;
        byte[] source = nameBytes;
        byte[] result = new byte[lastIndex + 1];
        int position = -1;
        // With no source, the start value is negated and offset by lastIndex. The source is read
        // only when more than one byte is produced.
        if (source == null) {
            value = -value + lastIndex;
            position = -1;
        }
        while (true) {
            position++;
            byteIndex++;
            // Each step stores the running value and then subtracts the next source byte from it,
            // so each output byte is the previous one minus a source byte.
            result[position] = (byte) value;
            if (position == lastIndex) {
                // String(byte[], int hibyte) makes each char from the byte's low 8 bits, with a
                // high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            value = -source[byteIndex] + value;
        }
    }

    /**
     * The generic cast lets a checked Throwable propagate without being declared. Callers write
     * throw sneakyThrow(...) so the compiler sees the statement end, even though the method itself
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
