/*
 * Defines a Binder IPC contract of 38 void calls whose arguments are ints, longs, doubles,
 * booleans and strings, along with the usual Stub and Proxy pair that carries those calls between
 * processes. A holder of a Proxy writes an interface token and the arguments into a Parcel and
 * calls transact with a fixed code from 1 to 38. The receiving Stub's onTransact checks the token,
 * reads the arguments back in the same order and calls the matching abstract method, which a
 * subclass supplies. Neither side stores the token as a literal: Stub builds it with decodeString
 * and Proxy with decodeBuffer, and both reach helper methods by reflection through a shared method
 * cache. Static sequence counters in both classes are updated on most calls and are shared by all
 * instances, and Default supplies empty bodies.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState5;
import com.jaldenia.lib.codec.DecodeState7;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Every method returns void and declares RemoteException, so a Proxy caller learns of a transport
 * failure or a remote exception only by a throw, never through a return value.
 */
public interface IBridgeActivity extends IInterface
{

    String DESCRIPTOR = "";

    /**
     * Carried by transaction code 37: the id goes first as an int and the result follows as a
     * string, and Stub case 37 reads them back in that order.
     */
    void browseFinish(int id, String result) throws RemoteException;

    /**
     * Carried by code 27 as int, string, int; the trailing step comes after the string, so both
     * sides must keep this order or the string read would consume the wrong bytes.
     */
    void browsingStep(int id, String payload, int step) throws RemoteException;

    /**
     * Carried by code 17 as string, int, string, the only call that begins with a string followed
     * by an int.
     */
    void changeConfig(String name, int mode, String value) throws RemoteException;

    /**
     * Carried by code 35 as an int id followed by a string result.
     */
    void downloadFinish(int id, String result) throws RemoteException;

    /**
     * Carried by code 8; the delay is written with writeLong and read with readLong, so it keeps
     * the full 64-bit range.
     */
    void getDelayRemaining(int id, long delay) throws RemoteException;

    /**
     * Carried by code 29 as an int id followed by a string.
     */
    void getDeviceInfo(int id, String info) throws RemoteException;

    /**
     * Carried by code 10 with a single string and no id.
     */
    void getEngineInfo(String info) throws RemoteException;

    /**
     * Carried by code 11 with a single string, laid out exactly like code 10 but routed to a
     * different method.
     */
    void getEngineInfoInfraCheck(String info) throws RemoteException;

    /**
     * Carried by code 3 with one int; the Proxy reaches it through dispatch, which selects
     * proxyGetEvent.
     */
    void getEvent(int event) throws RemoteException;

    /**
     * Carried by code 12 as three ints in the order id, event, errorCode.
     */
    void getEventAndErrorCode(int id, int event, int errorCode) throws RemoteException;

    /**
     * Carried by code 4 as int, long, two booleans each sent as the int 1 or 0, and a final int.
     */
    void getGlobalStats(int id, long total, boolean flag, boolean otherFlag, int count) throws RemoteException;

    /**
     * Carried by code 13 as two ints.
     */
    void getHniProgress(int id, int progress) throws RemoteException;

    /**
     * Carried by code 26 as an int id followed by a string.
     */
    void getLocationInfo(int id, String info) throws RemoteException;

    /**
     * Carried by code 2 as an int followed by three longs, read back in declaration order.
     */
    void getNewDataConso(int id, long first, long second, long third) throws RemoteException;

    /**
     * Carried by code 15 with one int; the Proxy routes it through dispatch to
     * proxyGetNextTestType.
     */
    void getNextTestType(int type) throws RemoteException;

    /**
     * Carried by code 20 as an int id followed by a string.
     */
    void getPoolList(int id, String pools) throws RemoteException;

    /**
     * Carried by code 14 as an int id followed by a string.
     */
    void getResultTest(int id, String result) throws RemoteException;

    /**
     * Carried by code 7: the boolean is written as 1 or 0 and then the step int.
     */
    void getStepCancel(boolean cancelled, int step) throws RemoteException;

    /**
     * Carried by code 9 as an int followed by a long.
     */
    void insertResultTimer(int id, long time) throws RemoteException;

    /**
     * Carried by code 38, the highest code the Stub's switch handles.
     */
    void latencyFinish(int id, String result) throws RemoteException;

    /**
     * Carried by code 16 with a single string.
     */
    void networkDeviceChanged(String device) throws RemoteException;

    /**
     * Carried by code 5 as an int followed by a long.
     */
    void saveResultCount(int id, long count) throws RemoteException;

    /**
     * Carried by code 22 as an int id followed by a string.
     */
    void saveResultFromDb(int id, String result) throws RemoteException;

    /**
     * Carried by code 6 as an int id followed by a string.
     */
    void saveResultFromDbById(int id, String result) throws RemoteException;

    /**
     * Carried by code 23; the Proxy routes it through dispatch to proxySaveResultIDFromDb.
     */
    void saveResultIDFromDb(int id, String result) throws RemoteException;

    /**
     * Carried by code 21 as three strings in parameter order, with no int id.
     */
    void sethashTag(String hashTag, String key, String value) throws RemoteException;

    /**
     * Carried by code 24 as an int id followed by a string.
     */
    void speedTestDownloadData(int id, String payload) throws RemoteException;

    /**
     * Carried by code 34 as an int id followed by a string.
     */
    void speedTestLatencyUpdate(int id, String payload) throws RemoteException;

    /**
     * Carried by code 25 as an int id followed by a string.
     */
    void speedTestUploadData(int id, String payload) throws RemoteException;

    /**
     * Carried by code 33 as an int followed by a long.
     */
    void updateBrowsingTimeBeforeNextUrl(int id, long time) throws RemoteException;

    /**
     * Carried by code 1 with the boolean sent as an int; the Proxy routes it through dispatch to
     * proxyUpdateEngineStatus.
     */
    void updateEngineStatus(boolean running) throws RemoteException;

    /**
     * Carried by code 30; the Proxy routes it through dispatch to proxyUpdateStreaming.
     */
    void updateStreaming(int id, String payload) throws RemoteException;

    /**
     * Carried by code 28 as an int id followed by a string.
     */
    void updateStreamingFinish(int id, String result) throws RemoteException;

    /**
     * Carried by code 31 as int, long and three doubles, the widest argument list in the contract.
     */
    void updateStreamingProgress(int id, long time, double first, double second, double third) throws RemoteException;

    /**
     * Carried by code 32 as an int followed by a long.
     */
    void updateStreamingTimeBeforeNextResolution(int id, long time) throws RemoteException;

    /**
     * Carried by code 19 with the boolean sent as one int, which Stub case 19 turns back into true
     * for any nonzero value.
     */
    void updateTestStatus(boolean running) throws RemoteException;

    /**
     * Carried by code 18 as two ints; the Proxy routes it through dispatch to
     * proxyUpdateTestTotal.
     */
    void updateTestTotal(int id, int total) throws RemoteException;

    /**
     * Carried by code 36; the Proxy routes it through dispatch to proxyUploadFinish.
     */
    void uploadFinish(int id, String result) throws RemoteException;

    /**
     * Server side of the contract: as a Binder it receives transactions and turns each into a call
     * on the abstract interface methods, which a concrete subclass implements. It also converts a
     * raw IBinder into the interface for callers.
     */
    abstract class Stub extends Binder implements IBridgeActivity
    {

        /**
         * Byte source read by decodeMethodName; initStringData assigns it from the static block
         * before any decode can run.
         */
        private static byte[] stringData = null;
        private static int stringKey = 0;
        /**
         * Counters touched by decodeString as it works; each new value is taken modulo 128, so it
         * stays within 0..127 while the values added are non-negative.
         */
        private static int decodeSeq;
        private static int decodeSeqNext;
        /**
         * Counters shared by asInterface, asBinder and onTransact; they are static, so every Stub
         * instance and every calling thread updates the same pair.
         */
        private static int callSeq;
        private static int callSeqNext;
        /**
         * Four 16-bit keys set in the static block: decodeString XORs roundKey0 and roundKey2 with
         * a fixed long and keeps the low 16 bits, while it passes roundKey1 and roundKey3
         * unchanged to the reflective round helper.
         */
        private static char roundKey2;
        private static char roundKey3;
        private static char roundKey0;
        private static char roundKey1;

        /**
         * initStringData runs first so stringData is set before anything else. The static block
         * finishes before any Stub is constructed, so the keys are in place when the constructor
         * decodes the descriptor.
         */
        static
        {
            initStringData();
            decodeSeq = 0;
            decodeSeqNext = 1;
            callSeq = 0;
            callSeqNext = 1;
            roundKey2 = '\ucb65';
            roundKey3 = '\u6cf9';
            roundKey0 = '\u30ff';
            roundKey1 = '\u1fbd';
        }

        /**
         * Registers this object as the local implementation under the decoded descriptor through
         * attachInterface; that is what lets queryLocalInterface in asInterface hand back this
         * object directly when caller and Stub share a process.
         */
        public Stub()
        {
            // The length is 36 plus a platform value shifted right by 16. decodeString keeps that
            // many leading characters, and new String throws if the decoded buffer is shorter than
            // this.
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36;
            Object[] out = new Object[1];
            decodeString("", length, out);
            // intern() returns the canonical instance of the decoded text, so repeated decodes of
            // the same descriptor yield one shared String object.
            attachInterface(this, ((String) out[0]).intern());
        }

        /**
         * Resolves a binder to the interface. A same-process Stub registered under the descriptor
         * is returned as is, and any other binder is wrapped in a new Proxy that marshals each
         * call. For a null binder no Proxy is created.
         */
        public static IBridgeActivity asInterface(IBinder binder)
        {
            if (binder == null)
            {
                // Advances the shared call counter; the modulo keeps callSeq within 0..127.
                int seq = callSeqNext + 27;
                callSeq = seq % 128;
                if (seq % 2 != 0)
                {
                    throw null;
                }
                return null;
            }
            // The descriptor is decoded again here with its own length expression. It has to equal
            // the one given to attachInterface in the constructor, or a same-process lookup misses
            // and the caller gets a Proxy instead of the Stub.
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 36;
            Object[] out = new Object[1];
            decodeString("", length, out);
            // For a binder living in another process, queryLocalInterface returns null, so that
            // path always ends with a Proxy.
            IInterface local = binder.queryLocalInterface(((String) out[0]).intern());
            // A local object registered under the same descriptor but not implementing this
            // interface is not cast; it also falls through to the Proxy.
            if (local != null && local instanceof IBridgeActivity)
            {
                return (IBridgeActivity) local;
            }
            // The Proxy keeps the binder and sends every later call through its transact.
            Proxy proxy = new Proxy(binder);
            callSeq = (callSeqNext + 15) % 128;
            return proxy;
        }

