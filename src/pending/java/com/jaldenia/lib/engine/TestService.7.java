package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Binder;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import app.strings.ngun;

// Holds the service's shared state and the handler for command broadcasts.
// Members used here but defined in other source sections of this class:
//   public static Object dispatchCommand(Object[] args, int key, int salt, int value)
//   public final void stopTest(Intent intent, int command)
//   public final void dispatchState()
//   public final void setType(int type)
//   public final synchronized void stop()
//   public final void reportProgress()
public class TestService extends BaseService {
    private static byte[] encodedBytes = null;
    private static int byteSeed;
    private static int branchCounter;
    private static int branchState;
    private static int guardCounter;
    private static int guardState;
    private Thread[] threads;
    Context appContext2;
    private ConnectionState configHolder = null;
    SparseArray<PageSlot> entries = null;
    long startTime = 0L;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    Thread primaryWorkerThread;
    Thread secondaryWorkerThread;
    Thread tertiaryWorkerThread;
    private Boolean stopped;
    int maxSendBuffer;
    int retryCount;
    int maxBlockSize;
    SpeedTestTask apiStateMachine;
    ResultHandler collector;
    DownloadTask downloadTask;
    LatencyTask jitterProbe;
    EventListener fetchTask;
    JitterTask callTask;
    PacketLossTask packetLossTask;
    List<PageInfo> entries2;
    int lastCommand;
    int state;
    PageInfo config;
    int entryIndex;
    CountdownTimer countdown2;
    private long lastUpdateTime;

    public final class ServiceBinder extends Binder {}

