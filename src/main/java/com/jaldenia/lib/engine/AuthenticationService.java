package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaldenia.lib.codec.DecodeState6;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public class AuthenticationService extends BaseService {
    /**
     * Returned from onBind for every client; it declares no methods, so a client gets only a
     * handle to the binding.
     */
    public class LocalBinder extends Binder {
    }

    private static int tableBase;
    /**
     * forwardDecode and reverseDecode choose the loop in decodeString: the first reads the byte
     * input, the second the char input, and with both false the int array is used; both start
     * true, so the byte loop runs and returns first.
     */
    private static boolean forwardDecode = true;
    /**
     * Passed to a reflected method whose Integer result becomes shiftA, which is subtracted from
     * every decoded character.
     */
    private static int keySeed = 1198644017;
    /**
     * Lookup table indexed by encoded values; decodeString maps a copy of every entry through a
     * reflected method before use, leaving this array unchanged.
     */
    private static char[] keyChars = {};
    private static boolean reverseDecode = true;
    // Control-flow counters; they only steer which branch is taken.
    private static int phaseA = 0;
    /**
     * Holds the byte steps that decodeTableString adds one after another to build method names;
     * initStringTable sets it from the static initializer.
     */
    private static byte[] stringTable = null;
    private static int rotatorA = 0;
    /**
     * In the key loop of decodeString, the parity of rotatorB + 121 picks between two lookups of
     * the same cached method, and only the even case advances the index; rotatorB starts at 1,
     * giving 122.
     */
    private static int rotatorB = 1;
    private static int phaseB = 1;

    static {
        // Runs once at class load, so stringTable is set before any name lookup in decodeString.
        initStringTable();
    }

    /**
     * Null until the first bind; handleBroadcast forwards message types to it.
     */
    private SessionTimerService tracker = null;
    private final IBinder binder = new LocalBinder();

    /**
     * Forwards each delivered intent to handleBroadcast; registered in onBind and removed in
     * onDestroy.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            AuthenticationService.this.handleBroadcast(intent);
        }
    };

    /**
     * Removes actionReceiver from this context's LocalBroadcastManager; onDestroy calls it so no
     * broadcast reaches handleBroadcast after the service ends.
     */
    private void unregisterActionReceiver() {
        int step = phaseA + 49;
        phaseB = step % 128;
        if (step % 2 == 0) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
            throw null;
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);

        phaseA = (phaseB + 41) % 128;
    }

    // Decodes an encoded string and stores the result in resultHolder[0].
    private static void decodeString(int constantOffset, int[] charMixed, String inputA, String inputB, Object[] resultHolder) {
        try {
            // inputB feeds the forward loop and inputA the reverse loop; a null input leaves its
            // array null.
            byte[] encodedBytes = (inputB != null) ? inputB.getBytes("") : null;
            char[] encodedChars = (inputA != null) ? inputA.toCharArray() : null;

            // decoderState holds the loop index and length; the forward and reverse loops advance
            // the index through a reflected two-argument call instead of incrementing it here.
            DecodeState6 decoderState = new DecodeState6();

            char[] keyCharsLocal = keyChars;
            // Builds a shifted copy of keyChars, passing each char to a static int-to-Character
            // method found by reflection; the static array itself is never reassigned.
            if (keyCharsLocal != null) {
                int len = keyCharsLocal.length;
                char[] newKeyChars = new char[len];

                int i = 0;
                while (i < len) {
                    int rotation = rotatorB + 121;
                    rotatorA = rotation % 128;

                    if (rotation % 2 != 0) {
                        char originalChar = keyCharsLocal[i];
                        char shiftedChar;

                        try {
                            Object[] invokeArgs = { (int) originalChar };

                            Map cache = ObfuscatedBytes.methodCache;
                            // Because the Method is cached under a fixed key, the class lookup
                            // through invokeIntIntChar and getMethod happens only on the first
                            // call for that key.
                            Object charMethod = cache.get(482291196);

                            if (charMethod == null) {
                                float minVol = AudioTrack.getMinVolume();
                                // invokeIntIntChar returns the Class to search, and getMethod then
                                // asks it for a static method taking one int.
                                Class targetClass = (Class) ObfuscatedBytes.invokeIntIntChar(
                                        101 - (minVol > 0.0F ? 1 : minVol == 0.0F ? 0 : -1),
                                        17 - KeyEvent.normalizeMetaState(0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)
                                );

                                charMethod = targetClass.getMethod("", int.class);
                                cache.put(482291196, charMethod);
                            }

                            shiftedChar = (Character) ((Method) charMethod).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            // Reflection wraps the target's exception, so the cause is rethrown to
                            // surface the original error; the outer catch then passes it on
                            // unchecked.
                            Throwable cause;
                            cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        newKeyChars[i] = shiftedChar;
                        continue;
                    }

                    char originalChar = keyCharsLocal[i];
                    char shiftedChar;

                    try {
                        Object[] invokeArgs = { (int) originalChar };

                        Map cache = ObfuscatedBytes.methodCache;
                        Object charMethod = cache.get(482291196);

                        if (charMethod == null) {
                            int firstArg = (ViewConfiguration.getWindowTouchSlop() >> 8) + 101;
                            int secondArg = ImageFormat.getBitsPerPixel(0) + 18;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char thirdArg = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);

                            Class targetClass = (Class) ObfuscatedBytes.invokeIntIntChar(firstArg, secondArg, thirdArg);

                            charMethod = targetClass.getMethod("", int.class);
                            cache.put(482291196, charMethod);
                        }

                        shiftedChar = (Character) ((Method) charMethod).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        Throwable cause;
                        cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    newKeyChars[i] = shiftedChar;
                    i++;
                }

                // From here on, all three decode loops use the shifted copy.
                keyCharsLocal = newKeyChars;
            }

            // shiftA is the single offset subtracted after every table lookup.
            int shiftA;

            try {
                int key = keySeed;
                Object[] callArgs = { key };

                Map cache = ObfuscatedBytes.methodCache;
                Object targetMethod = cache.get(211954459);

                if (targetMethod == null) {
                    int classConst = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1005;
                    int classArg2 = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char classArg3 = (char) TextUtils.getOffsetBefore("", 0);

                    Class targetClass = (Class) ObfuscatedBytes.invokeIntIntChar(classConst, classArg2, classArg3);

                    // With first = 1 and second = 0, decodeTableString gets length 0, so lastIndex
                    // is 0 and the loop stops after one byte without reading stringTable.
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] nameArgs = new Object[1];
                    decodeTableString(first, second, (byte) second, nameArgs);

                    String targetMethodName = (String) nameArgs[0];
                    targetMethod = targetClass.getMethod(targetMethodName, int.class);
                    cache.put(211954459, targetMethod);
                }

                shiftA = (Integer) ((Method) targetMethod).invoke(null, callArgs);
            } catch (Throwable t) {
                Throwable cause;
                cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // Output position i reads encodedBytes[len - 1 - i], adds constantOffset, looks that
            // index up in the key table and subtracts shiftA; for a 3-byte input, position 0 reads
            // byte 2 and position 2 reads byte 0.
            if (forwardDecode) {
                char[] decodedChars = new char[encodedBytes.length];
                decoderState.length = encodedBytes.length;
                decoderState.index = 0;

                while (true) {
                    int currentIndex = decoderState.index;
                    int endIndex = decoderState.length;

                    // The loop ends when the index reaches the length, so an empty input returns
                    // an empty string at once.
                    if (currentIndex >= endIndex) {
                        resultHolder[0] = new String(decodedChars);
                        return;
                    }

                    rotatorA = (rotatorB + 47) % 128;

                    endIndex--;
                    decodedChars[currentIndex] = (char) (
                            keyCharsLocal[encodedBytes[endIndex - currentIndex] + constantOffset] - shiftA
                    );

                    // Nothing in this loop increments the index; the reflected call given
                    // decoderState as both arguments advances it, and without that call the loop
                    // would not end.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decoderState;
                        callArgs[0] = decoderState;

                        Map cache = ObfuscatedBytes.methodCache;
                        Object copyMethod = cache.get(-1425742014);

                        if (copyMethod == null) {
                            int classArg1 = (ViewConfiguration.getTouchSlop() >> 8) + 152;
                            int classArg2 = 19 - View.resolveSizeAndState(0, 0, 0);
                            char classArg3 = (char) (63160 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));

                            Class targetClass = (Class) ObfuscatedBytes.invokeIntIntChar(classArg1, classArg2, classArg3);

                            // The arguments 0, 0, 0 ask decodeTableString for a different one-byte
                            // name than the shift lookup, under its own cache key.
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameArgs = new Object[1];
                            decodeTableString(first, second, (byte) second, nameArgs);

                            String copyMethodName = (String) nameArgs[0];
                            copyMethod = targetClass.getMethod(copyMethodName, Object.class, Object.class);
                            cache.put(-1425742014, copyMethod);
                        }

                        ((Method) copyMethod).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable firstCause = t.getCause();
                        if (firstCause != null) {
                            throw firstCause;
                        }
                        throw t;
                    }
                }
            }

            // Uses the same reversed walk over encodedChars, but subtracts constantOffset from the
            // encoded value before the lookup instead of adding it.
            if (reverseDecode) {
                char[] decodedChars2 = new char[encodedChars.length];
                decoderState.length = encodedChars.length;
                decoderState.index = 0;

                while (true) {
                    int currentIndex = decoderState.index;
                    int endIndex = decoderState.length;

                    if (currentIndex >= endIndex) {
                        break;
                    }

                    endIndex--;
                    decodedChars2[currentIndex] = (char) (
                            keyCharsLocal[encodedChars[endIndex - currentIndex] - constantOffset] - shiftA
                    );

                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decoderState;
                        callArgs[0] = decoderState;

                        Map cache = ObfuscatedBytes.methodCache;
                        Object copyMethod = cache.get(-1425742014);

                        if (copyMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();

                            int classArg1 = 153 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int classArg2 = View.MeasureSpec.getSize(0) + 19;
                            char classArg3 = (char) (63160 - View.resolveSize(0, 0));

                            Class targetClass = (Class) ObfuscatedBytes.invokeIntIntChar(classArg1, classArg2, classArg3);

                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameArgs = new Object[1];
                            decodeTableString(first, second, (byte) second, nameArgs);

                            String copyMethodName = (String) nameArgs[0];
                            copyMethod = targetClass.getMethod(copyMethodName, Object.class, Object.class);
                            cache.put(-1425742014, copyMethod);
                        }

                        ((Method) copyMethod).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable firstCause = t.getCause();
                        if (firstCause != null) {
                            throw firstCause;
                        }
                        throw t;
                    }

                    rotatorA = (rotatorB + 53) % 128;
                }

                resultHolder[0] = new String(decodedChars2);
                return;
            }

            // Runs when both flags are false: it walks charMixed in reverse, subtracts
            // constantOffset, and advances the index locally instead of through the reflected
            // call.
            int currentIndex = 0;
            char[] decodedChars3 = new char[charMixed.length];
            decoderState.length = charMixed.length;

            while (true) {
                decoderState.index = currentIndex;
                currentIndex = decoderState.index;
                int endIndex = decoderState.length;

                if (currentIndex >= endIndex) {
                    break;
                }

                rotatorB = (rotatorA + 63) % 128;

                endIndex--;
                decodedChars3[currentIndex] = (char) (
                        keyCharsLocal[charMixed[endIndex - currentIndex] - constantOffset] - shiftA
                );
                currentIndex++;
            }

            resultHolder[0] = new String(decodedChars3);
            return;
        } catch (Throwable t) {
            // Any failure, including checked exceptions from reflection, leaves through
            // rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Public, so a later call replaces stringTable for every name lookup after it.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        tableBase = 18;
    }

    // Builds a short string from the byte table, storing it in resultHolder[0].
    private static void decodeTableString(int baseVal, short length, byte offset, Object[] resultHolder) {
        // Produces lastIndex + 1 bytes. The first is 121 - 2*baseVal, and each later byte is the
        // previous one plus the next stringTable entry, starting at index 4 - 4*offset. For
        // example, length 1 and offset 0 give three bytes, reading stringTable[4] and
        // stringTable[5].
        int value = 121 - baseVal * 2;
        int lastIndex = length * 2;
        byte[] bytes = stringTable;
        int tableIndex = 4 - offset * 4;
        byte[] copyBytes = new byte[lastIndex + 1];
        int index = 0;

        // A null table only moves value and tableIndex here; any name longer than one byte still
        // reads table entries.
        if (bytes == null) {
            value += tableIndex;
            tableIndex++;
        }

        while (true) {
            copyBytes[index] = (byte) value;
            int next = index + 1;

            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low eight bits.
                resultHolder[0] = new String(copyBytes, 0);
                return;
            }

            value = bytes[tableIndex] + value;

            tableIndex++;
            index = next;
        }
    }

    /**
     * Acts only on the decoded channel action. Type 102 with a positive payload is answered by a
     * response broadcast and returns; every other combination reaches tracker.onCommand.
     */
    public final void handleBroadcast(Intent intent) {
        // A null action is ignored before any decoding work.
        if (intent.getAction() == null) {
            return;
        }

        Object[] outAction = new Object[1];

        phaseB = (phaseA + 63) % 128;

        decodeString(127 - KeyEvent.keyCodeFromString(""), null, null, "", outAction);
        String action = (String) outAction[0];

        if (intent.getAction().equals(action.intern())) {
            {
                Object[] outMessageType = new Object[1];
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this offset works out
                // to 127.
                decodeString(Color.rgb(0, 0, 0) + 16777343, null, null, "", outMessageType);
                String messageType = (String) outMessageType[0];

                // A missing extra defaults to 0, which is not 102, so it goes to
                // tracker.onCommand(0).
                int messageTypeInt = intent.getIntExtra(messageType.intern(), 0);

                if (messageTypeInt == 102) {
                    {
                        Object[] outPayload = new Object[1];
                        decodeString(127 - View.MeasureSpec.getSize(0), null, null, "", outPayload);
                        String payload = (String) outPayload[0];

                        // A missing or non-positive payload skips the reply and falls through to
                        // tracker.onCommand with type 102.
                        int intValue = intent.getIntExtra(payload.intern(), 0);

                        if (intValue > 0) {
                            // The reply carries the fixed code 20100 under one key and echoes
                            // intValue under another, sent through the same local broadcast
                            // manager.
                            Intent responseIntent = new Intent();

                            {
                                Object[] outResponseAction = new Object[1];

                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int responseActionId = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 126;

                                decodeString(responseActionId, null, null, "", outResponseAction);
                                String responseAction = (String) outResponseAction[0];

                                responseIntent.setAction(responseAction.intern());

                                int responseValue = android.os.Process.getGidForName("") + 128;
                                Object[] outResponseKey = new Object[1];
                                decodeString(responseValue, null, null, "", outResponseKey);
                                String responseKey = (String) outResponseKey[0];

                                responseIntent.putExtra(responseKey.intern(), 20100);

                                int cmdType = 127 - ExpandableListView.getPackedPositionGroup(0L);
                                Object[] outCmdType = new Object[1];
                                decodeString(cmdType, null, null, "", outCmdType);
                                String cmdTypeStr = (String) outCmdType[0];

                                responseIntent.putExtra(cmdTypeStr.intern(), intValue);

                                LocalBroadcastManager.getInstance(this).sendBroadcast(responseIntent);

                                int step = phaseA + 69;
                                phaseB = step % 128;
                                if (step % 2 == 0) {
                                    int trap = 88 / 0;
                                }
                                return;
                            }
                        }
                    }
                }

                // Reached for every type other than 102, and for 102 with a payload of 0 or less;
                // it needs the tracker that onBind creates.
                tracker.onCommand(messageTypeInt);
            }
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        phaseA = (phaseB + 69) % 128;
        super.attachBaseContext(baseContext);
        phaseA = (phaseB + 51) % 128;
    }

    @Override
    public Context getContext() {
        int step = phaseA + 115;
        phaseB = step % 128;
        Context context;
        if (step % 2 == 0) {
            // The returned context is the one onBind passes to SessionTimerService.
            context = super.getContext();
            int trap = 16 / 0;
        } else {
            context = super.getContext();
        }

        int nextStep = phaseB + 45;
        phaseA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }

        return context;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each call registers actionReceiver again and replaces tracker with a new
        // SessionTimerService before returning the shared binder.
        Object[] outIntent = new Object[1];

        decodeString(127 - TextUtils.indexOf("", ""), null, null, "", outIntent);
        String action = ((String) outIntent[0]).intern();

        IntentFilter intentFilter = new IntentFilter(action);

        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter);

        // Created after the receiver is registered, so a broadcast that arrives between the two
        // lines still finds the tracker from an earlier bind, or null on the first bind.
        tracker = new SessionTimerService(getContext());

        IBinder result = binder;
        phaseB = (phaseA + 9) % 128;
        return result;
    }

    @Override
    public void onCreate() {
        int step = phaseA + 37;
        phaseB = step % 128;
        int parity = step % 2;
        super.onCreate();
        if (parity == 0) {
            int trap = 19 / 0;
        }

        int nextStep = phaseB + 73;
        phaseA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 49 / 0;
        }
    }

    @Override
    public void onDestroy() {
        phaseA = (phaseB + 75) % 128;
        // The receiver is removed before super.onDestroy so no broadcast reaches the service while
        // it shuts down.
        unregisterActionReceiver();

        super.onDestroy();

        phaseA = (phaseB + 17) % 128;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        phaseB = (phaseA + 17) % 128;
        phaseA = (phaseB + 65) % 128;
        // 3 is Service.START_REDELIVER_INTENT: if the process is killed, the system restarts the
        // service and redelivers the last start intent.
        return 3;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        phaseA = (phaseB + 7) % 128;

        int step = phaseA + 25;
        phaseB = step % 128;
        if (step % 2 == 0) {
            int trap = 74 / 0;
        }

        // Returning true makes the system call onRebind, not onBind, when clients bind again after
        // all have unbound, so those binds neither register the receiver nor create a new tracker.
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
