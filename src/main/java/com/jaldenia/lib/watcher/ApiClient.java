package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jaldenia.lib.codec.DecodeState7;
import com.b.d.a.ObfuscatedBytes;
import com.jaldenia.lib.engine.EngineUtils;

class ApiClient {
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int keyA;
    private static int keyB;
    private static short[] shortData;
    private static int keyH;
    private static byte[] data;
    private static int decodeCounter;
    private static int decodeParity;
    private static int stateCounter;
    private static int stateParity;
    private static volatile ApiClient instance;
    String baseUrl;
    private final ReportService api;

    static {
        initKeyBytes();
        decodeCounter = 0;
        decodeParity = 1;
        stateCounter = 0;
        stateParity = 1;
        DESCipher();
        instance = null;
        int step = stateCounter + 111;
        stateParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private ApiClient() {
        Object[] decodedUrl = new Object[1];
        decode((ViewConfiguration.getEdgeSlop() >> 16) + 937402911,
                -811701068 - ExpandableListView.getPackedPositionChild(0L),
                -102 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (short) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 84), decodedUrl);
        baseUrl = ((String) decodedUrl[0]).intern();
        Object[] prefArgs = new Object[3];
        prefArgs[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                (int) System.currentTimeMillis())).getContext();
        Object[] decodedKey = new Object[1];
        decode(937402890 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                -811701039 - (ViewConfiguration.getPressedStateDuration() >> 16),
                Drawable.resolveOpacity(0, 0) - 102,
                (short) KeyEvent.keyCodeFromString(""),
                (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 19), decodedKey);
        prefArgs[1] = ((String) decodedKey[0]).intern();
        prefArgs[2] = "";
        String storedValue = (String) PreferenceStore.getStringOrDefaultDispatch(prefArgs, 1300595074, -1300595074,
                (int) System.currentTimeMillis());
        if (storedValue.length() > 1) {
            StringBuilder builder = new StringBuilder();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] decodedPrefix = new Object[1];
            decode(937402912 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    -811701022 - Color.blue(0),
                    -102 - Drawable.resolveOpacity(0, 0),
                    (short) (android.os.Process.myTid() >> 22),
                    (byte) (-56 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), decodedPrefix);
            builder.append(((String) decodedPrefix[0]).intern()).append(storedValue);
            int suffixCount = 937402852 - (ViewConfiguration.getScrollBarSize() >> 8);
            int suffixIndex = -811701015 - TextUtils.indexOf("", '0', 0);
            int suffixEnc = (ViewConfiguration.getEdgeSlop() >> 16) - 102;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short suffixTable = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte suffixLength = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 25);
            Object[] decodedSuffix = new Object[1];
            decode(suffixCount, suffixIndex, suffixEnc, suffixTable, suffixLength, decodedSuffix);
            builder.append(((String) decodedSuffix[0]).intern());
            int formatCount = 937402925 - ExpandableListView.getPackedPositionChild(0L);
            int formatIndex = Color.argb(0, 0, 0, 0) - 811701013;
            int formatEnc = (ViewConfiguration.getFadingEdgeLength() >> 16) - 102;
            float origin = PointF.length(0.0F, 0.0F);
            short formatTable = (short) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1);
            byte formatLength = (byte) (1 - TextUtils.getOffsetBefore("", 0));
            Object[] decodedFormat = new Object[1];
            decode(formatCount, formatIndex, formatEnc, formatTable, formatLength, decodedFormat);
            baseUrl = EngineUtils.internAndAppend((String) decodedFormat[0], builder);
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long timeoutSeconds = 30L;
        this.api = new Retrofit.Builder().baseUrl(this.baseUrl).client(clientBuilder.connectTimeout(timeoutSeconds, timeUnit).writeTimeout(timeoutSeconds, timeUnit).readTimeout(timeoutSeconds, timeUnit).build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ReportService.class);
    }

    public static void DESCipher() {
        keyA = -1726039680;
        keyB = -1451283794;
        keyH = 1633645698;
        data = new byte[]{};
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(int count, int nullCountr, int enc, short table, byte length, Object[] result) {
        try {
            DecodeState7 decodeState = new DecodeState7();
            StringBuilder modulated = new StringBuilder();
            Throwable error;
            decoding: {
                int decodedLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = enc;
                    Map methodCache = ObfuscatedBytes.methodCache;
                    Object method = methodCache.get(1821125251);
                    if (method == null) {
                        Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(View.MeasureSpec.makeMeasureSpec(0, 0) + 967,
                                17 - ImageFormat.getBitsPerPixel(0), (char) TextUtils.getOffsetAfter("", 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] methodName = new Object[1];
                        decodeString(first, second, (byte) (second - 2), methodName);
                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                        methodCache.put(1821125251, method);
                    }
                    decodedLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                int offset;
                if (decodedLength == -1) {
                    int step = decodeCounter + 47;
                    decodeParity = step % 128;
                    if (step % 2 != 0) {
                        offset = 1;
                    } else {
                        offset = 0;
                    }
                } else {
                    decodeParity = (decodeCounter + 67) % 128;
                    offset = 0;
                }
                if (offset != 0) {
                    byte[] source = data;
                    if (source != null) {
                        int size = source.length;
                        byte[] converted = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = source[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ObfuscatedBytes.methodCache;
                                Object method = methodCache.get(1494370294);
                                if (method == null) {
                                    Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.getOffsetBefore("", 0) + 1084,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                                            (char) (57153 - KeyEvent.getDeadChar(0, 0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(first, second, (byte) (second - 1), methodName);
                                    method = owner.getMethod((String) methodName[0], int.class);
                                    methodCache.put(1494370294, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            converted[index] = convertedByte;
                        }
                        source = converted;
                    }
                    if (source != null) {
                        byte[] raw = data;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = nullCountr;
                            Map methodCache = ObfuscatedBytes.methodCache;
                            Object method = methodCache.get(1821125251);
                            if (method == null) {
                                int classIndex = Color.red(0) + 967;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                        17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                Object[] methodName = new Object[1];
                                decodeString(first, second, (byte) (second - 2), methodName);
                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                methodCache.put(1821125251, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        decodedLength = (byte) ((byte) (int) (raw[position] ^ 0x36237299a97f2acbL)
                                + (int) (keyB ^ 0x36237299a97f2acbL));
                    } else {
                        decodedLength = (short) ((short) (int) (shortData[nullCountr + (int) (keyA ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (keyB ^ 0x36237299a97f2acbL));
                    }
                }
                if (decodedLength > 0) {
                    decodeParity = (decodeCounter + 77) % 128;
                    decodeState.SSLCertType = nullCountr + decodedLength - 2 + (int) (keyA ^ 0x36237299a97f2acbL) + offset;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = modulated;
                        args[2] = keyH;
                        args[1] = count;
                        args[0] = decodeState;
                        Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(780804287);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(572 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (android.os.Process.myPid() >> 22) + 18,
                                    (char) (MotionEvent.axisFromString("") + 36748));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] methodName = new Object[1];
                            decodeString(first, second, second, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            methodCache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(decodeState.certHandlers);
                    decodeState.setSSLCertKeyMap = decodeState.certHandlers;
                    byte[] source = data;
                    if (source != null) {
                        int size = source.length;
                        byte[] converted = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int counter = decodeCounter;
                            decodeParity = (counter + 59) % 128;
                            converted[index] = (byte) (int) (source[index] ^ 0x36237299a97f2acbL);
                            index++;
                            decodeParity = (counter + 99) % 128;
                        }
                        source = converted;
                    }
                    int flag;
                    if (source != null) {
                        decodeCounter = (decodeParity + 73) % 128;
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    decodeState.dataByIndex = 1;
                    while (decodeState.dataByIndex < decodedLength) {
                        if (flag != 0) {
                            byte value = (byte) (int) (data[decodeState.SSLCertType--] ^ 0x36237299a97f2acbL);
                            decodeState.certHandlers = (char) (decodeState.setSSLCertKeyMap + ((byte) (value + table) ^ length));
                        } else {
                            short value = (short) (int) (shortData[decodeState.SSLCertType--] ^ 0x36237299a97f2acbL);
                            decodeState.certHandlers = (char) (decodeState.setSSLCertKeyMap + ((short) (value + table) ^ length));
                        }
                        modulated.append(decodeState.certHandlers);
                        decodeState.setSSLCertKeyMap = decodeState.certHandlers;
                        decodeState.dataByIndex++;
                    }
                }
                result[0] = modulated.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final ReportService getApi() {
        int counter = stateCounter;
        int step = counter + 67;
        stateParity = step % 128;
        ReportService reportService;
        if (step % 2 == 0) {
            reportService = this.api;
            int length = 86 / 0;
        } else {
            reportService = this.api;
        }
        counter += 125;
        stateParity = counter % 128;
        return reportService;
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 80;
    }

    // Builds a short name string from the key bytes and stores it in result[0].
    private static void decodeString(byte halfLength, byte start, byte shift, Object[] result) {
        int keyIndex = 3 - shift * 3;
        int lastIndex = halfLength * 2;
        int value = start * 2 + 69;
        byte[] key = keyBytes;
        byte[] bytes = new byte[lastIndex + 1];
        int resultIndex;
        if (key == null) {
            value = -value + keyIndex;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            bytes[resultIndex] = (byte) value;
            if (resultIndex == lastIndex) {
                result[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            resultIndex++;
            value = -key[keyIndex] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
