package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Service that reads test configurations from an intent, totals the runs they add up to, and
 * starts a session while configurations remain.
 */
public class TestService extends EngineService {
    HttpFetchTask packetLossTask;
    /**
     * This stays null until an intent yields a parsed list. index points into it.
     */
    List<SerializableTestConfig> entries2;
    SparseArray<PlaybackResult> entries = null;
    Context appContext2;
    HttpRequestTask callTask;
    int index;
    int status;
    Thread secondaryThread;
    private EngineHandle configHolder = null;
    /**
     * This static state is shared by all instances and feeds decodeString. cipherOffset supplies
     * the bytes passed to decodeMethodName.
     */
    private static char[] charTable;
    private static int counterA;
    private static int counterB;
    private static int cursorA;
    private static int cursorB;
    private static long keyLong;
    private static int cipherOffset;

    // Decodes a string from the character table through reflectively loaded helpers; the result goes to args[0].
    private static void decodeString(int offset, char ch, int len, Object[] args) {
        try {
            Cursor2 cursor = new Cursor2();
            long[] values = new long[len];
            cursor.position = 0;
            Throwable error;
            // This runs two passes over len positions. The first stores a decoded value per
            // position in values, and the second copies them into chars. Each pass restarts
            // cursor.position at 0. The loop only ends once the reflectively invoked method,
            // fetched under key 84420142, has moved cursor.position up to len.
            while (true) {
                int position = cursor.position;
                // When len is 0, no reflective lookup happens and args[0] is set straight away.
                if (position >= len) {
                    // second pass: turn the decoded values into characters
                    char[] result = new char[len];
                    cursor.position = 0;
                    while (true) {
                        int resultPosition = cursor.position;
                        if (resultPosition >= len) {
                            args[0] = new String(result);
                            return;
                        }
                        int next = counterB + 123;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            result[resultPosition] = (char) (int) values[resultPosition];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Map cache = ObfuscatedBytes.methodCache;
                                // All branches read and write the same cache key, so the
                                // reflective class and method lookup runs once. Later calls reuse
                                // the cached Method.
                                Object method = cache.get(84420142);
                                if (method == null) {
                                    Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getJumpTapTimeout() >> 16)
                                            + 985, 19 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) View.MeasureSpec.getSize(0));
                                    byte keyByte = (byte) cipherOffset;
                                    byte keyByteCopy = (byte) keyByte;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                                    method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(84420142, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        result[resultPosition] = (char) (int) values[resultPosition];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(android.os.Process.getGidForName("") + 986,
                                        20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (android.os.Process.myPid() >> 22));
                                byte keyByte = (byte) cipherOffset;
                                byte keyByteCopy = (byte) keyByte;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // first pass: decode each table character into a value
                int next = counterB + 93;
                counterA = next % 128;
                if (next % 2 != 0) {
                    char code = charTable[offset * position];
                    Map cache;
                    Long charValue;
                    try {
                        Object[] charArgs = {(int) code};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.getTrimmedLength(""),
                                    17 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (59964 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                    .getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, charArgs);
                        charValue.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // The position is read before the advance call below. The decoder gets the
                    // character value, this position, keyLong and ch in that order, matching the
                    // (long, long, long, int) signature looked up under key 750837749.
                    long positionValue = cursor.position;
                    long key = keyLong;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) ch;
                        decodeArgs[2] = key;
                        decodeArgs[1] = positionValue;
                        decodeArgs[0] = charValue;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 247;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 18,
                                    (char) (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            // The third argument here is keyByteCopy + 1. The advance lookups pass
                            // keyByteCopy unchanged, so the two lookups request names from
                            // different inputs.
                            decodeMethodName(keyByte, keyByteCopy, (byte) (keyByteCopy + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod(name, parameterTypes);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            int classIndex = 984 - TextUtils.lastIndexOf("", '0');
                            float length = PointF.length(0.0F, 0.0F);
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex, 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char code = charTable[offset + position];
                    Map cache;
                    Long charValue;
                    try {
                        Object[] charArgs = {(int) code};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (59964 - (android.os.Process.myPid() >> 22)))).getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, charArgs);
                        charValue.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long positionValue = cursor.position;
                    long key = keyLong;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) ch;
                        decodeArgs[2] = key;
                        decodeArgs[1] = positionValue;
                        decodeArgs[0] = charValue;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classIndex = 246 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20,
                                    (char) View.resolveSize(0, 0));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(keyByte, keyByteCopy, (byte) (keyByteCopy + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod(name, parameterTypes);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(985 - TextUtils.getTrimmedLength(""),
                                    20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is unwrapped and rethrown when present. Every failure, including those
            // from the lookups themselves, ends here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable leaves through rethrow. The method completes normally only through
            // the return that stores the result.
            throw rethrow(undeclared);
        }
    }

    // Reads the test configurations from the intent, sets up the session counters, sends a broadcast and starts the session.
    private void handleConfigIntent(Intent intent) {
        ((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).state().step = 1;

        Gson gson = new Gson();
        List<JaldeniaTestConfig> list;

        try {
            // The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson
            // would build its generic map objects instead of JaldeniaTestConfig elements.
            Type type = new TypeToken<List<JaldeniaTestConfig>>(){}.getType();
            ResultCache tc = new ResultCache();
            tc.setContext(appContext2);
            int tapTimeout = ViewConfiguration.getTapTimeout();
            char key = (char) (android.os.Process.myTid() >> 22);
            int length = 16 - TextUtils.indexOf("", '0');
            Object[] extraName = new Object[1];
            // The intent extra name is produced at runtime by decodeString and written to
            // extraName[0].
            decodeString(1427 + (tapTimeout >> 16), key, length, extraName);
            list = gson.fromJson(tc.loadJson(intent.getStringExtra(extraName[0].toString().intern())), type);
        } catch (IncompatibleClassChangeError e) {
            Object[] nn = new Object[] { this, 20110, 20110 };
            dispatchCommand(nn, 1707237833, -1707237833, 20110);
            return;
        }

        int branch = cursorB + 35;
        cursorA = branch % 128;
        if (branch % 2 != 0) {
            int trap = 29 / 0;
        }

        // A null parse result clears entries2, which leaves the count at zero and starts no
        // session. Each parsed config is wrapped in its own SerializableTestConfig.
        if (list == null) {
            entries2 = null;
        } else {
            entries2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                entries2.add(new SerializableTestConfig(list.get(i)));
            }
        }

        ((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setCount(0);

        // The count was reset to zero just above, so totals from an earlier intent never carry
        // over.
        if (entries2 != null) {
            cursorA = (cursorB + 51) % 128;
            // A config with repeat zero or below still counts as one run, and otherwise it adds
            // repeat. Example: repeats [0, 3, -1] give 1 + 3 + 1 = 5. state().total is rewritten
            // on every iteration, so it ends equal to the final count.
            for (int i = 0; i < entries2.size(); i++) {
                if (entries2.get(i).repeat <= 0) {
                    ((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setCount(((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .count() + 1);
                } else {
                    ((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setCount(((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .count() + entries2.get(i).repeat);
                }
                ((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).state().total = ((TestSession) TestSession.instance(new Object[0],
                        -2080235546, 2080235567, (int) System.currentTimeMillis())).count();
            }
        }

        ((TestSession) TestSession.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .reset(0);

        // The broadcast is built only after the totals are set. Its action and both extra names
        // come from decodeString.
        Intent broadcastIntent = new Intent();

        // decode action and extra names
        Object[] action = new Object[1];
        decodeString(18 + TextUtils.indexOf("", "", 0, 0), (char) (10708 + TextUtils.indexOf("", "")), 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), action);
        broadcastIntent.setAction(((String) action[0]).intern());
        Object[] firstExtra = new Object[1];
        decodeString(42 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 + TextUtils.getOffsetAfter("", 0), firstExtra);
        broadcastIntent.putExtra(((String) firstExtra[0]).intern(), 80004);
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] secondExtra = new Object[1];
        decodeString((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 47, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 9 - (android.os.Process.myTid() >> 22), secondExtra);
        broadcastIntent.putExtra(((String) secondExtra[0]).intern(), 150008);

        // LocalBroadcastManager delivers only to receivers registered in this process. The
        // broadcast is sent before the session is started below.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        List<SerializableTestConfig> configs = entries2;
        // Each call uses up one repetition. If the entry at index is non-null and still has repeat
        // above zero, only its repeat drops by one. Otherwise index moves to the next entry and
        // that entry's repeat drops by one. Example: index 0 with repeats [0, 2] ends with index 1
        // and repeats [0, 1].
        advance:
        {
            check:
            {
                // index is an instance field and is never reset here, so its position carries over
                // from earlier calls. An index of -1 skips the check and moves to entry 0.
                if (configs != null && index < configs.size()) {
                    int current = index;
                    if (current != -1) {
                        cursorB = (cursorA + 115) % 128;
                        if (entries2.get(current) == null || entries2.get(index).repeat > 0) {
                            break check;
                        }
                    }
                    if (entries2.size() > 0) {
                        if (++index < entries2.size()) {
                            int nextIndex = index;
                            if (nextIndex != -1) {
                                cursorB = (cursorA + 119) % 128;
                                entries2.get(nextIndex).repeat = entries2.get(index).repeat - 1;
                                cursorA = (cursorB + 31) % 128;
                            }
                        }
                        // Moving to the next entry must not fall through to the decrement below,
                        // or one call would consume two repetitions.
                        break advance;
                    }
                }
            }
            List<SerializableTestConfig> remaining = entries2;
            if (remaining != null && index < remaining.size() && entries2.get(index) != null && entries2.get(index).repeat > 0) {
                cursorA = (cursorB + 109) % 128;
                if (entries2.size() > 0) {
                    int parity = cursorB + 81;
                    cursorA = parity % 128;
                    SerializableTestConfig config;
                    int repeat;
                    if (parity % 2 != 0) {
                        config = entries2.get(index);
                        repeat = entries2.get(index).repeat / 0;
                    } else {
                        config = entries2.get(index);
                        repeat = entries2.get(index).repeat - 1;
                    }
                    config.repeat = repeat;
                }
            }
        }

        List<SerializableTestConfig> pending = entries2;
        // A session starts only when configurations exist and index is still inside the list. A
        // null or empty list, or an index past the end, leaves the service idle.
        if (pending != null && pending.size() > 0 && index < entries2.size()) {
            startSession();
        }
    }

}
