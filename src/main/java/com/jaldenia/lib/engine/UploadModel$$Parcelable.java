package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.jaldenia.lib.codec.DecodeState7;
import com.b.d.a.ObfuscatedBytes;

public class UploadModel$$Parcelable implements Parcelable, ParcelWrapper
{
    private static byte[] decodeBytes;
    private static int decodeCount;
    private static int keyA;
    private static short[] shortTable;
    private static int keyC;
    private static byte[] byteTable;
    private static int keyE;
    private static int slot10;
    private static int slot11;
    private static int stateH;
    private static int stateF;
    public static final Parcelable.Creator<UploadModel$$Parcelable> CREATOR;
    private UploadModel uploadModel;

    static {
        initDecodeBytes();
        slot10 = 0;
        slot11 = 1;
        stateH = 0;
        stateF = 1;
        initStatics();
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new UploadModel$$Parcelable(read(parcel, new IdentityCollection()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new UploadModel$$Parcelable[size];
            }
        };
        int step = stateF + 69;
        stateH = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public UploadModel$$Parcelable(UploadModel uploadModel) {
        this.uploadModel = uploadModel;
    }

    public static void initStatics() {
        keyA = -126479386;
        keyE = -159993085;
        keyC = -1319244158;
        byteTable = new byte[]{};
    }

    // Decodes an obfuscated message and stores it in result[0].
    private static void decodeMessage(int seed, int offset, int lengthKey, short delta, byte mask, Object[] result) {
        try {
            DecodeState7 state = new DecodeState7();
            StringBuilder builder = new StringBuilder();
            int currentKeyE = UploadModel$$Parcelable.keyE;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKeyE;
                    args[0] = lengthKey;
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        Class owner = (Class) ObfuscatedBytes.resolveClass(View.MeasureSpec.getMode(0) + 967,
                                KeyEvent.getDeadChar(0, 0) + 18, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte nameStart = (byte) 2;
                        byte nameLength = (byte) (nameStart - 2);
                        Object[] nameHolder = new Object[1];
                        decodeName(nameStart, nameLength, (byte) nameLength, nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(1821125251, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    slot10 = (slot11 + 75) % 128;
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = UploadModel$$Parcelable.byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        slot11 = (slot10 + 71) % 128;
                        int index = 0;
                        while (index < length) {
                            int step = slot10 + 7;
                            slot11 = step % 128;
                            if (step % 2 == 0) {
                                byte raw = table[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Map cache = ObfuscatedBytes.methodCache;
                                    Object method = cache.get(1494370294);
                                    if (method == null) {
                                        Class owner = (Class) ObfuscatedBytes.resolveClass(-16776132 - Color.rgb(0, 0, 0),
                                                Color.argb(0, 0, 0, 0) + 20,
                                                (char) (TextUtils.indexOf("", '0', 0) + 57154));
                                        byte nameStart = (byte) 1;
                                        byte nameLength = (byte) (nameStart - 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) nameLength, nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], int.class);
                                        cache.put(1494370294, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = decodedByte;
                            } else {
                                byte raw = table[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Map cache = ObfuscatedBytes.methodCache;
                                    Object method = cache.get(1494370294);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int classId = 1084 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        int classLength = TextUtils.indexOf("", "", 0, 0) + 20;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class owner = (Class) ObfuscatedBytes.resolveClass(classId, classLength,
                                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                + 57152));
                                        byte nameStart = (byte) 1;
                                        byte nameLength = (byte) (nameStart - 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) nameLength, nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], int.class);
                                        cache.put(1494370294, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = decodedByte;
                                index++;
                            }
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] sourceTable = UploadModel$$Parcelable.byteTable;
                        int currentKeyA = UploadModel$$Parcelable.keyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentKeyA;
                            args[0] = offset;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.resolveClass(967 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte nameStart = (byte) 2;
                                byte nameLength = (byte) (nameStart - 2);
                                Object[] nameHolder = new Object[1];
                                decodeName(nameStart, nameLength, (byte) nameLength, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(1821125251, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (UploadModel$$Parcelable.keyE ^ 0x36237299a97f2acbL));
                    } else {
                        count = (short) ((short) (int) (UploadModel$$Parcelable.shortTable[offset
                                + (int) (UploadModel$$Parcelable.keyA ^ 0x36237299a97f2acbL)] ^ 0x36237299a97f2acbL)
                                + (int) (UploadModel$$Parcelable.keyE ^ 0x36237299a97f2acbL));
                    }
                }
                if (count > 0) {
                    int startIndex = offset + count - 2 + (int) (UploadModel$$Parcelable.keyA ^ 0x36237299a97f2acbL);
                    int adjust;
                    if (fromTable == 0) {
                        slot11 = (slot10 + 39) % 128;
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                    state.index = startIndex + adjust;
                    int currentKeyC = UploadModel$$Parcelable.keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentKeyC;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ObfuscatedBytes.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 571,
                                    18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (android.os.Process.getGidForName("") + 36748));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] nameHolder = new Object[1];
                            decodeName(nameStart, nameLength, (byte) nameLength, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = UploadModel$$Parcelable.byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        rescan: while (true) {
                            for (int index = 0; index < length; index++) {
                                int step = slot10 + 31;
                                slot11 = step % 128;
                                if (step % 2 == 0) {
                                    decoded[index] = (byte) (int) (table[index] * 3901087706532227787L);
                                    continue rescan;
                                }
                                decoded[index] = (byte) (int) (table[index] ^ 0x36237299a97f2acbL);
                            }
                            table = decoded;
                            break;
                        }
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.position = 1;
                    while (state.position < count) {
                        int step = (slot10 + 13) % 128;
                        slot11 = step;
                        if (hasTable != 0) {
                            step += 13;
                            slot10 = step % 128;
                            byte value = (byte) (int) (UploadModel$$Parcelable.byteTable[state.index--] ^ 0x36237299a97f2acbL);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (UploadModel$$Parcelable.shortTable[state.index--] ^ 0x36237299a97f2acbL);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                        slot10 = (slot11 + 43) % 128;
                    }
                }
                result[0] = builder.toString();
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

    public static UploadModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            int reservation = identityCollection.reserve();
            UploadModel uploadModel = new UploadModel();
            identityCollection.put(reservation, uploadModel);
            identityCollection.put(identity, uploadModel);
            return uploadModel;
        }
        int step = stateH + 123;
        stateF = step % 128;
        UploadModel uploadModel;
        if (step % 2 == 0) {
            boolean reserved = identityCollection.isReserved(identity);
            int trap = 87 / 0;
            if (!reserved) {
                uploadModel = (UploadModel) identityCollection.get(identity);
                stateH = (stateF + 47) % 128;
                return uploadModel;
            }
        } else if (!identityCollection.isReserved(identity)) {
            uploadModel = (UploadModel) identityCollection.get(identity);
            stateH = (stateF + 47) % 128;
            return uploadModel;
        }
        float minVolume = AudioTrack.getMinVolume();
        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 404931592;
        int offset = -1359558957 - (ViewConfiguration.getScrollBarSize() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int lengthKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1594464543;
        short delta = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 2);
        byte mask = (byte) (View.MeasureSpec.getMode(0) + 70);
        Object[] holder = new Object[1];
        decodeMessage(seed, offset, lengthKey, delta, mask, holder);
        String message = ((String) holder[0]).intern();
        throw new ParcelerRuntimeException(message);
    }

    public static void write(UploadModel uploadModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        stateH = (stateF + 59) % 128;
        int key = identityCollection.getKey(uploadModel);
        if (key != -1) {
            stateF = (stateH + 119) % 128;
            parcel.writeInt(key);
            int step = stateF + 9;
            stateH = step % 128;
            if (step % 2 != 0) {
                int trap = 11 / 0;
            }
            return;
        }
        parcel.writeInt(identityCollection.put(uploadModel));
    }

    @Override
    public int describeContents() {
        int step = stateH + 119;
        stateF = step % 128;
        return step % 2 == 0 ? 1 : 0;
    }

    @Override
    public Object getParcel() {
        int step = stateF + 59;
        stateH = step % 128;
        if (step % 2 != 0) {
            getUploadModel();
            throw null;
        }
        return getUploadModel();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(uploadModel, parcel, flags, new IdentityCollection());
        stateH = (stateF + 61) % 128;
    }

    public UploadModel getUploadModel() {
        int step = stateF + 51;
        stateH = step % 128;
        UploadModel model;
        if (step % 2 != 0) {
            model = uploadModel;
            int trap = 43 / 0;
        } else {
            model = uploadModel;
        }
        return model;
    }

    // Decodes a reflective method name from decodeBytes and stores it in result[0].
    private static void decodeName(int start, int length, int offset, Object[] result) {
        int value = start * 2 + 69;
        int lastIndex = length * 4;
        int position = offset * 4 + 4;
        byte[] source = decodeBytes;
        byte[] chars = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            value = -value + position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == lastIndex) {
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            byte next = source[position];
            position++;
            value = -next + value;
        }
    }

    public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeCount = 160;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
