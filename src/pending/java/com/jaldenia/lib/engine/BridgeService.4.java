package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.runtime.CipherCursor;
import com.codec.runtime.TableCursor;
import com.codec.runtime.reflect.ReflectionCache;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class BridgeService extends BaseService {

    private static byte[] nameBytes = null;
    private static final int NAME_SEED = 0;
    private static int stateOne;
    private static int stateTwo;

    int bindStateD;
    int bindStateE;
    int retryCount;
    int eventCounter;
    int bindStateM = 0;
    int bindState = 0;
    Boolean disconnectedByUser = defaultFlag;
    Boolean active = Boolean.TRUE;
    Context context = null;
    ArrayList<Integer> eventCodes = null;
    IBridgeActivity activity = null;
    final ThreadPoolExecutor workerPool;
    Messenger browseMessenger, secondaryMessenger;
    long downloadBytes;
    long browseStartTime;
    ArrayList<Integer> collectedIds;
    final ServiceConnection browseConnection;
    final ServiceConnection connTestStreaming;

    /**
     * Handler of incoming messages; each message is processed on the worker pool.
     */
    public final class EventHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {

            final Message msgCopy = new Message();
            msgCopy.copyFrom(msg);

            BridgeService.this.workerPool.execute(new Runnable() {
                private static byte[] nameBytes = null;
                private static int nameSeed;
                private static int stateOne;
                private static int stateTwo;
                private static int stateIndex;
                private static int tableIndex;
                private static long keySeed;
                private static int mixValue;
                private static char mixChar;
                private static char[] charTable;

                static {
                    nameSeed = 0;
                    initNameTable();
                    stateOne = 0;
                    stateTwo = 1;
                    stateIndex = 0;
                    tableIndex = 1;
                    keySeed = 403907859517242827L;
                    mixValue = 934873060;
                    mixChar = '\u07e4';
                    charTable = new char[]{};
                }

                /**
                 * Rethrows a failure unchanged, checked or not.
                 */
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
                    throw (T) failure;
                }

                /**
                 * Decodes a string by mixing its chars with a key and a seed through reflected helpers.
                 */
                private static void decodeKeyed(String seed, String data, String key, char keyMask, int offset, Object[] out) {
                    char[] keyChars = key != null ? key.toCharArray() : null;
                    char[] dataChars = data != null ? data.toCharArray() : null;
                    char[] seedChars;
                    if (seed != null) {
                        stateTwo = (stateOne + 3) % 128;
                        seedChars = seed.toCharArray();
                    } else {
                        seedChars = null;
                    }
                    CipherCursor cursor = new CipherCursor();
                    int keyLength = keyChars.length;
                    char[] keyCopy = new char[keyLength];
                    int seedLength = seedChars.length;
                    char[] seedCopy = new char[seedLength];
                    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                    System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                    keyCopy[0] ^= keyMask;
                    seedCopy[2] += (char) offset;
                    int dataLength = dataChars.length;
                    char[] result = new char[dataLength];
                    cursor.index = 0;
                    while (cursor.index < dataLength) {
                        stateTwo = (stateOne + 91) % 128;
                        Throwable failure;
                        fail: {
                            Map methods;
                            int firstIndex;
                            int secondIndex;
                            try {
                                Object[] args = {cursor};
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-1328191392);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(135 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            17 - View.MeasureSpec.getSize(0), (char) Color.blue(0)))
                                            .getMethod("", Object.class);
                                    methods.put(-1328191392, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = {cursor};
                                Object method2 = methods.get(-745814438);
                                if (method2 == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 246,
                                            TextUtils.getOffsetAfter("", 0) + 19,
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method2 = type.getMethod((String) name[0], Object.class);
                                    methods.put(-745814438, method2);
                                }
                                secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            int mixed = keyCopy[cursor.index % 4] * 32718;
                            char seedChar = seedCopy[firstIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) seedChar;
                                args[1] = mixed;
                                args[0] = cursor;
                                Object method = methods.get(-1655417435);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1005;
                                    int nameLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass(classId, nameLength,
                                            (char) (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte first = (byte) (nameSeed & 5);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methods.put(-1655417435, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            int mixedSecond = keyCopy[secondIndex] * 32718;
                            char seedCharSecond = seedCopy[firstIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) seedCharSecond;
                                args[0] = mixedSecond;
                                Object method = methods.get(1572858980);
                                if (method == null) {
                                    int classId = 590 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int nameLength = Color.alpha(0) + 19;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass(classId, nameLength,
                                            (char) ((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 63541));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methods.put(1572858980, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            seedCopy[secondIndex] = charValue;
                            char current = keyCopy[secondIndex] = cursor.current;
                            int position = cursor.index;
                            result[position] = (char) (int) (current ^ dataChars[position] ^ (keySeed ^ 0x5fdd5a5c37b907e4L)
                                    ^ (int) (mixValue ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (mixChar ^ 0x5fdd5a5c37b907e4L));
                            cursor.index = position + 1;
                            stateTwo = (stateOne + 125) % 128;
                            continue;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(failure);
                    }
                    String decoded = new String(result);
                    stateTwo = (stateOne + 19) % 128;
                    out[0] = decoded;
                }

                /**
                 * Decodes a string from a slice of the char table, optionally unmasked, rotated, reversed and shifted.
                 */
                private static void decodeTable(int[] layout, String mask, boolean reverse, Object[] out) {
                    byte[] maskBytes;
                    try {
                        maskBytes = mask != null ? mask.getBytes("") : null;
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    TableCursor cursor = new TableCursor();
                    int start = layout[0];
                    int length = layout[1];
                    int shift = layout[2];
                    int rotation = layout[3];
                    char[] table = charTable;
                    Throwable failure;
                    fail: {
                        if (table != null) {
                            stateTwo = (stateOne + 15) % 128;
                            int tableLength = table.length;
                            char[] converted = new char[tableLength];
                            for (int tablePosition = 0; tablePosition < tableLength; tablePosition++) {
                                char tableChar = table[tablePosition];
                                char charValue;
                                try {
                                    Object[] args = {(int) tableChar};
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(-812140250);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 17,
                                                (char) (59963 - MotionEvent.axisFromString(""))))
                                                .getMethod("", int.class);
                                        methods.put(-812140250, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                                converted[tablePosition] = charValue;
                            }
                            stateTwo = (stateOne + 23) % 128;
                            table = converted;
                        }
                        char[] chars = new char[length];
                        System.arraycopy(table, start, chars, 0, length);
                        if (maskBytes != null) {
                            char[] unmasked = new char[length];
                            cursor.position = 0;
                            char previous = '\0';
                            while (true) {
                                int position = cursor.position;
                                if (position >= length) {
                                    chars = unmasked;
                                    break;
                                }
                                if (maskBytes[position] == 1) {
                                    stateOne = (stateTwo + 25) % 128;
                                    char current = chars[position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map methods = ReflectionCache.methods;
                                        Object method = methods.get(-764376774);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(265 - Gravity.getAbsoluteGravity(0, 0),
                                                    26 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) KeyEvent.normalizeMetaState(0));
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            buildName((byte) 43, zero, (byte) zero, name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            methods.put(-764376774, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break fail;
                                    }
                                    unmasked[position] = charValue;
                                } else {
                                    char current = chars[position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map methods = ReflectionCache.methods;
                                        Object method = methods.get(-1507950439);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 880,
                                                    20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24475));
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            buildName((byte) 48, zero, (byte) zero, name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            methods.put(-1507950439, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break fail;
                                    }
                                    unmasked[position] = charValue;
                                }
                                previous = unmasked[cursor.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(1997545305);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20
                                                >> 6) + 318, 25 - TextUtils.indexOf("", '0'),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        buildName((byte) 47, zero, (byte) zero, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(1997545305, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                            }
                        }
                        int index;
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            index = 0;
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            index = 0;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            while (true) {
                                cursor.position = index;
                                index = cursor.position;
                                if (index >= length) {
                                    break;
                                }
                                int step = stateOne + 123;
                                stateTwo = step % 128;
                                if (step % 2 == 0) {
                                    reversed[index] = chars[(length >>> index) % 0];
                                    index >>>= 1;
                                    continue;
                                }
                                reversed[index] = chars[length - index - 1];
                                index++;
                            }
                            chars = reversed;
                        }
                        if (shift > 0) {
                            int position = 0;
                            while (true) {
                                cursor.position = position;
                                position = cursor.position;
                                if (position >= length) {
                                    break;
                                }
                                chars[position] -= layout[2];
                                position++;
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }

                @Override
                public final void run() {
                    stateIndex = (tableIndex + 11) % 128;
                    char activityMask = (char) Color.green(0);
                    int activityOffset = 1630889189 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] activityOut = new Object[1];
                    decodeKeyed("", "",
                            "", activityMask, activityOffset, activityOut);
                    String strActivity = ((String) activityOut[0]).intern();
                    Object[] actionOut = new Object[1];
                    decodeTable(new int[]{}, "", false, actionOut);
                    String strAction = ((String) actionOut[0]).intern();
                    char eventTypeMask = (char) (56819 - View.getDefaultSize(0, 0));
                    int eventTypeOffset = ExpandableListView.getPackedPositionGroup(0L) + 504186815;
                    Object[] eventTypeOut = new Object[1];
                    decodeKeyed("", "", "", eventTypeMask, eventTypeOffset,
                            eventTypeOut);
                    String strEventType = ((String) eventTypeOut[0]).intern();
                    Object[] eventCodeOut = new Object[1];
                    decodeTable(new int[]{}, "", false, eventCodeOut);
                    String strEventCode = ((String) eventCodeOut[0]).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    char valueMask = (char) (27041 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int valueOffset = -1 - TextUtils.indexOf("", '0', 0);
                    Object[] valueOut = new Object[1];
                    decodeKeyed("",
                            "",
                            "", valueMask, valueOffset, valueOut);
                    String strValue = ((String) valueOut[0]).intern();
                    BaseBundle data = msgCopy.getData();
                    int what = msgCopy.what;
                    if (what != 110000) {
                        if (what == 120000) {
                            // streaming test events
                            switch (data.getInt(strActivity)) {
                                case 20110:
                                    BridgeService.this.stopServiceInternal();
                                    return;
                                case 36400:
                                    try {
                                        IBridgeActivity activity = BridgeService.this.activity;
                                        if (activity != null) {
                                            activity.getEvent(36400);
                                        }
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                case 36410: {
                                    Intent intent = IntentFactory.getIntent(100000, 36410, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    BridgeService.this.broadcastIntent(intent);
                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming.progress = data.getLong(strValue);
                                    StreamingResult streaming = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming;
                                    Object[] primaryOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            true, primaryOut);
                                    streaming.primaryMetric = data.getDouble(((String) primaryOut[0]).intern());
                                    StreamingResult streamingTertiary = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming;
                                    char tertiaryMask = (char) (View.MeasureSpec.getSize(0) + 8853);
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    Object[] tertiaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "", tertiaryMask, offsetAfter, tertiaryOut);
                                    streamingTertiary.tertiaryMetric = data.getDouble(((String) tertiaryOut[0]).intern());
                                    StreamingResult streamingSecondary = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming;
                                    char secondaryMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int secondaryOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    Object[] secondaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "", secondaryMask, secondaryOffset, secondaryOut);
                                    streamingSecondary.secondaryMetric = data.getDouble(((String) secondaryOut[0]).intern());
                                    Object[] checkOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            false, checkOut);
                                    if (data.getLong(((String) checkOut[0]).intern(), 0L) > 0L) {
                                        DetailInfo info = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().details.info;
                                        Object[] detailOut = new Object[1];
                                        decodeTable(new int[]{}, "",
                                                false, detailOut);
                                        info.value = data.getLong(((String) detailOut[0]).intern());
                                    }
                                    IBridgeActivity activity = BridgeService.this.activity;
                                    if (activity == null) {
                                        return;
                                    }
                                    tableIndex = (stateIndex + 49) % 128;
                                    try {
                                        activity.updateStreamingProgress(36410,
                                                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().streaming.progress,
                                                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().streaming.primaryMetric,
                                                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().streaming.secondaryMetric,
                                                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().streaming.tertiaryMetric);
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                }
                                case 36420: {
                                    MotionEvent.axisFromString("");
                                    ViewConfiguration.getWindowTouchSlop();
                                    Intent intent = new Intent();
                                    intent.setAction(strAction);
                                    intent.putExtra(strEventType, 100000);
                                    intent.putExtra(strActivity, 36420);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    BridgeService.this.broadcastIntent(intent);
                                    Gson gson = new Gson();
                                    StreamSample streamSample;
                                    try {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char sampleMask = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 27893);
                                        int sampleOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                                        Object[] sampleOut = new Object[1];
                                        decodeKeyed("", "",
                                                "", sampleMask, sampleOffset, sampleOut);
                                        streamSample = gson.fromJson(data.getString(((String) sampleOut[0]).intern()), StreamSample.class);
                                    } catch (IncompatibleClassChangeError ex) {
                                        BridgeService.this.stopServiceInternal();
                                        return;
                                    }
                                    if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming.samples == null) {
                                        ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().streaming.samples = new ArrayList<>();
                                    }
                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming.samples.add(streamSample);
                                    JaldeniaTestStreamSample jaldeniaTestStreamSample = streamSample.toStreamSample();
                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming.progress = data.getLong(strValue);
                                    StreamingResult streaming = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming;
                                    Object[] primaryOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            true, primaryOut);
                                    streaming.primaryMetric = data.getDouble(((String) primaryOut[0]).intern());
                                    StreamingResult streamingTertiary = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Object[] tertiaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "",
                                            (char) (8854
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            ViewConfiguration.getMaximumFlingVelocity() >> 16, tertiaryOut);
                                    streamingTertiary.tertiaryMetric = data.getDouble(((String) tertiaryOut[0]).intern());
                                    StreamingResult streamingSecondary = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming;
                                    char secondaryMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    Object[] secondaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "", secondaryMask, resolveOpacity, secondaryOut);
                                    streamingSecondary.secondaryMetric = data.getDouble(((String) secondaryOut[0]).intern());
                                    try {
                                        IBridgeActivity activity = BridgeService.this.activity;
                                        if (activity != null) {
                                            activity.updateStreamingProgress(0,
                                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getState().streaming.progress,
                                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getState().streaming.primaryMetric,
                                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getState().streaming.secondaryMetric,
                                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getState().streaming.tertiaryMetric);
                                        }
                                        IBridgeActivity sampleActivity = BridgeService.this.activity;
                                        if (sampleActivity != null) {
                                            sampleActivity.updateStreaming(36420, gson.toJson(jaldeniaTestStreamSample));
                                        }
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                }
                                case 36430: {
                                    Object[] timeOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            true, timeOut);
                                    long time = data.getLong(((String) timeOut[0]).intern());
                                    ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().streaming.timeBeforeNextResolution = time;
                                    IBridgeActivity activity = BridgeService.this.activity;
                                    if (activity == null) {
                                        return;
                                    }
                                    stateIndex = (tableIndex + 119) % 128;
                                    try {
                                        activity.updateStreamingTimeBeforeNextResolution(36430, time);
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                }
                                case 36435: {
                                    if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().status == 20000) {
                                        ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().status = 36435;
                                    }
                                    Intent intent = IntentFactory.getIntent(100000, 36440, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    intent.putExtra(strValue, data.getLong(strValue));
                                    BridgeService.this.broadcastIntent(intent);
                                    BridgeService service = BridgeService.this;
                                    if (service.bindStateM == 2) {
                                        tableIndex = (stateIndex + 123) % 128;
                                        try {
                                            service.context.unbindService(service.connTestStreaming);
                                        } catch (Exception ex) {
                                        }
                                        BridgeService boundService = BridgeService.this;
                                        boundService.secondaryMessenger = null;
                                        boundService.bindStateM = 0;
                                        return;
                                    }
                                    service.secondaryMessenger = null;
                                    return;
                                }
                                case 36440: {
                                    if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().status == 20000) {
                                        int step = stateIndex + 55;
                                        tableIndex = step % 128;
                                        if (step % 2 == 0) {
                                            ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getState().status = 36440;
                                            throw null;
                                        }
                                        ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getState().status = 36440;
                                    }
                                    Intent intent = IntentFactory.getIntent(100000, 36440, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    intent.putExtra(strValue, data.getLong(strValue));
                                    BridgeService.this.broadcastIntent(intent);
                                    BridgeService service = BridgeService.this;
                                    if (service.bindStateM == 2) {
                                        try {
                                            service.context.unbindService(service.connTestStreaming);
                                        } catch (Exception ex) {
                                        }
                                        BridgeService boundService = BridgeService.this;
                                        boundService.secondaryMessenger = null;
                                        boundService.bindStateM = 0;
                                        return;
                                    }
                                    service.secondaryMessenger = null;
                                    return;
                                }
                                case 36500: {
                                    Intent intent = IntentFactory.getIntent(100000, 36500, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    intent.putExtra(strValue, data.getLong(strValue));
                                    BridgeService.this.broadcastIntent(intent);
                                    IBridgeActivity activity = BridgeService.this.activity;
                                    if (activity != null) {
                                        int step = tableIndex + 61;
                                        stateIndex = step % 128;
                                        try {
                                            activity.getEvent(36500);
                                            if (step % 2 != 0) {
                                                throw null;
                                            }
                                        } catch (RemoteException e) {
                                        }
                                    }
                                    BridgeService service = BridgeService.this;
                                    if (service.bindStateM == 2) {
                                        try {
                                            service.context.unbindService(service.connTestStreaming);
                                        } catch (Exception ex) {
                                        }
                                        BridgeService boundService = BridgeService.this;
                                        boundService.secondaryMessenger = null;
                                        boundService.bindStateM = 0;
                                        int step = tableIndex + 51;
                                        stateIndex = step % 128;
                                        if (step % 2 != 0) {
                                            throw null;
                                        }
                                        return;
                                    }
                                    service.secondaryMessenger = null;
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        return;
                    }
                    // browsing test events
                    switch (data.getInt(strActivity)) {
                        case 20110:
                            BridgeService.this.stopServiceInternal();
                            return;
                        case 35400:
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.getEvent(35400);
                                }
                            } catch (RemoteException e) {
                            }
                            return;
                        case 35420: {
                            Gson gson = new Gson();
                            BrowsingResult browsing = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getState().browsing;
                            char progressMask = (char) (8853 - Gravity.getAbsoluteGravity(0, 0));
                            int size = View.MeasureSpec.getSize(0);
                            Object[] progressOut = new Object[1];
                            decodeKeyed("",
                                    "",
                                    "", progressMask, size, progressOut);
                            browsing.progress = data.getDouble(((String) progressOut[0]).intern());
                            BrowseSample browseSample;
                            try {
                                char sampleMask = (char) (Color.rgb(0, 0, 0) + 16805110);
                                float length = PointF.length(0.0F, 0.0F);
                                int sampleOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                                Object[] sampleOut = new Object[1];
                                decodeKeyed("", "",
                                        "", sampleMask, sampleOffset, sampleOut);
                                browseSample = gson.fromJson(data.getString(((String) sampleOut[0]).intern()), BrowseSample.class);
                            } catch (IncompatibleClassChangeError ex) {
                                BridgeService.this.stopServiceInternal();
                                return;
                            }
                            stateIndex = (tableIndex + 55) % 128;
                            if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getState().browsing.samples == null) {
                                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getState().browsing.samples = new ArrayList<>();
                            }
                            ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getState().browsing.samples.add(browseSample);
                            JaldeniaTestBrowseSample jaldeniaTestBrowseSample = browseSample.toBrowseSample();
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.browsingStep(35420, gson.toJson(jaldeniaTestBrowseSample),
                                            (int) ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getState().browsing.progress);
                                }
                                return;
                            } catch (RemoteException e) {
                            } catch (IncompatibleClassChangeError ex) {
                                BridgeService.this.stopServiceInternal();
                            }
                            return;
                        }
                        case 35430: {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char timeMask = (char) (15864 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int timeOffset = 729912415 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] timeOut = new Object[1];
                            decodeKeyed("",
                                    "",
                                    "", timeMask, timeOffset, timeOut);
                            long time = data.getLong(((String) timeOut[0]).intern());
                            ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getState().browsing.timeBeforeNextUrl = time;
                            IBridgeActivity activity = BridgeService.this.activity;
                            if (activity == null) {
                                return;
                            }
                            tableIndex = (stateIndex + 85) % 128;
                            try {
                                activity.updateBrowsingTimeBeforeNextUrl(35430, time);
                            } catch (RemoteException e) {
                            }
                            return;
                        }
                        case 35440: {
                            ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getState().browsing.status = 1005;
                            BridgeService service = BridgeService.this;
                            if (service.bindState == 2) {
                                try {
                                    service.context.unbindService(service.browseConnection);
                                } catch (Exception ex) {
                                }
                                BridgeService boundService = BridgeService.this;
                                boundService.browseMessenger = null;
                                boundService.bindState = 0;
                            } else {
                                service.browseMessenger = null;
                            }
                            Intent intent = IntentFactory.getIntent(100000, 35440, strAction, strEventType, strActivity);
                            BridgeService.this.broadcastIntent(intent);
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.getEvent(35500);
                                }
                            } catch (RemoteException e) {
                            }
                            return;
                        }
                        case 35500: {
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.getEvent(35500);
                                }
                            } catch (RemoteException e) {
                            }
                            BridgeService service = BridgeService.this;
                            if (service.bindState == 2) {
                                tableIndex = (stateIndex + 21) % 128;
                                try {
                                    service.context.unbindService(service.browseConnection);
                                } catch (Exception ex) {
                                }
                                BridgeService boundService = BridgeService.this;
                                boundService.browseMessenger = null;
                                boundService.bindState = 0;
                            } else {
                                service.browseMessenger = null;
                            }
                            Intent intent = IntentFactory.getIntent(100000, 35500, strAction, strEventType, strActivity);
                            BridgeService.this.broadcastIntent(intent);
                            return;
                        }
                        default:
                            return;
                    }
                }

                public static void initNameTable() {
                    nameBytes = new byte[]{};
                    nameSeed = 203;
                }

                /**
                 * Builds a method name from the name bytes.
                 */
                private static void buildName(int base, int offset, short position, Object[] out) {
                    int scaled = offset * 4;
                    byte[] bytes = nameBytes;
                    int value = base + 65;
                    int index = 4 - position * 3;
                    byte[] result = new byte[1 - scaled];
                    int last = 0 - scaled;
                    int count;
                    if (bytes == null) {
                        value = last + index;
                        index++;
                        count = 0;
                    } else {
                        count = 0;
                    }
                    while (true) {
                        result[count] = (byte) value;
                        if (count == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte next = bytes[index];
                        count++;
                        value += next;
                        index++;
                    }
                }
            });
        }
    }
}
