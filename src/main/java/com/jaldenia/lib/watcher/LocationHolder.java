/*
 * Holds one position fix (type code, accuracy, latitude, longitude, altitude and altitude
 * accuracy) as Gson-serialized fields with defaults, and copies them into a new watcher location
 * object on request. Accuracy reads and writes both go through dispatch, which picks the write
 * path or readAccuracy from arithmetic on its int arguments. Accessors also advance the static
 * flowState/flowStep pair, which every instance shares and which the static initializer seeds to 0
 * and 1. parseResultCode builds its comparison strings at run time with decode. decode and
 * lookupCode find helper methods by reflection and keep them in a shared cache keyed by int.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.jaldenia.lib.codec.DecodeBuffer;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

import strings.StringPool;

public final class LocationHolder {
    /**
     * Byte deltas that buildName adds up to form reflective method names; set by initNameData.
     */
    private static byte[] nameData = null;
    private static int nameDataSeed = 0;
    /**
     * Used as the method name for the 13-argument column lookup in decode.
     */
    public static final String EMPTY_METHOD_NAME;
    /**
     * decodeState and decodeStep are advanced only by decode, each as (other + constant) % 128, so
     * both stay within 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Shared by all instances and updated by the accessors with the same % 128 rule, so the values
     * also stay within 0..127.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Lookup table for decode; each entry is first mapped through a reflective char method, and
     * decode then indexes the result as row * gridWidth + column.
     */
    private static char[] alphabet;
    /**
     * Passed through the same reflective char method as the alphabet entries to give the grid
     * width used by decode.
     */
    private static char gridKey;
    @SerializedName("type")
    private int type = 3000;
    @SerializedName("accuracy")
    private int accuracy = Integer.MAX_VALUE;
    @SerializedName("latitude")
    private double latitude = 0.0d;
    @SerializedName("longitude")
    private double longitude = 0.0d;
    @SerializedName("altitude")
    private int altitude = Integer.MAX_VALUE;
    @SerializedName("altitudeAccuracy")
    private int altitudeAccuracy = Integer.MAX_VALUE;

    static {
        EMPTY_METHOD_NAME = "";
        // Runs before any decode or lookupCode call can reach buildName, which reads nameData.
        initNameData();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        alphabet = new char[]{};
        gridKey = '\u2dcf';
    }

    /**
     * Compares resultCode against four strings built at run time, in order, and returns the code
     * of the first match (3003, 3002, 3004 or 1823, 3006), or 3000 if none match; resultCode must
     * be non-null because equals is called on it.
     */
    public static int parseResultCode(String resultCode) {
        flowState = (flowStep + 63) % 128;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4;
        byte key = (byte) (99 - Gravity.getAbsoluteGravity(0, 0));
        Object[] decoded = new Object[1];
        decode(StringPool.decodeString(6450), length, key, decoded);
        if (!resultCode.equals(((String) decoded[0]).intern())) {
            // Color.alpha(0) and Color.red(0) are both 0, so this decode gets length 7 and key
            // 120.
            int secondLength = 7 - Color.alpha(0);
            byte secondKey = (byte) (120 - Color.red(0));
            Object[] secondDecoded = new Object[1];
            decode("", secondLength, secondKey, secondDecoded);
            if (resultCode.equals(((String) secondDecoded[0]).intern())) {
                return 3002;
            }
            int thirdLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
            byte thirdKey = (byte) (40 - KeyEvent.normalizeMetaState(0));
            Object[] thirdDecoded = new Object[1];
            decode("", thirdLength, thirdKey, thirdDecoded);
            if (resultCode.equals(((String) thirdDecoded[0]).intern())) {
                // The parity of flowStep + 19 chooses the result: with flowStep 1, step is 20,
                // which is even, so 3004 is returned and flowState becomes 20.
                int step = flowStep + 19;
                flowState = step % 128;
                if (step % 2 != 0) {
                    return 1823;
                }
                return 3004;
            }
            int fourthLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
            byte fourthKey = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 121);
            Object[] fourthDecoded = new Object[1];
            decode(StringPool.decodeString(6451), fourthLength, fourthKey, fourthDecoded);
            if (resultCode.equals(((String) fourthDecoded[0]).intern())) {
                flowState = (flowStep + 117) % 128;
                return 3006;
            }
            return 3000;
        }
        return 3003;
    }

    // Sets the accuracy from args[1] or reads it, depending on the selector arithmetic.
    public static Object dispatch(Object[] args, int selector, int mask, int salt) {
        // The condition reduces algebraically to selector + mask, with salt cancelling out.
        // getAccuracy passes -138392054 + 138392055 = 1, which takes the read branch. setAccuracy
        // passes -193058521 + 193058521 = 0, which takes the write branch.
        int inverted = ~mask;
        int combined = ~(inverted | selector | salt);
        Object result;
        if (~(selector | (inverted | ~salt)) * 476 + (combined * 952 + ((~(~selector | mask) | combined) * -476
                + (mask * -475 + selector * 477))) != 1) {
            LocationHolder holder = (LocationHolder) args[0];
            int value = ((Number) args[1]).intValue();
            // The write path advances flowState and then flowStep, and returns null, so
            // setAccuracy gets no value back.
            int state = flowState = (flowStep + 89) % 128;
            holder.accuracy = value;
            flowStep = (state + 89) % 128;
            result = null;
        } else {
            result = readAccuracy(args);
        }
        return result;
    }

    // Decodes a pair-substituted string through a reflectively resolved alphabet and grid width into out[0].
    private static void decode(String encoded, int length, byte key, Object[] out) {
        // Everything is inside one try so that checked reflective exceptions leave through rethrow
        // without a throws clause.
        try {
            Object source;
            // A null encoded leaves chars null, so any positive length fails with
            // NullPointerException once chars is read.
            if (encoded != null) {
                decodeState = (decodeStep + 59) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeBuffer buffer = new DecodeBuffer();
            char[] table = LocationHolder.alphabet;
            Throwable failure;
            // Any reflective failure breaks out of this labelled block to the code below, which
            // throws the wrapped cause (for example the target exception of an
            // InvocationTargetException) instead of the wrapper.
            decoding: {
                if (table != null) {
                    decodeState = (decodeStep + 113) % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Builds a new mapped table one entry at a time through the cached single-int
                    // method; the static alphabet array itself is not modified.
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mappedEntry;
                        try {
                            Object[] callArgs = {(int) entry};
                            Map cache = ObfuscatedBytes.methodCache;
                            // Key 2007045295 is shared with the gridKey lookup below, so whichever
                            // call runs first resolves and stores the method for both.
                            Object method = cache.get(2007045295);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.loadClass(264 - ImageFormat.getBitsPerPixel(0),
                                        27 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                byte start = (byte) 0;
                                byte offset = (byte) start;
                                Object[] name = new Object[1];
                                buildName(start, offset, (byte) offset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(2007045295, method);
                            }
                            mappedEntry = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        mapped[index] = mappedEntry;
                    }
                    table = mapped;
                }
                // gridWidth is the row length of the table: a cell at row r and column c sits at
                // index r * gridWidth + c.
                char seed = LocationHolder.gridKey;
                char gridWidth;
                try {
                    Object[] callArgs = {(int) seed};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(2007045295);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 266;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ObfuscatedBytes.loadClass(classId,
                                27 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte start = (byte) 0;
                        byte offset = (byte) start;
                        Object[] name = new Object[1];
                        buildName(start, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(2007045295, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length the final char has no partner and is decoded on its own. In
                // the subtraction branch, length 7 gives pairLength 6 and decoded[6] = chars[6] -
                // key.
                if (length % 2 != 0) {
                    int step = decodeState + 89;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 83;
                        decoded[pairLength] = (char) (chars[pairLength] % key);
                    } else {
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (chars[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    decodeState = (decodeStep + 3) % 128;
                    // The reflective helpers receive buffer and read the current pair position
                    // from buffer.index, so it must be set before each call.
                    buffer.index = 0;
                    while (true) {
                        int index = buffer.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char first = chars[index];
                        buffer.first = first;
                        char second = chars[index + 1];
                        buffer.second = second;
                        // A pair of identical chars is not looked up in the grid; each char just
                        // has key subtracted.
                        if (first == second) {
                            decoded[index] = (char) (first - key);
                            index++;
                            decoded[index] = (char) (second - key);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // Returns the first char's column. The buffer fields read after
                                // this call (secondColumn, firstRow, secondRow, firstColumn) are
                                // not written anywhere in this method before they are read.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = buffer;
                                callArgs[11] = (int) gridWidth;
                                callArgs[10] = buffer;
                                callArgs[9] = buffer;
                                callArgs[8] = (int) gridWidth;
                                callArgs[7] = buffer;
                                callArgs[6] = buffer;
                                callArgs[5] = (int) gridWidth;
                                callArgs[4] = buffer;
                                callArgs[3] = buffer;
                                callArgs[2] = (int) gridWidth;
                                callArgs[1] = buffer;
                                callArgs[0] = buffer;
                                cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1588181520);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int classId = 136 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                                    int nameLength = MotionEvent.axisFromString("") + 18;
                                    float complex = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ObfuscatedBytes.loadClass(classId, nameLength,
                                            (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                                    String methodName = LocationHolder.EMPTY_METHOD_NAME;
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = owner.getMethod(methodName, types);
                                    cache.put(-1588181520, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            int secondColumn = buffer.secondColumn;
                            // Same-column case: another reflective call gives the first output's
                            // table index, and the second is computed directly; with gridWidth 5,
                            // secondRow 2 and secondColumn 3 that index is 2 * 5 + 3 = 13.
                            if (column == secondColumn) {
                                decodeState = (decodeStep + 107) % 128;
                                int position;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = buffer;
                                    callArgs[9] = (int) gridWidth;
                                    callArgs[8] = buffer;
                                    callArgs[7] = (int) gridWidth;
                                    callArgs[6] = (int) gridWidth;
                                    callArgs[5] = buffer;
                                    callArgs[4] = buffer;
                                    callArgs[3] = (int) gridWidth;
                                    callArgs[2] = (int) gridWidth;
                                    callArgs[1] = buffer;
                                    callArgs[0] = buffer;
                                    Object method = cache.get(1164608723);
                                    if (method == null) {
                                        Class owner = (Class) ObfuscatedBytes.loadClass(
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 890,
                                                19 - TextUtils.getTrimmedLength(""),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                        byte start = (byte) 0;
                                        byte offset = (byte) start;
                                        Object[] name = new Object[1];
                                        buildName(start, offset, (byte) (offset + 5), name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = owner.getMethod(methodName, types);
                                        cache.put(1164608723, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                int secondPosition = buffer.secondRow * gridWidth + buffer.secondColumn;
                                int target = buffer.index;
                                decoded[target] = table[position];
                                decoded[target + 1] = table[secondPosition];
                            } else {
                                int firstRow = buffer.firstRow;
                                int secondRow = buffer.secondRow;
                                // Same-row case: both columns are replaced by b.f(column,
                                // gridWidth, 1, gridWidth) and stored back into buffer before the
                                // table is indexed with the row.
                                if (firstRow == secondRow) {
                                    decodeState = (decodeStep + 31) % 128;
                                    int firstColumn = buffer.firstColumn = com.google.firebase.remoteconfig.b.f(
                                            buffer.firstColumn, gridWidth, 1, gridWidth);
                                    int nextSecondColumn = buffer.secondColumn = com.google.firebase.remoteconfig.b.f(
                                            secondColumn, gridWidth, 1, gridWidth);
                                    int target = buffer.index;
                                    decoded[target] = table[firstRow * gridWidth + firstColumn];
                                    decoded[target + 1] = table[secondRow * gridWidth + nextSecondColumn];
                                } else {
                                    // Different row and column: the columns are swapped. With
                                    // gridWidth 5, first (row 1, col 0) and second (row 3, col 4),
                                    // the outputs are table[1 * 5 + 4 = 9] and table[3 * 5 + 0 =
                                    // 15].
                                    int secondPosition = secondRow * gridWidth + buffer.firstColumn;
                                    int target = buffer.index;
                                    decoded[target] = table[firstRow * gridWidth + secondColumn];
                                    decoded[target + 1] = table[secondPosition];
                                }
                            }
                        }
                        // Steps to the next pair; an odd trailing char stays outside the loop
                        // because pairLength excludes it.
                        buffer.index += 2;
                    }
                }
                // decodeStep is not changed inside the loop below, so the parity of decodeStep +
                // 47 is the same on every pass. Either every char is XORed with 0x359a, or only
                // the chars at 0, 38, 76 and so on are XORed with 0x1fb8.
                decodeStep = (decodeState + 7) % 128;
                int position = 0;
                while (position < length) {
                    int step = decodeStep + 47;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        decoded[position] ^= 0x1fb8;
                        position += 38;
                        continue;
                    }
                    decoded[position] ^= 0x359a;
                    position++;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the data buildName reads; calling it again after class load resets nameData to
     * empty and nameDataSeed to 32.
     */
    public static void initNameData() {
        nameData = new byte[]{};
        nameDataSeed = 32;
    }

    // Builds a method name from nameData into out[0].
    private static void buildName(short count, byte offset, byte base, Object[] out) {
        // The name is count * 4 + 1 bytes long: byte 0 is base + 72, and each later byte adds
        // nameData[source] starting at offset * 3 + 4. Every caller passes count 0, so the name is
        // the single byte base + 72 (base 5 gives 77) and nameData is not read.
        int last = count * 4;
        int source = offset * 3 + 4;
        int value = base + 72;
        byte[] data = nameData;
        byte[] name = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value += last;
            source++;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so byte values
                // become chars 0 to 255 without any charset.
                out[0] = new String(name, 0);
                return;
            }
            index++;
            value += data[source];
            source++;
        }
    }

    /**
     * Resolves a single-int static method by reflection (cached under 211954459), calls it with
     * value and returns its Integer result; a failure inside the target surfaces as its own cause
     * rather than as an InvocationTargetException.
     */
    public static int lookupCode(int value) {
        try {
            try {
                Object[] callArgs = {value};
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(211954459);
                if (method == null) {
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the second argument
                    // is -16777216 + 16777235 = 19.
                    Class owner = (Class) ObfuscatedBytes.loadClass(1005 - KeyEvent.keyCodeFromString(""),
                            Color.rgb(0, 0, 0) + 16777235, (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                    byte start = (byte) 0;
                    byte offset = (byte) start;
                    Object[] name = new Object[1];
                    // Base 0 | 0x2f is 47, so buildName yields the single byte 47 + 72 = 119.
                    buildName(start, offset, (byte) (offset | 0x2f), name);
                    method = owner.getMethod((String) name[0], int.class);
                    cache.put(211954459, method);
                }
                return (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast is erased, so no ClassCastException occurs; T is inferred at the call
     * site so checked throwables escape undeclared, and the RuntimeException return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads type and sets flowStep to (flowState + 123) % 128.
     */
    public final int getType() {
        int current = LocationHolder.flowState;
        int type = this.type;
        int step = current + 123;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 5 / 0;
        }
        return type;
    }

    public final double getLatitude() {
        int current = LocationHolder.flowStep;
        double latitude = this.latitude;
        int step = current + 81;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 71 / 0;
        }
        return latitude;
    }

    /**
     * Both branches store latitude, and flowStep becomes (flowState + 43) % 128.
     */
    public final void setLatitude(double latitude) {
        int i = flowState + 43;
        flowStep = i % 128;
        if (i % 2 == 0) {
            this.latitude = latitude;
            int i2 = 37 / 0;
        } else {
            this.latitude = latitude;
        }
    }

    public final int getAltitude() {
        int i = flowState + 51;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.altitude;
    }

    public final int getAltitudeAccuracy() {
        int i = flowState = (flowStep + 49) % 128;
        int i3 = this.altitudeAccuracy;
        int step = i + 105;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 75 / 0;
        }
        return i3;
    }

    /**
     * flowState is written twice here: first from flowStep + 119, then from flowStep + 1.
     */
    public final double getLongitude() {
        int current = LocationHolder.flowStep;
        int i = current + 119;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        double d = this.longitude;
        current++;
        flowState = current % 128;
        return d;
    }

    public final void setLongitude(double longitude) {
        int current = LocationHolder.flowStep;
        this.longitude = longitude;
        int i = current + 9;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Both branches store altitude; flowStep is written twice, ending as (flowState + 23) % 128
     * using the flowState read on entry.
     */
    public final void setAltitude(int altitude) {
        int current = LocationHolder.flowState;
        int i = current + 5;
        flowStep = i % 128;
        if (i % 2 == 0) {
            this.altitude = altitude;
            int i2 = 31 / 0;
        } else {
            this.altitude = altitude;
        }
        current += 23;
        flowStep = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
    }

    public final int getAccuracy() {
        // The selector and mask sum to 1, so dispatch takes the read path; the identity-hash salt
        // does not affect the choice.
        return ((Integer) dispatch(new Object[]{this}, -138392054, 138392055, System.identityHashCode(this))).intValue();
    }

    public final void setAccuracy(int accuracy) {
        // The selector and mask sum to 0, so dispatch writes args[1] into accuracy; the accuracy
        // value passed as salt does not affect the branch.
        dispatch(new Object[]{this, Integer.valueOf(accuracy)}, -193058521, 193058521, accuracy);
    }

    public final void setType(int type) {
        int current = LocationHolder.flowState;
        // Stores any int without a range check, including values outside the codes parseResultCode
        // returns.
        this.type = type;
        flowStep = (current + 29) % 128;
    }

    /**
     * flowState is set twice; the final value is (flowStep + 67) % 128, using the flowStep read on
     * entry.
     */
    private static Object readAccuracy(Object[] args) {
        LocationHolder holder = (LocationHolder) args[0];
        int current = LocationHolder.flowStep;
        flowState = (current + 31) % 128;
        int accuracy = holder.accuracy;
        int step = current + 67;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return accuracy;
    }

    /**
     * Copies all six primitive fields by value into a new object, so later changes to this holder
     * do not reach the copy; synchronized locks on this holder.
     */
    public final synchronized JaldeniaWatcherLocation toWatcherLocation() {
        JaldeniaWatcherLocation jaldeniaWatcherLocation;
        jaldeniaWatcherLocation = new JaldeniaWatcherLocation();
        jaldeniaWatcherLocation.type = this.type;
        jaldeniaWatcherLocation.accuracy = this.accuracy;
        jaldeniaWatcherLocation.latitude = this.latitude;
        jaldeniaWatcherLocation.longitude = this.longitude;
        jaldeniaWatcherLocation.altitude = this.altitude;
        jaldeniaWatcherLocation.altitudeAccuracy = this.altitudeAccuracy;
        int i = flowStep + 27;
        flowState = i % 128;
        if (i % 2 == 0) {
            return jaldeniaWatcherLocation;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
