/*
 * Defines a Binder interface for driving a remote engine: a client starts the service or tests,
 * manages saved results, switches GPS and local history, and registers a callback activity. Stub
 * is the receiving side: its constructor attaches itself under a descriptor string decoded at
 * runtime, and onTransact maps each transaction code to one interface method, reading arguments
 * from the Parcel in the order Proxy writes them. Proxy is the sending side: each call writes an
 * interface token and its arguments, calls transact with a fixed code and reads back the exception
 * status. Both sides look up helper methods reflectively and cache them in ClassCache.methods, and
 * each class steps its own static counters flowA and flowB. Default does nothing and returns false
 * or null.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import com.jaldenia.lib.codec.DecodeState;
import com.guard.codec.PairDecodeState;
import com.guard.codec.reflect.ClassCache;
import strings.StringPool;

/**
 * Callers on both sides of the Binder link see only these methods; all of them except the
 * inherited asBinder declare RemoteException because a call can cross into another process.
 */
public interface IBridgeService extends IInterface {
    String DESCRIPTOR = null;
    /**
     * Evaluated during interface initialization, which is how initialize runs without an explicit
     * call; it holds true once that finishes.
     */
    boolean INITIALIZED = initialize();

    /**
     * Registers this interface class with StringPool, passing one number twice, and returns true
     * only so it can serve as a field initializer.
     */
    static boolean initialize() {
        StringPool.init(IBridgeService.class, 32327, 32327);
        return true;
    }

    /**
     * Transaction code 9; Proxy writes user then key as two strings and Stub reads them back in
     * that order.
     */
    void ChangeUser(String user, String key) throws RemoteException;

    /**
     * Transaction code 3, with no arguments and no reply data.
     */
    void cancelSequence() throws RemoteException;

    /**
     * Transaction code 16, with no arguments and no reply data.
     */
    void deleteAllResult() throws RemoteException;

    /**
     * Transaction code 15; the ids travel as a long array, written with writeLongArray and read
     * with createLongArray.
     */
    void deleteResultWithId(long[] ids) throws RemoteException;

    /**
     * Transaction code 1, with no arguments and no reply data.
     */
    void enableLocalHistory() throws RemoteException;

    /**
     * Transaction code 2; since travels as one long.
     */
    void exportDataConso(long since) throws RemoteException;

    /**
     * Transaction code 8; format, the ids array and mode are written and read in that order.
     */
    void exportResults(int format, int[] ids, int mode) throws RemoteException;

    /**
     * Transaction code 5; the reply carries only the exception status, no result data.
     */
    void getAllSaveResult() throws RemoteException;

    /**
     * Transaction code 6, with no arguments and only an exception status in the reply.
     */
    void getAllSaveResultID() throws RemoteException;

    /**
     * Transaction code 21, with no arguments.
     */
    void getBrowsingConfig() throws RemoteException;

    /**
     * Transaction code 12, with no arguments.
     */
    void getPoolList() throws RemoteException;

    /**
     * Transaction code 17; id travels as one long.
     */
    void getSaveResultWithId(long id) throws RemoteException;

    /**
     * Transaction code 18; state travels as one int.
     */
    void gpsActive(int state) throws RemoteException;

    /**
     * Transaction code 7; data travels as one string.
     */
    void importResults(String data) throws RemoteException;

    /**
     * Transaction code 22 and the only call with a reply value: Stub writes 1 for true or 0 for
     * false after the exception status, and Proxy treats any nonzero int as true.
     */
    boolean isAlive() throws RemoteException;

    /**
     * Transaction code 13; the activity is sent as a strong binder and rebuilt on the receiving
     * side through IBridgeActivity.Stub.asInterface.
     */
    void register(IBridgeActivity activity) throws RemoteException;

    /**
     * Transaction code 14, with no arguments.
     */
    void saveResultCount() throws RemoteException;

    /**
     * Transaction code 20; metadata travels as one string.
     */
    void sendEnvironmentMetadata(String metadata) throws RemoteException;

    /**
     * Transaction code 19, with no arguments.
     */
    void sendSaveResultQ() throws RemoteException;

    /**
     * Transaction code 10; the four strings are written and read in parameter order.
     */
    void startService(String config, String identity, String credentials, String options) throws RemoteException;

    /**
     * Transaction code 11; restart is sent as an int between scenario and options, 1 for true and
     * 0 for false.
     */
    void startTests(String config, String scenario, boolean restart, String options) throws RemoteException;

    /**
     * Transaction code 4, with no arguments.
     */
    void stopEngine() throws RemoteException;

    /**
     * Base for the implementing side: a subclass supplies the interface methods and gets Binder
     * dispatch from onTransact, and asBinder answers with the Stub itself.
     */
    abstract class Stub extends Binder implements IBridgeService {
        /**
         * decodeFlowA and decodeFlowB are stepped inside decode; in the non-reversing path that
         * every caller here uses, their values never reach the decoded characters.
         */
        private static int decodeFlowA;
        private static int decodeFlowB = 1;
        /**
         * flowA and flowB are stepped modulo 128 by asInterface, asBinder and onTransact, so both
         * stay in 0..127; being static, they are shared by every Stub in the process.
         */
        private static int flowA = 1;
        /**
         * Method name handed to getMethod when decode resolves its per-character step method.
         */
        public static final String STEP_METHOD;
        private static int flowB;
        /**
         * Passed as the second int argument of the character transform in decode.
         */
        private static int charKey;
        /**
         * Method name handed to getMethod when decode resolves the character transform.
         */
        public static final String CHAR_METHOD;

        static {
            STEP_METHOD = "";
            charKey = 330486112;
            CHAR_METHOD = null;
            // Runs after the three field assignments above, so whatever StringPool.init does with
            // this class happens with those fields already set.
            StringPool.init(IBridgeService.Stub.class, 46958, 46958);
        }

