/*
 * Adapts LatencyModel to Android's Parcelable through the Parceler ParcelWrapper contract. CREATOR
 * and read rebuild a model from a Parcel, while writeToParcel and write record it, both tracking
 * instances in an IdentityCollection so one model reached twice maps to a single key. write puts
 * only an identity int into the parcel, and read creates a default LatencyModel for an unseen key.
 * The static block fills encodedBytes and the decode keys before CREATOR exists, because
 * decryptString and decipher read them to name reflected methods and to build an error message.
 * Most methods also advance the shared static counters lastState and nextState, which stay in 0 to
 * 127.
 */
package com.jaldenia.lib.engine;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeCursor;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LatencyModel$$Parcelable implements Parcelable, ParcelWrapper<LatencyModel> {

    /**
     * Android finds this public static field by name to unparcel the class. It is assigned in the
     * static block, after the tables it indirectly needs.
     */
    public static final Creator<LatencyModel$$Parcelable> CREATOR;

    /**
     * The wrapped model, fixed by the constructor; getParcel and getLatencyModel return this same
     * reference, not a copy.
     */
    private LatencyModel latencyModel$$0;

    // Opaque counters updated throughout the class
    private static int lastIndex;

    private static int lastState;

    private static int nextIndex;

    private static int nextState;

    private static int constantB;

    private static byte[] encodedBytes;

    /**
     * decipher folds decodeKeyD and decodeKeyB into its two mixing terms, and passes decodeKeyC
     * and decodeKeyA whole to the reflected round step.
     */
    private static char decodeKeyB;
    private static char decodeKeyA;
    private static char decodeKeyD;
    private static char decodeKeyC;

    static {
        // Order matters: both tables are set before CREATOR is built, so the first unparcel that
        // reaches decipher or decryptString finds them filled.
        initEncodedBytes();
        lastIndex = 0;
        nextIndex = 1;
        lastState = 0;
        nextState = 1;
        initDecodeKeys();
        CREATOR = new Creator<LatencyModel$$Parcelable>() {
            
            @Override
            public final LatencyModel$$Parcelable createFromParcel(Parcel parcel) {
                // A fresh IdentityCollection for each createFromParcel call scopes identity keys
                // to one top-level read.
                return new LatencyModel$$Parcelable(LatencyModel$$Parcelable.read(parcel, new IdentityCollection()));
            }
        
            @Override
            public final LatencyModel$$Parcelable[] newArray(int i) {
                return new LatencyModel$$Parcelable[i];
            }
        };
        lastState = (nextState + 117) % 128;
        if (((nextState + 117) % 128 % 2) != 0) {
            int i = 63 / 0;
        }    }

    public LatencyModel$$Parcelable(LatencyModel latencyModel$$2) {
        latencyModel$$0 = latencyModel$$2;
    }

    /**
     * Public and static, so calling it again restores the four keys that decipher reads; it
     * touches no other state.
     */
    public static void initDecodeKeys() {
        decodeKeyB = '\uf088';
        decodeKeyA = '\u471e';
        decodeKeyD = '\u4897';
        decodeKeyC = '\uc361';
    }

    // Deciphers the input two chars at a time in sixteen rounds; each round step
    // runs through a method resolved by reflection and cached in ObfuscatedBytes.
    private static void decipher(String input, int length, Object[] result) {
        try {
            Object source;
            // A null input leaves source null, so chars.length below throws NullPointerException,
            // which the outer catch rethrows.
            if (input != null) {
                source = input.toCharArray();
                lastIndex = (nextIndex + 103) % 128;
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // cursor.index marks the current pair. Only the reflected call after each pair moves
            // it, so the loop ends only if that call advances it past the input.
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int index = cursor.index;
                if (index >= chars.length) {
                    break;
                }
                pair[0] = chars[index];
                index++;
                // Each pass reads index and index + 1, so the input needs an even number of chars;
                // an odd length runs past the end of the array.
                pair[1] = chars[index];
                // sum begins at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824; int arithmetic keeps this exact.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        lastIndex = (nextIndex + 63) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                        // key). The casts keep the low 16 bits of the long XOR, so the key term is
                        // decodeKeyD ^ 0x13de.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (decodeKeyD ^ 0x96f31ca56cfd13deL);
                        int shiftedLeft = left >>> 5;
                        char keyC = decodeKeyC;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyC;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            methodCache = ObfuscatedBytes.methodCache;
                            // Both half-rounds share cache key 406181795, so the method resolved
                            // here is reused for the left half, for later rounds and for later
                            // calls.
                            Object method = methodCache.get(406181795);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 721;
                                int classLength = MotionEvent.axisFromString("") + 20;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(classId, classLength,
                                        (char) (21899
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte one = (byte) 1;
                                byte minusOne = (byte) -one;
                                Object[] name = new Object[1];
                                decryptString(one, minusOne, (byte) (minusOne + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cls.getMethod(methodName, parameterTypes);
                                methodCache.put(406181795, method);
                            }
                            // The result is cast to Character; any other return type throws
                            // ClassCastException, which is caught below like an invocation
                            // failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves the round loop with error set; the code after the
                            // pair loop unwraps and rethrows it.
                            error = thrown;
                            break;
                        }
                        pair[1] = charValue;
                        char currentLeft = pair[0];
                        // The same mixing as above, now applied to the new right char with
                        // decodeKeyB.
                        int mixedRight = charValue + sum
                                ^ (charValue << 4) + (char) (int) (decodeKeyB ^ 0x96f31ca56cfd13deL);
                        int shiftedRight = charValue >>> 5;
                        char keyA = decodeKeyA;
                        char nextLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            // methodCache was assigned in the first try, and the round only
                            // reaches this point when that try succeeded.
                            Object method = methodCache.get(406181795);
                            if (method == null) {
                                Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(721 - KeyEvent.getDeadChar(0, 0),
                                        19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (21898 - View.MeasureSpec.getMode(0)));
                                byte one = (byte) 1;
                                byte minusOne = (byte) -one;
                                Object[] name = new Object[1];
                                decryptString(one, minusOne, (byte) (minusOne + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cls.getMethod(methodName, parameterTypes);
                                methodCache.put(406181795, method);
                            }
                            nextLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        pair[0] = nextLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished pair overwrites its own positions in output, so output lines up
                    // with the input char by char.
                    int slot = cursor.index;
                    output[slot] = pair[0];
                    output[slot + 1] = pair[1];
                    try {
                        // Advances the cursor to the next pair
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(1602304721);
                        if (method == null) {
                            Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(425 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 27,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 798));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decryptString(zero, minusOne, (byte) (minusOne + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1602304721, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop, which re-reads cursor.index after the reflected
                        // advance.
                        continue pairs;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // length must not exceed the input length, or this String constructor throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int describeContents() {
        int state = lastState;
        int step = state + 81;
        nextState = step % 128;
        int contents = step % 2 == 0 ? 1 : 0;
        state += 75;
        nextState = state % 128;
        return contents;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each call means keys restart for every top-level write.
        write(latencyModel$$0, parcel, flags, new IdentityCollection());
        nextState = (lastState + 15) % 128;
    }

    public static void write(LatencyModel latencyModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        nextState = (lastState + 39) % 128;
        if (((lastState + 39) % 128 % 2) == 0) {
            identityMap.getKey(latencyModel);
            throw null;
        }
        // A getKey result of -1 means this model has not yet been written in this collection.
        // Otherwise its existing key is written again, so read can return the same instance.
        int identity = identityMap.getKey(latencyModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            lastState = (nextState + 85) % 128;
        } else {
            // put assigns the new key that read will later look up; no field values follow it in
            // the parcel.
            int identity_0 = identityMap.put(latencyModel);
            parcel.writeInt(identity_0);
        }
    }

    public static LatencyModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // Identity already known: return the stored instance unless it is still reserved
            nextState = (lastState + 57) % 128;
            // A reserved key is one that has been claimed but not yet bound. Instead of returning
            // it, read throws a ParcelerRuntimeException whose message comes from decipher.
            if (!identityMap.isReserved(id)) {
                return (LatencyModel) identityMap.get(id);
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 168;
            Object[] objArray = new Object[1];
            decipher("", length, objArray);
            throw new ParcelerRuntimeException(((String) objArray[0]).intern());
        }
        // Reserving d and then binding the new model to both d and id lets a later occurrence of
        // id return this same instance. Nothing more is read from the parcel, so the model keeps
        // its default field values.
        int d = identityMap.reserve();
        LatencyModel latencyModel$$1 = new LatencyModel();
        identityMap.put(d, latencyModel$$1);
        identityMap.put(id, latencyModel$$1);
        nextState = (lastState + 11) % 128;
        return latencyModel$$1;
    }

    @Override
    public LatencyModel getParcel() {
        lastState = (nextState + 121) % 128;
        if (((nextState + 121) % 128 % 2) != 0) {
            getLatencyModel();
            throw null;
        }
        // Returns the same wrapped reference as getLatencyModel.
        LatencyModel latencyModel = getLatencyModel();
        nextState = (lastState + 99) % 128;
        return latencyModel;
    }

    public LatencyModel getLatencyModel() {
        int state = nextState;
        LatencyModel latencyModel = latencyModel$$0;
        lastState = (state + 89) % 128;
        return latencyModel;
    }

    // Builds a string from encodedBytes, each byte stepping the running value down
    private static void decryptString(int arg, short startIndex, short length, Object[] resultObject) {
        int thirdBlockXor = 115 - arg;
        // decoded holds 1 - 2 * length bytes, so length must be zero or negative. The loop writes
        // one byte per pass and stops when next reaches deltaLimit.
        int deltaLimit = 1 - length * 2;
        // startIndex2 is incremented before each table read, so the first byte read is at
        // startIndex + 5.
        int startIndex2 = startIndex + 4;
        byte[] yetAnotherBytes = encodedBytes;
        byte[] decoded = new byte[deltaLimit];
        int lengthCheck;
        if (yetAnotherBytes == null) {
            thirdBlockXor = deltaLimit + -startIndex2;
            lengthCheck = 0;
        } else {
            lengthCheck = 0;
        }
        while (true) {
            startIndex2++;
            int next = lengthCheck + 1;
            decoded[lengthCheck] = (byte) thirdBlockXor;
            if (next == deltaLimit) {
                // As in decodeString, hibyte 0 maps each byte straight to a char in 0 to 255.
                resultObject[0] = new String(decoded, 0);
                return;
            }
            thirdBlockXor += -yetAnotherBytes[startIndex2];
            lengthCheck = next;
        }
    }

    /**
     * Public and static: calling it again replaces encodedBytes with a new array, which every
     * later decryptString reads.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[] {};
        constantB = 238;
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast, so decipher needs no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