        /**
         * Decodes an obfuscated string; the first {@code length} chars are stored in out[0].
         */
        private static void decodeString(String input, int length, Object[] out)
        {
            // Every throwable, including checked ones rethrown from the reflective calls, ends at
            // rethrowUnchecked, which is why this method needs no throws clause.
            try
            {
                // Characters are consumed two at a time, so the input length must be even; an odd
                // last character makes the read after index++ go out of range. A null input would
                // leave chars null and fail at chars.length.
                char[] chars = (char[]) (input != null ? input.toCharArray() : input);
                // DecodeState5 carries the read position. This loop reads state.index but never
                // increments it itself, so moving to the next block depends on the reflective call
                // made after each block.
                DecodeState5 state = new DecodeState5();
                // The output buffer is the same size as the input, and each block is written back
                // at the index it was read from.
                char[] decoded = new char[chars.length];
                state.index = 0;
                char[] block = new char[2];
                // Each pass of the outer loop handles one two-character block and leaves once
                // state.index reaches the input length.
                outer: while (true)
                {
                    int index = state.index;
                    if (index >= chars.length)
                    {
                        break;
                    }
                    // Counter update only; it does not influence the decoded characters.
                    decodeSeqNext = (decodeSeq + 119) % 128;
                    block[0] = chars[index];
                    index++;
                    block[1] = chars[index];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It turns
                    // negative after the second round, 58224 − 40503 = 17721 and 17721 − 40503 =
                    // −22782, and the negative int is mixed in as is.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true)
                    {
                        // Sixteen rounds per block. Each round first replaces the high half and
                        // then the low half, and this order matters because the low-half step
                        // reads the newly computed high value.
                        if (round < 16)
                        {
                            char high = block[1];
                            char low = block[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + k), where k is the low 16 bits of roundKey0 XOR the long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (roundKey0 ^ 0x96f31ca56cfd13deL);
                            // low is a char, so it is zero-extended before the shift, and >>> and
                            // >> give the same result here.
                            int shifted = low >>> 5;
                            char key = IBridgeActivity.Stub.roundKey1;
                            Map cache;
                            char nextHigh;
                            try
                            {
                                // The helper receives four ints in the order current high, mixed,
                                // shifted, key, and returns the new high half boxed as a
                                // Character.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The looked-up Method is cached in a shared map under a fixed
                                // integer key, so the class lookup and name decode run only while
                                // that key is absent. Both round steps use key 406181795 and
                                // therefore share one Method.
                                cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(406181795);
                                if (method == null)
                                {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // The target class comes from invokeIntIntChar with three
                                    // values built from platform calls, and its method name comes
                                    // from decodeMethodName. The method must be public, because
                                    // getMethod only finds public members.
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(722
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 18, (char) (ExpandableListView.getPackedPositionChild(0L) + 21899));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    // getMethod throws NoSuchMethodException if no public method
                                    // with that name takes exactly four int parameters; the catch
                                    // below stores that exception.
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(406181795, method);
                                }
                                // invoke with a null receiver requires the target to be static.
                                // Its boxed Character result is unboxed to become the new high
                                // half.
                                nextHigh = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                error = thrown;
                                break;
                            }
                            // The new high half is stored before the low-half step so that step
                            // reads it from the local variable and the block stays consistent.
                            block[1] = nextHigh;
                            char currentLow = block[0];
                            // The same mixing as the high step, fed with the new high half and the
                            // low 16 bits of roundKey2 XOR the constant.
                            int mixedHigh = nextHigh + sum ^ (nextHigh << 4) + (char) (int) (roundKey2 ^ 0x96f31ca56cfd13deL);
                            int shiftedHigh = nextHigh >>> 5;
                            char secondKey = IBridgeActivity.Stub.roundKey3;
                            char nextLow;
                            try
                            {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                // Reuses the Method cached by the first step whenever it is
                                // present. The fallback lookup mirrors the one above, with the
                                // class argument built from different platform calls.
                                Object method = cache.get(406181795);
                                if (method == null)
                                {
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(721 - View.resolveSizeAndState(0, 0, 0),
                                            19 - Color.red(0), (char) (KeyEvent.keyCodeFromString("") + 21898));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(406181795, method);
                                }
                                nextLow = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                error = thrown;
                                break;
                            }
                            // Storing the new low half completes the round; the sum is then
                            // reduced and the round count increased.
                            block[0] = nextLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the block is copied into decoded at state.index and
                        // state.index + 1, the same slots it was read from.
                        int position = state.index;
                        decoded[position] = block[0];
                        decoded[position + 1] = block[1];
                        try
                        {
                            // Both arguments are the same DecodeState5. The helper takes two
                            // Objects, and its return value is ignored, so only its effect on the
                            // state matters.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1602304721);
                            if (method == null)
                            {
                                Class type = (Class) ObfuscatedBytes.invokeIntIntChar(Color.argb(0, 0, 0, 0) + 425,
                                        27 - TextUtils.getOffsetAfter("", 0),
                                        (char) (View.MeasureSpec.getSize(0) + 798));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                // This lookup passes second unchanged as the third argument,
                                // unlike the round helpers, which pass second + 1, so a different
                                // name is built.
                                decodeMethodName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1602304721, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Moves on to the next block; the outer loop checks again whether
                            // state.index has reached the end of the input.
                            continue outer;
                        }
                        catch (Throwable thrown)
                        {
                            error = thrown;
                        }
                        break;
                    }
                    // getCause unwraps the exception a reflective target threw, so the caller sees
                    // the original type rather than InvocationTargetException. An error that has
                    // no cause is thrown as is.
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }
                // Only the first length characters become the result; a length of 36, for example,
                // needs an input of at least 36 characters, which is 18 blocks.
                String result = new String(decoded, 0, length);
                int seq = decodeSeq + 67;
                decodeSeqNext = seq % 128;
                if (seq % 2 == 0)
                {
                    throw null;
                }
                // out[0] is assigned only once decoding has completed normally, so callers never
                // see a partial result.
                out[0] = result;
            }
            catch (Throwable thrown)
            {
                // rethrowUnchecked always throws, and the throw keyword here only satisfies the
                // compiler's reachability check.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The Stub is itself the Binder, so asBinder returns this object after updating the shared
         * counters.
         */
        @Override
        public IBinder asBinder()
        {
            int seq = (callSeq = (callSeqNext + 81) % 128) + 65;
            callSeqNext = seq % 128;
            if (seq % 2 == 0)
            {
                throw null;
            }
            return this;
        }

        /**
         * Runs for every incoming transaction. It decodes the descriptor, checks the caller's
         * token on ordinary codes, reads the arguments in the order the Proxy wrote them, calls
         * the subclass method, and writes a success header into reply. Binder threads call it, so
         * implementations can be invoked concurrently.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // The parity of the advanced counter decides which of two length expressions is used
            // to decode the descriptor below.
            int seq = callSeq + 109;
            callSeqNext = seq % 128;
            int parity = seq % 2;
            // value starts as false and serves as the false outcome of the boolean reads in cases
            // 1 and 7; case 19 is the only place it is set to true.
            boolean value = false;
            String descriptor;
            // Leaving this labeled block early skips the second counter update and the interface
            // check; that happens only for codes of 0 or below.
            check:
            {
                if (parity == 0)
                {
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 24) * 113;
                    Object[] out = new Object[1];
                    decodeString("", length, out);
                    descriptor = ((String) out[0]).intern();
                    if (code <= 0)
                    {
                        break check;
                    }
                }
                else
                {
                    // Decodes the descriptor using 36 plus a platform value shifted right by 16,
                    // the same form of length expression the constructor uses.
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36;
                    Object[] out = new Object[1];
                    decodeString("", length, out);
                    descriptor = ((String) out[0]).intern();
                    if (code <= 0)
                    {
                        break check;
                    }
                }
                // Counter update that runs for positive codes before the interface check.
                int next = callSeq + 91;
                callSeqNext = next % 128;
                if (next % 2 == 0)
                {
                    throw null;
                }
                // Codes from 1 to 16777215 (0x00FFFFFF, Binder's LAST_CALL_TRANSACTION) must carry
                // the token. enforceInterface reads the token the caller wrote first and throws
                // SecurityException when it differs from descriptor.
                if (code <= 16777215)
                {
                    data.enforceInterface(descriptor);
                }
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; for that code the descriptor is written
            // back to the caller instead of dispatching to a method.
            if (code != 1598968902)
            {
                switch (code)
                {
                    // readInt() != 0 turns the Proxy's 1 or 0 back into a boolean, and any nonzero
                    // int counts as true.
                    case 1:
                        updateEngineStatus(data.readInt() != 0 ? true : value);
                        // The success header is written only after the implementation returns
                        // normally; Proxy's readException consumes it before the call returns on
                        // the other side.
                        reply.writeNoException();
                        break;
                    case 2:
                        // Java evaluates arguments left to right, so the int and the three longs
                        // are read in exactly the order the Proxy wrote them.
                        getNewDataConso(data.readInt(), data.readLong(), data.readLong(), data.readLong());
                        reply.writeNoException();
                        break;
                    case 3:
                        getEvent(data.readInt());
                        reply.writeNoException();
                        break;
                    case 4:
                        // Mirrors Proxy.getGlobalStats. For example, the stream 7, 500L, 1, 0, 3
                        // produces getGlobalStats(7, 500, true, false, 3).
                        getGlobalStats(data.readInt(), data.readLong(), data.readInt() != 0,
                                data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        break;
                    case 5:
                        saveResultCount(data.readInt(), data.readLong());
                        reply.writeNoException();
                        break;
                    case 6:
                        // readString returns null when the Proxy wrote a null string, so
                        // implementations of the string-taking methods may receive null.
                        saveResultFromDbById(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 7:
                        // Mirrors Proxy.getStepCancel. For example, the stream 0, 3 produces
                        // getStepCancel(false, 3).
                        getStepCancel(data.readInt() != 0 ? true : value, data.readInt());
                        reply.writeNoException();
                        break;
                    case 8:
                        getDelayRemaining(data.readInt(), data.readLong());
                        reply.writeNoException();
                        break;
                    case 9:
                        insertResultTimer(data.readInt(), data.readLong());
                        reply.writeNoException();
                        break;
                    case 10:
                        getEngineInfo(data.readString());
                        reply.writeNoException();
                        break;
                    case 11:
                        getEngineInfoInfraCheck(data.readString());
                        reply.writeNoException();
                        break;
                    case 12:
                        getEventAndErrorCode(data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        break;
                    case 13:
                        getHniProgress(data.readInt(), data.readInt());
                        reply.writeNoException();
                        break;
                    case 14:
                        getResultTest(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 15:
                        getNextTestType(data.readInt());
                        reply.writeNoException();
                        break;
                    case 16:
                        networkDeviceChanged(data.readString());
                        reply.writeNoException();
                        break;
                    case 17:
                        // Reads string, int, string, matching the Proxy's write order for
                        // changeConfig.
                        changeConfig(data.readString(), data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 18:
                        updateTestTotal(data.readInt(), data.readInt());
                        reply.writeNoException();
                        break;
                    case 19:
                        // Any nonzero int sets value to true before the call; a 0 leaves it false.
                        if (data.readInt() != 0)
                        {
                            callSeq = (callSeqNext + 117) % 128;
                            value = true;
                        }
                        updateTestStatus(value);
                        reply.writeNoException();
                        break;
                    case 20:
                        getPoolList(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 21:
                        // The three strings are read in parameter order; swapping two of them on
                        // either side would silently exchange the values.
                        sethashTag(data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        break;
                    case 22:
                        saveResultFromDb(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 23:
                        saveResultIDFromDb(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 24:
                        speedTestDownloadData(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 25:
                        speedTestUploadData(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 26:
                        getLocationInfo(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 27:
                        // The step int is read after the string, matching the Proxy's order for
                        // browsingStep.
                        browsingStep(data.readInt(), data.readString(), data.readInt());
                        reply.writeNoException();
                        break;
                    case 28:
                        updateStreamingFinish(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 29:
                        getDeviceInfo(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 30:
                        updateStreaming(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 31:
                        // Reads an int, a long and three doubles, 36 bytes of payload plus the
                        // token.
                        updateStreamingProgress(data.readInt(), data.readLong(), data.readDouble(),
                                data.readDouble(), data.readDouble());
                        reply.writeNoException();
                        // Counter update that runs only after a progress call completes.
                        callSeq = (callSeqNext + 77) % 128;
                        break;
                    case 32:
                        updateStreamingTimeBeforeNextResolution(data.readInt(), data.readLong());
                        reply.writeNoException();
                        break;
                    case 33:
                        updateBrowsingTimeBeforeNextUrl(data.readInt(), data.readLong());
                        reply.writeNoException();
                        break;
                    case 34:
                        speedTestLatencyUpdate(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 35:
                        downloadFinish(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 36:
                        uploadFinish(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 37:
                        browseFinish(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    case 38:
                        latencyFinish(data.readInt(), data.readString());
                        reply.writeNoException();
                        break;
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
                // true tells the Binder framework that this code was handled and the reply is
                // complete.
                return true;
            }
            // Answers INTERFACE_TRANSACTION with the descriptor decoded above; the caller's token
            // is not checked for this code.
            reply.writeString(descriptor);
            return true;
        }

        /**
         * Decodes the name of a reflectively looked-up method into out[0].
         */
        private static void decodeMethodName(short first, short second, int third, Object[] out)
        {
            // The first byte of the result is 115 minus third; every shown caller passes either 0
            // or 1 as third.
            int value = 115 - third;
            byte[] source = stringData;
            // last is the index of the final byte, so the result has first × 3 + 1 bytes; for
            // example, first 2 gives last 6 and seven bytes. All three shown callers pass first as
            // 0, which gives a single byte.
            int last = first * 3;
            // The index in source of the first byte that is read; it advances by one per later
            // byte.
            int position = second * 2 + 4;
            byte[] bytes = new byte[last + 1];
            int index;
            if (source == null)
            {
                value = -value + last;
                position++;
                index = 0;
            }
            else
            {
                index = 0;
            }
            // Each byte after the first is the previous value minus the next source byte, a
            // running difference. The loop stops right after writing index last, so source is read
            // last times.
            while (true)
            {
                bytes[index] = (byte) value;
                if (index == last)
                {
                    // new String(bytes, 0) is the hibyte constructor: each char is (0 << 8) | (b &
                    // 0xFF), so bytes map to chars 0..255 without any charset.
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value = -source[position] + value;
                position++;
            }
        }

        /**
         * Assigns the byte source and key for Stub. Because it is public it can run again later,
         * replacing stringData for every subsequent name decode.
         */
        public static void initStringData()
        {
            stringData = new byte[]{};
            stringKey = 79;
        }

        /**
         * Generic sneaky throw. The cast to T is erased, so a checked exception escapes without
         * being declared, and the RuntimeException return type lets callers write throw
         * rethrowUnchecked(t) where the compiler expects a value or a throw.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Client side of the contract. It wraps a remote IBinder, and each interface method
         * marshals its arguments into a Parcel and transacts with the code the Stub's switch
         * expects; seven of the methods take a detour through dispatch.
         */
        public static final class Proxy implements IBridgeActivity
        {
            /**
             * Byte source read by decodeLookupName; initStringData assigns it from the static
             * block.
             */
            private static byte[] stringData = null;
            /**
             * Masked with 6 and with 5 in decodeBuffer to build decodeLookupName arguments. The
             * static block sets it to 0 and initStringData then replaces that with 251, so 251 & 6
             * = 2 and 251 & 5 = 1 are the values in effect.
             */
            private static int stringKey;
            /**
             * Sixteen-bit table that decodeBuffer reads on the path where byteData is null.
             */
            private static short[] shortData;
            /**
             * Counters updated inside decodeBuffer; the parity of the advanced value chooses
             * between pairs of code paths there.
             */
            private static int decodeSeq;
            private static int decodeSeqNext;
            /**
             * Counters updated by nearly every Proxy method, kept within 0..127 by the modulo.
             * They are static, so all Proxy instances share them.
             */
            private static int _dataReplySeq;
            private static int _dataSeq;
            /**
             * Fixed ints mixed into decodeBuffer: indexOffset shifts table indexes, byteTable
             * enters the length calculation, and stepKey is passed to the character helper.
             * Changing any of them changes the token that is written.
             */
            private static int indexOffset;
            private static int byteTable;
            private static int stepKey;
            /**
             * Byte table read by decodeBuffer, both for computing the length and for producing
             * each character after the first.
             */
            private static byte[] byteData;
            /**
             * The binder every call is sent to; it is assigned only in the constructor, and
             * asBinder returns it.
             */
            private IBinder remote;

            /**
             * stringKey is set to 0 and initStringData then overwrites it with 251. Swapping those
             * two statements would leave it at 0 and change every mask decodeBuffer takes from it.
             */
            static
            {
                stringKey = 0;
                initStringData();
                decodeSeq = 0;
                decodeSeqNext = 1;
                _dataReplySeq = 0;
                _dataSeq = 1;
                indexOffset = -1891753165;
                byteTable = -1451283763;
                stepKey = -1848510073;
                byteData = new byte[]{};
            }

            /**
             * asInterface returns before constructing a Proxy when its binder is null, so that
             * path never stores a null here.
             */
            public Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            /**
             * Body of getNextTestType, reached through dispatch with args {proxy, type}. The int
             * is read through Number, so any boxed numeric type is accepted, and a wrong element
             * type throws ClassCastException.
             */
            private static Object proxyGetNextTestType(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    int type = ((Number) args[1]).intValue();
                    _dataReplySeq = (_dataSeq + 21) % 128;
                    // Both Parcels come from the platform pool and are handed back by the finally
                    // block below.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try
                    {
                        // The five keys combine fixed constants with small terms from platform
                        // calls on constant arguments. Every Proxy method builds them from
                        // different calls, but the decoded token must equal the Stub's descriptor
                        // for enforceInterface to accept it.
                        int key0 = TextUtils.getCapsMode("", 0, 0) - 950981353;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int key1 = -641796599 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int key2 = TextUtils.getTrimmedLength("") - 7;
                        short key3 = (short) TextUtils.indexOf("", "", 0, 0);
                        byte key4 = (byte) (MotionEvent.axisFromString("") + 1);
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        // The token has to be written first, because enforceInterface on the Stub
                        // side reads it before any argument.
                        data.writeInterfaceToken(((String) out[0]).intern());
                        data.writeInt(type);
                        // Code 15 with flags 0 makes a synchronous call: the calling thread waits
                        // until the Stub's onTransact has finished.
                        proxy.remote.transact(15, data, reply, 0);
                        // Reads the header the Stub wrote, and rethrows on this side an exception
                        // that the remote reported.
                        reply.readException();
                    }
                    finally
                    {
                        // Reply is recycled and then data, even when transact or readException
                        // throws. Neither Parcel may be used after recycle.
                        reply.recycle();
                        data.recycle();
                    }
                    int seq = _dataSeq + 49;
                    _dataReplySeq = seq % 128;
                    if (seq % 2 != 0)
                    {
                        throw null;
                    }
                    // The null return stands for void; dispatch passes it back, and the interface
                    // methods ignore it.
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Body of getEvent, selected by dispatch case 2. It sends the single event int with
             * code 3, which Stub case 3 reads with readInt.
             */
            private static Object proxyGetEvent(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    int event = ((Number) args[1]).intValue();
                    // Counter update before any Parcel is taken; it also happens when the later
                    // transact fails.
                    _dataSeq = (_dataReplySeq + 13) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try
                    {
                        int key0 = View.resolveSizeAndState(0, 0, 0) - 950981353;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int key1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 641796600;
                        int key2 = -7 - View.getDefaultSize(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        short key3 = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte key4 = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                        data.writeInt(event);
                        // Synchronous transact with code 3; a dead remote surfaces here as a
                        // RemoteException (DeadObjectException).
                        proxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                    }
                    finally
                    {
                        reply.recycle();
                        data.recycle();
                    }
                    // Runs only after transact and readException succeed, because an exception
                    // leaves through the finally block first.
                    _dataSeq = (_dataReplySeq + 21) % 128;
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Body of updateStreaming, selected by dispatch case 3. It sends the int id and then
             * the string with code 30.
             */
            private static Object proxyUpdateStreaming(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    int id = ((Number) args[1]).intValue();
                    String payload = (String) args[2];
                    _dataSeq = (_dataReplySeq + 31) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try
                    {
                        int key0 = TextUtils.indexOf("", '0') - 950981352;
                        int key1 = -641796600 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int key2 = -6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        short key3 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte key4 = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                        data.writeInt(id);
                        // writeString accepts null, and Stub case 30 then reads that null back
                        // with readString.
                        data.writeString(payload);
                        // Code 30 has to match case 30 in Stub.onTransact, which reads the int
                        // before the string.
                        proxy.remote.transact(30, data, reply, 0);
                        reply.readException();
                    }
                    finally
                    {
                        reply.recycle();
                        data.recycle();
                    }
                    int seq = _dataReplySeq + 103;
                    _dataSeq = seq % 128;
                    if (seq % 2 == 0)
                    {
                        int trap = 16 / 0;
                    }
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Routes a call to the matching proxy helper, selected from the given tokens.
             */
            public static Object dispatch(Object[] args, int methodToken, int marker, int effectiveToken)
            {
                // The switch value reduces to methodToken + marker. Checking all eight bit
                // combinations, the three bitwise terms weighted 614, −1228 and 614 together with
                // −613·marker and 615·methodToken give a + b in every bit position, and
                // effectiveToken cancels out.
                int notToken = ~methodToken;
                int mixed = ~(notToken | marker);
                int notMarker = ~marker;
                int notEffective = ~effectiveToken;
                Object result;
                switch ((~(methodToken | notEffective | marker) | ~(notToken | notMarker | notEffective)) * 614
                        + ((~(notToken | notEffective) | mixed | ~(notEffective | marker)) * -1228
                        + ((effectiveToken | mixed | ~(notMarker | methodToken)) * 614
                        + (marker * -613 + methodToken * 615))))
                {
                    // For example, updateTestTotal passes 909237870 and −909237869, whose sum is
                    // 1.
                    case 1:
                        result = proxyUpdateTestTotal(args);
                        break;
                    // getEvent passes 449388745 and −449388743, whose sum is 2.
                    case 2:
                        result = proxyGetEvent(args);
                        break;
                    // updateStreaming passes −642821961 and 642821964, whose sum is 3.
                    case 3:
                        result = proxyUpdateStreaming(args);
                        break;
                    // saveResultIDFromDb passes −102859404 and 102859408, whose sum is 4.
                    case 4:
                        result = proxySaveResultIDFromDb(args);
                        break;
                    // uploadFinish passes 1343947063 and −1343947058, whose sum is 5.
                    case 5:
                        result = proxyUploadFinish(args);
                        break;
                    // updateEngineStatus passes 243269096 and −243269090, whose sum is 6.
                    case 6:
                        result = proxyUpdateEngineStatus(args);
                        break;
                    // Any other sum lands here; getNextTestType's tokens 909964261 and −909964261
                    // sum to 0 and select this branch.
                    default:
                        result = proxyGetNextTestType(args);
                        break;
                }
                return result;
            }

            /**
             * Body of updateTestTotal, selected by dispatch case 1. It sends two ints with code 18
             * in the order id, total.
             */
            private static Object proxyUpdateTestTotal(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    int id = ((Number) args[1]).intValue();
                    int total = ((Number) args[2]).intValue();
                    _dataReplySeq = (_dataSeq + 51) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int key0 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 950981353;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int key1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 641796601;
                        int key2 = -7 - View.MeasureSpec.getMode(0);
                        short key3 = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        byte key4 = (byte) TextUtils.indexOf("", "", 0, 0);
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                        data.writeInt(id);
                        data.writeInt(total);
                        // Stub case 18 reads the two ints back in the same order they were
                        // written.
                        proxy.remote.transact(18, data, reply, 0);
                        reply.readException();
                    }
                    finally
                    {
                        reply.recycle();
                        data.recycle();
                    }
                    int seq = _dataSeq + 3;
                    _dataReplySeq = seq % 128;
                    if (seq % 2 != 0)
                    {
                        int trap = 12 / 0;
                    }
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Body of updateEngineStatus, selected by dispatch case 6. args[1] is unboxed from
             * Boolean, so a null element throws NullPointerException before any Parcel is written.
             */
            private static Object proxyUpdateEngineStatus(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    boolean running = (Boolean) args[1];
                    _dataReplySeq = (_dataSeq + 53) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // The labeled block sets flag to 0 and leaves early when running is false;
                    // otherwise it falls through, updates the counter and sets flag to 1.
                    int flag;
                    Throwable error;
                    write:
                    {
                        try
                        {
                            int key0 = -950981353 - (KeyEvent.getMaxKeyCode() >> 16);
                            int key1 = -641796600 - TextUtils.getTrimmedLength("");
                            int key2 = -8 - TextUtils.lastIndexOf("", '0');
                            short key3 = (short) (android.os.Process.myPid() >> 22);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte key4 = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Object[] out = new Object[1];
                            decodeBuffer(key0, key1, key2, key3, key4, out);
                            data.writeInterfaceToken(((String) out[0]).intern());
                            if (!running)
                            {
                                flag = 0;
                                break write;
                            }
                        }
                        catch (Throwable thrown)
                        {
                            // On failure both Parcels are recycled here and the error is rethrown.
                            // The outer catch only passes it through rethrowUnchecked, so each
                            // Parcel is recycled exactly once on this path.
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        _dataReplySeq = (_dataSeq + 69) % 128;
                        flag = 1;
                    }
                    try
                    {
                        // A single int follows the token, and Stub case 1 turns it back into a
                        // boolean with readInt() != 0.
                        data.writeInt(flag);
                        proxy.remote.transact(1, data, reply, 0);
                        reply.readException();
                    }
                    catch (Throwable thrown)
                    {
                        error = thrown;
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    // On success the Parcels are recycled here rather than in a finally block;
                    // each of the three paths out of this method recycles them exactly once.
                    reply.recycle();
                    data.recycle();
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Decodes the interface descriptor from the given keys into out[0].
             */
            private static void decodeBuffer(int key0, int key1, int key2, short key3, byte key4, Object[] out)
            {
                try
                {
                    // DecodeState7 carries the table position, the loop counter and the current
                    // and previous characters through the decode.
                    DecodeState7 state = new DecodeState7();
                    StringBuilder builder = new StringBuilder();
                    int tableKey = byteTable;
                    Throwable error;
                    // Every reflective failure breaks out of this block and skips the normal
                    // return. The code after the block unwraps the error and rethrows it.
                    failure:
                    {
                        int length;
                        try
                        {
                            // The first helper call receives (key2, byteTable) and returns the
                            // number of characters to produce; the result −1 sends the code to the
                            // tables below.
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = key2;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null)
                            {
                                Class type = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 967,
                                        18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) View.MeasureSpec.getMode(0));
                                // With stringKey at 251, first is 251 & 6 = 2 and second is 0, so
                                // decodeLookupName builds a one-byte name.
                                byte first = (byte) (stringKey & 6);
                                byte second = (byte) (first - 2);
                                Object[] nameOut = new Object[1];
                                decodeLookupName(first, second, (byte) second, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(name, parameterTypes);
                                cache.put(1821125251, method);
                            }
                            length = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            error = thrown;
                            break failure;
                        }
                        int lookupFailed;
                        // lookupFailed records whether the helper returned −1; it later also
                        // shifts the start position by one.
                        if (length == -1)
                        {
                            lookupFailed = 1;
                        }
                        else
                        {
                            lookupFailed = 0;
                        }
                        // (lookupFailed ^ 1) != 1 holds only when lookupFailed is 1, so the tables
                        // are consulted only after a −1 result, and any other value is used
                        // directly as the length.
                        if ((lookupFailed ^ 1) != 1)
                        {
                            // Each byte of byteData goes through a reflective helper that takes
                            // one int and returns a Byte, and the results are collected into a
                            // copy.
                            byte[] bytes = Proxy.byteData;
                            if (bytes != null)
                            {
                                int count = bytes.length;
                                byte[] copy = new byte[count];
                                int index = 0;
                                while (index < count)
                                {
                                    int seq = decodeSeqNext + 73;
                                    decodeSeq = seq % 128;
                                    if (seq % 2 != 0)
                                    {
                                        byte raw = bytes[index];
                                        byte decodedByte;
                                        try
                                        {
                                            Object[] args = {(int) raw};
                                            Map cache = ObfuscatedBytes.methodCache;
                                            Object method = cache.get(1494370294);
                                            if (method == null)
                                            {
                                                Class type = (Class) ObfuscatedBytes.invokeIntIntChar(1084
                                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                        20 - ExpandableListView.getPackedPositionGroup(0L),
                                                        (char) (KeyEvent.getDeadChar(0, 0) + 57153));
                                                // With stringKey at 251, first is 251 & 5 = 1 and
                                                // second is 0, which again gives a one-byte name.
                                                byte first = (byte) (stringKey & 5);
                                                byte second = (byte) (first - 1);
                                                Object[] nameOut = new Object[1];
                                                decodeLookupName(first, second, (byte) second, nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class);
                                                cache.put(1494370294, method);
                                            }
                                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable thrown)
                                        {
                                            error = thrown;
                                            break failure;
                                        }
                                        copy[index] = decodedByte;
                                    }
                                    else
                                    {
                                        byte raw = bytes[index];
                                        byte decodedByte;
                                        try
                                        {
                                            Object[] args = {(int) raw};
                                            Map cache = ObfuscatedBytes.methodCache;
                                            Object method = cache.get(1494370294);
                                            if (method == null)
                                            {
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                Class type = (Class) ObfuscatedBytes.invokeIntIntChar(1084 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                        (char) (57153 - TextUtils.getCapsMode("", 0, 0)));
                                                byte first = (byte) (stringKey & 5);
                                                byte second = (byte) (first - 1);
                                                Object[] nameOut = new Object[1];
                                                decodeLookupName(first, second, (byte) second, nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class);
                                                cache.put(1494370294, method);
                                            }
                                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable thrown)
                                        {
                                            error = thrown;
                                            break failure;
                                        }
                                        copy[index] = decodedByte;
                                        index++;
                                    }
                                }
                                // Only the local variable switches to the copy; the byteData field
                                // itself is not modified.
                                bytes = copy;
                            }
                            // With byte data available, a second helper call on (key1,
                            // indexOffset) returns an index into byteData, and the length is
                            // derived from the byte found there.
                            if (bytes != null)
                            {
                                // The byte looked up is taken from the original byteData field,
                                // not from the copy built above.
                                byte[] table = Proxy.byteData;
                                int offset = Proxy.indexOffset;
                                int position;
                                try
                                {
                                    Object[] args = new Object[2];
                                    args[1] = offset;
                                    args[0] = key1;
                                    Map cache = ObfuscatedBytes.methodCache;
                                    Object method = cache.get(1821125251);
                                    if (method == null)
                                    {
                                        Class type = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", '0', 0, 0) + 968,
                                                17 - TextUtils.indexOf("", '0', 0, 0),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                        byte first = (byte) (stringKey & 6);
                                        byte second = (byte) (first - 2);
                                        Object[] nameOut = new Object[1];
                                        decodeLookupName(first, second, (byte) second, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(name, parameterTypes);
                                        cache.put(1821125251, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown)
                                {
                                    error = thrown;
                                    break failure;
                                }
                                // The byte at position is XORed with the long constant and
                                // narrowed to a byte, then byteTable XOR the constant is added,
                                // and the sum is narrowed to a byte again, so the length lands in
                                // −128..127.
                                length = (byte) ((byte) (int) (table[position] ^ 0x36237299a97f2acbL)
                                        + (int) (byteTable ^ 0x36237299a97f2acbL));
                            }
                            else
                            {
                                // Without byte data, the length comes from shortData at key1 plus
                                // the low 32 bits of indexOffset XOR the constant, narrowed to a
                                // short.
                                length = (short) ((short) (int) (shortData[key1 + (int) (Proxy.indexOffset ^ 0x36237299a97f2acbL)]
                                        ^ 0x36237299a97f2acbL) + (int) (byteTable ^ 0x36237299a97f2acbL));
                            }
                        }
                        // A length of 0 or less produces no characters, and builder is returned
                        // without additions.
                        if (length > 0)
                        {
                            int seqBase = decodeSeq;
                            int seq = seqBase + 23;
                            decodeSeqNext = seq % 128;
                            int start;
                            int adjust;
                            // Counter parity selects which start formula is used; in both branches
                            // adjust equals lookupFailed.
                            if (seq % 2 == 0)
                            {
                                // indexOffset divided by the long 3901087706532227787 is 0, since
                                // the dividend's magnitude is far smaller, so the shift is by 0
                                // and start becomes (key1 >> length) − 5.
                                start = (key1 >> length) - 5 << (int) (Proxy.indexOffset / 3901087706532227787L);
                                if (lookupFailed == 0)
                                {
                                    seqBase += 121;
                                    decodeSeqNext = seqBase % 128;
                                    adjust = 0;
                                }
                                else
                                {
                                    adjust = 1;
                                }
                            }
                            else
                            {
                                // start is key1 + length − 2 plus the low 32 bits of indexOffset
                                // XOR the constant.
                                start = key1 + length - 2 + (int) (Proxy.indexOffset ^ 0x36237299a97f2acbL);
                                if (lookupFailed == 0)
                                {
                                    seqBase += 121;
                                    decodeSeqNext = seqBase % 128;
                                    adjust = 0;
                                }
                                else
                                {
                                    adjust = 1;
                                }
                            }
                            // Adding adjust moves the start one entry higher when the length came
                            // from a table rather than straight from the helper.
                            state.position = start + adjust;
                            int salt = Proxy.stepKey;
                            Object appended;
                            try
                            {
                                // The helper receives (state, key0, stepKey, builder) and returns
                                // the builder as an Object. The character in state.current is
                                // appended to it after the call, and that becomes the first
                                // character of the result.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = salt;
                                args[1] = key0;
                                args[0] = state;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(780804287);
                                if (method == null)
                                {
                                    int first = 572 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ObfuscatedBytes.invokeIntIntChar(first,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17,
                                            (char) (36747 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    Object[] nameOut = new Object[1];
                                    decodeLookupName(nameFirst, nameSecond, (byte) nameSecond, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    parameterTypes[3] = Object.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(780804287, method);
                                }
                                appended = ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                error = thrown;
                                break failure;
                            }
                            ((StringBuilder) appended).append(state.current);
                            // Seeds the running chain: every later character is built from the one
                            // before it.
                            state.previous = state.current;
                            byte[] bytes = Proxy.byteData;
                            if (bytes != null)
                            {
                                int count = bytes.length;
                                byte[] copy = new byte[count];
                                int index = 0;
                                while (index < count)
                                {
                                    int step = decodeSeqNext + 25;
                                    decodeSeq = step % 128;
                                    if (step % 2 != 0)
                                    {
                                        copy[index] = (byte) (int) (bytes[index] / 3901087706532227787L);
                                        continue;
                                    }
                                    copy[index] = (byte) (int) (bytes[index] ^ 0x36237299a97f2acbL);
                                    index++;
                                }
                                bytes = copy;
                            }
                            // fromBytes is 1 when byte data exists; it decides which table the
                            // loop reads.
                            int counter;
                            int fromBytes;
                            if (bytes != null)
                            {
                                counter = 1;
                                fromBytes = 1;
                            }
                            else
                            {
                                counter = 1;
                                fromBytes = 0;
                            }
                            // state.counter starts at 1 and the loop stops when it reaches length,
                            // so length − 1 characters follow the first; a length of 5, for
                            // example, runs counters 1 to 4 and yields five characters.
                            while (true)
                            {
                                state.counter = counter;
                                if (state.counter >= length)
                                {
                                    break;
                                }
                                decodeSeq = (decodeSeqNext + 99) % 128;
                                if (fromBytes != 0)
                                {
                                    // Reads the byteData field at state.position and then
                                    // decrements the position, walking the table backward. The new
                                    // character is previous + ((entry + key3) ^ key4); with
                                    // previous 100, entry 5, key3 2 and key4 1, (5 + 2) ^ 1 = 6
                                    // gives 106.
                                    byte value = (byte) (int) (Proxy.byteData[state.position--] ^ 0x36237299a97f2acbL);
                                    state.current = (char) (state.previous + ((byte) (value + key3) ^ key4));
                                }
                                else
                                {
                                    // The same recurrence using shortData entries, with the sum
                                    // computed as a short before the XOR.
                                    short value = (short) (int) (shortData[state.position--] ^ 0x36237299a97f2acbL);
                                    state.current = (char) (state.previous + ((short) (value + key3) ^ key4));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                counter = state.counter + 1;
                            }
                        }
                        // The built string is stored only on normal completion; every failure goes
                        // through the unwrapping code below instead.
                        out[0] = builder.toString();
                        return;
                    }
                    // A cause present means a reflective target threw, and that original exception
                    // is rethrown instead of its wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Body of uploadFinish, selected by dispatch case 5. It sends the int id and the
             * result string with code 36.
             */
            private static Object proxyUploadFinish(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    int id = ((Number) args[1]).intValue();
                    String result = (String) args[2];
                    _dataSeq = (_dataReplySeq + 5) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int key0 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 950981353;
                        int key1 = -641796600 - ExpandableListView.getPackedPositionType(0L);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int key2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                - 7;
                        short key3 = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte key4 = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                        data.writeInt(id);
                        data.writeString(result);
                        // Code 36 corresponds to Stub case 36, which reads the id and then the
                        // result.
                        proxy.remote.transact(36, data, reply, 0);
                        reply.readException();
                    }
                    finally
                    {
                        reply.recycle();
                        data.recycle();
                    }
                    _dataReplySeq = (_dataSeq + 19) % 128;
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Returns the wrapped remote binder after updating the counters, so handing this Proxy
             * on yields the original remote rather than a new object.
             */
            @Override
            public final IBinder asBinder()
            {
                int seq = _dataSeq + 125;
                _dataReplySeq = seq % 128;
                if (seq % 2 != 0)
                {
                    throw null;
                }
                return remote;
            }

            /**
             * Sends code 37 directly, without going through dispatch: the token, then the id, then
             * the result string.
             */
            @Override
            public final void browseFinish(int id, String result) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 79) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981354 - ImageFormat.getBitsPerPixel(0);
                    int key1 = TextUtils.getTrimmedLength("") - 641796600;
                    int key2 = TextUtils.getTrimmedLength("") - 7;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short key3 = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                    byte key4 = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // Synchronous call; the finally block runs before any exception thrown here
                    // reaches the caller.
                    remote.transact(37, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                // Runs only when the call succeeded, because an exception leaves the method before
                // this line.
                _dataSeq = (_dataReplySeq + 29) % 128;
            }

            /**
             * Sends code 27 as id, payload, step, and Stub case 27 reads them in that same order.
             */
            @Override
            public final void browsingStep(int id, String payload, int step) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 81) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981354 - TextUtils.lastIndexOf("", '0', 0);
                    int key1 = ExpandableListView.getPackedPositionType(0L) - 641796600;
                    int key2 = TextUtils.getCapsMode("", 0, 0) - 7;
                    short key3 = (short) TextUtils.indexOf("", "", 0);
                    byte key4 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(payload);
                    // The step int comes last, after the variable-length string.
                    data.writeInt(step);
                    remote.transact(27, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 93) % 128;
            }

            /**
             * Sends code 17 with the name, then the mode int, then the value string.
             */
            @Override
            public final void changeConfig(String name, int mode, String value) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 59) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = View.MeasureSpec.getMode(0) - 950981353;
                    int key1 = -641796600 - Color.alpha(0);
                    int key2 = TextUtils.lastIndexOf("", '0', 0) - 6;
                    short key3 = (short) TextUtils.getTrimmedLength("");
                    byte key4 = (byte) Color.blue(0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeString(name);
                    data.writeInt(mode);
                    data.writeString(value);
                    // Stub case 17 reads string, int, string, so the two strings must stay on
                    // either side of the int.
                    remote.transact(17, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataReplySeq + 113;
                _dataSeq = seq % 128;
                if (seq % 2 == 0)
                {
                    throw null;
                }
            }

            /**
             * Sends code 35 with the id and then the result string.
             */
            @Override
            public final void downloadFinish(int id, String result) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 113) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    // convertQuartSecToDecDegrees is called twice, once for key0 and once for
                    // key2, each time with the same argument.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int key0 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            - 950981353;
                    int key1 = -641796552 - AndroidCharacter.getMirror('0');
                    double convertQuartSecToDecDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int key2 = -7
                            - (convertQuartSecToDecDegreesAgain > 0.0 ? 1 : convertQuartSecToDecDegreesAgain == 0.0 ? 0 : -1);
                    short key3 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte key4 = (byte) View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // Code 35 corresponds to Stub case 35.
                    remote.transact(35, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 111) % 128;
            }

            /**
             * Sends code 8 with an int id and a 64-bit delay.
             */
            @Override
            public final void getDelayRemaining(int id, long delay) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 25) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981354 - android.os.Process.getGidForName("");
                    int key1 = -641796600 + Drawable.resolveOpacity(0, 0);
                    int key2 = -7 - (ViewConfiguration.getEdgeSlop() >> 16);
                    short key3 = (short) Color.alpha(0);
                    byte key4 = (byte) TextUtils.indexOf("", "", 0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    // writeLong pairs with readLong in Stub case 8; writing an int here would
                    // misalign the read.
                    data.writeLong(delay);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 117) % 128;
            }

            /**
             * Sends code 29 with the id and then the info string.
             */
            @Override
            public final void getDeviceInfo(int id, String info) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 39) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = (ViewConfiguration.getTapTimeout() >> 16) - 950981353;
                    int key1 = -641796600 + TextUtils.indexOf("", "", 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int key2 = -6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    short key3 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                    byte key4 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(info);
                    // Code 29 corresponds to Stub case 29.
                    remote.transact(29, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 1) % 128;
            }

            /**
             * Sends code 10 with one string and no id.
             */
            @Override
            public final void getEngineInfo(String info) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 29) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    // Unlike the other methods, key1 here starts from −625019384 plus Color.rgb(0,
                    // 0, 0), which is the int 0xFF000000.
                    int key1 = Color.rgb(0, 0, 0) - 625019384;
                    int key2 = -7 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    short key3 = (short) Gravity.getAbsoluteGravity(0, 0);
                    byte key4 = (byte) (AndroidCharacter.getMirror('0') - 48);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeString(info);
                    // Code 10 corresponds to Stub case 10.
                    remote.transact(10, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 79) % 128;
            }

            /**
             * Sends code 11 with one string; the layout is the same as getEngineInfo but the code
             * differs.
             */
            @Override
            public final void getEngineInfoInfraCheck(String info) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 75) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = ExpandableListView.getPackedPositionType(0L) - 950981353;
                    int key1 = -641796599 + TextUtils.lastIndexOf("", '0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int key2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 6;
                    short key3 = (short) KeyEvent.normalizeMetaState(0);
                    byte key4 = (byte) (TextUtils.indexOf("", '0', 0) + 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeString(info);
                    // Code 11 corresponds to Stub case 11.
                    remote.transact(11, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataSeq + 107;
                _dataReplySeq = seq % 128;
                if (seq % 2 != 0)
                {
                    throw null;
                }
            }

            /**
             * Delegates to dispatch: the tokens sum to 2, which selects proxyGetEvent, and the
             * event passed as the third token does not change that choice.
             */
            @Override
            public final void getEvent(int event) throws RemoteException
            {
                dispatch(new Object[]{this, Integer.valueOf(event)}, 449388745, -449388743, event);
            }

            /**
             * Sends code 12 with three ints in the order id, event, errorCode.
             */
            @Override
            public final void getEventAndErrorCode(int id, int event, int errorCode) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 39) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = Drawable.resolveOpacity(0, 0) - 950981353;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int key1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 641796601;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int key2 = -6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    short key3 = (short) KeyEvent.keyCodeFromString("");
                    byte key4 = (byte) (TextUtils.lastIndexOf("", '0') + 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeInt(event);
                    data.writeInt(errorCode);
                    // Stub case 12 reads the three ints in the same order they were written.
                    remote.transact(12, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataSeq + 107;
                _dataReplySeq = seq % 128;
                if (seq % 2 != 0)
                {
                    int trap = 78 / 0;
                }
            }

            /**
             * Sends code 4 as int, long, flag as 1 or 0, otherFlag as 1 or 0, and count. For
             * example, (7, 500, true, false, 3) writes 7, 500L, 1, 0, 3.
             */
            @Override
            public final void getGlobalStats(int id, long total, boolean flag, boolean otherFlag, int count)
                    throws RemoteException
            {
                try
                {
                    _dataSeq = (_dataReplySeq + 123) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int otherValue;
                    Throwable error;
                    write:
                    {
                        try
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int key0 = -950981352
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int key1 = -641796600 + TextUtils.getOffsetAfter("", 0);
                            int key2 = View.MeasureSpec.makeMeasureSpec(0, 0) - 7;
                            short key3 = (short) TextUtils.getOffsetAfter("", 0);
                            byte key4 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            // otherValue defaults to 1, and the labeled block resets it to 0 only
                            // when otherFlag is false.
                            otherValue = 1;
                            Object[] out = new Object[1];
                            decodeBuffer(key0, key1, key2, key3, key4, out);
                            data.writeInterfaceToken(((String) out[0]).intern());
                            data.writeInt(id);
                            data.writeLong(total);
                            data.writeInt(flag ? 1 : 0);
                            if (!otherFlag)
                            {
                                otherValue = 0;
                                break write;
                            }
                        }
                        catch (Throwable thrown)
                        {
                            // Any failure before the second write block recycles both Parcels once
                            // and rethrows; the outer catch does not recycle them again.
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        _dataSeq = (_dataReplySeq + 25) % 128;
                    }
                    try
                    {
                        // otherValue is written after the first flag and before count, matching
                        // Stub case 4.
                        data.writeInt(otherValue);
                        data.writeInt(count);
                        remote.transact(4, data, reply, 0);
                        reply.readException();
                    }
                    catch (Throwable thrown)
                    {
                        error = thrown;
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    // The success path recycles both Parcels here, since this method has no
                    // finally block.
                    reply.recycle();
                    data.recycle();
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Sends code 13 with the id and the progress int.
             */
            @Override
            public final void getHniProgress(int id, int progress) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 13) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int key0 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 950981354;
                    int key1 = -641796600 - Color.red(0);
                    int key2 = TextUtils.lastIndexOf("", '0', 0) - 6;
                    short key3 = (short) Color.red(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte key4 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeInt(progress);
                    // Code 13 corresponds to Stub case 13.
                    remote.transact(13, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 5) % 128;
            }

            /**
             * Sends code 26 with the id and then the info string.
             */
            @Override
            public final void getLocationInfo(int id, String info) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 21) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - View.combineMeasuredStates(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int key1 = -641796599 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int key2 = -7 - View.getDefaultSize(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short key3 = (short) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte key4 = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(info);
                    // Code 26 corresponds to Stub case 26.
                    remote.transact(26, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 23) % 128;
            }

            /**
             * Sends code 2 with an int and three longs in parameter order.
             */
            @Override
            public final void getNewDataConso(int id, long first, long second, long third) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 25) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - TextUtils.getTrimmedLength("");
                    int key1 = -641796600 - KeyEvent.getDeadChar(0, 0);
                    int key2 = KeyEvent.getDeadChar(0, 0) - 7;
                    short key3 = (short) View.combineMeasuredStates(0, 0);
                    byte key4 = (byte) View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeLong(first);
                    data.writeLong(second);
                    data.writeLong(third);
                    // Stub case 2 reads the int and then three longs; reordering first, second and
                    // third here would swap values silently.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 113) % 128;
            }

            /**
             * Delegates to dispatch: the tokens sum to 0, which is no numbered case, so the
             * default branch calls proxyGetNextTestType.
             */
            @Override
            public final void getNextTestType(int type) throws RemoteException
            {
                dispatch(new Object[]{this, Integer.valueOf(type)}, 909964261, -909964261, type);
            }

            /**
             * Sends code 20 with the id and then the pools string.
             */
            @Override
            public final void getPoolList(int id, String pools) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 55) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = ExpandableListView.getPackedPositionType(0L) - 950981353;
                    int key1 = -641796600 + View.resolveSizeAndState(0, 0, 0);
                    int key2 = -7 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    short key3 = (short) (-1 - MotionEvent.axisFromString(""));
                    byte key4 = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(pools);
                    // Code 20 corresponds to Stub case 20.
                    remote.transact(20, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 49) % 128;
            }

            /**
             * Sends code 14 with the id and then the result string.
             */
            @Override
            public final void getResultTest(int id, String result) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 11) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int key1 = -641796600 - TextUtils.getOffsetAfter("", 0);
                    int key2 = -7 - KeyEvent.getDeadChar(0, 0);
                    short key3 = (short) KeyEvent.normalizeMetaState(0);
                    byte key4 = (byte) TextUtils.getOffsetBefore("", 0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // Code 14 corresponds to Stub case 14.
                    remote.transact(14, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataSeq + 83;
                _dataReplySeq = seq % 128;
                if (seq % 2 != 0)
                {
                    throw null;
                }
            }

            /**
             * Sends code 7 with cancelled as 1 or 0 and then the step. For example, (false, 3)
             * writes 0, 3, and the Stub calls getStepCancel(false, 3).
             */
            @Override
            public final void getStepCancel(boolean cancelled, int step) throws RemoteException
            {
                try
                {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int flag;
                    Throwable error;
                    try
                    {
                        int key0 = -950981353 - View.MeasureSpec.getSize(0);
                        int key1 = -641796600 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int key2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 7;
                        short key3 = (short) View.MeasureSpec.getMode(0);
                        byte key4 = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                        // flag is set to 1 before the token is written and cleared only on the
                        // not-cancelled path below.
                        flag = 1;
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                    }
                    catch (Throwable thrown)
                    {
                        // On a failure while writing the token, both Parcels are recycled once and
                        // the error rethrown.
                        error = thrown;
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (cancelled)
                    {
                        _dataReplySeq = (_dataSeq + 39) % 128;
                    }
                    else
                    {
                        _dataReplySeq = (_dataSeq + 45) % 128;
                        flag = 0;
                    }
                    try
                    {
                        // The flag is written before step, matching the read order in Stub case 7.
                        data.writeInt(flag);
                        data.writeInt(step);
                        remote.transact(7, data, reply, 0);
                        reply.readException();
                    }
                    catch (Throwable thrown)
                    {
                        error = thrown;
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    reply.recycle();
                    data.recycle();
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Sends code 9 with an int id and a long time.
             */
            @Override
            public final void insertResultTimer(int id, long time) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 21) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int key0 = -950981352 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int key1 = -641796601 - MotionEvent.axisFromString("");
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int key2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 8;
                    short key3 = (short) KeyEvent.keyCodeFromString("");
                    byte key4 = (byte) (android.os.Process.getGidForName("") + 1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeLong(time);
                    // Code 9 corresponds to Stub case 9.
                    remote.transact(9, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 113) % 128;
            }

            /**
             * Sends code 38, the last case in the Stub's switch, with the id and the result
             * string.
             */
            @Override
            public final void latencyFinish(int id, String result) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 105) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = (ViewConfiguration.getTouchSlop() >> 8) - 950981353;
                    int key1 = -641796600 + Color.blue(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int key2 = -6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    short key3 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                    byte key4 = (byte) TextUtils.indexOf("", "");
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // A code above 38 would fall to Binder.onTransact on the Stub side and not
                    // reach any interface method.
                    remote.transact(38, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 19) % 128;
            }

            /**
             * Sends code 16 with a single string.
             */
            @Override
            public final void networkDeviceChanged(String device) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 45) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = MotionEvent.axisFromString("") - 950981352;
                    int key1 = -641796600 + TextUtils.indexOf("", "", 0);
                    int key2 = TextUtils.indexOf("", '0') - 6;
                    short key3 = (short) TextUtils.indexOf("", "", 0);
                    byte key4 = (byte) Color.alpha(0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeString(device);
                    // Code 16 corresponds to Stub case 16.
                    remote.transact(16, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 125) % 128;
            }

            /**
             * Sends code 5 with an int id and a long count.
             */
            @Override
            public final void saveResultCount(int id, long count) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 93) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    // The int mask is narrowed to a byte before the constant is added, so only its
                    // low 8 bits, sign-extended, take part.
                    int key0 = (byte) KeyEvent.getModifierMetaStateMask() - 950981352;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int key1 = -641796600 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int key2 = View.MeasureSpec.makeMeasureSpec(0, 0) - 7;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short key3 = (short) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte key4 = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeLong(count);
                    // Code 5 corresponds to Stub case 5.
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 47) % 128;
            }

            /**
             * Sends code 22 with the id and then the result string.
             */
            @Override
            public final void saveResultFromDb(int id, String result) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 115) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - ExpandableListView.getPackedPositionGroup(0L);
                    int key1 = -641796600 - TextUtils.getCapsMode("", 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int key2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 8;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    short key3 = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    // The local named length holds a float from PointF.length and is used only to
                    // build key4.
                    float length = PointF.length(0.0F, 0.0F);
                    byte key4 = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // Code 22 corresponds to Stub case 22.
                    remote.transact(22, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataSeq = (_dataReplySeq + 87) % 128;
            }

            /**
             * Sends code 6 with the id and then the result string.
             */
            @Override
            public final void saveResultFromDbById(int id, String result) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 107) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int key1 = -641796600 - KeyEvent.normalizeMetaState(0);
                    int key2 = -7 - TextUtils.getOffsetBefore("", 0);
                    short key3 = (short) Color.blue(0);
                    byte key4 = (byte) View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // Code 6 corresponds to Stub case 6.
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataReplySeq + 107;
                _dataSeq = seq % 128;
                if (seq % 2 == 0)
                {
                    throw null;
                }
            }

            /**
             * Delegates to dispatch: the tokens sum to 4, which selects proxySaveResultIDFromDb.
             */
            @Override
            public final void saveResultIDFromDb(int id, String result) throws RemoteException
            {
                dispatch(new Object[]{this, Integer.valueOf(id), result}, -102859404, 102859408, id);
            }

            /**
             * Sends code 21 with the three strings in parameter order.
             */
            @Override
            public final void sethashTag(String hashTag, String key, String value) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 33) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int key0 = -950981352 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int key1 = -641796601 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int key2 = -7 - KeyEvent.getDeadChar(0, 0);
                    // getElapsedCpuTime is read twice, so key0 and key3 can see different
                    // readings.
                    long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                    short key3 = (short) (1 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1));
                    byte key4 = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeString(hashTag);
                    data.writeString(key);
                    data.writeString(value);
                    // Code 21 corresponds to Stub case 21, which reads the three strings in the
                    // same order.
                    remote.transact(21, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 117) % 128;
            }

            /**
             * Sends code 24 with the id and then the payload string.
             */
            @Override
            public final void speedTestDownloadData(int id, String payload) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 59) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = -950981353 - (ViewConfiguration.getTapTimeout() >> 16);
                    int key1 = -641796600 - ExpandableListView.getPackedPositionGroup(0L);
                    int key2 = View.MeasureSpec.getMode(0) - 7;
                    short key3 = (short) Drawable.resolveOpacity(0, 0);
                    byte key4 = (byte) KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(payload);
                    // Code 24 corresponds to Stub case 24.
                    remote.transact(24, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 59) % 128;
            }