    /**
     * Queues the handling of a command broadcast on the worker pool.
     */
    public final void onStartCommand(Intent intent) {
        int guard = guardState + 55;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            stopped.booleanValue();
            throw null;
        }
        if (stopped) {
            int guard2 = guardCounter + 25;
            guardState = guard2 % 128;
            if (guard2 % 2 == 0) {
                throw null;
            }
            return;
        }
        try {
            executor.execute(new Runnable() {
                private static byte[] encodedBytes = null;
                private static int byteSeed;
                public static final String STREAM_EVENT_KEY;
                public static final String UPLOAD_SAMPLE_KEY;
                public static final String COMMAND_KEY;
                public static final String METHOD_NAME;
                public static final String RESULT_SPARSE_KEY;
                public static final String WEB_STATUS_VALUE;
                public static final String CONFIG_STATUS_VALUE;
                public static final String PARTIAL_SPARSE_KEY;
                public static final String CONFIG_EVENT_KEY;
                public static final String DOWNLOAD_SAMPLE_KEY;
                public static final String START_TIME_KEY;
                public static final String WEB_EVENT_KEY;
                public static final String STREAM_STATUS_VALUE;
                private static int branchCounter;
                private static int branchState;
                private static char mixKeyC;
                private static char mixKeyD;
                private static char mixKeyA;
                private static char mixKeyB;
                private static int[] cipherKey;

                static {
                    byteSeed = 0;
                    STREAM_EVENT_KEY = "";
                    UPLOAD_SAMPLE_KEY = "";
                    COMMAND_KEY = null;
                    METHOD_NAME = "";
                    RESULT_SPARSE_KEY = "";
                    WEB_STATUS_VALUE = "";
                    CONFIG_STATUS_VALUE = null;
                    PARTIAL_SPARSE_KEY = "";
                    CONFIG_EVENT_KEY = "";
                    DOWNLOAD_SAMPLE_KEY = "";
                    START_TIME_KEY = "";
                    WEB_EVENT_KEY = "";
                    STREAM_STATUS_VALUE = null;
                    ngun.uaya(MethodHandles.lookup().lookupClass(), 35756, 35758);
                    initTables();
                    branchCounter = 0;
                    branchState = 1;
                    mixKeyC = '\u7716';
                    mixKeyD = '\u8af9';
                    mixKeyA = '\ua7d1';
                    mixKeyB = '\ue87c';
                    cipherKey = new int[]{};
                }

                // Rethrows any throwable without wrapping it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                private static void decodeBlocks(int[] data, int outputLength, Object[] out) {
                    com.guard.codec.BlockState state = new com.guard.codec.BlockState();
                    char[] block = new char[4];
                    char[] output = new char[data.length * 2];
                    int[] key = cipherKey;
                    String methodName = METHOD_NAME;
                    Throwable failure;
                    decode: {
                        if (key != null) {
                            int keyLength = key.length;
                            int[] mappedKey = new int[keyLength];
                            int index = 0;
                            while (index < keyLength) {
                                branchCounter = (branchState + 17) % 128;
                                int value = key[index];
                                int mapped;
                                try {
                                    Object[] args = {value};
                                    Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(-1430968095);
                                    if (method == null) {
                                        method = ((Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                TextUtils.indexOf("", "") + 135,
                                                17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) Color.blue(0))).getMethod(methodName, int.class);
                                        cache.put(-1430968095, method);
                                    }
                                    mapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mappedKey[index] = mapped;
                                index++;
                                branchState = (branchCounter + 31) % 128;
                            }
                            key = mappedKey;
                        }
                        int keyLength = key.length;
                        int[] roundKey = new int[keyLength];
                        int[] source = cipherKey;
                        if (source != null) {
                            int sourceLength = source.length;
                            int[] mappedSource = new int[sourceLength];
                            for (int index = 0; index < sourceLength; index++) {
                                branchState = (branchCounter + 39) % 128;
                                int value = source[index];
                                int mapped;
                                try {
                                    Object[] args = {value};
                                    Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(-1430968095);
                                    if (method == null) {
                                        int classId = 135 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int nameLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) com.guard.codec.runtime.ReflectionCache.resolveClass(classId,
                                                nameLength,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1))).getMethod(methodName, int.class);
                                        cache.put(-1430968095, method);
                                    }
                                    mapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mappedSource[index] = mapped;
                            }
                            branchCounter = (branchState + 111) % 128;
                            source = mappedSource;
                        }
                        System.arraycopy(source, 0, roundKey, 0, keyLength);
                        state.index = 0;
                        blocks: while (true) {
                            int position = state.index;
                            if (position < data.length) {
                                branchCounter = (branchState + 37) % 128;
                                int word = data[position];
                                char first = block[0] = (char) (word >> 16);
                                char second = block[1] = (char) word;
                                char third = block[2] = (char) (data[position + 1] >> 16);
                                position++;
                                char fourth = block[3] = (char) data[position];
                                state.left = (first << 16) + second;
                                state.right = (third << 16) + fourth;
                                com.guard.codec.BlockState.reverseKey(roundKey);
                                for (int round = 0; round < 16; round++) {
                                    branchCounter = (branchState + 67) % 128;
                                    int mixed = com.guard.codec.BlockState.feistel(state.left ^= roundKey[round]);
                                    int result;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                        Object method = cache.get(1828017051);
                                        if (method == null) {
                                            Class cipherClass = (Class) com.guard.codec.runtime.ReflectionCache
                                                    .resolveClass(796 - ExpandableListView.getPackedPositionType(0L),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                                            byte nameSeed = (byte) (byteSeed & 0x67);
                                            byte zero = (byte) 0;
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(nameSeed, zero, (byte) zero, nameOut);
                                            method = cipherClass.getMethod((String) nameOut[0], Object.class, int.class,
                                                    Object.class, Object.class);
                                            cache.put(1828017051, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = result;
                                }
                                int oldLeft = state.left;
                                int newLeft = state.left = state.right;
                                state.right = oldLeft;
                                int finalRight = oldLeft ^ roundKey[16];
                                state.right = finalRight;
                                int finalLeft = newLeft ^ roundKey[17];
                                state.left = finalLeft;
                                block[0] = (char) (finalLeft >>> 16);
                                block[1] = (char) finalLeft;
                                block[2] = (char) (finalRight >>> 16);
                                block[3] = (char) finalRight;
                                com.guard.codec.BlockState.reverseKey(roundKey);
                                int current = state.index;
                                output[current * 2] = block[0];
                                output[current * 2 + 1] = block[1];
                                output[current * 2 + 2] = block[2];
                                output[current * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(-1465492395);
                                    if (method == null) {
                                        Class stepClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                View.resolveSize(0, 0) + 171,
                                                TextUtils.indexOf("", '0') + 20,
                                                (char) (60476 - TextUtils.lastIndexOf("", '0')));
                                        byte nameSeed = (byte) (byteSeed & 0x60);
                                        byte zero = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameSeed, zero, (byte) zero, nameOut);
                                        method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-1465492395, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            out[0] = new String(output, 0, outputLength);
                            return;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(failure);
                }

                private static void decodeChars(String encoded, int outputLength, Object[] out) {
                    int counter = (branchCounter + 65) % 128;
                    branchState = counter;
                    Object source;
                    if (encoded != null) {
                        counter += 55;
                        branchCounter = counter % 128;
                        source = encoded.toCharArray();
                    } else {
                        source = encoded;
                    }
                    char[] chars = (char[]) source;
                    com.guard.codec.PairState pairState = new com.guard.codec.PairState();
                    char[] output = new char[chars.length];
                    pairState.index = 0;
                    char[] pair = new char[2];
                    pairs: while (true) {
                        int position = pairState.index;
                        if (position >= chars.length) {
                            break;
                        }
                        int step = branchState + 99;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        int sum = 58224;
                        int round;
                        if (parity != 0) {
                            pair[0] = chars[position];
                            position--;
                            pair[0] = chars[position];
                            round = 1;
                        } else {
                            pair[0] = chars[position];
                            position++;
                            pair[1] = chars[position];
                            round = 0;
                        }
                        Throwable failure;
                        while (true) {
                            if (round < 16) {
                                branchState = (branchCounter + 25) % 128;
                                char right = pair[1];
                                char left = pair[0];
                                int mixed = left + sum ^ (left << 4) + (char) (int) (mixKeyA ^ 0x96f31ca56cfd13deL);
                                int shifted = left >>> 5;
                                char key = mixKeyB;
                                Map cache;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(406181795);
                                    if (method == null) {
                                        Class cipherClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                TextUtils.getOffsetAfter("", 0) + 721,
                                                Color.rgb(0, 0, 0) + 16777235,
                                                (char) (21898 - TextUtils.indexOf("", "")));
                                        byte nameSeed = (byte) (byteSeed & 1);
                                        byte nameShift = (byte) (nameSeed - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameSeed, nameShift, (byte) nameShift, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = cipherClass.getMethod(name, parameterTypes);
                                        cache.put(406181795, method);
                                    }
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                pair[1] = newRight;
                                char oldLeft = pair[0];
                                int mixed2 = newRight + sum ^ (newRight << 4)
                                        + (char) (int) (mixKeyC ^ 0x96f31ca56cfd13deL);
                                int shifted2 = newRight >>> 5;
                                char key2 = mixKeyD;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) oldLeft;
                                    Object method = cache.get(406181795);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 721;
                                        int nameLength = ImageFormat.getBitsPerPixel(0) + 20;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class cipherClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                classId, nameLength,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 21897));
                                        byte nameSeed = (byte) (byteSeed & 1);
                                        byte nameShift = (byte) (nameSeed - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameSeed, nameShift, (byte) nameShift, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = cipherClass.getMethod(name, parameterTypes);
                                        cache.put(406181795, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                pair[0] = newLeft;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            int index = pairState.index;
                            output[index] = pair[0];
                            output[index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = pairState;
                                args[0] = pairState;
                                Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                Object method = cache.get(1602304721);
                                if (method == null) {
                                    Class stepClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                            TextUtils.indexOf("", "") + 425,
                                            TextUtils.lastIndexOf("", '0', 0) + 28,
                                            (char) (798 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    byte zero = (byte) 0;
                                    byte zeroShift = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroShift, (byte) zeroShift, nameOut);
                                    method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1602304721, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue pairs;
                            } catch (Throwable e) {
                                failure = e;
                            }
                            break;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            rethrow(cause);
                        }
                        rethrow(failure);
                    }
                    String result = new String(output, 0, outputLength);
                    int check = branchCounter + 117;
                    branchState = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    out[0] = result;
                }

                @Override
                public final void run() {
                    ViewConfiguration.getDoubleTapTimeout();
                    TextUtils.indexOf("", "", 0, 0);
                    int[] senderData = {};
                    int senderLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] senderOut = new Object[1];
                    decodeBlocks(senderData, senderLength, senderOut);
                    String senderKey = ((String) senderOut[0]).intern();
                    String commandKeyData = COMMAND_KEY;
                    int commandLength = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                    Object[] commandOut = new Object[1];
                    decodeChars(commandKeyData, commandLength, commandOut);
                    String commandKey = ((String) commandOut[0]).intern();
                    String action = intent.getAction();
                    int actionLength = Color.green(0) + 18;
                    Object[] actionOut = new Object[1];
                    decodeChars("",
                            actionLength, actionOut);
                    if (action.equals(((String) actionOut[0]).intern()) && intent.getIntExtra(senderKey, 0) == 100000) {
                        int command = intent.getIntExtra(commandKey, 0);
                        switch (command) {
                            case 26000:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().setCode(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(11);
                                    TestService.this.stopTest(null, 26000);
                                }
                                break;
                            case 26005:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().setCode(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(10);
                                    TestService.this.stopTest(null, 26005);
                                }
                                break;
                            case 26020:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().setCode(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(11);
                                    TestService.this.stopTest(null, 26020);
                                }
                                break;
                            case 26025:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().setCode(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(10);
                                    TestService.this.stopTest(null, 26025);
                                }
                                break;
                            case 26026:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().setCode(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(10);
                                    TestService.this.stopTest(null, 26026);
                                }
                                break;
                            case 27100:
                            case 27200:
                            case 27210:
                            case 27300:
                            case 27310:
                            case 27400:
                            case 27410:
                            case 27420:
                            case 27430:
                            case 27440:
                            case 27450:
                            case 27460:
                            case 27500:
                            case 27600:
                            case 27700:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().setCode(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(12);
                                    TestService.this.stopTest(null, command);
                                }
                                break;
                            default:
                                break;
                        }
                        if (command == 30500) {
                            TestService service = TestService.this;
                            check: {
                                if (service.state != -1) {
                                    int previous = service.lastCommand;
                                    if (previous != 20000 && previous != 37100 && previous != 37000) {
                                        PageInfo current = service.config;
                                        if (current == null || current.getType() != 5 || TestService.this.lastCommand != 35600) {
                                            PageInfo current1 = TestService.this.config;
                                            if (current1 == null || current1.getType() != 5 || TestService.this.lastCommand != 35500) {
                                                PageInfo current2 = TestService.this.config;
                                                if (current2 == null || current2.getType() != 1 || TestService.this.lastCommand != 32500) {
                                                    PageInfo current3 = TestService.this.config;
                                                    if (current3 == null || current3.getType() != 1 || TestService.this.lastCommand != 32400) {
                                                        PageInfo current4 = TestService.this.config;
                                                        if (current4 == null || current4.getType() != 2 || TestService.this.lastCommand != 33500) {
                                                            PageInfo current5 = TestService.this.config;
                                                            if (current5 == null || current5.getType() != 2 || TestService.this.lastCommand != 33400) {
                                                                PageInfo current6 = TestService.this.config;
                                                                if (current6 == null || current6.getType() != 3
                                                                        || TestService.this.lastCommand != 34500) {
                                                                    PageInfo current7 = TestService.this.config;
                                                                    if (current7 == null || current7.getType() != 3
                                                                            || TestService.this.lastCommand != 34400) {
                                                                        PageInfo current8 = TestService.this.config;
                                                                        if (current8 == null || current8.getType() != 8
                                                                                || TestService.this.lastCommand != 32500) {
                                                                            PageInfo current9 = TestService.this.config;
                                                                            if (current9 == null || current9.getType() != 8
                                                                                    || TestService.this.lastCommand != 32400) {
                                                                                PageInfo current10 = TestService.this.config;
                                                                                if (current10 == null || current10.getType() != 9
                                                                                        || TestService.this.lastCommand != 33500) {
                                                                                    PageInfo current11 = TestService.this.config;
                                                                                    if (current11 == null || current11.getType() != 9
                                                                                            || TestService.this.lastCommand != 33400) {
                                                                                        PageInfo current12 = TestService.this.config;
                                                                                        if (current12 == null || current12.getType() != 4
                                                                                                || TestService.this.lastCommand != 34500) {
                                                                                            PageInfo current13 = TestService.this.config;
                                                                                            if (current13 == null || current13.getType() != 4
                                                                                                    || TestService.this.lastCommand != 34400) {
                                                                                                PageInfo current14 = TestService.this.config;
                                                                                                if (current14 == null || current14.getType() != 6
                                                                                                        || TestService.this.lastCommand != 36600) {
                                                                                                PageInfo current15 = TestService.this.config;
                                                                                                if (current15 == null || current15.getType() != 6
                                                                                                        || TestService.this.lastCommand != 36500) {
                                                                                                PageInfo current16 = TestService.this.config;
                                                                                                if (current16 == null || current16.getType() != 7
                                                                                                        || TestService.this.lastCommand != 36500) {
                                                                                                break check;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setStatus(15);
                                    return;
                                }
                            }
                            if (TestService.this.state == -1) {
                                return;
                            }
                        }
                        Object[] statusArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(statusArgs, 1954708579, -1954708572,
                                System.identityHashCode(statusArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis())))).intValue() != 15
                                && (command == 35500 || command == 35440 || command == 36440 || command == 32400
                                || command == 33400 || command == 34400)) {
                            return;
                        }
                        switch (command) {
                            case 26800:
                                {
                                    TestService service = TestService.this;
                                    service.apiStateMachine = null;
                                    service.collector = null;
                                    service.fetchTask = null;
                                    service.stopTest(null, 26800);
                                    return;
                                }
                            case 30000:
                                synchronized (this) {
                                    try {
                                        wait(500L);
                                    } catch (InterruptedException e) {}
                                    TestService.this.dispatchState();
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                }
                                return;
                            case 30500:
                                TestService.this.stopTest(null, 30500);
                                return;
                            case 30600:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 30710:
                                {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getTimeline()
                                            .setStart(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                            2080235567, (int) System.currentTimeMillis())).getStartInfo());
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 30720:
                            case 30730:
                                TestService.this.stopTest(null, 30500);
                                return;
                            case 30760:
                                {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getTimeline()
                                            .setEnd(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                            2080235567, (int) System.currentTimeMillis())).getEndInfo());
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 30770:
                            case 30780:
                                TestService.this.stopTest(null, 30500);
                                return;
                            case 30810:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 30820:
                                TestService.this.stopTest(intent, 30820);
                                return;
                            case 30860:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 30870:
                                TestService.this.stopTest(intent, 30870);
                                return;
                            case 31110:
                                {
                                    ViewConfiguration.getLongPressTimeout();
                                    TestService service = TestService.this;
                                    SpeedTestTask previousTask = service.apiStateMachine;
                                    service.apiStateMachine = null;
                                    if (service.config == null) {
                                        return;
                                    }
                                    Object[] args4 = new Object[1];
                                    String status = ((TestConfig) SessionHolder.dispatch(args4, -1225450163, 1225450178,
                                            System.identityHashCode(args4[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getStatus();
                                    String statusData = CONFIG_STATUS_VALUE;
                                    int statusLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] args5 = new Object[1];
                                    decodeChars(statusData, statusLength, args5);
                                    if (status.equals(((String) args5[0]).intern())) {
                                        int[] actionData = {};
                                        int broadcastLength = KeyEvent.getDeadChar(0, 0) + 24;
                                        Object[] args6 = new Object[1];
                                        decodeBlocks(actionData, broadcastLength, args6);
                                        String broadcastAction = ((String) args6[0]).intern();
                                        Intent broadcast = new Intent(broadcastAction);
                                        broadcast.putExtra(senderKey, 80004);
                                        broadcast.putExtra(commandKey, 31140);
                                        LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                        return;
                                    }
                                    if (TestService.this.config.getSpeedSettings().getDownloadConfig().hasThreads()) {
                                        DownloadTestConfig downloadConfig = TestService.this.config.getSpeedSettings()
                                                .getDownloadConfig();
                                        Object[] args6 = new Object[1];
                                        downloadConfig.setThreads(((TestConfig) SessionHolder.dispatch(args6, -1225450163,
                                                1225450178, System.identityHashCode(args6[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getThreads());
                                        DownloadTestConfig resultDownloadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getDownloadConfig();
                                        Object[] args7 = new Object[1];
                                        resultDownloadConfig.setThreads(((TestConfig) SessionHolder.dispatch(args7,
                                                -1225450163, 1225450178, System.identityHashCode(args7[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getThreads());
                                    }
                                    Object[] args6 = new Object[1];
                                    if (((TestConfig) SessionHolder.dispatch(args6, -1225450163, 1225450178,
                                            System.identityHashCode(args6[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                            .getDownloadParameters().getRetryCount() != 0) {
                                        TestService target = TestService.this;
                                        Object[] args7 = new Object[1];
                                        target.retryCount = ((TestConfig) SessionHolder.dispatch(args7, -1225450163,
                                                1225450178, System.identityHashCode(args7[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getRetryCount();
                                    }
                                    duration: {
                                        if (TestService.this.config.getSpeedSettings().getDownloadConfig().hasDuration()) {
                                            Object[] args7 = new Object[1];
                                            if (((TestConfig) SessionHolder.dispatch(args7, -1225450163, 1225450178,
                                                    System.identityHashCode(args7[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedParameters()
                                                    .getDownloadParameters().getDuration() <= 4294967295L) {
                                                Object[] args8 = new Object[1];
                                                if (((TestConfig) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                        System.identityHashCode(args8[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedParameters()
                                                        .getDownloadParameters().getDuration() >= 1000L) {
                                                    DownloadTestConfig downloadConfig = TestService.this.config
                                                            .getSpeedSettings().getDownloadConfig();
                                                    Object[] args9 = new Object[1];
                                                    downloadConfig.setDuration((long) ((TestConfig) SessionHolder.dispatch(
                                                            args9, -1225450163, 1225450178, System.identityHashCode(
                                                            args9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .getSpeedParameters().getDownloadParameters().getDuration());
                                                    DownloadTestConfig resultDownloadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getSpeedSettings().getDownloadConfig();
                                                    Object[] args10 = new Object[1];
                                                    resultDownloadConfig.setDuration((long) ((TestConfig)
                                                            SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                            System.identityHashCode(args10[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                                            .getDownloadParameters().getDuration());
                                                    break duration;
                                                }
                                            }
                                            TestService.this.config.getSpeedSettings().getDownloadConfig().setDuration(5000L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getResult().getConfig()
                                                    .getSpeedSettings().getDownloadConfig().setDuration(5000L);
                                        }
                                    }
                                    cacheDuration: {
                                        if (TestService.this.config.getSpeedSettings().getDownloadConfig().hasCacheDuration()) {
                                            Object[] args7 = new Object[1];
                                            if (((TestConfig) SessionHolder.dispatch(args7, -1225450163, 1225450178,
                                                    System.identityHashCode(args7[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedParameters()
                                                    .getDownloadParameters().getCacheDuration() <= 65535L) {
                                                Object[] args8 = new Object[1];
                                                if (((TestConfig) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                        System.identityHashCode(args8[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedParameters()
                                                        .getDownloadParameters().getCacheDuration() >= 0L) {
                                                    DownloadTestConfig downloadConfig = TestService.this.config
                                                            .getSpeedSettings().getDownloadConfig();
                                                    Object[] args9 = new Object[1];
                                                    downloadConfig.setCacheDuration(((TestConfig) SessionHolder.dispatch(
                                                            args9, -1225450163, 1225450178, System.identityHashCode(
                                                            args9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .getSpeedParameters().getDownloadParameters()
                                                            .getCacheDuration());
                                                    DownloadTestConfig resultDownloadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getSpeedSettings().getDownloadConfig();
                                                    Object[] args10 = new Object[1];
                                                    resultDownloadConfig.setCacheDuration(((TestConfig)
                                                            SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                            System.identityHashCode(args10[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                                            .getDownloadParameters().getCacheDuration());
                                                    break cacheDuration;
                                                }
                                            }
                                            TestService.this.config.getSpeedSettings().getDownloadConfig()
                                                    .setCacheDuration(0L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getResult().getConfig()
                                                    .getSpeedSettings().getDownloadConfig().setCacheDuration(0L);
                                        }
                                    }
                                    if (TestService.this.config.getSpeedSettings().getUploadConfig().hasThreads()) {
                                        SpeedUploadConfig uploadConfig = TestService.this.config.getSpeedSettings()
                                                .getUploadConfig();
                                        Object[] args7 = new Object[1];
                                        uploadConfig.setThreads(((TestConfig) SessionHolder.dispatch(args7, -1225450163,
                                                1225450178, System.identityHashCode(args7[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getThreads());
                                        SpeedUploadConfig resultUploadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getUploadConfig();
                                        Object[] args8 = new Object[1];
                                        resultUploadConfig.setThreads(((TestConfig) SessionHolder.dispatch(args8,
                                                -1225450163, 1225450178, System.identityHashCode(args8[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getThreads());
                                    }
                                    Object[] args7 = new Object[1];
                                    if (((TestConfig) SessionHolder.dispatch(args7, -1225450163, 1225450178,
                                            System.identityHashCode(args7[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                            .getUploadParameters().getMaxSendBuffer() != 0) {
                                        TestService target = TestService.this;
                                        Object[] args8 = new Object[1];
                                        target.maxSendBuffer = ((TestConfig) SessionHolder.dispatch(args8, -1225450163,
                                                1225450178, System.identityHashCode(args8[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getMaxSendBuffer();
                                    }
                                    uploadDuration: {
                                        if (TestService.this.config.getSpeedSettings().getUploadConfig().hasDuration()) {
                                            Object[] args8 = new Object[1];
                                            if (((TestConfig) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                    System.identityHashCode(args8[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedParameters()
                                                    .getUploadParameters().getDuration() <= 4294967295L) {
                                                Object[] args9 = new Object[1];
                                                if (((TestConfig) SessionHolder.dispatch(args9, -1225450163, 1225450178,
                                                        System.identityHashCode(args9[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedParameters()
                                                        .getUploadParameters().getDuration() >= 1000L) {
                                                    SpeedUploadConfig uploadConfig = TestService.this.config
                                                            .getSpeedSettings().getUploadConfig();
                                                    Object[] args10 = new Object[1];
                                                    uploadConfig.setDuration((long) ((TestConfig) SessionHolder.dispatch(
                                                            args10, -1225450163, 1225450178, System.identityHashCode(
                                                            args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                                            .getUploadParameters().getDuration());
                                                    SpeedUploadConfig resultUploadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getSpeedSettings().getUploadConfig();
                                                    Object[] args11 = new Object[1];
                                                    resultUploadConfig.setDuration((long) ((TestConfig)
                                                            SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                            System.identityHashCode(args11[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                                            .getUploadParameters().getDuration());
                                                    break uploadDuration;
                                                }
                                            }
                                            TestService.this.config.getSpeedSettings().getUploadConfig().setDuration(5000L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getResult().getConfig()
                                                    .getSpeedSettings().getUploadConfig().setDuration(5000L);
                                        }
                                    }
                                    uploadCacheDuration: {
                                        if (TestService.this.config.getSpeedSettings().getUploadConfig().hasCacheDuration()) {
                                            Object[] args8 = new Object[1];
                                            if (((TestConfig) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                    System.identityHashCode(args8[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedParameters()
                                                    .getUploadParameters().getCacheDuration() <= 65535L) {
                                                Object[] args9 = new Object[1];
                                                if (((TestConfig) SessionHolder.dispatch(args9, -1225450163, 1225450178,
                                                        System.identityHashCode(args9[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedParameters()
                                                        .getUploadParameters().getCacheDuration() >= 0L) {
                                                    SpeedUploadConfig uploadConfig = TestService.this.config
                                                            .getSpeedSettings().getUploadConfig();
                                                    Object[] args10 = new Object[1];
                                                    uploadConfig.setCacheDuration(((TestConfig) SessionHolder.dispatch(
                                                            args10, -1225450163, 1225450178, System.identityHashCode(
                                                            args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                                            .getUploadParameters().getCacheDuration());
                                                    SpeedUploadConfig resultUploadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getSpeedSettings().getUploadConfig();
                                                    Object[] args11 = new Object[1];
                                                    resultUploadConfig.setCacheDuration(((TestConfig)
                                                            SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                            System.identityHashCode(args11[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                                            .getUploadParameters().getCacheDuration());
                                                    break uploadCacheDuration;
                                                }
                                            }
                                            TestService.this.config.getSpeedSettings().getUploadConfig()
                                                    .setCacheDuration(1500L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getResult().getConfig()
                                                    .getSpeedSettings().getUploadConfig().setCacheDuration(1500L);
                                        }
                                    }
                                    Object[] args8 = new Object[1];
                                    if (((TestConfig) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                            System.identityHashCode(args8[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getSpeedParameters()
                                            .getUploadParameters().getMaxBlockSize() != 0) {
                                        TestService target = TestService.this;
                                        Object[] args9 = new Object[1];
                                        target.maxBlockSize = ((TestConfig) SessionHolder.dispatch(args9, -1225450163,
                                                1225450178, System.identityHashCode(args9[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getMaxBlockSize();
                                    }
                                    if (TestService.this.config.getSpeedSettings().getLatencyConfig().hasSamples()) {
                                        SpeedLatencyConfig resultLatencyConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getLatencyConfig();
                                        Object[] args9 = new Object[1];
                                        resultLatencyConfig.setSamples(((TestConfig) SessionHolder.dispatch(args9,
                                                -1225450163, 1225450178, System.identityHashCode(args9[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getLatencyParameters().getSamples());
                                        SpeedLatencyConfig latencyConfig = TestService.this.config.getSpeedSettings()
                                                .getLatencyConfig();
                                        Object[] args10 = new Object[1];
                                        latencyConfig.setSamples(((TestConfig) SessionHolder.dispatch(args10, -1225450163,
                                                1225450178, System.identityHashCode(args10[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getLatencyParameters().getSamples());
                                    }
                                    if (TestService.this.config.getSpeedSettings().getLatencyConfig().hasInterval()) {
                                        SpeedLatencyConfig resultLatencyConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getLatencyConfig();
                                        Object[] args9 = new Object[1];
                                        resultLatencyConfig.setInterval((long) ((TestConfig) SessionHolder.dispatch(args9,
                                                -1225450163, 1225450178, System.identityHashCode(args9[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getLatencyParameters().getInterval());
                                        SpeedLatencyConfig latencyConfig = TestService.this.config.getSpeedSettings()
                                                .getLatencyConfig();
                                        Object[] args10 = new Object[1];
                                        latencyConfig.setInterval((long) ((TestConfig) SessionHolder.dispatch(args10,
                                                -1225450163, 1225450178, System.identityHashCode(args10[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getLatencyParameters().getInterval());
                                    }
                                    if (TestService.this.config.getSpeedSettings().getLatencyConfig().hasProtocol()) {
                                        SpeedLatencyConfig resultLatencyConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getLatencyConfig();
                                        Object[] args9 = new Object[1];
                                        resultLatencyConfig.setProtocol(LatencyProtocol.getTypeOfString(((TestConfig)
                                                SessionHolder.dispatch(args9, -1225450163, 1225450178,
                                                System.identityHashCode(args9[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getLatencyParameters().getProtocol()));
                                        SpeedLatencyConfig latencyConfig = TestService.this.config.getSpeedSettings()
                                                .getLatencyConfig();
                                        Object[] args10 = new Object[1];
                                        latencyConfig.setProtocol(LatencyProtocol.getTypeOfString(((TestConfig)
                                                SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                System.identityHashCode(args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getLatencyParameters().getProtocol()));
                                    }
                                    if (TestService.this.config.getSpeedSettings().getDownloadConfig().hasRampUp()) {
                                        DownloadTestConfig downloadConfig = TestService.this.config.getSpeedSettings()
                                                .getDownloadConfig();
                                        Object[] args9 = new Object[1];
                                        downloadConfig.setRampUp(((TestConfig) SessionHolder.dispatch(args9, -1225450163,
                                                1225450178, System.identityHashCode(args9[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getRampUp());
                                        DownloadTestConfig resultDownloadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getDownloadConfig();
                                        Object[] args10 = new Object[1];
                                        resultDownloadConfig.setRampUp(((TestConfig) SessionHolder.dispatch(args10,
                                                -1225450163, 1225450178, System.identityHashCode(args10[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getRampUp());
                                    }
                                    if (TestService.this.config.getSpeedSettings().getDownloadConfig().hasTargetSize()) {
                                        DownloadTestConfig downloadConfig = TestService.this.config.getSpeedSettings()
                                                .getDownloadConfig();
                                        Object[] args9 = new Object[1];
                                        downloadConfig.setTargetSize(((TestConfig) SessionHolder.dispatch(args9,
                                                -1225450163, 1225450178, System.identityHashCode(args9[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getTargetSize());
                                        DownloadTestConfig resultDownloadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getDownloadConfig();
                                        Object[] args10 = new Object[1];
                                        resultDownloadConfig.setTargetSize(((TestConfig) SessionHolder.dispatch(args10,
                                                -1225450163, 1225450178, System.identityHashCode(args10[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getDownloadParameters().getTargetSize());
                                    }
                                    if (TestService.this.config.getSpeedSettings().getUploadConfig().hasFileSize()) {
                                        Object[] args9 = new Object[2];
                                        SpeedUploadConfig uploadConfig = (SpeedUploadConfig) (args9[0] =
                                                TestService.this.config.getSpeedSettings().getUploadConfig());
                                        Object[] args10 = new Object[1];
                                        args9[1] = ((TestConfig) SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                System.identityHashCode(args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getFileSize();
                                        SpeedUploadConfig.dispatch(args9, 52387369, -52387368,
                                                System.identityHashCode(uploadConfig));
                                        Object[] args11 = new Object[2];
                                        SpeedUploadConfig resultUploadConfig = (SpeedUploadConfig) (args11[0] =
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getUploadConfig());
                                        Object[] args12 = new Object[1];
                                        args11[1] = ((TestConfig) SessionHolder.dispatch(args12, -1225450163, 1225450178,
                                                System.identityHashCode(args12[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getFileSize();
                                        SpeedUploadConfig.dispatch(args11, 52387369, -52387368,
                                                System.identityHashCode(resultUploadConfig));
                                    }
                                    Object[] args9 = new Object[1];
                                    if ((Boolean) SpeedUploadConfig.dispatch(args9, -1494261893, 1494261893,
                                            System.identityHashCode(args9[0] = TestService.this.config.getSpeedSettings()
                                            .getUploadConfig()))) {
                                        Object[] args10 = new Object[2];
                                        SpeedUploadConfig uploadConfig = (SpeedUploadConfig) (args10[0] =
                                                TestService.this.config.getSpeedSettings().getUploadConfig());
                                        Object[] args11 = new Object[1];
                                        args10[1] = ((TestConfig) SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                System.identityHashCode(args11[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getFileType();
                                        SpeedUploadConfig.dispatch(args10, 1273074580, -1273074578,
                                                System.identityHashCode(uploadConfig));
                                        Object[] args12 = new Object[2];
                                        SpeedUploadConfig resultUploadConfig = (SpeedUploadConfig) (args12[0] =
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())).getResult().getConfig()
                                                .getSpeedSettings().getUploadConfig());
                                        Object[] args13 = new Object[1];
                                        args12[1] = ((TestConfig) SessionHolder.dispatch(args13, -1225450163, 1225450178,
                                                System.identityHashCode(args13[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedParameters()
                                                .getUploadParameters().getFileType();
                                        SpeedUploadConfig.dispatch(args12, 1273074580, -1273074578,
                                                System.identityHashCode(resultUploadConfig));
                                    }
                                    if (TestService.this.config.getSpeedSettings().hasProtocol()) {
                                        ViewConfiguration.getScrollBarFadeDuration();
                                        Object[] args10 = new Object[1];
                                        ((Endpoint) ((TestConfig) SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                System.identityHashCode(args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getEndpoints().get(0)).getUrl();
                                        SystemClock.elapsedRealtime();
                                        Object[] args11 = new Object[1];
                                        ((Endpoint) ((TestConfig) SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                System.identityHashCode(args11[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getEndpoints().get(0))
                                                .getAlternateUrl();
                                        AudioTrack.getMinVolume();
                                        Object[] args12 = new Object[1];
                                        ((Endpoint) ((TestConfig) SessionHolder.dispatch(args12, -1225450163, 1225450178,
                                                System.identityHashCode(args12[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getEndpoints().get(0))
                                                .getBackupUrl();
                                        Object[] args13 = new Object[1];
                                        Exception error;
                                        if (((Endpoint) ((TestConfig) SessionHolder.dispatch(args13, -1225450163,
                                                1225450178, System.identityHashCode(args13[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getEndpoints().get(0))
                                                .getUrl() != null) {
                                            try {
                                                Object[] args14 = new Object[1];
                                                Uri uri = Uri.parse(((Endpoint) ((TestConfig) SessionHolder.dispatch(
                                                        args14, -1225450163, 1225450178, System.identityHashCode(
                                                        args14[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                        .getEndpoints().get(0)).getUrl());
                                                TestService.this.config.getSpeedSettings()
                                                        .setProtocol(Constants.protocolOf(uri.getScheme()));
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getSpeedSettings()
                                                        .setProtocol(Constants.protocolOf(uri.getScheme()));
                                            } catch (Exception e) {
                                                error = e;
                                            }
                                        } else {
                                            Object[] args14 = new Object[1];
                                            if (((Endpoint) ((TestConfig) SessionHolder.dispatch(args14, -1225450163,
                                                    1225450178, System.identityHashCode(args14[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getEndpoints().get(0))
                                                    .getAlternateUrl() != null) {
                                                try {
                                                    Object[] args15 = new Object[1];
                                                    Uri uri = Uri.parse(((Endpoint) ((TestConfig) SessionHolder.dispatch(
                                                            args15, -1225450163, 1225450178, System.identityHashCode(
                                                            args15[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getEndpoints().get(0))
                                                            .getAlternateUrl());
                                                    TestService.this.config.getSpeedSettings()
                                                            .setProtocol(Constants.protocolOf(uri.getScheme()));
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getResult()
                                                            .getConfig().getSpeedSettings()
                                                            .setProtocol(Constants.protocolOf(uri.getScheme()));
                                                } catch (Exception e) {
                                                    error = e;
                                                }
                                            } else {
                                                Object[] args15 = new Object[1];
                                                if (((Endpoint) ((TestConfig) SessionHolder.dispatch(args15, -1225450163,
                                                        1225450178, System.identityHashCode(args15[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getEndpoints().get(0))
                                                        .getBackupUrl() != null) {
                                                    try {
                                                        Object[] args16 = new Object[1];
                                                        Uri uri = Uri.parse(((Endpoint) ((TestConfig)
                                                                SessionHolder.dispatch(args16, -1225450163, 1225450178,
                                                                System.identityHashCode(args16[0] = (SessionHolder)
                                                                SessionHolder.dispatch(new Object[0], -2080235546,
                                                                2080235567, (int) System.currentTimeMillis()))))
                                                                .getEndpoints().get(0)).getBackupUrl());
                                                        TestService.this.config.getSpeedSettings()
                                                                .setProtocol(Constants.protocolOf(uri.getScheme()));
                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())).getResult()
                                                                .getConfig().getSpeedSettings()
                                                                .setProtocol(Constants.protocolOf(uri.getScheme()));
                                                    } catch (Exception e) {
                                                        error = e;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    PoolData server = new PoolData();
                                    Object[] args10 = new Object[1];
                                    server.setGlobalBandwidth(((TestConfig) SessionHolder.dispatch(args10, -1225450163,
                                            1225450178, System.identityHashCode(args10[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getGlobalBandwidth());
                                    Object[] args11 = new Object[1];
                                    server.setHoster(((TestConfig) SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                            System.identityHashCode(args11[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getHoster());
                                    Object[] args12 = new Object[1];
                                    if (((TestConfig) SessionHolder.dispatch(args12, -1225450163, 1225450178,
                                            System.identityHashCode(args12[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getiPv6() == 0) {
                                        server.setIpv6(false);
                                    } else {
                                        server.setIpv6(true);
                                    }
                                    Object[] args13 = new Object[1];
                                    server.setHoster(((TestConfig) SessionHolder.dispatch(args13, -1225450163, 1225450178,
                                            System.identityHashCode(args13[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getHoster());
                                    Object[] args14 = new Object[1];
                                    server.setLocationAAL1(((TestConfig) SessionHolder.dispatch(args14, -1225450163,
                                            1225450178, System.identityHashCode(args14[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLocationAAL1());
                                    Object[] args15 = new Object[1];
                                    server.setLocationAAL2(((TestConfig) SessionHolder.dispatch(args15, -1225450163,
                                            1225450178, System.identityHashCode(args15[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLocationAAL2());
                                    Object[] args16 = new Object[1];
                                    server.setLocationAAL3(((TestConfig) SessionHolder.dispatch(args16, -1225450163,
                                            1225450178, System.identityHashCode(args16[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLocationAAL3());
                                    Object[] args17 = new Object[1];
                                    server.setLocationCity(((TestConfig) SessionHolder.dispatch(args17, -1225450163,
                                            1225450178, System.identityHashCode(args17[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLocationCity());
                                    Object[] args18 = new Object[1];
                                    server.setCountryCode(((TestConfig) SessionHolder.dispatch(args18, -1225450163,
                                            1225450178, System.identityHashCode(args18[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer()
                                            .getLocationCountryIso3166());
                                    Object[] args19 = new Object[1];
                                    server.setLatitude(((TestConfig) SessionHolder.dispatch(args19, -1225450163,
                                            1225450178, System.identityHashCode(args19[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLocationLat());
                                    Object[] args20 = new Object[1];
                                    server.setLongitude(((TestConfig) SessionHolder.dispatch(args20, -1225450163,
                                            1225450178, System.identityHashCode(args20[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLocationLng());
                                    Object[] args21 = new Object[1];
                                    server.setName(((TestConfig) SessionHolder.dispatch(args21, -1225450163, 1225450178,
                                            System.identityHashCode(args21[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getName());
                                    Object[] args22 = new Object[1];
                                    server.setOperator(((TestConfig) SessionHolder.dispatch(args22, -1225450163,
                                            1225450178, System.identityHashCode(args22[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getOperator());
                                    Object[] args23 = new Object[1];
                                    server.setId(((TestConfig) SessionHolder.dispatch(args23, -1225450163, 1225450178,
                                            System.identityHashCode(args23[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getId());
                                    Object[] args24 = new Object[1];
                                    server.setLogoUrl(((TestConfig) SessionHolder.dispatch(args24, -1225450163,
                                            1225450178, System.identityHashCode(args24[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getLogoURI());
                                    Object[] args25 = new Object[1];
                                    server.setSponsorUrl(((TestConfig) SessionHolder.dispatch(args25, -1225450163,
                                            1225450178, System.identityHashCode(args25[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getSponsorURL());
                                    Object[] args26 = new Object[1];
                                    server.setType(((TestConfig) SessionHolder.dispatch(args26, -1225450163, 1225450178,
                                            System.identityHashCode(args26[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServer().getType());
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getSpeedResult()
                                            .setServer(server);
                                    TestService.this.config.getSpeedSettings().setServerId(server.getServerId());
                                    Object[] args27 = new Object[1];
                                    if (((TestConfig) SessionHolder.dispatch(args27, -1225450163, 1225450178,
                                            System.identityHashCode(args27[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getEndpoints() != null) {
                                        ArrayList list = new ArrayList<>();
                                        Object[] args28 = new Object[1];
                                        for (Endpoint endpoint : ((TestConfig) SessionHolder.dispatch(args28, -1225450163,
                                                1225450178, System.identityHashCode(args28[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getEndpoints()) {
                                            EndpointInfo info = new EndpointInfo();
                                            info.setId(endpoint.getId());
                                            info.setName(endpoint.getName());
                                            info.setType(endpoint.getType());
                                            info.setHost(endpoint.getHost());
                                            info.setPort(endpoint.getPort());
                                            info.setUrl(endpoint.getUrl());
                                            info.setAlternateUrl(endpoint.getAlternateUrl());
                                            info.setBackupUrl(endpoint.getBackupUrl());
                                            info.setWeight(endpoint.getWeight());
                                            info.setPriority(endpoint.getPriority());
                                            info.normalize();
                                            list.add(info);
                                        }
                                        Object[] args29 = new Object[2];
                                        SessionHolder holder = (SessionHolder) (args29[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis()));
                                        args29[1] = list;
                                        SessionHolder.dispatch(args29, -1685892493, 1685892496,
                                                System.identityHashCode(holder));
                                    }
                                    Gson gson = new Gson();
                                    String json;
                                    try {
                                        json = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                -2080235546, 2080235567, (int) System.currentTimeMillis())).getResult()
                                                .getConfig());
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    Intent broadcast = new Intent();
                                    int[] actionData = {};
                                    int broadcastLength = 24 - KeyEvent.normalizeMetaState(0);
                                    Object[] args28 = new Object[1];
                                    decodeBlocks(actionData, broadcastLength, args28);
                                    broadcast.setAction(((String) args28[0]).intern());
                                    int[] payloadData = {};
                                    int payloadLength = 64 - AndroidCharacter.getMirror('0');
                                    Object[] args29 = new Object[1];
                                    decodeBlocks(payloadData, payloadLength, args29);
                                    broadcast.putExtra(((String) args29[0]).intern(), json);
                                    broadcast.putExtra(senderKey, 80004);
                                    broadcast.putExtra(commandKey, 150009);
                                    String eventKeyData = CONFIG_EVENT_KEY;
                                    int eventLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                    Object[] args30 = new Object[1];
                                    decodeChars(eventKeyData, eventLength, args30);
                                    broadcast.putExtra(((String) args30[0]).intern(), 31110);
                                    LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 31130:
                                {
                                    TestService service = TestService.this;
                                    service.apiStateMachine = null;
                                    service.stopTest(null, 31130);
                                    return;
                                }
                            case 31140:
                                TestService.this.apiStateMachine = null;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getResult().setCode(31140);
                                TestService.this.stopTest(null, 31140);
                                return;
                            case 32040:
                            case 32440:
                                {
                                    TestService.this.primaryWorkerThread = null;
                                    android.os.Process.myTid();
                                    TestService.this.stopTest(intent, command);
                                    return;
                                }
                            case 32110:
                                {
                                    Gson gson = new Gson();
                                    BitrateSample sample;
                                    try {
                                        Intent source = intent;
                                        String sampleKeyData = DOWNLOAD_SAMPLE_KEY;
                                        int sampleKeyLength = ExpandableListView.getPackedPositionChild(0L) + 5;
                                        Object[] args4 = new Object[1];
                                        decodeChars(sampleKeyData, sampleKeyLength, args4);
                                        sample = gson.fromJson(source.getStringExtra(((String) args4[0]).intern()),
                                                BitrateSample.class);
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getSpeedResult().getDownload()
                                            .getSamples().add(sample);
                                    return;
                                }
                            case 32300:
                                {
                                    TestService service = TestService.this;
                                    service.primaryWorkerThread = null;
                                    service.stopTest(intent, 32300);
                                    return;
                                }
                            case 32400:
                                {
                                    TestService.this.primaryWorkerThread = null;
                                    Intent source = intent;
                                    int[] flagData = {};
                                    int flagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                                    Object[] args4 = new Object[1];
                                    decodeBlocks(flagData, flagLength, args4);
                                    if (!source.getBooleanExtra(((String) args4[0]).intern(), false)) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getSpeedResult()
                                                .setStatus(1001);
                                    } else {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getSpeedResult()
                                                .setStatus(1005);
                                    }
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 32410:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 32500:
                            case 33500:
                                {
                                    PageInfo current = TestService.this.config;
                                    long delay = current != null && (current.getType() == 7
                                            || TestService.this.config.getType() == 4) ? 500L : 100L;
                                    synchronized (this) {
                                        try {
                                            wait(delay);
                                        } catch (InterruptedException e) {}
                                        TestService.this.dispatchState();
                                        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    }
                                    return;
                                }
                            case 33040:
                            case 33440:
                                {
                                    TestService service = TestService.this;
                                    service.secondaryWorkerThread = null;
                                    service.stopTest(intent, command);
                                    return;
                                }
                            case 33110:
                                {
                                    Gson gson = new Gson();
                                    BitrateSample sample;
                                    try {
                                        Intent source = intent;
                                        String sampleKeyData = UPLOAD_SAMPLE_KEY;
                                        int sampleKeyLength = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        Object[] args4 = new Object[1];
                                        decodeChars(sampleKeyData, sampleKeyLength, args4);
                                        sample = gson.fromJson(source.getStringExtra(((String) args4[0]).intern()),
                                                BitrateSample.class);
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getSpeedResult().getUpload()
                                            .getSamples().add(sample);
                                    return;
                                }
                            case 33300:
                                {
                                    TestService service = TestService.this;
                                    service.secondaryWorkerThread = null;
                                    service.stopTest(intent, 33300);
                                    return;
                                }
                            case 33400:
                                {
                                    TestService.this.secondaryWorkerThread = null;
                                    Intent source = intent;
                                    int[] flagData = {};
                                    int flagLength = 6 - TextUtils.indexOf("", '0', 0, 0);
                                    Object[] args4 = new Object[1];
                                    decodeBlocks(flagData, flagLength, args4);
                                    if (!source.getBooleanExtra(((String) args4[0]).intern(), false)) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getSpeedResult()
                                                .setStatus(1001);
                                    } else {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getResult().getSpeedResult()
                                                .setStatus(1005);
                                    }
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 33410:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 34300:
                                {
                                    TestService service = TestService.this;
                                    service.tertiaryWorkerThread = null;
                                    service.stopTest(intent, 34300);
                                    return;
                                }
                            case 34400:
                                {
                                    TestService service = TestService.this;
                                    service.tertiaryWorkerThread = null;
                                    StackTraceElement caller = StackTraces.capture(service)[2];
                                    return;
                                }
                            case 34410:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 34440:
                                {
                                    TestService service = TestService.this;
                                    service.tertiaryWorkerThread = null;
                                    service.stopTest(intent, 34440);
                                    return;
                                }
                            case 34500:
                                {
                                    PageInfo current = TestService.this.config;
                                    long delay = current != null && current.getType() == 7 ? 500L : 100L;
                                    synchronized (this) {
                                        try {
                                            wait(delay);
                                        } catch (InterruptedException e) {}
                                        TestService.this.dispatchState();
                                        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    }
                                    return;
                                }
                            case 35010:
                                {
                                    TestService service = TestService.this;
                                    service.collector = null;
                                    if (service.config != null && ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                            -2080235546, 2080235567, (int) System.currentTimeMillis())).getWebConfig()
                                            .getStatus() != null) {
                                        String status = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                .getWebConfig().getStatus();
                                        String statusData = WEB_STATUS_VALUE;
                                        int statusLength = 8 - View.getDefaultSize(0, 0);
                                        Object[] args4 = new Object[1];
                                        decodeChars(statusData, statusLength, args4);
                                        if (!status.equals(((String) args4[0]).intern())) {
                                            if (TestService.this.config.getWebSettings().hasTimeout()) {
                                                TestService.this.config.getWebSettings()
                                                        .setTimeout(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getWebConfig().getParameters().getTimeout());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getWebSettings()
                                                        .setTimeout(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getWebConfig().getParameters().getTimeout());
                                                if (TestService.this.config.getWebSettings().getTimeout() == 0L) {
                                                    TestService.this.config.getWebSettings().setTimeout(30000L);
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getResult()
                                                            .getConfig().getWebSettings().setTimeout(30000L);
                                                }
                                            }
                                            if (TestService.this.config.getWebSettings().hasPageTimeout()) {
                                                TestService.this.config.getWebSettings()
                                                        .setPageTimeout(((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getPageTimeout());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getWebSettings()
                                                        .setPageTimeout(((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getPageTimeout());
                                                if (TestService.this.config.getWebSettings().getPageTimeout() == 0L) {
                                                    TestService.this.config.getWebSettings().setPageTimeout(10000L);
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getResult()
                                                            .getConfig().getWebSettings().setPageTimeout(10000L);
                                                }
                                            }
                                            if (TestService.this.config.getWebSettings().hasConcurrency()) {
                                                TestService.this.config.getWebSettings()
                                                        .setConcurrency(((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getConcurrency());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getWebSettings()
                                                        .setConcurrency(((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getConcurrency());
                                            }
                                            if (TestService.this.config.getWebSettings().hasInterval()) {
                                                TestService.this.config.getWebSettings()
                                                        .setInterval(((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getInterval());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getWebSettings()
                                                        .setInterval(((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getInterval());
                                                if (TestService.this.config.getWebSettings().getInterval() == 0L) {
                                                    TestService.this.config.getWebSettings().setInterval(500L);
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getResult()
                                                            .getConfig().getWebSettings().setInterval(500L);
                                                }
                                            }
                                            if (TestService.this.config.getWebSettings().hasMode()) {
                                                TestService.this.config.getWebSettings()
                                                        .setMode(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getWebConfig().getParameters().getMode());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getWebSettings()
                                                        .setMode(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getWebConfig().getParameters().getMode());
                                            }
                                            if (TestService.this.config.getWebSettings().hasUrls()) {
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis()))
                                                        .setUrlIds(new ArrayList<Integer>());
                                                TestService.this.config.getWebSettings().setUrls(new ArrayList());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getResult()
                                                        .getConfig().getWebSettings().setUrls(new ArrayList());
                                                for (int index = 0; index < ((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getWebConfig().getParameters()
                                                        .getUrls().size(); index++) {
                                                    TestService.this.config.getWebSettings().getUrls()
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getWebConfig()
                                                            .getParameters().getUrls().get(index)).getUrl());
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getResult()
                                                            .getConfig().getWebSettings().getUrls()
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getWebConfig()
                                                            .getParameters().getUrls().get(index)).getUrl());
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getUrlIds()
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getWebConfig()
                                                            .getParameters().getUrls().get(index)).getId());
                                                }
                                            } else {
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis()))
                                                        .setUrlIds(new ArrayList<Integer>());
                                                TestService.this.config.getWebSettings().setUrls(new ArrayList());
                                                for (int index = 0; index < ((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getResult().getConfig()
                                                        .getWebSettings().getUrls().size(); index++) {
                                                    TestService.this.config.getWebSettings().getUrls()
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getWebConfig()
                                                            .getParameters().getUrls().get(index)).getUrl());
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getUrlIds()
                                                            .add(0);
                                                }
                                            }
                                        }
                                    }
                                    Intent broadcast = new Intent();
                                    int[] actionData = {};
                                    int broadcastLength = MotionEvent.axisFromString("") + 25;
                                    Object[] args4 = new Object[1];
                                    decodeBlocks(actionData, broadcastLength, args4);
                                    broadcast.setAction(((String) args4[0]).intern());
                                    Gson gson = new Gson();
                                    String json;
                                    try {
                                        json = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                -2080235546, 2080235567, (int) System.currentTimeMillis())).getResult()
                                                .getConfig());
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    int[] payloadData = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int payloadLength = 17
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Object[] args5 = new Object[1];
                                    decodeBlocks(payloadData, payloadLength, args5);
                                    broadcast.putExtra(((String) args5[0]).intern(), json);
                                    broadcast.putExtra(senderKey, 80004);
                                    broadcast.putExtra(commandKey, 150009);
                                    String eventKeyData = WEB_EVENT_KEY;
                                    int eventLength = ExpandableListView.getPackedPositionGroup(0L) + 10;
                                    Object[] args6 = new Object[1];
                                    decodeChars(eventKeyData, eventLength, args6);
                                    broadcast.putExtra(((String) args6[0]).intern(), 35010);
                                    LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 35030:
                                {
                                    TestService service = TestService.this;
                                    service.collector = null;
                                    service.stopTest(null, 35030);
                                    return;
                                }
                            case 35440:
                                {
                                    TestService.this.setType(35600);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getLatencyResult()
                                            .setStatus(1005);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getLatencyResult().finish();
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getResult().getLatencyResult();
                                    TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(80004),
                                            Integer.valueOf(35510)}, 1707237833, -1707237833, 80004);
                                    return;
                                }
                            case 35500:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 35510:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 35600:
                                break;
                            case 36010:
                                {
                                    TestService.this.fetchTask = null;
                                    Object[] args4 = new Object[1];
                                    if ((StreamTestConfig) SessionHolder.dispatch(args4, 2135618102, -2135618078,
                                            System.identityHashCode(args4[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis()))) != null) {
                                        Object[] args5 = new Object[1];
                                        if (((StreamTestConfig) SessionHolder.dispatch(args5, 2135618102, -2135618078,
                                                System.identityHashCode(args5[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getStatus() != null) {
                                            Object[] args6 = new Object[1];
                                            String status = ((StreamTestConfig) SessionHolder.dispatch(args6, 2135618102,
                                                    -2135618078, System.identityHashCode(args6[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getStatus();
                                            String statusData = STREAM_STATUS_VALUE;
                                            int statusLength = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            Object[] args7 = new Object[1];
                                            decodeChars(statusData, statusLength, args7);
                                            if (!status.equals(((String) args7[0]).intern())) {
                                                if (TestService.this.config.getStreamSettings().hasDuration()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setDuration((long) ((StreamTestConfig)
                                                            SessionHolder.dispatch(args8, 2135618102, -2135618078,
                                                            System.identityHashCode(args8[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getDuration());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setDuration((long) ((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getDuration());
                                                }
                                                if (TestService.this.config.getStreamSettings().hasQuality()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setQuality(((StreamTestConfig) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getQuality());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setQuality(((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getQuality());
                                                }
                                                if (TestService.this.config.getStreamSettings().hasFormat()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setFormat(((StreamTestConfig) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getFormat());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setFormat(((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getFormat());
                                                }
                                                if (TestService.this.config.getStreamSettings().hasResolutions()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setResolutions(((StreamTestConfig) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getResolutions());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setResolutions(((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getResolutions());
                                                }
                                                if (TestService.this.config.getStreamSettings().hasProvider()) {
                                                    TestService.this.config.getStreamSettings()
                                                            .setProvider(((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings().getProvider());
                                                }
                                                if (TestService.this.config.getStreamSettings().hasQualities()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setQualities(((StreamTestConfig) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getQualities());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setQualities(((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getQualities());
                                                } else if (TestService.this.config.getStreamSettings().hasResolutions()
                                                        || TestService.this.config.getStreamSettings()
                                                        .getMaxResolution() > 0.0) {
                                                    List list = TestService.this.config.getStreamSettings()
                                                            .getResolutionList();
                                                    if (list != null && list.size() > 0) {
                                                        Collections.sort(list);
                                                    }
                                                    TestService.this.config.getStreamSettings().setResolutionList(list);
                                                    List resultList = ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings().getResolutionList();
                                                    if (resultList != null && resultList.size() > 0) {
                                                        Collections.sort(resultList);
                                                    }
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getResult()
                                                            .getConfig().getStreamSettings().setResolutionList(resultList);
                                                }
                                                if (TestService.this.config.getStreamSettings().hasBufferDelay()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setBufferDelay(((StreamTestConfig) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getBufferDelay());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setBufferDelay(((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getBufferDelay());
                                                    if (TestService.this.config.getStreamSettings().getBufferDelay() < 0L
                                                            || TestService.this.config.getStreamSettings()
                                                            .getBufferDelay() > 4294967295L) {
                                                        TestService.this.config.getStreamSettings().setBufferDelay(500L);
                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                2080235567, (int) System.currentTimeMillis())).getResult()
                                                                .getConfig().getStreamSettings().setBufferDelay(500L);
                                                    }
                                                }
                                                if (TestService.this.config.getStreamSettings().hasStartDelay()) {
                                                    StreamConfig streamConfig = TestService.this.config.getStreamSettings();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.setStartDelay(((StreamTestConfig) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getStartDelay());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getResult().getConfig()
                                                            .getStreamSettings();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.setStartDelay(((StreamTestConfig)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getParameters()
                                                            .getStartDelay());
                                                }
                                            }
                                        }
                                    }
                                    Intent broadcast = new Intent();
                                    Gson gson = new Gson();
                                    String json;
                                    try {
                                        json = gson.toJson(TestService.this.config);
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    int[] actionData = {};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int broadcastLength = 25 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    Object[] args5 = new Object[1];
                                    decodeBlocks(actionData, broadcastLength, args5);
                                    broadcast.setAction(((String) args5[0]).intern());
                                    int[] payloadData = {};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int payloadLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] args6 = new Object[1];
                                    decodeBlocks(payloadData, payloadLength, args6);
                                    broadcast.putExtra(((String) args6[0]).intern(), json);
                                    broadcast.putExtra(senderKey, 80004);
                                    broadcast.putExtra(commandKey, 150009);
                                    String eventKeyData = STREAM_EVENT_KEY;
                                    int eventLength = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    Object[] args7 = new Object[1];
                                    decodeChars(eventKeyData, eventLength, args7);
                                    broadcast.putExtra(((String) args7[0]).intern(), 36010);
                                    LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 36030:
                                {
                                    TestService service = TestService.this;
                                    service.fetchTask = null;
                                    service.stopTest(null, 36030);
                                    return;
                                }
                            case 36110:
                                {
                                    TestService service = TestService.this;
                                    service.callTask = null;
                                    StackTraceElement caller = StackTraces.capture(service)[2];
                                    return;
                                }
                            case 36130:
                            case 36140:
                                {
                                    TestService service = TestService.this;
                                    service.callTask = null;
                                    service.state = 36500;
                                    service.reportProgress();
                                    TestService target = TestService.this;
                                    CountdownTimer.TaskListener listener = new CountdownTimer.TaskListener() {
                                        private static long seed = -4126667172640164609L;
                                        private static char marker = '\u07e4';
                                        private static int spareCounter;
                                        private static int tickCount;
                                        private static int stateCount = 1;

                                        static {
                                            ngun.uaya(MethodHandles.lookup().lookupClass(), 33012, 33012);
                                        }

                                        @Override
                                        public final void onCancelled() {
                                            stateCount = (tickCount + 65) % 128;
                                        }

                                        @Override
                                        public final void onFinished() {
                                            stateCount = (tickCount + 21) % 128;
                                            TestService.dispatchCommand(new Object[]{TestService.this,
                                                    Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833,
                                                    -1707237833, 80004);
                                            TestService.this.dispatchState();
                                            SystemClock.elapsedRealtime();
                                            android.os.Process.myPid();
                                            Color.blue(0);
                                            ImageFormat.getBitsPerPixel(0);
                                            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                            int step = tickCount + 115;
                                            stateCount = step % 128;
                                            if (step % 2 == 0) {
                                                throw null;
                                            }
                                        }

                                        @Override
                                        public final void onTick(long remaining) {
                                            tickCount = (stateCount + 33) % 128;
                                        }
                                    };
                                    target.countdown2 = new CountdownTimer(2000L, 100L, 100L, listener);
                                    TestService.this.countdown2.start();
                                    return;
                                }
                            case 36210:
                                {
                                    TestService.this.downloadTask = null;
                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getStreamResult() != null
                                            && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                            2080235567, (int) System.currentTimeMillis())).getStreamResult()
                                            .getStatistics() != null) {
                                        TestService.this.state = 36700;
                                    }
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 36230:
                                {
                                    TestService service = TestService.this;
                                    service.downloadTask = null;
                                    service.stopTest(null, 36230);
                                    return;
                                }
                            case 36410:
                            case 36420:
                                try {
                                    Type slotsType = new TypeToken<SparseArray<PageSlot>>() {}.getType();
                                    Gson gson = new GsonBuilder()
                                            .registerTypeAdapter(slotsType, new SparseArrayTypeAdapter<>(PageSlot.class))
                                            .create();
                                    TestService service = TestService.this;
                                    Intent source = intent;
                                    String slotsKeyData = PARTIAL_SPARSE_KEY;
                                    int slotsKeyLength = KeyEvent.normalizeMetaState(0) + 6;
                                    Object[] args4 = new Object[1];
                                    decodeChars(slotsKeyData, slotsKeyLength, args4);
                                    service.entries = (SparseArray) gson.fromJson(source.getStringExtra(((String) args4[0])
                                            .intern()), slotsType);
                                    return;
                                } catch (IncompatibleClassChangeError e) {
                                    TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                            Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                    return;
                                }
                            case 36440:
                                TestService.this.stopTest(intent, 36440);
                                return;
                            case 36500:
                                {
                                    try {
                                        Type slotsType = new TypeToken<SparseArray<PageSlot>>() {}.getType();
                                        Gson gson = new GsonBuilder()
                                                .registerTypeAdapter(slotsType,
                                                new SparseArrayTypeAdapter<>(PageSlot.class))
                                                .create();
                                        TestService service = TestService.this;
                                        Intent source = intent;
                                        String slotsKeyData = RESULT_SPARSE_KEY;
                                        int slotsKeyLength = 5 - ImageFormat.getBitsPerPixel(0);
                                        Object[] args4 = new Object[1];
                                        decodeChars(slotsKeyData, slotsKeyLength, args4);
                                        service.entries = (SparseArray) gson.fromJson(source.getStringExtra(
                                                ((String) args4[0]).intern()), slotsType);
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    TestService service = TestService.this;
                                    Intent source = intent;
                                    String startKeyData = START_TIME_KEY;
                                    int startKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                                    Object[] args4 = new Object[1];
                                    decodeChars(startKeyData, startKeyLength, args4);
                                    service.startTime = source.getLongExtra(((String) args4[0]).intern(), 0L);
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 36510:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 36600:
                                {
                                    PageInfo current = TestService.this.config;
                                    long delay = current != null && current.getType() == 7 ? 500L : 100L;
                                    synchronized (this) {
                                        try {
                                            wait(delay);
                                        } catch (InterruptedException e) {}
                                        TestService.this.dispatchState();
                                        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    }
                                    return;
                                }
                            case 36710:
                                {
                                    TestService service = TestService.this;
                                    service.packetLossTask = null;
                                    StackTraceElement caller = StackTraces.capture(service)[2];
                                    return;
                                }
                            case 36730:
                            case 36740:
                                {
                                    TestService service = TestService.this;
                                    service.packetLossTask = null;
                                    service.state = 36500;
                                    service.reportProgress();
                                    TestService target = TestService.this;
                                    CountdownTimer.TaskListener listener = new CountdownTimer.TaskListener() {
                                        private static int tickCount;
                                        private static int stateCount = 1;
                                        private static char[] table;
                                        private static long seed;

                                        static {
                                            ngun.uaya(MethodHandles.lookup().lookupClass(), 33121, 33121);
                                            table = new char[]{};
                                            seed = 517158434179078733L;
                                        }

                                        @Override
                                        public final void onCancelled() {
                                            int step = tickCount + 47;
                                            stateCount = step % 128;
                                            if (step % 2 == 0) {
                                                throw null;
                                            }
                                        }

                                        @Override
                                        public final void onFinished() {
                                            tickCount = (stateCount + 105) % 128;
                                            TestService.dispatchCommand(new Object[]{TestService.this,
                                                    Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833,
                                                    -1707237833, 80004);
                                            TestService.this.dispatchState();
                                            ViewConfiguration.getJumpTapTimeout();
                                            TextUtils.indexOf("", '0', 0);
                                            ExpandableListView.getPackedPositionForChild(0, 0);
                                            ViewConfiguration.getKeyRepeatDelay();
                                            TextUtils.getTrimmedLength("");
                                            TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                            stateCount = (tickCount + 103) % 128;
                                        }

                                        @Override
                                        public final void onTick(long remaining) {
                                            stateCount = (tickCount + 61) % 128;
                                        }
                                    };
                                    target.countdown2 = new CountdownTimer(2000L, 100L, 100L, listener);
                                    TestService.this.countdown2.start();
                                    return;
                                }
                            case 36810:
                                {
                                    TestService service = TestService.this;
                                    service.jitterProbe = null;
                                    StackTraceElement caller = StackTraces.capture(service)[2];
                                    return;
                                }
                            case 36830:
                                {
                                    TestService service = TestService.this;
                                    service.jitterProbe = null;
                                    service.stopTest(null, command);
                                    return;
                                }
                            case 37000:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 37200:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 37220:
                                {
                                    StackTraceElement caller = StackTraces.capture(TestService.this)[2];
                                    return;
                                }
                            case 40000:
                            case 40010:
                            case 40020:
                                TestService.this.stopTest(null, command);
                                break;
                            case 80005:
                                {
                                    TestService.this.entries2 = null;
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getScheduler().reset();
                                    TestService service = TestService.this;
                                    service.entryIndex = -1;
                                    service.stop();
                                    return;
                                }
                            default:
                                return;
                        }
                        PageInfo current = TestService.this.config;
                        long delay = current != null && current.getType() == 7 ? 500L : 100L;
                        synchronized (this) {
                            try {
                                wait(delay);
                            } catch (InterruptedException e) {}
                            TestService.this.dispatchState();
                            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                        }
                        return;
                    }
                }

                public static void initTables() {
                    encodedBytes = new byte[]{};
                    byteSeed = 191;
                }

                private static void decodeBytes(int offset, short count, byte start, Object[] out) {
                    byte[] table = encodedBytes;
                    int length = count * 2 + 1;
                    int value = 115 - offset;
                    int index = 3 - start * 3;
                    byte[] bytes = new byte[length];
                    int written;
                    if (table == null) {
                        value = -value + length;
                        written = 0;
                    } else {
                        written = 0;
                    }
                    while (true) {
                        int next = written + 1;
                        bytes[written] = (byte) value;
                        index++;
                        if (next == length) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value = -table[index] + value;
                        written = next;
                    }
                }
            });
        } catch (RejectedExecutionException e) {}
    }
}
