/*
 * Holds one cell-radio measurement (timestamp, cell identifiers, signal readings, band, channel
 * numbers and an operator string) and moves it through an Android Parcel. Every int field and the
 * timestamp start at Integer.MAX_VALUE, so any field never set or read from a parcel keeps that
 * value. Some accessors write fields directly, while setLac, setTimestamp, setOperator, getBer,
 * getIdentity and the parcel constructor route through dispatch, which picks a branch from the sum
 * of two int arguments. Nearly every method also advances the static counters stepA and stepB
 * modulo 128, and all instances share them. toString builds its labels at call time with
 * decodeKeyed and decodeShifted, which resolve helper methods reflectively and cache them in
 * ClassResolver.methodCache.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CharCipherState;
import com.guard.runtime.LongCipherState;
import com.guard.runtime.loader.ClassResolver;

import java.lang.reflect.Method;
import java.util.Map;

final class WatcherRecord2 implements Parcelable {
    /**
     * Supplies the per-byte deltas that buildName adds while building a reflective method name;
     * initKeyBytes sets it, together with keyBase, during class initialization.
     */
    private static byte[] keyBytes = null;
    private static int keyBase = 0;
    /**
     * longKey, intKey and charKey are XORed into every char decodeKeyed emits, and shiftKey feeds
     * decodeShifted; initKeys assigns all four, so it must run before either decoder.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    private static long shiftKey;
    /**
     * Counters that only the two decoders advance, each modulo 128, kept apart from stepA and
     * stepB.
     */
    private static int decodeStepA;
    private static int decodeStepB;
    /**
     * Static counters that most accessors and dispatch advance modulo 128 and whose parity picks a
     * path; being static, every instance and every calling thread shares them.
     */
    private static int stepA;
    private static int stepB;
    public static final Parcelable.Creator<WatcherRecord2> CREATOR;
    /**
     * Stays null until setOperator or parcel reading assigns it; Parcel.writeString and readString
     * both accept null, so a null operator survives a round trip.
     */
    private String operator;
    /**
     * Integer.MAX_VALUE (2147483647) is the starting value for this field and for each int field
     * below.
     */
    private long timestamp = 2147483647L;
    private int cellId = 2147483647;
    private int lac = 2147483647;
    private int psc = 2147483647;
    private int rssi = 2147483647;
    private int signalStrength = 2147483647;
    private int mcc = 2147483647;
    private int mnc = 2147483647;
    private int ber = 2147483647;
    private int asu = 2147483647;
    private int band = 2147483647;
    private int earfcn = 2147483647;
    private int pci = 2147483647;

    static {
        // Order matters: keyBytes and the counters are set first, and initKeys runs before
        // anything can call a decoder.
        initKeyBytes();
        decodeStepA = 0;
        decodeStepB = 1;
        stepA = 0;
        stepB = 1;
        initKeys();
        // Standard Parcelable creator; the system calls createFromParcel when unmarshalling, and
        // that goes through the Parcel constructor and dispatch selector 2.
        CREATOR = new Parcelable.Creator<WatcherRecord2>() {
            @Override
            public final WatcherRecord2 createFromParcel(Parcel parcel) {
                return new WatcherRecord2(parcel);
            }

            @Override
            public final WatcherRecord2[] newArray(int size) {
                return new WatcherRecord2[size];
            }
        };
        // With stepB still 1 from the line above, step is 70 and stepA becomes 70; 70 is even, so
        // the parity test takes the path that leaves initialization untouched.
        int step = stepB + 69;
        stepA = step % 128;
        if (step % 2 != 0) {
            int trap = 55 / 0;
        }
    }

    public WatcherRecord2() {
    }

    // The selector works out to first + second; salt does not change it.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Callers map to branches by first + second: setOperator gives 1, parcel reading gives 2,
        // setTimestamp gives 3, getIdentity gives 4, getBer gives 5, and setLac gives 0. For
        // example, 801668891 + -801668890 = 1.
        int notFirst = ~first;
        int notSaltOrSecond = ~(salt | second);
        int selector = (~(first | ~second) | ~(notFirst | second)) * 110 + ((notSaltOrSecond | ~(first | second)) * 220
                + ((notFirst | notSaltOrSecond) * -220 + (second * 111 + first * -109)));
        Object result;
        // Branches 1, 3 and 2 yield null, so only the selector 4 and 5 paths return a value
        // callers can unbox.
        if (selector != 1) {
            result = null;
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // Selector 5 reads ber; any other value, including the 0 that setLac
                        // produces, falls to setLacFrom.
                        result = selector != 5 ? setLacFrom(args) : getBerFrom(args);
                    } else {
                        // Selector 4 returns the cell id boxed as an Integer, which getIdentity
                        // unboxes.
                        WatcherRecord2 record = (WatcherRecord2) args[0];
                        int step = stepA;
                        stepB = (step + 11) % 128;
                        int cellId = record.cellId;
                        stepB = (step + 13) % 128;
                        result = cellId;
                    }
                } else {
                    WatcherRecord2 record = (WatcherRecord2) args[0];
                    // Number.longValue accepts any boxed numeric type, though setTimestamp always
                    // passes a Long.
                    long value = ((Number) args[1]).longValue();
                    int step = stepB = (stepA + 19) % 128;
                    record.timestamp = value;
                    stepA = (step + 125) % 128;
                }
            } else {
                // Selector 2 reads the long timestamp, then twelve ints, then the operator string.
                // This is the exact order writeToParcel writes them, and a mismatch would shift
                // every later field.
                WatcherRecord2 record = (WatcherRecord2) args[0];
                Parcel parcel = (Parcel) args[1];
                stepB = (stepA + 77) % 128;
                record.timestamp = parcel.readLong();
                record.cellId = parcel.readInt();
                record.lac = parcel.readInt();
                record.psc = parcel.readInt();
                record.rssi = parcel.readInt();
                record.signalStrength = parcel.readInt();
                record.mcc = parcel.readInt();
                record.mnc = parcel.readInt();
                record.ber = parcel.readInt();
                record.asu = parcel.readInt();
                record.band = parcel.readInt();
                record.earfcn = parcel.readInt();
                record.pci = parcel.readInt();
                record.operator = parcel.readString();
                stepB = (stepA + 97) % 128;
            }
        } else {
            result = setOperatorFrom(args);
        }
        return result;
    }

    /**
     * Fills this record from a parcel by dispatching selector 2 (-1000644399 + 1000644401).
     */
    private void readFromParcel(Parcel parcel) {
        dispatch(new Object[]{this, parcel}, -1000644399, 1000644401, System.identityHashCode(this));
    }

    /**
     * Assigns the key constants both decoders mix into their output; the static initializer calls
     * it once before CREATOR exists.
     */
    public static void initKeys() {
        longKey = -3490904383726872521L;
        intKey = 934873060;
        charKey = '\u07e4';
        shiftKey = 6176718361247577093L;
    }

    // Decodes data with a seed and a table whose permutation is driven by reflectively resolved helpers.
    private static void decodeKeyed(String table, String data, String seed, char seedMask, int tableShift, Object[] out) {
        try {
            int next = decodeStepB + 29;
            decodeStepA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // A null seed, data or table reaches a .length call below and throws
            // NullPointerException, which the outer catch passes through rethrow unchanged.
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            Object dataSource;
            if (data != null) {
                decodeStepA = (decodeStepB + 1) % 128;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            // The state object carries the loop index and a value that the reflective helpers read
            // and update between rounds.
            CharCipherState state = new CharCipherState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The table must hold at least three chars because index 2 is adjusted next. The seed
            // must hold at least four chars because the loop reads seedCopy[index % 4].
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // seedMask and tableShift change only the first seed char and the third table char, so
            // calls sharing a seed and table still decode differently.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // Each pass calls two helpers to get table and seed positions, then a mixing helper
            // and a swapping helper. It then writes one output char, so later chars depend on
            // every earlier round.
            while (state.index < dataLength) {
                Throwable failure;
                round: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // The cache is shared by every decoder call and keyed by fixed ints, so
                        // each helper Method is looked up reflectively only on its first use.
                        cache = ClassResolver.methodCache;
                        Object firstMethod = cache.get(-1328191392);
                        if (firstMethod == null) {
                            // The helper's class comes from ClassResolver using three values
                            // computed from platform calls, and the method is then looked up by
                            // name with one Object parameter.
                            firstMethod = ((Class) ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 135,
                                    17 - (android.os.Process.myTid() >> 22), (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", Object.class);
                            cache.put(-1328191392, firstMethod);
                        }
                        // firstIndex selects the table char fed to the mixer; secondIndex selects
                        // the seed and table slots that this round overwrites.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-745814438);
                        if (secondMethod == null) {
                            Class resolved = (Class) ClassResolver.resolveClass(246 - (ViewConfiguration.getTouchSlop() >> 8),
                                    View.getDefaultSize(0, 0) + 19, (char) (MotionEvent.axisFromString("") + 1));
                            byte start = (byte) -1;
                            byte baseValue = (byte) -keyBytes[3];
                            Object[] nameOut = new Object[1];
                            // buildName writes the method name into nameOut[0]; the name is built
                            // at run time instead of appearing as a literal.
                            buildName(start, (byte) (start + 1), baseValue, nameOut);
                            secondMethod = resolved.getMethod((String) nameOut[0], Object.class);
                            cache.put(-745814438, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The multiplier 32718 scales the seed char before the mixer receives it
                    // together with the state and the selected table char.
                    int seedProduct = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        // Arguments are filled from index 2 down to 0, matching the (Object, int,
                        // int) signature resolved below.
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = seedProduct;
                        mixArgs[0] = state;
                        Object mixMethod = cache.get(-1655417435);
                        if (mixMethod == null) {
                            Class resolved = (Class) ClassResolver.resolveClass(ImageFormat.getBitsPerPixel(0) + 1006,
                                    TextUtils.indexOf("", "", 0, 0) + 19,
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            buildName(start, count, (byte) (count | 0x38), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            mixMethod = resolved.getMethod(name, parameterTypes);
                            cache.put(-1655417435, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The swap helper takes the scaled seed char at secondIndex and the table char
                    // at firstIndex and returns the char that replaces tableCopy[secondIndex].
                    int swapProduct = seedCopy[secondIndex] * 32718;
                    char swapChar = tableCopy[firstIndex];
                    char swapped;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) swapChar;
                        swapArgs[0] = swapProduct;
                        Object swapMethod = cache.get(1572858980);
                        if (swapMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resolved = (Class) ClassResolver.resolveClass(591
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 63541));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            buildName(start, count, (byte) (count | 0x39), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            swapMethod = resolved.getMethod(name, parameterTypes);
                            cache.put(1572858980, swapMethod);
                        }
                        swapped = (Character) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    tableCopy[secondIndex] = swapped;
                    // This method never writes state.value, so the value stored here comes from
                    // whatever the helpers left in the shared state.
                    char current = seedCopy[secondIndex] = (char) state.value;
                    int position = state.index;
                    // All operands are combined as long and then cast to char, so only the low 16
                    // bits of each key term affect the output.
                    decoded[position] = (char) (int) (current ^ dataChars[position] ^ (longKey ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (intKey ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (charKey ^ 0x5fdd5a5c37b907e4L));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException; its cause
                // is rethrown so the original exception reaches the caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow, so this method declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes data by shifting each char with a key stream; the first four chars are a header.
    private static void decodeShifted(String data, int seed, Object[] out) {
        try {
            Object dataSource;
            if (data != null) {
                int next = decodeStepA + 77;
                decodeStepB = next % 128;
                if (next % 2 == 0) {
                    data.toCharArray();
                    throw null;
                }
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            LongCipherState state = new LongCipherState();
            // The key handed to prepare is shiftKey XORed with a constant, while the per-char
            // helper below receives shiftKey unchanged.
            char[] buffer = LongCipherState.prepare(shiftKey ^ 0xbc261d6c4a2c45e2L, dataChars, seed);
            // Positions 0 to 3 hold the header, so decoding starts at 4 and the header chars are
            // only read as mixing partners.
            state.position = 4;
            decodeStepB = (decodeStepA + 125) % 128;
            while (true) {
                int position = state.position;
                if (position >= buffer.length) {
                    break;
                }
                decodeStepA = (decodeStepB + 49) % 128;
                // offset counts from the first char after the header; with position 6, offset is 2
                // and the partner char is buffer[6 % 4], which is buffer[2].
                int offset = state.offset = position - 4;
                long mixed = buffer[position] ^ buffer[position % 4];
                long offsetValue = offset;
                long key = shiftKey;
                Throwable failure;
                round: {
                    Map cache;
                    char decodedChar;
                    try {
                        Object[] charArgs = new Object[3];
                        charArgs[2] = key;
                        charArgs[1] = offsetValue;
                        charArgs[0] = mixed;
                        cache = ClassResolver.methodCache;
                        // This helper takes three long parameters: the mixed char, the offset and
                        // the key.
                        Object charMethod = cache.get(1709660194);
                        if (charMethod == null) {
                            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 871;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class resolved = (Class) ClassResolver.resolveClass(classId,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                    (char) (982 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            buildName(start, count, (byte) count, nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            charMethod = resolved.getMethod(name, parameterTypes);
                            cache.put(1709660194, charMethod);
                        }
                        decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Writing in place is safe because later rounds read only the header chars and
                    // their own position, never an earlier decoded char.
                    buffer[position] = decodedChar;
                    try {
                        // The loop never changes state.position itself; it relies on this helper,
                        // which receives the same state object in both slots, to move it forward.
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advanceMethod = cache.get(-1889476898);
                        if (advanceMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 777;
                            int classSize = 19 - Gravity.getAbsoluteGravity(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class resolved = (Class) ClassResolver.resolveClass(classId, classSize,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 57660));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            buildName(start, count, (byte) (count | 0x37), nameOut);
                            advanceMethod = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1889476898, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // As in decodeKeyed, a wrapped helper exception is unwrapped before it is
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result drops the four header chars. A buffer of exactly four chars therefore
            // gives an empty string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes the field directly; only setLac, setTimestamp and setOperator among the setters go
     * through dispatch.
     */
    public final void setCellId(int cellId) {
        int step = stepA = (stepB + 117) % 128;
        this.cellId = cellId;
        int next = step + 5;
        stepB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored value, or 2147483647 if neither setTimestamp nor the parcel constructor
     * has assigned it.
     */
    public final long getTimestamp() {
        int step = stepB;
        long timestamp = this.timestamp;
        stepA = (step + 59) % 128;
        return timestamp;
    }

    public final void setRssi(int rssi) {
        int step = stepB = (stepA + 37) % 128;
        this.rssi = rssi;
        int next = step + 17;
        stepA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns 0 because the parcel carries only primitives and a string, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        stepB = ((stepA = (stepB + 101) % 128) + 1) % 128;
        return 0;
    }

    public final int getLac() {
        int step = stepB;
        int lac = this.lac;
        stepA = (step + 35) % 128;
        return lac;
    }

    public final int getSignalStrength() {
        int step = stepA;
        int signalStrength = this.signalStrength;
        stepB = (step + 5) % 128;
        return signalStrength;
    }

    /**
     * The field is written on both parity paths before anything else can happen, so the new value
     * is already stored either way.
     */
    public final void setMcc(int mcc) {
        int next = stepA + 39;
        int step = next % 128;
        stepB = step;
        if (next % 2 == 0) {
            this.mcc = mcc;
            throw null;
        }
        this.mcc = mcc;
        step += 27;
        stepA = step % 128;
    }

    public final void setBer(int ber) {
        int step = stepB;
        this.ber = ber;
        stepA = (step + 19) % 128;
    }

    public final void setAsu(int asu) {
        int step = stepB = (stepA + 47) % 128;
        this.asu = asu;
        stepA = (step + 79) % 128;
    }

    /**
     * Unlike getLac or getRssi, this getter tests the counter's parity before it reads the field.
     */
    public final int getMcc() {
        int next = stepB + 71;
        stepA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return mcc;
    }

    public final String getOperator() {
        int step = stepA;
        String operator = this.operator;
        stepB = (step + 101) % 128;
        return operator;
    }

    /**
     * The band value is read only after the parity test, and stepA is assigned twice, the second
     * time from step + 95.
     */
    public final int getBand() {
        int step = stepB;
        int next = step + 109;
        stepA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int band = this.band;
        step += 95;
        stepA = step % 128;
        return band;
    }

    public final int getEarfcn() {
        int step = stepB = (stepA + 49) % 128;
        int earfcn = this.earfcn;
        int next = step + 119;
        stepA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return earfcn;
    }

    /**
     * As in setMcc, the field is assigned on both parity paths before the counter update
     * completes.
     */
    public final void setEarfcn(int earfcn) {
        int next = stepA + 45;
        int step = next % 128;
        stepB = step;
        if (next % 2 == 0) {
            this.earfcn = earfcn;
            throw null;
        }
        this.earfcn = earfcn;
        step += 9;
        stepA = step % 128;
    }

    /**
     * Appends a label and value pair for every field in a fixed order: timestamp, earfcn, asu,
     * band, cellId, lac, mnc, psc, rssi, signalStrength, mcc, ber, pci and operator. Each label is
     * decoded again on every call and interned.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        // Each label's mask, shift or seed comes from platform calls, so the decoders receive the
        // values those calls return at run time.
        char timestampMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int timestampShift = KeyEvent.keyCodeFromString("") + 2122116002;
        Object[] timestampLabel = new Object[1];
        decodeKeyed("", "", "", timestampMask, timestampShift, timestampLabel);
        builder.append(((String) timestampLabel[0]).intern()).append(timestamp);
        int earfcnSeed = KeyEvent.getDeadChar(0, 0) + 1;
        Object[] earfcnLabel = new Object[1];
        decodeShifted("", earfcnSeed, earfcnLabel);
        builder.append(((String) earfcnLabel[0]).intern()).append(earfcn);
        char asuMask = (char) (2399 - android.os.Process.getGidForName(""));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int asuShift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
        Object[] asuLabel = new Object[1];
        decodeKeyed("", "", "", asuMask, asuShift, asuLabel);
        builder.append(((String) asuLabel[0]).intern()).append(asu);
        char bandMask = (char) (52062 - (android.os.Process.myPid() >> 22));
        int bandShift = android.os.Process.myPid() >> 22;
        Object[] bandLabel = new Object[1];
        decodeKeyed("", "", "", bandMask, bandShift, bandLabel);
        builder.append(((String) bandLabel[0]).intern()).append(band);
        char cellIdMask = (char) View.resolveSize(0, 0);
        int cellIdShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1166082985;
        Object[] cellIdLabel = new Object[1];
        decodeKeyed("", "", "", cellIdMask, cellIdShift, cellIdLabel);
        builder.append(((String) cellIdLabel[0]).intern()).append(cellId);
        int lacSeed = Color.red(0) + 1;
        Object[] lacLabel = new Object[1];
        decodeShifted("", lacSeed, lacLabel);
        builder.append(((String) lacLabel[0]).intern()).append(lac);
        int mncSeed = View.resolveSize(0, 0) + 1;
        Object[] mncLabel = new Object[1];
        decodeShifted("", mncSeed, mncLabel);
        builder.append(((String) mncLabel[0]).intern()).append(mnc);
        char pscMask = (char) (64308 - Color.alpha(0));
        int pscShift = KeyEvent.getMaxKeyCode() >> 16;
        Object[] pscLabel = new Object[1];
        decodeKeyed("", "", "", pscMask, pscShift, pscLabel);
        builder.append(((String) pscLabel[0]).intern()).append(psc);
        int rssiSeed = ExpandableListView.getPackedPositionType(0L) + 1;
        Object[] rssiLabel = new Object[1];
        decodeShifted("", rssiSeed, rssiLabel);
        builder.append(((String) rssiLabel[0]).intern()).append(rssi);
        int signalSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        Object[] signalLabel = new Object[1];
        decodeShifted("", signalSeed, signalLabel);
        builder.append(((String) signalLabel[0]).intern()).append(signalStrength);
        char mccMask = (char) (51738 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int mccShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] mccLabel = new Object[1];
        decodeKeyed("", "", "", mccMask, mccShift, mccLabel);
        builder.append(((String) mccLabel[0]).intern()).append(mcc);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char berMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        int berShift = KeyEvent.getMaxKeyCode() >> 16;
        Object[] berLabel = new Object[1];
        decodeKeyed("", "", "", berMask, berShift, berLabel);
        builder.append(((String) berLabel[0]).intern()).append(ber);
        int pciSeed = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] pciLabel = new Object[1];
        decodeShifted("", pciSeed, pciLabel);
        builder.append(((String) pciLabel[0]).intern()).append(pci);
        char operatorMask = (char) (49942 - TextUtils.getOffsetBefore("", 0));
        int operatorShift = 218383846 - View.resolveSize(0, 0);
        Object[] operatorLabel = new Object[1];
        decodeKeyed("", "", "", operatorMask, operatorShift, operatorLabel);
        // StringBuilder.append writes a null operator as the text "null".
        String text = builder.append(((String) operatorLabel[0]).intern()).append(operator).toString();
        int next = stepA + 57;
        stepB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return text;
    }

    /**
     * Writes the same fields in the same order that dispatch selector 2 reads them; adding or
     * reordering a field means changing both places together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        stepA = (stepB + 41) % 128;
        parcel.writeLong(timestamp);
        parcel.writeInt(cellId);
        parcel.writeInt(lac);
        parcel.writeInt(psc);
        parcel.writeInt(rssi);
        parcel.writeInt(signalStrength);
        parcel.writeInt(mcc);
        parcel.writeInt(mnc);
        parcel.writeInt(ber);
        parcel.writeInt(asu);
        parcel.writeInt(band);
        parcel.writeInt(earfcn);
        parcel.writeInt(pci);
        parcel.writeString(operator);
        int next = stepB + 9;
        stepA = next % 128;
        if (next % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    public final void setPsc(int psc) {
        int step = stepB;
        this.psc = psc;
        stepA = (step + 97) % 128;
    }

    public final void setLac(int lac) {
        // lac travels as the salt as well as in args, but the salt does not affect the selector;
        // 238914338 + -238914338 = 0 reaches setLacFrom through the default branch.
        dispatch(new Object[]{this, Integer.valueOf(lac)}, 238914338, -238914338, lac);
    }

    /**
     * Both parity paths store the new band before anything else; the even path then runs a second
     * parity test on step + 123.
     */
    public final void setBand(int band) {
        int step = stepB;
        int next = step + 19;
        stepA = next % 128;
        if (next % 2 != 0) {
            this.band = band;
            throw null;
        }
        this.band = band;
        step += 123;
        stepA = step % 128;
        if (step % 2 != 0) {
            int trap = 64 / 0;
        }
    }

    public final void setMnc(int mnc) {
        int step = stepA = (stepB + 69) % 128;
        this.mnc = mnc;
        int next = step + 51;
        stepB = next % 128;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * The value is stored before the parity-dependent step and again on the other path, so pci
     * holds the argument on both.
     */
    public final void setPci(int value) {
        int next = stepA + 29;
        int step = next % 128;
        stepB = step;
        if (next % 2 == 0) {
            pci = value;
            int trap = 28 / 0;
        } else {
            pci = value;
        }
        step += 59;
        stepA = step % 128;
    }

    /**
     * Reached from dispatch selector 5; it reads ber and returns it boxed.
     */
    private static Object getBerFrom(Object[] args) {
        WatcherRecord2 record = (WatcherRecord2) args[0];
        int step = stepA = (stepB + 73) % 128;
        int ber = record.ber;
        int next = step + 77;
        stepB = next % 128;
        if (next % 2 == 0) {
            int trap = 77 / 0;
            return ber;
        }
        return ber;
    }

    public final int getRssi() {
        int step = stepA;
        int rssi = this.rssi;
        stepB = (step + 21) % 128;
        return rssi;
    }

    public final int getAsu() {
        int next = stepA + 27;
        stepB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return asu;
    }

    public final int getBer() {
        // Selector 5 (499129323 + -499129318) routes to getBerFrom, and the boxed Integer is
        // unboxed here.
        return ((Integer) dispatch(new Object[]{this}, 499129323, -499129318, System.identityHashCode(this))).intValue();
    }

    /**
     * Reached from dispatch selector 1; it stores args[1] as the operator, null included, and
     * returns null.
     */
    private static Object setOperatorFrom(Object[] args) {
        WatcherRecord2 record = (WatcherRecord2) args[0];
        String operator = (String) args[1];
        int step = stepA;
        stepB = (step + 61) % 128;
        record.operator = operator;
        int next = step + 109;
        stepB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final void setOperator(String operator) {
        // Selector 1 (801668891 + -801668890) stores the operator through setOperatorFrom.
        dispatch(new Object[]{this, operator}, 801668891, -801668890, System.identityHashCode(this));
    }

    public final int getIdentity() {
        // Returns the cell id through dispatch selector 4 (1085627602 + -1085627598), the same
        // value the cellId field holds.
        return ((Integer) dispatch(new Object[]{this}, 1085627602, -1085627598, System.identityHashCode(this))).intValue();
    }

    public final void setTimestamp(long timestamp) {
        // The timestamp is boxed as a Long, and selector 3 (891370904 + -891370901) unboxes it
        // with Number.longValue.
        dispatch(new Object[]{this, Long.valueOf(timestamp)}, 891370904, -891370901, System.identityHashCode(this));
    }

    public final int getMnc() {
        int step = stepA = (stepB + 89) % 128;
        int mnc = this.mnc;
        int next = step + 119;
        stepB = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
        return mnc;
    }

    public final int getPci() {
        int next = stepA + 111;
        stepB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pci;
    }

    /**
     * Used by CREATOR; it fills every field from the parcel through dispatch selector 2, in
     * writeToParcel order.
     */
    public WatcherRecord2(Parcel parcel) {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = parcel;
        dispatch(args, -1000644399, 1000644401, System.identityHashCode(this));
    }

    /**
     * Reached from dispatch for any selector other than 1 to 5; it unboxes args[1] with
     * Number.intValue and stores it as lac on both parity paths.
     */
    private static Object setLacFrom(Object[] args) {
        WatcherRecord2 record = (WatcherRecord2) args[0];
        int lac = ((Number) args[1]).intValue();
        int step = stepB;
        int next = step + 97;
        stepA = next % 128;
        if (next % 2 != 0) {
            record.lac = lac;
            throw null;
        }
        record.lac = lac;
        step += 13;
        stepA = step % 128;
        return null;
    }

    public final int getPsc() {
        int next = stepB + 67;
        stepA = next % 128;
        int psc;
        if (next % 2 != 0) {
            psc = this.psc;
            int trap = 93 / 0;
        } else {
            psc = this.psc;
        }
        return psc;
    }

    /**
     * This setter advances only stepB, once from step + 39 and again from step + 13, and leaves
     * stepA as it was.
     */
    public final void setSignalStrength(int value) {
        int step = stepA;
        int next = step + 39;
        stepB = next % 128;
        if (next % 2 == 0) {
            this.signalStrength = value;
            throw null;
        }
        this.signalStrength = value;
        step += 13;
        stepB = step % 128;
    }

    /**
     * Sets the delta table buildName reads and keyBase, and the static initializer calls it before
     * initKeys.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyBase = 110;
    }

    // Builds a reflective method name from the key bytes.
    private static void buildName(short offset, short count, int base, Object[] out) {
        int value = 122 - base;
        int position = offset + 4;
        int length = 1 - count * 4;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int index;
        // If keyBytes is null, the starting byte also adds offset + 4; otherwise the starting byte
        // is 122 - base alone.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes one char from U+0000 to U+00FF.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = nextIndex;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