        /**
         * Attaching under the decoded descriptor lets a queryLocalInterface with the same string
         * inside this process return this object, so asInterface can hand it back without building
         * a Proxy.
         */
        public Stub() {
            // With the small millisecond and key-code values these calls return, each shift by 16
            // leaves 0, giving offset 236, length 35 and rotation 17 for decode.
            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 236;
            int length = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int rotation = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] out = new Object[1];
            decode(false, StringPool.get(15768), offset, length, rotation, out);
            // Interning yields one shared String instance each time this descriptor is decoded, so
            // the attached string and later lookups compare as the same object.
            attachInterface(this, ((String) out[0]).intern());
        }

        /**
         * Turns a binder received from elsewhere into an IBridgeService: a null binder gives null,
         * a same-process Stub registered under the descriptor is returned as is, and any other
         * binder is wrapped in a new Proxy.
         */
        public static IBridgeService asInterface(IBinder binder) {
            int flow = flowA;
            flowB = (flow + 79) % 128;
            if (binder == null) {
                flow += 59;
                flowB = flow % 128;
                if (flow % 2 != 0) {
                    throw null;
                }
                return null;
            }
            // Color.argb(0, 0, 0, 0) is 0 and the fading edge length shifted by 16 is 0, so offset
            // and length come out 236 and 35, the same as in the constructor.
            int offset = Color.argb(0, 0, 0, 0) + 236;
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 35;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the process CPU time picks the rotation: a positive time gives 18 - 1 =
            // 17, matching the constructor, while a zero time would give 18.
            int rotation = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(false, StringPool.get(15769), offset, length, rotation, out);
            // Uses the same descriptor the constructor attached under; the result is non-null only
            // when the binder is a local object registered under that exact string.
            IInterface local = binder.queryLocalInterface(((String) out[0]).intern());
            if (local != null) {
                int step = flowA + 79;
                flowB = step % 128;
                if (step % 2 != 0) {
                    boolean matches = local instanceof IBridgeService;
                    throw null;
                }
                // A local owner of some other type skips the cast and falls through to the Proxy
                // below, so the cast can never fail.
                if (local instanceof IBridgeService) {
                    return (IBridgeService) local;
                }
            }
            // Every binder without a matching local owner, including one from another process, is
            // wrapped; the Proxy keeps it and sends each call through transact.
            return new Proxy(binder);
        }