            /**
             * Sends code 34 with the id and then the payload string.
             */
            @Override
            public final void speedTestLatencyUpdate(int id, String payload) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 75) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int key0 = -950981353 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int key1 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 641796600;
                    // The modifier mask is narrowed to a byte before 6 is subtracted, so only its
                    // low 8 bits, sign-extended, count.
                    int key2 = (byte) KeyEvent.getModifierMetaStateMask() - 6;
                    short key3 = (short) Drawable.resolveOpacity(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte key4 = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(payload);
                    // Code 34 corresponds to Stub case 34.
                    remote.transact(34, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 17) % 128;
            }

            /**
             * Sends code 25 with the id and then the payload string.
             */
            @Override
            public final void speedTestUploadData(int id, String payload) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 93) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = View.MeasureSpec.getMode(0) - 950981353;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int key1 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 641796600;
                    int key2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 7;
                    short key3 = (short) View.resolveSizeAndState(0, 0, 0);
                    byte key4 = (byte) TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(payload);
                    // Code 25 corresponds to Stub case 25.
                    remote.transact(25, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 23) % 128;
            }

            /**
             * Sends code 33 with an int id and a long time.
             */
            @Override
            public final void updateBrowsingTimeBeforeNextUrl(int id, long time) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 57) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int key0 = -950981354 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int key1 = -641796599 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int key2 = -8 - ImageFormat.getBitsPerPixel(0);
                    short key3 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte key4 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeLong(time);
                    // Code 33 corresponds to Stub case 33.
                    remote.transact(33, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataReplySeq + 83;
                _dataSeq = seq % 128;
                if (seq % 2 == 0)
                {
                    throw null;
                }
            }

            /**
             * Delegates to dispatch: the tokens sum to 6, which selects proxyUpdateEngineStatus.
             * The identity hash passed as the third token does not affect the choice.
             */
            @Override
            public final void updateEngineStatus(boolean running) throws RemoteException
            {
                dispatch(new Object[]{this, Boolean.valueOf(running)}, 243269096, -243269090, System.identityHashCode(this));
            }

            /**
             * Delegates to dispatch: the tokens sum to 3, which selects proxyUpdateStreaming.
             */
            @Override
            public final void updateStreaming(int id, String payload) throws RemoteException
            {
                dispatch(new Object[]{this, Integer.valueOf(id), payload}, -642821961, 642821964, id);
            }

            /**
             * Sends code 28 with the id and then the result string.
             */
            @Override
            public final void updateStreamingFinish(int id, String result) throws RemoteException
            {
                _dataReplySeq = (_dataSeq + 85) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = TextUtils.lastIndexOf("", '0', 0) - 950981352;
                    int key1 = (ViewConfiguration.getLongPressTimeout() >> 16) - 641796600;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int key2 = -6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    short key3 = (short) Drawable.resolveOpacity(0, 0);
                    byte key4 = (byte) TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeString(result);
                    // Code 28 corresponds to Stub case 28.
                    remote.transact(28, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 37) % 128;
            }

            /**
             * Sends code 31 with an int, a long and three doubles in parameter order.
             */
            @Override
            public final void updateStreamingProgress(int id, long time, double first, double second, double third)
                    throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 107) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = KeyEvent.getDeadChar(0, 0) - 950981353;
                    int key1 = android.os.Process.getGidForName("") - 641796599;
                    int key2 = TextUtils.getOffsetBefore("", 0) - 7;
                    short key3 = (short) View.getDefaultSize(0, 0);
                    byte key4 = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeLong(time);
                    // writeDouble keeps the full 64-bit value, including NaN and infinities, and
                    // readDouble in Stub case 31 returns it unchanged.
                    data.writeDouble(first);
                    data.writeDouble(second);
                    data.writeDouble(third);
                    this.remote.transact(31, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                int seq = _dataReplySeq + 41;
                _dataSeq = seq % 128;
                if (seq % 2 == 0)
                {
                    throw null;
                }
            }

            /**
             * Sends code 32 with an int id and a long time.
             */
            @Override
            public final void updateStreamingTimeBeforeNextResolution(int id, long time) throws RemoteException
            {
                _dataSeq = (_dataReplySeq + 77) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    int key0 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 950981353;
                    int key1 = View.getDefaultSize(0, 0) - 641796600;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int key2 = -6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    short key3 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                    byte key4 = (byte) TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeBuffer(key0, key1, key2, key3, key4, out);
                    data.writeInterfaceToken(((String) out[0]).intern());
                    data.writeInt(id);
                    data.writeLong(time);
                    // Code 32 corresponds to Stub case 32.
                    remote.transact(32, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                _dataReplySeq = (_dataSeq + 105) % 128;
            }

            /**
             * Sends code 19 with a single int flag after the token, which Stub case 19 turns back
             * into a boolean.
             */
            @Override
            public final void updateTestStatus(boolean running) throws RemoteException
            {
                try
                {
                    _dataReplySeq = (_dataSeq + 27) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int flag;
                    Throwable error;
                    try
                    {
                        int key0 = View.combineMeasuredStates(0, 0) - 950981353;
                        float length = PointF.length(0.0F, 0.0F);
                        int key1 = -641796600 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int key2 = -7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        short key3 = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        byte key4 = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        // flag starts at 1 once the keys are built; the branches below then settle
                        // the value that is written.
                        flag = 1;
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                    }
                    catch (Throwable thrown)
                    {
                        // A failure while writing the token recycles both Parcels once and
                        // rethrows the error.
                        error = thrown;
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    if (running)
                    {
                        int seq = _dataSeq + 35;
                        int next = seq % 128;
                        _dataReplySeq = next;
                        if (seq % 2 != 0)
                        {
                            flag = 0;
                        }
                        next += 57;
                        _dataSeq = next % 128;
                    }
                    else
                    {
                        // On the not-running path the flag written is 0.
                        _dataSeq = (_dataReplySeq + 5) % 128;
                        flag = 0;
                    }
                    try
                    {
                        // The flag is the only argument, and Stub case 19 treats any nonzero value
                        // as true.
                        data.writeInt(flag);
                        remote.transact(19, data, reply, 0);
                        reply.readException();
                    }
                    catch (Throwable thrown)
                    {
                        error = thrown;
                        reply.recycle();
                        data.recycle();
                        throw error;
                    }
                    // The success path recycles both Parcels here, since this method has no
                    // finally block.
                    reply.recycle();
                    data.recycle();
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Delegates to dispatch: the tokens sum to 1, which selects proxyUpdateTestTotal.
             */
            @Override
            public final void updateTestTotal(int id, int total) throws RemoteException
            {
                dispatch(new Object[]{this, Integer.valueOf(id), Integer.valueOf(total)}, 909237870, -909237869, id);
            }

            /**
             * Delegates to dispatch: the tokens sum to 5, which selects proxyUploadFinish.
             */
            @Override
            public final void uploadFinish(int id, String result) throws RemoteException
            {
                dispatch(new Object[]{this, Integer.valueOf(id), result}, 1343947063, -1343947058, id);
            }

            /**
             * Body of saveResultIDFromDb, selected by dispatch case 4. It sends the id and the
             * result string with code 23.
             */
            private static Object proxySaveResultIDFromDb(Object[] args)
            {
                try
                {
                    Proxy proxy = (Proxy) args[0];
                    int id = ((Number) args[1]).intValue();
                    String result = (String) args[2];
                    _dataSeq = (_dataReplySeq + 57) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        int key0 = -950981353 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int key1 = ExpandableListView.getPackedPositionGroup(0L) - 641796600;
                        int key2 = -7 - (ViewConfiguration.getEdgeSlop() >> 16);
                        short key3 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte key4 = (byte) TextUtils.getTrimmedLength("");
                        Object[] out = new Object[1];
                        decodeBuffer(key0, key1, key2, key3, key4, out);
                        data.writeInterfaceToken(((String) out[0]).intern());
                        data.writeInt(id);
                        data.writeString(result);
                        // Code 23 corresponds to Stub case 23, which reads the id and then the
                        // string.
                        proxy.remote.transact(23, data, reply, 0);
                        reply.readException();
                    }
                    finally
                    {
                        reply.recycle();
                        data.recycle();
                    }
                    int seq = _dataReplySeq + 113;
                    _dataSeq = seq % 128;
                    if (seq % 2 == 0)
                    {
                        int trap = 1 / 0;
                    }
                    return null;
                }
                catch (Throwable thrown)
                {
                    throw rethrowUnchecked(thrown);
                }
            }

            /**
             * Assigns the byte source and the key that decodeBuffer masks. It is public, so
             * calling it again resets stringKey to 251.
             */
            public static void initStringData()
            {
                stringData = new byte[]{};
                stringKey = 251;
            }

            /**
             * Decodes the name of a reflectively looked-up method into out[0].
             */
            private static void decodeLookupName(short first, byte second, short third, Object[] out)
            {
                // The first byte is first × 2 + 69. Callers pass first as 2, 1 or 0, which gives
                // 73, 71 or 69.
                int value = first * 2 + 69;
                byte[] source = stringData;
                // last is second × 3, and the array holds 1 − last bytes, so second must be 0 or
                // negative; a positive value makes the array size negative and throws
                // NegativeArraySizeException. For example, second −1 gives last −3, four bytes and
                // end 3. Every shown caller passes 0.
                int last = second * 3;
                // The index in source of the first byte that is read; third × 3 + 4, so 4 when
                // third is 0.
                int position = third * 3 + 4;
                byte[] bytes = new byte[1 - last];
                int end = 0 - last;
                int index;
                if (source == null)
                {
                    value += position;
                    position++;
                    index = 0;
                }
                else
                {
                    index = 0;
                }
                // Each byte after the first adds the next source byte to a running sum, the
                // opposite of Stub's subtracting version. The loop ends right after writing index
                // end.
                while (true)
                {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == end)
                    {
                        // The hibyte constructor again: each char is the unsigned byte value, with
                        // a high byte of 0.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = source[position] + value;
                    position++;
                    index = next;
                }
            }

            /**
             * The same generic rethrow as in Stub, duplicated so that Proxy does not depend on
             * Stub's private member.
             */
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
            {
                throw (T) thrown;
            }
        }
    }

    /**
     * Implementation with empty bodies, for code that needs an IBridgeActivity that accepts every
     * call and does nothing.
     */
    class Default implements IBridgeActivity
    {
        /**
         * Returns null, so this object has no Binder of its own and cannot be sent to another
         * process as one.
         */
        @Override
        public IBinder asBinder()
        {
            return null;
        }

        /**
         * This and every following method ignores its arguments and returns at once without
         * throwing, even though each declares RemoteException.
         */
        @Override
        public void browseFinish(int id, String result) throws RemoteException {}

        @Override
        public void browsingStep(int id, String payload, int step) throws RemoteException {}

        @Override
        public void changeConfig(String name, int mode, String value) throws RemoteException {}

        @Override
        public void downloadFinish(int id, String result) throws RemoteException {}

        @Override
        public void getDelayRemaining(int id, long delay) throws RemoteException {}

        @Override
        public void getDeviceInfo(int id, String info) throws RemoteException {}

        @Override
        public void getEngineInfo(String info) throws RemoteException {}

        @Override
        public void getEngineInfoInfraCheck(String info) throws RemoteException {}

        @Override
        public void getEvent(int event) throws RemoteException {}

        @Override
        public void getEventAndErrorCode(int id, int event, int errorCode) throws RemoteException {}

        @Override
        public void getGlobalStats(int id, long total, boolean flag, boolean otherFlag, int count) throws RemoteException {}

        @Override
        public void getHniProgress(int id, int progress) throws RemoteException {}

        @Override
        public void getLocationInfo(int id, String info) throws RemoteException {}

        @Override
        public void getNewDataConso(int id, long first, long second, long third) throws RemoteException {}

        @Override
        public void getNextTestType(int type) throws RemoteException {}

        @Override
        public void getPoolList(int id, String pools) throws RemoteException {}

        @Override
        public void getResultTest(int id, String result) throws RemoteException {}

        @Override
        public void getStepCancel(boolean cancelled, int step) throws RemoteException {}

        @Override
        public void insertResultTimer(int id, long time) throws RemoteException {}

        @Override
        public void latencyFinish(int id, String result) throws RemoteException {}

        @Override
        public void networkDeviceChanged(String device) throws RemoteException {}

        @Override
        public void saveResultCount(int id, long count) throws RemoteException {}

        @Override
        public void saveResultFromDb(int id, String result) throws RemoteException {}

        @Override
        public void saveResultFromDbById(int id, String result) throws RemoteException {}

        @Override
        public void saveResultIDFromDb(int id, String result) throws RemoteException {}

        @Override
        public void sethashTag(String hashTag, String key, String value) throws RemoteException {}

        @Override
        public void speedTestDownloadData(int id, String payload) throws RemoteException {}

        @Override
        public void speedTestLatencyUpdate(int id, String payload) throws RemoteException {}

        @Override
        public void speedTestUploadData(int id, String payload) throws RemoteException {}

        @Override
        public void updateBrowsingTimeBeforeNextUrl(int id, long time) throws RemoteException {}

        @Override
        public void updateEngineStatus(boolean running) throws RemoteException {}

        @Override
        public void updateStreaming(int id, String payload) throws RemoteException {}

        @Override
        public void updateStreamingFinish(int id, String result) throws RemoteException {}

        @Override
        public void updateStreamingProgress(int id, long time, double first, double second, double third) throws RemoteException {}

        @Override
        public void updateStreamingTimeBeforeNextResolution(int id, long time) throws RemoteException {}

        @Override
        public void updateTestStatus(boolean running) throws RemoteException {}

        @Override
        public void updateTestTotal(int id, int total) throws RemoteException {}

        @Override
        public void uploadFinish(int id, String result) throws RemoteException {}
    }
}
