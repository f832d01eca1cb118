package com.jaldenia.lib.engine;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.obfuscator.strings.DecodeState;
import com.obfuscator.strings.reflect.MethodResolver;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Configurations of a test for upload measure test type.
 */
public class JaldeniaTestConfigSpeedUpload {

    private static byte[] nameKey;
    private static int nameKeySize;
    private static int decodeFlow;
    private static int decodeFlowNext;
    private static int flowCounter;
    private static int flowCounterNext;
    private static char[] encodedChars;

    static {
        initCipher();
        decodeFlow = 0;
        decodeFlowNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        encodedChars = new char[]{};
    }

    public static void initCipher() {
        nameKey = new byte[]{};
        nameKeySize = 100;
    }

    // Decodes an obfuscated string from the encoded char table into out[0].
    private static void decodeString(int[] layout, String mask, boolean reverse, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            DecodeState state = new DecodeState();
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            decode:
            {
                if (source != null) {
                    decodeFlowNext = (decodeFlow + 31) % 128;
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char encoded = source[index];
                        char value;
                        try {
                            Object[] args = {(int) encoded};
                            Map cache = MethodResolver.methodCache;
                            Object method = cache.get(-812140250);
                            if (method == null) {
                                method = ((Class) MethodResolver.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        16 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (59964 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                        .getMethod("", int.class);
                                cache.put(-812140250, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    source = converted;
                }
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    int flow = decodeFlow + 101;
                    decodeFlowNext = flow % 128;
                    char[] decoded;
                    char previous;
                    if (flow % 2 == 0) {
                        decoded = new char[length];
                        state.index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            chars = decoded;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            decodeFlowNext = (decodeFlow + 99) % 128;
                            char current = chars[index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodResolver.methodCache;
                                Object method = cache.get(-764376774);
                                if (method == null) {
                                    int offset = TextUtils.indexOf("", "", 0) + 265;
                                    int count = 27 - TextUtils.indexOf("", "", 0, 0);
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) MethodResolver.loadClass(offset, count,
                                            (char) (1
                                            - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)));
                                    byte base = (byte) 0;
                                    byte limit = (byte) (base + 5);
                                    Object[] name = new Object[1];
                                    decodeName(base, limit, (byte) (limit - 5), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-764376774, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = value;
                        } else {
                            char current = chars[index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodResolver.methodCache;
                                Object method = cache.get(-1507950439);
                                if (method == null) {
                                    Class owner = (Class) MethodResolver.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                            + 928, 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (24475 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                    byte base = (byte) 0;
                                    byte limit = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, limit, (byte) limit, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-1507950439, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        previous = decoded[state.index];
                        // Advances the decode state to the next position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodResolver.methodCache;
                            Object method = cache.get(1997545305);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                Class owner = (Class) MethodResolver.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1)
                                        + 317, KeyEvent.keyCodeFromString("") + 26,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8));
                                byte base = (byte) 0;
                                byte limit = (byte) (base + 1);
                                Object[] name = new Object[1];
                                decodeName(base, limit, (byte) (limit - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    decodeFlow = (decodeFlowNext + 121) % 128;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        decodeFlowNext = (decodeFlow + 31) % 128;
                        reversed[index] = chars[length - index - 1];
                        index++;
                        state.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    state.index = 0;
                    decodeFlowNext = (decodeFlow + 29) % 128;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        int flow = decodeFlow + 55;
                        decodeFlowNext = flow % 128;
                        if (flow % 2 == 0) {
                            chars[index] %= layout[2];
                            index %= 0;
                        } else {
                            chars[index] -= layout[2];
                            index++;
                        }
                        state.index = index;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JaldeniaTestConfigSpeedUpload() {
        int[] layout = {};
        Object[] out = new Object[1];
        decodeString(layout, "", false, out);
        this.fileType = ((String) out[0]).intern();
        this.durationAuto = true;
        this.duration = 5000L;
        this.slowStartPeriodAuto = true;
        this.slowStartPeriod = 1500L;
        this.threadsAuto = true;
        this.threads = 8;
    }

    public JaldeniaTestConfigSpeedUpload(JaldeniaTestConfigSpeedUpload copyFrom) {
        int[] layout = {};
        Object[] out = new Object[1];
        decodeString(layout, "", false, out);
        this.fileType = ((String) out[0]).intern();
        this.durationAuto = true;
        this.duration = 5000L;
        this.slowStartPeriodAuto = true;
        this.slowStartPeriod = 1500L;
        this.threadsAuto = true;
        this.threads = 8;
        this.durationAuto = copyFrom.isDurationAuto();
        this.duration = copyFrom.getDuration();
        this.slowStartPeriodAuto = copyFrom.isSlowStartPeriodAuto();
        this.slowStartPeriod = copyFrom.getSlowStartPeriod();
        this.threadsAuto = copyFrom.isThreadsAuto();
        this.threads = copyFrom.getThreads();
        this.fileSize = copyFrom.getFileSize();
        this.fileSizeAuto = copyFrom.isFileSizeAuto();
        this.fileType = copyFrom.getFileType();
        this.fileTypeAuto = copyFrom.isFileTypeAuto();
    }

    public long getDuration() {
        int counter = flowCounter;
        long fieldValue = duration;
        flowCounterNext = (counter + 97) % 128;
        return fieldValue;
    }

    public long getFileSize() {
        int next = flowCounterNext + 15;
        int counter = next % 128;
        flowCounter = counter;
        int parity = next % 2;
        long fieldValue = fileSize;
        if (parity != 0) {
            int unused = 88 / 0;
        }
        counter += 117;
        flowCounterNext = counter % 128;
        return fieldValue;
    }

    public String getFileType() {
        int counter = flowCounterNext = (flowCounter + 9) % 128;
        String fieldValue = fileType;
        int next = counter + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fieldValue;
    }

    public long getSlowStartPeriod() {
        int counter = flowCounter;
        long fieldValue = slowStartPeriod;
        int next = counter + 107;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return fieldValue;
    }

    public int getThreads() {
        int next = flowCounterNext + 23;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return threads;
    }

    public boolean isDurationAuto() {
        int counter = flowCounterNext;
        int next = counter + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean fieldValue = durationAuto;
        counter += 125;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 35 / 0;
        }
        return fieldValue;
    }

    public boolean isFileSizeAuto() {
        int counter = flowCounterNext;
        boolean fieldValue = fileSizeAuto;
        flowCounter = (counter + 103) % 128;
        return fieldValue;
    }

    public boolean isFileTypeAuto() {
        int next = flowCounter + 33;
        int counter = next % 128;
        flowCounterNext = counter;
        boolean fieldValue;
        if (next % 2 == 0) {
            fieldValue = fileTypeAuto;
            int unused = 11 / 0;
        } else {
            fieldValue = fileTypeAuto;
        }
        counter += 123;
        flowCounter = counter % 128;
        return fieldValue;
    }

    public boolean isSlowStartPeriodAuto() {
        int counter = flowCounter;
        boolean fieldValue = slowStartPeriodAuto;
        flowCounterNext = (counter + 109) % 128;
        return fieldValue;
    }

    public boolean isThreadsAuto() {
        int counter = flowCounter = (flowCounterNext + 39) % 128;
        boolean fieldValue = threadsAuto;
        int next = counter + 29;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return fieldValue;
    }

    public void setDuration(long duration) {
        int counter = flowCounterNext;
        int next = counter + 89;
        flowCounter = next % 128;
        durationAuto = false;
        this.duration = duration;
        counter += 63;
        flowCounter = counter % 128;
    }

    public void setDurationAuto(boolean durationAuto) {
        int next = flowCounter + 53;
        int counter = next % 128;
        flowCounterNext = counter;
        if (next % 2 == 0) {
            this.durationAuto = durationAuto;
            throw null;
        }
        this.durationAuto = durationAuto;
        counter += 53;
        flowCounter = counter % 128;
    }

    public void setFileSize(long value) {
        int counter = flowCounter;
        fileSize = value;
        fileSizeAuto = false;
        int next = counter + 27;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setFileSizeAuto(boolean value) {
        int next = flowCounter + 3;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            fileSizeAuto = value;
            throw null;
        }
        fileSizeAuto = value;
    }

    public void setFileType(String fileType) {
        int next = flowCounterNext + 89;
        flowCounter = next % 128;
        boolean auto;
        if (next % 2 != 0) {
            this.fileType = fileType;
            auto = false;
        } else {
            this.fileType = fileType;
            auto = false;
        }
        fileTypeAuto = auto;
    }

    public void setFileTypeAuto(boolean fileTypeAuto) {
        int counter = flowCounterNext = (flowCounter + 35) % 128;
        this.fileTypeAuto = fileTypeAuto;
        flowCounter = (counter + 31) % 128;
    }

    public void setSlowStartPeriod(long slowStartPeriod) {
        int counter = flowCounter = (flowCounterNext + 53) % 128;
        slowStartPeriodAuto = false;
        this.slowStartPeriod = slowStartPeriod;
        flowCounterNext = (counter + 13) % 128;
    }

    public void setSlowStartPeriodAuto(boolean slowStartPeriodAuto) {
        int counter = flowCounterNext;
        this.slowStartPeriodAuto = slowStartPeriodAuto;
        flowCounter = (counter + 49) % 128;
    }

    public void setThreads(int value) {
        int counter = flowCounter;
        int next = counter + 75;
        flowCounterNext = next % 128;
        int parity = next % 2;
        threadsAuto = false;
        threads = value;
        int following = counter + 105;
        flowCounterNext = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
    }

    public void setThreadsAuto(boolean threadsAuto) {
        int counter = flowCounterNext;
        int next = counter + 77;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            this.threadsAuto = threadsAuto;
            throw null;
        }
        this.threadsAuto = threadsAuto;
        counter += 25;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 45 / 0;
        }
    }

    // Builds a reflective method name from the name key table into out[0].
    private static void decodeName(byte base, int limit, byte keyIndex, Object[] out) {
        int lastIndex = base * 2;
        int position = keyIndex * 3 + 4;
        byte[] key = nameKey;
        int value = 113 - limit;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        if (key == null) {
            value = lastIndex + position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            value += key[position];
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SerializedName("fileSizeAuto")
    private boolean fileSizeAuto = true;
    @SerializedName("fileSize")
    private long fileSize = 10485760L;
    @SerializedName("fileTypeAuto")
    private boolean fileTypeAuto = true;
    @SerializedName("fileType")
    private String fileType;
    @SerializedName("durationAuto")
    private boolean durationAuto;
    @SerializedName("duration")
    private long duration;
    @SerializedName("slowStartPeriodAuto")
    private boolean slowStartPeriodAuto;
    @SerializedName("slowStartPeriod")
    private long slowStartPeriod;
    @SerializedName("threadsAuto")
    private boolean threadsAuto;
    @SerializedName("threads")
    private int threads;

}
