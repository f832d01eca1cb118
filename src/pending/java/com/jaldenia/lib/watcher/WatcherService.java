package com.jaldenia.lib.watcher;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.runtime.decode.DecodeCursor;
import com.runtime.decode.reflect.RuntimeClasses;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Listens for location updates, pairs each CoverageRecord with a Location, and sends both to
 * replyTo as a Message whose what is 53200.
 */
public class WatcherService extends BaseWatcherService implements LocationListener {

    private static char[] charTable;
    private static long seedValue;
    private static int opCounter;
    private static int opCounterNext;
    private static int cycleIndex;
    private static int cursorAlt;
    private boolean enabled;
    private boolean awaitingLocation;
    private long lastRequestMillis;
    private long lastLocationMillis;
    private boolean forceSample;
    private boolean forceLog;
    private Thread mWorkerThread;
    ScheduledThreadPoolExecutor scheduler;
    long timestamp;
    private final PhoneStateListener phoneStateListener;

    public Messenger replyTo;

    WatcherService instance;

    /**
     * Builds a Bundle holding boolean flags and the record as Gson JSON, and stores the record in
     * the page info when allowed. It sends only when replyTo is set.
     */
    private void sendLocationMessage(CoverageRecord record, Location location) {
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getScrollFriction();
        Bundle bundle = new Bundle();
        int sampleEnabled;
        // A paused WatcherState writes the flag true and turns sampling off. Otherwise it writes
        // false and sampling stays on. The record is stored below only while sampleEnabled is
        // nonzero.
        if (!((WatcherState) WatcherState.dispatch(
                new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).isPaused()) {
            int offset = 1892 - TextUtils.indexOf("", "", 0);
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            bundle.putBoolean(((String) decoded[0]).intern(), false);
            sampleEnabled = 1;
        } else {
            int offset = View.MeasureSpec.getSize(0) + 1892;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = 4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            bundle.putBoolean(((String) decoded[0]).intern(), true);
            sampleEnabled = 0;
        }
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetBefore("", 0);
        // forceSample only re-enables storing the record. The paused flag already written to the
        // bundle is left as it was.
        if (forceSample) {
            sampleEnabled = 1;
        }
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset = KeyEvent.normalizeMetaState(0) + 1923;
        float length = PointF.length(0.0F, 0.0F);
        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int decodedLength = TextUtils.indexOf("", "", 0) + 4;
        Object[] decoded = new Object[1];
        decodeString(offset, key, decodedLength, decoded);
        // This flag is written false before the mock check, so it is present in the bundle even
        // for a location that is not from a mock provider.
        bundle.putBoolean(((String) decoded[0]).intern(), false);
        int locationTrusted;
        // A mock-provider location clears locationTrusted, which keeps the record out of the page
        // info below. A bundle flag is also set true so the receiver can see it.
        if (location.isFromMockProvider()) {
            KeyEvent.keyCodeFromString("");
            android.os.Process.getThreadPriority(0);
            KeyEvent.normalizeMetaState(0);
            int mockOffset = 1923 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char mockKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int mockLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
            Object[] mockDecoded = new Object[1];
            decodeString(mockOffset, mockKey, mockLength, mockDecoded);
            bundle.putBoolean(((String) mockDecoded[0]).intern(), true);
            locationTrusted = 0;
        } else {
            locationTrusted = 1;
        }
        Color.argb(0, 0, 0, 0);
        View.resolveSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        // forceLog brings back storing for mock locations. The bundle flags set above are not
        // changed.
        if (forceLog) {
            locationTrusted = 1;
        }
        // The record is added to the page info only when both sampleEnabled and locationTrusted
        // are nonzero. Every other case leaves this block and still sends the message.
        store: {
            if (sampleEnabled != 0) {
                int counter = cycleIndex + 53;
                cursorAlt = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 44 / 0;
                    if (locationTrusted == 0) {
                        break store;
                    }
                } else if (locationTrusted == 0) {
                    break store;
                }
                TextUtils.getTrimmedLength("");
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.indexOf("", "");
                // Page info is created lazily from a StateSnapshot of the current context. With no
                // context it stays null and the record is silently not stored.
                if (((WatcherState) WatcherState.dispatch(
                        new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() == null
                        && getContext() != null) {
                    Object[] args = new Object[2];
                    WatcherState state = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(
                            new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()));
                    args[1] = new StateSnapshot(getContext());
                    WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(state));
                }
                // WatcherState is read again because the dispatch above may just have set the page
                // info.
                if (((WatcherState) WatcherState.dispatch(
                        new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() != null) {
                    ((WatcherState) WatcherState.dispatch(
                            new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                            .getPageInfo().addRecord(record);
                }
            }
        }
        KeyEvent.getMaxKeyCode();
        Color.blue(0);
        SystemClock.currentThreadTimeMillis();
        // The bundle is attached only after the record JSON has been added, so the receiver gets
        // the flags and the record together.
        Message message = Message.obtain(null, 53200);
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            int recordOffset = 1995 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            char recordKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int recordLength = (android.os.Process.myTid() >> 22) + 6;
            Object[] recordName = new Object[1];
            decodeString(recordOffset, recordKey, recordLength, recordName);
            // The record is converted with toCoverage and then serialized by Gson under a decoded
            // key.
            bundle.putString(((String) recordName[0]).intern(), new Gson().toJson(record.toCoverage()));
        } catch (IncompatibleClassChangeError e) {
            // On IncompatibleClassChangeError the method returns without sending anything, so that
            // record produces no message.
            systemError();
            return;
        }
        message.setData(bundle);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        // With no replyTo the message is built but never sent.
        if (replyTo != null) {
            int counter = cycleIndex + 1;
            cursorAlt = counter % 128;
            int parity = counter % 2;
            try {
                if (parity == 0) {
                    PointF.length(0.0F, 2.0F);
                    TextUtils.lastIndexOf("", '\r', 0);
                    TextUtils.getTrimmedLength("");
                } else {
                    PointF.length(0.0F, 0.0F);
                    TextUtils.lastIndexOf("", '0', 0);
                    TextUtils.getTrimmedLength("");
                }
                // A RemoteException, for example when the receiving side has gone away, is
                // swallowed and that message is lost.
                replyTo.send(message);
            } catch (RemoteException ignored) {}
        }
    }

    // Decodes length characters of the string table starting at offset with the given key; the text is stored in result[0].
    private static void decodeString(int offset, char key, int length, Object[] result) {
        // Works in two passes over the same DecodeCursor. The first fills values[position] from
        // charTable[offset + position], seedValue and key. The second narrows each value to a
        // char. The caller must keep offset + length within charTable. A length of 0 returns an
        // empty String.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            // The counter updates decide which of the two branches runs, and both branches perform
            // the same steps.
            opCounter = (opCounterNext + 123) % 128;
            Throwable failure;
            while (true) {
                int position = cursor.position;
                if (position >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset so the second pass reads values from index 0.
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            // The result is handed back through result[0] because the method
                            // returns void.
                            result[0] = new String(chars);
                            return;
                        }
                        // Each long is narrowed to a char here, so only its low 16 bits reach the
                        // string.
                        chars[index] = (char) (int) values[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Reflected methods are looked up once per id and kept in
                            // RuntimeClasses.methodCache. Later calls skip loadClass and
                            // getMethod.
                            Map cache = RuntimeClasses.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class targetClass = (Class) RuntimeClasses.loadClass(TextUtils.indexOf("", '0', 0, 0) + 986,
                                        View.resolveSize(0, 0) + 20, (char) Color.blue(0));
                                byte nameKey = (byte) 0;
                                byte nameFlag = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeMethodName(nameKey, nameFlag, (byte) nameFlag, name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int counter = opCounter + 1;
                opCounterNext = counter % 128;
                if (counter % 2 == 0) {
                    // The character is read at offset + position, so the table index always runs
                    // from offset to offset + length - 1.
                    char encoded = charTable[offset + position];
                    Map cache;
                    Long decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        cache = RuntimeClasses.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) RuntimeClasses.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                    17 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 59964)))
                                    .getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        // The returned Long feeds into the next call together with the cursor
                        // position, seedValue and key. The same table character can therefore
                        // produce different values at different positions.
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                        decodedChar.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long positionValue = cursor.position;
                    long seed = seedValue;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = decodedChar;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classId = 246 - (android.os.Process.myTid() >> 22);
                            int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class targetClass = (Class) RuntimeClasses.loadClass(classId, classLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte nameKey = (byte) 1;
                            byte nameFlag = (byte) (nameKey - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameKey, nameFlag, (byte) nameFlag, name);
                            String methodName = (String) name[0];
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = targetClass.getMethod(methodName, paramTypes);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    values[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class targetClass = (Class) RuntimeClasses.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 985,
                                    20 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (48 - AndroidCharacter.getMirror('0')));
                            byte nameKey = (byte) 0;
                            byte nameFlag = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeMethodName(nameKey, nameFlag, (byte) nameFlag, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        // This continue is the normal path to the next position. Falling through
                        // to the break below happens only after a failure has been recorded.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    char encoded = charTable[offset + position];
                    Map cache;
                    Long decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        cache = RuntimeClasses.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) RuntimeClasses.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    TextUtils.getTrimmedLength("") + 17,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59964)))
                                    .getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                        decodedChar.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long positionValue = cursor.position;
                    long seed = seedValue;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = decodedChar;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class targetClass = (Class) RuntimeClasses.loadClass(246 - TextUtils.indexOf("", "", 0),
                                    19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte nameKey = (byte) 1;
                            byte nameFlag = (byte) (nameKey - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameKey, nameFlag, (byte) nameFlag, name);
                            String methodName = (String) name[0];
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = targetClass.getMethod(methodName, paramTypes);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    values[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            int classId = 985 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int classLength = 20 - Color.alpha(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class targetClass = (Class) RuntimeClasses.loadClass(classId, classLength,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                            byte nameKey = (byte) 0;
                            byte nameFlag = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeMethodName(nameKey, nameFlag, (byte) nameFlag, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when present. Callers then see the original throwable rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including an index beyond charTable, leaves through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Either starts an HttpProbeTask on a new thread, or sends the location message right away.
     * When the probe starts, nothing is sent from here.
     */
    private void requestLocation(CoverageRecord record, Location location) {
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        // When not enabled, the probe is never started and every location is sent directly.
        if (enabled) {
            FileTaskConfig config = ((WatcherState) WatcherState.dispatch(
                    new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().taskConfig;
            // While awaitingLocation is set no second probe starts, and each location is sent
            // directly.
            if (!awaitingLocation) {
                cursorAlt = (cycleIndex + 121) % 128;
                // Both intervals are compared in milliseconds. With minTimeBetweenStarts = 60000
                // and the last request 30000 ms ago, no probe starts and the message is sent. A
                // null taskConfig also falls through to sending.
                if (config != null && config.minTimeBetweenStarts <= System.currentTimeMillis() - lastRequestMillis
                        && config.idleTimeBeforeNext <= System.currentTimeMillis() - lastLocationMillis) {
                    SystemClock.currentThreadTimeMillis();
                    PointF.length(0.0F, 0.0F);
                    android.os.Process.getGidForName("");
                    // The flag and timestamp are set before the thread starts, so a location
                    // arriving during start-up already sees a probe in progress.
                    awaitingLocation = true;
                    lastRequestMillis = System.currentTimeMillis();
                    HttpProbeTask probeTask = new HttpProbeTask(this, record, location);
                    (mWorkerThread = new Thread(probeTask)).start();
                    cursorAlt = (cycleIndex + 65) % 128;
                    return;
                }
            }
            Color.rgb(0, 0, 0);
            AudioTrack.getMaxVolume();
            TextUtils.getCapsMode("", 0, 0);
            sendLocationMessage(record, location);
            return;
        }
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getDoubleTapTimeout();
        Color.rgb(0, 0, 0);
        sendLocationMessage(record, location);
        int counter = cursorAlt + 3;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }
}