        // Shifts and transforms each character, rotates the result and optionally reverses it.
        private static void decode(boolean reverse, String encoded, int offset, int length, int rotation, Object[] out) {
            // The whole body sits in one try so that any Throwable, checked or not, reaches
            // rethrow and leaves the method unwrapped.
            try {
                // A null encoded string leaves input null, so with any length above zero the first
                // read of input fails and that error goes to rethrow.
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                DecodeState state = new DecodeState();
                // The output has exactly length characters regardless of the input size; input
                // must hold at least length characters or the read past its end throws.
                char[] result = new char[length];
                state.index = 0;
                Throwable failure;
                // Each turn handles state.index, and nothing in this loop increments it; progress
                // depends on the reflective step method updating state, which it receives as both
                // of its arguments.
                decoding: while (true) {
                    int index = state.index;
                    if (index >= length) {
                        // Rotates the result left by rotation places. Example: length 5, rotation
                        // 2, "abcde" becomes "cdeab", because copy[0..2) goes to the last two
                        // slots and copy[2..5) to the front. A rotation above length makes
                        // arraycopy throw, and zero or less skips the block.
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int shift = state.shift;
                            System.arraycopy(copy, 0, result, length - shift, shift);
                            int shiftAgain = state.shift;
                            System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
                        }
                        // Reverses the result only when asked; the constructor, asInterface and
                        // onTransact all pass false, so their descriptors skip this block.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                if (position >= length) {
                                    result = reversed;
                                    break;
                                }
                                int step = decodeFlowA + 81;
                                decodeFlowB = step % 128;
                                if (step % 2 == 0) {
                                    reversed[position] = result[length << position];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // Reflective targets are cached in ClassCache.methods
                                        // under an int key: the first caller loads the class and
                                        // looks the method up, later callers reuse the stored
                                        // Method. This key is used in three places, so whichever
                                        // runs first fills it for the others.
                                        Map methods = ClassCache.methods;
                                        Object method = methods.get(-944420892);
                                        if (method == null) {
                                            int first = 34 - (ViewConfiguration.getTouchSlop() >> 8);
                                            float minVolume = AudioTrack.getMinVolume();
                                            method = ((Class) ClassCache.load(first,
                                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                                                    (char) (43748 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                                    .getMethod(STEP_METHOD, Object.class, Object.class);
                                            methods.put(-944420892, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // A failure leaves the outer loop with failure set; the
                                        // code after the loop unwraps it and rethrows.
                                        failure = thrown;
                                        break decoding;
                                    }
                                } else {
                                    reversed[position] = result[length - position - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methods = ClassCache.methods;
                                        Object method = methods.get(-944420892);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = ((Class) ClassCache.load((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17,
                                                    (char) (43748 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                                    .getMethod(STEP_METHOD, Object.class, Object.class);
                                            methods.put(-944420892, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                }
                            }
                        }
                        // Reached only after every position has been filled and any rotation or
                        // reversal applied.
                        out[0] = new String(result);
                        return;
                    }
                    decodeFlowA = (decodeFlowB + 113) % 128;
                    // First stage per character: adds offset to the input code and keeps the raw
                    // code in state.current; the char cast wraps past 65535, so an input of 65400
                    // with offset 236 becomes 100.
                    char shifted = result[index] = (char) (offset + (state.current = input[index]));
                    int key = IBridgeService.Stub.charKey;
                    Map methods;
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        // The transform receives the shifted code first and charKey second, both
                        // boxed as Integer, matching the two int.class parameter types declared
                        // below.
                        args[1] = key;
                        args[0] = (int) shifted;
                        methods = ClassCache.methods;
                        Object method = methods.get(-1994640692);
                        if (method == null) {
                            Class type = (Class) ClassCache.load(1220 - (KeyEvent.getMaxKeyCode() >> 16),
                                    16 - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.red(0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(CHAR_METHOD, parameterTypes);
                            methods.put(-1994640692, method);
                        }
                        // invoke is called with a null receiver, so the resolved method has to be
                        // static; its Character result is unboxed into the local before it
                        // replaces the output slot.
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Overwrites the shifted value stored above with the transformed one, so each
                    // slot ends up holding only the second stage's result.
                    result[index] = transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Reuses the methods map fetched for the transform; the step method shares
                        // its cache key with the two lookups in the reversal block.
                        Object method = methods.get(-944420892);
                        if (method == null) {
                            method = ((Class) ClassCache.load(33 - TextUtils.lastIndexOf("", '0', 0),
                                    Color.rgb(0, 0, 0) + 16777233,
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 43748)))
                                    .getMethod(STEP_METHOD, Object.class, Object.class);
                            methods.put(-944420892, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful step continues the loop; a step that throws falls
                        // through to the break below with failure set.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // Reflection wraps an error thrown by the invoked method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error; a failure with no cause, such as a failed lookup, is rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Goes through the generic helper so checked exceptions can leave decode without a
                // throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns this Stub, because the implementing object is itself the Binder that callers
         * pass around.
         */
        @Override
        public IBinder asBinder() {
            int step = flowB + 103;
            flowA = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Handles each incoming transaction: decodes the descriptor, checks the caller's interface
         * token for ordinary codes, reads arguments in the order Proxy wrote them, calls the
         * matching method and writes the reply. Every handled code returns true.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean flag = false;
            // TextUtils.indexOf gives -1 for a character absent from the empty string, so offset
            // is 236; Color.red(0) is 0, so length is 35; the edge slop shifted by 16 is 0, so
            // rotation is 17, matching the constructor.
            int offset = TextUtils.indexOf("", '0', 0) + 237;
            int length = 35 - Color.red(0);
            int rotation = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out = new Object[1];
            // The descriptor is decoded afresh on every transaction rather than kept in a field.
            decode(false, StringPool.get(15770), offset, length, rotation, out);
            String descriptor = ((String) out[0]).intern();
            // Codes 1 through 16777215 form the range Binder reserves for user calls, and only
            // those have their token checked; enforceInterface throws SecurityException when the
            // token written by the caller differs from the descriptor.
            if (code > 0) {
                flowA = (flowB + 63) % 128;
                if (code <= 16777215) {
                    data.enforceInterface(descriptor);
                }
            }
            // 1598968902 is Binder's INTERFACE_TRANSACTION code, answered below by writing the
            // descriptor with no token check and no exception header.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // Each case calls the method and then writes a no-exception header so that
                        // Proxy's readException returns normally; an exception thrown by the
                        // method leaves onTransact before that header is written.
                        enableLocalHistory();
                        reply.writeNoException();
                        break;
                    case 2:
                        // Reads exactly one long, the value Proxy.exportDataConso wrote after the
                        // token.
                        exportDataConso(data.readLong());
                        reply.writeNoException();
                        break;
                    case 3:
                        cancelSequence();
                        reply.writeNoException();
                        break;
                    case 4:
                        stopEngine();
                        reply.writeNoException();
                        break;
                    case 5:
                        getAllSaveResult();
                        reply.writeNoException();
                        break;
                    case 6:
                        getAllSaveResultID();
                        reply.writeNoException();
                        break;
                    case 7:
                        importResults(data.readString());
                        reply.writeNoException();
                        break;
                    case 8:
                        // Java evaluates arguments left to right, so format, the ids array and
                        // mode are read in the order Proxy.exportResults wrote them.
                        exportResults(data.readInt(), data.createIntArray(), data.readInt());
                        reply.writeNoException();
                        break;
                    case 9:
                        // Left-to-right evaluation reads user before key, matching the order Proxy
                        // wrote them.
                        ChangeUser(data.readString(), data.readString());
                        reply.writeNoException();
                        break;
                    case 10:
                        // The four strings are read in write order: config, identity, credentials,
                        // options.
                        startService(data.readString(), data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        break;
                    case 11:
                        {
                            String config = data.readString();
                            String scenario = data.readString();
                            // Any nonzero int means true; Proxy.startTests writes 1 or 0 here.
                            if (data.readInt() != 0) {
                                flag = true;
                            } else {
                                flowA = (flowB + 95) % 128;
                            }
                            // options is read last, after the flag, so every read lines up with
                            // Proxy's writes.
                            startTests(config, scenario, flag, data.readString());
                            reply.writeNoException();
                            break;
                        }
                    case 12:
                        getPoolList();
                        reply.writeNoException();
                        break;
                    case 13:
                        // The strong binder written by Proxy is rebuilt through
                        // IBridgeActivity.Stub.asInterface before register receives it.
                        register(IBridgeActivity.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        break;
                    case 14:
                        saveResultCount();
                        reply.writeNoException();
                        break;
                    case 15:
                        // createLongArray reads back the length-prefixed array that Proxy wrote
                        // with writeLongArray.
                        deleteResultWithId(data.createLongArray());
                        reply.writeNoException();
                        break;
                    case 16:
                        deleteAllResult();
                        reply.writeNoException();
                        break;
                    case 17:
                        getSaveResultWithId(data.readLong());
                        reply.writeNoException();
                        flowB = (flowA + 15) % 128;
                        break;
                    case 18:
                        gpsActive(data.readInt());
                        reply.writeNoException();
                        break;
                    case 19:
                        sendSaveResultQ();
                        reply.writeNoException();
                        break;
                    case 20:
                        sendEnvironmentMetadata(data.readString());
                        reply.writeNoException();
                        break;
                    case 21:
                        getBrowsingConfig();
                        reply.writeNoException();
                        break;
                    case 22:
                        {
                            // isAlive runs before the header is written, so an exception from it
                            // leaves no partial reply; the int follows the header because Proxy
                            // reads the header first.
                            int alive = isAlive() ? 1 : 0;
                            reply.writeNoException();
                            reply.writeInt(alive);
                            break;
                        }
                    default:
                        // Unknown codes go to Binder's own handling, which returns false for codes
                        // it does not recognize.
                        return super.onTransact(code, data, reply, flags);
                }
                return true;
            }
            // Answers the descriptor query directly without reading anything from data.
            reply.writeString(descriptor);
            return true;
        }

        /**
         * Throws any Throwable as if it were unchecked: the cast to T is erased at runtime, so a
         * checked exception passes through a method that does not declare it. The RuntimeException
         * return type lets callers write throw rethrow(x) so the compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Client side of the interface: wraps a remote binder and turns each call into a transact
         * with a fixed code. isAlive, register, sendEnvironmentMetadata and startService go
         * through dispatch to private static Impl methods that take the Proxy as their first array
         * element; the other calls build their Parcels inline.
         */
        public static final class Proxy implements IBridgeService {
            /**
             * Byte source for decodeName's running sum; initNameBytes sets it to an empty array.
             */
            private static byte[] nameBytes = null;
            /**
             * Masked with 5 in decodeDescriptor to give decodeName's seed.
             */
            private static int nameSeed;
            private static int decodeFlowA;
            private static int decodeFlowB;
            private static int flowB;
            private static int flowA;
            /**
             * Encoded grid characters for decodeDescriptor; each one is passed through the
             * reflective character method before use.
             */
            private static char[] alphabet;
            /**
             * Encoded grid width for decodeDescriptor, mapped through the same reflective method
             * as the grid characters.
             */
            private static char widthKey;
            /**
             * Binder to the serving side; every transaction goes through it and asBinder returns
             * it.
             */
            private IBinder remote;

            static {
                nameSeed = 0;
                // initNameBytes runs between the other assignments, so nameSeed is 0 only until
                // that call sets it to 155.
                initNameBytes();
                decodeFlowA = 0;
                decodeFlowB = 1;
                flowB = 0;
                flowA = 1;
                alphabet = new char[]{};
                widthKey = '\u2dce';
            }

            /**
             * Keeps the binder as given; asInterface only builds a Proxy for a non-null binder
             * with no matching local owner.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            // Picks the implementation from the mixed keys.
            public static Object dispatch(Object[] args, int seedA, int seedB, int hash) {
                // selector works out to seedA + seedB for any hash: checked bit by bit over all
                // eight combinations of seedA, seedB and hash, the weighted bitwise terms cancel
                // except for the plain sum. Example for isAlive: 1179516963 + -1179516960 = 3.
                int notHash = ~hash;
                int notSeedA = ~seedA;
                int notSeedB = ~seedB;
                int mixA = notSeedA | notSeedB;
                int mixB = notHash | notSeedB;
                int selector = (~(seedA | seedB | hash) | (~(mixB | seedA) | ~(mixA | hash))) * 192
                        + ((~mixB | ~mixA) * -384 + ((~(notSeedA | seedB) | notHash) * -192 + (seedB * 193 + seedA * 193)));
                // A sum of 1 goes to registerImpl, 2 to sendEnvironmentMetadataImpl, 3 to
                // isAliveImpl, and any other value, such as the 0 from startService, to
                // startServiceImpl; the Impl's return value is passed back, a Boolean for isAlive
                // and null for the others.
                return selector != 1 ? selector != 2 ? selector != 3 ? startServiceImpl(args) : isAliveImpl(args)
                        : sendEnvironmentMetadataImpl(args) : registerImpl(args);
            }

            /**
             * Sends code 22 and returns the boxed alive flag; args[0] is the calling Proxy.
             */
            private static Object isAliveImpl(Object[] args) {
                try {
                    boolean alive = false;
                    Proxy proxy = (Proxy) args[0];
                    Proxy.flowB = (flowA + 69) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int result;
                    try {
                        // getCapsMode with no requested modes gives 0 and indexOf of a missing
                        // character gives -1, so length is 35 and offset 7, the same pair the
                        // other Proxy calls compute.
                        int length = 35 - TextUtils.getCapsMode("", 0, 0);
                        byte offset = (byte) (6 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] descriptor = new Object[1];
                        decodeDescriptor("",
                                length, offset, descriptor);
                        // The token written here has to equal the descriptor the Stub decodes, or
                        // enforceInterface on the serving side rejects the call.
                        data.writeInterfaceToken(((String) descriptor[0]).intern());
                        // Flags 0 make this a blocking call that waits for the reply Parcel.
                        proxy.remote.transact(22, data, reply, 0);
                        // Rethrows an exception the serving side reported; after a normal header,
                        // the int that follows is the alive flag.
                        reply.readException();
                        result = reply.readInt();
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    // Any nonzero int counts as alive, matching the Stub writing 1 or 0.
                    if (result != 0) {
                        flowA = (Proxy.flowB + 65) % 128;
                        alive = true;
                    } else {
                        flowA = (Proxy.flowB + 1) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return alive;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Sends code 13 with the activity written as a strong interface; args[0] is the Proxy
             * and args[1] the activity.
             */
            private static Object registerImpl(Object[] args) {
                try {
                    Proxy proxy = (Proxy) args[0];
                    IBridgeActivity activity = (IBridgeActivity) args[1];
                    flowA = (flowB + 55) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // lastIndexOf on the empty string gives -1 and getOffsetBefore gives 0, so
                        // length is 35 and offset 7.
                        int length = 34 - TextUtils.lastIndexOf("", '0', 0);
                        byte offset = (byte) (7 - TextUtils.getOffsetBefore("", 0));
                        Object[] descriptor = new Object[1];
                        decodeDescriptor("",
                                length, offset, descriptor);
                        data.writeInterfaceToken(((String) descriptor[0]).intern());
                        // writeStrongInterface writes the activity's binder, which the Stub picks
                        // up with readStrongBinder.
                        data.writeStrongInterface(activity);
                        proxy.remote.transact(13, data, reply, 0);
                        // The finally recycles both Parcels whether transact or readException
                        // throws.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    flowB = (flowA + 31) % 128;
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Sends code 20 with metadata as one string; args[1] holds the metadata.
             */
            private static Object sendEnvironmentMetadataImpl(Object[] args) {
                try {
                    Proxy proxy = (Proxy) args[0];
                    String metadata = (String) args[1];
                    flowA = (flowB + 45) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With positive elapsed real and CPU times, length is 36 - 1 = 35 and
                        // offset 1 + 6 = 7.
                        int length = 36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte offset = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6);
                        Object[] descriptor = new Object[1];
                        decodeDescriptor("",
                                length, offset, descriptor);
                        data.writeInterfaceToken(((String) descriptor[0]).intern());
                        data.writeString(metadata);
                        proxy.remote.transact(20, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    flowA = (flowB + 41) % 128;
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Decodes character pairs against a grid built from the alphabet, then unmasks every character.
            private static void decodeDescriptor(String encoded, int length, byte offset, Object[] out) {
                try {
                    // A null encoded string leaves input null, so any later read of it throws and
                    // the error goes to rethrow.
                    char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                    PairDecodeState state = new PairDecodeState();
                    // The grid is rebuilt from the static alphabet on every call; a null alphabet
                    // skips the rebuild and leaves table null.
                    char[] table = Proxy.alphabet;
                    Throwable failure;
                    decoding: {
                        if (table != null) {
                            decodeFlowB = (decodeFlowA + 29) % 128;
                            int size = table.length;
                            char[] decodedTable = new char[size];
                            for (int index = 0; index < size; index++) {
                                decodeFlowA = (decodeFlowB + 79) % 128;
                                char encodedChar = table[index];
                                char plainChar;
                                try {
                                    // Each grid character is mapped through a one-int reflective
                                    // method cached under 2007045295, the same entry used for the
                                    // width below.
                                    Object[] args = {(int) encodedChar};
                                    Map methods = ClassCache.methods;
                                    Object method = methods.get(2007045295);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class type = (Class) ClassCache.load((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) + 264,
                                                28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                (char) Drawable.resolveOpacity(0, 0));
                                        // nameSeed & 5 keeps only bits 0 and 2, so seed is 0, 1, 4
                                        // or 5 and nameOffset is one less.
                                        byte seed = (byte) (nameSeed & 5);
                                        byte nameOffset = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        // The method name comes from decodeName: seed sets the
                                        // start value, and nameOffset sets both the start position
                                        // and the size.
                                        decodeName(seed, nameOffset, (byte) nameOffset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        methods.put(2007045295, method);
                                    }
                                    plainChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decodedTable[index] = plainChar;
                            }
                            // From here on table holds the mapped grid, indexed as row * width +
                            // column.
                            table = decodedTable;
                        }
                        // widthKey becomes the grid width through the same cached method, so the
                        // width and the grid use one mapping.
                        char key = Proxy.widthKey;
                        char width;
                        try {
                            Object[] args = {(int) key};
                            Map methods = ClassCache.methods;
                            Object method = methods.get(2007045295);
                            if (method == null) {
                                Class type = (Class) ClassCache.load(TextUtils.lastIndexOf("", '0', 0, 0) + 266,
                                        Color.alpha(0) + 27, (char) View.resolveSizeAndState(0, 0, 0));
                                byte seed = (byte) (nameSeed & 5);
                                byte nameOffset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(2007045295, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The output has exactly length characters; input must hold at least that
                        // many.
                        char[] result = new char[length];
                        int pairedLength;
                        // An odd length leaves the last character without a partner, so it is only
                        // shifted down by offset. Example: length 35 leaves 34 characters for 17
                        // pairs and handles input[34] alone.
                        if (length % 2 != 0) {
                            pairedLength = length - 1;
                            result[pairedLength] = (char) (input[pairedLength] - offset);
                            decodeFlowB = (decodeFlowA + 81) % 128;
                        } else {
                            pairedLength = length;
                        }
                        // A length of 0 or 1 leaves no pair, so only the tail step and the final
                        // mask apply.
                        if (pairedLength > 1) {
                            state.index = 0;
                            while (true) {
                                int index = state.index;
                                if (index >= pairedLength) {
                                    break;
                                }
                                char first = input[index];
                                // Both characters are stored in state so the reflective grid
                                // methods can locate them; those calls fill the row and column
                                // fields read further down.
                                state.first = first;
                                char second = input[index + 1];
                                state.second = second;
                                // A doubled pair skips the grid and is only shifted down by
                                // offset, like the odd tail. Example: the pair 107, 107 with
                                // offset 7 gives 100, 100.
                                if (first == second) {
                                    result[index] = (char) (first - offset);
                                    // Advances only the local copy; state.index still moves by 2
                                    // at the end of the turn, so pair positions stay even.
                                    index++;
                                    result[index] = (char) (second - offset);
                                    decodeFlowA = (decodeFlowB + 115) % 128;
                                } else {
                                    Map methods;
                                    int firstColumn;
                                    try {
                                        // Arguments alternate state and width in the pattern the
                                        // thirteen parameter types below declare; the int result
                                        // is taken as the first character's column, and the second
                                        // column is read from state afterwards.
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) width;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) width;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) width;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        methods = ClassCache.methods;
                                        Object method = methods.get(-1588181520);
                                        if (method == null) {
                                            int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 135;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class type = (Class) ClassCache.load(classId,
                                                    18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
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
                                            method = type.getMethod("", parameterTypes);
                                            methods.put(-1588181520, method);
                                        }
                                        firstColumn = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    int secondColumn = state.secondColumn;
                                    // Same column: the first character's grid index comes from a
                                    // second reflective method, while the second character is
                                    // looked up from its own row and column in state.
                                    if (firstColumn == secondColumn) {
                                        int shiftedIndex;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) width;
                                            args[8] = state;
                                            args[7] = (int) width;
                                            args[6] = (int) width;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) width;
                                            args[2] = (int) width;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = methods.get(1164608723);
                                            if (method == null) {
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                Class type = (Class) ClassCache.load((currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 889,
                                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                        + 19,
                                                        (char) ((elapsedRealtime < 0L ? -1
                                                        : elapsedRealtime == 0L ? 0 : 1) - 1));
                                                byte seed = (byte) 0;
                                                byte nameOffset = (byte) seed;
                                                Object[] name = new Object[1];
                                                decodeName(seed, nameOffset, (byte) nameOffset, name);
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
                                                method = type.getMethod(methodName, parameterTypes);
                                                methods.put(1164608723, method);
                                            }
                                            shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break decoding;
                                        }
                                        // Index arithmetic example: with width 5, row 2 and column
                                        // 3 give 2 * 5 + 3 = 13.
                                        int secondIndex = state.secondRow * width + state.secondColumn;
                                        int position = state.index;
                                        result[position] = table[shiftedIndex];
                                        result[position + 1] = table[secondIndex];
                                    } else {
                                        int firstRow = state.firstRow;
                                        int secondRow = state.secondRow;
                                        // Same row: both columns are replaced by values computed
                                        // from each column, width and 1, stored back into state,
                                        // and looked up in the shared row.
                                        if (firstRow == secondRow) {
                                            int shiftedFirstColumn = state.firstColumn = com.google.firebase.remoteconfig.b.f(state.firstColumn, width, 1,
                                                    width);
                                            int shiftedSecondColumn = state.secondColumn = com.google.firebase.remoteconfig.b.f(secondColumn, width, 1,
                                                    width);
                                            int position = state.index;
                                            result[position] = table[firstRow * width + shiftedFirstColumn];
                                            result[position + 1] = table[secondRow * width + shiftedSecondColumn];
                                        } else {
                                            // Different row and column: the characters swap
                                            // columns, so the first keeps its row with the
                                            // second's column and the second keeps its row with
                                            // the first's column. Example: width 5, positions
                                            // (0,1) and (2,4) give indices 0 * 5 + 4 = 4 and 2 * 5
                                            // + 1 = 11.
                                            int secondIndex = secondRow * width + state.firstColumn;
                                            int position = state.index;
                                            result[position] = table[firstRow * width + secondColumn];
                                            result[position + 1] = table[secondIndex];
                                        }
                                    }
                                }
                                // Every path through the turn advances by exactly one pair.
                                state.index += 2;
                            }
                        }
                        // The mask covers every output character, the odd tail included; XOR with
                        // the same constant undoes itself, so masking twice gives back the input.
                        for (int index = 0; index < length; index++) {
                            decodeFlowB = (decodeFlowA + 1) % 128;
                            result[index] ^= 0x359a;
                        }
                        // out[0] is filled only on success; on failure it is left unchanged and
                        // the error is rethrown.
                        out[0] = new String(result);
                        return;
                    }
                    // An error from an invoked method arrives wrapped by reflection, so its cause
                    // is rethrown when there is one.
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
             * Sends code 9 with user and key as two strings, read back in the same order by the
             * serving side.
             */
            @Override
            public final void ChangeUser(String user, String key) throws RemoteException {
                flowA = (flowB + 7) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has no
                    // mirror, so offset is 55 - 48 = 7; complexToFloat(0) is 0.0, so length is 35.
                    byte offset = (byte) (55 - AndroidCharacter.getMirror('0'));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    data.writeString(user);
                    data.writeString(key);
                    // A blocking transact; readException then rethrows any exception status the
                    // serving side reported.
                    remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowA + 87;
                flowB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }

            /**
             * Returns the remote binder rather than this Proxy, so passing the result to
             * asInterface again wraps it in a new Proxy.
             */
            @Override
            public final IBinder asBinder() {
                int step = flowB = (flowA + 5) % 128;
                IBinder binder = this.remote;
                int next = step + 111;
                flowA = next % 128;
                if (next % 2 == 0) {
                    int crash = 93 / 0;
                }
                return binder;
            }

            /**
             * Sends code 3 with only the interface token.
             */
            @Override
            public final void cancelSequence() throws RemoteException {
                flowB = (flowA + 29) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // indexOf of a missing character gives -1 and resolveSizeAndState(0, 0, 0)
                    // gives 0, so length is 35 and offset 7.
                    int length = 34 - TextUtils.indexOf("", '0', 0, 0);
                    byte offset = (byte) (View.resolveSizeAndState(0, 0, 0) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                flowA = (flowB + 65) % 128;
            }

            /**
             * Sends code 16 with only the interface token.
             */
            @Override
            public final void deleteAllResult() throws RemoteException {
                flowB = (flowA + 65) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive elapsed real time gives 1 + 34 = 35, and normalizeMetaState(0) is
                    // 0, giving offset 7.
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34;
                    byte offset = (byte) (KeyEvent.normalizeMetaState(0) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 105;
                flowA = step % 128;
                if (step % 2 == 0) {
                    int crash = 15 / 0;
                }
            }

            /**
             * Sends code 15 with the ids as a long array.
             */
            @Override
            public final void deleteResultWithId(long[] ids) throws RemoteException {
                flowA = (flowB + 39) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so length is
                    // 16777251 - 16777216 = 35; resolveOpacity(0, 0) returns 0, giving offset 7.
                    int length = Color.rgb(0, 0, 0) + 16777251;
                    byte offset = (byte) (7 - Drawable.resolveOpacity(0, 0));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    // writeLongArray records the length before the elements, the layout the Stub's
                    // createLongArray reads back.
                    data.writeLongArray(ids);
                    remote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                flowA = (flowB + 93) % 128;
            }

            /**
             * Sends code 1 with only the interface token.
             */
            @Override
            public final void enableLocalHistory() throws RemoteException {
                flowA = (flowB + 75) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The edge slop shifted by 16 is 0 and indexOf with an empty needle returns
                    // the start, 0, giving length 35 and offset 7.
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 35;
                    byte offset = (byte) (TextUtils.indexOf("", "", 0, 0) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                flowA = (flowB + 59) % 128;
            }

            /**
             * Sends code 2 with since as one long.
             */
            @Override
            public final void exportDataConso(long since) throws RemoteException {
                flowA = (flowB + 15) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int length = 35 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // A positive elapsedRealtimeNanos gives 8 - 1 = 7, and the edge slop shifted
                    // by 16 leaves length at 35.
                    byte offset = (byte) (8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    data.writeLong(since);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 35;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Sends code 8 with format, ids and mode in the order the Stub reads them.
             */
            @Override
            public final void exportResults(int format, int[] ids, int mode) throws RemoteException {
                flowA = (flowB + 23) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int length = (ViewConfiguration.getTouchSlop() >> 8) + 35;
                    byte offset = (byte) (6 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    data.writeInt(format);
                    // writeIntArray pairs with createIntArray on the serving side.
                    data.writeIntArray(ids);
                    data.writeInt(mode);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowA + 115;
                flowB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }

            /**
             * Sends code 5 with only the interface token; only an exception status comes back.
             */
            @Override
            public final void getAllSaveResult() throws RemoteException {
                flowA = (flowB + 29) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive CPU time gives 36 - 1 = 35, and the scroll bar size shifted by 8
                    // is 0, giving offset 7.
                    int length = 36 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    byte offset = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 51;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Sends code 6 with only the interface token.
             */
            @Override
            public final void getAllSaveResultID() throws RemoteException {
                flowA = (flowB + 93) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int length = 34 - TextUtils.indexOf("", '0', 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte offset = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 5;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Sends code 21 with only the interface token.
             */
            @Override
            public final void getBrowsingConfig() throws RemoteException {
                flowA = (flowB + 29) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread time is compared with -1 rather than 0, so any value of 0 or more
                    // gives 1 + 34 = 35; a positive CPU time gives offset 8 - 1 = 7.
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte offset = (byte) (8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(21, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                flowB = (flowA + 55) % 128;
            }

            /**
             * Sends code 12 with only the interface token.
             */
            @Override
            public final void getPoolList() throws RemoteException {
                flowA = (flowB + 117) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // combineMeasuredStates(0, 0) is 0 and indexOf of a missing character is -1,
                    // giving length 35 and offset 7.
                    int length = 35 - View.combineMeasuredStates(0, 0);
                    byte offset = (byte) (TextUtils.indexOf("", '0') + 8);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 31;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Sends code 17 with id as one long.
             */
            @Override
            public final void getSaveResultWithId(long id) throws RemoteException {
                flowB = (flowA + 91) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    byte offset = (byte) (View.resolveSizeAndState(0, 0, 0) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    data.writeLong(id);
                    remote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 43;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Sends code 18 with state as one int.
             */
            @Override
            public final void gpsActive(int state) throws RemoteException {
                flowA = (flowB + 83) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = 36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    byte offset = (byte) (7 - TextUtils.indexOf("", "", 0));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    data.writeInt(state);
                    remote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 95;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Sends code 7 with results as one string.
             */
            @Override
            public final void importResults(String results) throws RemoteException {
                flowA = (flowB + 11) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // getAbsoluteGravity(0, 0) and MeasureSpec.getSize(0) both return 0, giving
                    // length 35 and offset 7.
                    int length = Gravity.getAbsoluteGravity(0, 0) + 35;
                    byte offset = (byte) (View.MeasureSpec.getSize(0) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    data.writeString(results);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                flowA = (flowB + 107) % 128;
            }

            /**
             * Goes through dispatch with seeds summing to 3, which selects isAliveImpl; the
             * identity hash never changes the choice.
             */
            @Override
            public final boolean isAlive() throws RemoteException {
                return (Boolean) dispatch(new Object[]{this}, 1179516963, -1179516960, System.identityHashCode(this));
            }

            /**
             * Seeds sum to 1, which selects registerImpl.
             */
            @Override
            public final void register(IBridgeActivity activity) throws RemoteException {
                dispatch(new Object[]{this, activity}, -1482628782, 1482628783, System.identityHashCode(this));
            }

            /**
             * Sends code 14 with only the interface token.
             */
            @Override
            public final void saveResultCount() throws RemoteException {
                flowA = (flowB + 21) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int length = 35 - Color.green(0);
                    // -16777209 minus opaque black, -16777216, is 7.
                    byte offset = (byte) (-16777209 - Color.rgb(0, 0, 0));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 47;
                flowA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Seeds sum to 2, which selects sendEnvironmentMetadataImpl.
             */
            @Override
            public final void sendEnvironmentMetadata(String metadata) throws RemoteException {
                dispatch(new Object[]{this, metadata}, 1326094114, -1326094112, System.identityHashCode(this));
            }

            /**
             * Sends code 19 with only the interface token.
             */
            @Override
            public final void sendSaveResultQ() throws RemoteException {
                flowA = (flowB + 69) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int length = 35 - TextUtils.indexOf("", "");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and offset is
                    // 7.
                    byte offset = (byte) (7
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowA + 75;
                flowB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }

            /**
             * Seeds cancel to 0, which matches none of the named cases, so dispatch falls through
             * to startServiceImpl.
             */
            @Override
            public final void startService(String config, String identity, String credentials, String options) throws RemoteException {
                dispatch(new Object[]{this, config, identity, credentials, options}, 127958159, -127958159, System.identityHashCode(this));
            }

            /**
             * Sends code 11 with config, scenario, the restart flag as an int, and options; the
             * Parcels are recycled by hand on each path rather than in a finally.
             */
            @Override
            public final void startTests(String config, String scenario, boolean restart, String options) throws RemoteException {
                try {
                    Proxy.flowB = (flowA + 125) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int restartFlag;
                    Throwable failure;
                    try {
                        int length = TextUtils.indexOf("", "", 0, 0) + 35;
                        byte offset = (byte) (7 - TextUtils.indexOf("", "", 0));
                        // Starts as 1 and is cleared only when restart is false, so the int
                        // written later is 1 or 0.
                        restartFlag = 1;
                        Object[] descriptor = new Object[1];
                        decodeDescriptor("",
                                length, offset, descriptor);
                        data.writeInterfaceToken(((String) descriptor[0]).intern());
                        data.writeString(config);
                        data.writeString(scenario);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    if (restart) {
                        Proxy.flowB = (flowA + 33) % 128;
                    } else {
                        flowA = (Proxy.flowB + 107) % 128;
                        restartFlag = 0;
                    }
                    try {
                        // The flag goes between scenario and options, where case 11 of onTransact
                        // reads it.
                        data.writeInt(restartFlag);
                        data.writeString(options);
                        remote.transact(11, data, reply, 0);
                        reply.readException();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Sends code 4 with only the interface token.
             */
            @Override
            public final void stopEngine() throws RemoteException {
                flowA = (flowB + 83) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // getPackedPositionType(0L) gives 0 for a group position and argb of all zeros
                    // is 0, so length is 35 and offset 7.
                    int length = ExpandableListView.getPackedPositionType(0L) + 35;
                    byte offset = (byte) (Color.argb(0, 0, 0, 0) + 7);
                    Object[] descriptor = new Object[1];
                    decodeDescriptor("",
                            length, offset, descriptor);
                    data.writeInterfaceToken(((String) descriptor[0]).intern());
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowB + 9;
                flowA = step % 128;
                if (step % 2 == 0) {
                    int crash = 62 / 0;
                }
            }

            /**
             * Sends code 10 with the four strings taken from args[1] to args[4]; args[0] is the
             * calling Proxy.
             */
            private static Object startServiceImpl(Object[] args) {
                try {
                    Proxy proxy = (Proxy) args[0];
                    String config = (String) args[1];
                    String identity = (String) args[2];
                    String credentials = (String) args[3];
                    String options = (String) args[4];
                    flowB = (flowA + 67) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34;
                        // The key repeat delay shifted by 16 is 0, giving offset 7, and a positive
                        // elapsed real time gives length 35.
                        byte offset = (byte) (7 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Object[] descriptor = new Object[1];
                        decodeDescriptor("",
                                length, offset, descriptor);
                        data.writeInterfaceToken(((String) descriptor[0]).intern());
                        data.writeString(config);
                        data.writeString(identity);
                        data.writeString(credentials);
                        data.writeString(options);
                        // The Impl methods are static, so they send through the Proxy taken from
                        // args rather than through this.
                        proxy.remote.transact(10, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    flowB = (flowA + 119) % 128;
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Builds a method name from a running sum over the name bytes.
            private static void decodeName(int seed, short offset, int size, Object[] out) {
                // Reading starts at offset * 2 + 4 with a start value of 77 - seed * 5, and size
                // sets the output count, 1 - size * 3. Example: seed 2, offset 1 and size -1 start
                // at index 6 with value 67 and produce 4 bytes.
                int position = offset * 2 + 4;
                int value = 77 - seed * 5;
                byte[] bytes = nameBytes;
                // A size of 0 gives one byte; a positive size makes the count zero or negative,
                // and allocating a negative count throws.
                int count = 1 - size * 3;
                byte[] result = new byte[count];
                int written;
                if (bytes == null) {
                    value = position + value;
                    position++;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    int next = written + 1;
                    // Each output byte is the running total so far: the start value first, then
                    // that value plus bytes[position], then plus the next byte, and so on, each
                    // truncated to a byte.
                    result[written] = (byte) value;
                    if (next == count) {
                        // new String(bytes, 0) uses high byte 0, so each byte b becomes the
                        // character b & 0xFF.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += bytes[position];
                    position++;
                    written = next;
                }
            }

            /**
             * Resets the name bytes and nameSeed together; the static block calls it once, and a
             * later call restores the same two values.
             */
            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 155;
            }

            /**
             * Same unchecked-rethrow helper as in Stub, used by the Impl methods, decodeDescriptor
             * and startTests.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Implementation that does nothing: every void method returns at once, isAlive reports false
     * and asBinder returns null, so an instance has no binder to pass to another process.
     */
    class Default implements IBridgeService {
        @Override
        public void ChangeUser(String user, String key) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void cancelSequence() throws RemoteException {}

        @Override
        public void deleteAllResult() throws RemoteException {}

        @Override
        public void deleteResultWithId(long[] ids) throws RemoteException {}

        @Override
        public void enableLocalHistory() throws RemoteException {}

        @Override
        public void exportDataConso(long since) throws RemoteException {}

        @Override
        public void exportResults(int format, int[] ids, int mode) throws RemoteException {}

        @Override
        public void getAllSaveResult() throws RemoteException {}

        @Override
        public void getAllSaveResultID() throws RemoteException {}

        @Override
        public void getBrowsingConfig() throws RemoteException {}

        @Override
        public void getPoolList() throws RemoteException {}

        @Override
        public void getSaveResultWithId(long id) throws RemoteException {}

        @Override
        public void gpsActive(int state) throws RemoteException {}

        @Override
        public void importResults(String data) throws RemoteException {}

        @Override
        public boolean isAlive() throws RemoteException {
            return false;
        }

        @Override
        public void register(IBridgeActivity activity) throws RemoteException {}

        @Override
        public void saveResultCount() throws RemoteException {}

        @Override
        public void sendEnvironmentMetadata(String metadata) throws RemoteException {}

        @Override
        public void sendSaveResultQ() throws RemoteException {}

        @Override
        public void startService(String config, String identity, String credentials, String options) throws RemoteException {}

        @Override
        public void startTests(String config, String scenario, boolean restart, String options) throws RemoteException {}

        @Override
        public void stopEngine() throws RemoteException {}
    }
}
