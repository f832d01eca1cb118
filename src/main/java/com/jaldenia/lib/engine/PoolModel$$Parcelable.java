/*
 * Wraps a PoolModel so it can travel in an Android Parcel under the Parceler ParcelWrapper
 * contract, writing and reading only one integer identity tracked in an IdentityCollection.
 * CREATOR passes each incoming parcel to read with a fresh IdentityCollection, and writeToParcel
 * sends the wrapped model through write with its own fresh collection. The static block must run
 * initEncodedBytes and initTables before anything calls decodeName or decodeString, because those
 * methods read encodedBytes, charTable, seed and the path flags. Helper methods are found by
 * reflection and cached in ClassResolver.methodCache under fixed integer keys, and nearly every
 * method steps the shared static counters phaseA/phaseB or stateA/stateB.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.guard.decoder.DecodeState;
import com.guard.decoder.runtime.ClassResolver;

public class PoolModel$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * Source bytes for decodeName, set by initEncodedBytes; when it is null, decodeName takes its
     * first step from the starting source index instead of from the array.
     */
    private static byte[] encodedBytes = null;
    private static int key;
    /**
     * Lookup table for decodeString; each entry is first mapped through a reflectively found
     * int-to-Character method before any input value indexes it.
     */
    private static char[] charTable;
    /**
     * Chooses what decodeString decodes: useSecondPath is checked first and decodes byteText, then
     * useFirstPath decodes charText, and the int codes are used only when both flags are false.
     */
    private static boolean useFirstPath;
    /**
     * Passed through a reflective int method to get the amount subtracted from each table entry
     * during decoding.
     */
    private static int seed;
    private static boolean useSecondPath;
    /**
     * Each counter update has the form (other + constant) % 128, which keeps every value in
     * 0..127; the counters are static, so all instances share them.
     */
    private static int phaseA;
    private static int phaseB;
    private static int stateA;
    private static int stateB;
    /**
     * Android looks up this public static field by name when it rebuilds the wrapper from a
     * Parcel.
     */
    public static final Parcelable.Creator<PoolModel$$Parcelable> CREATOR;
    private PoolModel poolModel;

    static {
        // Runs first so that encodedBytes exists before any decodeName call.
        initEncodedBytes();
        phaseA = 0;
        phaseB = 1;
        stateA = 0;
        stateB = 1;
        // Sets charTable, seed and both path flags, which decodeString reads; read's error branch
        // depends on them being set.
        initTables();
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Because each parcel gets a new IdentityCollection, identities are resolved only
                // within that single read.
                return new PoolModel$$Parcelable(PoolModel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new PoolModel$$Parcelable[size];
            }
        };
        stateB = (stateA + 107) % 128;
    }

    /**
     * Keeps the reference as given; getPoolModel and getParcel return this same object.
     */
    public PoolModel$$Parcelable(PoolModel poolModel) {
        this.poolModel = poolModel;
    }

    public static void initTables() {
        charTable = new char[]{};
        seed = 1198644022;
        useFirstPath = true;
        useSecondPath = true;
    }

    // Decodes an obfuscated string into result[0], resolving its helper methods reflectively
    private static void decodeString(int offset, int[] codes, String charText, String byteText, Object[] result) {
        try {
            // ISO-8859-1 maps each char in the range 0..255 to one byte of the same value, so
            // bytes has the same length as byteText.
            byte[] bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
            char[] chars;
            if (charText != null) {
                phaseB = (phaseA + 69) % 128;
                chars = charText.toCharArray();
                phaseB = (phaseA + 79) % 128;
            } else {
                chars = null;
            }
            // Holds the position and length shared with the reflective advance method; each loop
            // reads state.position back after that call, so the call is what moves decoding
            // forward.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            failed: {
                // Converts every charTable entry on each call; the converter method is resolved
                // only when key 482291196 is missing from the cache, and the cached method is
                // reused after that.
                if (table != null) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char convertedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(101 - TextUtils.indexOf("", ""),
                                        Color.green(0) + 17,
                                        (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                cache.put(482291196, method);
                            }
                            convertedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        converted[index] = convertedEntry;
                    }
                    table = converted;
                }
                // seedValue comes from passing seed to a cached reflective method whose name is
                // built by decodeName.
                int seedKey = seed;
                int seedValue;
                try {
                    Object[] args = {seedKey};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Each (x < 0L ? -1 : x == 0L ? 0 : 1) is the sign of x, so every argument
                        // differs from its constant by at most one.
                        Class resolved = (Class) ClassResolver.resolveClass((actionKeyTimeout < 0L ? -1
                                : actionKeyTimeout == 0L ? 0 : 1) + 1004,
                                19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1));
                        byte first = 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = resolved.getMethod((String) name[0], int.class);
                        cache.put(211954459, method);
                    }
                    seedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // The output is as long as the byte input; reading bytes[length - 1 - position]
                // walks the input backward, so with three bytes position 0 reads index 2 and
                // position 2 reads index 0.
                if (useSecondPath) {
                    char[] decoded = new char[state.length = bytes.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int length = state.length;
                        if (position >= length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        length--;
                        // Each byte plus offset selects a table entry, and seedValue is subtracted
                        // from it; because Java bytes are signed, an ISO-8859-1 value above 127
                        // lowers the index.
                        decoded[position] = (char) (table[bytes[length - position] + offset] - seedValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                int classIndex = 152 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int classOffset = (android.os.Process.myPid() >> 22) + 19;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class resolved = (Class) ClassResolver.resolveClass(classIndex, classOffset,
                                        (char) (63161
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                                byte first = 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                }
                // Walks charText backward in the same way, but offset is subtracted from each char
                // instead of added.
                if (useFirstPath) {
                    char[] decoded = new char[state.length = chars.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int length = state.length;
                        if (position >= length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        phaseB = (phaseA + 107) % 128;
                        length--;
                        decoded[position] = (char) (table[chars[length - position] - offset] - seedValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                Class resolved = (Class) ClassResolver.resolveClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1)
                                        + 151, (byte) KeyEvent.getModifierMetaStateMask() + 20,
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 63160));
                                byte first = 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                }
                // Used when neither flag is set; its even branch decodes the int codes backward
                // like the other paths, but it advances position itself instead of through the
                // reflective call.
                char[] decoded = new char[state.length = codes.length];
                state.position = 0;
                phaseB = (phaseA + 105) % 128;
                while (true) {
                    int position = state.position;
                    int length = state.length;
                    if (position >= length) {
                        break;
                    }
                    int counter = phaseB + 75;
                    phaseA = counter % 128;
                    if (counter % 2 != 0) {
                        decoded[position] = (char) (table[codes[length << position] >>> offset] + seedValue);
                        state.position = 0;
                        continue;
                    }
                    length--;
                    decoded[position] = (char) (table[codes[length - position] - offset] - seedValue);
                    position++;
                    state.position = position;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap the exceptions they raise, so the cause is thrown when one
            // exists, which surfaces the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the model already registered under the parcel's identity, or registers and returns a
     * new, empty PoolModel; only that one int is read from the parcel.
     */
    public static PoolModel read(Parcel parcel, IdentityCollection identityMap) {
        stateB = (stateA + 13) % 128;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            stateB = (stateA + 67) % 128;
            // A reserved identity belongs to an object still being built higher up in the same
            // read, so a reference to it cannot be resolved and an exception is thrown.
            if (!identityMap.isReserved(identity)) {
                return (PoolModel) identityMap.get(identity);
            }
            // getPackedPositionType(0L) gives the group type 0, so offset is 127.
            int offset = ExpandableListView.getPackedPositionType(0L) + 127;
            Object[] message = new Object[1];
            decodeString(offset, null, null,
                    "",
                    message);
            String text = ((String) message[0]).intern();
            throw new ParcelerRuntimeException(text);
        }
        // Reserving before construction, then storing the model under both the reservation and the
        // incoming identity, makes later references to either key resolve to this same object.
        int reservation = identityMap.reserve();
        PoolModel poolModel = new PoolModel();
        identityMap.put(reservation, poolModel);
        identityMap.put(identity, poolModel);
        int counter = stateA + 65;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 51 / 0;
        }
        return poolModel;
    }

    /**
     * If identityMap already holds the model, its existing key is written; the -1 check treats the
     * model as unseen, in which case it is registered and the new key is written.
     */
    public static void write(PoolModel poolModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int counter = stateB + 65;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            identityMap.getKey(poolModel);
            throw null;
        }
        int identity = identityMap.getKey(poolModel);
        if (identity != -1) {
            int next = stateB + 45;
            stateA = next % 128;
            if (next % 2 != 0) {
                parcel.writeInt(identity);
                throw null;
            }
            parcel.writeInt(identity);
            return;
        }
        // put registers the model, and the key it returns is the value written to the parcel.
        parcel.writeInt(identityMap.put(poolModel));
    }

    @Override
    public int describeContents() {
        // Returns 0 on every call, meaning the parcel carries no file descriptors under the
        // Parcelable contract.
        stateB = ((stateA = (stateB + 79) % 128) + 73) % 128;
        return 0;
    }

    @Override
    public Object getParcel() {
        stateA = (stateB + 123) % 128;
        PoolModel model = getPoolModel();
        stateB = (stateA + 17) % 128;
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a fresh IdentityCollection per write, so keys mean something only inside this
        // parcel; this matches the fresh collection CREATOR uses on the reading side.
        write(poolModel, parcel, flags, new IdentityCollection());
        int counter = stateB + 49;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public PoolModel getPoolModel() {
        int counter = stateA + 123;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return poolModel;
    }

    // Builds a method name from encodedBytes into result[0]
    private static void decodeName(byte offsetSeed, short lengthSeed, int valueSeed, Object[] result) {
        // Writes lengthSeed * 3 + 1 bytes: the first is 121 - 2 * valueSeed, and each later byte
        // subtracts encodedBytes[source] from the one before, with source starting at 4 - 2 *
        // offsetSeed and moving up by one; when lengthSeed is 0, only the starting value is
        // written.
        int value = 121 - valueSeed * 2;
        int lastIndex = lengthSeed * 3;
        int source = 4 - offsetSeed * 2;
        byte[] bytes = encodedBytes;
        byte[] decoded = new byte[lastIndex + 1];
        done: {
            int step;
            int next;
            // When encodedBytes is null, the first byte written is the starting value minus the
            // starting source index, not the starting value itself.
            if (bytes == null) {
                step = source;
                next = 0;
            } else {
                int current = 0;
                decoded[current] = (byte) value;
                next = current + 1;
                if (current == lastIndex) {
                    break done;
                }
                step = bytes[source];
            }
            while (true) {
                source++;
                value += -step;
                int current = next;
                decoded[current] = (byte) value;
                next = current + 1;
                if (current == lastIndex) {
                    break;
                }
                step = bytes[source];
            }
        }
        // The hibyte-0 String constructor turns each byte into a char from 0 to 255.
        result[0] = new String(decoded, 0);
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        key = 110;
    }

    /**
     * Lets checked throwables escape without a throws clause, because T is inferred as an
     * unchecked type at the call site; the RuntimeException return type only lets callers write
     * throw rethrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
