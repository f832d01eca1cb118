package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import com.jaldenia.lib.codec.DecodeBuffer;
import com.obfuscator.runtime.reflect.MethodCache;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class NetworkDeviceService extends BaseService implements LocationListener {
    private static int sequence;
    CellSignalStrengthNr nrSignalStrength;
    Intent lastIntent;
    Context context = null;
    private Handler handler = new Handler();
    private Location lastLocation = null;
    private int signalDbm = -42;
    private static int cursor;

    private final ThreadPoolExecutor executor;
    private static final int cipherSeed = 0;
    private static int cursorA;
    private static int cursorB;
    private final ArrayList<CellListener> listeners;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private static final byte[] cipherBytes = null;
    DeviceMonitor monitor;

    public final void handleIntent(Intent receivedIntent) {
        executor.execute(new Runnable() {
            private static char[] keyChars;
            private static char keyChar;
            private static int cursorA;
            private static int cursorB;
            private static byte[] cipherBytes = null;
            private static int cipherSeed = 0;
            private static int stateA;
            private static int stateB;

            static {
                initialize();
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                keyChars = new char[]{};
                keyChar = '\u2dcf';
            }

            // Decodes an obfuscated string and stores it in results[0].
            private static void decodeString(String input, int count, byte shift, Object[] results) {
                char[] inputChars = null;

                if (input != null) {
                    cursorA = (cursorB + 79) % 128;
                    inputChars = input.toCharArray();
                }

                char[] inputChars0 = inputChars;
                DecodeBuffer buffer = new DecodeBuffer();
                char[] padChars = keyChars;
                Throwable failure;

                decode:
                {
                    if (padChars != null) {
                        int padLen = padChars.length;
                        char[] tempPadChars = new char[padLen];

                        for (int j = 0; j < padLen; ++j) {
                            char segChar = padChars[j];
                            char decoded;

                            try {
                                Object[] invokeArgs = {(int) segChar};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(2007045295);
                                if (method == null) {
                                    int classId = 265 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class decoderClass = (Class) MethodCache.loadClass(classId,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26,
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, seedCopy, seedCopy, nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class);
                                    cache.put(2007045295, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }

                            tempPadChars[j] = decoded;
                        }

                        padChars = tempPadChars;
                    }

                    char padChar = keyChar;

                    try {
                        Object[] invokeArgs = {(int) padChar};
                        Map cache = MethodCache.cache;
                        Object method = cache.get(2007045295);
                        if (method == null) {
                            Class decoderClass = (Class) MethodCache.loadClass(265 - View.resolveSize(0, 0),
                                    TextUtils.indexOf("", "") + 27, (char) (48 - AndroidCharacter.getMirror('0')));
                            byte seed = (byte) 0;
                            byte seedCopy = seed;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, seedCopy, seedCopy, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class);
                            cache.put(2007045295, method);
                        }
                        padChar = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }

                    char[] outputChars = new char[count];
                    int len = count;

                    if (count % 2 != 0) {
                        int step = cursorA + 35;
                        cursorB = step % 128;

                        if (step % 2 == 0) {
                            len = count + 49;
                            outputChars[len] = (char) (inputChars0[len] << shift);
                        } else {
                            len = count - 1;
                            outputChars[len] = (char) (inputChars0[len] - shift);
                        }
                    }

                    if (len > 1) {
                        for (buffer.position = 0; buffer.position < len; buffer.position += 2) {
                            int curPos = buffer.position;
                            char nextC0 = inputChars0[curPos];
                            buffer.firstChar = nextC0;
                            char nextC1 = inputChars0[curPos + 1];
                            buffer.secondChar = nextC1;

                            if (nextC0 == nextC1) {
                                int step = cursorA + 15;
                                cursorB = step % 128;

                                if (step % 2 == 0) {
                                    outputChars[curPos] = (char) (nextC0 / shift);
                                    outputChars[curPos] = (char) (nextC1 % shift);
                                } else {
                                    outputChars[curPos] = (char) (nextC0 - shift);
                                    outputChars[curPos + 1] = (char) (nextC1 - shift);
                                }
                            } else {
                                Map cache;
                                int pairIndex;

                                try {
                                    cache = MethodCache.cache;
                                    Object method = cache.get(-1588181520);
                                    if (method == null) {
                                        Class decoderClass = (Class) MethodCache.loadClass(TextUtils.getOffsetAfter("", 0) + 135,
                                                65 - AndroidCharacter.getMirror('0'),
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                        method = decoderClass.getMethod("",
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class);
                                        cache.put(-1588181520, method);
                                    }
                                    pairIndex = (Integer) ((Method) method).invoke(null,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }

                                int columnFirst = buffer.columnFirst;

                                if (pairIndex == columnFirst) {
                                    int firstIndex;

                                    try {
                                        Object method = cache.get(1164608723);
                                        if (method == null) {
                                            Class decoderClass = (Class) MethodCache.loadClass(View.resolveSize(0, 0) + 890,
                                                    (android.os.Process.myPid() >> 22) + 19,
                                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                            byte seed = (byte) 0;
                                            byte seedNext = (byte) (seed + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(seed, seedNext, (byte) (seedNext - 1), nameOut);
                                            method = decoderClass.getMethod((String) nameOut[0],
                                                    Object.class,
                                                    Object.class,
                                                    int.class,
                                                    int.class,
                                                    Object.class,
                                                    Object.class,
                                                    int.class,
                                                    int.class,
                                                    Object.class,
                                                    int.class,
                                                    Object.class);
                                            cache.put(1164608723, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null,
                                                buffer,
                                                buffer,
                                                (int) padChar,
                                                (int) padChar,
                                                buffer,
                                                buffer,
                                                (int) padChar,
                                                (int) padChar,
                                                buffer,
                                                (int) padChar,
                                                buffer);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }

                                    int secondIndex = buffer.rowSecond * padChar + buffer.columnFirst;
                                    int idx = buffer.position;
                                    outputChars[idx] = padChars[firstIndex];
                                    outputChars[idx + 1] = padChars[secondIndex];
                                } else if (buffer.rowFirst == buffer.rowSecond) {
                                    int rowFirst = buffer.rowFirst;
                                    int rowSecond = buffer.rowSecond;
                                    int newColumnSecond = buffer.columnSecond = com.google.firebase.remoteconfig.b.f(buffer.columnSecond, padChar, 1, padChar);
                                    int newColumnFirst = buffer.columnFirst = com.google.firebase.remoteconfig.b.f(columnFirst, padChar, 1, padChar);

                                    char[] charArrC = padChars;
                                    int idx = buffer.position;

                                    outputChars[idx] = charArrC[rowFirst * padChar + newColumnSecond];
                                    outputChars[idx + 1] = charArrC[rowSecond * padChar + newColumnFirst];
                                } else {
                                    int secondIndex = buffer.rowSecond * padChar + buffer.columnSecond;
                                    int idx = buffer.position;
                                    outputChars[idx] = padChars[buffer.rowFirst * padChar + columnFirst];
                                    outputChars[idx + 1] = padChars[secondIndex];
                                }
                            }
                        }
                    }

                    for (int k = 0; k < count; ++k) {
                        cursorB = (cursorA + 65) % 128;
                        outputChars[k] = (char) (outputChars[k] ^ 13722);
                    }

                    results[0] = new String(outputChars);
                    return;
                }

                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Rethrows any throwable unchanged, checked ones included.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }

            @Override
            public final void run() {
                String action = receivedIntent.getAction();
                Objects.requireNonNull(action);
                String decodedAction = "";

                int actionLength = 69 - AndroidCharacter.getMirror('0');
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte actionShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87);
                Object[] args = new Object[1];
                decodeString("", actionLength, actionShift, args);
                decodedAction = (String) args[0];

                if (action.equals(decodedAction.intern())) {
                    stateA = 35 + stateB;
                    stateA %= 128;
                    Intent intent = receivedIntent;

                    int extraLength = 4 - TextUtils.lastIndexOf("", '0', 0);
                    byte extraShift = (byte) (TextUtils.indexOf("", '0', 0) + 98);
                    Object[] extraArgs = new Object[1];
                    decodeString("", extraLength, extraShift, extraArgs);

                    switch (intent.getIntExtra(((String) extraArgs[0]).intern(), 0)) {
                        case 125559:
                        case 125560:
                            NetworkDeviceService.this.refreshState();
                            stateB = 59 + stateA;
                            stateB %= 128;
                            break;
                        default:
                            break;
                    }
                }
                int step = stateA + 89;
                stateB = step % 128;

                if (step % 2 == 0) {
                    int i = 34 / 0;
                }
            }

            private static void decodeBytes(int offset, byte seedByte, byte lengthByte, Object[] outResult) {
                int value = seedByte * 5 + 72;
                byte[] byteArray = cipherBytes;
                int index = lengthByte * 4 + 4;
                int byteCount = 1 - offset * 2;
                byte[] outBytes = new byte[byteCount];
                int outIndex;

                if (byteArray == null) {
                    int tempIndex = index;
                    tempIndex++;
                    outIndex = 0;
                    value = index + byteCount;
                    index = tempIndex;
                } else {
                    outIndex = 0;
                }

                while (true) {
                    int nextIndex = outIndex + 1;
                    outBytes[outIndex] = (byte) value;

                    if (nextIndex == byteCount) {
                        outResult[0] = new String(outBytes, 0);
                        return;
                    }

                    byte nextByte = byteArray[index];
                    index++;
                    outIndex = nextIndex;
                    value += nextByte;
                }
            }

            public static void initialize() {
                cipherBytes = new byte[]{};
                cipherSeed = 165;
            }
        });

        cursor = sequence + 33;
        cursor %= 128;
    }
}
